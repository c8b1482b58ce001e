// Stand-in for the URCap API (served by no registry here): the factories of value types.
package com.ur.urcap.api.domain.value;

public interface ValueFactoryProvider {
	PoseFactory getPoseFactory();
}
