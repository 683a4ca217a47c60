package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.application.common.stepdefinitions.GestionApplication;
import com.dorvario.busport.qa.qaautomation.common.enums.SupportEnum;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.FooterBloc;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.RgpdBloc;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.java_client.AppiumDriver;
import io.cucumber.core.api.Scenario;
import io.cucumber.java.After;
import io.cucumber.java.Before;
import io.cucumber.java.en.And;
import io.cucumber.java.en.Given;
import io.cucumber.java.en.When;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebElement;

public class GestionApplicationPsel extends GestionApplication {

	/**
	 * Constante de logging
	 */
	static protected Logger logger = Logger.getLogger(GestionApplicationPsel.class);

	private String testName;

	private PSELGenericsMethods genericsMethods;

	private RgpdBloc rgpdBloc;

	private FooterBloc footerBloc;

	public static final String ACCEPTER = "ACCEPTER";
	
	private static final String SCROLL_EN_BAS_PAGE = "Je scroll vers le bas de page";
	private static final String SCROLL_EN_BAS = "Je scroll vers le bas";
	private static final String SCROLL_EN_HAUT = "Je scroll vers le haut";
	
	private static final String ERREUR_LANCEMENT = "Une erreur est survenue veuillez réessayer.";



	private GestionApplicationPsel() {

	}

	public GestionApplicationPsel(PselRunContext runContext) throws Exception {
		super(runContext);
		this.genericsMethods = new PSELGenericsMethods(runContext);
		this.rgpdBloc = new RgpdBloc(this.runContext.getDriver());
		this.footerBloc = new FooterBloc(this.runContext.getDriver());
	}

	@Given("^Lancer site PSEL$")
	public void lancementDuSite() throws Exception {
		try {
			// Start WEB -> CHROME Navigator
			logger.info("web site starting !");
			// Start Remote Drivers
			startApplication("popin_tc_privacy");
			runContext.setSupport(SupportEnum.WEB);
			// get(0) throws when the privacy popup button is absent, which fails the step.
			WebElement rgpdClose = runContext.getDriver().findElements(By.id("popin_tc_privacy_button_2")).get(0);
			rgpdClose.click();


		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(
					(PselRunContext) runContext, StringUtils.concat("Lancer site PSEL"));
			throw e;
		}
	}

	@Given("^Lancer application PSEL$")
	public void lancementDeApplication() throws Exception {
		try {
			// Start Mobile -> IOS or Android
			logger.info("app starting");
			//On attend 5s que l'écran de lancement se charge
			Thread.sleep(5000);

			int loop = 0;
			boolean isAndroid = runContext.isAndroid();

			loop = checkErrorPopupAtStartOfApp(loop, isAndroid);

			// A count of 2 means the popup was still shown after both retry clicks, and startup is treated as failed.
			// Any smaller count lets startup go on.
			if (loop != 2) {
				String rgpdId = isAndroid ? "consentTitle" : "//XCUIElementTypeButton[@name='Continuer sans accepter']"; // FIND another bouton for || iOS System
				String elementId = isAndroid ? "nav_host_container" : "//XCUIElementTypeNavigationBar[@name=\"Amex.HomeView\"]";
				List<WebElement> rgpdPopup = null;
				int time = 0;
				// Polls once a second, up to 15 times (about 15 s), for the consent element. If it
				// never appears the list stays empty, and startup continues without accepting
				// consent.
				do {
					time++;
					logger.debug("CHECK RGPD POP UP : " + time);
					Thread.sleep(1000);
					rgpdPopup = isAndroid ? runContext.getDriver().findElements(By.id(rgpdId)) : runContext.getDriver().findElements(By.xpath(rgpdId));
					logger.debug("CHEMIN ALL CONTEXT : " + runContext.getContext().toString());
				} while (rgpdPopup.isEmpty() && (time < 15));

				logger.debug("CHECK RGPD POP UP : " + time);
				logger.debug("RGPD POPUP : " + rgpdPopup.toString());
				try {
					if (!rgpdPopup.isEmpty()) {
						logger.debug("RDPG IS NOT EMPTY");
						if (runContext.isIOS()) {
							//Attention Ajouter l'attente d'apparition
							WebElement accepter = runContext.getDriver().findElement(By.xpath("//XCUIElementTypeButton[@name=\"J'ACCEPTE\"]"));
							genericsMethods.isDisplayedElement(runContext, accepter);
							genericsMethods.clickElement(accepter);
							Thread.sleep(1000);
							// Pas de popup systeme a valider pour le WEB
							if (!runContext.isWeb()) {
								// click Allow prompt when with iOS system message pop
								List<WebElement> allowPopup = runContext.getDriver().findElements(By.id("Allow"));
								// Each Allow prompt is optional. When none is found the click is
								// skipped and no error is raised.
								if (!allowPopup.isEmpty()) {
									Thread.sleep(1000);
									genericsMethods.clickElement(allowPopup.get(0));
								}

								// second click for Allow for Amex
								Thread.sleep(1000);
								allowPopup = runContext.getDriver().findElements(By.id("Allow"));
								if (!allowPopup.isEmpty()) {
									Thread.sleep(1000);
									genericsMethods.clickElement(allowPopup.get(0));
								}
							}

						} else {
							logger.debug("ANDROID - NOT CLICKED YET");
							genericsMethods.isDisplayedElement(runContext, rgpdBloc.boutonAccepterCookies);
							logger.debug("BOUTON ACCEPT: " + rgpdBloc.boutonAccepterCookies);
							int timeRgpd = 0;
							// Each pass waits 1 s and clicks, for at most 15 clicks in total. The
							// loop ends once the accept button is no longer displayed or the clicks are used up.
							do {
								if (timeRgpd < 15) {
									Thread.sleep(1000);
									timeRgpd++;
									genericsMethods.clickElement(rgpdBloc.boutonAccepterCookies);
									logger.debug("BOUTON ACCEPT: " + rgpdBloc.boutonAccepterCookies);
									logger.debug("ANDROID - TENTATIVE CLICK BOUTON ACCEPTER");
                                    logger.debug(
                                            "ACCEPT BUTTON IS DISPLAYED : " + genericsMethods.isDisplayed(rgpdBloc.boutonAccepterCookies));
								}
							} while (timeRgpd < 15 && genericsMethods.isDisplayed(rgpdBloc.boutonAccepterCookies));
							logger.debug("ANDROID - ELEMENT CLICKED");
						}

					} else {
						logger.debug("RGPD EMPTY");
					}

					// Runs whether or not the consent element was found.
					startApplication(elementId);

				} catch (Exception e) {
					// Logged here, then rethrown so the outer catch records the failure against
					// "Lancer application PSEL".
					logger.debug("START APPLICATION NOT CALLED : " + e);
					throw e;
				}

			} else {
				// error popup displayed even after two attempts
				throw new Exception() ;
			}

		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(
					runContext, StringUtils.concat("Lancer application PSEL"));
			throw e;
		}

	}


	@And("^Je ferme le navigateur$")
	public void fermetureSite() throws Exception {
		try {
			// CHROME Navigator
			exit();
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(
					(PselRunContext) runContext, StringUtils.concat("Je ferme le navigateur"));
			throw e;
		}
	}
		
	@And("^Je ferme l application")
	public void fermetureApplication() throws Exception {
		try {
			// Mobile (IOS | Android)
			exit();
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(
					(PselRunContext) runContext, StringUtils.concat("Je ferme l application"));
			throw e;
		}
	}

	@And("^Quitter application PSEL")
	public void quitterApplication() throws Exception {
		//Quitter l'application == fermer l'application
		this.fermetureApplication();
	}

	@And("Quitter site PSEL")
	public void quitterSite() throws Exception {
		//Quiter le site == fermer le site
		this.fermetureSite();
	}

	@And("Je relance le site")
	public void relenceSite() throws Exception {
		try {
			logger.info("app restarting");
			startApplication();
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(
					runContext, StringUtils.concat("Je relance le site"));
			throw e;
		}
	}

	@When(SCROLL_EN_BAS_PAGE)
	public void scrollEnBasPage() throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.scrollDownUntilElementDisplayed(footerBloc.footerBloc, runContext.getDriver());
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(
					runContext, SCROLL_EN_BAS_PAGE);
			throw e;
		}
	}

	@When(SCROLL_EN_BAS)
	public void scrollEnBas() throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.scrollDown(runContext.getDriver());
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(
					runContext, SCROLL_EN_BAS);
			throw e;
		}
	}

	@When(SCROLL_EN_HAUT)
	public void scrollEnHaut() throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.scrollUp(runContext.getDriver());
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(
					runContext, SCROLL_EN_HAUT);
			throw e;
		}
	}

	/**
	 * Lazy singleton held in the inherited static field. The first caller's runContext is kept,
	 * and later arguments are ignored. The instance comes from the private constructor, and
	 * genericsMethods, rgpdBloc and footerBloc are then set on it. The cast fails if the field
	 * already holds another subclass.
	 */
	public static GestionApplicationPsel getInstance(PselRunContext runContext) {
		if (gestionApplication == null) {
			GestionApplicationPsel instance = new GestionApplicationPsel();
			instance.setRunContext(runContext);
			try {
				instance.genericsMethods = new PSELGenericsMethods(runContext);
				instance.rgpdBloc = new RgpdBloc(runContext.getDriver());
				instance.footerBloc = new FooterBloc(runContext.getDriver());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			gestionApplication = instance;
		}

		return (GestionApplicationPsel) gestionApplication;
	}

	@Before
	public void beforeScenario(Scenario scenario) {
		// Keeps the last path segment of the scenario id, up to its first dot. Example:
		// "features/app/launch.feature:12" gives "launch.feature:12", which gives "launch".
		String[] tab = scenario.getId().split("/");
		String[] partiel = tab[tab.length - 1].split("\\.");
		testName = partiel[0];
	}

	@After
	public void takeScreenShotAfterTest() throws Exception {
		takeSnapshot();
	}


	private void exit() {
		logger.info("Exit driver !");
		//TODO fermeture du driver RemoteWebDriver ou AppiumDriver en fonction du context
	}

	@Override
	protected void closeApplication() {
		// On iOS the app is terminated by the bundle id of the application on the running device.
		// Every other platform uses the parent implementation.
		if (runContext.isIOS())
		((AppiumDriver) runContext.getDriver()).terminateApp(runContext.getInRunningDevice().getApplication().getBundleId());

		else
			super.closeApplication();
	}

	/**
	 * Same steps as lancementDuSite. Only the SupportEnum value stored after startup differs, and
	 * lancementDuSiteOnTablet does the same.
	 */
	@Given("^Lancer site PSEL on mobile$")
	public void lancementDuSiteOnMobile() throws Exception {
		try {
			// Start WEB -> CHROME Navigator
			logger.info("web site starting !");
			// Start Remote Drivers
			startApplication("popin_tc_privacy");
			runContext.setSupport(SupportEnum.APP);
			WebElement rgpdClose = runContext.getDriver().findElements(By.id("popin_tc_privacy_button_2")).get(0);
			rgpdClose.click();
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(
					(PselRunContext) runContext, StringUtils.concat("Lancer site PSEL"));
			throw e;
		}
	}
	
	@Given("^Lancer site PSEL on tablet$")
	public void lancementDuSiteOnTablet() throws Exception {
		try {
			// Start WEB -> CHROME Navigator
			logger.info("web site starting !");
			// Start Remote Drivers
			startApplication("popin_tc_privacy");
			runContext.setSupport(SupportEnum.TABLET);
			WebElement rgpdClose = runContext.getDriver().findElements(By.id("popin_tc_privacy_button_2")).get(0);
			rgpdClose.click();
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(
					(PselRunContext) runContext, StringUtils.concat("Lancer site PSEL"));
			throw e;
		}
	}
	
	private void switchEnvironnment() throws Exception {
		JavascriptExecutor js = (JavascriptExecutor) runContext.getDriver();
		String deepLinkURL = StringUtils.concat("parionsweb://launcher/", runContext.getContext().getRunSettings().getRun().getContexte().getEnv().toUpperCase());

		Map<String, Object> params = new HashMap<>();
		if (runContext.isIOS()) {
			//Ouverture Onglet Safari bundleId com.apple.mobilesafari
			params.put("bundleId", "com.apple.mobilesafari");

			// on ferme l'application parions pour rafaichir l'environnement
			AppiumDriver appiumDriver = (AppiumDriver) runContext.getDriver();
			appiumDriver.terminateApp("com.fdjeux.parionsweb-inHouse");
			
			// on relance safari
			js.executeScript("mobile: launchApp", params);
			//Selection de l'onglet diaog HTML barre d'adresse
			((AppiumDriver) runContext.getDriver()).findElement(By.id("TabBarItemTitle")).click();
			//On saisi l'url du deeplink
			((AppiumDriver) runContext.getDriver()).findElement(By.id("URL")).sendKeys(deepLinkURL);
			//On valide la saisie de l'url
			((AppiumDriver) runContext.getDriver()).findElement(By.id("Go")).click();
			//On attend la popup de confirmation 
			Thread.sleep(2000);
			//On valide pour retourner sous l'application PArions
			runContext.getDriver().findElement(By.id("Open")).click();
		} else if (runContext.isAndroid()) {
			//get() chrome generique
			Thread.sleep(2000);
			// On Android the deep link is opened through driver.get. Platforms that are neither
			// iOS nor Android do nothing here.
			runContext.getDriver().get(deepLinkURL);
		}
	}
	
	/**
	 * Clicks the retry button at most twice, with 1 s after each click. Returns the starting value
	 * of loop plus the number of clicks made while the popup is still shown, and 0 once it is gone. On Android the popup is found by id "message" and
	 * then filtered by its text, ignoring case. On iOS the message text itself serves as the id.
	 */
	private int checkErrorPopupAtStartOfApp(int loop, boolean isAndroid) throws Exception {
		// On iOS the popup and its button are located by their visible labels. On Android they are
		// located by resource ids.
		String popUpId = isAndroid ? "message" : ERREUR_LANCEMENT;
		String btnMessageId = isAndroid ? "button1" : "Réessayer";
		
		Optional<WebElement> errorPopUp = runContext.getDriver().findElements(By.id(popUpId))
				.stream()
				.filter(el -> el.getText().equalsIgnoreCase(ERREUR_LANCEMENT))
				.findFirst();
		logger.debug("Erreur Pop-UP : " + errorPopUp.toString());

		// Try to reset if error pop-UP is displayed
		while (errorPopUp.isPresent() && loop != 2) {
			logger.debug("POPUP ERREUR EST AFFICHE - VEUILLEZ REESSAYER");
			loop++;
			WebElement tryBtn = runContext.getDriver().findElement(By.id(btnMessageId));
			genericsMethods.clickElement(tryBtn);
			Thread.sleep(1000);

			errorPopUp = runContext.getDriver().findElements(By.id(popUpId))
					.stream()
					.filter(el -> el.getText().equalsIgnoreCase(ERREUR_LANCEMENT))
					.findFirst();
		}
		return errorPopUp.isPresent() ? loop : 0;
	}
}
