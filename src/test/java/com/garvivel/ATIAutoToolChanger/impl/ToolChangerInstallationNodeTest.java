/*
 * Drives the tool changer's installation node through its service, its data model and its Swing
 * main panel. Nodes come from create, which builds a fresh panel over the test's host and data
 * store. A node created with LOAD over that store reads what an earlier NEW node wrote.
 * openedPanel must follow a create, because it opens the view and reads the panel that create
 * made. The tests cover the TCP added on creation, the defaults, the view picked by the software
 * version, display and default IO names, per-tool values and keypad range checks.
 */
package com.garvivel.ATIAutoToolChanger.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ur.urcap.api.contribution.installation.CreationContext.NodeCreationType;
import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.value.Pose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

import polyscope.ControllerIOModel;
import polyscope.DataStore;
import polyscope.Host;
import polyscope.Keypad;
import polyscope.PolyScope;

public class ToolChangerInstallationNodeTest {

	/**
	 * Major version 5 gives the view without the V3 suffix. A test may replace host before calling
	 * create to get the version 3 one.
	 */
	private Host host = host(5);
	/**
	 * JUnit makes a new instance for each test method, so each test starts with an empty store.
	 * create hands that same store to every node it makes in the test.
	 */
	private DataStore model = new DataStore();
	private JPanel panel;

	/**
	 * Static so the program node tests can build the same host. One output is renamed, so the
	 * lists show one display name that differs from its default name.
	 */
	static Host host(int majorVersion) {
		ControllerIOModel io = new ControllerIOModel();
		// digital_out[1], after the eight digital inputs
		io.getDigitalIOs().set(9, new DigitalIO("digital_out[1]", "Latch valve"));
		return new Host(majorVersion, io);
	}

	/**
	 * panel is replaced on every call, so a later openedPanel reads the view of the node created
	 * most recently.
	 */
	private ToolChangerInstallationNodeContribution create(NodeCreationType type) {
		panel = new JPanel();
		return PolyScope.createInstallationNode(new ToolChangerInstallationNodeService(), host, panel, model, type);
	}

	/**
	 * The view puts its main panel into the panel as the first component.
	 */
	private ToolChangerInstallationNodeMainPanel openedPanel(ToolChangerInstallationNodeContribution node) {
		node.openView();
		return (ToolChangerInstallationNodeMainPanel) panel.getComponent(0);
	}

	private String tcp() {
		return host.getTCPContributionModel().getTCP("r27tcid").getOffset().toString();
	}

	@Test
	public void newNodeAddsItsTCPOnceAndWritesDefaultsThatALoadedNodeKeeps() {
		ToolChangerInstallationNodeContribution node = create(NodeCreationType.NEW);
		// A NEW node adds its TCP under this id with this name and a zero offset.
		assertEquals("ToolChangerTCP", host.getTCPContributionModel().getTCP("r27tcid").getName());
		assertEquals("p[0.0, 0.0, 0.0, 0.0, 0.0, 0.0]", tcp());
		assertArrayEquals(ToolChangerInstallationNodeContribution.TOOLS_KEY_DEF, node.getTools());
		assertEquals("digital_out[0]", node.getUnlatchAir());
		assertEquals("digital_in[0]", node.getLockSense());
		assertTrue(node.getLUSense());

		node.setLatchAir("digital_out[4]");
		host.getTCPContributionModel().updateTCP("r27tcid", new Pose(0.1, 0, 0, 0, 0, 0));
		// LOAD over the same store reads back the latch air set on the first node. The TCP offset
		// changed after creation survives, so loading does not reset it to zero.
		ToolChangerInstallationNodeContribution loaded = create(NodeCreationType.LOAD);
		assertEquals("digital_out[4]", loaded.getLatchAir());
		assertEquals("p[0.1, 0.0, 0.0, 0.0, 0.0, 0.0]", tcp());
	}

	@Test
	public void viewFollowsTheSoftwareVersion() {
		ToolChangerInstallationNodeService service = new ToolChangerInstallationNodeService();
		assertEquals(ToolChangerInstallationNodeView.class, service.createView(host(5)).getClass());
		assertEquals(ToolChangerInstallationNodeViewV3.class, service.createView(host(3)).getClass());

		// create reads the host field, so it is swapped before the node is made in order to get
		// the version 3 main panel.
		host = host(3);
		create(NodeCreationType.NEW).openView();
		ToolChangerInstallationNodeMainPanelV3 v3 = (ToolChangerInstallationNodeMainPanelV3) panel.getComponent(0);
		// Item 1 is digital_out[1], listed by its display name.
		assertEquals("Latch valve", v3.getComboBoxLatchAir().getItemAt(1));
		assertEquals("No Tool", v3.getComboBoxToolSelect().getSelectedItem());
	}

	@Test
	public void openViewFillsTheListsAndShowsTheStoredValues() {
		ToolChangerInstallationNodeContribution node = create(NodeCreationType.NEW);
		// These go into the shared store, and the LOAD node below must read them back.
		node.setLatchAir("digital_out[1]");
		node.setUnlatchAir("tool_out[0]");
		node.setLockSense("config_in[2]");
		node.setUnlockSense("tool_in[1]");
		node.setLUSense(false);
		// The tool is chosen before the two keypad callbacks, so 3.5 and 120.0 are stored in tool
		// 2's slot. The loaded view shows tool 2 and therefore displays them.
		node.setSelectedTool(2);
		node.getCallbackForPayload().onOk(3.5);
		node.getCallbackForTCPz().onOk(120.0);

		ToolChangerInstallationNodeMainPanel mp = openedPanel(create(NodeCreationType.LOAD));
		// 18 in each list: eight digital, eight configurable and two tool IOs of that direction.
		assertEquals(18, mp.getComboBoxLatchAir().getItemCount());
		assertEquals(18, mp.getComboBoxLockSense().getItemCount());
		// The stored default name digital_out[1] shows as its display name. The other IOs have
		// their default names as display names, so they show unchanged.
		assertEquals("Latch valve", mp.getComboBoxLatchAir().getSelectedItem());
		assertEquals("tool_out[0]", mp.getComboBoxUnlatchAir().getSelectedItem());
		assertEquals("config_in[2]", mp.getComboBoxLockSense().getSelectedItem());
		assertEquals("tool_in[1]", mp.getComboBoxUnlockSense().getSelectedItem());
		assertEquals("No", mp.getComboBoxLUSense().getSelectedItem());
		assertEquals("Tool 2", mp.getComboBoxToolSelect().getSelectedItem());
		assertEquals("3.5", mp.getTextFieldPayload().getText());
		assertEquals("120.0", mp.getTextFieldTCPz().getText());
	}

	@Test
	public void chosenSignalsAreStoredUnderTheirDefaultNamesAndSensingNoHidesTheSensors() {
		ToolChangerInstallationNodeContribution node = create(NodeCreationType.NEW);
		ToolChangerInstallationNodeMainPanel mp = openedPanel(node);
		// The list offers display names and the node stores the matching default name, so Latch
		// valve is stored as digital_out[1].
		mp.getComboBoxLatchAir().setSelectedItem("Latch valve");
		mp.getComboBoxUnlatchAir().setSelectedItem("config_out[3]");
		mp.getComboBoxLockSense().setSelectedItem("tool_in[0]");
		mp.getComboBoxUnlockSense().setSelectedItem("digital_in[5]");
		assertEquals("digital_out[1]", node.getLatchAir());
		assertEquals("config_out[3]", node.getUnlatchAir());
		assertEquals("tool_in[0]", node.getLockSense());
		assertEquals("digital_in[5]", node.getUnlockSense());

		// No turns sensing off and hides both sensor lists and their labels. Yes shows them again.
		mp.getComboBoxLUSense().setSelectedItem("No");
		assertFalse(node.getLUSense());
		assertFalse(mp.getComboBoxLockSense().isVisible());
		assertFalse(mp.getLblUnlockSensor().isVisible());
		mp.getComboBoxLUSense().setSelectedItem("Yes");
		assertTrue(node.getLUSense());
		assertTrue(mp.getComboBoxUnlockSense().isVisible());
	}

	@Test
	public void toolValuesLandInTheSelectedToolsSlotAndShow() {
		ToolChangerInstallationNodeContribution node = create(NodeCreationType.NEW);
		ToolChangerInstallationNodeMainPanel mp = openedPanel(node);
		// Index 3 selects the tool whose slot 3 every value below must land in.
		mp.getComboBoxToolSelect().setSelectedIndex(3);
		List<KeyboardInputCallback<Double>> callbacks = Arrays.asList(node.getCallbackForPayload(), node.getCallbackForTCPx(),
				node.getCallbackForTCPy(), node.getCallbackForTCPz(), node.getCallbackForCOGx(), node.getCallbackForCOGy(),
				node.getCallbackForCOGz(), node.getCallbackForOrientationx(), node.getCallbackForOrientationy(),
				node.getCallbackForOrientationz());
		// Callback i gets i + 1.5, so payload gets 1.5, TCPx 2.5, and so on up to orientation z
		// with 10.5.
		for (int i = 0; i < callbacks.size(); i++) {
			callbacks.get(i).onOk(i + 1.5);
		}
		List<double[]> stored = Arrays.asList(node.getPayloads(), node.getTCPx(), node.getTCPy(), node.getTCPz(), node.getCOGx(),
				node.getCOGy(), node.getCOGz(), node.getOrientationx(), node.getOrientationy(), node.getOrientationz());
		List<JTextField> fields = Arrays.asList(mp.getTextFieldPayload(), mp.getTextFieldTCPx(), mp.getTextFieldTCPy(),
				mp.getTextFieldTCPz(), mp.getTextFieldCOGx(), mp.getTextFieldCOGy(), mp.getTextFieldCOGz(),
				mp.getTextFieldOrientationx(), mp.getTextFieldOrientationy(), mp.getTextFieldOrientationz());
		for (int i = 0; i < stored.size(); i++) {
			// Each array holds 11 slots, one per tool list index, and only slot 3 is written. Each
			// text field shows the selected tool's value.
			double[] slots = new double[11];
			slots[3] = i + 1.5;
			assertArrayEquals(slots, stored.get(i), 0);
			assertEquals(String.valueOf(i + 1.5), fields.get(i).getText());
		}
		// Tool 4 was never given a value, so its slot still reads 0.0.
		mp.getComboBoxToolSelect().setSelectedIndex(4);
		assertEquals("0.0", mp.getTextFieldOrientationz().getText());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void keypadIsRangeCheckedOnlyWhenBothBoundsAreGiven() {
		ToolChangerInstallationNodeContribution node = create(NodeCreationType.NEW);
		List<Double> taken = new ArrayList<Double>();
		KeyboardInputCallback<Double> callback = taken::add;
		// The cast gives access to enter, which returns an error text for a refused entry and null
		// when the value went to the callback.
		Keypad<Double> bounded = (Keypad<Double>) node.getKeyboardForDoubleField(1.0, 0.0, 10.0);
		// 10.5 lies above the maximum 10.0, so the range check refuses it.
		assertEquals("Enter a number from 0.0 to 10.0", bounded.enter("10.5", callback));
		// Text that is no number is refused as well.
		assertNotNull(bounded.enter("ten", callback));
		assertNull(bounded.enter("9.5", callback));
		// With no maximum no range check applies, so the same 10.5 is accepted.
		Keypad<Double> unbounded = (Keypad<Double>) node.getKeyboardForDoubleField(1.0, 0.0, null);
		assertNull(unbounded.enter("10.5", callback));
		// Only the two accepted values reached the callback, in order.
		assertEquals(Arrays.asList(9.5, 10.5), taken);
	}
}
