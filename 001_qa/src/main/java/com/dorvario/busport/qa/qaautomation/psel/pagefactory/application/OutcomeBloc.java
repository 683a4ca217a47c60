/*
 * Declares the outcome buttons and cart selection prices used when building a bet, plus a
 * mobile-web "my bets" button. competitionEvent repeats the locators of OffreBloc.competitionEvent
 * on all three platforms.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class OutcomeBloc extends CommonPage {
	public OutcomeBloc(WebDriver driver) {
		super(driver);
	}

	/**
	 * Section Panier
	 */
	@FindBy(xpath = "//button[@data-test='wpsel-outcome']")
	public List<WebElement> outcomes;
	@FindBy(xpath = "//button[@class='my-bets']")
	public WebElement myBetsMobile;
	
	/**
	 * Section ECHEANCIER
	 */
		@FindBy(xpath = "//wpsel-calendar-rank/div")
		@AndroidFindBy(id = "fragment_competition_recyclerview")
		@iOSXCUITFindBy(accessibility = "Aucun pari n'est disponible ce jour. Veuillez choisir une autre date ou sélectionnez un autre sport.")
		public WebElement competitionEvent;
		
	/**
	 * Section Panier: EN MOBILE 
	 */
	
	@FindBy(xpath = "//span[@data-test='wcart-selection-outcome']")
	@AndroidFindBy(id = "tv_price")
	public List<WebElement> selectionOutcomes;
}
