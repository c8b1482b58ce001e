// Stand-in for the URCap API (served by no registry here): the host's user interface services.
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.userinteraction.UserInteraction;

public interface UserInterfaceAPI {
	UserInteraction getUserInteraction();
}
