/*
 * Checks URScriptUtility against an IO model whose second digital output has the display name
 * Latch valve. Covers the output and input lists, the name mapping both ways, the URScript written
 * for each IO group, and the refusal of an input where an output is needed.
 */
package com.garvivel.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ur.urcap.api.domain.io.DigitalIO;

import java.util.Arrays;

import org.junit.Test;

import polyscope.ControllerIOModel;

public class URScriptUtilityTest {

	private URScriptUtility utility() {
		ControllerIOModel io = new ControllerIOModel();
		// digital_out[1], after the eight digital inputs
		io.getDigitalIOs().set(9, new DigitalIO("digital_out[1]", "Latch valve"));
		return new URScriptUtility(io);
	}

	@Test
	public void listsOutputsAndInputsByDisplayNameInTheModelsOrder() {
		String[] outputs = utility().getAllDigitalOutputs();
		// 18 = eight digital, eight configurable and two tool outputs. The model's order is kept,
		// so index 8 is the first configurable output and 17 the last tool output.
		assertEquals(18, outputs.length);
		assertArrayEquals(new String[] {"digital_out[0]", "Latch valve", "digital_out[2]"}, Arrays.copyOf(outputs, 3));
		assertEquals("config_out[0]", outputs[8]);
		assertEquals("tool_out[1]", outputs[17]);
		String[] inputs = utility().getAllDigitalInputs();
		assertEquals(18, inputs.length);
		assertEquals("tool_in[1]", inputs[17]);
	}

	@Test
	public void mapsDisplayAndDefaultNamesBothWays() {
		assertEquals("Latch valve", utility().getIOName("digital_out[1]"));
		assertEquals("digital_out[1]", utility().getDefaultIOName("Latch valve"));
		// A name the model lacks comes back as given.
		assertEquals("config_in[2]", utility().getDefaultIOName("config_in[2]"));
		assertEquals("unknown", utility().getIOName("unknown"));
	}

	@Test
	public void writesTheScriptOfEachGroupOfOutputsAndInputs() {
		assertEquals("set_standard_digital_out(3, True)", utility().generateScriptSetOutput("digital_out[3]", true));
		assertEquals("set_configurable_digital_out(7, False)", utility().generateScriptSetOutput("config_out[7]", false));
		assertEquals("set_tool_digital_out(1, True)", utility().generateScriptSetOutput("tool_out[1]", true));
		assertEquals("get_standard_digital_in(0)", utility().parseInputString("digital_in[0]"));
		assertEquals("get_configurable_digital_in(5)", utility().parseInputString("config_in[5]"));
		assertEquals("get_tool_digital_in(1)", utility().parseInputString("tool_in[1]"));
		assertEquals("popup(\"No lock\", \"Error\", False, True, blocking=True)", utility().generateScriptPopupError("No lock"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesToSetAnInput() {
		// The group digital_in matches none of the out groups, so getScriptKind throws.
		utility().generateScriptSetOutput("digital_in[0]", true);
	}
}
