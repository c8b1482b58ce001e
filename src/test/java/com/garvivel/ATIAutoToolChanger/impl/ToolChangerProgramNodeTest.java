/*
 * Runs the tool changer's program node against an installation node on the same host. Before each
 * test the installation gets its air outputs, its sensor inputs and values for tools 0 and 2. Then
 * one program node is inserted and its tool list set to tool 2. The tests check the view picked by
 * the software version, the screen in latch and unlatch modes, the URScript the node writes, and
 * making the tool's TCP active.
 */
package com.garvivel.ATIAutoToolChanger.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.urcap.api.contribution.installation.CreationContext.NodeCreationType;

import javax.swing.JPanel;

import org.junit.Before;
import org.junit.Test;

import polyscope.DataStore;
import polyscope.Host;
import polyscope.PolyScope;
import polyscope.ProgramTab;
import polyscope.Script;

public class ToolChangerProgramNodeTest {

	private Host host = ToolChangerInstallationNodeTest.host(5);
	private ToolChangerInstallationNodeContribution installation;
	private ToolChangerProgramNodeContribution node;
	private ToolChangerProgramNodeMainPanel mp;

	/**
	 * Sets installation as a side effect, so it must run before the installation is configured.
	 * Each call makes a NEW installation over a fresh data store.
	 */
	private ProgramTab<ToolChangerProgramNodeContribution, ToolChangerProgramNodeView> program() {
		installation = PolyScope.createInstallationNode(new ToolChangerInstallationNodeService(), host, new JPanel(), new DataStore(),
				NodeCreationType.NEW);
		return ProgramTab.create(new ToolChangerProgramNodeService(), host, installation);
	}

	@Before
	public void insertNodeForTool2() {
		ProgramTab<ToolChangerProgramNodeContribution, ToolChangerProgramNodeView> program = program();
		installation.setLatchAir("digital_out[1]");
		installation.setUnlatchAir("digital_out[2]");
		installation.setLockSense("tool_in[0]");
		installation.setUnlockSense("config_in[3]");
		// The selected tool decides which slot each callback fills: payload 0.5 goes to tool 0,
		// and the later values go to tool 2.
		installation.setSelectedTool(0);
		installation.getCallbackForPayload().onOk(0.5);
		installation.setSelectedTool(2);
		installation.getCallbackForPayload().onOk(2.5);
		installation.getCallbackForTCPx().onOk(10.0);
		installation.getCallbackForTCPy().onOk(20.0);
		installation.getCallbackForTCPz().onOk(150.0);
		installation.getCallbackForCOGz().onOk(50.0);
		installation.getCallbackForOrientationx().onOk(0.1);
		installation.getCallbackForOrientationz().onOk(1.5);
		// Inserted only after the installation is set up. The node's main panel is the first
		// component of the tab's view panel.
		node = program.insert();
		mp = (ToolChangerProgramNodeMainPanel) program.viewPanel.getComponent(0);
		// Index 1 is Tool 2, since this list starts at Tool 1.
		mp.getComboBoxToolSelect().setSelectedIndex(1);
	}

	@Test
	public void viewFollowsTheSoftwareVersion() {
		ToolChangerProgramNodeService service = new ToolChangerProgramNodeService();
		assertEquals(ToolChangerProgramNodeView.class, service.createView(host).getClass());
		// Swapped before program(), which passes host on, so the node inserted below gets the
		// version 3 panel.
		host = ToolChangerInstallationNodeTest.host(3);
		assertEquals(ToolChangerProgramNodeViewV3.class, service.createView(host).getClass());

		ProgramTab<ToolChangerProgramNodeContribution, ToolChangerProgramNodeView> program = program();
		program.insert();
		ToolChangerProgramNodeMainPanelV3 v3 = (ToolChangerProgramNodeMainPanelV3) program.viewPanel.getComponent(0);
		assertEquals("Tool 1", v3.getComboBoxToolSelect().getSelectedItem());
	}

	@Test
	public void screenListsTheToolsShowsTheChosenOnesValuesAndHidesThemOnUnlatch() {
		// Ten tools starting at Tool 1, with no No Tool entry.
		assertEquals(10, mp.getComboBoxToolSelect().getItemCount());
		assertEquals("Tool 1", mp.getComboBoxToolSelect().getItemAt(0));
		assertEquals("Latch Tool 2", node.getTitle());
		// Labels show the values as stored, such as 150.0 for TCPz; only the script converts them.
		assertEquals("2.5", mp.getLblPayload().getText());
		assertEquals("150.0", mp.getLblTCPz().getText());
		assertEquals("50.0", mp.getLblCOGz().getText());
		assertEquals("1.5", mp.getLblOrientationz().getText());
		assertTrue(mp.getLblPayload().isVisible());
		assertFalse(mp.getLblNoToolTcp().isVisible());

		// Unlatch retitles the node, hides the tool list and its values, and shows the no-tool TCP
		// label.
		mp.getRdbtnUnlatch().doClick();
		assertEquals("Unlatch Tool", node.getTitle());
		assertFalse(mp.getLblPayload().isVisible());
		assertFalse(mp.getComboBoxToolSelect().isVisible());
		assertTrue(mp.getLblNoToolTcp().isVisible());
	}

	@Test
	public void scriptSwitchesTheAirChecksTheSensorAndSetsPayloadAndTCP() {
		Script latch = new Script();
		node.generateScript(latch);
		// Latch clears the unlatch air digital_out[2], sets the latch air digital_out[1] and waits
		// 2.0 s. If the lock sensor tool_in[0] reads False, it halts with a popup and a message.
		// Lengths are divided by 1000, so TCPz 150.0 becomes 0.15 and COGz 50.0 becomes 0.05. The
		// rotations 0.1 and 1.5 pass unchanged.
		assertEquals("set_standard_digital_out(2, False)\n"
				+ "set_standard_digital_out(1, True)\n"
				+ "sleep(2.0)\n"
				+ "if get_tool_digital_in(0) == False:\n"
				+ "  popup(\"Tool Changer could not detect a lock signal through tool_in[0]\", \"Error\", False, True, blocking=True)\n"
				+ "  textmsg(\"Tool Changer could not detect a lock signal through tool_in[0]\")\n"
				+ "  halt\n"
				+ "end\n"
				+ "set_payload(2.5, [0.0, 0.0, 0.05])\n"
				+ "set_tcp(p[0.01, 0.02, 0.15, 0.1, 0.0, 1.5])\n", latch.toString());

		mp.getRdbtnUnlatch().doClick();
		Script unlatch = new Script();
		node.generateScript(unlatch);
		// Unlatch swaps the two outputs and checks the unlock sensor config_in[3]. It then sets
		// tool 0's payload 0.5 with zero COG and a zero TCP.
		assertEquals("set_standard_digital_out(1, False)\n"
				+ "set_standard_digital_out(2, True)\n"
				+ "sleep(2.0)\n"
				+ "if get_configurable_digital_in(3) == False:\n"
				+ "  popup(\"Tool Changer could not detect an unlock signal through config_in[3]\", \"Error\", False, True, blocking=True)\n"
				+ "  textmsg(\"Tool Changer could not detect an unlock signal through config_in[3]\")\n"
				+ "  halt\n"
				+ "end\n"
				+ "set_payload(0.5, [0.0, 0.0, 0.0])\n"
				+ "set_tcp(p[0.0, 0.0, 0.0, 0.0, 0.0, 0.0])\n", unlatch.toString());
	}

	@Test
	public void scriptWithoutSensingOnlySwitchesTheAir() {
		// Changed after the node was inserted, yet it takes effect, so the node reads the
		// installation when it writes its script. Without sensing, the sleep and the sensor check
		// are left out.
		installation.setLUSense(false);
		Script script = new Script();
		node.generateScript(script);
		assertEquals("set_standard_digital_out(2, False)\n"
				+ "set_standard_digital_out(1, True)\n"
				+ "set_payload(2.5, [0.0, 0.0, 0.05])\n"
				+ "set_tcp(p[0.01, 0.02, 0.15, 0.1, 0.0, 1.5])\n", script.toString());
	}

	@Test
	public void setAsActiveTCPMakesTheToolsTCPActive() {
		// The button writes tool 2's converted pose into the TCP the installation added and shows
		// the confirmation label.
		mp.getBtnChangeTcp().doClick();
		assertEquals("p[0.01, 0.02, 0.15, 0.1, 0.0, 1.5]", host.getTCPContributionModel().getTCP("r27tcid").getOffset().toString());
		assertTrue(mp.getLblTcpSet().isVisible());
	}
}
