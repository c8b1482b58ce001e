// Stand-in for the URCap API (served by no registry here): one digital input or output.
package com.ur.urcap.api.domain.io;

public final class DigitalIO {
	private final String defaultName;
	private final String displayName;

	/** defaultName is the controller's, such as digital_out[0]; displayName is the one the user gave it. */
	public DigitalIO(String defaultName, String displayName) {
		this.defaultName = defaultName;
		this.displayName = displayName;
	}

	public String getDefaultName() {
		return defaultName;
	}

	public String getDisplayName() {
		return displayName;
	}
}
