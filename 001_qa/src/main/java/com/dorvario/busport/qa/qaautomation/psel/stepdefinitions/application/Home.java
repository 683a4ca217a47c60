/*
 * Cucumber step definitions that drive and check the application's home page on web, iOS and
 * Android. Each annotated method binds the step text held in a constant and works the page through
 * HomePage locators and inherited genericsMethods helpers. On failure, most steps pass the
 * exception and a step label to handleExceptionForStepDefinitions and then rethrow it so the
 * scenario still fails. Some steps write shared state into the run context (the chosen event name
 * through setEvent, the lives list through setLives) for later steps to read. Several steps reuse
 * one another, and fixed Thread.sleep pauses come before most checks.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.api.service.abp.ABPService;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.HomePage;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.NavigationBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services.HeaderHandler;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Fields and helpers used without a declaration here (runContext, genericsMethods,
 * handleExceptionForStepDefinitions, isDisplayedElement, isDisplayedPanier, retrieveFirstOutcome)
 * are inherited from PselStepDefinition.
 */
public class Home extends PselStepDefinition {

	/**
	 * itIsHomePage logs the messages in this group when a header check returns false; they are log
	 * text only and never exception messages.
	 */
	private static final String LE_LOGO_PSEL_N_EST_PAS_VISIBLE = "le logo PSEL n'est pas visible";

	private static final String LE_BLOC_LOGIN_N_EST_PAS_VISIBLE = "Le bloc login  n'est pas visible";

	private static final String LE_BOUTON_ACCUEIL_APP_OU_LE_LOGO_PSEL_SITE_N_EST_PAS_VISIBLE = "Le bouton accueil (app)  ou le logo PSEL (site)  n'est pas visible";

	private static final String LE_PANIER_N_EST_PAS_VISIBLE = "Le panier n'est pas visible";

	private static final String VERIFIER_LA_ZONE_NEWS = "Verifier la zone news";

	private static final String LA_SMART_BANNER_EST_AFFICHE = "la smart banner est affiche";

	private static final String VERIFIER_QUE_LE_BANDEAU_NEWS_EST_VIDE = "Verifier que le bandeau news est vide";

	protected static Logger logger = Logger.getLogger(Home.class);

	/**
	 * Full class attribute that afficherHomePage compares with the selected menu entry's class as
	 * one exact string, so a change in class order or an added class changes the result.
	 */
	private static final String SELECTED_LINK = "main-nav__link main-nav__link__selected";

	/**
	 * Block keys matched by the switch statements in selectionnerPremiereCote and
	 * cliquerSurEvenement; the step argument must match them exactly, case included.
	 */
	private static final String NE_PAS_MANQUER = "A ne pas manquer";

	private static final String EN_DIRECT = "En Direct";

	private static final String OUTCOME_BUTTON = "outcomeButton";

	private static final String WPSEL_DESC = "wpsel-desc";

	/**
	 * Direction keys for the carousel steps: DROITE targets the last banner element and GAUCHE the
	 * first.
	 */
	private static final String DROITE = "droite";

	private static final String GAUCHE = "gauche";

	/**
	 * Exact class attribute the target slide must carry after a slide; assertEquals compares the
	 * whole string, so the slide must have exactly these classes in this order.
	 */
	private static final String CARROUSEL_ACTIVE = "header-banner u-ovh swiper-slide swiper-slide-active";

	private static final String LA_HOMEPAGE_S_AFFICHE = "La Homepage s affiche";

	/**
	 * Cucumber expression with a {string} parameter; the _MSG twin below is the same text without
	 * the placeholder and is concatenated with the argument to label failures, e.g. the argument
	 * "En Direct" gives the label text followed by En Direct.
	 */
	private static final String JE_SELECTIONNE_LA_PREMIERE_COTE_SUR_LE_PREMIER_MATCH_DU_BLOC = "Je selectionne la premiere cote sur le premier match du bloc {string}";

	private static final String JE_SELECTIONNE_LA_PREMIERE_COTE_SUR_LE_PREMIER_MATCH_DU_BLOC_MSG = "Je selectionne la premiere cote sur le premier match du bloc ";

	private static final String JE_CLIQUE_SUR_UN_EVENEMENT_DU_BLOC = "Je clique sur un evenement du Bloc {string}";

	private static final String JE_CLIQUE_SUR_UN_EVENEMENT_DU_BLOC_MSG = "Je clique sur un evenement du Bloc ";

	private static final String AUCUN_DEFILEMENT_N_A_EU_LIEU = "Aucun défilement n'a eu lieu";

	/**
	 * The ^ and $ anchors make Cucumber read this step text as a regular expression rather than a
	 * Cucumber expression, so it must match the whole step line.
	 */
	private static final String ARRIVER_SUR_LA_HOMEPAGE = "^Arriver sur la homepage$";

	private static final String LE_BLOC_A_NE_PAS_MANQUER_EST_VISIBLE = "^Le bloc A ne pas manquer est visible$";

	private static final String LE_CARROUSEL_GLISSE_VERS_LA = "Le carrousel glisse vers la {string}";

	private static final String LE_CARROUSEL_GLISSE_VERS_LA_MSG = "Le carrousel glisse vers la ";

	private static final String JE_FAIS_DEFILER_LE_CARROUSEL_VERS_LA = "Je fais defiler le carrousel vers la {string}";

	private static final String JE_FAIS_DEFILER_LE_CARROUSEL_VERS_LA_MSG = "Je fais defiler le carrousel vers la ";

	private static final String JE_CLIQUE_SUR_LA_PAGE_DETAILS_MATCH_AU_BETBUILDER_DEPUIS_LA_HOMEPAGE = "Je clique sur la page details match au Betbuilder depuis la homepage";

	private static final String JE_VOIS_LE_CARROUSEL_SUR_LA_HOMEPAGE = "Je vois le carrousel sur la homepage";

	private static final String CONTROLER_LA_PRESENCE_MAIN_NE_PAS_MANQUER = "controler la presence main NePasManquer";

	private static final String CONTROLER_LA_PRESENCE_NEWS = "controler la presence news";

	private static final String LA_SOMME_N_EST_PAS_CORRECTE = "la somme n'est pas correcte";

	private static final String PAS_DE_BESTS = "pas de bests";

	private static final String TROP_DE_LIVES_SUR_LA_HOME = "trop de lives sur la home !";

	private static final String LE_LABEL_LES_PARIS_EN_DIRECT_N_EST_PAS_AFFICHE = "Le label Les paris en direct n'est pas affiché !";

	private static final String IMPOSSIBLE_DE_DETERMINER_LE_NB_DE_LIVES = "impossible de déterminer le nb de lives";

	private static final String IL_MANQUE_LE_BOUTON_VOIR_TOUS_LES_DIRCTS = "il manque le bouton Voir tous les dircts";

	private static final String CONTROLER_LA_PRESENCE_HOME_LIVE = "controler la presence homeLive";

	private static final String AFFICHAGE_SMART_BANNER = "Le smart banner en haut de la page PSEL est affiche";

	private static final String LE_NOMBRE_DE_LIVES_N_EST_PAS_COHERENT = "le nombre de lives n'est pas coherent!";

	private static final String AUCUNE_OFFRE_LIVE_ACTUELLEMENT_DISPONIBLE = "Aucune offre live actuellement disponible";

	private static final String VERIFIER_L_ORDRE_D_AFFICHAGE_DES_LIVES_SUR_LA_HOMEPAGE = "Verifier l ordre d affichage des lives sur la homepage";

	private static final String L_AUTHENTIFICATION_N_EST_PAS_DEMANDEE = "L authentification n est pas demandee";

	private static final String CLIQUER_SUR_UN_EVENT_MAIN = "Cliquer sur un event main";

	private static final String TROP_DE_NEWS_AFFICHEES = "trop de news affichées!";

	private static final String AUCUNE_NEWS_N_EST_AFFICHEE = "Aucune news nest affichée";

	private static final String LE_BLOC_LIVE_N_EST_PAS_AFFICHE = "Le bloc live n'est pas affiché!";

	private static final String JE_SUIS_SUR_LA_PAGE_D_ACCUEIL = "Je suis sur la page d accueil";

	private static final String CE_PARAMETRE_N_EST_PAS_GERE = "Ce parametre n'est pas géré";

	private static final String RENVOYER_OFFRE_SANS_MSG = "Lancer application PSEL sans ";

	private static final String ALLO_HOUSTON_NOUS_AVONS_UN_PROBLÈME_LE_BLOC_MAIN_EST_AFFICHE = "Allo Houston, nous avons un problème, le bloc main est affiché";

	private static final String ALLO_HOUSTON_NOUS_AVONS_UN_PROBLÈME_LE_BLOC_LIVE_EST_AFFICHE = "Allo Houston, nous avons un problème, le bloc live est affiché";

	private static final String ALLO_HOUSTON_NOUS_AVONS_UN_PROBLÈME_LES_PUB_SONT_AFFICHEES = "Allo Houston, nous avons un problème, les pubs sont affichées";

	private static final String LE_BLOC_BEST_EST_VISIBLE = "Le bloc best est visible";

	private static final String LE_BLOC_BEST_EST_NON_VISIBLE = "Le bloc best n'est pas visible";

	/**
	 * Its argument is upper-cased by launchApp before it is matched against BEST, LIVE and PUB, so
	 * "best" and "Best" both select BEST.
	 */
	private static final String RENVOYER_OFFRE_SANS = "Renvoyer offre sans {string}";

	private static final String PUB = "PUB";

	private static final String LIVE = "LIVE";

	private static final String BEST = "BEST";

	/**
	 * The step texts in this group also serve as exception messages in the opposite step;
	 * liveBLocVisible throws with the "not visible" text and liveBLocNotVisible with the "visible"
	 * text.
	 */
	private static final String LE_BLOC_LIVE_EST_VISIBLE = "Le bloc live est visible";

	private static final String LE_BLOC_LIVE_EST_NON_VISIBLE = "Le bloc live n'est pas visible";

	private static final String LES_PUBS_SONT_VISIBLES = "les pubs sont visibles";

	private static final String LES_PUBS_NE_SONT_PAS_VISIBLES = "Aucune pub n est visible";

	private static final String LE_BLOC_A_NE_PAS_MANQUER_EST_VIDE = "Le bloc A Ne Pas Manquer est vide !";

	private static final String LE_BLOC_A_NE_PAS_MANQUER_CONTIENT_DES_ELEMENTS_A_TORT = "le bloc A ne pas manquer contient des elements a tort";

	private static final String CONTROLER_MAIN_NE_PAS_MANQUER_EST_VIDE = "controler main NePasManquer est vide";

	private static final String DESCENDRE_DANS_LA_PAGE = "descendre dans la page";

	private static final String CONTROLER_LES_APPELS_DE_LA_HOME = "Controler  les appels de la home";

	private static final String LE_BLOC_LIVE_N_EST_PAS_VISIBLE = "Le bloc live n'est pas visible";

	private static final String PROBLEME_D_ORDRE_DANS_L_AFFICHAGE_DES_LIVES = "problème d'ordre dans l'affichage des lives";

	private static final String CLIQUER_SUR_UN_EVENT_LIVE = "Cliquer sur un event Live";

	/**
	 * Built once per step-definition instance from the run context's driver; every locator below
	 * is read through it.
	 */
	private final HomePage homePage;

	/**
	 * The driver must already exist in the run context when Cucumber builds this class, because
	 * HomePage is created from runContext.getDriver() right here.
	 */
	public Home(PselRunContext runContext) throws Exception {
		super(runContext);
		this.homePage = new HomePage(runContext.getDriver());
	}

	public PselRunContext getRunContext() {
		return this.runContext;
	}

	/**
	 * Waits through the header logo check, pauses two seconds, then uses assertNotEquals to
	 * compare the selected menu entry's class attribute with SELECTED_LINK.
	 */
	@Then(LA_HOMEPAGE_S_AFFICHE)
	public void afficherHomePage() throws Exception {
		try {

			this.waitingLogoDisplay();
			Thread.sleep(2000);
			this.genericsMethods.assertNotEquals(this.homePage.menuSelectionne.getAttribute("class"), SELECTED_LINK);
		} catch (Exception e) {
			// The exception is reported under the step label and then rethrown so Cucumber still
			// marks the step failed; every step below follows the same pattern.
			handleExceptionForStepDefinitions(this.runContext, e, LA_HOMEPAGE_S_AFFICHE);
			throw e;
		}
	}

	/**
	 * EN_DIRECT clicks the first banner element and then the outcome returned by
	 * retrieveFirstOutcome; NE_PAS_MANQUER scrolls to the first betMainRank card and clicks the
	 * first outcomeButton inside it. Any other argument matches no case, so the step does nothing
	 * beyond the two-second pause and passes.
	 */
	@When(JE_SELECTIONNE_LA_PREMIERE_COTE_SUR_LE_PREMIER_MATCH_DU_BLOC)
	public void selectionnerPremiereCote(String type) throws Exception {
		try {
			Thread.sleep(2000);
			switch (type) {
				case EN_DIRECT:
					// get(0) on an empty locator list throws IndexOutOfBoundsException, which
					// reaches the catch below and fails the step.
					this.genericsMethods.clickElement(this.homePage.smartbannerElement.get(0));
					Thread.sleep(1000);
					this.genericsMethods.clickElement(retrieveFirstOutcome());
					break;
				case NE_PAS_MANQUER:
					this.genericsMethods.scrollToSpecificElement(this.homePage.betMainRank.get(0),
							this.runContext.getDriver());
					// The first card is read again after scrolling, and the outcome is searched
					// only inside that card, not on the whole page.
					WebElement pari = this.homePage.betMainRank.get(0);
					WebElement outcome = pari.findElements(By.className(OUTCOME_BUTTON)).get(0);
					this.genericsMethods.clickElement(outcome);
					break;
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e,
					StringUtils.concat(JE_SELECTIONNE_LA_PREMIERE_COTE_SUR_LE_PREMIER_MATCH_DU_BLOC_MSG, type));
			throw e;
		}
	}

	/**
	 * Records a readable event name into the run context with setEvent and then clicks the first
	 * event of the named block; the locating strategy depends on platform and block.
	 */
	@When(JE_CLIQUE_SUR_UN_EVENEMENT_DU_BLOC)
	public void cliquerSurEvenement(String event) throws Exception {
		try {
			Thread.sleep(3000);
			List<WebElement> events;
			switch (event) {
				case EN_DIRECT:
					// On iOS, waits up to 30 seconds for static texts named LIVE, records the
					// first one's text, scrolls until it is displayed and clicks it.
					if (this.runContext.isIOS()) {
						WebDriverWait wait = new WebDriverWait(this.runContext.getDriver(), 30);
						String xpath = "//XCUIElementTypeStaticText[@name='LIVE']";
						events = wait.until(ExpectedConditions.presenceOfAllElementsLocatedBy(By.xpath(StringUtils.concat(xpath))));
						this.runContext.setEvent(events.get(0).getText());
						this.genericsMethods.scrollDownUntilElementDisplayed(events.get(0), this.runContext.getDriver());
						this.genericsMethods.clickElement(events.get(0));
					} else {
						// On web and Android the name is the plain join of three texts with no
						// added separator; e.g. "TeamA", " - ", "TeamB" give "TeamA - TeamB".
						events = this.homePage.betMainRank;
						this.runContext.setEvent(StringUtils.concat(this.homePage.firstOpponent.get(0).getText(),
								this.homePage.minusVersus.get(0).getText(), this.homePage.secondOpponent.get(0).getText()));

						WebElement eventBet = events.get(0);
						this.genericsMethods.clickElement(eventBet);

					}
					break;
				case NE_PAS_MANQUER:
					events = this.homePage.betMainRank;
					WebElement eventBet = events.get(0);

					// The event name comes from a platform-specific source, but the card clicked
					// afterwards is always the first betMainRank element.
					if (this.runContext.isWeb()) {
						WebElement label = null;
						// Only the first element with class wpsel-desc inside the card is read;
						// get(0) throws if the card has none.
						label = eventBet.findElements(By.className(WPSEL_DESC)).get(0);
						assert label != null;
						this.runContext.setEvent(label.getText());
					} else {
						if (this.runContext.isIOS()) {
							// Static texts of the first cell named main; the first opponent is the
							// one whose index attribute is "2" and the second the one whose index
							// is "3". The elements are queried once for each opponent.
							String opponentXpath = "//XCUIElementTypeCell[@name='main'][1]/XCUIElementTypeStaticText";
							WebElement firstOpponent = this.runContext.getDriver().findElements(By.xpath(opponentXpath))
									.stream()
									.filter(i -> i.getAttribute("index").equalsIgnoreCase("2"))
									.findFirst()
									.orElse(null);
							WebElement secondOpponent = this.runContext.getDriver().findElements(By.xpath(opponentXpath))
									.stream()
									.filter(i -> i.getAttribute("index").equalsIgnoreCase("3"))
									.findFirst()
									.orElse(null);
							// Java assert statements are checked only when the JVM runs with
							// assertions enabled (-ea); otherwise a missing opponent surfaces as a
							// NullPointerException on getText.
							assert firstOpponent != null;
							assert secondOpponent != null;
							// On iOS the two names are joined with "-", e.g. "TeamA" and "TeamB"
							// give "TeamA-TeamB".
							this.runContext.setEvent(StringUtils.concat(firstOpponent.getText(), "-", secondOpponent.getText()));
						} else if (this.runContext.isAndroid()) {
							this.runContext.setEvent(StringUtils.concat(
									this.homePage.firstOpponent.get(0).getText(),
									this.homePage.minusVersus.get(0).getText(),
									this.homePage.secondOpponent.get(0).getText()));
						}
					}
					// The event name is captured before this click, so it describes the card that
					// is then clicked.
					this.genericsMethods.clickElement(eventBet);
					break;
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e,
					StringUtils.concat(JE_CLIQUE_SUR_UN_EVENEMENT_DU_BLOC_MSG, event));
			throw e;
		}
	}

	/**
	 * iOS waits up to 30 seconds for the cell named bet_Bloc_news and clicks it. Other platforms
	 * check and click the first banner element; web then also waits one second and clicks the
	 * banner content, while Android stops after the first click.
	 */
	@When(JE_CLIQUE_SUR_LA_PAGE_DETAILS_MATCH_AU_BETBUILDER_DEPUIS_LA_HOMEPAGE)
	public void cliquerPageDetailBetBuilder() throws Exception {
		try {
			Thread.sleep(3000);
			if (this.runContext.isIOS()) {
				WebDriverWait wait = new WebDriverWait(this.runContext.getDriver(), 30);
				WebElement match = wait
						.until(ExpectedConditions
								.presenceOfElementLocated(By.xpath("//XCUIElementTypeCell[@name='bet_Bloc_news']")));
				this.genericsMethods.clickElement(match);
			} else {
				this.genericsMethods.isDisplayedElement(this.runContext, this.homePage.smartbannerElement.get(0));
				this.genericsMethods.clickElement(this.homePage.smartbannerElement.get(0));
				if (this.runContext.isWeb()) {
					Thread.sleep(1000);
					this.genericsMethods.isDisplayedElement(this.runContext, this.homePage.smartbannerContent);
					this.genericsMethods.clickElement(this.homePage.smartbannerContent);
				}
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e,
					JE_CLIQUE_SUR_LA_PAGE_DETAILS_MATCH_AU_BETBUILDER_DEPUIS_LA_HOMEPAGE);
			throw e;
		}
	}

	@Then(JE_VOIS_LE_CARROUSEL_SUR_LA_HOMEPAGE)
	public void affichageCarrousel() throws Exception {
		try {
			Thread.sleep(3000);
			// Passes or fails only through isDisplayedElement on the banner content after a
			// three-second pause.
			this.genericsMethods.isDisplayedElement(this.runContext, this.homePage.smartbannerContent);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, JE_VOIS_LE_CARROUSEL_SUR_LA_HOMEPAGE);
			throw e;
		}
	}

	/**
	 * DROITE checks and clicks the last banner element (index size minus 1), GAUCHE the first. An
	 * empty list makes get(-1) or get(0) throw. Any other value logs an error and throws a
	 * message-less Exception, reported under the step text plus the direction.
	 */
	@When(JE_FAIS_DEFILER_LE_CARROUSEL_VERS_LA)
	public void defilementCarrousel(String sens) throws Exception {
		try {
			Thread.sleep(3000);
			switch (sens) {
				case DROITE:
					this.genericsMethods.isDisplayedElement(this.runContext, this.homePage.smartbannerElement
							.get(this.homePage.smartbannerElement.size() - 1));
					this.genericsMethods.clickElement(this.homePage.smartbannerElement
							.get(this.homePage.smartbannerElement.size() - 1));
					break;
				case GAUCHE:
					this.genericsMethods.isDisplayedElement(this.runContext, this.homePage.smartbannerElement.get(0));
					this.genericsMethods.clickElement(this.homePage.smartbannerElement.get(0));
					break;
				default:
					logger.error(AUCUN_DEFILEMENT_N_A_EU_LIEU);
					throw new Exception();
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e,
					StringUtils.concat(JE_FAIS_DEFILER_LE_CARROUSEL_VERS_LA_MSG, sens));
			throw e;
		}
	}

	/**
	 * Uses the same index choice as defilementCarrousel: with four banner elements, "droite"
	 * checks the element at index 3 and "gauche" the one at index 0, and the chosen element's
	 * class must equal CARROUSEL_ACTIVE exactly.
	 */
	@Then(LE_CARROUSEL_GLISSE_VERS_LA)
	public void glissementCarrousel(String sens) throws Exception {
		try {
			switch (sens) {
				case DROITE:
					this.genericsMethods.assertEquals(this.runContext, this.homePage.smartbannerElement
							.get(this.homePage.smartbannerElement.size() - 1).getAttribute("class"), CARROUSEL_ACTIVE);
					break;
				case GAUCHE:
					this.genericsMethods.assertEquals(this.runContext,
							this.homePage.smartbannerElement.get(0).getAttribute("class"), CARROUSEL_ACTIVE);
					break;
				default:
					logger.error(AUCUN_DEFILEMENT_N_A_EU_LIEU);
					throw new Exception();
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e,
					StringUtils.concat(LE_CARROUSEL_GLISSE_VERS_LA_MSG, sens));
			throw e;
		}
	}

	/**
	 * When the band is not shown at first, scrolls down and checks again at least once, repeating
	 * until either the band or the footer's Arjel band is reported displayed. The loop has no
	 * count limit; it ends only on one of those two results or on an exception from a call inside
	 * it.
	 */
	@Then(LE_BLOC_A_NE_PAS_MANQUER_EST_VISIBLE)
	public void isDiplayedNepasManquerBand() throws Exception {
		try {
			Boolean isDisplayed = this.genericsMethods.isDisplayed(this.homePage.aNePasManquerBand);
			if (!isDisplayed) {
				do {
					this.genericsMethods.scrollDown(this.runContext.getDriver());
					isDisplayed = this.genericsMethods.isDisplayed(this.homePage.aNePasManquerBand);
				} while (!(isDisplayedArjelBand(this.runContext)) && !(isDisplayed));
				if (!isDisplayed) {
					boolean isNoMain = false;
					if (isNoMain) {
						logger.error("Le bandeau A ne pas manquer n'est ps visible, vérifiez l'offre");
						throw new Exception("Le bandeau A ne pas manquer n'est ps visible, vérifiez l'offre");
					}
				}
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, LE_BLOC_A_NE_PAS_MANQUER_EST_VISIBLE);
			throw e;
		}
	}

	/**
	 * Unlike the other steps, reports a failure through addExceptionInTestRunContext and
	 * getFailedStepDefinition directly instead of handleExceptionForStepDefinitions, then
	 * rethrows.
	 */
	@When(AFFICHAGE_SMART_BANNER)
	public void affichageDuSmartBanner() throws Exception {
		try {
			Thread.sleep(3000);
			this.genericsMethods.isDisplayedElement(this.runContext, this.homePage.smartBanner.get(0));
		} catch (Exception e) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, e);
			this.genericsMethods.getFailedStepDefinition(this.runContext, AFFICHAGE_SMART_BANNER);
			throw e;
		}
	}

	/**
	 * The boolean from isDisplayedLogoPsel is ignored here, so only an exception raised by
	 * HeaderHandler can fail a caller.
	 */
	private void waitingLogoDisplay() throws Exception {
		HeaderHandler headerHandler = new HeaderHandler(this.runContext);
		headerHandler.isDisplayedLogoPsel(this.runContext);
	}

	/**
	 * Runs four header checks (home button on apps or logo on web, basket, login block, logo).
	 * Each false result is logged and sets isKO, which adds only a two-second pause; the step
	 * fails only when a helper throws.
	 */
	@Then(ARRIVER_SUR_LA_HOMEPAGE)
	public void itIsHomePage() throws Exception {
		try {
			this.waitingLogoDisplay();
			Boolean isKO = false;
			WebElement accueil = null;
			boolean isDisplayed = false;
			if (this.runContext.isWeb()) {
				isDisplayed = isDisplayedLogoPsel(this.runContext);
			} else {
				// App platforms check the navigation bar's accueilButton in place of the web logo.
				NavigationBloc nav = new NavigationBloc(this.runContext.getDriver());
				isDisplayed = this.genericsMethods.isDisplayed(nav.accueilButton);
			}
			if (!isDisplayed) {
				isKO = true;
				logger.error(LE_BOUTON_ACCUEIL_APP_OU_LE_LOGO_PSEL_SITE_N_EST_PAS_VISIBLE);
			}

			if (!isDisplayedPanier(this.runContext)) {
				isKO = true;
				logger.error(LE_PANIER_N_EST_PAS_VISIBLE);
			}
			if (!isDisplayedLoginButton(this.runContext)) {
				isKO = true;
				logger.error(LE_BLOC_LOGIN_N_EST_PAS_VISIBLE);
			}

			if (!isDisplayedLogoPsel(this.runContext)) {
				isKO = true;
				logger.error(LE_LOGO_PSEL_N_EST_PAS_VISIBLE);
			}

			if (isKO) {
				Thread.sleep(2000);
			}

		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, ARRIVER_SUR_LA_HOMEPAGE);
			throw e;
		}
	}

	/**
	 * Fails when the live block is not displayed. When the live label is shown, reads the counter,
	 * checks for the see-all button when the count is above 5, and compares the count with best
	 * plus normal lives. Mismatches and a missing label or button are logged but do not fail the
	 * step.
	 */
	@When(CONTROLER_LA_PRESENCE_HOME_LIVE)
	public void checkBlocLive() throws Exception {
		try {
			Thread.sleep(1000);
			if (!isDisplayedElement(this.homePage.directBloc)) {
				throw new Exception(LE_BLOC_LIVE_N_EST_PAS_AFFICHE);
			} else {
				boolean isGood = true;
				if (isDisplayedElement(this.homePage.directBand)) {
					String nbLives = this.genericsMethods.getText(this.homePage.liveCounter);
					if (!StringUtils.isEmpty(nbLives)) {
						try {
							// Parses a plain decimal text, e.g. "7" gives 7, which is above 5 and
							// triggers the button check; text such as "7 lives" throws
							// NumberFormatException, which is caught and logged just below.
							Integer counter = new Integer(nbLives);
							if (counter > 5) {
								// check bouton voir tous les lives
								if (!isDisplayedElement(this.homePage.voirTousLesParis)) {
									logger.error(IL_MANQUE_LE_BOUTON_VOIR_TOUS_LES_DIRCTS);
								}
							}
						} catch (Exception e) {
							logger.error(IMPOSSIBLE_DE_DETERMINER_LE_NB_DE_LIVES);
						}
					}
					List<WebElement> bests = this.homePage.bestLives;
					List<WebElement> lives = this.homePage.lives;
					List<WebElement> normalLives = this.homePage.normalLives;

					if (normalLives.size() > 5) {
						// trop de lives
						logger.error(TROP_DE_LIVES_SUR_LA_HOME);
					}
					int nbBest = 0;
					try {
						nbBest = bests.size();
					} catch (Exception e) {
						logger.error(PAS_DE_BESTS);
					}
					int nbMains = 0;
					try {
						nbMains = normalLives.size();
					} catch (Exception e) {
						logger.error(PAS_DE_BESTS);
					}
					// This parse sits outside the inner try, so a counter text that is empty or
					// not a number throws NumberFormatException here and fails the whole step
					// through the outer catch.
					int live = Integer.valueOf(nbLives);
					// Example: counter "4" with 1 best and 3 normal lives gives a sum of 4 and
					// nothing is logged; 2 best and 3 normal with counter "4" logs the sum error.
					int somme = nbBest + nbMains;
					if (somme != live) {
						logger.error(LA_SOMME_N_EST_PAS_CORRECTE);
					}
				} else {
					logger.error(LE_LABEL_LES_PARIS_EN_DIRECT_N_EST_PAS_AFFICHE);
					isGood = false;
				}
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, CONTROLER_LA_PRESENCE_HOME_LIVE);
			throw e;
		}
	}

	@When(CONTROLER_LA_PRESENCE_NEWS)
	public void checkNews() throws Exception {
	}

	/**
	 * Web waits two seconds and checks the login button; apps wait five seconds and check the
	 * balance. The returned values are ignored, so only an exception from HeaderHandler fails the
	 * step.
	 */
	@Then(JE_SUIS_SUR_LA_PAGE_D_ACCUEIL)
	public void authentifieApresInscription() throws Exception {
		try {
			HeaderHandler headerhandler = new HeaderHandler(this.runContext);
			if (this.runContext.isWeb()) {
				Thread.sleep(2000);
				headerhandler.isDisplayedLoginButton(this.runContext);
			} else {
				Thread.sleep(5000);
				headerhandler.isDisplayedSolde();
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, JE_SUIS_SUR_LA_PAGE_D_ACCUEIL);
			throw e;
		}
	}

	/**
	 * A failure is reported twice: once inside cliquerSurEvenement under its own label, then again
	 * here under CLIQUER_SUR_UN_EVENT_MAIN.
	 */
	@Then(CLIQUER_SUR_UN_EVENT_MAIN)
	public void mainEventClick() throws Exception {
		try {
			cliquerSurEvenement(NE_PAS_MANQUER);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, CLIQUER_SUR_UN_EVENT_MAIN);
			throw e;
		}
	}

	@Then(L_AUTHENTIFICATION_N_EST_PAS_DEMANDEE)
	public void noAuthentification() throws Exception {
		try {
			// Reuses itIsHomePage, so this step passes under the same conditions and a failure is
			// reported under both labels.
			this.itIsHomePage();
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, L_AUTHENTIFICATION_N_EST_PAS_DEMANDEE);
			throw e;
		}
	}

	/**
	 * With no lives, logs an info line and passes. Otherwise stores the lives in the run context
	 * and, only for fewer than 6 lives, checks that best plus normal counts equal the total and,
	 * when both kinds are present, that the best lives come first in the same order.
	 */
	@Then(VERIFIER_L_ORDRE_D_AFFICHAGE_DES_LIVES_SUR_LA_HOMEPAGE)
	public void checkLiveDisplayorder() throws Exception {
		try {
			Thread.sleep(3000);
			List<WebElement> lives = this.homePage.lives;
			int livesSize = 0;
			if (lives != null && !lives.isEmpty()) {
				livesSize = lives.size();
			}
			if (livesSize > 0) {
				this.runContext.setLives(lives);
				List<WebElement> bestLives = this.homePage.bestLives;
				List<WebElement> normalLives = this.homePage.normalLives;
				int bestSize = 0;
				if (bestLives != null && !bestLives.isEmpty()) {
					bestSize = bestLives.size();
				}
				int normalSize = 0;
				if (normalLives != null && !normalLives.isEmpty()) {
					normalSize = normalLives.size();
				}
				// With 6 or more lives the list is stored but no count or order check runs.
				if (livesSize < 6) {
					int total = bestSize + normalSize;
					if (total != livesSize) {
						throw new Exception(LE_NOMBRE_DE_LIVES_N_EST_PAS_COHERENT);
					} else {
						if (bestSize != livesSize) {
							if (normalSize != livesSize) {

								int index = 0;
								// Example: 4 lives with 1 best and 3 normal; only lives[0] is
								// compared (ignoring case) with bestLives[0], and positions at or
								// past bestSize are not compared.
								for (WebElement live : lives) {
									String text = live.getText();
									if (index < bestSize) {
										String bestText = bestLives.get(index).getText();
										if (text.equalsIgnoreCase(bestText)) {
										} else {
											throw new Exception(PROBLEME_D_ORDRE_DANS_L_AFFICHAGE_DES_LIVES);
										}
									}
									index++;
								}
							}
						}
					}
				}
			} else {
				logger.info(AUCUNE_OFFRE_LIVE_ACTUELLEMENT_DISPONIBLE);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, VERIFIER_L_ORDRE_D_AFFICHAGE_DES_LIVES_SUR_LA_HOMEPAGE);
			throw e;
		}
	}

	/**
	 * Passes exactly when checknoDataInMainBloc passes, i.e. when the band is hidden, has no main
	 * items, or its check throws.
	 */
	@Then(LE_BLOC_BEST_EST_VISIBLE)
	public void bestBLocVisible() throws Exception {
		try {
			this.checknoDataInMainBloc();
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, LE_BLOC_BEST_EST_VISIBLE);
			throw e;
		}
	}

	/**
	 * Inverts checknoDataInMainBloc: its exception is treated as success and the step returns.
	 * That exception has still already been passed to handleExceptionForStepDefinitions under
	 * CONTROLER_MAIN_NE_PAS_MANQUER_EST_VIDE before it arrives here.
	 */
	@Then(LE_BLOC_BEST_EST_NON_VISIBLE)
	public void bestBLocNotVisible() throws Exception {
		try {
			try {
				this.checknoDataInMainBloc();
			} catch (Exception e) {
				logger.info(LE_BLOC_BEST_EST_NON_VISIBLE);
				return;
			}
			// Thrown inside the outer try, so this failure is also reported under
			// LE_BLOC_BEST_EST_NON_VISIBLE before it propagates.
			throw new Exception(ALLO_HOUSTON_NOUS_AVONS_UN_PROBLÈME_LE_BLOC_MAIN_EST_AFFICHE);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, LE_BLOC_BEST_EST_NON_VISIBLE);
			throw e;
		}
	}

	/**
	 * Upper-cases the argument and calls the matching ABPService removal method on a new
	 * ABPService instance; any value other than best, live or pub throws
	 * CE_PARAMETRE_N_EST_PAS_GERE.
	 */
	@Then(RENVOYER_OFFRE_SANS)
	public void launchApp(String data) throws Exception {
		try {
			String type = data.toUpperCase();
			ABPService abpService = new ABPService();
			switch (type) {
				case BEST:
					abpService.removeBestFromCurrentResponse();
					break;
				case LIVE:
					abpService.removeLiveFromCurrentResponse();
					break;
				case PUB:
					abpService.removePubFromCurrentResponse();
					break;
				default:
					throw new Exception(CE_PARAMETRE_N_EST_PAS_GERE);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, StringUtils.concat(RENVOYER_OFFRE_SANS_MSG, data));
			throw e;
		}
	}

	@Then(LE_BLOC_LIVE_EST_VISIBLE)
	public void liveBLocVisible() throws Exception {
		try {
			if (!isDisplayedElement(this.homePage.directBloc)) {
				throw new Exception(LE_BLOC_LIVE_EST_NON_VISIBLE);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, LE_BLOC_LIVE_EST_VISIBLE);
			throw e;
		}
	}

	@Then(LE_BLOC_LIVE_EST_NON_VISIBLE)
	public void liveBLocNotVisible() throws Exception {
		try {
			if (isDisplayedElement(this.homePage.directBloc)) {
				throw new Exception(LE_BLOC_LIVE_EST_VISIBLE);

			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, LE_BLOC_LIVE_EST_NON_VISIBLE);
			throw e;
		}
	}

	@Then(LES_PUBS_SONT_VISIBLES)
	public void pubsVisibles() throws Exception {
	}

	@Then(LES_PUBS_NE_SONT_PAS_VISIBLES)
	public void pubsNotVisibles() throws Exception {
	}

	/**
	 * Waits five seconds, then chains five ABPService checks with &&. Evaluation short-circuits:
	 * if checkAdvertService returns false, the current, delta and footer checks are never called
	 * and the step throws with its own text.
	 */
	@Then(CONTROLER_LES_APPELS_DE_LA_HOME)
	public void verifierAppelsHome() throws Exception {
		try {
			Boolean check = true;
			Thread.sleep(5000);
			ABPService abpService = new ABPService();
			check = check && abpService.checkBestService(this.runContext);
			check = check && abpService.checkAdvertService(this.runContext);
			check = check && abpService.checkCurrentService(this.runContext);
			check = check && abpService.checkDeltaService(this.runContext);
			check = check && abpService.checkFooterService(this.runContext);
			if (!check) {
				throw new Exception(CONTROLER_LES_APPELS_DE_LA_HOME);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, CONTROLER_LES_APPELS_DE_LA_HOME);
			throw e;
		}
	}

	@Then(DESCENDRE_DANS_LA_PAGE)
	public void scrollToBottom() throws Exception {
		try {
			this.genericsMethods.scrollDownBottomPage(this.runContext.getDriver());
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, DESCENDRE_DANS_LA_PAGE);
			throw e;
		}
	}

	/**
	 * Throws only when the A-ne-pas-manquer band is displayed and the mains list is non-empty.
	 */
	@When(CONTROLER_MAIN_NE_PAS_MANQUER_EST_VIDE)
	public void checknoDataInMainBloc() throws Exception {
		boolean isKo = false;
		try {
			Thread.sleep(1000);
			// Any exception from the display check or the list read is swallowed, so a locator
			// failure counts as an empty block and the step passes.
			try {
				if (isDisplayedElement(this.homePage.aNePasManquerBand)) {
					List<WebElement> mains = this.homePage.mains;
					if (mains != null && mains.size() > 0) {
						isKo = true;
					}
				}
			} catch (Exception e) {
			}
			if (isKo) {
				throw new Exception(LE_BLOC_A_NE_PAS_MANQUER_CONTIENT_DES_ELEMENTS_A_TORT);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, CONTROLER_MAIN_NE_PAS_MANQUER_EST_VIDE);
			throw e;
		}
	}

	/**
	 * When the band is displayed, fails if mains is null or empty; when the band is not displayed,
	 * the step passes without checking mains.
	 */
	@When(CONTROLER_LA_PRESENCE_MAIN_NE_PAS_MANQUER)
	public void checkDataInMainBloc() throws Exception {
		boolean isKo = false;
		try {
			Thread.sleep(1000);
			if (isDisplayedElement(this.homePage.aNePasManquerBand)) {
				List<WebElement> mains = this.homePage.mains;
				if (mains == null || mains.size() <= 0) {
					throw new Exception(LE_BLOC_A_NE_PAS_MANQUER_EST_VIDE);
				}
				isKo = true;
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, CONTROLER_LA_PRESENCE_MAIN_NE_PAS_MANQUER);
			throw e;
		}
	}

	/**
	 * Fails when the banner content is displayed; checkDataInNewsBloc below is its opposite and
	 * fails when the content is not displayed.
	 */
	@When(VERIFIER_QUE_LE_BANDEAU_NEWS_EST_VIDE)
	public void checknoDataInNewsBloc() throws Exception {
		try {
			Thread.sleep(1000);
			if (isDisplayedElement(this.homePage.smartbannerContent)) {
				throw new Exception(LA_SMART_BANNER_EST_AFFICHE);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, VERIFIER_QUE_LE_BANDEAU_NEWS_EST_VIDE);
			throw e;
		}
	}

	@When(VERIFIER_LA_ZONE_NEWS)
	public void checkDataInNewsBloc() throws Exception {
		try {
			Thread.sleep(1000);
			if (!isDisplayedElement(this.homePage.smartbannerContent)) {
				throw new Exception(AUCUNE_NEWS_N_EST_AFFICHEE);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, VERIFIER_LA_ZONE_NEWS);
			throw e;
		}
	}

	/**
	 * Fails with "Pas de lives !" when the lives list is empty, otherwise clicks the first live.
	 */
	@Then(CLIQUER_SUR_UN_EVENT_LIVE)
	public void clicOnLive() throws Exception {
		try {
			List<WebElement> lives = this.homePage.lives;
			int size = lives.size();
			if (lives != null && lives.size() == 0) {
				throw new Exception("Pas de lives !");
			}
			this.genericsMethods.clickElement(lives.get(0));
		} catch (Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, CLIQUER_SUR_UN_EVENT_LIVE);
			throw e;
		}
	}

	/**
	 * Each header helper creates a new HeaderHandler per call and returns its result unchanged.
	 */
	private boolean isDisplayedLoginButton(PselRunContext runContext) throws Exception {
		HeaderHandler headerHandler = new HeaderHandler(runContext);
		return headerHandler.isDisplayedLoginButton(runContext);
	}

	private boolean isDisplayedLogoPsel(PselRunContext runContext) throws Exception {
		HeaderHandler headerHandler = new HeaderHandler(runContext);
		return headerHandler.isDisplayedLogoPsel(runContext);
	}

	/**
	 * Footer is used without an import, so it is a class in this same package; itIsHomePage is not
	 * the caller, the scroll loop in isDiplayedNepasManquerBand is.
	 */
	private boolean isDisplayedArjelBand(PselRunContext runContext) throws Exception {
		Footer footer = new Footer(runContext);
		return footer.isDisplayedArjelBand(runContext);
	}

}
