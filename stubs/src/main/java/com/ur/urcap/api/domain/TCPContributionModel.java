// Stand-in for the URCap API (served by no registry here): the TCPs that a URCap adds to the installation.
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.value.Pose;

public interface TCPContributionModel {
	/** The TCP added under this id, or null. */
	TCP getTCP(String id);

	void addTCP(String id, String name, Pose offset);

	void updateTCP(String id, Pose offset);
}
