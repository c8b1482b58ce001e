/*
 * Starts a framework and runs the bundle activator's start against its context. Then checks that
 * it registers an installation node service and a program node service of the tool changer's own
 * classes, and stops the framework.
 */
package com.garvivel.ATIAutoToolChanger.impl;

import static org.junit.Assert.assertTrue;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

import polyscope.PolyScope;

public class ActivatorTest {

	@Test
	public void startRegistersBothNodeServices() throws Exception {
		BundleContext context = PolyScope.startFramework();
		new Activator().start(context);
		// Each service is looked up by the API interface it must be registered under.
		assertTrue(context.getService(context.getServiceReference(SwingInstallationNodeService.class)) instanceof ToolChangerInstallationNodeService);
		assertTrue(context.getService(context.getServiceReference(SwingProgramNodeService.class)) instanceof ToolChangerProgramNodeService);
		((Framework) context.getBundle()).stop();
	}
}
