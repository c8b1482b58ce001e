// Part of the stand-in PolyScope (stubs/): collects the URScript that nodes write.
package polyscope;

import com.ur.urcap.api.domain.script.ScriptWriter;

import java.math.BigDecimal;

public class Script implements ScriptWriter {
	private final StringBuilder text = new StringBuilder();
	private int depth;

	@Override
	public void appendLine(String line) {
		for (int i = 0; i < depth; i++) {
			text.append("  ");
		}
		text.append(line).append('\n');
	}

	@Override
	public void sleep(double seconds) {
		appendLine("sleep(" + number(seconds) + ")");
	}

	@Override
	public void ifCondition(String expression) {
		appendLine("if " + expression + ":");
		depth++;
	}

	@Override
	public void end() {
		depth--;
		appendLine("end");
	}

	@Override
	public void set_payload(double mass, double cogX, double cogY, double cogZ) {
		appendLine("set_payload(" + number(mass) + ", [" + number(cogX) + ", " + number(cogY) + ", " + number(cogZ) + "])");
	}

	@Override
	public void set_tcp(double x, double y, double z, double rx, double ry, double rz) {
		appendLine("set_tcp(p[" + number(x) + ", " + number(y) + ", " + number(z) + ", " + number(rx) + ", " + number(ry) + ", " + number(rz) + "])");
	}

	/** In plain decimal notation, such as 0.0001 rather than 1.0E-4. */
	private static String number(double value) {
		return BigDecimal.valueOf(value).toPlainString();
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
