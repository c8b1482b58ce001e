// Stand-in for the URCap API (served by no registry here): the version of the host's software.
package com.ur.urcap.api.domain;

public interface SoftwareVersion {
	int getMajorVersion();
}
