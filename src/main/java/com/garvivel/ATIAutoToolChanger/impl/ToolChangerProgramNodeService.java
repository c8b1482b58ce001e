/*
 * Registers the tool changer program node: it gives the node id and title, picks a view class by
 * the robot's software version, and builds the contribution around that view and the node's data
 * model.
 */
package com.garvivel.ATIAutoToolChanger.impl;

import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.program.ContributionConfiguration;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Locale;

public class ToolChangerProgramNodeService implements SwingProgramNodeService<ToolChangerProgramNodeContribution, ToolChangerProgramNodeView> {
	// Unique id for this contribution.
	public String getId() {
		return "ToolChangerNode";
	}

	/**
	 * Nothing is configured here, so the platform's default settings apply.
	 */
	public void configureContribution(ContributionConfiguration configuration) {}

	@Override
	public String getTitle(Locale locale) {
		return "Tool Changer";
	}

	@Override
	public ToolChangerProgramNodeView createView(ViewAPIProvider apiProvider) {
		SystemAPI systemAPI = apiProvider.getSystemAPI();
		// Major version 5 and above gets the base view, anything lower gets the V3 subclass; both
		// share the base type that the contribution is written against.
		return (systemAPI.getSoftwareVersion().getMajorVersion() >= 5) ? new ToolChangerProgramNodeView() : new ToolChangerProgramNodeViewV3();
	}

	@Override
	public ToolChangerProgramNodeContribution createNode(ProgramAPIProvider apiProvider, ToolChangerProgramNodeView view, DataModel model, CreationContext context) {
		return new ToolChangerProgramNodeContribution(apiProvider, view, model, context);
	}

}
