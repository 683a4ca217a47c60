/*
 * Models the iOS screen offering biometric login after sign-in. It exposes the screen's image,
 * texts and its later, enable and disable buttons as WebElements resolved lazily through
 * PageFactory with an AppiumFieldDecorator.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class BiometrieAuthentificationPage {
	
	/**
	 * The screen's container is found by its view name, which the image path below also anchors
	 * on.
	 */
	@iOSXCUITFindBy(id="TouchIdTutorialViewController")
	public WebElement pageName; 
	
	@iOSXCUITFindBy(xpath="//XCUIElementTypeOther[@name=\"TouchIdTutorialViewController\"]/XCUIElementTypeOther/XCUIElementTypeImage")
	public WebElement biometrieImage; 
	
	@iOSXCUITFindBy(id="Authentification simplifiée, activez la connexion par reconnaissance faciale")
	public WebElement EntetePageText;
	
	@iOSXCUITFindBy(id="Le Face ID vous permet de vous connecter en un seul geste à votre compte ParionsSport en Ligne depuis l'application en utilisant votre visage.")
	public WebElement corpsText;
	
	@iOSXCUITFindBy(id="Souhaitez-vous activer Face ID pour vous identifier avec ce compte ?")
	public WebElement activationQuestion;
	
	/**
	 * Uses the same text id as the prompt-dismiss field in the login block, so whichever matching
	 * element the current screen holds is returned.
	 */
	@iOSXCUITFindBy(id="Plus tard")
	public WebElement plusTardButton; 
	
	@iOSXCUITFindBy(id="Activer")
	public WebElement activerButton; 
	
	@iOSXCUITFindBy(id="Désactiver")
	public WebElement desactiverButton; 


	public BiometrieAuthentificationPage(WebDriver driver) {
		PageFactory.initElements(new AppiumFieldDecorator(driver), this);
	}
}
