// Part of the stand-in PolyScope (stubs/): the host's services that a URCap's nodes are handed, on one robot.
package polyscope;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.InstallationAPI;
import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.SoftwareVersion;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.TCPContributionModel;
import com.ur.urcap.api.domain.UserInterfaceAPI;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.undoredo.UndoableChanges;
import com.ur.urcap.api.domain.userinteraction.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.InputValidator;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.PoseFactory;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

public class Host implements ViewAPIProvider, InstallationAPIProvider, ProgramAPIProvider, SystemAPI, SoftwareVersion,
		InstallationAPI, ProgramAPI, UserInterfaceAPI, UserInteraction, KeyboardInputFactory, InputValidationFactory,
		ValueFactoryProvider, PoseFactory, UndoRedoManager {

	private final int majorVersion;
	private final IOModel ioModel;
	private final TCPModel tcpModel = new TCPModel();
	private InstallationNodeContribution installationNode;
	/** Runs after each recorded change, as the program tree is redrawn. */
	Runnable onChange = new Runnable() {
		public void run() {
		}
	};

	public Host(int majorVersion, IOModel ioModel) {
		this.majorVersion = majorVersion;
		this.ioModel = ioModel;
	}

	public void setInstallationNode(InstallationNodeContribution installationNode) {
		this.installationNode = installationNode;
	}

	@Override
	public <T extends InstallationNodeContribution> T getInstallationNode(Class<T> installationType) {
		return installationType.cast(installationNode);
	}

	/**
	 * Runs the changes at once and records nothing, so none of them can be undone, unlike
	 * PolyScope, whose undo and redo act on each recorded group of changes.
	 */
	@Override
	public void recordChanges(UndoableChanges changes) {
		changes.executeChanges();
		onChange.run();
	}

	@Override
	public int getMajorVersion() {
		return majorVersion;
	}

	@Override
	public IOModel getIOModel() {
		return ioModel;
	}

	@Override
	public TCPModel getTCPContributionModel() {
		return tcpModel;
	}

	@Override
	public Pose createPose(double x, double y, double z, double rx, double ry, double rz, Length.Unit lengthUnit, Angle.Unit angleUnit) {
		// Both units are ignored, and the six numbers are kept exactly as given, while the URCap
		// API's pose factory reads them in the units it is passed.
		return new Pose(x, y, z, rx, ry, rz);
	}

	@Override
	public KeyboardNumberInput<Integer> createPositiveIntegerKeypadInput() {
		// Any integer text is accepted here, a leading minus sign included, so only a validator
		// set on the keypad keeps the value positive.
		return new Keypad<Integer>() {
			@Override
			Integer parse(String text) {
				return Integer.valueOf(text);
			}
		};
	}

	@Override
	public KeyboardNumberInput<Double> createDoubleKeypadInput() {
		return new Keypad<Double>() {
			@Override
			Double parse(String text) {
				return Double.valueOf(text);
			}
		};
	}

	@Override
	public InputValidator<Integer> createIntegerRangeValidator(int minValue, int maxValue) {
		return new Range<Integer>(minValue, maxValue);
	}

	@Override
	public InputValidator<Double> createDoubleRangeValidator(double minValue, double maxValue) {
		return new Range<Double>(minValue, maxValue);
	}

	private static class Range<T extends Comparable<T>> implements InputValidator<T> {
		private final T min;
		private final T max;

		Range(T min, T max) {
			this.min = min;
			this.max = max;
		}

		@Override
		public boolean isValid(T value) {
			return value.compareTo(min) >= 0 && value.compareTo(max) <= 0;
		}

		@Override
		public String getMessage(T value) {
			return "Enter a number from " + min + " to " + max;
		}
	}

	@Override
	public SystemAPI getSystemAPI() {
		return this;
	}

	@Override
	public SoftwareVersion getSoftwareVersion() {
		return this;
	}

	@Override
	public InstallationAPI getInstallationAPI() {
		return this;
	}

	@Override
	public ProgramAPI getProgramAPI() {
		return this;
	}

	@Override
	public UserInterfaceAPI getUserInterfaceAPI() {
		return this;
	}

	@Override
	public UserInteraction getUserInteraction() {
		return this;
	}

	@Override
	public KeyboardInputFactory getKeyboardInputFactory() {
		return this;
	}

	@Override
	public InputValidationFactory getInputValidationFactory() {
		return this;
	}

	@Override
	public ValueFactoryProvider getValueFactoryProvider() {
		return this;
	}

	@Override
	public PoseFactory getPoseFactory() {
		return this;
	}

	@Override
	public UndoRedoManager getUndoRedoManager() {
		return this;
	}
}
