package com.dorvario.busport.qa.qaautomation.psel.bean.pdj;

/**
 * Pari sélectionné : nom du pari et cote affichée, gardés dans le contexte pour le contrôle du panier.
 */
public class Pari {

	private String nom;
	private String cote;

	public Pari(String nom, String cote) {
		this.nom = nom;
		this.cote = cote;
	}

	public String getNom() {
		return nom;
	}

	public String getCote() {
		return cote;
	}
}
