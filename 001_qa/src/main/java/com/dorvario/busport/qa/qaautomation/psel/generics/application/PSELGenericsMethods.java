/*
 * UI automation helpers built on the mobile generic methods and working with WebElement. The
 * constructor takes the driver from the run context and also keeps the context, which
 * switchContextTo reads the Appium driver from and which assertEquals hands to the inherited
 * assertion. waitForElementExistWithoutException and loopOnWebElement poll visibility with fixed
 * sleeps; loopOnWebElement routes each check through isElementDetected, so lookup errors count as
 * absent. The other methods are separate string, XPath, scrolling and input utilities.
 */
package com.dorvario.busport.qa.qaautomation.psel.generics.application;

import com.dorvario.busport.qa.qaautomation.application.common.page.generics.mobile.MobileGenericsMethods;
import com.dorvario.busport.qa.qaautomation.common.constants.Constants;
import com.dorvario.busport.qa.qaautomation.common.constants.ContextType;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.IPSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.AuthentificationBloc;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.java_client.AppiumDriver;

import java.text.Normalizer;

import org.apache.log4j.Logger;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class PSELGenericsMethods extends MobileGenericsMethods<WebElement> implements IPSELGenericsMethods<WebElement>  {

	private static Logger logger = Logger.getLogger(PSELGenericsMethods.class);
	private final WebDriver driver;
	private final AuthentificationBloc loginPage;
	private static final String DETECT = "DETECT";
	private static final String CLICK = "CLICK";
	private PselRunContext runContext;

	public PSELGenericsMethods(PselRunContext runContext) throws Exception {
		super();		
		this.driver = runContext.getDriver();
		this.loginPage = new AuthentificationBloc(driver);
		this.runContext = runContext;
	}

	/**
	 * Allow to wait the display of an element, without throwing if it never
	 * appears
	 * 
	 * @param element
	 * @param millisecondes
	 * @throws Exception
	 */
	public void waitForElementExistWithoutException(WebElement element, int millisecondes) throws Exception {
		// Polls once per second and never throws on timeout. The bound is inclusive, so 3000
		// checks at 0, 1000, 2000 and 3000 ms with up to four sleeps, and a negative limit checks
		// nothing.
		int millisecondesExec = 0;
		while (millisecondesExec <= millisecondes) {
			if (!isDisplayed(element)) {
				millisecondesExec += 1000;
				logger.info(millisecondesExec);
				Thread.sleep(1000);
				driver.switchTo().activeElement();
			} else {
				return;
			}

		}
	}

	/**
	 * String.split treats separator as a regular expression. The result keeps the last two
	 * characters of part one, all of part two and the first five of part three, joined by slashes:
	 * "ab12;34;56789xyz" with ";" gives "12/34/56789". Shorter parts, or fewer than three, raise
	 * index exceptions.
	 */
	public static String extraireDateAvecSeparateur(String infoBet, String separator) throws Exception {
		if (StringUtils.isEmpty(infoBet))
			return null;
		String[] splitedInfoBet = infoBet.split(separator);
		splitedInfoBet[0] = splitedInfoBet[0].substring(splitedInfoBet[0].length() - 2);
		splitedInfoBet[2] = splitedInfoBet[2].substring(0, 5);
		return StringUtils.concat(splitedInfoBet[0], "/",  splitedInfoBet[1], "/", splitedInfoBet[2]).trim();
	}
	
	public void switchContextTo(ContextType context) {
		AppiumDriver appiumDriver = ((AppiumDriver)runContext.getDriver());
		// context() is only called when the names differ, ignoring case.
		if (!appiumDriver.getContext().equalsIgnoreCase(context.getContext())) {
			appiumDriver.context(context.getContext());
		}

	}

	public void enterBirthDateOnMobile(String birthdate) {
		// retirer les "/"
		final char[] birthDateChar = birthdate.replace("/", "").toCharArray();
		// Sends one key per character after stripping slashes, so "12/34/5678" makes eight
		// sendKeys calls.
		for (char uniqueChar : birthDateChar) {
			this.loginPage.naissance.sendKeys(String.valueOf(uniqueChar));
		}
	}

	/**
	 * Method use to scroll down to an element in BetBuilder
	 * 
	 * @param e
	 */
	public void scrollToElementInBetBuilder(WebElement e) {
		((JavascriptExecutor) this.driver).executeScript("arguments[0].scrollIntoView(true);", e);
		((JavascriptExecutor) this.driver).executeScript("window.scrollBy(0,-250)");
	}

	/**
	 * Get xpath of static content for IOS
	 * 
	 * @param text
	 * @return
	 */
	public String getXpathStaticContentIOS(String text) {
		 // The space before the closing quote is part of the match: "Foo" yields @name='Foo ', so
		 // only names ending in a space are found.
		 return StringUtils.concat("//XCUIElementTypeStaticText[@name='", text, " ']");
	}

	public void assertEquals(Object element, Object expected) throws Exception {
		logger.debug(StringUtils.concat("ASSERT : \"", element, "\" EQUALS TO \"", expected, "\" ?"));
        super.assertEquals(this.runContext, element, expected);
	}

	/**
	 * Delete the accent
	 * 
	 * @param input
	 * @return
	 */
	public String removeAccents(String input) {
		// NFKD splits letters from their combining marks, which \p{M} then deletes, so "é" becomes
		// "e"; the ligature "ﬁ" also becomes "fi".
		return Normalizer.normalize(input, Normalizer.Form.NFKD).replaceAll("\\p{M}", "");
	}

	/**
	 * Perform action on WebElement
	 * 
	 * Action availabe : - CLICK : click on webelement - DETECT: detect if
	 * webelement is displayed
	 * 
	 * @param header
	 * @param action
	 * @param element
	 * @param second
	 * @return
	 * @throws Exception 
	 */
	public boolean loopOnWebElement(String header,String action, WebElement element, int second) throws Exception {
		// time counts attempts, not seconds. Each pass sleeps LOOP_TIMEOUT_IN_SECOND[0]
		// milliseconds before checking, and the do-while makes at least one attempt even when
		// second is zero or negative.
		var time = 0;
		var result = false;
		logger.debug("LOOP ON WEBELEMENT CALLED : " + header);
		do {
			logger.debug("TIME : " + time);
			// A String switch compares with equals, so action must match exactly, case included;
			// any other value throws on the first pass.
			switch (action) {
			case DETECT:
				logger.debug("DETECT EVENT");
				Thread.sleep(Constants.LOOP_TIMEOUT_IN_SECOND[0]);
				time++;
				try {
					if (isElementDetected(element)) {
						logger.debug("WebElement DISPLAYED");
						result = true;
					}
				} catch (Exception e) {
				}
				break;
			case CLICK:
				logger.debug("CLICK EVENT");
				Thread.sleep(Constants.LOOP_TIMEOUT_IN_SECOND[0]);
				time++;
				// An exception from clickElement is not caught and ends the loop.
				if (isElementDetected(element)) {
					clickElement(element);
					Thread.sleep(Constants.LOOP_TIMEOUT_IN_SECOND[1]);
					result = true;
				}
				break;
			default:
				logger.debug("ACTION INVALIDE");
				throw new Exception("ACTION INVALIDE");
			}
		} while (!result && time < second);

		if (result) {
			logger.debug("ELEMENT DETECTED AND DISPLAYED");
		} else {
			logger.debug("ELEMENT NOT DETECTED AND NOT DISPLAYED");
		}
		return result;
	}

	/**
	 * A hidden element and an exception from isDisplayed both give false, so a missing element
	 * reads as an invisible one.
	 */
	private boolean isElementDetected(WebElement element) {
		try {
			if (!isDisplayed(element)) {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

}
