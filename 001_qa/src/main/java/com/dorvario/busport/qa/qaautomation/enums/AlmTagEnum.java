/*
 * Turns tag strings into constants, and each constant's tag equals its own name.
 */
package com.dorvario.busport.qa.qaautomation.enums;

public enum AlmTagEnum {
	AUTOMATISABLE("AUTOMATISABLE"), AUTOMATISED("AUTOMATISED"), MANUAL("MANUAL"),

	ARCHIVED("ARCHIVED"), DEPRECATED("DEPRECATED"), NOT_DEFINED("NOT_DEFINED"),

	AUTOMATISE("AUTOMATISE"), MANUEL("MANUEL"), ;

	private final String tag;

	private AlmTagEnum(final String value) {
		tag = value;
	}

	public String getTah() {
		return tag;
	}

	/**
	 * Matching ignores case, so "manual" gives MANUAL. Null or unknown input matches nothing and
	 * returns NOT_DEFINED rather than throwing.
	 */
	public static AlmTagEnum getTag(final String data) {
		for (final AlmTagEnum value : AlmTagEnum.values()) {
			if (value.tag.equalsIgnoreCase(data)) {
				return value;
			}
		}
		return NOT_DEFINED;
	}
}
