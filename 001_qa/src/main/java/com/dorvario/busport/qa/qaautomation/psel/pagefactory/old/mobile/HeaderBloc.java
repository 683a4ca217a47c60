/*
 * Page object for a header with account, logo and balance elements, bound through Appium at
 * construction so each field resolves for the driver's platform.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class HeaderBloc {

    @AndroidFindBy(id = "login")
    @iOSXCUITFindBy(id = "compte")
    public WebElement pictoLogin;

    /**
     * Shares pictoLogin's Android id, so on Android both fields find the same element; on iOS this
     * one matches only buttons named compte.
     */
    @AndroidFindBy(id = "login")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='compte']")
    public WebElement monCompte;


    @iOSXCUITFindBy(id = "parionSportButtonFondBleu")
    public WebElement pselLogo;

    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"compte\"]/XCUIElementTypeStaticText")
    public WebElement soldeCompte;


    public HeaderBloc(WebDriver driver){
        PageFactory.initElements(new AppiumFieldDecorator(driver),this);
    }

}
