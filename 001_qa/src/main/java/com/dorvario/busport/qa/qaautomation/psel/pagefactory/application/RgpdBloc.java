/*
 * Gathers locators for the privacy consent pop-in, its cookie settings screen, the partner and
 * privacy-charter links and the footer cookie link on web, Android and iOS. Most fields carry one
 * annotation per platform, so one test step can run unchanged on each. A few fields are web-only
 * or mobile-only and have no locator for the other platforms. There are no methods, and tests
 * click or read these elements in whatever order the consent flow needs.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidBy;
import io.appium.java_client.pagefactory.AndroidFindAll;
import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class RgpdBloc extends CommonPage {

    public RgpdBloc(WebDriver driver) {
        super(driver);
    }

    @FindBy(id = "popin_tc_privacy")
    @AndroidFindBy(id = "consentTitle")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeTextView[@name='Bienvenue sur Parions Sport en Ligne !']")
    public WebElement popInPrivacy;

    @FindBy(id = "popin_tc_privacy_button_2")
    @AndroidFindBy(id = "consentAcceptButton")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name=\"J'ACCEPTE\"]")
    public WebElement boutonAccepterCookies;

    @FindBy(id = "popin_tc_privacy_button_3")
    @AndroidFindBy(id = "consentContinueWithoutAccept")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Continuer sans accepter']")
    public WebElement continuerPrivacy;

    @FindBy(id = "popin_tc_privacy_button")
    @AndroidFindBy(id = "consentParametersButton")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='JE PARAMÈTRE']")
    public WebElement cookieManagement;

    @FindBy(xpath = "//a[contains(text(),'nos partenaires')]")
    @AndroidFindBy(id = "consentDescription1")
    @iOSXCUITFindBy(accessibility = "nos partenaires")
    public WebElement ourPartnersLink;

    @FindBy(xpath = "//a[@href='https://www.betting.example/paris-sportifs/charte-vie-privee']")
    @AndroidFindBy(id = "consentDescription4")
    @iOSXCUITFindBy(accessibility = "Charte Vie Privée")
    public WebElement chartePriveeLink;

    @AndroidFindBy(id = "partnersToolbar")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeNavigationBar[@name='NOS PARTENAIRES']")
    public WebElement partnerBloc;

    /**
     * Android-only, with no web or iOS annotation.
     */
    @AndroidFindBy(id = "message_paragraph_1")
    public WebElement chartePriveeDownload;

    @FindBy(xpath = "//a[@data-test='psel_footer_cookie_lnk']")
    @AndroidFindBy(id = "itemFooterConsentSettingsText")
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name='Gérer mes cookies'])[1]")
    public WebElement footerCookie;

    @FindBy(id = "privacy-cat-modal-title")
    @AndroidFindBy(id = "consentSettingsToolbar")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeNavigationBar[@name='GÉRER MES COOKIES']")
    public WebElement cookieManagementPopup;

    /**
     * Shares its XPath with parametreBtn. This list gives every matching button, while
     * parametreBtn resolves to the first one in document order.
     */
    @FindBy(xpath = "//button[@class='btn btn-xs btn-yes btn-primary']")
    public List<WebElement> toggles;

    @FindBy(id = "refuseAllBtn")
    public WebElement refuseAllBtn;

    /**
     * On the web and on Android this locator is identical to cookieDesactivation, so both lists
     * return the same elements there. Only on iOS do they differ, keeping switches whose value is
     * "1" here and "0" there. The Android list gathers any of the four switch ids.
     */
    @FindBy(xpath = "//button[@class='btn btn-xs btn-no btn-switch-no btn-primary']|//button[@class='btn btn-xs btn-yes btn-primary']")
    @AndroidFindAll({
            @AndroidBy(id = "audienceSwitch"),
            @AndroidBy(id = "abTestSwitch"),
            @AndroidBy(id = "adSwitch"),
            @AndroidBy(id = "pushSwitch")
    })
    @iOSXCUITFindBy(iOSClassChain = "**/XCUIElementTypeSwitch[`value == \"1\"`]")
    public List<WebElement> cookieActivation;

    @FindBy(xpath = "//button[@class='btn btn-xs btn-no btn-switch-no btn-primary']|//button[@class='btn btn-xs btn-yes btn-primary']")
    @AndroidFindAll({
            @AndroidBy(id = "audienceSwitch"),
            @AndroidBy(id = "abTestSwitch"),
            @AndroidBy(id = "adSwitch"),
            @AndroidBy(id = "pushSwitch")
    })
    @iOSXCUITFindBy(iOSClassChain = "**/XCUIElementTypeSwitch[`value == \"0\"`]")
    public List<WebElement> cookieDesactivation;

    /**
     * Same XPath as toggles but a single element, so it is the first such button on the page.
     */
    @FindBy(xpath = "//button[@class='btn btn-xs btn-yes btn-primary']")
    public WebElement parametreBtn;

    @FindBy(xpath = "//button[@id='confirmBtn']")
    public WebElement confirmBtnParametre;
}
