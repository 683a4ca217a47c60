/*
 * Supplies defaults for rolling file appenders: a daily date suffix when no date pattern is given,
 * and a PatternLayout built from the given layout or the default pattern.
 */
package com.dorvario.busport.qa.qaautomation.logging;

import org.apache.log4j.PatternLayout;

public class PatternLogHandler {

	private static final String ROLLING_FILE_DATE_APPENDER_EXTENSION = ".yyyy-MM-dd";
	
	public String handleDatePattern(String datePattern) throws Exception {
		return (datePattern != null ? datePattern : ROLLING_FILE_DATE_APPENDER_EXTENSION);
	}
	
	public PatternLayout handlePatternLayout(String layout) throws Exception {
		if (layout != null) {
			return new PatternLayout(layout);
		}
		return new PatternLayout("%d %d{Z} [%t] %-5p (%F:%L) - %m%n"); // default
	}
}
