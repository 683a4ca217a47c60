/*
 * Bet type codes as constants; getTypePari(String) matches ignoring case and returns null when
 * nothing matches.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.enums;

public enum TypePariEnum {

	COMBINE("COMBINE"),
	MULTIPLE("MULTIPLE"),
	SIMPLE("SIMPLE"),
	/**
	 * Lookup needs the hyphen: "combi-bonus" resolves to COMBIBONUS but "COMBIBONUS" gives null.
	 */
	COMBIBONUS( "COMBI-BONUS"),
	COMBIBOOST("COMBI-BOOST"),
	CASHOUT( "CASHOUT");

	private final String typePari;
	
	private TypePariEnum(String value) {
		this.typePari = value;
	}

	public String getTypePari() {
		return typePari;
	}

	public static TypePariEnum getTypePari(String value) {
		for (TypePariEnum app : values()) {
			if (app.typePari.equalsIgnoreCase(value)) {
				return app;
			}
		}
		return null;
	}
}
