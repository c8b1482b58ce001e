// Part of the stand-in PolyScope (stubs/): the store behind a node's DataModel; arrays go in and out as copies.
package polyscope;

import com.ur.urcap.api.domain.data.DataModel;

import java.util.HashMap;
import java.util.Map;

public class DataStore implements DataModel {
	private final Map<String, Object> values = new HashMap<String, Object>();

	@Override
	public void set(String key, int value) {
		values.put(key, value);
	}

	@Override
	public void set(String key, boolean value) {
		values.put(key, value);
	}

	@Override
	public void set(String key, String value) {
		values.put(key, value);
	}

	@Override
	public void set(String key, double[] value) {
		values.put(key, value.clone());
	}

	@Override
	public void set(String key, String[] value) {
		values.put(key, value.clone());
	}

	@Override
	public int get(String key, int defaultValue) {
		return values.containsKey(key) ? (Integer) values.get(key) : defaultValue;
	}

	@Override
	public boolean get(String key, boolean defaultValue) {
		return values.containsKey(key) ? (Boolean) values.get(key) : defaultValue;
	}

	@Override
	public String get(String key, String defaultValue) {
		return values.containsKey(key) ? (String) values.get(key) : defaultValue;
	}

	@Override
	public double[] get(String key, double[] defaultValue) {
		return (values.containsKey(key) ? (double[]) values.get(key) : defaultValue).clone();
	}

	@Override
	public String[] get(String key, String[] defaultValue) {
		return (values.containsKey(key) ? (String[]) values.get(key) : defaultValue).clone();
	}
}
