// Stand-in for the URCap API (served by no registry here): the host's number keypad.
package com.ur.urcap.api.domain.userinteraction.keyboard;

import com.ur.urcap.api.domain.userinteraction.InputValidator;

import javax.swing.JComponent;

public interface KeyboardNumberInput<T> {
	void setInitialValue(T value);

	void setErrorValidator(InputValidator<T> validator);

	/** Opens the keypad over the component; a valid value goes to the callback. */
	void show(JComponent component, KeyboardInputCallback<T> callback);
}
