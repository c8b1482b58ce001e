// Stand-in for the URCap API (served by no registry here): what the host hands an installation node.
package com.ur.urcap.api.contribution.installation;

import com.ur.urcap.api.domain.InstallationAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;

public interface InstallationAPIProvider {
	InstallationAPI getInstallationAPI();

	UserInterfaceAPI getUserInterfaceAPI();
}
