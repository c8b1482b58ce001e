// Stand-in for the URCap API (served by no registry here): a position in metres and a rotation vector in radians.
package com.ur.urcap.api.domain.value;

public final class Pose {
	private final double[] values;

	public Pose(double x, double y, double z, double rx, double ry, double rz) {
		values = new double[] {x, y, z, rx, ry, rz};
	}

	/** Such as p[0.0, 0.0, 0.15, 0.0, 0.0, 1.5]. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("p[");
		for (int i = 0; i < values.length; i++) {
			text.append(i == 0 ? "" : ", ").append(values[i]);
		}
		return text.append("]").toString();
	}
}
