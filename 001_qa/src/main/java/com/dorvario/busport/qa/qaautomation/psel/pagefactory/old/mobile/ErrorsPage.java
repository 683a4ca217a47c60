/*
 * Holds iOS locators for an error banner, its icon and a retry button; with no constructor,
 * callers must run PageFactory.initElements on it themselves.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebElement;

public class ErrorsPage {

    @iOSXCUITFindBy(id = "Une erreur est survenue. Veuillez réessayer.")
    public WebElement bandeauGrisLabelPerteReseauLabel;

    @iOSXCUITFindBy(id = "NetworkErrorIconSmall")
    public WebElement networkErrorIcon;

    @iOSXCUITFindBy(id = "RÉESSAYER")
    public WebElement ressayerButton;

}
