// Stand-in for the URCap API (served by no registry here): writes URScript.
package com.ur.urcap.api.domain.script;

public interface ScriptWriter {
	void appendLine(String line);

	void sleep(double seconds);

	/** Opens an if-block, closed by end. */
	void ifCondition(String expression);

	void end();

	/** Mass in kg, centre of gravity in metres. */
	void set_payload(double mass, double cogX, double cogY, double cogZ);

	/** Position in metres, rotation vector in radians. */
	void set_tcp(double x, double y, double z, double rx, double ry, double rz);
}
