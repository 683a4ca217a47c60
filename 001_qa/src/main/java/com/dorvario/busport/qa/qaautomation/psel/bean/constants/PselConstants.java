/*
 * Holds the exact French texts the tests compare against the app's screens, bet and tab labels,
 * two element ids, a BigDecimal one, and the messages used when raising failures. It is abstract
 * and has only static members, so it is used through its names rather than instances, and it also
 * inherits whatever Constants declares. Matches are exact, so spaces, accents, line breaks and
 * apostrophes in these values matter.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.constants;

import com.dorvario.busport.qa.qaautomation.common.constants.Constants;

import java.math.BigDecimal;

/**
 * Constants psel
 * 
 * 
 */
public abstract class PselConstants extends Constants {

	/**
	 * The two literals join with no extra space because the first one ends in a space, and tests
	 * compare against the whole sentence.
	 */
	public static final String MESSAGE_ERREUR_PANIER = "Les pronostics que vous avez sélectionnés "
			+ "ne sont pas autorisés en pari multiple. Veuillez modifier votre sélection";

	/**
	 * PARI_COMBINE and PARI_MULTIPLE are lowercase, and string equality is case-sensitive, so they
	 * never equal the uppercase COMBINE or MULTIPLE below.
	 */
	public static final String PARI_COMBINE = "pari combine";
	/**
	 * COMBINE_3_3 and COMBINE_2_2 use the accented É, so they do not equal text built from the
	 * unaccented COMBINE.
	 */
	public static final String COMBINE_3_3 = "COMBINÉ (3/3)";
	public static final String PARI_MULTIPLE = "pari multiple";
	public static final String MESSAGE_ERREUR_PANIER_VIDE_ANDROID = "Sélectionnez au moins 1 cote pour effectuer un pari simple.";
	/**
	 * The iOS text breaks the line with \n after "au moins" and has no closing period, unlike the
	 * Android one, so each platform needs its own constant for an exact match.
	 */
	public static final String MESSAGE_ERREUR_PANIER_VIDE_IOS = "Sélectionnez au moins\n1 cote pour effectuer un pari simple";
	public static final String COTE_AFFICHEE = "Cote affichée";
	public static final String COTE_CALCULE = "Cote calculé";
	public static final String GAINS_POSSIBLES = "Gains possibles* :";

	public static final String COMBINE_2_2 = "COMBINÉ (2/2)";
	public static final String PARI_SIMPLE = "PARI SIMPLE";
	public static final String FERMER = "FERMER";
	/**
	 * The identifier contains an accented letter, which Java allows, while the value has none.
	 */
	public static final String CONSERVER_MA_SÉLECTION = "CONSERVER MA SELECTION";

	public static final String SI_TOUS_VOS_PRONOSTICS_SONT_EXACTS = "*Si tous vos pronostics sont exacts";
	public static final String GAINS_POTENTIELS = "Gains potentiels* :";
	public static final String MISE_TOTALE = "Mise totale :";
	public static final String COTE2 = "Cote :";

	/**
	 * PARI_SIMPLE is a prefix of this value, so startsWith(PARI_SIMPLE) accepts both texts while
	 * equals accepts only one.
	 */
	public static final String PARI_SIMPLE_1 = "PARI SIMPLE (1)";
	public static final String PARI_VALIDE = "PARI VALIDÉ !";
	public static final String MOCK_PASS = "<MOCK_PASSWORD>";

	public static final String DATE_NAISSANCE = "01/01/1970";
	public static final String CREDITER_VOTRE_COMPTE = "CRÉDITER MON COMPTE";

	public static final String MESSAGE_ERREUR_LIMITE = "Vous ne pouvez parier un montant supérieur à votre solde. Veuillez modifier votre mise ou créditer votre compte";
	public static final String MESSAGE_ERREUR_MISE_HEBDO = "Vous avez atteint vos limites de mises hebdomadaires. Veuillez modifier votre mise ou vos limites";
	public static final String MISE_HEBDO = "Mise hebdomadaire";

	public static final String MESSAGE_CASHOUT_VIDE = "Vous n'avez aucun pari Cash Out.";
	public static final String ERREUR_AU_NIVEAU_DES_OUTCOME_EVENTS = "Erreur au niveau des outcome events";
	public static final String ERREUR_AU_NIVEAU_DES_MAINS_EVENTS = "Erreur au niveau des mains events";
	/**
	 * These hold the same strings as ONGLET_COMBINE, ONGLET_SIMPLE and ONGLET_MULTIPLE, so either
	 * name compares equal to the other.
	 */
	public static final String COMBINE = "COMBINE";
	public static final String SIMPLE = "SIMPLE";
	public static final String MULTIPLE = "MULTIPLE";
	public static final String MESSAGE_ERREUR_AUCUN_PARI = "Vous n'avez aucun pari en cours.";

	/**
	 * Begins with a space and uses the typographic apostrophe ’ rather than ', and a match against
	 * screen text must keep both.
	 */
	public static final String MESSAGE_ERREUR_PARIS_TERMINES_VIDE = " Vous n’avez aucun pari terminé.";

	public static final String EN_COURS = "En cours";
	public static final String MESSAGE_PANIER_VIDE = "Sélectionner au moins un pronostic pour pouvoir parier";
	public static final String TITRE_MESSAGE_PANIER_VIDE = "Votre panier est vide";
	public static final String MISE_INITIALISE = "0 €";
	public static final String ONGLET_SIMPLE = "SIMPLE";
	public static final String ONGLET_MULTIPLE = "MULTIPLE";
	public static final String ONGLET_COMBINE = "COMBINE";
	public static final String EXCEPTION_AFFICHAGE_DETAILS_PARIS = "Le détails du paris n'est pas affiché";
	public static final String TYPE_PARI_INCONNU = "Le type de pari est inconnu ou nin géré dans le présent contexte";

	/**
	 * The escaped quotes put the link label in double quotes, and the second literal starts with a
	 * space so the two sentences stay apart.
	 */
	public static final String ERREUR_MESSAGE_AUTHENT = "Vos identifiants sont incorrects."
			+ " Si vous avez oublié votre mot de passe, cliquez sur \"Mot de passe oublié ?\".";
	public static final String BAD_PASSWORD = "aaaaaaaa";
	public static final String SOLDE_0 = "solde zero euro";
	public static final String LOGIN_FORMAT_ERROR = "compte.testauto123";

	/**
	 * Built from the int 1, so its scale is 0. equals returns false against new BigDecimal("1.00")
	 * while compareTo returns 0, so amounts with another scale are matched only by compareTo.
	 */
	public static final BigDecimal UN = new BigDecimal(1);
	/**
	 * Element id strings used to locate elements, not texts shown on screen.
	 */
	public static final String ID_CASH_ICON = "cash_icon";
	public static final String ID_BOX_OUTCOME = "item_box_outcome_1";

	public static final String MESSAGE_ERREUR_EN_COURS = "Vous n'avez aucune prise de jeu dans votre historique en cours";
	public static final String MESSAGE_ERREUR_ARCHIVE = "Vous n'avez aucune prise de jeu dans votre historique\u00a0archivé";

	// Exceptions
	public static final String ELEMENT_NON_VISIBLE = "Un élément n'est pas visible ";
	public static final String CONNECTE_MAIS_COMPTE_NULL = "Le compte n'affiche pas de solde !";
	public static final String AUTHENTIFICATION_KO = "Des erreurs sont survenues lors de l'authentification";
	/**
	 * The joined message has exactly one space at the seam, and that space comes from the start of
	 * the second literal.
	 */
	public static final String MISSING_DONT_MISS_BAND = "Le bandeau A ne pas manquer n'est"
			+ " ps visible, vérifiez l'offre";
	public static final String BAD_LOAD_HOME_PAGE = "La page d'accueil ne contient pas tous les éléments attendus";
	public static final String SOLDE_NUL_OU_VIDE = "Le solde du compte est vide ou non défini";
	public static final String EXCEPTION_NON_AFFICHAGE_BETSHARE = "Le layer de partage n'est pas affiché";
	public static final String EXCEPTION_AFFICHAGE_BETSHARE = "Le layer de partage est affiché";
	public static final String EXCEPTION_BETSHARE_BT_VOIR_DETAILS_PARIS = "Le bouton Voit détail pari est affiché";
	public static final String EXCEPTION_BETSHARE_BT_PARTAGER = "Le bouton Partager est affiché";
	public static final String EXCEPTION_NO_PARI_ANNULE = "Pas de pari simple annulé dans Mes paris";
	public static final String EXCEPTION_BT_CLICKABLE = "Le bouton est cliquable";
	public static final String EXCEPTION_BOUTON_INCONNU = "Le bouton est inconnu";
	public static final String EXCEPTION_BOUTON_INVISIBLE = "Le bouton n'est pas visible";
	public static final String EXCEPTION_LOCATION_BUTTON = "Le bouton n'est pas au bon emplacement";;
	public static final String EXCEPTION_NO_PICTO_ANNULE = "Le picto Annulé est absent";
	public static final String MSG_COMBI_BOOST = "Avec combi boosté";

}
