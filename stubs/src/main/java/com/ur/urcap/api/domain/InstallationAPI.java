// Stand-in for the URCap API (served by no registry here): what an installation node may use of the host.
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;

public interface InstallationAPI {
	IOModel getIOModel();

	TCPContributionModel getTCPContributionModel();

	ValueFactoryProvider getValueFactoryProvider();
}
