// Stand-in for the URCap API (served by no registry here): records changes to a program node's data.
package com.ur.urcap.api.domain.undoredo;

public interface UndoRedoManager {
	void recordChanges(UndoableChanges changes);
}
