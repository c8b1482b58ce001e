// Stand-in for the URCap API (served by no registry here): units of length.
package com.ur.urcap.api.domain.value.simple;

public interface Length {
	enum Unit {
		/**
		 * Only M here; the URCap API's enum also has MM.
		 */
		M
	}
}
