/*
 * Maps the support kinds web, application and tablette to constants and resolves a string to one,
 * ignoring case.
 */
package com.dorvario.busport.qa.qaautomation.common.enums;

public enum SupportEnum {

	WEB("web"),
	APP("application"),
	TABLET("tablette");

	private final static String DEFAULT_ENV = "prod";
	private final String contexte;

	SupportEnum(String value) {
		// Only a null code would take DEFAULT_ENV, and each constant here passes a literal.
		if (value == null) {
			value = DEFAULT_ENV;
		}
		contexte = value;
	}

	public String getContexte() {
		return contexte;
	}

	public static SupportEnum getContexte(final String value) {

		for (final SupportEnum context : SupportEnum.values()) {
			if (context.contexte.equalsIgnoreCase(value)) {
				return context;
			}
		}
		// Unmatched or null input resolves to WEB.
		return WEB;
	}

}
