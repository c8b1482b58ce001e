/*
 * Supplies the installation node titled "Tool Changer" and builds its view and contribution. It
 * picks the view class from the robot software's major version, and createInstallationNode passes
 * that same view into the contribution.
 */
package com.garvivel.ATIAutoToolChanger.impl;

import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.ContributionConfiguration;
import com.ur.urcap.api.contribution.installation.CreationContext;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Locale;

public class ToolChangerInstallationNodeService
		implements SwingInstallationNodeService<ToolChangerInstallationNodeContribution, ToolChangerInstallationNodeView> {

	@Override
	public void configureContribution(ContributionConfiguration configuration) {
		
	}

	@Override
	public String getTitle(Locale locale) {
		return "Tool Changer";
	}

	@Override
	public ToolChangerInstallationNodeView createView(ViewAPIProvider apiProvider) {
		SystemAPI systemAPI = apiProvider.getSystemAPI();
		
		// Major version 5 or higher gets the base view; any lower version gets
		// ToolChangerInstallationNodeViewV3, which is returned where the base view type is
		// declared.
		if(systemAPI.getSoftwareVersion().getMajorVersion() >= 5) {
			return new ToolChangerInstallationNodeView();
		}
		else {
			return new ToolChangerInstallationNodeViewV3();
		}
	}

	@Override
	public ToolChangerInstallationNodeContribution createInstallationNode(InstallationAPIProvider apiProvider,
			ToolChangerInstallationNodeView view, DataModel model, CreationContext context) {
		return new ToolChangerInstallationNodeContribution(apiProvider, view, model, context);
	}

}
