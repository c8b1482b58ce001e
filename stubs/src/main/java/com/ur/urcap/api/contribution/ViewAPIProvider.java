// Stand-in for the URCap API (served by no registry here): what a service gets to build its view.
package com.ur.urcap.api.contribution;

import com.ur.urcap.api.domain.SystemAPI;

public interface ViewAPIProvider {
	SystemAPI getSystemAPI();
}
