// Stand-in for the URCap API (served by no registry here): a node's stored values, by key.
package com.ur.urcap.api.domain.data;

public interface DataModel {
	void set(String key, int value);

	void set(String key, boolean value);

	void set(String key, String value);

	void set(String key, double[] value);

	void set(String key, String[] value);

	/** Each get gives the default where nothing is stored under the key. */
	int get(String key, int defaultValue);

	boolean get(String key, boolean defaultValue);

	String get(String key, String defaultValue);

	double[] get(String key, double[] defaultValue);

	String[] get(String key, String[] defaultValue);
}
