/*
 * Stores installation settings for eleven tool slots in the DataModel, with one double array per
 * quantity (payload, TCP offset, centre of gravity, orientation), plus four I/O signal names and a
 * sensing flag. The constructor registers a TCP under a fixed id if it is absent and writes
 * defaults only for new nodes. openView copies the stored values into the view, and each keyboard
 * callback edits one array element at the selected index and writes the array back.
 * setSelectedTool stores the index that every callback and updateTCP read, and updateTCP turns
 * that slot's values into the registered TCP pose.
 */
package com.garvivel.ATIAutoToolChanger.impl;

import com.garvivel.utility.URScriptUtility;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.CreationContext;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

public class ToolChangerInstallationNodeContribution implements InstallationNodeContribution {

	public static final String[] LU_SENSE_CONTENTS = {"Yes", "No"};

	/**
	 * Appended to every stored key, so changing it changes all keys: values saved under the old
	 * keys are no longer read and the getters return the defaults below.
	 */
	public static final String VERSION = "0.4";
	public static final String NOTOOL_STR = "No Tool";
	
	/**
	 * The constructor adds the TCP under this id and updateTCP replaces its pose, so both must use
	 * the same id.
	 */
	private static final String TOOLCHANGER_TCP_ID = "r27tcid";

	private static final String SELECTED_TOOL_KEY = "selectedtool_key" + VERSION;
	private static final int SELECTED_TOOL_KEY_DEF = 0;
	private static final String TOOLS_KEY = "tools_key" + VERSION;
	/**
	 * Eleven names with the no-tool entry at index 0; each per-tool array below also has length
	 * 11, so a selected index from 0 to 10 addresses one element in every array.
	 */
	public static final String[] TOOLS_KEY_DEF = {NOTOOL_STR, "Tool 1", "Tool 2", "Tool 3", "Tool 4", "Tool 5", "Tool 6", "Tool 7", "Tool 8", "Tool 9", "Tool 10"};
	private static final String PAYLOAD_KEY = "payloads_key" + VERSION;
	private static final double[] PAYLOAD_KEY_DEF = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	private static final String TCPOFFSET_X_KEY = "tcpoffset_x_key" + VERSION;
	private static final double[] TCPOFFSET_X_KEY_DEF = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	private static final String TCPOFFSET_Y_KEY = "tcpoffset_y_key" + VERSION;
	private static final double[] TCPOFFSET_Y_KEY_DEF = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	private static final String TCPOFFSET_Z_KEY = "tcpoffset_z_key" + VERSION;
	private static final double[] TCPOFFSET_Z_KEY_DEF = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	private static final String COG_X_KEY = "cog_x_key" + VERSION;
	private static final double[] COG_X_KEY_DEF = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	private static final String COG_Y_KEY = "cog_y_key" + VERSION;
	private static final double[] COG_Y_KEY_DEF = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	private static final String COG_Z_KEY = "cog_z_key" + VERSION;
	private static final double[] COG_Z_KEY_DEF = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	private static final String ORIENTATION_X_KEY = "orientation_x_key" + VERSION;
	private static final double[] ORIENTATION_X_KEY_DEF = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	private static final String ORIENTATION_Y_KEY = "orientation_y_key" + VERSION;
	private static final double[] ORIENTATION_Y_KEY_DEF = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	private static final String ORIENTATION_Z_KEY = "orientation_z_key" + VERSION;
	private static final double[] ORIENTATION_Z_KEY_DEF = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	private static final String LATCH_AIR_KEY = "latch_air_key" + VERSION;
	/**
	 * By default latch and unlatch name the same output, and both sense keys name the same input,
	 * until the view sets other signals.
	 */
	private static final String LATCH_AIR_KEY_DEF = "digital_out[0]";
	private static final String UNLATCH_AIR_KEY = "unlatch_air_key" + VERSION;
	private static final String UNLATCH_AIR_KEY_DEF = "digital_out[0]";
	private static final String LOCK_SENSE_KEY = "lock_sense_key" + VERSION;
	private static final String LOCK_SENSE_KEY_DEF = "digital_in[0]";
	private static final String UNLOCK_SENSE_KEY = "unlock_sense_key" + VERSION;
	private static final String UNLOCK_SENSE_KEY_DEF = "digital_in[0]";
	private static final String LU_SENSING_KEY = "lu_sensing_key" + VERSION;
	private static final boolean LU_SENSING_KEY_DEF = true;
	
	private DataModel model;
	
	private ToolChangerInstallationNodeView view;

	private InstallationAPIProvider apiProvider;

	private KeyboardInputFactory keyboardFactory;
	
	/**
	 * Built from the installation's IO model and used by openView to turn the stored signal names
	 * into values for the view.
	 */
	private URScriptUtility utility;
	
	public ToolChangerInstallationNodeContribution(InstallationAPIProvider apiProvider,
			ToolChangerInstallationNodeView view, DataModel model, CreationContext context) {
		this.model = model;
		this.view = view;
		this.apiProvider = apiProvider;
		this.keyboardFactory = apiProvider.getUserInterfaceAPI().getUserInteraction().getKeyboardInputFactory();
		this.utility = new URScriptUtility(apiProvider.getInstallationAPI().getIOModel());
		// Checking first means that loading an installation that already holds the TCP does not
		// add the id again; a new TCP starts as an all-zero pose in metres and radians.
		if (this.apiProvider.getInstallationAPI().getTCPContributionModel().getTCP(TOOLCHANGER_TCP_ID) == null) {
			this.apiProvider.getInstallationAPI().getTCPContributionModel().addTCP(TOOLCHANGER_TCP_ID,
					"ToolChangerTCP",
					this.apiProvider.getInstallationAPI().getValueFactoryProvider().getPoseFactory().createPose(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, Length.Unit.M, Angle.Unit.RAD));
		}
		// Defaults are written only for a newly created node, so a loaded node keeps its stored
		// values; any key still missing falls back to the default passed to each get.
		if (context.getNodeCreationType() == CreationContext.NodeCreationType.NEW) {
			setModelDefaults();
		}

	}
	
	private void setModelDefaults() {
		this.model.set(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF);
		this.model.set(TOOLS_KEY, TOOLS_KEY_DEF);
		this.model.set(PAYLOAD_KEY, PAYLOAD_KEY_DEF);
		this.model.set(TCPOFFSET_X_KEY, TCPOFFSET_X_KEY_DEF);
		this.model.set(TCPOFFSET_Y_KEY, TCPOFFSET_Y_KEY_DEF);
		this.model.set(TCPOFFSET_Z_KEY, TCPOFFSET_Z_KEY_DEF);
		this.model.set(COG_X_KEY, COG_X_KEY_DEF);
		this.model.set(COG_Y_KEY, COG_Y_KEY_DEF);
		this.model.set(COG_Z_KEY, COG_Z_KEY_DEF);
		this.model.set(ORIENTATION_X_KEY, ORIENTATION_X_KEY_DEF);
		this.model.set(ORIENTATION_Y_KEY, ORIENTATION_Y_KEY_DEF);
		this.model.set(ORIENTATION_Z_KEY, ORIENTATION_Z_KEY_DEF);
		this.model.set(LATCH_AIR_KEY, LATCH_AIR_KEY_DEF);
		this.model.set(UNLATCH_AIR_KEY, UNLATCH_AIR_KEY_DEF);
		this.model.set(LU_SENSING_KEY, LU_SENSING_KEY_DEF);
		this.model.set(LOCK_SENSE_KEY, LOCK_SENSE_KEY_DEF);
		this.model.set(UNLOCK_SENSE_KEY, UNLOCK_SENSE_KEY_DEF);
	}
	
	@Override
	public void openView() {
		// The selected slot defaults to 0, the no-tool entry, when nothing is stored.
		int currIndex = model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF);
		// The view's I/O choices are refreshed first, before the stored signal names are set into
		// them.
		view.updateComboIO();
		view.setSelectedTool(currIndex);
		setAllToolInfo(currIndex);
		view.setLatchAir(utility.getIOName(model.get(LATCH_AIR_KEY, LATCH_AIR_KEY_DEF)));
		view.setUnlatchAir(utility.getIOName(model.get(UNLATCH_AIR_KEY, UNLATCH_AIR_KEY_DEF)));
		view.setLUSense(model.get(LU_SENSING_KEY, LU_SENSING_KEY_DEF));
		view.setLockSense(utility.getIOName(model.get(LOCK_SENSE_KEY, LOCK_SENSE_KEY_DEF)));
		view.setUnlockSense(utility.getIOName(model.get(UNLOCK_SENSE_KEY, UNLOCK_SENSE_KEY_DEF)));
	}

	/**
	 * Reads each whole array from the model and shows its element at currIndex; an index outside 0
	 * to 10 throws ArrayIndexOutOfBoundsException.
	 */
	public void setAllToolInfo(int currIndex) {
		view.setPayload(getPayloads()[currIndex]);
		view.setTCP(getTCPx()[currIndex], getTCPy()[currIndex], getTCPz()[currIndex]);
		view.setCOG(getCOGx()[currIndex], getCOGy()[currIndex], getCOGz()[currIndex]);
		view.setOrientation(getOrientationx()[currIndex], getOrientationy()[currIndex], getOrientationz()[currIndex]);
	}
	
	public String getLatchAir() {
		return model.get(LATCH_AIR_KEY, LATCH_AIR_KEY_DEF);
	}
	
	public String getUnlatchAir() {
		return model.get(UNLATCH_AIR_KEY, UNLATCH_AIR_KEY_DEF);
	}
	
	/**
	 * These getters return whole arrays indexed by tool slot; callers such as setAllToolInfo and
	 * updateTCP pick the element at the selected index.
	 */
	public double[] getPayloads() {
		return model.get(PAYLOAD_KEY, PAYLOAD_KEY_DEF);
	}
	
	public double[] getTCPx() {
		return model.get(TCPOFFSET_X_KEY, TCPOFFSET_X_KEY_DEF);
	}
	
	public double[] getTCPy() {
		return model.get(TCPOFFSET_Y_KEY, TCPOFFSET_Y_KEY_DEF);		
	}
	
	public double[] getTCPz() {
		return model.get(TCPOFFSET_Z_KEY, TCPOFFSET_Z_KEY_DEF);
	}
	
	public double[] getCOGx() {
		return model.get(COG_X_KEY, COG_X_KEY_DEF);
	}
	
	public double[] getCOGy() {
		return model.get(COG_Y_KEY, COG_Y_KEY_DEF);
	}
	
	public double[] getCOGz() {
		return model.get(COG_Z_KEY, COG_Z_KEY_DEF);
	}
	
	public double[] getOrientationx() {
		return model.get(ORIENTATION_X_KEY, ORIENTATION_X_KEY_DEF);
	}
	
	public double[] getOrientationy() {
		return model.get(ORIENTATION_Y_KEY, ORIENTATION_Y_KEY_DEF);
	}
	
	public double[] getOrientationz() {
		return model.get(ORIENTATION_Z_KEY, ORIENTATION_Z_KEY_DEF);
	}
	
	public boolean getLUSense() {
		return model.get(LU_SENSING_KEY, LU_SENSING_KEY_DEF);
	}
	
	public String getLockSense() {
		return model.get(LOCK_SENSE_KEY, LOCK_SENSE_KEY_DEF);
	}
	
	public String getUnlockSense() {
		return model.get(UNLOCK_SENSE_KEY, UNLOCK_SENSE_KEY_DEF);
	}
	
	@Override
	public void closeView() {
	}

	@Override
	public void generateScript(ScriptWriter writer) {
	}
	
	public IOModel getIOModel() {
		return apiProvider.getInstallationAPI().getIOModel();
	}
	
	public String[] getTools() {
		return model.get(TOOLS_KEY, TOOLS_KEY_DEF);
	}
	
	/**
	 * The stored index is what every keyboard callback, openView and updateTCP read later; after
	 * storing it, the view's numeric fields are refreshed for that tool.
	 */
	public void setSelectedTool(int selectedIndex) {
		this.model.set(SELECTED_TOOL_KEY, selectedIndex);
		setAllToolInfo(selectedIndex);
	}
	
	/**
	 * Returns a positive-integer keypad; a range validator is set only when both bounds are
	 * non-null, and an initial value only when one is given.
	 */
	public KeyboardNumberInput<Integer> getKeyboardForIntegerField(Integer initialValue, Integer minValue,
			Integer maxValue) {
		KeyboardNumberInput<Integer> keyboardInput = this.keyboardFactory.createPositiveIntegerKeypadInput();
		if ((minValue != null) && (maxValue != null)) {
			keyboardInput.setErrorValidator(apiProvider.getUserInterfaceAPI().getUserInteraction()
					.getInputValidationFactory().createIntegerRangeValidator(minValue, maxValue));
		}
		if (initialValue != null) {
			keyboardInput.setInitialValue(initialValue);
		}
		return keyboardInput;
	}

	/**
	 * Same steps as the integer version, but with a double keypad and a double range validator.
	 */
	public KeyboardNumberInput<Double> getKeyboardForDoubleField(Double initialValue, Double minValue,
			Double maxValue) {
		KeyboardNumberInput<Double> keyboardInput = this.keyboardFactory.createDoubleKeypadInput();
		if ((minValue != null) && (maxValue != null)) {
			keyboardInput.setErrorValidator(apiProvider.getUserInterfaceAPI().getUserInteraction()
					.getInputValidationFactory().createDoubleRangeValidator(minValue, maxValue));
		}
		if (initialValue != null) {
			keyboardInput.setInitialValue(initialValue);
		}
		return keyboardInput;
	}
	
	/**
	 * Each getCallbackFor method returns a new callback that, on OK, reads the selected index at
	 * that moment, changes that one element of one per-tool array and shows the new value.
	 */
	public KeyboardInputCallback<Double> getCallbackForPayload() {
		return new KeyboardInputCallback<Double>() {
			@Override
			public void onOk(Double value) {
				int currIndex = model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF);
				double[] payloads = model.get(PAYLOAD_KEY, PAYLOAD_KEY_DEF).clone();
				// A copy of the stored array, or of the shared default, is changed and then written
				// back with set so the new value is kept; the index is the tool selected when OK
				// is pressed.
				payloads[currIndex] = value;
				model.set(PAYLOAD_KEY, payloads);
				view.setPayload(value);
			}
		};
	}
	
	public KeyboardInputCallback<Double> getCallbackForTCPx() {
		return new KeyboardInputCallback<Double>() {
			@Override
			public void onOk(Double value) {
				int currIndex = model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF);
				double[] tcpx = model.get(TCPOFFSET_X_KEY, TCPOFFSET_X_KEY_DEF).clone();
				tcpx[currIndex] = value;
				model.set(TCPOFFSET_X_KEY, tcpx);
				// Only x is passed; y and z go as null because this entry changes only the x
				// offset.
				view.setTCP(value, null, null);
			}
		};
	}
	
	public KeyboardInputCallback<Double> getCallbackForTCPy() {
		return new KeyboardInputCallback<Double>() {
			@Override
			public void onOk(Double value) {
				int currIndex = model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF);
				double[] tcpy = model.get(TCPOFFSET_Y_KEY, TCPOFFSET_Y_KEY_DEF).clone();
				tcpy[currIndex] = value;
				model.set(TCPOFFSET_Y_KEY, tcpy);
				view.setTCP(null, value, null);
			}
		};
	}
	
	public KeyboardInputCallback<Double> getCallbackForTCPz() {
		return new KeyboardInputCallback<Double>() {
			@Override
			public void onOk(Double value) {
				int currIndex = model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF);
				double[] tcpz = model.get(TCPOFFSET_Z_KEY, TCPOFFSET_Z_KEY_DEF).clone();
				tcpz[currIndex] = value;
				model.set(TCPOFFSET_Z_KEY, tcpz);
				view.setTCP(null, null, value);
			}
		};
	}
	
	public KeyboardInputCallback<Double> getCallbackForCOGx() {
		return new KeyboardInputCallback<Double>() {
			@Override
			public void onOk(Double value) {
				int currIndex = model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF);
				double[] cogx = model.get(COG_X_KEY, COG_X_KEY_DEF).clone();
				cogx[currIndex] = value;
				model.set(COG_X_KEY, cogx);
				view.setCOG(value, null, null);
			}
		};
	}
	
	public KeyboardInputCallback<Double> getCallbackForCOGy() {
		return new KeyboardInputCallback<Double>() {
			@Override
			public void onOk(Double value) {
				int currIndex = model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF);
				double[] cogy = model.get(COG_Y_KEY, COG_Y_KEY_DEF).clone();
				cogy[currIndex] = value;
				model.set(COG_Y_KEY, cogy);
				view.setCOG(null, value, null);
			}
		};
	}
	
	public KeyboardInputCallback<Double> getCallbackForCOGz() {
		return new KeyboardInputCallback<Double>() {
			@Override
			public void onOk(Double value) {
				int currIndex = model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF);
				double[] cogz = model.get(COG_Z_KEY, COG_Z_KEY_DEF).clone();
				cogz[currIndex] = value;
				model.set(COG_Z_KEY, cogz);
				view.setCOG(null, null, value);
			}
		};
	}
	
	public KeyboardInputCallback<Double> getCallbackForOrientationx() {
		return new KeyboardInputCallback<Double>() {
			@Override
			public void onOk(Double value) {
				int currIndex = model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF);
				double[] rotx = model.get(ORIENTATION_X_KEY, ORIENTATION_X_KEY_DEF).clone();
				rotx[currIndex] = value;
				model.set(ORIENTATION_X_KEY, rotx);
				view.setOrientation(value, null, null);
			}
		};
	}
	
	public KeyboardInputCallback<Double> getCallbackForOrientationy() {
		return new KeyboardInputCallback<Double>() {
			@Override
			public void onOk(Double value) {
				int currIndex = model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF);
				double[] roty = model.get(ORIENTATION_Y_KEY, ORIENTATION_Y_KEY_DEF).clone();
				roty[currIndex] = value;
				model.set(ORIENTATION_Y_KEY, roty);
				view.setOrientation(null, value, null);
			}
		};
	}
	
	public KeyboardInputCallback<Double> getCallbackForOrientationz() {
		return new KeyboardInputCallback<Double>() {
			@Override
			public void onOk(Double value) {
				int currIndex = model.get(SELECTED_TOOL_KEY, SELECTED_TOOL_KEY_DEF);
				double[] rotz = model.get(ORIENTATION_Z_KEY, ORIENTATION_Z_KEY_DEF).clone();
				rotz[currIndex] = value;
				model.set(ORIENTATION_Z_KEY, rotz);
				view.setOrientation(null, null, value);
			}
		};
	}
	
	/**
	 * Stores the signal name as given; openView passes it through the utility before showing it in
	 * the view.
	 */
	public void setLatchAir(String defaultIOName) {
		this.model.set(LATCH_AIR_KEY, defaultIOName);
	}

	public void setUnlatchAir(String defaultIOName) {
		this.model.set(UNLATCH_AIR_KEY, defaultIOName);
	}
	
	public void setLockSense(String defaultIOName) {
		this.model.set(LOCK_SENSE_KEY, defaultIOName);		
	}
	
	public void setUnlockSense(String defaultIOName) {
		this.model.set(UNLOCK_SENSE_KEY, defaultIOName);
	}
	
	/**
	 * The flag is read back by getLUSense and shown again by openView.
	 */
	public void setLUSense(boolean b) {
		this.model.set(LU_SENSING_KEY, b);
	}
	
	/**
	 * Builds a pose from the given slot and replaces the registered TCP. Offsets are divided by
	 * 1000 before being passed as metres, so stored offsets are millimetres: an x of 150 becomes
	 * 0.15 m. Orientations pass unchanged as radians.
	 */
	public void updateTCP(int selectedIndex) {
		Pose p = apiProvider.getInstallationAPI().getValueFactoryProvider().getPoseFactory()
				.createPose(getTCPx()[selectedIndex]/1000, getTCPy()[selectedIndex]/1000, getTCPz()[selectedIndex]/1000, getOrientationx()[selectedIndex], getOrientationy()[selectedIndex], getOrientationz()[selectedIndex], Length.Unit.M, Angle.Unit.RAD);
		apiProvider.getInstallationAPI().getTCPContributionModel().updateTCP(TOOLCHANGER_TCP_ID, p);
	}
	
}
