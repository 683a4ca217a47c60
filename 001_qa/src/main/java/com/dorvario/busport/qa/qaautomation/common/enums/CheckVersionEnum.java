/*
 * Lists version check modes and resolves a mode string to its constant, ignoring case.
 */
package com.dorvario.busport.qa.qaautomation.common.enums;

public enum CheckVersionEnum {

	MAINTENANCE("maintenance"),
	FORCE("force"),
	INFO("info");

	private final String mode;

	CheckVersionEnum(final String value) {

		mode = value;
	}

	public String getMode() {

		return mode;
	}

	public static CheckVersionEnum getMode(final String value) {

		for (final CheckVersionEnum app : CheckVersionEnum.values()) {
			if (app.mode.equalsIgnoreCase(value)) {
				return app;
			}
		}
		// Unmatched or null input yields MAINTENANCE, so getMode never returns null.
		return MAINTENANCE;
	}

}
