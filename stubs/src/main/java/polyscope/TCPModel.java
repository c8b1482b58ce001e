// Part of the stand-in PolyScope (stubs/): the TCPs that URCaps add; each change is listed on standard output.
package polyscope;

import com.ur.urcap.api.domain.TCP;
import com.ur.urcap.api.domain.TCPContributionModel;
import com.ur.urcap.api.domain.value.Pose;

import java.util.HashMap;
import java.util.Map;

public class TCPModel implements TCPContributionModel {
	private final Map<String, TCP> tcps = new HashMap<String, TCP>();

	@Override
	public TCP getTCP(String id) {
		return tcps.get(id);
	}

	@Override
	public void addTCP(String id, String name, Pose offset) {
		tcps.put(id, new TCP(name, offset));
		System.out.println("TCP added: " + id + " " + name + " " + offset);
	}

	@Override
	public void updateTCP(String id, Pose offset) {
		String name = tcps.get(id).getName();
		tcps.put(id, new TCP(name, offset));
		System.out.println("TCP updated: " + id + " " + name + " " + offset);
	}
}
