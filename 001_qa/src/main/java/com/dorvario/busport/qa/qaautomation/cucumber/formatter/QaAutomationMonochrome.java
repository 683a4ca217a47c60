/*
 * Gives Cucumber plain-text output: every key gets a format that returns text unchanged, and up
 * returns an empty string, so no cursor movement is written.
 */
package com.dorvario.busport.qa.qaautomation.cucumber.formatter;

import cucumber.runtime.formatter.Format;
import cucumber.runtime.formatter.Formats;

public class QaAutomationMonochrome implements Formats {

	private final static Format FORMAT = text -> text;

	@Override
	public Format get(final String key) {
		// monochrome
		return FORMAT;
	}

	@Override
	public String up(final int n) {
		return "";
	}
}
