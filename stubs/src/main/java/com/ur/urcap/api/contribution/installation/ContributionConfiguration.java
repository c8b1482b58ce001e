// Stand-in for the URCap API (served by no registry here): the settings a installation node service may change.
package com.ur.urcap.api.contribution.installation;

public interface ContributionConfiguration {
}
