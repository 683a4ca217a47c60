/*
 * Holds the expected French wording of common PSEL form errors as public string constants, so that
 * step classes compare displayed errors against one shared text.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common;

/**
 * Messages d'erreurs PSEL les plus fréquents. 
 */
public class ErrorMessage {

	public static final String ERREUR_CAPTCHA="Vous devez saisir le code de sécurité.";
	public static final String ERREUR_MISE="Vous devez sélectionner le montant maximum que vous vous autorisez à miser par période de 7 jours.";
	public static final String ERREUR_LIMITE_VERSEMENT="Vous devez sélectionner le montant maximum des versements que vous vous autorisez à effectuer par période de 7 jours.";
	/**
	 * This is the exact on-screen text; the 34-character and no-space rule it states is not
	 * checked here.
	 */
	public static final String ERREUR_IBAN="Vous devez saisir votre IBAN (34 caractères maximum, sans espace, ni tiret).";
	public static final String ERREUR_CHAMP_REQUIS="Ce champ est requis.";
	public static final String ERREUR_VILLE_NAISSANCE ="Veuillez saisir votre ville de naissance.";
	public static final String ERREUR_PRENOM="Vous devez saisir votre prénom";
	public static final String ERREUR_NOM="Vous devez saisir votre nom";
	public static final String ERREUR_CIVILITE="Vous devez saisir votre civilité";
	public static final String ERREUR_MINEUR="Vous devez être âgé de 18 ans ou plus pour vous inscrire.";
	public static final String ERREUR_CONFIRMATION_MDP="La confirmation de mot de passe ne correspond pas à votre mot de passe.";
	/**
	 * Singular form of the correction prompt; the plural form used for several fields follows
	 * below.
	 */
	public static final String ERREUR_CHAMP_INCORRECT="Merci de corriger le champ incorrect";
	/**
	 * These three constants put ERREUR after the field name, unlike the prefix used by the others.
	 */
	public static final String DATE_NAISSANCE_ERREUR = "Vous devez saisir votre date de naissance.";
	public static final String PASS_ERREUR = "Vous devez saisir votre mot de passe.";
	public static final String EMAIL_ERREUR = "Vous devez saisir votre adresse e-mail.";
    public static final String ERREUR_CHAMPS_INCORRECTS = "Merci de corriger les champs incorrects";

}
