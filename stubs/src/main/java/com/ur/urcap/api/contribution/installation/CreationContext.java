// Stand-in for the URCap API (served by no registry here): why the host creates an installation node.
package com.ur.urcap.api.contribution.installation;

public interface CreationContext {
	enum NodeCreationType {
		NEW, LOAD
	}

	NodeCreationType getNodeCreationType();
}
