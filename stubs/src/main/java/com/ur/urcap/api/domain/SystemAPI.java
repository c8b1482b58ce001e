// Stand-in for the URCap API (served by no registry here): facts about the robot's software.
package com.ur.urcap.api.domain;

public interface SystemAPI {
	SoftwareVersion getSoftwareVersion();
}
