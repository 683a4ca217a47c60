/*
 * Sport names as constants; getSport(String) finds one ignoring case, so "volley ball" gives
 * VOLLEY, and returns null when none matches.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.enums;

public enum SportEnum {

	FOOTBALL("Football"),
	TENNIS("Tennis"),
	BASKET("Basketball"),
	RUGBY("Rugby"),
	HAND("Handball"),
	VOLLEY("Volley Ball");
	
	private final String sport;
	
	private SportEnum(String value) {
		this.sport = value;
	}

	public String getSport() {
		return sport;
	}

	public static SportEnum getSport(String value) {
		for (SportEnum app : values()) {
			if (app.sport.equalsIgnoreCase(value)) {
				return app;
			}
		}
		return null;
	}
}
