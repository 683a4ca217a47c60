/*
 * Maps application codes to constants, and getApplication(String) does an exact, case-insensitive
 * match over every constant.
 */
package com.dorvario.busport.qa.qaautomation.common.enums;

public enum ApplicationEnum {

	PSPDVA("pspdva"),
	PSEL("psel"),
	LOTOFOOT("lotofoot"),
	CMS("cms"),
	PSHOME("pshome"),
	TRACKING("tracking"),
	SQLDIFF("sqldiff"),
	ALMIMPORT("almimport"),
	RES_EXTRACTOR("resextractor"),
	UNDEFINED("undefined");

	private final String application;

	ApplicationEnum(final String value) {

		application = value;
	}

	public String getApplication() {

		return application;
	}

	public static ApplicationEnum getApplication(final String value) {

		for (final ApplicationEnum app : ApplicationEnum.values()) {
			if (app.application.equalsIgnoreCase(value)) {
				return app;
			}
		}
		// Unknown or null input falls back to UNDEFINED rather than null, because equalsIgnoreCase
		// returns false for null.
		return UNDEFINED;
	}

}
