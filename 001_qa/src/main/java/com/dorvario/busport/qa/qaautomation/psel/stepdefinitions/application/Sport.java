/*
 * Cucumber step definitions that drive a mobile app's sport page, for both Android and iOS,
 * through a WebDriver session held by PselRunContext. Most steps first sleep for a fixed delay.
 * They then find elements through SportPage, act or assert through PSELGenericsMethods, and on
 * failure record the exception with the step text before rethrowing it. Two values in the run
 * context link the steps. The selected sport or competition label is written by the selection
 * steps and read by affichageMatch. The rubric list is captured just before a sport or category
 * click and then compared by the unfold, open and close checks. Platform branches pick different
 * locators and list indices.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.api.service.abp.ABPService;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.SportPage;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.collection.CollectionUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Cucumber creates one instance per scenario with the shared PselRunContext. State that outlives a
 * single step therefore lives in the run context, not in this class.
 */
public class Sport extends PselStepDefinition {

	/**
	 * Message of the exception thrown by cliquerSurUnSport when the sport element list is null or
	 * empty.
	 */
	private static final String LISTE_DES_SPORTS_NON_RENSEIGNÉE = "Liste des sports non renseignée !";


	/**
	 * The next three step texts belong to wrapper steps that reuse other steps of this class.
	 */
	private static final String SELECTIONNER_UNE_AUTRE_COMPETITION_DU_FILTRE = "selectionner une autre competition du filtre";
	private static final String SELECTIONNER_UNE_COMPETITION_DU_FILTRE = "selectionner une competition du filtre";
	private static final String CONTROLER_LES_APPELS_DE_LA_PAGE_FOOTBALL = "Controler les appels de la page football";

	private static final String CHOISIR_LE_FOOTBALL = "choisir le football";

	protected static Logger logger = Logger.getLogger(Sport.class);
	/**
	 * Helpers and page object are built once in the constructor and reused by every step, so all
	 * of them act on the same driver session.
	 */
	private final PSELGenericsMethods genericsMethods;
	private final PselRunContext runContext;
	private final SportPage sportPage;

	/**
	 * Keys for the switch in cliquerSurSportOuCategorie; any other key makes that method throw.
	 */
	private static final String SPORT = "sport";
	private static final String CATEGORIE = "catégorie";

	/**
	 * Attribute read on Android from blocLiveSwitch and parsed as a boolean by the live block
	 * checks.
	 */
	private static final String CHECKED = "checked";

	/**
	 * Attribute read on iOS from blocLiveSwitch and parsed as an integer: 0 for folded, 1 for
	 * unfolded.
	 */
	private static final String VALUE = "value";
	private static final String FOOTBALL = "football";
	private static final String BASKETBALL = "basketball";
	private static final String TENNIS = "tennis";
	private static final String TOUT_VOIR = "tout voir";
	/**
	 * The Gherkin argument is written without the accent, while the on-screen label has one. The
	 * filter steps map FACE_A_FACE to FACE_A_FACE_SPECIAL_CHARACTER before comparing texts.
	 */
	private static final String FACE_A_FACE = "Face a Face";
	private static final String FACE_A_FACE_SPECIAL_CHARACTER = "Face à Face";
	private static final String BUTEUR = "Buteur";
	private static final String MATCH_1N2 = "1 N 2";
	/**
	 * Attribute read on each of the first two quick-access filters by deselectionAccesRapide.
	 */
	private static final String ENABLED = "enabled";
	private static final String DOUBLE_CHANCE = "Double Chance";

	private static final String TOP_COMPETITIONS = "Top compétitions";

	/**
	 * Cucumber expressions; each {string} becomes the String parameter of the annotated method.
	 * The same texts are reused in failure messages, with the parameter put in by
	 * replaceParameterByValueInStepDefinition.
	 */
	private static final String REMPLISSAGE_BULLE = "La bulle du filtre {string} selectionnee est remplie";
	private static final String NON_REMPLISSAGE_BULLE = "La bulle du filtre {string} selectionnee n est plus remplie";
	private static final String CLIQUER_SPORT_SPECIFIC_PAGE = "Je clique sur le sport {string} dans la page sport";
	private static final String CLIQUER_ENTREE_TOUT_VOIR = "Je clique sur l entree Tout Voir d un sport";
	private static final String AFFICHAGE_ENTREE_TOUT_VOIR = "L entree Tout Voir s affiche";
	private static final String CLIQUER_SUR_SPORT = "Je clique sur un sport";
	private static final String AFFICHAGE_PICTO_SPORT = "Les pictos du Sport sont affiches quand disponible devant les libelles des sports";
	private static final String AFFICHAGE_SPORT_ORDRE_ALPHABETIQUE = "Les autres sports sont affiches en dessous dans l ordre alphabetique";
	private static final String AFFICHAGE_PREMIER_SPORT = "Les 3 premiers sports FOOTBALL, TENNIS, BASKETBALL sont affiches dans l ordre";
	private static final String SELECTION_COMPETITION_PAGE_SPORT = "Je selectionne la competition {string} dans la page sport";
	private static final String SELECTION_FILTRE = "Je selectionne le filtre {string}";
	private static final String AFFICHAGE_MATCH_SPORT = "Les Matchs du sport choisi sont affiches";
	private static final String SELECTION_VALIDATION_SPORT = "Je selectionne un sport dans le filtre sport et valide";
	private static final String AFFICHAGE_FILTRE_SPORT = "Affichage des filtres sports";
	private static final String CLIQUER_BOUTON_SPORT = "Je clique sur le bouton Sport";
	private static final String ONGLET_SPORT_DEPLIE = "L onglet sport se deplie";
	private static final String OUVERTURE_CATEGORIE = "La categorie s ouvre";
	private static final String CLIQUER_SUR_CATEGORIE = "Je clique sur la categorie {string}";
	private static final String FERMETURE_CATEGORIE = "La categorie se ferme";
	private static final String CLIQUER_PREMIERE_COMPETITION = "Je clique sur la premiere competition de la categorie de sport";
	private static final String AFFICHAGE_BLOC_TOP_COMPETITION = "Le bloc acces rapide Top Competition est affiche";
	private static final String AFFICHAGE_PARIS_FILTRE = "Je vois affiche les paris sur les paris et les paris sur les competitions";
	private static final String SCROLLE_HORIZONTALE_FILTRE = "Je scrolle a l horizontale dans les filtres markets";
	private static final String SELECTION_COMPETITION_FILTRE_PAGE_SPORT = "Je selectionne la competition {string} dans le filtre de la page sport";
	private static final String AUCUN_PARI_PRESENT = "Aucun pari est present apres le filtre";
	private static final String BLOC_LIVE_REPLIE = "Le bloc live est replie";

	private static final String BLOC_LIVE_DEPLIE = "Le bloc live est deplie";
	private static final String CHOISIR_UN_SPORT_DISPONIBLE = "Choisir un sport disponible";
	private static final String SELECTIONNER_PREMIER_ACCES_RAPIDE = "Je selectionne un premier acces rapide";
	private static final String SELECTIONNER_SECOND_ACCES_RAPIDE = "Je selectionne un deuxieme acces rapide";
	private static final String DESELECTION_ACCES_RAPIDE = "Le premier acces rapide se deselectionne et le deuxieme est selectionne";

	/**
	 * The driver must already exist in runContext when Cucumber builds this class, because
	 * SportPage is bound to it here. super runs first, then the helpers and the page are built
	 * from the stored context.
	 */
	@SuppressWarnings("WeakerAccess")
	public Sport(PselRunContext runContext) throws Exception {
		super(runContext);
		this.runContext = runContext;
		this.genericsMethods = new PSELGenericsMethods(this.runContext);
		this.sportPage = new SportPage(this.runContext.getDriver());
	}

	@When(CLIQUER_BOUTON_SPORT)
	public void cliquerSurBoutonSport() throws Exception {
		try {
			// Fixed pause that lets the screen settle before the visibility check; nothing polls
			// for the button.
			Thread.sleep(3000);
			// The visibility check comes before the click, so a missing button fails this step
			// rather than a later one.
			this.genericsMethods.isDisplayedElement(this.runContext, this.sportPage.sportBtn);
			this.genericsMethods.clickElement(this.sportPage.sportBtn);
		} catch (Exception exception) {
			// The failure is reported under this step's text, then rethrown so Cucumber marks the
			// step as failed.
			handleExceptionForStepDefinitions(this.runContext, exception, CLIQUER_BOUTON_SPORT);
			throw exception;
		}
	}


	@Then(AFFICHAGE_PARIS_FILTRE)
	public void affichageParisDansFiltre() throws Exception {
		try {
			Thread.sleep(2000);
			// Both the competition filter bar and the market filter bar must be shown for this
			// step to pass.
			this.genericsMethods.isDisplayedElement(this.runContext, this.sportPage.filtreCompetitionSport);
			this.genericsMethods.isDisplayedElement(this.runContext, this.sportPage.filtrePariSport);
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, AFFICHAGE_PARIS_FILTRE);
			throw exception;
		}
	}

	@Then(AFFICHAGE_FILTRE_SPORT)
	public void affichageFiltreSport() throws Exception {
		try {
			Thread.sleep(3000);
			this.genericsMethods.isDisplayedElement(this.runContext, this.sportPage.filtreSport);
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, AFFICHAGE_FILTRE_SPORT);
			throw exception;
		}
	}

	@When(SELECTIONNER_PREMIER_ACCES_RAPIDE)
	public void selectionPremierAccesRapide() throws Exception {
		try {
			Thread.sleep(2000);
			// Index 0 is the first quick-access filter; on an empty list get(0) throws
			// IndexOutOfBoundsException, which the catch reports.
			this.genericsMethods.isDisplayedElement(this.runContext, this.sportPage.filtres.get(0));
			this.genericsMethods.clickElement(this.sportPage.filtres.get(0));
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, SELECTIONNER_PREMIER_ACCES_RAPIDE);
			throw exception;
		}
	}

	@And(SELECTIONNER_SECOND_ACCES_RAPIDE)
	public void selectionSecondAccesRapide() throws Exception {
		try {
			Thread.sleep(2000);
			// Same as the first quick access but at index 1, so at least two filters must be
			// present.
			this.genericsMethods.isDisplayedElement(this.runContext, this.sportPage.filtres.get(1));
			this.genericsMethods.clickElement(this.sportPage.filtres.get(1));
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, SELECTIONNER_SECOND_ACCES_RAPIDE);
			throw exception;
		}
	}

	@Then(DESELECTION_ACCES_RAPIDE)
	public void deselectionAccesRapide() throws Exception {
		try {
			Thread.sleep(2000);
			// The expected states differ by platform. iOS expects both filters to report
			// enabled=true, while Android expects the first to be false and the second true.
			if (this.runContext.isIOS()) {
				// Boolean.parseBoolean yields false for null or any text other than "true"
				// (case-insensitive), so a missing attribute reads as false.
				this.genericsMethods.assertTrue(this.runContext, Boolean.parseBoolean(this.sportPage.filtres.get(0).getAttribute(ENABLED)));
				this.genericsMethods.assertTrue(this.runContext, Boolean.parseBoolean(this.sportPage.filtres.get(1).getAttribute(ENABLED)));
			} else {
				this.genericsMethods.assertFalse(this.runContext, Boolean.parseBoolean(this.sportPage.filtres.get(0).getAttribute(ENABLED)));
				this.genericsMethods.assertTrue(this.runContext, Boolean.parseBoolean(this.sportPage.filtres.get(1).getAttribute(ENABLED)));
			}
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, DESELECTION_ACCES_RAPIDE);
			throw exception;
		}
	}

	@When(SELECTION_VALIDATION_SPORT)
	public void selectionSport() throws Exception {
		try {
			Thread.sleep(3000);
			this.genericsMethods.isDisplayedElement(this.runContext, this.sportPage.eventElement);
			// The label is read before the click because the element may leave the screen
			// afterwards; affichageMatch later checks the page title against it.
			this.runContext.setSportSelectionne(this.sportPage.eventElement.getText());
			this.genericsMethods.clickElement(this.sportPage.eventElement);
		} catch (Exception exception) {
			// This step reports failures through addExceptionInTestRunContext and
			// getFailedStepDefinition directly instead of handleExceptionForStepDefinitions.
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, SELECTION_VALIDATION_SPORT);
			throw exception;
		}
	}

	@Then(AFFICHAGE_MATCH_SPORT)
	public void affichageMatch() throws Exception {
		try {
			Thread.sleep(3000);
			// The XPath union matches a static text whose name is either the stored label passed
			// through StringUtils.firstLetterCapital or the stored label unchanged, so either
			// casing form on screen is found.
			String xpath = "//XCUIElementTypeStaticText[@name='" + StringUtils.firstLetterCapital(this.runContext.getSportSelectionne()) + "']|" +
					"//XCUIElementTypeStaticText[@name='" + this.runContext.getSportSelectionne() + "']";
			// Android reads the title element from the page object. iOS looks it up by XPath,
			// where findElement throws NoSuchElementException if neither form is present.
			WebElement sportTitle = this.runContext.isAndroid() ? this.sportPage.sportTitle : this.runContext.getDriver().findElement(By.xpath(xpath));
			// Both sides are lowercased and a containment check is passed, so a title like
			// "Football - Ligue" matches a stored "football".
			this.genericsMethods.assertContained(this.runContext, sportTitle.getText().toLowerCase(), this.runContext.getSportSelectionne().toLowerCase());
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, AFFICHAGE_MATCH_SPORT);
			throw exception;
		}
	}

	@And(SELECTION_FILTRE)
	public void selectionFiltreFaceAFace(String filtreItem) throws Exception {
		try {
			Thread.sleep(3000);
			// On Android, the Gherkin argument is mapped to the exact on-screen label. Only four
			// values are accepted; any other value throws a bare Exception that the catch reports.
			if (this.runContext.isAndroid()) {
				boolean clicked = false;
				String filtreType;
				switch (filtreItem) {
				case FACE_A_FACE:
					filtreType = FACE_A_FACE_SPECIAL_CHARACTER;
					break;
				case BUTEUR:
					filtreType = BUTEUR;
					break;
				case MATCH_1N2:
					filtreType = MATCH_1N2;
					break;
				case DOUBLE_CHANCE:
					filtreType = DOUBLE_CHANCE;
					break;
				default:
					throw new Exception();
				}
				// The first filter whose text matches the label ignoring case is clicked. The
				// clicked flag makes the step fail through assertTrue when no filter matches.
				for (WebElement filtre : this.sportPage.filtres) {
					if (filtre.getText().equalsIgnoreCase(filtreType)) {
						this.genericsMethods.isDisplayedElement(this.runContext, filtre);
						this.genericsMethods.clickElement(filtre);
						clicked = true;
						break;
					}
				}
				this.genericsMethods.assertTrue(this.runContext, clicked);

			} else if (this.runContext.isIOS()) {
				// On iOS, the wait is up to 30 seconds for an element whose name equals the raw
				// argument, so no accent mapping happens on this branch.
				WebDriverWait wait = new WebDriverWait(this.runContext.getDriver(), 30);
				WebElement competitionElement = wait.until(ExpectedConditions.presenceOfElementLocated(By.name(filtreItem)));
				this.genericsMethods.isDisplayedElement(this.runContext, competitionElement);
				this.genericsMethods.clickElement(competitionElement);
			} else {
				throw new Exception();
			}
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, SELECTION_FILTRE);
			throw exception;
		}
	}

	@When(SELECTION_COMPETITION_PAGE_SPORT)
	public void selectionCompetitionPagaSport(String competition) throws Exception {
		try {
			Thread.sleep(3000);
			if (this.runContext.isAndroid()) {
				boolean clicked = false;
				for (WebElement sport : this.sportPage.eventElements) {
					// The step argument is a property key, resolved through getPropertyValue on
					// each pass of the loop, and compared with each event element's text ignoring
					// case.
					if (sport.getText().equalsIgnoreCase(this.runContext.getPropertyValue(competition))) {
						this.genericsMethods.isDisplayedElement(this.runContext, sport);
						// Stores the text as shown on screen, which may differ in case from the
						// resolved property value.
						this.runContext.setSportSelectionne(sport.getText());
						this.genericsMethods.clickElement(sport);
						clicked = true;
						break;
					}
				}
				this.genericsMethods.assertTrue(this.runContext, clicked);
			} else if (this.runContext.isIOS()) {
				// iOS waits up to 45 seconds for presence, then scrolls until the element is
				// displayed before clicking.
				WebDriverWait wait = new WebDriverWait(this.runContext.getDriver(), 45);
				WebElement competitionElement = wait.until(ExpectedConditions.presenceOfElementLocated(By.name(this.runContext.getPropertyValue(competition))));
				this.genericsMethods.scrollDownUntilElementDisplayed(competitionElement, this.runContext.getDriver());
				// On iOS, the resolved property value is stored rather than the element text.
				this.runContext.setSportSelectionne(this.runContext.getPropertyValue(competition));
				this.genericsMethods.clickElement(competitionElement);
			} else {
				throw new Exception();
			}
		} catch (Exception exception) {

			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			// The failure message carries the actual argument instead of the {string} placeholder.
			String errorMsg = StringUtils.replaceParameterByValueInStepDefinition(SELECTION_COMPETITION_PAGE_SPORT, competition);
			this.genericsMethods.getFailedStepDefinition(this.runContext, errorMsg);
			throw exception;
		}
	}

	@And(AFFICHAGE_PREMIER_SPORT)
	public void affichageDesTroisPremiersSports() throws Exception {
		try {
			Thread.sleep(3000);
			// Checking starts at index 1, so the element at index 0 is skipped. Positions 1, 2 and
			// 3 must read football, tennis and basketball after lowercasing.
			int idx = 1;
			this.genericsMethods.assertEquals(this.runContext, this.sportPage.sportElements.get(idx).getText().toLowerCase(), FOOTBALL);
			this.genericsMethods.assertEquals(this.runContext, this.sportPage.sportElements.get(idx + 1).getText().toLowerCase(), TENNIS);
			this.genericsMethods.assertEquals(this.runContext, this.sportPage.sportElements.get(idx + 2).getText().toLowerCase(), BASKETBALL);
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, AFFICHAGE_PREMIER_SPORT);
			throw exception;
		}
	}

	@And(AFFICHAGE_SPORT_ORDRE_ALPHABETIQUE)
	public void affichageDesSportEnOrdreAlphabetique() throws Exception {
		try {
			Thread.sleep(3000);

			// The alphabetical part of the list starts after the fixed entries: index 4 on
			// Android, 5 on iOS. subList throws if that index is past the list size.
			int idx = this.runContext.isAndroid() ? 4 : 5;
			// Only displayed elements are kept, so entries that are off-screen or hidden do not
			// take part in the ordering check.
			List<WebElement> autresSports = this.sportPage.sportElements.subList(idx, this.sportPage.sportElements.size())
					.stream()
					.filter(WebElement::isDisplayed)
					.collect(Collectors.toList());
			boolean isAlphabeticalOrdered = new CollectionUtils().isAlphabeticalOrdered(autresSports);
			this.genericsMethods.assertTrue(this.runContext, isAlphabeticalOrdered);
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, AFFICHAGE_SPORT_ORDRE_ALPHABETIQUE);
			throw exception;
		}
	}

	@And(AFFICHAGE_PICTO_SPORT)
	public void affichagePictosSportDevantLesLibellesSport() throws Exception {
		try {
			Thread.sleep(3000);
			// Android keeps every picto element, while iOS keeps only displayed ones. The count
			// must then equal the number of sport labels, one picto per label.
			List<WebElement> pictoSportElements = this.runContext.isAndroid() ? this.sportPage.pictoSportElements :
					this.sportPage.pictoSportElements.stream().filter(WebElement::isDisplayed).collect(Collectors.toList());
			// On iOS, the first displayed picto is dropped before counting, so an extra leading
			// image is not counted.
			if (this.runContext.isIOS()) {
				pictoSportElements.remove(0);
			}
			this.genericsMethods.assertEquals(this.runContext, pictoSportElements.size(), this.sportPage.sportElements.size());
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, AFFICHAGE_PICTO_SPORT);
			throw exception;
		}
	}

	@When(CLIQUER_SUR_SPORT)
	public void cliquerSurUnSport() throws Exception {
		try {
			Thread.sleep(3000);
			List<WebElement> sports = this.sportPage.sportElements;
			// The guard gives a clear message for a missing or empty list. Index 1 is the target,
			// so with a single entry get(1) throws IndexOutOfBoundsException, which the catch
			// reports.
			if (sports == null || sports.isEmpty()) {
				throw new Exception(LISTE_DES_SPORTS_NON_RENSEIGNÉE);
			}
			this.genericsMethods.isDisplayedElement(this.runContext, this.sportPage.sportElements.get(1));
			// The clicked sport's label is stored for the later match-display check.
			this.runContext.setSportSelectionne(this.sportPage.sportElements.get(1).getText());
			this.genericsMethods.clickElement(this.sportPage.sportElements.get(1));
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, CLIQUER_SUR_SPORT);
			throw exception;
		}
	}

	@Then(AFFICHAGE_ENTREE_TOUT_VOIR)
	public void affichageDeEntreeToutVoir() throws Exception {
		try {
			Thread.sleep(3000);
			WebElement entreeToutVoir = null;
			if (this.runContext.isAndroid()) {
				// The loop does not break, so if several entries read "tout voir", the last one
				// wins. If none match, the variable stays null.
				for (WebElement entree : this.sportPage.sportText) {
					if (entree.getText().equalsIgnoreCase(TOUT_VOIR)) {
						entreeToutVoir = entree;
					}
				}
			} else if (this.runContext.isIOS()) {
				// iOS looks for a static text named exactly 'Tout voir'.
				entreeToutVoir = this.runContext.getDriver().findElement(By.xpath("//XCUIElementTypeStaticText[@name='Tout voir']"));
			} else {
				throw new Exception();
			}
			this.genericsMethods.isDisplayedElement(this.runContext, entreeToutVoir);
			// The Java assert runs only when the JVM has assertions enabled. Otherwise a null
			// element reaches the helper and the getText call.
			assert entreeToutVoir != null;
			// The lowercased label must equal TOUT_VOIR exactly, not merely contain it.
			this.genericsMethods.assertEquals(this.runContext, entreeToutVoir.getText().toLowerCase(), TOUT_VOIR);
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, AFFICHAGE_ENTREE_TOUT_VOIR);
			throw exception;
		}
	}

	@When(CLIQUER_ENTREE_TOUT_VOIR)
	public void cliquerSurEntreeToutVoirDansSport() throws Exception {
		try {
			Thread.sleep(3000);

			WebElement entreeToutVoir = null;
			if (this.runContext.isAndroid()) {
				for (WebElement entree : this.sportPage.sportText) {
					if (entree.getText().equalsIgnoreCase(TOUT_VOIR)) {
						entreeToutVoir = entree;
					}
				}
			} else if (this.runContext.isIOS()) {
				entreeToutVoir = this.runContext.getDriver().findElement(By.xpath("//XCUIElementTypeStaticText[@name='Tout voir']"));
			} else {
				throw new Exception();
			}
			// Same lookup as the display step; here the found entry is clicked.
			assert entreeToutVoir != null;
			this.genericsMethods.clickElement(entreeToutVoir);
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, CLIQUER_ENTREE_TOUT_VOIR);
			throw exception;
		}
	}

	@When(CLIQUER_SPORT_SPECIFIC_PAGE)
	public void cliquerSurSportSpecifique(String sport) throws Exception {
		try {
			Thread.sleep(3000);
			// The argument is a property key, resolved inside cliquerSurSportOuCategorie.
			cliquerSurSportOuCategorie(SPORT, sport);
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			String errorMsg = StringUtils.replaceParameterByValueInStepDefinition(CLIQUER_SPORT_SPECIFIC_PAGE, sport);
			this.genericsMethods.getFailedStepDefinition(this.runContext, errorMsg);
			throw exception;
		}
	}

	@When(CLIQUER_SUR_CATEGORIE)
	public void cliquerSurCategorieSpecifique(String categorie) throws Exception {
		try {
			// Unlike the sport variant, there is no pause before the lookup and the click.
			cliquerSurSportOuCategorie(CATEGORIE, categorie);
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			String errorMsg = StringUtils.replaceParameterByValueInStepDefinition(CLIQUER_SUR_CATEGORIE, categorie);
			this.genericsMethods.getFailedStepDefinition(this.runContext, errorMsg);
			throw exception;
		}
	}

	@Then(ONGLET_SPORT_DEPLIE)
	public void ongletSportDeplie() throws Exception {
		try {
			Thread.sleep(3000);
			// Passes if the rubric labels now differ from the snapshot taken before the last sport
			// or category click. A click step must therefore come first in the scenario.
			changementDesSportEtDesCategorie();
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, ONGLET_SPORT_DEPLIE);
			throw exception;
		}
	}

	@Then(OUVERTURE_CATEGORIE)
	public void ouvertureCategorie() throws Exception {
		try {
			Thread.sleep(3000);
			// Same before-and-after comparison as ongletSportDeplie; it only checks that the list
			// changed, not in which direction.
			changementDesSportEtDesCategorie();
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, OUVERTURE_CATEGORIE);
			throw exception;
		}
	}

	@Then(FERMETURE_CATEGORIE)
	public void fermetureCategorie() throws Exception {
		try {
			Thread.sleep(3000);
			// The same check is used for closing: the labels must differ from the snapshot taken
			// before the click.
			changementDesSportEtDesCategorie();
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, FERMETURE_CATEGORIE);
			throw exception;
		}
	}

	@When(CLIQUER_PREMIERE_COMPETITION)
	public void cliquerSurPremierCompetition() throws Exception {
		try {
			Thread.sleep(2000);
			// The first competition is at index 0 on Android and index 2 on iOS, where two earlier
			// entries in the list are skipped.
			int idx = this.runContext.isAndroid() ? 0 : 2;

			selectCompet(idx);

		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, CLIQUER_PREMIERE_COMPETITION);
			throw exception;
		}
	}

	@And(AFFICHAGE_BLOC_TOP_COMPETITION)
	public void affichageTopCompetitionAccesRapide() throws Exception {
		try {
			Thread.sleep(2000);
			// Finds "Top compétitions" by text among sportText; a null return fails inside the
			// visibility check.
			WebElement topCompetition = getSportOuCategoriePageSport(this.sportPage.sportText, TOP_COMPETITIONS);
			this.genericsMethods.isDisplayedElement(this.runContext, topCompetition);
			// Besides checking the block is displayed, this step also clicks it.
			this.genericsMethods.clickElement(topCompetition);
		} catch (Exception exception) {
			this.genericsMethods.addExceptionInTestRunContext(this.runContext, exception);
			this.genericsMethods.getFailedStepDefinition(this.runContext, AFFICHAGE_BLOC_TOP_COMPETITION);
			throw exception;
		}
	}

	@And(SCROLLE_HORIZONTALE_FILTRE)
	public void scrolleHorizontaleFiltreMarket() throws Exception {
		try {
			Thread.sleep(2000);
			// Swipes left inside the market filter bar to reach filters beyond the visible width.
			this.genericsMethods.swipeLeftInWebElement(this.sportPage.filtrePariSport, this.runContext);
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, SCROLLE_HORIZONTALE_FILTRE);
			throw exception;
		}
	}

	/**
	 * Returns the first element whose text matches ignoring case, or null when none does. Each
	 * getText is a separate driver call.
	 */
	private WebElement getSportOuCategoriePageSport(List<WebElement> elements, String categorieOuSport) {
		return elements
				.stream()
				.filter(el -> el.getText().equalsIgnoreCase(categorieOuSport)).findFirst()
				.orElse(null);
	}

	private void changementDesSportEtDesCategorie() throws Exception {
		// The labels captured before the click are compared with the current ones. List equality
		// is element by element and in order, so any change in label, count or order makes the
		// lists differ.
		this.genericsMethods.assertNotEquals(this.runContext.getListRubrics(), extractRubric(this.sportPage.sportElements));
	}

	/**
	 * Chooses where to search: sport clicks always use sportElements, and category clicks use
	 * sportElements on Android or an XPath lookup on iOS. The snapshot is taken right before the
	 * click, so the later checks compare the states before and after.
	 */
	private void cliquerSurSportOuCategorie(String rubricTypes, String sportOuCategorie) throws Exception {
		List<WebElement> elements;
		switch (rubricTypes) {
		case SPORT:
			elements = this.sportPage.sportElements;
			break;
		case CATEGORIE:
			String categorie = this.runContext.getPropertyValue(sportOuCategorie);
			// replace strips every space from the whole generated XPath string, including any
			// spaces in the category label itself.
			String xpathCategorie = this.genericsMethods.getXpathStaticContentIOS(categorie).replace(" ", "");
			elements = this.runContext.isAndroid() ? this.sportPage.sportElements : this.runContext.getDriver().findElements(By.xpath(xpathCategorie));
			break;
		default:
			throw new Exception();
		}
		// The lookup uses the resolved property value, so the step argument must be a property
		// key, not the visible text.
		WebElement specificSportElement = getSportOuCategoriePageSport(elements, this.runContext.getPropertyValue(sportOuCategorie));
		Thread.sleep(1000);
		assert specificSportElement != null;
		// The snapshot must be taken before clickElement; taken after, it would already hold the
		// new state and the change check would see no difference.
		this.runContext.setListRubrics(extractRubric(this.sportPage.sportElements));
		this.genericsMethods.clickElement(specificSportElement);
	}

	private List<String> extractRubric(List<WebElement> webElementList) {
		// Collects the texts in list order; the order matters for the equality check in
		// changementDesSportEtDesCategorie.
		List<String> rubricList = new ArrayList<>();
		for (WebElement webElement : webElementList) {
			rubricList.add(webElement.getText());
		}
		return rubricList;
	}

	@When(CHOISIR_UN_SPORT_DISPONIBLE)
	public void choisirSport() throws Exception {
		try {
			// The inner step records its own failure before rethrowing, and this handler then
			// records it again under this step's text.
			cliquerSurUnSport();
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, CHOISIR_UN_SPORT_DISPONIBLE);
			throw exception;
		}
	}

	@When(REMPLISSAGE_BULLE)
	public void remplissageBulleSelectionnee(String filtre) throws Exception {
		try {
			Thread.sleep(2000);
			String filtreType;
			// Only three labels are accepted here; "Double Chance", which the selection step
			// allows, makes this step throw.
			switch (filtre) {
			case FACE_A_FACE:
				filtreType = FACE_A_FACE_SPECIAL_CHARACTER;
				break;
			case BUTEUR:
				filtreType = BUTEUR;
				break;
			case MATCH_1N2:
				filtreType = MATCH_1N2;
				break;
			default:
				throw new Exception();
			}
			// Android requires a non-empty filter list, and the matching filter must be displayed
			// and enabled. The found flag fails the step if no label matches.
			if (this.runContext.isAndroid()) {
				this.genericsMethods.assertFalse(this.runContext, this.sportPage.filtres.isEmpty());
				boolean found = false;
				for (WebElement filtreInfo : this.sportPage.filtres) {
					if (filtreInfo.getText().equalsIgnoreCase(filtreType)) {
						this.genericsMethods.isDisplayedElement(this.runContext, filtreInfo);
						this.genericsMethods.assertTrue(this.runContext, filtreInfo.isEnabled());
						found = true;
						break;
					}
				}
				this.genericsMethods.assertTrue(this.runContext, found);
			} else {
				this.genericsMethods.isDisplayedElement(this.runContext, this.sportPage.blocLiveSwitch);
			}
		} catch (Exception exception) {
			String errorMsg = StringUtils.replaceParameterByValueInStepDefinition(REMPLISSAGE_BULLE, filtre);
			handleExceptionForStepDefinitions(this.runContext, exception, errorMsg);
			throw exception;
		}
	}

	@When(NON_REMPLISSAGE_BULLE)
	public void nonRemplissageBulleSelectionnee(String filtre) throws Exception {
		try {
			Thread.sleep(2000);
			String filtreType;
			switch (filtre) {
			case FACE_A_FACE:
				filtreType = FACE_A_FACE_SPECIAL_CHARACTER;
				break;
			case BUTEUR:
				filtreType = BUTEUR;
				break;
			case MATCH_1N2:
				filtreType = MATCH_1N2;
				break;
			default:
				throw new Exception();
			}
			if (this.runContext.isAndroid()) {
				this.genericsMethods.assertFalse(this.runContext, this.sportPage.filtres.isEmpty());
				boolean found = false;
				for (WebElement filtreInfo : this.sportPage.filtres) {
					if (filtreInfo.getText().equalsIgnoreCase(filtreType)) {
						this.genericsMethods.isDisplayedElement(this.runContext, filtreInfo);
						// Mirror of the filled-bubble check: the matching filter must now report
						// isEnabled false.
						this.genericsMethods.assertFalse(this.runContext, filtreInfo.isEnabled());
						found = true;
						break;
					}
				}
				this.genericsMethods.assertTrue(this.runContext, found);
			} else {
				this.genericsMethods.isDisplayedElement(this.runContext, this.sportPage.blocLiveSwitch);
			}
		} catch (Exception exception) {
			String errorMsg = StringUtils.replaceParameterByValueInStepDefinition(NON_REMPLISSAGE_BULLE, filtre);
			handleExceptionForStepDefinitions(this.runContext, exception, errorMsg);
			throw exception;
		}
	}

	@When(SELECTION_COMPETITION_FILTRE_PAGE_SPORT)
	public void selectionnerCompetition(String competition) throws Exception {
		try {
			Thread.sleep(3000);
			if (this.runContext.isAndroid()) {
				boolean clicked = false;
				// On Android, the raw argument is compared with filtreCompetitions texts, without
				// a property lookup, unlike selectionCompetitionPagaSport.
				for (WebElement competitionInfo : this.sportPage.filtreCompetitions) {
					if (competitionInfo.getText().equalsIgnoreCase(competition)) {
						this.genericsMethods.isDisplayedElement(this.runContext, competitionInfo);
						this.genericsMethods.clickElement(competitionInfo);
						clicked = true;
						break;
					}
				}
				this.genericsMethods.assertTrue(this.runContext, clicked);
			} else {
				// Any non-Android platform takes this branch, with a 30-second wait for an element
				// named exactly like the argument. Its text is stored as the selected label.
				WebDriverWait wait = new WebDriverWait(this.runContext.getDriver(), 30);
				WebElement competitionElement = wait.until(ExpectedConditions.presenceOfElementLocated(By.name(competition)));
				this.genericsMethods.isDisplayedElement(this.runContext, competitionElement);
				this.runContext.setSportSelectionne(competitionElement.getText());
				this.genericsMethods.clickElement(competitionElement);
			}
		} catch (Exception exception) {
			String errorMsg = StringUtils.replaceParameterByValueInStepDefinition(SELECTION_COMPETITION_FILTRE_PAGE_SPORT, competition);
			handleExceptionForStepDefinitions(this.runContext, exception, errorMsg);
			throw exception;
		}
	}

	@Then(AUCUN_PARI_PRESENT)
	public void aucunPariPresent() throws Exception {
		try {
			Thread.sleep(2000);
			// Passes when the empty-result message is displayed after filtering.
			this.genericsMethods.isDisplayedElement(this.runContext, this.sportPage.messageAucunPari);
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, AUCUN_PARI_PRESENT);
			throw exception;
		}
	}
	
	@Then(BLOC_LIVE_REPLIE)
	public void blocLiveReplie() throws Exception {
		try {
			Thread.sleep(2000);
			if (this.runContext.isAndroid()) {
				// Android reads the switch's checked attribute, which must not parse as true. iOS
				// parses the value attribute as an integer that must be 0; a null or non-numeric
				// value throws NumberFormatException, which the catch reports.
				this.genericsMethods.assertFalse(this.runContext, Boolean.parseBoolean(this.sportPage.blocLiveSwitch.getAttribute(CHECKED)));
			} else {
				this.genericsMethods.assertEquals(this.runContext, Integer.parseInt(this.sportPage.blocLiveSwitch.getAttribute(VALUE)), 0);
			}
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, BLOC_LIVE_REPLIE);
			throw exception;
		}
	}

	@Then(BLOC_LIVE_DEPLIE)
	public void blocLiveDeplie() throws Exception {
		try {
			Thread.sleep(2000);
			if (this.runContext.isAndroid()) {
				this.genericsMethods.assertTrue(this.runContext, Boolean.parseBoolean(this.sportPage.blocLiveSwitch.getAttribute(CHECKED)));

			} else {
				// Unfolded on iOS means the switch value parses to exactly 1.
				this.genericsMethods.assertEquals(this.runContext, Integer.parseInt(this.sportPage.blocLiveSwitch.getAttribute(VALUE)), 1);
			}
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, BLOC_LIVE_DEPLIE);
			throw exception;
		}
	}

	@Then(CHOISIR_LE_FOOTBALL)
	public void selectFootball() throws Exception {
		try {
			// The selected label is forced to football, then the display check is reused. On iOS,
			// that check looks for a title named either football or its first-letter-capital form.
			this.runContext.setSportSelectionne(FOOTBALL);
			affichageMatch();
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, CHOISIR_LE_FOOTBALL);
			throw exception;
		}
	}

	@Then(CONTROLER_LES_APPELS_DE_LA_PAGE_FOOTBALL)
	public void verifierAppelsFootball() throws Exception {
		try {
			Boolean check = true;
			// The fixed pause gives the page's service calls time to happen before they are
			// checked.
			Thread.sleep(5000);
			ABPService abpService = new ABPService();
			// The && short-circuits, so once a check returns false the later services are not
			// queried. The order is next, then leagues, then market type display groups.
			check = check && abpService.checkNextService(this.runContext);
			check = check && abpService.checkLeaguesService(this.runContext);
			check = check && abpService.checkMarketTypeDisplayGroupService(this.runContext);
			if (!check) {
				throw new Exception(CONTROLER_LES_APPELS_DE_LA_PAGE_FOOTBALL);
			}
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, CONTROLER_LES_APPELS_DE_LA_PAGE_FOOTBALL);
			throw exception;
		}
	}

	@When(SELECTIONNER_UNE_COMPETITION_DU_FILTRE)
	public void selectCompetitionInFilter() throws Exception {
		try {
			// Reuses the first-competition click, at index 0 on Android or 2 on iOS.
			cliquerSurPremierCompetition();
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, SELECTIONNER_UNE_COMPETITION_DU_FILTRE);
			throw exception;
		}
	}

	@When(SELECTIONNER_UNE_AUTRE_COMPETITION_DU_FILTRE)
	public void selectAnotherCompetitionInFilter() throws Exception {
		try {
			// Takes the entry right after the first competition, at index 1 on Android or 3 on
			// iOS, so it differs from the one picked by selectCompetitionInFilter.
			int idx = this.runContext.isAndroid() ? 1 : 3;
			selectCompet(idx);
		} catch (Exception exception) {
			handleExceptionForStepDefinitions(this.runContext, exception, SELECTIONNER_UNE_AUTRE_COMPETITION_DU_FILTRE);
			throw exception;
		}
	}


	/**
	 * Shared by the competition steps. It checks the element is displayed, stores its label for
	 * later title checks, then clicks it. An index past the list end throws
	 * IndexOutOfBoundsException, which the calling step reports.
	 */
	private void selectCompet(int idx) throws Exception {
		this.genericsMethods.isDisplayedElement(this.runContext, this.sportPage.competitions.get(idx));
		this.runContext.setSportSelectionne(this.sportPage.competitions.get(idx).getText());
		this.genericsMethods.clickElement(this.sportPage.competitions.get(idx));
	}

}
