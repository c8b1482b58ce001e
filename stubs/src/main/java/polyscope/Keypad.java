// Part of the stand-in PolyScope (stubs/): its number keypad, a small input dialog.
package polyscope;

import com.ur.urcap.api.domain.userinteraction.InputValidator;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

public abstract class Keypad<T> implements KeyboardNumberInput<T> {
	private T initialValue;
	private InputValidator<T> validator;

	/** Throws NumberFormatException for text that is no number of the keypad's kind. */
	abstract T parse(String text);

	@Override
	public void setInitialValue(T value) {
		initialValue = value;
	}

	@Override
	public void setErrorValidator(InputValidator<T> validator) {
		this.validator = validator;
	}

	/** Asks again after a refused value, until a value is accepted or the dialog is cancelled. */
	@Override
	public void show(JComponent component, KeyboardInputCallback<T> callback) {
		String text = JOptionPane.showInputDialog(component, "Enter a number", initialValue);
		while (text != null) {
			String message = enter(text, callback);
			if (message == null) {
				return;
			}
			JOptionPane.showMessageDialog(component, message, "Not accepted", JOptionPane.ERROR_MESSAGE);
			text = JOptionPane.showInputDialog(component, "Enter a number", text);
		}
	}

	/** Passes the value in the text on to the callback and gives null, or gives why it was not. */
	public String enter(String text, KeyboardInputCallback<T> callback) {
		T value;
		try {
			value = parse(text.trim());
		} catch (NumberFormatException e) {
			return validator == null ? "Not a number" : validator.getMessage(null);
		}
		if (validator != null && !validator.isValid(value)) {
			return validator.getMessage(value);
		}
		callback.onOk(value);
		return null;
	}
}
