/*
 * Cucumber step definitions that drive and check the quick access bloc, the sports header menu,
 * the breadcrumb and the Promos entry through a QuickAccessBloc page object bound to the run
 * context's driver. Most steps first sleep a fixed delay, then read or click elements and assert
 * through PSELGenericsMethods. Click steps record the clicked text in leagueInfo, competitionInfo
 * or sportInfo, and later "redirige" steps compare the landing page headers with that text, so
 * each click step must run before its check in the same scenario. Every step reports a failure
 * through handleExceptionForStepDefinitions with the step text and then rethrows it. iOS uses
 * XCUIElementType XPaths, and Android shifts quick access indices by one.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.QuickAccessBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;

/**
 * Cucumber creates the step definition instances for each scenario, so the captured texts below
 * are shared only between the steps of one scenario.
 */
public class QuickAccess extends PselStepDefinition {

	/**
	 * Logged by checkQuickAccess when the label is present but no quick access element is
	 * displayed; the step still passes in that case.
	 */
	private static final String ZONE_QUICK_ACCESS_VIDE = "Zone Quick Access Vide";
	/**
	 * Message of the exception raised by checkQuickAccess when the quick access label is not
	 * displayed.
	 */
	private static final String LE_BLOC_QUICK_ACCESS_N_EST_PAS_PRESENT = "Le bloc Quick Access n est pas présent";

	/**
	 * logger
	 **/
	protected static Logger logger = Logger.getLogger(QuickAccess.class);

	/**
	 * generic methods object
	 **/
	private final PSELGenericsMethods genericsMethods;

	/**
	 * Supplies the driver and the platform flags (isIOS, isAndroid, isResponsiveMode), and is
	 * passed to every assertion helper and to the failure handler.
	 */
	private final PselRunContext runContext;

	/**
	 * QuickAccess page object
	 **/
	private final QuickAccessBloc quickAccessPage;

	/**
	 * Holds the text of the last element clicked by most click steps (events, sports, first
	 * element, league breadcrumb), not only leagues. detailEventPage, detailEventRankPage,
	 * premierElementQuickAccess and the LIGUE case of redirectionPageLigue read it back.
	 */
	private String leagueInfo = "";

	/**
	 * Set only by the COMPETITION case of the breadcrumb click and read only by the COMPETITION
	 * case of redirectionPageLigue.
	 */
	private String competitionInfo = "";

	/**
	 * Set only by the SPORT case of the breadcrumb click and read only by the SPORT case of
	 * redirectionPageLigue.
	 */
	private String sportInfo = "";

	/**
	 * The only bloc name presenceBloc accepts, compared ignoring case.
	 */
	private static final String QUICK_ACCESS = "quick.acces_rapide";

	private static final String BACKGROUND_COLOR = "background-color";

	/**
	 * Expected computed background of the hovered first element, matched as a string against
	 * getCssValue output.
	 */
	private static final String BLUE_COLOR = "rgba(242, 246, 253, 1)";

	private static final String BORDER_LEFT = "border-left";

	/**
	 * Expected computed left border shorthand of the hovered first element, matched as a string.
	 */
	private static final String BLUE_BORDER_LEFT = "4px solid rgb(0, 80, 210)";

	/**
	 * Attribute whose value cliquerSurEvent compares with the event name from the feature file.
	 */
	private static final String DATA_ID = "data-id";

	private static final String SPAN = "span";

	/**
	 * Keys for the type switches. The switches use String.equals, so the feature text must match
	 * exactly, including the "quick." prefix on EVENEMENT and CATEGORIE.
	 */
	private static final String LIGUE = "ligue";

	private static final String COMPETITION = "competition";

	private static final String EVENEMENT = "quick.evenement";

	private static final String CATEGORIE = "quick.categorie";

	private static final String SPORT = "sport";

	private static final String ACCUEIL = "accueil";

	private static final String PROMOS = "Promos";

	/**
	 * The leading dot makes this XPath relative to the rank event card it is searched from, not to
	 * the whole page.
	 */
	private static final String XPATH_BET_TITLE = ".//p[@data-test='wpsel-event-title']";

	private static final int FIRST_EVENT_INDEX = 0;

	/**
	 * cliquerSurMainEvent uses this index to pick the second main event, so at least two must be
	 * on the page or get throws.
	 */
	private static final int SECOND_EVENT_INDEX = 1;

	private static final String CONTROLER_LA_PRESENCE_QUICK_ACCESS = "controler la presence quickAccess";
	private static final String AFFICHAGE_NOM_ET_PICTO_SPORT = "Je vois le nom ainsi que le picto des sport";
	private static final String CLIQUER_SUR_PREMIER_PICTO_SPORT = "Je clique sur le premier picto sport du bloc acces rapide";
	private static final String CLIQUER_PREMIERE_COMPETITION = "Je clique sur la premiere competition du bloc acces rapide";
	private static final String CLIQUER_PREMIER_EVENT = "Je clique sur le premiere event du bloc acces rapide";

	/**
	 * Each {string} placeholder is a Cucumber expression parameter. The same constant is passed to
	 * replaceParameterByValueInStepDefinition so the failure report shows the step with its actual
	 * value.
	 */
	private static final String PRESENCE_BLOC = "Je constate la presence du bloc {string}";
	private static final String SURVOL_ACCES_RAPIDE = "Je survol un element de l acces rapide";
	private static final String SURBRILLANCE_BLEUE = "L element est en surbrillance bleue";
	private static final String AFFICHAGE_BORDURE_BLEUE = "Une bordure bleu s affiche a gauche de l element";
	private static final String CLIQUE_EVENT = "Je clique sur l event {string}";
	private static final String REDIRECTION_PAGE_EVENT = "Je suis redirige vers la page detail de l event {string}";
	private static final String CLIQUE_MAIN_EVENT = "Je clique sur un main event";
	private static final String CLIQUE_RANK_EVENT = "Je clique sur un rank event";
	private static final String REDIRECTION_PAGE_DETAIL_EVENT = "Je suis redirige vers la page detail de l evenement";
	private static final String REDIRECTION_PAGE_DETAIL_EVENT_RANK = "Je suis redirige vers la page detail de l evenement rank";
	private static final String PREMIER_ELEMENT_EST_UN_LIEN_RETOUR = "Le premier element est un lien de retour a la page league";

	private static final String CLIQUER_PREMIER_ELEMENT_BLOC = "Je clique sur le premier element du bloc";
	private static final String CLIQUER_PREMIER_ELEMENT_BLOC_TYPE = "Je clique sur le premier event de type {string} du bloc";
	private static final String AFFICHAGE_PREMIER_PICTO = "Le picto du premier element est affiche";
	private static final String CLIQUER_RUBRIQUE_SPORT_HEADER = "Je clique sur la rubrique Sports du header";
	private static final String DEROULEMENT_MENU = "Le menu se deroule";
	private static final String CLIQUER_PREMIER_SPORT = "Je clique sur le premier sport";
	private static final String ELEMENT_DE_TYPE = "Un des elements est de type {string}";
	private static final String CLIQUER_LIEN_BREADCRUMB = "Je clique sur le lien de la {string} du breadcrumb";
	private static final String REDIRECTION_PAGE = "Je suis redirige vers la page {string}";
	private static final String AFFICHAGE_BREADCRUMB = "Je vois le breadcrumb";
	private static final String COMPOSITION_BREADCRUMB = "Le breadcrumb est compose de l accueil puis du sport";
	private static final String COMPOSITION_DETAIL_BREADCRUMB = "Le breadcrum est compose de l accueil puis du sport puis de la competition puis de la ligue puis du nom de l event";
	private static final String AFFICHAGE_PROMOS_QUICK_ACCESS = "Je vois l entree Promos en premiere position dans le bandeau des acces rapides sur la homepage";
	private static final String CLIQUER_ACCES_RAPIDE = "Je clique sur l acces rapide {string}";
	private static final String AFFICHAGE_MODALE = "La modale {string} existante s ouvre sur la page d Accueil";

	/**
	 * iOS-only locators that match static texts by accessibility name. They are used only when
	 * runContext.isIOS() is true.
	 */
	private static final String XPATH_PROMOS_QUICK_ACCESS = "//XCUIElementTypeStaticText[@name='Promos']";
	private static final String XPATH_PROMOS_MODALE = "//XCUIElementTypeStaticText[@name='PROMOTIONS']";
	/**
	 * Step for choosing a quicknav item by its label.
	 */
	private static final String CLIQUE_COTE_BOOSTEES = "Je clique sur {string} dans la quicknav";


	/**
	 * Constructor using constructor of parent Class
	 *
	 * @throws Exception
	 */
	public QuickAccess(PselRunContext runContext) throws Exception {
		super(runContext);
		this.runContext = runContext;
		genericsMethods = new PSELGenericsMethods(runContext);
		// The page object is built from the driver already held by the run context, so the driver
		// must exist before this step class is instantiated.
		quickAccessPage = new QuickAccessBloc(runContext.getDriver());
	}

	/**
	 * Check the presence of the quick access bloc
	 *
	 * @throws Exception
	 */
	@And(PRESENCE_BLOC)
	public void presenceBloc(String bloc) throws Exception {
		try {
			// Fixed pause before reading the page; there is no explicit wait, so a slower page
			// load fails the step.
			Thread.sleep(3000);

			// Any other name raises a bare Exception, which the catch reports. For example,
			// "QUICK.ACCES_RAPIDE" passes because of the case-insensitive comparison, while
			// "quick_access" fails.
			if (!bloc.equalsIgnoreCase(QUICK_ACCESS)) {
				throw new Exception();
			}
			if (runContext.isIOS()) {
				// On iOS, presence is checked as a non-empty findElements result rather than a
				// displayed check.
				genericsMethods.assertTrue(runContext,! quickAccessPage.quickAccessBlocIOS.isEmpty());
			} else {
				genericsMethods.isDisplayedElement(runContext, quickAccessPage.quickAccessBloc);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e,
					StringUtils.replaceParameterByValueInStepDefinition(PRESENCE_BLOC, bloc));
			// Rethrown after reporting so Cucumber marks the step as failed.
			throw e;
		}
	}

	@When(SURVOL_ACCES_RAPIDE)
	public void survolerElementAccesRapide() throws Exception {
		try {
			Thread.sleep(3000);
			// Hovers the first quick access element so its hover styles apply. The highlight and
			// border steps read CSS from that same element, so they must follow this step.
			moveMouseToWebElement(runContext.getDriver(), quickAccessPage.quickAccessFirstElement);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, SURVOL_ACCES_RAPIDE);
			throw e;
		}
	}

	@Then(SURBRILLANCE_BLEUE)
	public void surbrillanceEnBleu() throws Exception {
		try {
			// The pause lets the hover styling settle before the computed background is read and
			// compared with BLUE_COLOR.
			Thread.sleep(3000);

			// Check the color
			genericsMethods.assertEquals(runContext, quickAccessPage.quickAccessFirstElement.getCssValue(BACKGROUND_COLOR),
					BLUE_COLOR);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, SURBRILLANCE_BLEUE);
			throw e;
		}
	}

	@And(AFFICHAGE_BORDURE_BLEUE)
	public void presenceBordureBleu() throws Exception {
		try {
			// Same pattern as the background check, but it reads the left border shorthand, which
			// must equal BLUE_BORDER_LEFT as returned by getCssValue.
			Thread.sleep(3000);

			// Check the left border
			genericsMethods.assertEquals(runContext, quickAccessPage.quickAccessFirstElement.getCssValue(BORDER_LEFT),
					BLUE_BORDER_LEFT);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_BORDURE_BLEUE);
			throw e;
		}
	}

	@When(CLIQUE_EVENT)
	public void cliquerSurEvent(String event) throws Exception {
		try {
			Thread.sleep(3000);

			// Click on the desired element
			for (WebElement element : quickAccessPage.quickAccessElements) {
				// The first element whose data-id equals the event name, ignoring case, is checked
				// for display and clicked, and the loop stops there. If no data-id matches,
				// nothing is clicked and this method raises nothing itself.
				if (element.getAttribute(DATA_ID).equalsIgnoreCase(event)) {
					genericsMethods.isDisplayedElement(runContext, element);
					genericsMethods.clickElement(element);
					// Leave loop
					break;
				}
			}
		} catch (Exception e) {
			new StringUtils();
			handleExceptionForStepDefinitions(runContext, e,
					StringUtils.replaceParameterByValueInStepDefinition(CLIQUE_EVENT, event));
			throw e;
		}
	}

	@Then(REDIRECTION_PAGE_EVENT)
	public void redirectionVersEvent(String event) throws Exception {
		// In responsive mode the whole check is skipped and the step passes without asserting.
		try {


			// We may end in a league page, others event page, or sport page
			// The element can be different so we need to check all different
			// possibilities
			if (!runContext.isResponsiveMode()) {
				Thread.sleep(3000);
				// True if the expected event name contains the text of any displayed header:
				// league, event or sport. For example, event "Alpha Cup Final" with a league
				// header "Alpha Cup" passes.
				boolean page = false;

				// Each size check confirms the header exists before isDisplayed and getText are
				// called on the single element. Headers that are absent or hidden leave page
				// unchanged.
				if (quickAccessPage.leagueInfoList.size() > 0 && quickAccessPage.leagueInfo.isDisplayed()) {
					page = event.contains(quickAccessPage.leagueInfo.getText());
				}
				if (quickAccessPage.eventPageList.size() > 0 && quickAccessPage.eventPage.isDisplayed()) {
					page = page || event.contains(quickAccessPage.eventPage.getText());
				}
				if (quickAccessPage.sportPageList.size() > 0 && quickAccessPage.sportPage.isDisplayed()) {
					page = page || event.contains(quickAccessPage.sportPage.getText());
				}

				genericsMethods.assertTrue(runContext, page);
			}


		} catch (Exception e) {
			new StringUtils();
			handleExceptionForStepDefinitions(runContext, e,
					StringUtils.replaceParameterByValueInStepDefinition(REDIRECTION_PAGE_EVENT, event));
			throw e;
		}
	}

	@When(CLIQUE_MAIN_EVENT)
	public void cliquerSurMainEvent() throws Exception {
		try {
			Thread.sleep(3000);

			// We get the name of the event
			WebElement element = quickAccessPage.eventMainNormal.get(SECOND_EVENT_INDEX).findElements(By.tagName(SPAN)).stream()
					.findFirst().orElse(null);

			// This assert runs only when the JVM enables assertions. Otherwise a missing span
			// surfaces as a NullPointerException on the next line, which the catch reports.
			assert element != null;
			// Stores the first span text of the second main event for detailEventPage, and reads
			// it before the click navigates away.
			leagueInfo = element.getText();

			// Click on the desired element
			genericsMethods.scrollDownWeb(runContext.getDriver());
			genericsMethods.clickElement(element);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUE_MAIN_EVENT);
			throw e;
		}
	}

	@When(CLIQUE_RANK_EVENT)
	public void cliquerSurMainRankEvent() throws Exception {
		try {
			// Waits longer than the other steps before reading the rank events.
			Thread.sleep(10000);

			// We get the name of the event
			WebElement element = quickAccessPage.eventMainRank.stream().findFirst().orElse(null);
			// Click on the embedded title
			assert element != null;
			// Searches for the title only inside the first rank event card, and clicks that title
			// rather than the card.
			WebElement elementTitle = element.findElement(By.xpath(XPATH_BET_TITLE));
			// The title text becomes leagueInfo for detailEventRankPage.
			leagueInfo = elementTitle.getText();
			genericsMethods.clickElement(elementTitle);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUE_RANK_EVENT);
			throw e;
		}
	}

	@Then(REDIRECTION_PAGE_DETAIL_EVENT)
	public void detailEventPage() throws Exception {
		try {
			Thread.sleep(3000);

			// We may end in a league page, others event page, or sport page
			// The element can be different so we need to check all different
			// possibilities
			boolean page = false;

			// The direction is reversed from redirectionVersEvent: the stored clicked text must
			// contain the displayed header. For example, stored "Alpha Cup Final" and event header
			// "Alpha Cup" pass.
			if (quickAccessPage.leagueInfoList.size() > 0 && quickAccessPage.leagueInfo.isDisplayed()) {
				page = leagueInfo.contains(quickAccessPage.leagueInfo.getText());
			}
			if (quickAccessPage.eventPageList.size() > 0 && quickAccessPage.eventPage.isDisplayed()) {
				page = page || leagueInfo.contains(quickAccessPage.eventPage.getText());
			}
			if (quickAccessPage.sportPageList.size() > 0 && quickAccessPage.sportPage.isDisplayed()) {
				// For the sport header, an exact match ignoring case is also accepted, which only
				// adds cases where the two texts differ by letter case.
				page = page || leagueInfo.contains(quickAccessPage.sportPage.getText())
						|| (leagueInfo.equalsIgnoreCase(quickAccessPage.sportPage.getText()));
			}

			genericsMethods.assertTrue(runContext, page);


		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, REDIRECTION_PAGE_DETAIL_EVENT);
			throw e;
		}
	}

	@Then(REDIRECTION_PAGE_DETAIL_EVENT_RANK)
	public void detailEventRankPage() throws Exception {
		try {
			Thread.sleep(3000);

			// We may end in a league page, others event page, or sport page
			// The element can be different so we need to check all different
			// possibilities
			boolean page = false;

			if (quickAccessPage.leagueInfoList.size() > 0 && quickAccessPage.leagueInfo.isDisplayed()) {
				page = leagueInfo.contains(quickAccessPage.leagueInfo.getText());
			}
			if (quickAccessPage.eventPageList.size() > 0 && quickAccessPage.eventPage.isDisplayed()) {
				page = page || leagueInfo.contains(quickAccessPage.eventPage.getText());
			}
			if (quickAccessPage.sportPageList.size() > 0 && quickAccessPage.sportPage.isDisplayed()) {
				// Unlike detailEventPage, the sport fallback is a case-insensitive contains, so
				// stored "ALPHA CUP FINAL" matches header "Alpha Cup".
				page = page || leagueInfo.contains(quickAccessPage.sportPage.getText())
						|| (leagueInfo.toLowerCase().contains(quickAccessPage.sportPage.getText().toLowerCase()));
			}

			genericsMethods.assertTrue(runContext, page);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, REDIRECTION_PAGE_DETAIL_EVENT_RANK);
			throw e;
		}
	}

	@And(PREMIER_ELEMENT_EST_UN_LIEN_RETOUR)
	public void premierElementQuickAccess() throws Exception {
		try {
			// leagueInfo must have been set by an earlier click step. After navigation, the first
			// element's text must equal it exactly.
			Thread.sleep(3000);

			// The text of the first element of the quick access bloc should match
			// the stored league info
			genericsMethods.assertEquals(runContext, quickAccessPage.quickAccessFirstElement.getText(), leagueInfo);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, PREMIER_ELEMENT_EST_UN_LIEN_RETOUR);
			throw e;
		}
	}

	@And(CLIQUER_PREMIER_ELEMENT_BLOC)
	public void cliquerSurPremierElement() throws Exception {
		try {
			Thread.sleep(3000);

			// Click on the first element
			leagueInfo = quickAccessPage.quickAccessFirstElement.getText();
			// The text is captured before the click because the click navigates away and the
			// element may no longer be readable.
			genericsMethods.isDisplayedElement(runContext, quickAccessPage.quickAccessFirstElement);
			genericsMethods.clickElement(quickAccessPage.quickAccessFirstElement);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_PREMIER_ELEMENT_BLOC);
			throw e;
		}
	}

	@And(CLIQUER_PREMIER_ELEMENT_BLOC_TYPE)
	public void cliquerSurPremierEvent(String type) throws Exception {
		try {
			Thread.sleep(3000);
			// Picks which list to click from. EVENEMENT uses the first quick access event,
			// CATEGORIE and SPORT the first quick access element, and LIGUE the dedicated first
			// element. Each case stores that element's text first.
			switch (type) {
			case EVENEMENT:
				leagueInfo = quickAccessPage.quickAccessEvents.get(0).getText();
				genericsMethods.isDisplayedElement(runContext, quickAccessPage.quickAccessEvents.get(0));
				genericsMethods.clickElement(quickAccessPage.quickAccessEvents.get(0));

				break;
			case CATEGORIE, SPORT:
				leagueInfo = quickAccessPage.quickAccessElements.get(0).getText();
				genericsMethods.isDisplayedElement(runContext, quickAccessPage.quickAccessElements.get(0));
				genericsMethods.clickElement(quickAccessPage.quickAccessElements.get(0));
				break;
			case LIGUE:
				leagueInfo = quickAccessPage.quickAccessFirstElement.getText();
				genericsMethods.isDisplayedElement(runContext, quickAccessPage.quickAccessFirstElement);
				genericsMethods.clickElement(quickAccessPage.quickAccessFirstElement);
				break;
			// An unrecognized type raises a bare Exception, reported with the substituted step
			// text.
			default:
				throw new Exception();
			}

		} catch (Exception e) {
			new StringUtils();
			handleExceptionForStepDefinitions(runContext, e,
					StringUtils.replaceParameterByValueInStepDefinition(CLIQUER_PREMIER_ELEMENT_BLOC_TYPE, type));
			throw e;
		}

	}

	@And(AFFICHAGE_NOM_ET_PICTO_SPORT)
	public void affichageNomEtPictoSport() throws Exception {
		try {
			Thread.sleep(2000);

			// Only non-empty lists are checked here, not visibility: at least one sport icon and
			// one name must be found.
			genericsMethods.assertTrue(runContext,! quickAccessPage.iconSportQuickAccess.isEmpty());

			genericsMethods.assertTrue(runContext,! quickAccessPage.nomQuickAccess.isEmpty());

		} catch (Exception e) {

			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_NOM_ET_PICTO_SPORT);
			throw e;
		}

	}

	@When(CLIQUER_SUR_PREMIER_PICTO_SPORT)
	public void cliquerPremierSport() throws Exception {
		try {
			Thread.sleep(2000);

			// Android uses positions one higher than other platforms. This step uses 0 or 1, the
			// competition step 1 or 2, and the event step 2 or 3.
			int idx = runContext.isAndroid() ? 1 : 0;
			leagueInfo = quickAccessPage.nomQuickAccess.get(idx).getText();
			genericsMethods.clickElement(quickAccessPage.nomQuickAccess.get(idx));

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_PREMIER_PICTO_SPORT);
			throw e;
		}

	}

	@And(CLIQUER_PREMIERE_COMPETITION)
	public void cliquerCompetitionQuickAccess() throws Exception {
		try {
			Thread.sleep(2000);

			int idx = runContext.isAndroid() ? 2 : 1;
			// The element must be displayed before its text is stored and it is clicked.
			genericsMethods.isDisplayedElement(runContext, quickAccessPage.nomQuickAccess.get(idx));
			leagueInfo = quickAccessPage.nomQuickAccess.get(idx).getText();
			genericsMethods.clickElement(quickAccessPage.nomQuickAccess.get(idx));

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_PREMIERE_COMPETITION);
			throw e;
		}

	}

	@And(CLIQUER_PREMIER_EVENT)
	public void cliquerEventQuickAccess() throws Exception {
		try {
			Thread.sleep(2000);
			// Same indexing scheme as the two steps above, one position further.
			int idx = runContext.isAndroid() ? 3 : 2;

			genericsMethods.isDisplayedElement(runContext, quickAccessPage.nomQuickAccess.get(idx));
			leagueInfo = quickAccessPage.nomQuickAccess.get(idx).getText();
			genericsMethods.clickElement(quickAccessPage.nomQuickAccess.get(idx));

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_PREMIER_EVENT);
			throw e;
		}
	}
	
	@And(AFFICHAGE_PREMIER_PICTO)
	public void affichagePictoElement() throws Exception {
		try {
			Thread.sleep(3000);

			// Checks that the picto of the first quick access element is displayed.
			genericsMethods.isDisplayedElement(runContext, quickAccessPage.quickAccessFirstElementPicto);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PREMIER_PICTO);
			throw e;
		}

	}

	@When(CLIQUER_RUBRIQUE_SPORT_HEADER)
	public void cliquerRubriqueSport() throws Exception {
		try {
			Thread.sleep(3000);

			// Opens the Sports header section; DEROULEMENT_MENU then checks the menu it unfolds.
			genericsMethods.isDisplayedElement(runContext, quickAccessPage.sportRubric);
			genericsMethods.clickElement(quickAccessPage.sportRubric);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_RUBRIQUE_SPORT_HEADER);
			throw e;
		}

	}

	@And(DEROULEMENT_MENU)
	public void menuDeroule() throws Exception {
		try {
			Thread.sleep(3000);

			genericsMethods.isDisplayedElement(runContext, quickAccessPage.sportMenu);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, DEROULEMENT_MENU);
			throw e;
		}

	}

	@And(CLIQUER_PREMIER_SPORT)
	public void premierSport() throws Exception {
		try {
			Thread.sleep(3000);

			// The sport name is stored before the click so a later redirection check can compare
			// against it.
			leagueInfo = quickAccessPage.firstSport.getText();
			genericsMethods.isDisplayedElement(runContext, quickAccessPage.firstSport);
			genericsMethods.clickElement(quickAccessPage.firstSport);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_PREMIER_SPORT);
			throw e;
		}

	}

	@And(ELEMENT_DE_TYPE)
	public void typeEvent(String type) throws Exception {
		try {
			Thread.sleep(3000);

			switch (type) {
			case EVENEMENT:
				// For list types, the check passes when at least one matching element is found.
				genericsMethods.assertTrue(runContext, quickAccessPage.quickAccessEvents.size() > 0);
				break;
			case CATEGORIE, SPORT:
				genericsMethods.assertTrue(runContext, quickAccessPage.quickAccessElements.size() > 0);
				break;
			case LIGUE:
				// For LIGUE, the check is that the first element field is not null.
				genericsMethods.assertTrue(runContext, quickAccessPage.quickAccessFirstElement != null);
				break;
			default:
				throw new Exception();
			}

		} catch (Exception e) {
			new StringUtils();
			handleExceptionForStepDefinitions(runContext, e,
					StringUtils.replaceParameterByValueInStepDefinition(ELEMENT_DE_TYPE, type));
			throw e;
		}

	}

	@When(CLIQUER_LIEN_BREADCRUMB)
	public void cliquerSurLaLigueBreadCrumb(String type) throws Exception {
		try {
			Thread.sleep(3000);

			// Stays null for an unknown type, since the default case does nothing.
			WebElement typeElement = null;
			switch (type) {
			case LIGUE:
				typeElement = quickAccessPage.leagueBreadCrumb;
				// Each case stores the text that the matching case of redirectionPageLigue reads
				// back. ACCUEIL stores nothing, and redirectionPageLigue has no accueil case, so
				// it would fail there.
				leagueInfo = quickAccessPage.leagueBreadCrumb.getText();
				break;
			case ACCUEIL:
				typeElement = quickAccessPage.homeBreadCrumb;
				break;
			case COMPETITION:
				typeElement = quickAccessPage.competitionBreadCrumb;
				competitionInfo = quickAccessPage.competitionBreadCrumb.getText();
				break;
			case SPORT:
				typeElement = quickAccessPage.sportBreadCrumb;
				sportInfo = quickAccessPage.sportBreadCrumb.getText();
				break;
			default:
				break;
			}
			assert typeElement != null;
			genericsMethods.clickElement(typeElement);

		} catch (Exception e) {
			new StringUtils();
			handleExceptionForStepDefinitions(runContext, e,
					StringUtils.replaceParameterByValueInStepDefinition(CLIQUER_LIEN_BREADCRUMB, type));
			throw e;
		}
	}

	@Then(REDIRECTION_PAGE)
	public void redirectionPageLigue(String type) throws Exception {
		try {
			Thread.sleep(3000);

			// Every case compares against the sport page header text, whatever breadcrumb level
			// was clicked.
			String information = "";
			switch (type) {
			case COMPETITION:
				information = competitionInfo;
				// Passes when the header contains the stored competition text or the literal
				// "Ligue 1". For example, competitionInfo "Alpha" and header "Alpha - Matches"
				// pass.
				genericsMethods.assertTrue(runContext, quickAccessPage.sportPage.getText().contains(information)
                        || (quickAccessPage.sportPage.getText().contains("Ligue 1")));
				break;
			case LIGUE:
				information = leagueInfo;
				// Checks the stored league text against the header through the generic containment
				// assertion.
				genericsMethods.assertContained(runContext, quickAccessPage.sportPage.getText(), information);
				break;
			case SPORT:
				information = sportInfo;
				genericsMethods.assertContained(runContext, quickAccessPage.sportPage.getText(), information);
				break;
			default:
				// ACCUEIL and any other type land here and fail the step.
				throw new Exception();
			}
		} catch (Exception e) {
			new StringUtils();
			handleExceptionForStepDefinitions(runContext, e,
					StringUtils.replaceParameterByValueInStepDefinition(REDIRECTION_PAGE, type));
			throw e;
		}
	}

	@And(AFFICHAGE_BREADCRUMB)
	public void affichageBreadCrumb() throws Exception {
		try {
			Thread.sleep(3000);

			// Checks the breadcrumb container only, not its entries.
			genericsMethods.isDisplayedElement(runContext, quickAccessPage.breadcrumb);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_BREADCRUMB);
			throw e;
		}

	}

	@And(COMPOSITION_BREADCRUMB)
	public void affichageAccueilEtSport() throws Exception {
		try {
			Thread.sleep(3000);

			// Checks the home entry and the sport entry for display, in that order.
			genericsMethods.isDisplayedElement(runContext, quickAccessPage.homeBreadCrumb);

			genericsMethods.isDisplayedElement(runContext, quickAccessPage.sportBreadCrumb);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, COMPOSITION_BREADCRUMB);
			throw e;
		}

	}

	@And(COMPOSITION_DETAIL_BREADCRUMB)
	public void affichageComposantBreadCrumb() throws Exception {
		try {
			Thread.sleep(3000);

			// Checks all five entries in breadcrumb order, from home through sport, competition
			// and league to the event. The first hidden entry fails the step.
			genericsMethods.isDisplayedElement(runContext, quickAccessPage.homeBreadCrumb);

			genericsMethods.isDisplayedElement(runContext, quickAccessPage.sportBreadCrumb);

			genericsMethods.isDisplayedElement(runContext, quickAccessPage.competitionBreadCrumb);

			genericsMethods.isDisplayedElement(runContext, quickAccessPage.leagueBreadCrumb);

			genericsMethods.isDisplayedElement(runContext, quickAccessPage.eventBreadCrumb);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, COMPOSITION_DETAIL_BREADCRUMB);
			throw e;
		}

	}

	@When(AFFICHAGE_PROMOS_QUICK_ACCESS)
	public void affichagePromosQuickAccess() throws Exception {
		try {
			Thread.sleep(2000);
			// On iOS, the test is only that some static text named Promos exists; its position is
			// not checked.
			if (runContext.isIOS()) {
				List<WebElement> promos = runContext.getDriver().findElements(By.xpath(XPATH_PROMOS_QUICK_ACCESS));
				genericsMethods.assertTrue(runContext,! promos.isEmpty());
			} else {
				// On other platforms, the first quick access name must be displayed and read
				// exactly "Promos". This uses index 0 even on Android.
				genericsMethods.isDisplayedElement(runContext, quickAccessPage.nomQuickAccess.get(0));
                genericsMethods.assertEquals(runContext, quickAccessPage.nomQuickAccess.get(0).getText(), PROMOS);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_PROMOS_QUICK_ACCESS);
			throw e;
		}
	}

	@And(CLIQUER_ACCES_RAPIDE)
	public void cliquerAccesRapide(String acces) throws Exception {
		try {
			Thread.sleep(2000);

			// On iOS the Promos locator is always used and the acces parameter is ignored, and
			// findElement throws if nothing matches. Elsewhere, the first name equal to acces
			// ignoring case is chosen, or null if none.
			WebElement accesRapide = runContext.isIOS() ?
					runContext.getDriver().findElement(By.xpath(XPATH_PROMOS_QUICK_ACCESS)) :
					quickAccessPage.nomQuickAccess.stream()
							.filter(el -> el.getText().equalsIgnoreCase(acces)).findFirst().orElse(null);

			assert accesRapide != null;

			// Adds an extra pause on iOS before the click.
			if (runContext.isIOS()) {				
				Thread.sleep(2000);
			}
			genericsMethods.clickElement(accesRapide);
		} catch (Exception e) {
			new StringUtils();
			handleExceptionForStepDefinitions(runContext, e,
					StringUtils.replaceParameterByValueInStepDefinition(CLIQUER_ACCES_RAPIDE, acces));
			throw e;
		}
	}

	@And(AFFICHAGE_MODALE)
	public void affichageModale(String modale) throws Exception {
		try {
			Thread.sleep(2000);

			// On iOS, the presence of the PROMOTIONS static text stands for the modal; the modale
			// parameter is not used there.
			if (runContext.isIOS()) {
				List<WebElement> promos = runContext.getDriver().findElements(By.xpath(XPATH_PROMOS_MODALE));
				genericsMethods.assertTrue(runContext,! promos.isEmpty());
			} else {
				genericsMethods.isDisplayedElement(runContext, quickAccessPage.menuTitleModale);
                // Elsewhere, the modal title must equal the expected name ignoring case.
                genericsMethods.assertTrue(runContext,
						quickAccessPage.menuTitleModale.getText().equalsIgnoreCase(modale));
			}

		} catch (Exception e) {
			new StringUtils();
			handleExceptionForStepDefinitions(runContext, e,
					StringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_MODALE, modale));
			throw e;
		}
	}

	private void moveMouseToWebElement(WebDriver driver, WebElement element) {
		Actions action = new Actions(driver);
		// Builds a single-move action chain; perform() sends it to the browser so the pointer
		// actually rests on the element.
		action.moveToElement(element).perform();
	}

	@When(CONTROLER_LA_PRESENCE_QUICK_ACCESS)
	public void checkQuickAccess() throws Exception {

		try {
			Thread.sleep(1000);

			// Uses the inherited isDisplayedElement overloads, which return a boolean rather than
			// asserting. A missing label fails the step; an empty element list is only logged.
			if (!isDisplayedElement(quickAccessPage.quickAccessLabel)) {
				throw new Exception(LE_BLOC_QUICK_ACCESS_N_EST_PAS_PRESENT);
			}
			if (!isDisplayedElement(quickAccessPage.quickAccessElements)) {
				logger.info(ZONE_QUICK_ACCESS_VIDE);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_QUICK_ACCESS);
			throw e;
		}
	}

	@When(CLIQUE_COTE_BOOSTEES)
	public void cliquerSurCoteBoostees(String param) throws Exception {
		try {

			// There is no pause before this step. Each item's text goes through removeAccents
			// before the case-insensitive comparison with param, and the first match is clicked.
			// If nothing matches, nothing is clicked.
			for (WebElement item : quickAccessPage.quickNavItems) {
				if(genericsMethods.removeAccents(item.getText()).equalsIgnoreCase(param)) {
					genericsMethods.clickElement(item);
					break;
				}
			}

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e,
					StringUtils.replaceParameterByValueInStepDefinition(CLIQUE_COTE_BOOSTEES, param));
			throw e;
		}
	}

}
