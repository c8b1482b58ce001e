// Stand-in for the URCap API (served by no registry here): a named tool centre point.
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.value.Pose;

public final class TCP {
	private final String name;
	private final Pose offset;

	public TCP(String name, Pose offset) {
		this.name = name;
		this.offset = offset;
	}

	public String getName() {
		return name;
	}

	public Pose getOffset() {
		return offset;
	}
}
