// Stand-in for the URCap API (served by no registry here): makes the host's number keypads.
package com.ur.urcap.api.domain.userinteraction.keyboard;

public interface KeyboardInputFactory {
	KeyboardNumberInput<Integer> createPositiveIntegerKeypadInput();

	KeyboardNumberInput<Double> createDoubleKeypadInput();
}
