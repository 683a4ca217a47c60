/*
 * Page object for a footer, mostly with iOS-only locators, bound through Appium at construction so
 * each field resolves for the driver's platform.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class FooterBloc {

    @iOSXCUITFindBy(id = "Amex.HomeView")
    public WebElement footer;

    /**
     * The parenthesised XPath indexes the whole match list, so [2] takes the second match in the
     * document, not a second child; the links below work the same way.
     */
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeButton[@name=\"settings\"])[2]")
    public WebElement parametres;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"Réseaux sociaux\"])[2]")
    public WebElement socialNetwork;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"Votre avis\"])[2]")
    public WebElement votreAvis;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"FAQ\"])[2]")
    public WebElement faq;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"Contactez-nous\"])[2]")
    public WebElement contactUs;

    /**
     * Only this field has an Android locator, so on Android the other fields have nothing to
     * match.
     */
    @AndroidFindBy(id = "arjel")
    @iOSXCUITFindBy(id = "ARJEL")
    public WebElement bandeauArjel;

    public FooterBloc(WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }

}
