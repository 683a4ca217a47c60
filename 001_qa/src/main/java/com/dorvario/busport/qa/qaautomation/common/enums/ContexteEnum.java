/*
 * Maps the environment codes prod, int and dev to constants and looks them up with a
 * case-insensitive match.
 */
package com.dorvario.busport.qa.qaautomation.common.enums;

public enum ContexteEnum {

	PROD("prod"),
	INT("int"),
	DEV("dev");

	private final static String DEFAULT_ENV = "prod";
	private final String contexte;

	ContexteEnum(String value) {
		// Only a null code takes DEFAULT_ENV, and each constant here passes a literal.
		if (value == null) {
			value = DEFAULT_ENV;
		}
		this.contexte = value;
	}

	public String getContexte() {
		return contexte;
	}

	public static ContexteEnum getContexte(final String value) {

		for (final ContexteEnum context : ContexteEnum.values()) {
			if (context.contexte.equalsIgnoreCase(value)) {
				return context;
			}
		}
		// Unknown or null input defaults to PROD.
		return PROD;
	}

}
