// Stand-in for the URCap API (served by no registry here): why the host creates a program node.
package com.ur.urcap.api.contribution.program;

public interface CreationContext {
	enum NodeCreationType {
		/**
		 * This stub has only NEW, while the URCap API also has LOAD and PASTE.
		 */
		NEW
	}

	NodeCreationType getNodeCreationType();
}
