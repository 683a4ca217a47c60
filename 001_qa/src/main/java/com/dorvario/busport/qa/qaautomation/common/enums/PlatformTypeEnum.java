/*
 * Maps the platform kinds phone, desktop and tablette to constants and resolves a string to one of
 * them, ignoring case.
 */
package com.dorvario.busport.qa.qaautomation.common.enums;

public enum PlatformTypeEnum {

	PHONE("phone"),
	DESKTOP("desktop"),
	/**
	 * TABLET's code is "tablette", so "tablet" does not match and falls back to PHONE.
	 */
	TABLET("tablette"),
	;

	private final static PlatformTypeEnum DEFAULT_PLATFORM_TYPE = PHONE;
	private final String platformType;

	PlatformTypeEnum(final String value) {

		platformType = value;
	}

	public String getPlatformType() {

		return platformType;
	}

	public static PlatformTypeEnum getPlatformType(final String value) {

		for (final PlatformTypeEnum platformType : PlatformTypeEnum.values()) {
			if (platformType.getPlatformType().equalsIgnoreCase(value)) {
				return platformType;
			}
		}
		// Every unmatched or null value gives PHONE.
		return DEFAULT_PLATFORM_TYPE;
	}
}
