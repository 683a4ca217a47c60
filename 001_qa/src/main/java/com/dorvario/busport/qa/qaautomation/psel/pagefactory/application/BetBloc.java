/*
 * Locates the entry points to the user's bets: a mobile-web button, and a history tab that has
 * web, iOS and Android locators.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class BetBloc extends CommonPage {

    /**
     * This locator is for the web only, and the class must equal exactly my-bets.
     */
    @FindBy(xpath = "//button[@class='my-bets']")
    public WebElement myBetsMobile;

    /**
     * The web XPath needs the whole class string, including u-hide-landscape-down. iOS matches the
     * button labelled "Mes paris" through a class chain.
     */
    @FindBy(xpath = "//li[@class='wcart-headerContainer wcart-tabsMenu-history u-hide-landscape-down']")
    @iOSXCUITFindBy(iOSClassChain = "**/XCUIElementTypeButton[`label == \"Mes paris\"`]")
    @AndroidFindBy(xpath = "//android.widget.TextView[@resource-id='fr.fdj.enligne.recette:id/historic']")
    public WebElement myBet;

    public BetBloc(WebDriver driver) {
        super(driver);
    }
}
