package com.dorvario.busport.qa.qaautomation.core.bean.enums;

public enum TestPlatformEnum {

	ANDROID("android"),
	IOS("ios"),
	CHROME("chrome"),
	FIREFOX("firefox"),
	SAFARI("safari"),
	BROWSERSTACK("browserstack"),
	EDGE("edge"),
	ALL("all"),
	PHONE("phone"),
	UNDEFINED("undefined");

	private final String platform;

	TestPlatformEnum(String plateform) {
		this.platform = plateform;
	}

	/**
	 * Returns the same lowercase text that getTestPlatformValue(String) matches on, so converting
	 * a constant to text and back gives the same constant.
	 */
	@Override
	public String toString() {
		return platform;
	}
	
	public String getTestPlatformValue() {
		return platform;
	}
	
	/**
	 * Get from value the test platform constant
	 * 
	 * @param value the test platform type value
	 * @return the test platform type constant, else undefined test platform type
	 */
	public static TestPlatformEnum getTestPlatformValue(String value) {
		// Matching ignores case, so "iOS" gives IOS. Null or unknown text gives UNDEFINED, never
		// null.
		for (TestPlatformEnum acc : TestPlatformEnum.values()) {
			if (acc.platform.equalsIgnoreCase(value)) {
				return acc;
			}
		}
		return UNDEFINED;
	}
}
