/*
 * Cucumber steps for an event screen, driven through an EventBloc built on the run's driver. They
 * check tab labels, click tabs and team sub-menus, filter bets, check logos and opponents, and
 * open an NBA event. The run context carries shared state: cliqueEventNBA stores the chosen
 * opponents as the current event, and affichageEvenement later switches on that event. Most steps
 * wait a fixed two or three seconds before reading elements. Each reports failures to
 * handleExceptionForStepDefinitions with its step text, filling in the {string} parameter where
 * one exists, then rethrows.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.EventBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;

import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

public class Event extends PselStepDefinition {

	private static final String LISTE_DE_TYPE_DE_MARKETS_VIDE_OU_NULLE = "liste de  type de markets vide ou nulle";
	private static final String FILTRER_SUR_LES_PARIS = "Filtrer sur les paris";
	private static final String AFFICHAGE_PICTO_NBA = "Je constate l affichage des logos des franchises de NBA a cote des libelles d equipe";
	protected static Logger logger = Logger.getLogger(Event.class);
	private final EventBloc eventBloc;
	private final static String PARIS = "Paris";
    private final static String STATS = "Stats";
    private final static String EQUIPES = "Equipes";
    private final static String CLASSEMENT = "Classement";
    private final static String DOMICILE = "Domicile";
    private final static String COMPOS = "Compos";
    private final static String EXTERIEUR = "Exterieur";
    /**
     * Property key read through runContext.getPropertyValue; its value is the fragment the live
     * page URL must contain.
     */
    private final static String DIRECT_URL = "home.direct_url";
    private final static String NE_PAS_MANQUER = "A ne pas manquer";
    private final static String EN_DIRECT = "En direct";
    /**
     * Name of the iOS element attribute read to decide whether the NBA element is on screen.
     */
    private final static String VISIBLE = "visible";
    private final static String NBA = "NBA";
    
  
    private final static String AFFICHAGE_EVENT = "Affichage de l evenement {string}";
	private final static String CLIQUE_EVENT_ONGLET = "Je clique sur l onglet {string} de l event";
	private final static String AFFICHAGE_MENU_EVENT = "Je vois les onglets Paris, Stats, Equipes, Classement";
	private final static String NON_AFFICHAGE_MENU_EVENT = "Je ne vois pas les onglets Paris, Stats, Equipes, Classement";
	private final static String AFFICHAGE_MENU_EVENT_BASKETBALL = "Je vois les onglets Paris, Stats, Classement";
    private final static String AFFICHAGE_MENU_EVENT_AUTRE_SPORT = "Je vois les onglets Paris, Stats";
	private final static String AFFICHAGE_SOUS_MENU_EQUIPE_EVENT = "Je vois les onglets Compos, Domicile et Exterieur";
	private final static String CLIQUE_SOUS_MENU_EQUIPE_EVENT = "Je clique sur le sous menu {string}";
	private static final String AFFICHAGE_LOGO = "Le logo {string} est affiche dans l event";
	private static final String ABSENCE_LOGO_COMBI_BOOST = "Le logo {string} n est pas affiche dans l event";
	private static final String SCROLL_HORIZONTALE = "Je scrolle horizontalement le long des onglets event";
	private static final String AFFICHAGE_OPPOSANTS = "Je vois les noms des opposants";
	private static final String CLIQUE_EVENT_NBA = "Je clique sur un evenement NBA";
	private static final String ABSENCE_MISE_FAVORIS = "Le bouton de mise en favori est absent";
    private final static String COMBI_BOOST = "Combi Boost";
    private static final String CASH_OUT = "Cash Out";
    /**
     * Element ids for the two team names; the elements at the index of the last competition title
     * give the event name.
     */
    private final static String FIRST_OPPONENT = "tvFirstTeam";
    private final static String SECOND_OPPONENT = "tvSecondTeam";


	public Event(PselRunContext runContext) throws Exception {
		super(runContext);
		eventBloc = new EventBloc(runContext.getDriver());
	}

	@Then(AFFICHAGE_EVENT)
	public void affichageEvenement(String type) throws Exception {
		try {
			Thread.sleep(3000);
			// Switches on the event stored in the run context. Only the live and not-to-miss cases
			// assert anything; other values pass. A null event makes the string switch throw a
			// NullPointerException, which the catch reports. The type argument is used only in the
			// failure text.
			switch (runContext.getEvent()) {
				case EN_DIRECT:
					genericsMethods.assertContained(runContext,runContext.getDriver().getCurrentUrl(), runContext.getPropertyValue(DIRECT_URL));
					break;
				case NE_PAS_MANQUER:
					// retrieveEventName is inherited; the stored event must equal its result
					// exactly.
					genericsMethods.assertEquals(runContext,runContext.getEvent(), retrieveEventName());
					break;
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,  StringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_EVENT,type) );
			throw e;
		}
	}


	@Then(AFFICHAGE_MENU_EVENT)
	public void affichageMenuEvent() throws Exception {
		try {
			Thread.sleep(2000);
			// Each tab is searched among all labels ignoring case, so the on-screen order does not
			// matter and extra tabs are allowed.
			genericsMethods.assertTrue(runContext,checkWidgetPresence(eventBloc.widgetLabel, PARIS));
			genericsMethods.assertTrue(runContext,checkWidgetPresence(eventBloc.widgetLabel, STATS));
			genericsMethods.assertTrue(runContext,checkWidgetPresence(eventBloc.widgetLabel, EQUIPES));
			genericsMethods.assertTrue(runContext,checkWidgetPresence(eventBloc.widgetLabel, CLASSEMENT));
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,   AFFICHAGE_MENU_EVENT);
			throw e;
		}
	}

	@Then(NON_AFFICHAGE_MENU_EVENT)
	public void nonAffichageMenuEvent() throws Exception {
		try {
			Thread.sleep(2000);
			// Passes only when no tab label is found at all.
			genericsMethods.assertTrue(runContext,eventBloc.widgetLabel.isEmpty());
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,   NON_AFFICHAGE_MENU_EVENT);
			throw e;
		}
	}

	@Then(AFFICHAGE_MENU_EVENT_BASKETBALL)
	public void affichageMenuEventBasketball() throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.assertTrue(runContext,checkWidgetPresence(eventBloc.widgetLabel, PARIS));
			genericsMethods.assertTrue(runContext,checkWidgetPresence(eventBloc.widgetLabel, STATS));
			genericsMethods.assertTrue(runContext,checkWidgetPresence(eventBloc.widgetLabel, CLASSEMENT));
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,   AFFICHAGE_MENU_EVENT_BASKETBALL);
			throw e;
		}
	}

    @Then(AFFICHAGE_MENU_EVENT_AUTRE_SPORT)
    public void affichageMenuEventAutresSports() throws Exception {
        try {
            Thread.sleep(2000);
            genericsMethods.assertTrue(runContext,checkWidgetPresence(eventBloc.widgetLabel, PARIS));
            genericsMethods.assertTrue(runContext,checkWidgetPresence(eventBloc.widgetLabel, STATS));
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext,e,   AFFICHAGE_MENU_EVENT_AUTRE_SPORT);
            throw e;
        }
    }

	@And(CLIQUE_EVENT_ONGLET)
	public void cliqueOngletEvent(String onglet) throws Exception {
		try {
			boolean clicked = false;
			// The first label whose text equals the argument ignoring case is checked for display
			// and clicked, then the loop stops. If none matches, clicked stays false and the
			// assertion fails.
			for (WebElement label : eventBloc.widgetLabel) {
				if (label.getText().equalsIgnoreCase(onglet)) {
					genericsMethods.isDisplayedElement(runContext, label);
					genericsMethods.clickElement(label);
					clicked = true;
					break;
				}
			}
			genericsMethods.assertTrue(runContext,clicked);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,   StringUtils.replaceParameterByValueInStepDefinition(CLIQUE_EVENT_ONGLET, onglet));
			throw e;
		}
	}

	@Then(AFFICHAGE_SOUS_MENU_EQUIPE_EVENT)
	public void affichageSousMenuEquipe() throws Exception {
		try {
			Thread.sleep(3000);
			// All three team sub-menu labels must be displayed.
			genericsMethods.isDisplayedElement(runContext,eventBloc.composLabelEquipe);
			genericsMethods.isDisplayedElement(runContext,eventBloc.exterieurLabelEquipe);
			genericsMethods.isDisplayedElement(runContext,eventBloc.domicileLabelEquipe);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e, AFFICHAGE_SOUS_MENU_EQUIPE_EVENT);
			throw e;
		}
	}

	@And(CLIQUE_SOUS_MENU_EQUIPE_EVENT)
	public void cliquerSousmenu(String menu) throws Exception {
		try {
			Thread.sleep(2000);
			WebElement menuElement = null;
			// Matching is exact and case-sensitive against Domicile, Compos and Exterieur. Any
			// other value throws an exception with no message, and the template itself is passed
			// as the failure text.
			switch (menu) {
				case DOMICILE:
					menuElement = eventBloc.domicileLabelEquipe;
					break;
				case COMPOS:
					menuElement = eventBloc.composLabelEquipe;
					break;
				case EXTERIEUR:
					menuElement = eventBloc.exterieurLabelEquipe;
					break;
				default:
					throw new Exception();
			}
			genericsMethods.clickElement(menuElement);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e, CLIQUE_SOUS_MENU_EQUIPE_EVENT     );
			throw e;
		}
	}

	@Then(FILTRER_SUR_LES_PARIS)
	public void filterOnSecondBetType() throws Exception {
		try {
			Thread.sleep(3000);
			List<WebElement> betTypes = eventBloc.availablesBets ;
			// Index 1 is the second bet type, so at least two entries are needed. A null list, or
			// one with zero or one entry, fails with the empty-list message.
			if (betTypes != null && betTypes.size() > 1) {
				genericsMethods.clickElement(betTypes.get(1));
			}else {
				throw new Exception(LISTE_DE_TYPE_DE_MARKETS_VIDE_OU_NULLE);
			}

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,  FILTRER_SUR_LES_PARIS );
			throw e;
		}
	} 

	@Then(AFFICHAGE_LOGO)
	public void affichageLogoCombiBoostEvent(String logo) throws Exception {
		try {
			Thread.sleep(2000);
			// On Android the logo must be displayed; on other platforms the step only asserts
			// isEnabled on the element.
			boolean isAndroid = runContext.isAndroid();
			// Only Combi Boost and Cash Out are recognised; any other logo name throws an
			// exception with no message.
			switch (logo) {
				case COMBI_BOOST:
					if (isAndroid) {
						genericsMethods.isDisplayedElement(runContext,eventBloc.combiBoostLogo);
					} else {
						genericsMethods.assertTrue(runContext,eventBloc.combiBoostLogo.isEnabled());
					}
					break;
				case CASH_OUT:
					if (isAndroid) {
						genericsMethods.isDisplayedElement(runContext,eventBloc.cashOutLogo);
					} else {
						genericsMethods.assertTrue(runContext,eventBloc.cashOutLogo.isEnabled());
					}
					break;
				default:
					throw new Exception();
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,  StringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_LOGO, logo) );
			throw e;
		}
	}

	@Then(ABSENCE_LOGO_COMBI_BOOST)
	public void absenceLogoCombiBoostEvent(String logo) throws Exception {
		try {
			Thread.sleep(2000);
			switch (logo) {
			case COMBI_BOOST:
				// Reverse check, using isNotDisplayedElement for the same two logo names; anything
				// else fails.
				genericsMethods.isNotDisplayedElement(runContext,eventBloc.combiBoostLogo);
				break;
			case CASH_OUT:
				genericsMethods.isNotDisplayedElement(runContext,eventBloc.cashOutLogo);
				break;
			default:
				throw new Exception();
		}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,  StringUtils.replaceParameterByValueInStepDefinition(ABSENCE_LOGO_COMBI_BOOST, logo) );
			throw e;
		}
	}

	@Then(SCROLL_HORIZONTALE)
	public void scrollHorizontale() throws Exception {
		try {
			Thread.sleep(2000);
			// Swipes left inside the tab band so that tabs past the right edge come into view.
			genericsMethods.swipeLeftInWebElement(eventBloc.ongletWigetBandeau, runContext);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,  SCROLL_HORIZONTALE );
			throw e;
		}

	}

	@Then(AFFICHAGE_OPPOSANTS)
	public void affichageOpposants() throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.isDisplayedElement(runContext,eventBloc.opposants);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,  AFFICHAGE_OPPOSANTS );
			throw e;
		}

	}

	@Then(AFFICHAGE_PICTO_NBA)
	public void affichagePictoNBA() throws Exception {
		try {
			Thread.sleep(2000);
			// Passes when at least one NBA picto element is found, without checking that it is
			// displayed.
			genericsMethods.assertTrue(runContext,!eventBloc.pictosNBA.isEmpty());
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,  AFFICHAGE_PICTO_NBA );
			throw e;
		}

	}

	@Then(ABSENCE_MISE_FAVORIS)
	public void miseFavoris() throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.isNotDisplayedElement(runContext,eventBloc.miseFavori);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext,e,  ABSENCE_MISE_FAVORIS );
			throw e;
		}

	}


    @Then(CLIQUE_EVENT_NBA)
    public void cliqueEventNBA() throws Exception {
        try {
            Thread.sleep(2000);       
            // iOS looks the NBA element up by name and reads its visible attribute; other
            // platforms scroll the competition titles instead.
            if (runContext.isIOS()){
	            // Each presenceOfElementLocated lookup waits up to 30 seconds, then times out with
	            // an exception that the outer catch reports.
	            WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 30);
	            WebElement sportFilter = null;
	            boolean isNotVisible = true;
	            while (isNotVisible) {
	                // The page source is captured before the scroll, so the comparison below shows
	                // whether the scroll moved anything.
	                String pageSource = runContext.getDriver().getPageSource();
	              	genericsMethods.scrollDown(runContext.getDriver());
	                Thread.sleep(500);
	                sportFilter = wait.until(ExpectedConditions.presenceOfElementLocated(By.name(NBA)));
	                // parseBoolean gives false for a null attribute or for anything other than
	                // "true" ignoring case, so scrolling goes on until the element reports itself
	                // visible, or fails once a scroll no longer changes the page.
	                if (Boolean.parseBoolean(sportFilter.getAttribute(VISIBLE))) {
	                    isNotVisible = false;
	                } else if (pageSource.equals(runContext.getDriver().getPageSource())) {
	                    throw new Exception(CLIQUE_EVENT_NBA);
	                }
	            }
                genericsMethods.clickElement(sportFilter);
                } else {
                // The first competition title is scrolled into view before the NBA search starts.
                genericsMethods.scrollDownUntilElementDisplayed(eventBloc.eventCompetitionTitle.get(0), runContext.getDriver());
                // The last loaded title is compared to NBA ignoring case before any scrolling, so
                // no scroll happens when it already matches.
                boolean isNbaEventPresent = eventBloc.eventCompetitionTitle.get(eventBloc.eventCompetitionTitle.size() - 1).getText().equalsIgnoreCase(NBA);
                // Scrolling stops when the last loaded competition title is NBA, or when a scroll
                // no longer changes the page; an NBA title higher up the list does not count.
                String previousPage = null;
                String currentPage = runContext.getDriver().getPageSource();
                while (!eventBloc.eventCompetitionTitle.isEmpty() && !isNbaEventPresent && !currentPage.equals(previousPage)) {
                    genericsMethods.scrollDown(runContext.getDriver());
                    previousPage = currentPage;
                    currentPage = runContext.getDriver().getPageSource();
                    isNbaEventPresent = eventBloc.eventCompetitionTitle.get(eventBloc.eventCompetitionTitle.size() - 1).getText().equalsIgnoreCase(NBA);
                }
                // Reaching the end of the page without an NBA last title fails the step, with its
                // own text as the message.
                if (!isNbaEventPresent) {
                    throw new Exception(CLIQUE_EVENT_NBA);
                }
                // Opponent names are read at the index of the last competition title, which
                // requires the team-name lists to line up with the titles.
                String firstOpponent = runContext.getDriver().findElements(By.id(FIRST_OPPONENT)).get(eventBloc.eventCompetitionTitle.size() - 1).getText();
                String secondOpponent = runContext.getDriver().findElements(By.id(SECOND_OPPONENT)).get(eventBloc.eventCompetitionTitle.size() - 1).getText();
                // The two names and "-" are passed to StringUtils.concat, and the result becomes
                // the run's event for later steps such as affichageEvenement.
                runContext.setEvent(StringUtils.concat(new String[] {firstOpponent, "-", secondOpponent}));
                // The last title, the one that read NBA, is clicked to open the event.
                genericsMethods.clickElement(eventBloc.eventCompetitionTitle.get(eventBloc.eventCompetitionTitle.size() - 1));
            }
        } catch (Exception e) {
        	handleExceptionForStepDefinitions(runContext,e,CLIQUE_EVENT_NBA  );            
            throw e;
        }
    }

	/**
	 * Returns true when any element's text equals value ignoring case; an empty list gives false.
	 * Example: labels "PARIS" and "Stats" with value "paris" give true.
	 */
	private boolean checkWidgetPresence(List<WebElement> lists, String value) {
		return lists.stream().anyMatch(item -> item.getText().equalsIgnoreCase(value));
	}
}
