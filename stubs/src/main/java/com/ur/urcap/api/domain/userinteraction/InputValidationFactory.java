// Stand-in for the URCap API (served by no registry here): makes the checks that an input dialog applies.
package com.ur.urcap.api.domain.userinteraction;

public interface InputValidationFactory {
	/** Accepts min to max, both included. */
	InputValidator<Integer> createIntegerRangeValidator(int minValue, int maxValue);

	/** Accepts min to max, both included. */
	InputValidator<Double> createDoubleRangeValidator(double minValue, double maxValue);
}
