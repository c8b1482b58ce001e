// Stand-in for the URCap API (served by no registry here): units of angle.
package com.ur.urcap.api.domain.value.simple;

public interface Angle {
	enum Unit {
		/**
		 * Only RAD here; the URCap API's enum also has DEG.
		 */
		RAD
	}
}
