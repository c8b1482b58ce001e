// Stand-in for the URCap API (served by no registry here): the controller's IO.
package com.ur.urcap.api.domain.io;

import java.util.List;

public interface IOModel {
	/** Every digital input and output, in the controller's order. */
	List<DigitalIO> getDigitalIOs();
}
