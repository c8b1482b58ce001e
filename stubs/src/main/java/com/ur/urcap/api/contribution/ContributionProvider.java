// Stand-in for the URCap API (served by no registry here): gives a shared program node view the node it shows.
package com.ur.urcap.api.contribution;

public interface ContributionProvider<T> {
	T get();
}
