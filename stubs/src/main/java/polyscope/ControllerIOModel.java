// Part of the stand-in PolyScope (stubs/): the controller's digital IO, under their default names.
package polyscope;

import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.io.IOModel;

import java.util.ArrayList;
import java.util.List;

public class ControllerIOModel implements IOModel {
	private final List<DigitalIO> ios = new ArrayList<DigitalIO>();

	public ControllerIOModel() {
		add("digital_in", 8);
		add("digital_out", 8);
		add("config_in", 8);
		add("config_out", 8);
		add("tool_in", 2);
		add("tool_out", 2);
	}

	private void add(String group, int count) {
		for (int i = 0; i < count; i++) {
			String name = group + "[" + i + "]";
			ios.add(new DigitalIO(name, name));
		}
	}

	@Override
	public List<DigitalIO> getDigitalIOs() {
		return ios;
	}
}
