/*
 * Mobile helpers built on the mobile generic methods. The constructor takes the driver from the
 * run context and builds the page objects from it. clickElementWithCoordonates casts that driver
 * to AppiumDriver and scrollAndClickAndroid casts it to AndroidDriver, so each needs a session of
 * that kind. formaterGain is a standalone parser for amount strings.
 */
package com.dorvario.busport.qa.qaautomation.psel.generics.old.mobile;

import com.dorvario.busport.qa.qaautomation.application.common.page.generics.mobile.MobileGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.IPSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile.AccueilPage;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile.AuthentificationBloc;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile.PanierBloc;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.TouchAction;
import io.appium.java_client.android.AndroidDriver;
import io.appium.java_client.touch.offset.PointOption;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class PSELMobileGenericsMethods extends MobileGenericsMethods<WebElement>  implements IPSELGenericsMethods<WebElement>{


	protected static Logger logger = Logger.getLogger(PSELMobileGenericsMethods.class);

	private static final String COMBINE = "COMBINE";
	private static final String SIMPLE = "SIMPLE";
	private static final String MULTIPLE = "MULTIPLE";

	private static final String ID_CASH_ICON = "cash_icon";
	private static final String ID_BOX_OUTCOME = "item_box_outcome_1";	

	private PanierBloc panierPage;
	private AccueilPage homePage;
	private AuthentificationBloc authentificationPage;
	private WebDriver driver;
	private PselRunContext runContext;

	public PSELMobileGenericsMethods(PselRunContext runContext) {
		super();
		this.driver = runContext.getDriver();
		this.panierPage = new PanierBloc(runContext.getDriver());
		this.homePage = new AccueilPage(runContext.getDriver());
		this.authentificationPage = new AuthentificationBloc(runContext.getDriver());	
		this.runContext = runContext;
	}

	/**
	 * Click on element using Coordonates
	 * 
	 * @param element
	 * @throws Exception
	 */
	public void clickElementWithCoordonates(WebElement element) throws Exception {

		// Taps only when click throws. It pauses 3 s, taps the element's location, which is its
		// top-left corner rather than its centre, then pauses 3 s again; errors from the tap
		// propagate.
		try {
			element.click();
		} catch (Exception e) {
			Thread.sleep(3000);
			TouchAction touch = new TouchAction((AppiumDriver) driver);
			touch.tap(PointOption.point(element.getLocation().getX(), element.getLocation().getY())).perform();
			Thread.sleep(3000);
		}
	}

	public void scrollAndClickAndroid(String visibleText) {
		// Scrolls the first scrollable container until the first element whose text contains
		// visibleText is shown, then clicks that element.
		String action =  StringUtils.concat("new UiScrollable(new UiSelector().scrollable(true).instance(0)).scrollIntoView(new UiSelector().textContains(\"", visibleText, "\").instance(0))");
        ((AndroidDriver) this.driver).findElementByAndroidUIAutomator(action).click();

	}

	public void switchContextToWebview() throws Exception, InterruptedException {

	}

	public void switchContextToNative() throws Exception, InterruptedException {
	}

	public Double formaterGain(String gain) {
		// Keeps only digits and commas, then turns the comma into a point: "1 234,50 €" becomes
		// "1234.50", then 1234.5. Minus signs and dots are dropped too. No digits, or several
		// commas, make parseDouble throw.
		String solde1 = gain.replaceAll("[^,0-9]", "");
		String solde2 = solde1.replace(",", ".");
        return Double.parseDouble(solde2);
	}
}
