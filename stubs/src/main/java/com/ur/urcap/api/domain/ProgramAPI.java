// Stand-in for the URCap API (served by no registry here): what a program node may use of the host.
package com.ur.urcap.api.domain;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;

public interface ProgramAPI {
	IOModel getIOModel();

	UndoRedoManager getUndoRedoManager();

	/** The installation node of that class that the host created. */
	<T extends InstallationNodeContribution> T getInstallationNode(Class<T> installationType);
}
