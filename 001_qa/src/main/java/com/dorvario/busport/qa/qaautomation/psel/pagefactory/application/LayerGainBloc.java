/*
 * Holds locators for the winnings layer on the web and Android, plus a few iOS locators, for
 * checking the congratulation text, the gains counter, the last-connection date and the
 * pagination. The close and continue buttons are also located here. Web locators use swiper class
 * names; Android locators use view ids.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.How;

public class LayerGainBloc extends CommonPage{

	public LayerGainBloc(WebDriver driver) {
		super(driver);
	}
	
	/**
	 * Declared as a List so that presence can be checked by size. On Android it uses the same id
	 * as gainLayerCongratulation, so it is non-empty exactly when that label is found.
	 */
	@FindBy(how = How.CLASS_NAME, using = "gain-layer")
	@AndroidFindBy(id = "gainLayerCongratsLabel")
	public List<WebElement> gainLayer;

	@FindBy(how = How.CLASS_NAME, using = "swiper-logo")
	@AndroidFindBy(id = "imageView2")
	public WebElement gainLayerLogoPsel;

	@FindBy(how = How.CLASS_NAME, using = "swiper-congratulations")
	@AndroidFindBy(id = "gainLayerCongratsLabel")
	public WebElement gainLayerCongratulation;
	
	@FindBy(how = How.CLASS_NAME, using = "swiper-gain_counter")
	@AndroidFindBy(id = "gainLayerTotalGains")
	public WebElement gainCounter;

	@FindBy(how = How.CLASS_NAME, using = "swiper-continueButton")
	@AndroidFindBy(id = "gainLayerContinueButton")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='Continuer']")
	public WebElement gainContinue;

	@FindBy(how = How.CLASS_NAME, using = "swiper-lastCnx")
	@AndroidFindBy(id = "gainLayerLastConnectionDate")
	public WebElement dateDernierGain;

	@FindBy(how = How.CLASS_NAME, using = "swiper-pagination")
	@AndroidFindBy(id = "gainLayerTabLayout")
	public WebElement multiplesGains;
	
	/**
	 * Web-only next and current-page locators for moving through several gains.
	 */
	@FindBy(how = How.CLASS_NAME, using = "swiper-button-next")
	public WebElement suivantBouton;
	
	@FindBy(how = How.CLASS_NAME, using = "swiper-pagination-current")
	public WebElement pageActuelle;
	
	/**
	 * On Android the close target is the toolbar view as a whole, not a dedicated button id.
	 */
	@FindBy(how = How.CLASS_NAME, using = "swiper-close")
	@AndroidFindBy(id = "gainLayerToolbar")
	@iOSXCUITFindBy(xpath="//XCUIElementTypeButton[@name='close']")
	public WebElement layerGainClose;
	
	/**
	 * Android-only fields that read the winning bet's code and value.
	 */
	@AndroidFindBy(id = "winningBetCode")
	public WebElement transactionNum;
	
	@AndroidFindBy(id = "winningBetValue")
	public WebElement winningValue;
	
	/**
	 * The list of history pictos in the cart, matched by data-test; it is empty when none are
	 * shown.
	 */
	@FindBy(how = How.XPATH, using = "//span[@data-test='wcart-history-picto']")
	public List<WebElement> pictoHistoric;
}
