// Stand-in for the URCap API (served by no registry here): the settings a program node service may change.
package com.ur.urcap.api.contribution.program;

public interface ContributionConfiguration {
}
