/*
 * Maps test outcomes to display labels, and toString returns the label, so NOT_COMPLETED prints as
 * "Not Completed".
 */
package com.dorvario.busport.qa.qaautomation.enums;

public enum Status {

	NO_RUN("No Run"),
	PASSED("Passed"),
	FAILED("Failed"),
	NOT_COMPLETED("Not Completed");

	private final String almStatus;

	Status(final String almStatus) {
		this.almStatus = almStatus;
	}

	/**
	 * Matches the label ignoring case, so "passed" gives PASSED; an unknown label or null gives
	 * null.
	 */
	public static Status getStatus(final String value) {
		for (Status status : Status.values()) {
			if (status.almStatus.equalsIgnoreCase(value)) {
				return status;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return almStatus;
	}

}
