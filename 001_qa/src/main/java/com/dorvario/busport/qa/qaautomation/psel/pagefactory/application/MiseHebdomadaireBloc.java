/*
 * Declares the weekly bet-limit modal and its input field. Both are located only by HTML id
 * through @FindBy, so neither has a native-app locator.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class MiseHebdomadaireBloc extends CommonPage {
	public MiseHebdomadaireBloc(WebDriver driver){
		super(driver);
	}
	
	/**
	 * Section Panier
	 */
	@FindBy(id="layer-on-demand-define-bet-weekly-limit-modal")
	public WebElement miseHebdoPopup;
	
	@FindBy(id="layer-on-demand-define-bet-weekly-limit-bet-input")
	public WebElement miseHebdoInput;	
}
