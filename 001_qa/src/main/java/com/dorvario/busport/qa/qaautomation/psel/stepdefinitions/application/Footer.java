/*
 * Cucumber step definitions that drive and check a page footer on web, Android and iOS through one
 * shared FooterBloc page object. Each public step waits a fixed time and picks the footer element
 * named by its text argument, branching on platform where locators differ. It then clicks that
 * element, scrolls to it, or asserts that it is displayed or holds an expected text or URL. Steps
 * that open a link switch the driver to the second window handle, and the matching redirection
 * step expects that window to exist. Failures are reported through
 * handleExceptionForStepDefinitions with the step's text and rethrown so the scenario fails.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.bean.enums.FooterLabelEnum;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.FooterBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

/**
 * Every public step follows the same shape: do the work inside a try, and on any exception report
 * it with the step text, then rethrow it to Cucumber.
 */
public class Footer extends PselStepDefinition
{
	private static final String CONTROLER_LA_PRESENCE_FOOTER2 = "controler la presence \u00a0footer";
	private static final String SECTION_NEWSLETTER_NON_VISIBLE = "Section newsletter non visible";
	private static final String SECTION_VIE_PRIVEE_NON_VISIBLE = "Section vie privée non visible";
	private static final String SECTION_COOKIE_NON_VISIBLE = "Section cookie non visible";
	private static final String SECTION_PARAMETRES_NON_VISIBLE = "Section paramètres non visible";
	private static final String FERMER_LA_SECTION_MSG = "Fermer la section ";
	/**
	 * Cucumber pattern whose {string} placeholder captures the quoted section name; the _MSG
	 * prefix alone is joined to the actual argument to label failure reports, and
	 * CONSULTER_LA_SECTION and VERIFIER_LA_SECTION are paired the same way.
	 */
	private static final String FERMER_LA_SECTION = FERMER_LA_SECTION_MSG + "{string}";
	private static final String CONSULTER_LA_SECTION_MSG = "Consulter la section ";
	private static final String CONSULTER_LA_SECTION = CONSULTER_LA_SECTION_MSG + "{string}";
	private static final String VERIFIER_LA_PRESENCE_DES_REGLEMENTS = "Verifier la presence des reglements";
	private static final String AU_MOINS_UN_LIEN_VERS_UN_RÈGLEMENT_EST_MANQUANT = "Au moins un lien vers un règlement est manquant";
	private static final String LIEN_REGLEMENT_KOKER_NON_VISIBLE = "lien reglement koker non visible";
	private static final String LIEN_REGLEMENT_PARIONSSPORT_NON_VISIBLE = "lien reglement parionssport  non visible";
	private static final String LIEN_REGLEMENT_GENERAL_NON_VISIBLE = "lien reglement general non visible";
	private static final String SECTION_MENTION_LEGALES_NON_VISIBLES = "Section Mention Legales non visibles";
	/**
	 * Shared by all instances; the aggregate checks write each missing element here before
	 * throwing one combined exception.
	 */
	protected static Logger logger = Logger.getLogger( Footer.class );
	/**
	 * Built once in the constructor from the run context's driver; every step in this class reads
	 * its locators from it.
	 */
	private final FooterBloc footerBloc;
	/**
	 * PROPERTIES CONSTANTS REFERENCING
	 */
	// - PAYMENT_MEANS
	private static final String SECURED_PAYMENT_MEANS = "footer.paiement_securise";
	/**
	 * Keys like this are matched verbatim against step arguments in visualisationLabel and
	 * redirectionPage, so a feature file passes the key text itself (footer.plan_site), not the
	 * label shown on the page.
	 */
	private static final String PLAN_SITE = "footer.plan_site";
	private static final String VISA = "Visa";
	private static final String FAQ = "FAQ";
	private static final String MASTERCARD = "Mastercard";
	private static final String PAYPAL = "Paypal";
	private static final String FACEBOOK = "Facebook";
	private static final String TWITTER = "Twitter";
	private static final String PAYSAFE = "PaysafeCard";
	private static final String FOOTBALL = "Football";
	private static final String PARIS_FOOTBALL = "Paris Football";
	private static final String LOGO_FAQ = "le logo FAQ";
	private static final String JEU_RESPONSABLE = "Jeu Responsable";
	private static final String RESPONSIBLE_LOGO = "le logo Jeu Responsable";
	private static final String RESPONSIBLE_SLOGAN = "footer.responsible_game";
	private static final String RESPONSIBLE_URL = "footer.responsible_page";
	private static final String REGLEMENT_GENERAL_FDJ = "footer.reglement_general_fdj";
	private static final String MENTION_LEGALE = "Mentions Legales";
	private static final String MENTION_LEGALE_REDIRECT = "footer.mention_legale_reglement";
	private static final String MENTION_LEGALE_LOGO = "le logo Mentions Legales";
	private static final String URL_REGLEMENT_FDJ = "footer.url_reglement_fdj";
	private static final String REGLEMENT_PARIONS_SPORT = "footer.reglement_parions_sport";
	private static final String URL_REGLEMENT_PARIONS_SPORT = "footer.url_reglement_parions_sport";
	private static final String CONTACT_US = "Contactez nous";
	/**
	 * Position in the list built from getWindowHandles() of the window opened by a click; reading
	 * it needs at least two open windows, otherwise get throws IndexOutOfBoundsException.
	 */
	private static final int INDEX_NEW_PAGE = 1;
	/*
	CriteriaList
	 */
	private static final String CONTROLER_LA_PRESENCE_FOOTER = "controler la presence footer";
	private static final String PARTENAIRES = "Partenaires";
	private static final String ABOUT = "A propos";
	/*
	Elements de donnees
	 */
	private static final String PARTENAIRES_LABEL = "Nos partenaires et droits aux paris";
	/**
	 * Labels from here down are compared exactly, case and accents included, with footer title
	 * texts in footerLabelStudy; ABOUT_LABEL has an accented capital while ABOUT above does not.
	 */
	private static final String ABOUT_LABEL = "À propos";
	private static final String SITEMAP_LABEL = "Plan du site";
	private static final String CONTACT_LABEL = CONTACT_US;
	private static final String RESPONSIBLE_GAME_LABEL = "Jeu responsable";
	/*
	Messages technique
	 */
	private static final String AFFICHAGE_DU_BANDEAU_ARJEL = "Affichage du bandeau Arjel";
	private static final String CLIQUE_PARAMETRE = "Je clique sur parametre dans la rubrique parametre et confidentialite";
	private static final String CLIQUE_BOUTON_DESABONNEMENT = "Je clique sur le bouton Se desabonner des newsletters";
	private static final String DIRECTION_PARAMETRES = "Je vais dans les parametres";
	private static final String REDIRECTION_PAGE_SPORT = "Je suis redirige vers la page Sport intitulee {string}";
	private static final String CLIQUE_PARIS = "Je clique sur {string}";
	private static final String AFFICHAGE_PICTO = "Je vois affiche le picto {string}";
	private static final String SECTION_CONTACT_US_INCOMPLETE = "Section contact Us incomplète";
	private static final String LABEL_RÉSEAUX_SOCIAUX_ABSENT = "Label réseaux sociaux absent";
	private static final String VERIFIER_LA_SECTION = "Verifier la section {string}";
	private static final String VERIFIER_LA_SECTION_MSG = "Verifier la section ";
	private static final String FOOTER_INCOMPLET = "footer incomplet";
	private static final String LOGO_ANJ_ABSENTE = "logo ANJ absente";
	private static final String SECTION_ANJ_ABSENTE = "section ANJ absente";
	private static final String SECTION_PARAMÈTRE_ABSENTE = "section Paramètre absente";
	private static final String PICTO_TWITTER_ABSENTE = "picto twitter absente";
	private static final String PICTO_FESSE_DE_BOUC_ABSENTE = "picto fesse de bouc absente";
	private static final String SECTION_MENTION_LÉGALES_ABSENTE = "section Mention Légales absente";
	private static final String SECTION_FAQ_ABSENTE = "section FAQ absente";
	private static final String SECTION_JEU_RESPONSABLE_ABSENTE = "section Jeu responsable absente";
	private static final String SECTION_NOUS_CONTACTER_ABSENTE = "section Nous contacter absente";
	private static final String VERIFIER_LA_STRUCTURE_DU_FOOTER = "Verifier la structure du footer";
	private static final String METTRE_A_ON_L_AUTHENT_AU_DEMARRAGE = "mettre a ON l authent au demarrage";
	private static final String CLIQUER_SUR_PARAMETRES_CONFIDENTIALITE = "cliquer sur parametres confidentialite";
	private static final String JE_CLIQUE_SUR_LE_BOUTON_PARAMETRES = "Je clique sur le bouton parametres";
	private static final String ALLER_AU_FOOTER = "aller au footer";
	private static final String CLIQUER_SUR_PARAMETRES = "cliquer sur parametres";
	private static final String JE_VOIS_AFFICHE_LE_LABEL = "Je vois affiche le label {string}";
	private static final String JE_VOIS_AFFICHE_LE_LABEL_MSG = "Je vois affiche le label ";
	private static final String JE_VISUALISE_LE_FOOTER = "Je visualise le footer";
	/**
	 * Name used on iOS to look up the FAQ icon directly through the driver instead of through
	 * footerBloc.
	 */
	private static final String ICON_FAQ = "footer_faq_icon";
	private static final String SECTION_INCONNUE = "la section n'existe pas";
	private static final String SECTION_NON_DEFINIE = "la section n'est pas définie";
	private static final String SECTION_RESPONSIBLE_GAME_INCOMPLETE = "Section Jeu responsable incomplète";
	private static final String SECTION_SETTINGS_INCOMPLETE = "Section Paramètres incomplète";
	private static final String SECTION_AUTHENT_AT_START_INCOMPLETE = "Section Authentification au démarrage incomplète";
	private static final String SECTION_PRIVATE_LIFE_INCOMPLETE = "Section charte vie privée incomplète";
	private static final String SECTION_EDITOR_INCOMPLETE = "Section Editeur incomplète";
	private static final String SECTION_ABOUT_INCOMPLETE = "Section A propos incomplète";
	private static final String SECTION_MEDIATION_INCOMPLETE = "Section Médiation incomplète";
	private static final String SECTION_RULES_INCOMPLETE = "Section mentions légales et règlement incomplète";
	private static final String SECTION_BIOMETRIC_AUTHENT_INCOMPLETE = "Section authentification biométrique incomplète";
	private static final String SECTION_NEWSLETTER_INCOMPLETE = "Section Se désabonner des newsletters incomplète";
	private static final String SECTION_COOKIE_INCOMPLETE = "Section gérer mes cookies incomplète";
	/**
	 * Compared for exact equality with the page text after its spaces, carriage returns and line
	 * feeds are removed, which is why it is stored without spaces; MEDIATION_TEXT is used the same
	 * way.
	 */
	private static final String EDITOR_TEXT = "EditeurFrançaisedesJeux1rueExemple75000VilleExempleCedexSociétéAnonymed'économiemixteRCSNanterreB315065292Directeurdelapublication:ClaireMartin";
	private static final String MEDIATION_TEXT = "MédiationSivousrencontrezunedifficultéavecLaFrançaisedesJeux,lapremièreétapeestdecontacternotreServiceClients:-Paremailenutilisantnotreformulairedecontact:FAQparionsSport-Parcourrier:ServiceClientFDJ®TSA0000095000VILLEEXEMPLECedex9SilaréponseapportéeparleServiceClientsnevousdonnepasentièresatisfaction,vouspouvezsaisirgratuitementunmédiateur.Acettefin,voustrouverezci-aprèslescoordonnéesdumédiateuretl’adressedesonsiteInternet:-Médiateurdesjeuxenligne:MonsieurPaulLeroy,Autoritéderégulationdesjeuxenligne,99-101rueLeblanc,75015Paris,France,01.57.13.13.00,mediation@arjel.fr.-https://www.mediateurdesjeuxenligne.fr";
	/**
	 * Example: a page text of "A propos de :", a line break, then "Version : 7.12.3" becomes
	 * "Aproposde:Version:7.12.3" after stripping and matches; 7.123.4 fails because the last two
	 * parts allow one or two digits each, and any major version other than 7 fails.
	 */
	private static final String ABOUT_REGEX = "Aproposde:Version:7\\.[0-9]{1,2}\\.[0-9]{1,2}";


	/**
	 * Passes the context to PselStepDefinition, which supplies the runContext and genericsMethods
	 * used by every step, then binds the footer page object to that context's driver.
	 */
	public Footer( PselRunContext runContext ) throws Exception
	{
		super(runContext);

		footerBloc = new FooterBloc(runContext.getDriver());
	}

	@When( JE_VISUALISE_LE_FOOTER )
	public void visualisationFooter() throws Exception
	{
		try
		{
			// Fixed three-second pause before the footer is located; the other steps also wait a
			// fixed time instead of waiting for a condition.
			Thread.sleep(3000);

			// Web scrolls straight to the footer; on mobile the page is scrolled down step by step
			// until the footer is displayed.
			if (runContext.isWeb())
			{
				genericsMethods.scrollToSpecificElement(footerBloc.footerBloc, runContext.getDriver());
			}
			else
			{
				genericsMethods.scrollDownUntilElementDisplayed(
						footerBloc.footerBloc, runContext.getDriver());
			}

			genericsMethods.isDisplayedElement(runContext, footerBloc.footerBloc);
		}
		catch ( Exception e )
		{
			// When another step calls this method (goFooter, checkWebFooter, checkAppFooter,
			// isDisplayedFooter), this catch reports the failure under this step's text and the
			// caller's catch then reports it again under its own.
			handleExceptionForStepDefinitions(runContext, e, JE_VISUALISE_LE_FOOTER);
			throw e;
		}
	}

	@Then(JE_VOIS_AFFICHE_LE_LABEL)
	public void visualisationLabel( String label ) throws Exception
	{
		try
		{
			Thread.sleep(3000);

			WebElement element = null;

			// The label is switched on exactly (case-sensitive); an unmatched value leaves element
			// null, and the null check below then fails the step.
			switch ( label )
			{
				case SECURED_PAYMENT_MEANS:

					// Only the first displayed element of the located list is kept; if none is
					// displayed the result is null.
					element = footerBloc.paymentSecuredElement
							.stream()
							.filter( WebElement::isDisplayed )
							.findFirst()
							.orElse( null );

					break;

				case PLAN_SITE:

					// The site map title is picked from the footer titles by its text, ignoring
					// case.
					element = footerBloc.titleFooter
							.stream()
							.filter( el -> el.getText().equalsIgnoreCase( SITEMAP_LABEL ) )
							.findFirst()
							.orElse( null );

					break;

				case FAQ:

					// On iOS the FAQ icon is located by name when the step runs; findElement
					// throws NoSuchElementException if it is absent, which the catch reports.
					element = runContext.isIOS() ?
							runContext.getDriver().findElement( By.name( ICON_FAQ ) ) :
							footerBloc.faqLabel;
					break;

				case MENTION_LEGALE:

					element = footerBloc.mentionLegale;

					break;

				case JEU_RESPONSABLE:

					// Web takes the title from the shared title list by text; mobile uses a
					// dedicated element.
					element = runContext.isWeb() ?
							footerBloc.titleFooter
									.stream()
									.filter( el -> el.getText().equalsIgnoreCase( JEU_RESPONSABLE ) )
									.findFirst()
									.orElse( null ) :
							footerBloc.jeuResponsableLabel;

					break;

				case REGLEMENT_GENERAL_FDJ:

					element = footerBloc.reglementGeneral;

					break;

				case REGLEMENT_PARIONS_SPORT:

					element = footerBloc.reglementParionsSport;

					break;

				case CONTACT_US:

					element = runContext.isWeb() ?
							footerBloc.titleFooter
									.stream()
									.filter( el -> el.getText().equalsIgnoreCase( CONTACT_US ) )
									.findFirst()
									.orElse( null ) :
							footerBloc.contactUs;

					break;

				default:

					break;
			}

			// On iOS, Java checks the assert only when the JVM runs with assertions enabled; then
			// a single scroll and an enabled check replace the displayed check used on the other
			// platforms.
			if ( runContext.isIOS() )
			{
				assert element != null;

				genericsMethods.scrollDown(runContext.getDriver());
				genericsMethods.isEnabled(element);
			}
			else
			{
				// Fails the step when no element matched, before any scroll is attempted on it.
				genericsMethods.assertTrue(runContext, element != null);

				genericsMethods.scrollDownUntilElementDisplayed(element, runContext.getDriver());
				genericsMethods.isDisplayedElement(runContext, element);
			}
		}
		catch ( Exception e )
		{
			// The report label is the step prefix joined to the actual argument, for example "Je
			// vois affiche le label footer.plan_site".
			handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(JE_VOIS_AFFICHE_LE_LABEL_MSG, label));
			throw e;
		}
	}

	@And( AFFICHAGE_PICTO )
	public void affichagePicto( String picto ) throws Exception
	{
		try
		{
			Thread.sleep(3000);

			WebElement element = null;

			// Each payment or social picto is located as a list and the first displayed one is
			// kept; the result is null when none is displayed or the name is not one of the cases.
			switch ( picto )
			{
				case VISA:

					element = footerBloc.visaPicto
							.stream()
							.filter( WebElement::isDisplayed )
							.findFirst()
							.orElse( null );

					break;

				case MASTERCARD:

					element = footerBloc.mastercardPicto
							.stream()
							.filter( WebElement::isDisplayed )
							.findFirst()
							.orElse( null );

					break;

				case PAYPAL:

					element = footerBloc.paypalPicto
							.stream()
							.filter( WebElement::isDisplayed )
							.findFirst()
							.orElse( null );

					break;

				case PAYSAFE:

					element = footerBloc.paysafePicto
							.stream()
							.filter( WebElement::isDisplayed )
							.findFirst()
							.orElse( null );

					break;

				case FACEBOOK:

					element = footerBloc.facebookPicto
							.stream()
							.filter( WebElement::isDisplayed )
							.findFirst()
							.orElse( null );

					break;

				case TWITTER:

					element = footerBloc.twitterPicto
							.stream()
							.filter( WebElement::isDisplayed )
							.findFirst()
							.orElse( null );

					break;

				case FAQ:

					element = footerBloc.faqLogo;

					break;

				default:
					break;
			}

			genericsMethods.assertTrue(runContext, element != null);
			genericsMethods.isDisplayedElement(runContext, element);
		}
		catch ( Exception e )
		{
			// The report label is the step pattern with its {string} filled in with the actual
			// picto name.
			handleExceptionForStepDefinitions(runContext, e,
					new StringUtils().replaceParameterByValueInStepDefinition( AFFICHAGE_PICTO, picto) );
			throw e;
		}
	}

	@When( CLIQUE_PARIS )
	public void cliquerSurParis( String section ) throws Exception
	{
		try
		{
			Thread.sleep(3000);

			WebElement element = null;

			// Cases match the exact text; the chosen element is then clicked below.
			switch ( section )
			{
				case PARIS_FOOTBALL:

					element = footerBloc.parisFootball;

					break;

				case LOGO_FAQ:

					// iOS locates the FAQ icon by name when the step runs, while the other
					// platforms use the logo from the page object.
					element = runContext.isIOS() ?
							runContext.getDriver().findElement( By.name( ICON_FAQ ) ) :
							footerBloc.faqLogo;

					break;

				case RESPONSIBLE_LOGO:

					element = footerBloc.responsibleGame
							.stream()
							.filter( WebElement::isDisplayed )
							.findFirst()
							.orElse( null );

					break;

				case MENTION_LEGALE_LOGO:

					element = footerBloc.mentionLegale;

					break;

				case REGLEMENT_GENERAL_FDJ:

					element = footerBloc.reglementGeneral;

					break;

				case REGLEMENT_PARIONS_SPORT:

					element = footerBloc.reglementParionsSport;

					break;

				default:
					break;
			}

			// Like the iOS check in visualisationLabel, this assert only runs when the JVM has
			// assertions enabled.
			assert element != null;

			genericsMethods.clickElement(element);

			// Every entry except the football link is expected to open a new window; on web the
			// driver switches to it so that later steps, such as redirectionPage, act on that
			// page. This test ignores case, while the switch above does not.
			if ( !(section.equalsIgnoreCase( PARIS_FOOTBALL )) )
			{
				if ( runContext.isWeb() )
				{
					// Handles are copied from a Set into a list so that one can be picked by
					// position.
					final ArrayList<String> tabsFdj = new ArrayList<>( runContext.getDriver().getWindowHandles() );

					runContext.getDriver().switchTo().window( tabsFdj.get( INDEX_NEW_PAGE ) );
				}
			}
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e,
					new StringUtils().replaceParameterByValueInStepDefinition( CLIQUE_PARIS, section ) );
			throw e;
		}
	}

	@Then( REDIRECTION_PAGE_SPORT )
	public void redirectionPage( String page ) throws Exception
	{
		try
		{
			// Five-second wait before the target page is read.
			Thread.sleep(5000);

			WebElement element;

			String redirection;

			// Any value not listed reaches the default branch, which throws an exception with no
			// message; the catch reports it under this step's text.
			switch ( page )
			{
				case FOOTBALL:

					element = footerBloc.sectionFootball;

					genericsMethods.assertEquals(runContext, element.getText(), FOOTBALL );

					break;

				case JEU_RESPONSABLE:

					// Android reads the URL element; web and iOS read the responsible-game page
					// element.
					element = !runContext.isAndroid() ? footerBloc.responsibleGamePage : footerBloc.urlMobile;

					// The expected text comes from run properties: the slogan key on web, the URL
					// key on mobile.
					redirection = runContext.isWeb() ?
							runContext.getPropertyValue( RESPONSIBLE_SLOGAN ) :
							runContext.getPropertyValue( RESPONSIBLE_URL );

					// On iOS only visibility is checked; the break leaves the switch and skips the
					// text comparison.
					if ( runContext.isIOS() )
					{
						genericsMethods.isDisplayedElement(runContext, element);

						break;
					}

					// The element text is checked against the expected property value through
					// assertContained, not through an equality assertion.
					genericsMethods.assertContained(runContext, element.getText(), redirection);

					break;

				case MENTION_LEGALE_REDIRECT:

					// Web expects the rules page in the second window, opened by clicking the
					// legal-notice entry, and compares its URL with the configured one; mobile
					// only checks that the legal-notice block is displayed.
					if ( runContext.isWeb() )
					{
						// The literal 1 has the same role as INDEX_NEW_PAGE.
						final ArrayList<String> tabsFdj = new ArrayList<>( runContext.getDriver().getWindowHandles() );
						runContext.getDriver().switchTo().window( tabsFdj.get( 1 ) );

						genericsMethods.assertEquals(runContext, runContext.getDriver().getCurrentUrl(),
								runContext.getPropertyValue( URL_REGLEMENT_FDJ ) );
					}
					else
					{
						genericsMethods.isDisplayedElement(runContext, footerBloc.mentionLegaleBloc);
					}

					break;

				case REGLEMENT_PARIONS_SPORT:

					// Here the window switch happens on every platform, so this case needs a
					// second window handle even when not on web.
					final ArrayList<String> tabsParionsSport = new ArrayList<>( runContext.getDriver().getWindowHandles() );

					runContext.getDriver().switchTo().window( tabsParionsSport.get( INDEX_NEW_PAGE ) );

					genericsMethods.assertEquals(runContext, runContext.getDriver().getCurrentUrl(),
							runContext.getPropertyValue( URL_REGLEMENT_PARIONS_SPORT ) );

					break;

				default:

					throw new Exception();
			}


		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e,
					new StringUtils().replaceParameterByValueInStepDefinition( REDIRECTION_PAGE_SPORT, page ) );
			throw e;
		}
	}

	@When( DIRECTION_PARAMETRES )
	public void directionParametre() throws Exception
	{
		try
		{
			Thread.sleep(3000);

			// Scrolling stops as soon as the settings block is displayed; the block is then
			// clicked.
			genericsMethods.scrollDownUntilElementDisplayed(footerBloc.blocParametre, runContext.getDriver());

			genericsMethods.clickElement(footerBloc.blocParametre);
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, DIRECTION_PARAMETRES);
			throw e;
		}
	}

	@And( JE_CLIQUE_SUR_LE_BOUTON_PARAMETRES )
	public void cliquerSurLeBoutonParametre() throws Exception
	{
		try
		{
			Thread.sleep(2000);

			genericsMethods.scrollDownUntilElementDisplayed(footerBloc.parametreBtn, runContext.getDriver());

			// On mobile, one more scroll follows once the button is displayed, before the
			// displayed check and the click.
			if(!runContext.isWeb())
			{
				genericsMethods.scrollDown(runContext.getDriver());
			}

			genericsMethods.isDisplayedElement(runContext, footerBloc.parametreBtn);

			genericsMethods.clickElement(footerBloc.parametreBtn);
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, JE_CLIQUE_SUR_LE_BOUTON_PARAMETRES);
			throw e;
		}
	}

	@And( CLIQUE_BOUTON_DESABONNEMENT )
	public void desabonnementNewsletter() throws Exception
	{
		try
		{
			Thread.sleep(3000);

			// The link must be displayed before it is clicked; newsletterCheck reuses this step
			// and replaces its failure message.
			genericsMethods.isDisplayedElement(runContext, footerBloc.newsletterLien);

			genericsMethods.clickElement(footerBloc.newsletterLien);
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, CLIQUE_BOUTON_DESABONNEMENT);

			throw e;
		}
	}

	/**
	 * Helper that is not a step: returns whether the banner is displayed, and on an exception
	 * reports it and returns false instead of throwing. Its runContext parameter hides the
	 * inherited field and is the one passed to the report, while footerBloc still comes from the
	 * constructor's context.
	 */
	public boolean isDisplayedArjelBand( PselRunContext runContext ) throws Exception
	{
		try
		{
			return isDisplayedElement(footerBloc.bandeauArjel);
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_DU_BANDEAU_ARJEL);
			return false;
		}
	}

	@When( CONTROLER_LA_PRESENCE_FOOTER )
	public void checkWebFooter() throws Exception
	{
		try
		{
			// Stays true only while every study below completes; each study runs in its own try,
			// so one failure does not skip the ones after it.
			boolean hasNoIssue = true;

			// Only web runs these checks; on other platforms the step returns without checking
			// anything.
			if(runContext.isWeb())
			{
				Thread.sleep(1000);

				// Scrolls to the footer first; if that fails, the studies are skipped and the
				// outer catch reports the failure.
				visualisationFooter();

				try
				{
					footerLabelStudy();
				}
				catch ( Exception e ) { hasNoIssue = false; }

				try
				{
					sitemapStudy();

				}
				catch ( Exception e ) { hasNoIssue = false; }

				try
				{
					aboutStudy();
				}
				catch ( Exception e ) { hasNoIssue = false; }

				try
				{
					contactStudy();
				}
				catch ( Exception e ) { hasNoIssue = false; }

				try
				{
					partnerStudy();
				}
				catch ( Exception e ) { hasNoIssue = false; }

				try
				{
					responsibleGameStudy();
				}
				catch ( Exception e ) { hasNoIssue = false; }

				try
				{
					paymentMeansStudy();
				}
				catch ( Exception e ) { hasNoIssue = false; }

				// A single combined failure is thrown after all studies have run; footerLabelStudy
				// has already logged and reported its own details.
				if(!hasNoIssue)
				{
					throw new Exception("footer non conforme !");
				}
			}
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_FOOTER);
			throw e;
		}
	}

	@Then( CLIQUE_PARAMETRE )
	public void cocherParametre() throws Exception
	{
		try
		{
			// Two-second wait; the settings entry must then be displayed before it is clicked.
			Thread.sleep(2000);

			genericsMethods.isDisplayedElement(runContext, footerBloc.parametres);
			genericsMethods.clickElement(footerBloc.parametres);
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, CLIQUE_PARAMETRE);
			throw e;
		}
	}

	/**
	 * Collects the visible footer titles and requires three things: the count equals the size of
	 * initFooterElements(), every title is one of the five reference labels, and every reference
	 * label is shown. Comparisons are exact and case-sensitive. A title shown twice passes both
	 * membership checks but changes the count. An empty title list is a failure. Problems are
	 * logged one by one, then reported through handleExceptionForStepDefinitions in this method,
	 * and rethrown.
	 */
	private void footerLabelStudy() throws Exception
	{
		boolean hasNoIssue = true;

		try
		{
			final List<String> footerElements = initFooterElements();
			final String[] labelArray =
					new String[] {
							PARTENAIRES_LABEL, ABOUT_LABEL, CONTACT_LABEL, RESPONSIBLE_GAME_LABEL, SITEMAP_LABEL };
			final List<String> labelRefs = Arrays.asList(labelArray);
			final List<String> elts = new ArrayList<>();

			final List<WebElement> labels = footerBloc.titleFooter;

			for ( WebElement label : labels ) elts.add(label.getText());

			// An empty title list gets its own log message instead of being reported as a count
			// mismatch.
			if(!elts.isEmpty())
			{
				// Reached only from checkWebFooter's web branch, where initFooterElements returns
				// 5 entries, the same number as the reference labels. Example: titles [Plan du
				// site, Contactez nous, Jeu responsable, À propos] give 4 against 5, so this check
				// fails, and the second loop below also logs the missing partners label.
				if ( elts.size() != footerElements.size() )
				{
					logger.error("le nombre d'éléments dans le footer diffère de l'attendu !");
					logger.error(StringUtils.concat("attendu : ", footerElements.size(), " vs observés :", elts.size()));

					hasNoIssue = false;
				}

				// Both directions are checked: a title not among the references, and a reference
				// not among the titles. Together with the count check, this passes only when the
				// five labels are each shown exactly once.
				for(String element : elts)
				{
					if(!labelRefs.contains(element))
					{
						logger.error(StringUtils.concat("le libelle ", element, " n'est pas présent dans les refs"));

						hasNoIssue = false;
					}
				}

				for(String labelRef : labelRefs)
				{
					if(!elts.contains(labelRef))
					{
						logger.error(StringUtils.concat("le libelle de référence ", labelRef, " n'est pas présent dans le footer"));

						hasNoIssue = false;
					}
				}
			}
			else
			{
				logger.error("le footer n'a pas de labels!");
				hasNoIssue = false;
			}

			if(!hasNoIssue)
			{
				throw new Exception("libellé du footer non conforme !");
			}
		}
		catch ( Exception e ){ handleExceptionForStepDefinitions(runContext, e, "Etude des libelles du footer"); throw e; }
	}

	private void paymentMeansStudy()
	{
		boolean hasNoIssue = true;

		try
		{
			if(!hasNoIssue)
			{
				throw new Exception("libellé du footer non conforme !");
			}
		}
		catch ( Exception e ){ handleExceptionForStepDefinitions(runContext, e, "Etude des libelles du footer"); }
	}

	private void responsibleGameStudy()
	{
		boolean hasNoIssue = true;

		try
		{
			if(!hasNoIssue)
			{
				throw new Exception("libellé du footer non conforme !");
			}
		}
		catch ( Exception e ){ handleExceptionForStepDefinitions(runContext, e, "Etude des libelles du footer"); }
	}

	private void partnerStudy()
	{
		boolean hasNoIssue = true;

		try
		{
			if(!hasNoIssue)
			{
				throw new Exception("libellé du footer non conforme !");
			}
		}
		catch ( Exception e ){ handleExceptionForStepDefinitions(runContext, e, "Etude des libelles du footer"); }
	}

	private void contactStudy()
	{
		boolean hasNoIssue = true;

		try
		{

			if(!hasNoIssue)
			{
				throw new Exception("libellé du footer non conforme !");
			}
		}
		catch ( Exception e ){ handleExceptionForStepDefinitions(runContext, e, "Etude des libelles du footer"); }
	}

	private void aboutStudy()
	{
		boolean hasNoIssue = true;

		try
		{

			if(!hasNoIssue)
			{
				throw new Exception("libellé du footer non conforme !");
			}
		}
		catch ( Exception e ){ handleExceptionForStepDefinitions(runContext, e, "Etude des libelles du footer"); }
	}

	private void sitemapStudy()
	{
		boolean hasNoIssue = true;

		try
		{
			if(!hasNoIssue)
			{
				throw new Exception("libellé du footer non conforme !");
			}
		}
		catch ( Exception e ){ handleExceptionForStepDefinitions(runContext, e, "Etude des libelles du footer"); }
	}

	/**
	 * Only the size of this list is read, in footerLabelStudy. The entries themselves are never
	 * compared: 5 on web, 7 elsewhere.
	 */
	private List<String> initFooterElements()
	{
		List<String> footerElements = new ArrayList<>();

		footerElements = new ArrayList<>();

		if(runContext.isWeb())
		{
			footerElements.add(PLAN_SITE);
			footerElements.add(CONTACT_US);
			footerElements.add(RESPONSIBLE_SLOGAN);
			footerElements.add(PARTENAIRES);
			footerElements.add(ABOUT);
		}
		else
		{
			footerElements.add("Jeu responsable");
			footerElements.add("Mentions légales");
			footerElements.add("paramètres");
			footerElements.add("arjel");
			footerElements.add("partenaire");
			footerElements.add("Nos partenaires et droits aux paris");
			footerElements.add("A propos");
		}

		return footerElements;
	}

	@And( ALLER_AU_FOOTER )
	public void goFooter() throws Exception
	{
		try
		{
			// Same work as the footer visualisation step, bound to a second step text;
			// visualisationFooter reports first, then this catch reports again.
			visualisationFooter();
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, ALLER_AU_FOOTER);
			throw e;
		}
	}

	@And( CLIQUER_SUR_PARAMETRES )
	public void clickOnParametreLink() throws Exception
	{
		try
		{
			// Runs the same actions as the settings-button step under another step text.
			cliquerSurLeBoutonParametre();
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_PARAMETRES);
			throw e;
		}
	}

	@And( CLIQUER_SUR_PARAMETRES_CONFIDENTIALITE )
	public void clickOnParametreConfidentialiteBloc() throws Exception
	{
		try
		{
			// Runs the settings-block scroll and click from directionParametre under another step
			// text.
			directionParametre();
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_PARAMETRES_CONFIDENTIALITE);
			throw e;
		}
	}

	@Then( VERIFIER_LA_PRESENCE_DES_REGLEMENTS )
	public void checkReglementsDisplay() throws Exception
	{
		try
		{
			// All three links are checked before the step fails, so the log names every missing
			// link, not only the first.
			boolean isOk = true;

			if(!isDisplayedElement(footerBloc.reglementGeneral))
			{
				isOk = false;
				logger.error(LIEN_REGLEMENT_GENERAL_NON_VISIBLE);
			}

			if(!isDisplayedElement(footerBloc.reglementParionsSport))
			{
				isOk = false;
				logger.error(LIEN_REGLEMENT_PARIONSSPORT_NON_VISIBLE );
			}

			if(!isDisplayedElement(footerBloc.reglementPoker))
			{
				isOk = false;
				logger.error(LIEN_REGLEMENT_KOKER_NON_VISIBLE);
			}

			if(!isOk)
			{
				throw new Exception( AU_MOINS_UN_LIEN_VERS_UN_RÈGLEMENT_EST_MANQUANT );
			}
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, VERIFIER_LA_PRESENCE_DES_REGLEMENTS);
			throw e;
		}
	}

	@Then( VERIFIER_LA_STRUCTURE_DU_FOOTER )
	public void checkAppFooter() throws Exception
	{
		try
		{
			// Scrolls to the footer first, then checks six blocks and logs each missing one before
			// throwing a single combined failure.
			visualisationFooter();

			boolean isOk = true;

			if(!isDisplayedElement(footerBloc.contactUs))
			{
				isOk = false;
				logger.error(SECTION_NOUS_CONTACTER_ABSENTE);
			}

			if(!isDisplayedElement(footerBloc.jeuResponsableLabel))
			{
				isOk = false;
				logger.error(SECTION_JEU_RESPONSABLE_ABSENTE);
			}

			if(!isDisplayedElement(footerBloc.mentionLegaleBloc))
			{
				isOk = false;
				logger.error(SECTION_MENTION_LÉGALES_ABSENTE);
			}


			if(!isDisplayedElement(footerBloc.blocParametre))
			{
				isOk = false;
				logger.error(SECTION_PARAMÈTRE_ABSENTE);
			}

			if(!isDisplayedElement(footerBloc.bandeauArjel))
			{
				isOk = false;
				logger.error(SECTION_ANJ_ABSENTE);
			}

			if(!isDisplayedElement(footerBloc.logoArjel))
			{
				isOk = false;
				logger.error(LOGO_ANJ_ABSENTE);
			}

			if(!isOk)
			{
				throw new Exception(FOOTER_INCOMPLET);
			}
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, VERIFIER_LA_STRUCTURE_DU_FOOTER);
			throw e;
		}
	}

	@Then( CONSULTER_LA_SECTION )
	public void goOnFooterSection( String section ) throws Exception
	{
		try
		{
			// An empty section name fails here with its own message, before the enum lookup.
			if(StringUtils.isEmpty(section))
			{
				throw new Exception(SECTION_NON_DEFINIE);
			}

			// FooterLabelEnum.getLabel maps the argument to a section; if it returns null, the
			// switch throws NullPointerException, which the catch reports like any other failure.
			switch ( FooterLabelEnum.getLabel(section) )
			{
				// These sections need no action to open, so the step passes for them.
				case RESPONSIBLE_GAME:
				case CONTACT_US:
				case AUTHENT_AT_START:
				case BIOMETRIC_AUTHENT:
				case PRIVATE_LIFE_CHART:
				case EDITOR:
				case MEDIATION:
				case ABOUT:
				case COOKIE_MANAGEMENT:
				case NEWSLETTER:
					break;

				// Settings opens through the settings-button step.
				case SETTINGS:
					cliquerSurLeBoutonParametre();
					break;

				case RULES:
					// The legal-notice entry is clicked only when its block is displayed;
					// otherwise the step fails with its own message.
					if(isDisplayedElement(footerBloc.mentionLegaleBloc))
					{
						genericsMethods.clickElement(footerBloc.mentionLegale);
					}
					else
					{
						throw new Exception( SECTION_MENTION_LEGALES_NON_VISIBLES );
					}
					break;

				default:

					logger.error(SECTION_INCONNUE);
					logger.error(section);
					throw new Exception(SECTION_INCONNUE);
			}
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(CONSULTER_LA_SECTION_MSG, section));
			throw e;
		}
	}

	@Then( FERMER_LA_SECTION )
	public void closeFooterSection( String section ) throws Exception
	{
		try
		{
			if(StringUtils.isEmpty(section))
			{
				throw new Exception(SECTION_NON_DEFINIE);
			}

			// Closing needs no action for the listed sections; RULES is not among them, so closing
			// it reaches the default branch and fails as unknown.
			switch ( FooterLabelEnum.getLabel(section) )
			{
				case SETTINGS:
				case RESPONSIBLE_GAME:
				case CONTACT_US:
				case AUTHENT_AT_START:
				case BIOMETRIC_AUTHENT:
				case PRIVATE_LIFE_CHART:
				case EDITOR:
				case MEDIATION:
				case ABOUT:
				case COOKIE_MANAGEMENT:
				case NEWSLETTER:
					break;

				default:

					logger.error(SECTION_INCONNUE);
					logger.error(section);
					throw new Exception(SECTION_INCONNUE);
			}
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(FERMER_LA_SECTION_MSG, section));
			throw e;
		}
	}

	@And( VERIFIER_LA_SECTION )
	public void checkContactUsSection( String section ) throws Exception
	{
		try
		{
			if(StringUtils.isEmpty(section))
			{
				throw new Exception(SECTION_NON_DEFINIE);
			}

			// Each section has its own check method, which throws with a message naming the
			// section; the catch below reports that message with the step text.
			switch ( FooterLabelEnum.getLabel(section) )
			{
				case RESPONSIBLE_GAME:
					responsibleGameCheck();
					break;
				case CONTACT_US:
					contactUsCheck();
					break;
				case AUTHENT_AT_START:
					authentOnStartCheck();
					break;
				case BIOMETRIC_AUTHENT:
					biometricAuthentCheck();
					break;
				case PRIVATE_LIFE_CHART:
					privateLifeCheck();
					break;
				case EDITOR:
					editorCheck();
					break;
				case MEDIATION:
					mediationCheck();
					break;
				case ABOUT:
					aboutCheck();
					break;
				case COOKIE_MANAGEMENT:
					cookieCheck();
					break;
				case NEWSLETTER:
					newsletterCheck();
					break;
				case SETTINGS:
					settingsCheck();
					break;
				case RULES:
					rulesCheck();
					break;

				default:

					logger.error(SECTION_INCONNUE);
					logger.error(section);
					throw new Exception(SECTION_INCONNUE);
			}
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(VERIFIER_LA_SECTION_MSG, section));
			throw e;
		}
	}

	private void newsletterCheck() throws Exception
	{
		try
		{
			// The newsletter step reports its own failure first; this replaces the exception so
			// the caller's report carries the newsletter section's message.
			desabonnementNewsletter();
		}
		catch(Exception e)
		{
			throw new Exception(SECTION_NEWSLETTER_INCOMPLETE);
		}
	}

	private void cookieCheck() throws Exception
	{
		boolean isOk = true;

		if(!isDisplayedElement(footerBloc.cookieManagement))
		{
			isOk = false;
			logger.error(SECTION_COOKIE_INCOMPLETE);
		}

		if(!isOk)
		{
			throw new Exception(SECTION_COOKIE_INCOMPLETE);
		}
	}

	private void aboutCheck() throws Exception
	{
		boolean isOk = true;

		if(!isDisplayedElement(footerBloc.about))
		{
			isOk = false;
			logger.error(SECTION_ABOUT_INCOMPLETE);
		}
		else
		{
			String mediation = footerBloc.about.getText();

			// Only plain spaces, carriage returns and line feeds are removed; tabs or non-breaking
			// spaces remain and make the match fail.
			String plainText = mediation
					.replaceAll(" ", "")
					.replaceAll("\\r", "")
					.replaceAll("\\n", "");


			if(!plainText.matches(ABOUT_REGEX))
			{
				isOk = false;
			}
		}

		if(!isOk)
		{
			throw new Exception(SECTION_ABOUT_INCOMPLETE);
		}
	}

	private void mediationCheck() throws Exception
	{
		boolean isOk = true;

		if(!isDisplayedElement(footerBloc.mediation))
		{
			isOk = false;
			logger.error(SECTION_MEDIATION_INCOMPLETE);
		}
		else
		{
			String mediation = footerBloc.mediation.getText();

			String plainText = mediation
					.replaceAll(" ", "")
					.replaceAll("\\r", "")
					.replaceAll("\\n", "");


			// The stripped text must equal MEDIATION_TEXT exactly; a mismatch sets isOk to false
			// without logging, so only the thrown message records it.
			if(!plainText.equals(MEDIATION_TEXT))
			{
				isOk = false;
			}
		}

		if(!isOk)
		{
			throw new Exception(SECTION_MEDIATION_INCOMPLETE);
		}
	}

	private void editorCheck() throws Exception
	{
		boolean isOk = true;

		if(!isDisplayedElement(footerBloc.editor))
		{
			isOk = false;
			logger.error(SECTION_EDITOR_INCOMPLETE);
		}
		else
		{
			String editor = footerBloc.editor.getText();

			String plainText = editor
					.replaceAll(" ", "")
					.replaceAll("\\r", "")
					.replaceAll("\\n", "");


			// Same stripping and exact comparison as mediationCheck, here against EDITOR_TEXT.
			if(!plainText.equals(EDITOR_TEXT))
			{
				isOk = false;
			}
		}

		if(!isOk)
		{
			throw new Exception(SECTION_EDITOR_INCOMPLETE);
		}
	}

	private void rulesCheck() throws Exception
	{
		boolean isOk = true;

		if(!isDisplayedElement(footerBloc.mentionLegaleBloc))
		{
			isOk = false;
			logger.error(SECTION_RULES_INCOMPLETE);
		}

		if(!isOk)
		{
			throw new Exception(SECTION_RULES_INCOMPLETE);
		}
	}

	private void privateLifeCheck() throws Exception
	{
		boolean isOk = true;

		if(!isDisplayedElement(footerBloc.privateLife))
		{
			isOk = false;
			logger.error(SECTION_PRIVATE_LIFE_INCOMPLETE);
		}

		if(!isOk)
		{
			throw new Exception(SECTION_PRIVATE_LIFE_INCOMPLETE);
		}
	}

	private void biometricAuthentCheck() throws Exception
	{
		boolean isOk = true;

		if(!isDisplayedElement(footerBloc.toggleAuthentificationBiometric))
		{
			isOk = false;
			logger.error( "" );
		}

		if(!isOk)
		{
			throw new Exception(SECTION_BIOMETRIC_AUTHENT_INCOMPLETE);
		}
	}

	private void authentOnStartCheck() throws Exception
	{
		boolean isOk = true;

		if(!isDisplayedElement(footerBloc.toggleAuthentificationStarting))
		{
			isOk = false;
			logger.error( SECTION_AUTHENT_AT_START_INCOMPLETE );
		}

		if(!isOk)
		{
			throw new Exception(SECTION_AUTHENT_AT_START_INCOMPLETE );
		}
	}

	private void settingsCheck() throws Exception
	{
		boolean isOk = true;

		// All four settings entries are checked before one combined failure, and each missing one
		// is logged by name.
		if(!isDisplayedElement(footerBloc.parametres))
		{
			isOk = false;
			logger.error(SECTION_PARAMETRES_NON_VISIBLE);
		}

		if(!isDisplayedElement(footerBloc.cookieManagement))
		{
			isOk = false;
			logger.error(SECTION_COOKIE_NON_VISIBLE);
		}

		if(!isDisplayedElement(footerBloc.privateLife))
		{
			isOk = false;
			logger.error(SECTION_VIE_PRIVEE_NON_VISIBLE);
		}

		if(!isDisplayedElement(footerBloc.newsletterLien))
		{
			isOk = false;
			logger.error(SECTION_NEWSLETTER_NON_VISIBLE);
		}

		if(!isOk)
		{
			throw new Exception(SECTION_SETTINGS_INCOMPLETE);
		}
	}

	private void responsibleGameCheck() throws Exception
	{
		try
		{
			// Reuses the redirection step with the responsible-game value, so its platform rules
			// apply; once that step has reported, any failure is rethrown under this section's
			// message.
			redirectionPage(JEU_RESPONSABLE);
		}
		catch(Exception e)
		{
			throw new Exception(SECTION_RESPONSIBLE_GAME_INCOMPLETE);
		}
	}

	private void contactUsCheck() throws Exception
	{
		boolean isOk = true;

		// Five elements are checked in turn and each absence is logged, then one combined failure
		// is thrown.
		if(!isDisplayedElement(footerBloc.contactUs))
		{
			isOk = false;
			logger.error(SECTION_NOUS_CONTACTER_ABSENTE);
		}

		if(!isDisplayedElement(footerBloc.facebookPicto))
		{
			isOk = false;
			logger.error(PICTO_FESSE_DE_BOUC_ABSENTE);
		}

		if(!isDisplayedElement(footerBloc.twitterPicto))
		{
			isOk = false;
			logger.error(PICTO_TWITTER_ABSENTE);
		}

		if(!isDisplayedElement(footerBloc.faqLabel))
		{
			isOk = false;
			logger.error(SECTION_FAQ_ABSENTE);
		}

		if(!isDisplayedElement(footerBloc.socialNetwork))
		{
			isOk = false;
			logger.error(LABEL_RÉSEAUX_SOCIAUX_ABSENT);
		}

		if(!isOk)
		{
			throw new Exception(SECTION_CONTACT_US_INCOMPLETE);
		}
	}

	@Then(CONTROLER_LA_PRESENCE_FOOTER2)
	public void isDisplayedFooter() throws Exception
	{
		try
		{
			// Same work as the footer visualisation step, bound to the step text that contains the
			// non-breaking space.
			visualisationFooter();
		}
		catch ( Exception e )
		{
			handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_FOOTER2);
			throw e;
		}
	}

}
