// Stand-in for the URCap API (served by no registry here): changes that the undo manager runs and records.
package com.ur.urcap.api.domain.undoredo;

public interface UndoableChanges {
	void executeChanges();
}
