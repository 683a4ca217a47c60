/*
 * Maps event kinds rank and game to constants and looks them up by code, ignoring case.
 */
package com.dorvario.busport.qa.qaautomation.common.enums;

public enum EventTypeEnum {

	RANK("rank"),
	GAME("game")
	;

	private final String application;

	EventTypeEnum(final String value) {

		application = value;
	}

	public String getApplication() {

		return application;
	}

	public static EventTypeEnum getApplication(final String value) {

		for (final EventTypeEnum app : EventTypeEnum.values()) {
			if (app.application.equalsIgnoreCase(value)) {
				return app;
			}
		}
		// An unmatched or null value returns null, so callers must check the result.
		return null;
	}

}
