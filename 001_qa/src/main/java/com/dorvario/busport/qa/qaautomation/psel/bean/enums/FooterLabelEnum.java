/*
 * Footer menu labels as constants, each holding its exact display text; the static
 * getLabel(String) turns text back into a constant and fails loudly when nothing matches.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.enums;

public enum FooterLabelEnum {

	RESPONSIBLE_GAME("Jeu responsable"), CONTACT_US("Contactez-nous"), SETTINGS("Parametres"), BIOMETRIC_AUTHENT(
			"authentification biometrique"), AUTHENT_AT_START("authentification au demarrage"), PRIVATE_LIFE_CHART(
					"charte vie privee"), RULES("Mentions legales et Reglement"), EDITOR("Editeur"), MEDIATION(
							"Mediation"), ABOUT("A propos"), COOKIE_MANAGEMENT(
									"Gérer mes cookies"), NEWSLETTER("Se désabonner des newsletters");

	private final String label;

	private FooterLabelEnum(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public static FooterLabelEnum getLabel(String value) throws Exception {
		for (FooterLabelEnum label : values()) {
			if (label.label.equals(value)) {
				return label;
			}
		}

		// Matching is exact and case-sensitive, so "parametres" or a null value both end up here.
		throw new Exception("Impossible de trouver le label de menu: " + value);
	}
	
}
