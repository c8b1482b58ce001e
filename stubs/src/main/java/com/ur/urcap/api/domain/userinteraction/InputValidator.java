// Stand-in for the URCap API (served by no registry here): a check on a value entered in an input dialog.
package com.ur.urcap.api.domain.userinteraction;

public interface InputValidator<T> {
	boolean isValid(T value);

	/** What to tell the user about a value that is not valid (null where the text was no number). */
	String getMessage(T value);
}
