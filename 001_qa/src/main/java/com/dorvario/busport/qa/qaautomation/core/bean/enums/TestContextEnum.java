package com.dorvario.busport.qa.qaautomation.core.bean.enums;

public enum TestContextEnum {

	IQ("IQ"),
	QA("QA");

	private final String name;

	TestContextEnum(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
	
	public String getTextContextValue() {
		return name;
	}
	
	/**
	 * Get from value the test context constant
	 * 
	 * @param value the test context type value
	 * @return the test context type constant, else QA
	 */
	public static TestContextEnum getTextContextValue(String value) {
		// Matching ignores case but does not trim. Null, unknown text or "iq " with a trailing
		// space all give QA rather than an error.
		for (TestContextEnum acc : TestContextEnum.values()) {
			if (acc.name.equalsIgnoreCase(value)) {
				return acc;
			}
		}
		return QA;
	}
}
