package com.garvivel.utility;

import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.io.IOModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the robot's digital IO by display name, maps display names to default names such as
 * digital_out[0] and back, and writes the URScript that sets an output, reads an input or shows an
 * error.
 */
public class URScriptUtility {

	private IOModel ioModel;

	public URScriptUtility(IOModel ioModel) {
		this.ioModel = ioModel;
	}

	public String[] getAllDigitalOutputs() {
		return getDisplayNames("_out[");
	}

	public String[] getAllDigitalInputs() {
		return getDisplayNames("_in[");
	}

	/**
	 * kind is matched anywhere in the default name, so "_out[" takes digital_out, config_out and
	 * tool_out alike. The IO model's order is kept, which in the test model is 8 standard, then 8
	 * configurable, then 2 tool outputs.
	 */
	private String[] getDisplayNames(String kind) {
		List<String> names = new ArrayList<String>();
		for (DigitalIO io : ioModel.getDigitalIOs()) {
			if (io.getDefaultName().contains(kind)) {
				names.add(io.getDisplayName());
			}
		}
		return names.toArray(new String[names.size()]);
	}

	/**
	 * The display name of the IO with this default name; a name the IO model does not hold comes
	 * back unchanged.
	 */
	public String getIOName(String defaultName) {
		for (DigitalIO io : ioModel.getDigitalIOs()) {
			if (io.getDefaultName().equals(defaultName)) {
				return io.getDisplayName();
			}
		}
		return defaultName;
	}

	/**
	 * The default name of the IO with this display name; a name the IO model does not hold comes
	 * back unchanged.
	 */
	public String getDefaultIOName(String displayName) {
		for (DigitalIO io : ioModel.getDigitalIOs()) {
			if (io.getDisplayName().equals(displayName)) {
				return io.getDefaultName();
			}
		}
		return displayName;
	}

	/**
	 * For example digital_out[2] and true give set_standard_digital_out(2, True).
	 */
	public String generateScriptSetOutput(String defaultName, boolean value) {
		// getScriptKind is evaluated before getIndex, so an input name throws
		// IllegalArgumentException before any index is parsed.
		return "set_" + getScriptKind(defaultName, "out") + "_digital_out(" + getIndex(defaultName) + ", " + (value ? "True" : "False") + ")";
	}

	/**
	 * For example config_in[3] gives get_configurable_digital_in(3).
	 */
	public String parseInputString(String defaultName) {
		return "get_" + getScriptKind(defaultName, "in") + "_digital_in(" + getIndex(defaultName) + ")";
	}

	public String generateScriptPopupError(String message) {
		// The message goes between double quotes unchanged. False, True show the popup as an error
		// rather than a warning, and blocking=True holds the program until the popup is closed.
		return "popup(\"" + message + "\", \"Error\", False, True, blocking=True)";
	}

	/**
	 * The URScript word for the group that a default name such as tool_out[1] belongs to;
	 * direction is "in" or "out", and a name of the other direction is refused.
	 */
	private String getScriptKind(String defaultName, String direction) {
		// A name without '[' gives indexOf -1, and substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		String group = defaultName.substring(0, defaultName.indexOf('['));
		if (group.equals("digital_" + direction)) {
			return "standard";
		} else if (group.equals("config_" + direction)) {
			return "configurable";
		} else if (group.equals("tool_" + direction)) {
			return "tool";
		}
		// Groups are compared whole, so an input name asked for as an output, such as
		// digital_in[0], ends here.
		throw new IllegalArgumentException(defaultName + " is not a digital " + direction + "put");
	}

	private int getIndex(String defaultName) {
		// This takes the digits between the first '[' and the first ']', so tool_out[1] gives 1;
		// anything that is not an int throws NumberFormatException.
		return Integer.parseInt(defaultName.substring(defaultName.indexOf('[') + 1, defaultName.indexOf(']')));
	}
}
