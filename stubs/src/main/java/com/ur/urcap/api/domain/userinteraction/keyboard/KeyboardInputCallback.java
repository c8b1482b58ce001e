// Stand-in for the URCap API (served by no registry here): takes the value that a keypad accepted.
package com.ur.urcap.api.domain.userinteraction.keyboard;

public interface KeyboardInputCallback<T> {
	void onOk(T value);
}
