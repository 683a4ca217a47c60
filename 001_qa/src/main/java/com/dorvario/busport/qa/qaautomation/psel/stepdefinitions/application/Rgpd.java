/*
 * Cucumber step definitions that drive and check the privacy-consent (RGPD) banner and
 * cookie-settings screens across web, iOS and Android runs of the app. Each step reads elements
 * from one shared RgpdBloc page object and branches on the platform flags of the run context. Most
 * steps sleep a fixed few seconds, then assert visibility or values through genericsMethods, and
 * report any failure under their own step text before rethrowing it. Some steps leave the driver
 * inside the privacy iframe or a second browser window, so later steps depend on the order in
 * which scenarios call them.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.RgpdBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.TouchAction;
import io.appium.java_client.touch.offset.PointOption;
import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

public class Rgpd extends PselStepDefinition {

	/**
	 * Step texts held in constants are the Cucumber expressions bound by the annotations below,
	 * and the error handlers reuse them so that reports name the failing step; a {string}
	 * placeholder is filled back in with the actual argument.
	 */
	private final static String CLIQUER_SUR_ACCEPTER = "Cliquer sur accepter";
	private final static String ARRIVER_SUR_LA_LA_PAGE_RGPD = "Arriver sur la la page RGPD";

	protected static Logger logger = Logger.getLogger(Rgpd.class);
	private final RgpdBloc rgpdPage;
	/**
	 * Expected fragment of the displayed address when the privacy charter opens outside the web,
	 * in place of the URL_CHARTE property used on web.
	 */
	private final static String CHARTE_PRIVEE_FILE = "psel-charte-vie-privee-app.pdf";
	/**
	 * Keys beginning with "rgpd." are looked up through runContext.getPropertyValue, except in the
	 * deeplink and toggle switches, where the raw step argument is compared to the key text
	 * itself.
	 */
	private static final String PARTENAIRES = "rgpd.partenaires";
	private static final String CHARTE_PRIVEE = "rgpd.charte_vie_privee";
	private static final String URL_PARTENAIRE = "rgpd.url_partenaire";
	private static final String URL_CHARTE = "rgpd.url_charte";
	private static final String COOKIE_PARAMETRAGE = "rgpd.je_parametre";
	private static final String IFRAME_ID = "privacy-iframe";
	private static final String OFF = "Off";
	private static final String ON = "On";
	private static final String UN = "1";
	private static final String ZERO = "0";
	private static final String CHECKED = "checked";
	private static final String ACTIVATED = "rgpd.actives";
	private static final String DESACTIVATED = "rgpd.desactives";
	/**
	 * On iOS this text is used as an element name locator to find the "continue without accepting"
	 * control.
	 */
	private static final String CONTINUER_SANS_CONTINUER = "Continuer sans accepter";
	private static final String AFFICHAGE_RGPD = "La fenetre RGPD s affiche";
	private static final String CLIQUE_DEEPLINK = "Je clique sur le deeplink {string}";
	private static final String AFFICHAGE_PAGE = "Une page s intitulant {string} s affiche";
	private static final String CLIQUER_SUR_COOKIES = "Je clique sur parametrer vos cookies";
	private static final String AFFICHAGE_POPUP_COOKIE = "Une pop-up s intitulant Gerer mes cookies s affiche";
	private static final String CONSTATATION_BOUTON_TOGGLE = "Je constate que tous les boutons toggle sont {string}";
	private static final String ACCEPTER_COOKIE = "Je continue en acceptant les cookies";
	private static final String SANS_ACCEPTER_COOKIE = "Je continue sans accepter les cookies";
	private static final String PAGE_COOKIES = "Je vais dans la page Gerer mes cookies";
	private static final String COCHE_PARAMETRES = "Je coche un parametre";
	private static final String SAUVAGARDE_PARAMETRE = "Je sauvegarde les parametres";
	private static final String ACCEPT_COOKIE = "Accepter cookies";
	private static final String CLIQUE_BOUTON_CONTINUER_SANS_ACCEPTER = "Je clique sur le bouton continuer sans accepter";
	/**
	 * Position in the list built from getWindowHandles that affichagePage switches to on web, so
	 * at least two windows must be open.
	 */
	private static final int INDEX_NEW_PAGE = 1;
	/**
	 * Screen fractions for the Android partners tap: x is height times 0.348 and y is width times
	 * 0.796, so a 1000 by 2000 screen taps at (696, 796).
	 */
	private static final double COEFFICIENT_X = 0.348d;
	private static final double COEFFICIENT_Y = 0.796d;

	/**
	 * The page object is built from the driver at construction, so the run context must already
	 * hold a live driver when Cucumber creates this class.
	 */
	public Rgpd(PselRunContext runContext) throws Exception {
		super(runContext);
		this.rgpdPage = new RgpdBloc(runContext.getDriver());
	}

	@And(AFFICHAGE_RGPD)
	public void affichageRgpd() throws Exception {
		try {
			Thread.sleep(3000);
			// iOS checks the banner through a direct name lookup, while other platforms check the
			// popInPrivacy element of the page object.
			if (runContext.isIOS()) {
				genericsMethods.assertTrue(runContext, runContext.getDriver().findElement(By.name(CONTINUER_SANS_CONTINUER)).isDisplayed());
			} else {
				genericsMethods.isDisplayedElement(runContext, rgpdPage.popInPrivacy);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_RGPD);
			throw e;
		}
	}

	@When(CLIQUE_DEEPLINK)
	public void cliquerSurLeDeepLink(String link) throws Exception {
		try {
			// The argument must equal a property key such as "rgpd.partenaires" exactly; any other
			// text reaches the default branch and is reported as a failed step.
			switch (link) {
			case PARTENAIRES:
				if (!runContext.isAndroid()) {
					genericsMethods.isDisplayedElement(runContext, rgpdPage.ourPartnersLink);
					genericsMethods.clickElement(rgpdPage.ourPartnersLink);
				} else {
					// On Android the partners link is not clicked as an element; a raw screen tap
					// is made at a point derived from the window size.
					int widthScreen = runContext.getDriver().manage().window().getSize().getWidth();
					int heightScreen = runContext.getDriver().manage().window().getSize().getHeight();

					int xOffSet = (int) (heightScreen * COEFFICIENT_X);
					int yOffSet = (int) (widthScreen * COEFFICIENT_Y);

					final AppiumDriver appiumDriver = (AppiumDriver) runContext.getDriver();
					TouchAction action = new TouchAction<>(appiumDriver);
					action.tap(PointOption.point(xOffSet, yOffSet)).perform();
				}
				break;
			case CHARTE_PRIVEE:
				genericsMethods.isDisplayedElement(runContext, rgpdPage.chartePriveeLink);
				genericsMethods.clickElement(rgpdPage.chartePriveeLink);
				break;
			case COOKIE_PARAMETRAGE:
				genericsMethods.isDisplayedElement(runContext, rgpdPage.cookieManagement);
				genericsMethods.clickElement(rgpdPage.cookieManagement);
				break;
			default:
				throw new Exception();
			}
		} catch (Exception e) {
			StringUtils stringUtils = new StringUtils();
			handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(CLIQUE_DEEPLINK, link));
			throw e;
		}
	}

	@Then(AFFICHAGE_PAGE)
	public void affichagePage(String page) throws Exception {
		try {
			Thread.sleep(3000);
			// On web the target page opens in a new window, so focus moves to the second handle
			// before any check; with only one window the get call throws and the failure is
			// reported.
			if (runContext.isWeb()) {
				ArrayList<String> tabsFdj = new ArrayList<>(runContext.getDriver().getWindowHandles());
				runContext.getDriver().switchTo().window(tabsFdj.get(INDEX_NEW_PAGE));
			}

			// Both the argument and the known keys are resolved to property values and compared
			// ignoring case, so the match is on displayed titles rather than on key names.
			if (runContext.getPropertyValue(page).equalsIgnoreCase(runContext.getPropertyValue(PARTENAIRES))) {
				if (runContext.isWeb()) {
					String currentUrl = runContext.getDriver().getCurrentUrl();
					genericsMethods.assertContained(runContext, currentUrl, runContext.getPropertyValue(URL_PARTENAIRE));
				} else {
					genericsMethods.isDisplayedElement(runContext, rgpdPage.partnerBloc);
				}
			} else if (runContext.getPropertyValue(page).equalsIgnoreCase(runContext.getPropertyValue(CHARTE_PRIVEE))) {
				// iOS only confirms that the charter link is visible; other platforms read the
				// address text shown on the page and check that it contains the expected URL or
				// PDF name.
				if (runContext.isIOS()) {
					genericsMethods.isDisplayedElement(runContext, rgpdPage.chartePriveeLink);
				} else {
					String url = runContext.isWeb() ? runContext.getPropertyValue(URL_CHARTE) : CHARTE_PRIVEE_FILE;
					String currentUrl = rgpdPage.urlMobile.getText();
					genericsMethods.assertContained(runContext, currentUrl, url);
				}
			} else {
				throw new Exception();
			}
		} catch (Exception e) {
			StringUtils stringUtils = new StringUtils();
			handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(AFFICHAGE_PAGE, page));
			throw e;
		}
	}

	@Then(AFFICHAGE_POPUP_COOKIE)
	public void affichagePopUpGestionCookie() throws Exception {
		try {
			Thread.sleep(3000);
			// On web the popup lives in the privacy iframe; the driver stays switched into it
			// after this step, so later steps search inside the frame.
			if (runContext.isWeb()) {
				runContext.getDriver().switchTo().frame(IFRAME_ID);
			}
			genericsMethods.isDisplayedElement(runContext, rgpdPage.cookieManagementPopup);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_POPUP_COOKIE);
			throw e;
		}
	}

	@And("Je constate que tous les boutons toggle sont actives")
	public void verifierToggle() throws Exception {
		// Each toggle must show the label On in its inner text span; an empty toggle list passes.
		// Failures here throw a bare exception without going through the step error handler.
		List<WebElement> toggles = rgpdPage.toggles;
		for (WebElement toggle : toggles) {
			String value = ON;

			if (!value.equals(toggle.findElement(By.xpath(".//span[@class='text']")).getText())) {
				throw new Exception();
			}
		}
	}

	@Then("Je constate que les boutons toggle sont flaggues off")
	public void verifierToggleOff() throws Exception {
		List<WebElement> toggles = rgpdPage.toggles;
		for (WebElement toggle : toggles) {
			String value = OFF;

			if (!value.equals(toggle.findElement(By.xpath(".//span[@class='text']")).getText())) {
				throw new Exception();
			}
		}
	}

	@And(CONSTATATION_BOUTON_TOGGLE)
	public void boutonsToggleDesactives(String status) throws Exception {
		try {
			Thread.sleep(3000);
			// Status is matched against the literal key texts "rgpd.actives" and
			// "rgpd.desactives", not their property values.
			switch (status) {
			case ACTIVATED:
				for (WebElement switchBtn : rgpdPage.cookieActivation) {
					// Web expects On or Off as text and iOS expects 1 or 0, while Android reads
					// the checked attribute.
					if (!runContext.isAndroid()) {
						String value = runContext.isWeb() ? ON : UN;
						genericsMethods.assertEquals(runContext, switchBtn.getText(), value);
					} else {
						genericsMethods.assertTrue(runContext, Boolean.parseBoolean(switchBtn.getAttribute(CHECKED)));
					}
				}
				break;
			case DESACTIVATED:
				for (WebElement switchBtn : rgpdPage.cookieDesactivation) {
					if (!runContext.isAndroid()) {
						String value = runContext.isWeb() ? OFF : ZERO;
						genericsMethods.assertEquals(runContext, switchBtn.getText(), value);
					} else {
						// Boolean.parseBoolean returns false for a null or non-"true" attribute,
						// so a switch lacking the attribute counts as deactivated here.
						genericsMethods.assertFalse(runContext, Boolean.parseBoolean(switchBtn.getAttribute(CHECKED)));
					}
				}
				break;
			default:
				throw new Exception();
			}
		} catch (Exception e) {
			StringUtils stringUtils = new StringUtils();
			handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(CONSTATATION_BOUTON_TOGGLE, status));
			throw e;
		}
	}

	@When(ACCEPTER_COOKIE)
	public void continuerCookie() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, rgpdPage.boutonAccepterCookies);
			genericsMethods.clickElement(rgpdPage.boutonAccepterCookies);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, ACCEPTER_COOKIE);
			throw e;
		}
	}

	@When("Je clique sur Refuser tout")
	public void cliquerSurRefuserAll() {
		// Clicks straight away with no wait, visibility check or error reporting.
		genericsMethods.clickElement(rgpdPage.refuseAllBtn);
	}

	@When("La pop-up se referme")
	public void refermeCookies() throws Exception {
		try {
			// A failure is reported under the popup-display step text rather than a text of its
			// own.
			genericsMethods.isNotDisplayedElement(runContext, rgpdPage.cookieManagementPopup);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_POPUP_COOKIE);
			throw e;
		}
	}

	@When(SANS_ACCEPTER_COOKIE)
	public void continuerSansCookie() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, rgpdPage.continuerPrivacy);
			genericsMethods.clickElement(rgpdPage.continuerPrivacy);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, SANS_ACCEPTER_COOKIE);
			throw e;
		}
	}

	@Then(PAGE_COOKIES)
	public void gererCookie() throws Exception {
		try {
			Thread.sleep(3000);
			// The page is reloaded and scrolled to the bottom so the footer cookie link is
			// rendered and reachable; the result of the visibility check is ignored before the
			// click.
			runContext.getDriver().navigate().refresh();
			genericsMethods.scrollDownBottomPage(runContext.getDriver());
			genericsMethods.isDisplayed(rgpdPage.footerCookie);
			genericsMethods.clickElement(rgpdPage.footerCookie);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, PAGE_COOKIES);
			throw e;
		}
	}

	@And(COCHE_PARAMETRES)
	public void cocherParametre() throws Exception {
		try {
			Thread.sleep(3000);
			// Switches into the privacy iframe on every platform, unlike the popup check, which
			// does so only on web.
			runContext.getDriver().switchTo().frame(IFRAME_ID);
			genericsMethods.isDisplayedElement(runContext, rgpdPage.parametreBtn);
			genericsMethods.clickElement(rgpdPage.parametreBtn);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, COCHE_PARAMETRES);
			throw e;
		}

	}

	@Then(SAUVAGARDE_PARAMETRE)
	public void sauvegardeParametre() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, rgpdPage.confirmBtnParametre);
			genericsMethods.clickElement(rgpdPage.confirmBtnParametre);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, SAUVAGARDE_PARAMETRE);
			throw e;
		}
	}

	@And(ACCEPT_COOKIE)
	public void accepterCookies() throws Exception {
		try {
			// The accept click happens only when the banner is reported as displayed, so a run
			// where consent was already given passes through after the pause.
			if (genericsMethods.isDisplayed(rgpdPage.popInPrivacy)) {
				genericsMethods.clickElement(rgpdPage.boutonAccepterCookies);

			}
			Thread.sleep(2000);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, ACCEPT_COOKIE);
			throw e;
		}
	}

	@When(CLIQUE_BOUTON_CONTINUER_SANS_ACCEPTER)
	public void clickBoutonAccepter() throws Exception {
		try {
			Thread.sleep(3000);
			// Clicks the continue-without-accepting control, and only if it is displayed;
			// otherwise the step succeeds without acting.
			if (genericsMethods.isDisplayed(rgpdPage.continuerPrivacy)) {
				genericsMethods.clickElement(rgpdPage.continuerPrivacy);
			}
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUE_BOUTON_CONTINUER_SANS_ACCEPTER);
			throw e;
		}
	}

	@When(ARRIVER_SUR_LA_LA_PAGE_RGPD)
	public void arriverSurPageRgpd() throws Exception {
		try {
			// affichageRgpd already reports its own failure, so a display failure is reported
			// under both step texts before being rethrown.
			affichageRgpd();
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, ARRIVER_SUR_LA_LA_PAGE_RGPD);
			throw e;
		}
	}

	@When(CLIQUER_SUR_ACCEPTER)
	public void cliquerAccepter() throws Exception {
		try {
			// Runs the display check, then accepts. A display failure is reported under both step
			// texts.
			affichageRgpd();
			genericsMethods.clickElement(rgpdPage.boutonAccepterCookies);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_ACCEPTER);
			throw e;
		}
	}
}
