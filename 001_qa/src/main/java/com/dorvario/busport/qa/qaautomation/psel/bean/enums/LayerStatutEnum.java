/*
 * Status texts as constants, with a reverse lookup that compares ignoring case and returns null
 * for unknown or null text.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.enums;

public enum LayerStatutEnum {

	PERDU("Perdu"),
	ENCOURS("En cours"),
	GAGNE_GROSSE_PERF( "Gagné très grosse perf"),
	GAGNE_SOLIDE("Gagné très solide"),
	GAGNE_BIEN_JOUER("Gagné bien joué"),
	CASHOUT( "Cashout");

	private final String layerStatut;
	
	private LayerStatutEnum(String value) {
		this.layerStatut = value;
	}

	public String getLayerStatut() {
		return layerStatut;
	}

	public static LayerStatutEnum getLayerStatut(String value) {
		for (LayerStatutEnum app : values()) {
			if (app.layerStatut.equalsIgnoreCase(value)) {
				return app;
			}
		}
		// For example "en cours" resolves to ENCOURS; anything unmatched gives null, so callers
		// must check.
		return null;
	}

}
