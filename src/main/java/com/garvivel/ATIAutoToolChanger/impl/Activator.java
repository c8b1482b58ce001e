package com.garvivel.ATIAutoToolChanger.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

	/**
	 * Called whenever the OSGi framework starts our bundle
	 */
	@Override
	public void start(BundleContext bc) throws Exception {
		// Both services must be registered for the installation node and the program node to
		// appear; the null properties argument registers them with no service properties.
		bc.registerService(SwingInstallationNodeService.class, new ToolChangerInstallationNodeService(), null);
		bc.registerService(SwingProgramNodeService.class, new ToolChangerProgramNodeService(), null);
	}

	/**
	 * Called whenever the OSGi framework stops our bundle
	 */
	@Override
	public void stop(BundleContext bc) throws Exception {
		// do nothing
	}
	
}
