// Stand-in for the URCap API (served by no registry here): what the host hands a program node.
package com.ur.urcap.api.contribution.program;

import com.ur.urcap.api.domain.ProgramAPI;

public interface ProgramAPIProvider {
	ProgramAPI getProgramAPI();
}
