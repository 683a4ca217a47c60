/*
 * Maps browser names to constants and resolves a name string back to a constant.
 */
package com.dorvario.busport.qa.qaautomation.common.enums;

public enum BrowserEnum {

	CHROME("chrome"),
	FIREFOX("Firefox"),
	EDGE("edge"),
	SAFARI("safari"),
	PHONE("phone"),
	;

	public final static BrowserEnum DEFAULT_BROWSER = CHROME;
	private final String browser;

	BrowserEnum(final String value) {

		browser = value;
	}

	public String getBrowser() {

		return browser;
	}

	/**
	 * FIREFOX is stored as "Firefox", but the match ignores case, so "firefox" still finds it.
	 */
	public static BrowserEnum getBrowser(final String value) {

		for (final BrowserEnum browser : BrowserEnum.values()) {
			if (browser.getBrowser().equalsIgnoreCase(value)) {
				return browser;
			}
		}
		// Any unmatched or null value returns DEFAULT_BROWSER, which is CHROME.
		return DEFAULT_BROWSER;
	}
}
