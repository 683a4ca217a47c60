/*
 * Exposes the iOS system prompt asking to allow notifications, with its alert, texts and both
 * answer buttons, as lazily resolved WebElements bound through PageFactory and an
 * AppiumFieldDecorator.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class AutorisationNotificationPage {
	
	/**
	 * The alert and its title are found by the same question text, one as the alert element and
	 * one as the static text inside it.
	 */
	@iOSXCUITFindBy(xpath="//XCUIElementTypeAlert[@name=\"Autorisez-vous « En Ligne » à vous envoyer des notifications ?\"]")
	public WebElement pushAlertBox;
	
	@iOSXCUITFindBy(xpath="//XCUIElementTypeStaticText[@name=\"Autorisez-vous « En Ligne » à vous envoyer des notifications ?\"]")
	public WebElement autorisezNotificationText;

	@iOSXCUITFindBy(id="Les notifications peuvent inclure des alertes, des sons et des pastilles d’icônes. Vous pouvez les configurer dans Réglages.")
	public WebElement notificationText;
	
	@iOSXCUITFindBy(id="Refuser")
	public WebElement refuserButton;
	
	@iOSXCUITFindBy(id="Autoriser")
	public WebElement autoriserButton;
	
	public AutorisationNotificationPage(WebDriver driver) {
		PageFactory.initElements(new AppiumFieldDecorator(driver), this);
	}
	
}
