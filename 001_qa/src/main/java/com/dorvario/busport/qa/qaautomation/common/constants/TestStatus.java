/*
 * Holds test outcomes with display labels, and getTestStatus finds a status by its label, ignoring
 * case.
 */
package com.dorvario.busport.qa.qaautomation.common.constants;

public enum TestStatus {

	PASSED("Passed"),
	FAILED("Failed"),
	NOT_COMPLETED("Not Completed"),
	NO_RUN("No Run"),
	BLOCKED("Blocked")
	;

	private String name;
	TestStatus(String name) {
		this.name=name;
	}

	public String getTestStatusValue() {
		return this.name;
	}

	/**
	 * Matches against the label, not the constant name, so "no run" gives NO_RUN but "NO_RUN"
	 * gives null, as does any unmatched value.
	 */
	public static TestStatus getTestStatus(String value) {
		for (TestStatus acc : TestStatus.values()) {
			if (acc.name.equalsIgnoreCase(value)){
				return acc;
			}
		}
		return null;
	}

}
