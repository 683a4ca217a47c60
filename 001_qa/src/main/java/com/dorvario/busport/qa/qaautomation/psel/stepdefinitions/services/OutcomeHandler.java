package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services;

import com.dorvario.busport.qa.qaautomation.common.constants.Constants;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.bean.pdj.Pari;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.NavigationBloc;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.OutcomeBloc;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.PanierBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.AvailableDataException;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.When;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Cucumber step definitions that pick outcomes (odds) and put them in the basket on Android, iOS
 * or web. Each path fills runContext with the chosen odds.
 */
public class OutcomeHandler extends PselStepDefinition {

	protected static Logger logger = Logger.getLogger(OutcomeHandler.class);

	private static final String BUTTON = "button";
	private static final String USE = "use";
	private static final String SELECTED_BUTTON = "outcomeButton is-selected";
	private static final String XLINK_ATTRIBUTE = "xlink:href";
	private static final String DATA_TEST_STATE = "data-test-state";
	private static final String ATTRIBUTE_OFFER_EVENT = "wpsel-market-offer-event";
	private static final String SPAN = "span";
	private static final String DATA_TEST = "data-test";

	private static final String CLIQUE_DIFFERENTES_OUTCOMES = "Je clique sur {int} cotes differentes";
	private static final String AJOUTER_2_OUTCOMES = "ajouter 2 outcomes";
	private static final String AJOUTER_1_OUTCOME_AU_PANIER = "ajouter 1 outcome au panier";
	private static final String AJOUTER_3_OUTCOMES = "ajouter 3 outcomes";
	private static final String AJOUTER_1_OUTCOME__CASHOUTABLE = "Ajouter 1 outcome {string} cashoutable";
	private static final String AJOUTER_1_OUTCOME_MSG = "Ajouter 1 outcome ";
	private static final String CASHOUTABLE = " cashoutable";

	private OutcomeBloc outcomeBloc;

	/**
	 * Constructeur de la classe OutcomeHandler
	 * 
	 * @param runContext
	 * @throws Exception
	 */
	public OutcomeHandler(PselRunContext runContext) throws Exception {
		super(runContext);
		this.outcomeBloc = new OutcomeBloc(this.runContext.getDriver());

	}

	/**
	 * Point Web, Android et iOS
	 * 
	 * Clique sur un outcome pour chaque pari de la page EVENEMENT
	 * 
	 * @param nbCote
	 * @throws Exception
	 */
	@When(CLIQUE_DIFFERENTES_OUTCOMES)
	public void cliquerSurUneCote(final int nbCote) throws Exception {
		try {
			Thread.sleep(2000);
			final int clickedElement = 0;
			outcomeSelection(clickedElement, nbCote, "No type", CLIQUE_DIFFERENTES_OUTCOMES);

		} catch (final Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e,
					StringUtils.replaceParameterByValueInStepDefinition(CLIQUE_DIFFERENTES_OUTCOMES, String.valueOf(nbCote)));
			throw e;
		}
	}

	/**
	 * Point Web, Android et iOS
	 * 
	 * Clique sur un outcome pour chaque pari de la page EVENEMENT
	 * 
	 * @param nbCote
	 * @param type
	 * @throws Exception
	 */
	@When("Je clique sur {int} cotes differentes elligible au {string}")
	public void cliquerSurUneCotElligible(final int nbCote, final String type) throws Exception {
		try {
			Thread.sleep(3000);
			final int nbClique = 0;
			outcomeSelection(nbClique, nbCote, type, "Je clique sur {int} cotes differentes elligible au {string}");

		} catch (final Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e,
					StringUtils.concat("Je clique sur ", nbCote, " cotes differente elligible au ", type));
			throw e;
		}
	}

	public void outcomeSelection(final int nbClique, final int nbCote, final String type, String stepName) throws Exception {

		// A null or empty step name becomes "undefined" so error reports always carry a label.
		if (StringUtils.isEmpty(stepName)) {
			stepName = "undefined";
		}

		// Android is checked before iOS, and every other run goes to the web path, so the web path
		// is the default.
		if (this.runContext.isAndroid()) {
			androidOutcomeSelection(nbClique, nbCote, stepName);
		} else if (this.runContext.isIOS()) {
			iosOutcomeSelection(nbClique, nbCote, stepName);
		} else {
			webOutcomeSelection(nbClique, nbCote, type, stepName);
		}
	}

	/**
	 * METHODE INTERNE PERMET LA SELECTION D'UNE COTE POUR CHAQUE PARI SUR ANDROID
	 * 
	 * @param nbClique
	 * @param nbCote
	 * @throws Exception
	 */
	private void androidOutcomeSelection(int nbClique, final int nbCote, final String stepName) throws Exception {
		WebElement outcome;
		List<WebElement> suspended;
		List<WebElement> description;
		List<WebElement> outcomeElement;
		String nomPari;
		final List<Pari> paris;
		PanierBloc panierBloc;
		boolean isSuspended;
		boolean isDescription;

		try {
			logger.debug("DEBUT SELECTION OUTCOME");
			paris = new ArrayList<>();
			final List<String> betsCote = new ArrayList<>();

			runContext.setNbCoteToSelect(nbCote);
			genericsMethods.scrollDown(0.9f, 0.78f, runContext.getDriver());
			int nbIteration = 0;
			// Stops after nbCote selections or after 25 bets looked at, whichever comes first. If the
			// page runs out first, paris, betsCote and the basket are left untouched.
			while (nbClique != nbCote && nbIteration++ < 25) {
				Thread.sleep(3000);
				outcome = runContext.getDriver().findElement(By.id("importantEventMainContainer"));

				suspended = outcome.findElements(By.id("lsb_suspnd_center"));
				description = outcome.findElements(By.id("genericDescription"));
				isSuspended = !suspended.isEmpty();
				isDescription = !description.isEmpty();
				if (!isSuspended & !isDescription) {
					nomPari = getBetNameForAndroid(outcome);

					// VERIFY IF BET NAME IS VALID
					if (nomPari != null && !nomPari.equalsIgnoreCase("test QA")) {
						outcomeElement = outcome.findElements(By.id("outcomeAnimated"));

						if (!outcomeElement.isEmpty()) {
							genericsMethods.loopOnWebElement("DETECT OUTCOME", "DETECT", outcomeElement.get(0),
									Constants.LOOP_TIMEOUT_IN_SECOND[1]);
							logger.debug("DETECT OUTCOME");
							String cote = outcome.findElement(By.id("outcome_value_textView")).getText();
							// The app shows odds with a decimal comma, so "1,85" is turned into
							// 1.85 before the 1.1 check.
							final double updatedCote = Double.parseDouble(cote.replace(",", "."));
							// PICK A VALID OUTCOME : > 1.1
							if (updatedCote > 1.1) {
								genericsMethods.clickElement(outcomeElement.get(0));

								// Writes the odd back with a comma, e.g. 1.85 becomes "1,85".
								// String.valueOf drops trailing zeros, so "2,00" is stored as
								// "2,0".
								cote = String.valueOf(updatedCote).replace(".", ",");

								logger.debug("CLIQUE OUTCOME AVEC UNE COTE DE : " + cote);
								betsCote.add(cote);

								final Pari pari = new Pari(nomPari, cote);
								paris.add(pari);

								nbClique += 1;

								// The lists go into the context before the basket is opened, so
								// they are set even if the basket check below restarts.
								if (nbClique == nbCote) {
									runContext.setParis(paris);
									runContext.setBetsCote(betsCote);
									Thread.sleep(1000);
									// GO TO THE BASKET
									genericsMethods.clickElement(outcomeBloc.mobileBasket);
									// TEST FOR SUSPENDED BET IN BASKET AND RESTART IF
									// SUSPENDED BET
									logger.debug("CHECK IF BASKET CONTAINS SUSPENDED BET");
									panierBloc = new PanierBloc(runContext.getDriver());

									final boolean isSuspendedInBasket = genericsMethods.loopOnWebElement("DETECT SUSPENDED BET BY OVERLAY",
											"DETECT", panierBloc.suspendedBet, Constants.LOOP_TIMEOUT_IN_SECOND[1]);
									if (isSuspendedInBasket) {
										logger.debug("SUSPENDED BET DETECTED");

										genericsMethods.loopOnWebElement("DELETE ALL BET IN THE BASKET", "CLICK",
												panierBloc.emptyBasket, Constants.LOOP_TIMEOUT_IN_SECOND[1]);
										final NavigationBloc navigationBloc = new NavigationBloc(runContext.getDriver());
										genericsMethods.loopOnWebElement("CLICK CALENDRIER TAB TO RESET SCROLL", "CLICK",
												navigationBloc.calendrierButton, Constants.LOOP_TIMEOUT_IN_SECOND[1]);
										logger.debug("RESTART PRISE DE JEU");

										//RESTART WITH A NBCLICK INIT TO 0
										androidOutcomeSelection(0, nbCote, stepName);
										return;
									} else {
										logger.debug("NO SUSPENDED BET - CLICK IS POSSIBLE");
									}

									// STOP STEP DEFINITION AFTER CLICK ON THE BASKET
									return;
								}
							} else {
								logger.debug("COTE INVALIDE - PASSAGE AU PARI SUIVANT");
							}
						} else {
							logger.debug("NO OUTCOME PRESENT IN THIS BET");
						}
					}
				}

				Thread.sleep(1000);

				// SCROLL BY THE HEIGHT OF THE CURRENT BET RELATIVE TO THE SCREEN
				final double height = outcome.getSize().getHeight();
				final double fullScreenHeight = runContext.getDriver().findElement(By.xpath("/hierarchy/android.widget.FrameLayout")).getSize()
						.getHeight();
				final double heightFloat = height / fullScreenHeight;
				final float end = (float) (0.9 - heightFloat);

				genericsMethods.scrollDown(0.92f, end, runContext.getDriver());

			}
		} catch (final Exception e) {

			handleExceptionForStepDefinitions(this.runContext, e, stepName);
			throw e;
		}
	}

	/**
	 * METHODE INTERNE PERMET LA SELECTION D'UNE COTE POUR CHAQUE PARI SUR IOS
	 * 
	 * @param nbClique
	 * @param nbCote
	 * @throws Exception
	 */
	private void iosOutcomeSelection(int nbClique, final int nbCote, final String stepName) throws Exception {
		List<Pari> paris;
		int idx;
		WebElement nextDay;
		try {
			paris = new ArrayList<>();
			final List<String> betsCote = new ArrayList<>();

			final WebDriverWait wait = new WebDriverWait(runContext.getDriver(), 30);
			// Waits up to 30 s for the "J+1" day cell. A timeout goes to the catch below.
			nextDay = wait.until(ExpectedConditions.presenceOfElementLocated(By.xpath("//XCUIElementTypeCell[@name=\"J+1\"]")));
			logger.debug("NEXT DAY DETECTED");

			genericsMethods.loopOnWebElement("CLIQUE JOUR SUIVANT", "CLICK", nextDay, Constants.LOOP_TIMEOUT_IN_SECOND[2]);

			// XPath positions start at 1, so idx points at the first "OD1" text.
			idx = 1;
			Thread.sleep(3000);
			int countRetry;
			int maxCountRetry;
			while (nbClique != nbCote && nbClique < 25) {
				Thread.sleep(Constants.LOOP_TIMEOUT_IN_SECOND[3]);
				countRetry = 0;
				maxCountRetry = 5;
				// Retries the same position up to 5 times when the outcome goes stale. idx only
				// moves on after a click succeeds, and the 5th stale error is rethrown.
				while (true) {

					try {
						handleOutcomeChanges(wait, betsCote, idx);
						idx += 1;
					} catch (final StaleElementReferenceException e) {
						logger.error("OUTCOME CHANGED - RETRY CALLED (" + countRetry + "/" + maxCountRetry + ") !");
						countRetry += 1;
						if (countRetry == maxCountRetry) {
							throw e;
						} else {
							continue;
						}
					}
					break;

				}
				nbClique += 1;

				if (nbClique == nbCote) {
					Thread.sleep(Constants.LOOP_TIMEOUT_IN_SECOND[0]);
					runContext.setParis(paris);
					runContext.setBetsCote(betsCote);

					genericsMethods.clickElement(outcomeBloc.mobileBasket);
					return;
				}
				genericsMethods.scrollDown(runContext.getDriver());
				Thread.sleep(2000);
			}

		} catch (final Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, stepName);
			throw e;
		}

	}

	/**
	 * METHODE INTERNE PERMET LA SELECTION D'UNE COTE POUR CHAQUE PARI SUR WEB
	 * 
	 * @param nbClique
	 * @param nbCote
	 * @param type
	 * @throws Exception
	 */
	private void webOutcomeSelection(int nbClique, final int nbCote, final String type, final String stepName) throws Exception {
		WebElement outcomeElement;
		List<WebElement> events;
		final List<String> logoType;
		List<WebElement> outcomes;

		try {
			final List<Pari> paris = new ArrayList<>();
			final List<String> betsCote = new ArrayList<>();
			logoType = new ArrayList<>();
			// The match ignores case, so "No type" from the callers selects the untyped branch.
			final boolean isNoType = type.equalsIgnoreCase("no type");
			int selectedIdx = 0;
			int start = 0;
			// The scroll windows move in steps of 40 px when untyped (0-40, 40-80, ...) and 100 px
			// otherwise (0-110, 110-210, ...).
			int end = isNoType ? 40 : 110;

			while (nbClique != nbCote) {
				Thread.sleep(500);
				events = retrieveEvents();
				try {
					// An event with an empty description is skipped, but selectedIdx still
					// advances.
					if (!events.get(selectedIdx).findElement(By.className("wpsel-desc")).getText().isEmpty()) {
						// The event's first outcome button is used, whether typed or not.
						outcomes = isNoType ? events.get(selectedIdx).findElements(By.xpath(".//button[@data-test='wpsel-outcome']"))
								: events.get(selectedIdx).findElements(By.tagName(BUTTON));
						outcomeElement = outcomes.get(0);
						// Any data-test-state attribute, whatever its value, counts as suspended.
						final boolean isSuspended = outcomeElement.getAttribute(DATA_TEST_STATE) != null;
						final boolean check = isNoType ? true : checkTypeBet(events.get(selectedIdx), type);

						// Because && short-circuits, the odd text is parsed only for bets that are
						// not suspended and pass the type check. Text that is not a number throws
						// NumberFormatException.
						if (!isSuspended && check && Double.parseDouble(outcomeElement.getText().replaceAll(",", ".")) > 1.1) {
							Thread.sleep(1000);
							genericsMethods.clickElement(outcomeElement);
							nbClique += 1;
							Thread.sleep(500);
							final int nbSelection = nbClique;
							// Waits up to 30 seconds for the basket to show the selection; a basket
							// that does not follow only leaves the odd unrecorded, as below.
							try {
								new WebDriverWait(runContext.getDriver(), 30)
										.until((ExpectedCondition<Boolean>) driver -> outcomeBloc.listeDeParis.size() >= nbSelection);
							} catch (TimeoutException e) {
								logger.debug("PANIER NON MIS A JOUR");
							}
							// An odd, and the sport picto of its event, are recorded only if the
							// basket list has at least as many entries as clicks so far.
							if (outcomeBloc.listeDeParis.size() >= nbClique) {
								betsCote.add(outcomeElement.getText());
								logoType.add(events.get(selectedIdx).findElement(By.tagName(USE)).getAttribute(XLINK_ATTRIBUTE));
							}

						}
					}
				} catch (final IndexOutOfBoundsException e) {
					logger.debug("THERE ARE NOT OTHER BETS");
					throw new Exception("THERE ARE NOT OTHER BETS");
				}
				selectedIdx += 1;
				genericsMethods.scrollDownWeb(runContext.getDriver(), start, end);
				start = end;
				end = isNoType ? (start + 40) : (start + 100);
			}

			runContext.setParis(paris);
			runContext.setBetsCote(betsCote);
			runContext.setLogoType(logoType);
			// The basket is opened only in responsive mode.
			if (runContext.isResponsiveMode()) {
				genericsMethods.clickElement(outcomeBloc.mobileBasket);
			}
		} catch (final Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e, stepName);
			throw e;
		}
	}

	/**
	 * Permet de récupérer le nom du pari au niveau des outcomes
	 * 
	 * @param bet
	 * @return
	 */
	private String getBetNameForAndroid(final WebElement bet) throws Exception {
		String firstTeamName;
		boolean isFirstOpponent = false;
		String firstOpponent = null;
		String secondOpponent = null;
		boolean isSecondOpponent = false;
		boolean isCentralBox;
		String secondTeamName;
		// Live bets have a scoreboard grid and use other ids for the team names.
		if (bet.findElements(By.id("viewGridScoreBoard")).isEmpty()) {
			firstTeamName = "tvFirstTeam";
			secondTeamName = "tvSecondTeam";
		} else {
			firstTeamName = "header_live_grid_teamA";
			secondTeamName = "header_live_grid_teamB";
		}
		try {
			// A missing first team name gives false, so the central box is tried next.
			isFirstOpponent = !bet.findElements(By.id(firstTeamName)).isEmpty()
					&& genericsMethods.loopOnWebElement("DETECTION FIRST OPPONENT", "DETECT", bet.findElement(By.id(firstTeamName)),
					Constants.LOOP_TIMEOUT_IN_SECOND[3]);

			if (isFirstOpponent) {
				firstOpponent = bet.findElement(By.id(firstTeamName)).getText();
				logger.debug("FIRST OPPONENT DETECTED : " + firstOpponent);
				isSecondOpponent = genericsMethods.loopOnWebElement("DETECTION SECOND OPPONENT", "DETECT",
						bet.findElement(By.id(secondTeamName)), Constants.LOOP_TIMEOUT_IN_SECOND[3]);
				if (isSecondOpponent) {
					secondOpponent = bet.findElement(By.id(secondTeamName)).getText();
					logger.debug("SECOND OPPONENT DETECTED : " + secondOpponent);
				} else {
					logger.debug("FIRST OPPONENT DETECTED BUT NOT SECOND OPPONENT");
				}

			} else {
				logger.debug("FIRST OPPONENT NOT DETECTED SO TRY TO DETECT PARI TYPE : CENTRAL BOX");
				isCentralBox = genericsMethods.loopOnWebElement("DETECTION CENTRAL BOX", "DETECT", bet.findElement(By.id("tvScoreCentralBox")),
						Constants.LOOP_TIMEOUT_IN_SECOND[2]);
				if (isCentralBox) {
					return bet.findElement(By.id("tvScoreCentralBox")).getText();
				} else {
					logger.debug("CENTRAL BOX NOT DETECTED");
				}
			}

			// Returns null unless both opponents were found. The central-box text is returned
			// earlier. Callers skip a null name.
			if (isFirstOpponent && isSecondOpponent) {
				return StringUtils.concat(firstOpponent, " - ", secondOpponent);
			} else {
				return null;
			}

		} catch (final Exception e) {
			logger.debug("EXCEPTION GET BETNAME FOR ANDROID " + e);
			throw e;
		}

	}

	/**
	 * Permet de vérifier si le paris doit être au moins cashoutable ou non.
	 * On considère que le paris est cash outable par défaut, dans le cas "no type"
	 * 
	 * @param element
	 * @param type
	 * @return
	 */
	private boolean checkTypeBet(final WebElement element, final String type) {

		// "No type" accepts any bet, whatever its case.
		if (type.equalsIgnoreCase("No type")) {
			return true;
		}

		final WebElement event = element.findElement(By.tagName(ATTRIBUTE_OFFER_EVENT));
		final List<WebElement> cashout = event.findElements(By.tagName(SPAN));

		for (final WebElement cash : cashout) {
			// getAttribute returns null when the attribute is absent, hence the check before
			// comparing.
			if (cash.getAttribute(DATA_TEST) != null) {
				if (cash.getAttribute(DATA_TEST).equalsIgnoreCase("wpsel-cashout-picto")) {
					// Si le visuel est présent, on considère que le pari est cashoutable
					return true;
				}
			}
		}

		return false;

	}

	@Override
	public List<WebElement> retrieveSelectedOutcomes() throws Exception {

		List<WebElement> elements = outcomeBloc.selectionOutcomes;

		// When nothing is selected, a data exception is logged and an empty list is returned
		// instead of null.
		if (elements == null || elements.isEmpty()) {
			genericsMethods.handleDataExceptionToBeanAndLog(runContext, new AvailableDataException(), logger);
			elements = new ArrayList<>();
		}

		return elements;
	}

	/**
	 * Point Web et Mobile
	 * 
	 * Permet de choisir un Outcome
	 * 
	 * @throws Exception
	 */
	@When(AJOUTER_1_OUTCOME_AU_PANIER)
	public void ajouterOutcome() throws Exception {
		addOutcometoCart(1, AJOUTER_1_OUTCOME_AU_PANIER);
	}

	/**
	 * Point Web et Mobile
	 * 
	 * Permet de choisir deux Outcome
	 * 
	 * @throws Exception
	 */
	@When(AJOUTER_2_OUTCOMES)
	public void ajouterDeuxOutcomes() throws Exception {
		addOutcometoCart(2, AJOUTER_2_OUTCOMES);
	}

	/**
	 * Point Web et Mobile
	 * 
	 * Permet de choisir trois Outcome
	 * 
	 * @throws Exception
	 */
	@When(AJOUTER_3_OUTCOMES)
	public void ajouterTroisOutcomes() throws Exception {
		addOutcometoCart(3, AJOUTER_3_OUTCOMES);
	}

	/**
	 * Permet de choisir des Outcomes en fonction de la valeur passée en paramètre
	 * 
	 * @param nb
	 * @throws Exception
	 */
	private void addOutcometoCart(final int nb, final String step) throws Exception {
		outcomeSelection(0, nb, "No type", step);
	}

	private void handleOutcomeChanges(final WebDriverWait wait, final List<String> betsCote, final int idx) throws Exception
	{
		final WebElement outcome = wait
				.until(ExpectedConditions.presenceOfElementLocated(By.xpath("(//XCUIElementTypeStaticText[@name=\"OD1\"])[" + idx + "]")));
		logger.debug("OUTCOME DETECTED");
		Thread.sleep(Constants.LOOP_TIMEOUT_IN_SECOND[0]);
		final String cote = outcome.getText();
		genericsMethods.clickElement(outcome);
		logger.debug("OUTCOME CLICKED");
		betsCote.add(cote);
	}

	/**
	 * Point Web, Android et iOS
	 * 
	 * Ajoute un outcome cashoutable
	 * 
	 * @param betType
	 * @throws Exception
	 */
	@When(AJOUTER_1_OUTCOME__CASHOUTABLE)
	public void cliquerSurUneCote(final String betType) throws Exception {
		try {
			// "cash out" is not "no type", so the web path filters by the cashout icon and uses
			// the wider scroll windows.
			Thread.sleep(5000);
			outcomeSelection(0, 1, "cash out", AJOUTER_1_OUTCOME__CASHOUTABLE);

		} catch (final Exception e) {
			handleExceptionForStepDefinitions(this.runContext, e,
					StringUtils.concat(AJOUTER_1_OUTCOME_MSG, betType, CASHOUTABLE));
			throw e;
		}

	}

}
