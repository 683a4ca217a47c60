/*
 * Locates the iOS system prompt that asks permission to send notifications: the alert, its title
 * and body texts, and the Refuser and Autoriser buttons. It declares only iOS locators and does
 * not extend CommonPage. Its constructor builds the lazy Appium proxies itself.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class AutorisationNotificationPage {
    /**
     * The alert and its title text are both matched by the full French sentence, with the app name
     * in guillemets, so a change in name or wording breaks both locators.
     */
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeAlert[@name=\"Autorisez-vous « En Ligne » à vous envoyer des notifications ?\"]")
    public WebElement pushAlertBox;

    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name=\"Autorisez-vous « En Ligne » à vous envoyer des notifications ?\"]")
    public WebElement autorisezNotificationText;

    @iOSXCUITFindBy(id = "Les notifications peuvent inclure des alertes, des sons et des pastilles d’icônes. Vous pouvez les configurer dans Réglages.")
    public WebElement notificationText;


    @iOSXCUITFindBy(id = "Refuser")
    public WebElement refuserButton;

    @iOSXCUITFindBy(id = "Autoriser")
    public WebElement autoriserButton;

    public AutorisationNotificationPage(WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }
}
