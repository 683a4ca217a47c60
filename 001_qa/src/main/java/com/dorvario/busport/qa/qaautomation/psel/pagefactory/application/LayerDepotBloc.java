/*
 * Holds web-only locators for the deposit flow. These cover the amount-entry modal with its input,
 * error, clear and dismiss controls, the card form, and the payment success and cancel modals. No
 * Appium annotations are present, so every field addresses the browser DOM.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.How;

public class LayerDepotBloc extends CommonPage {

	public LayerDepotBloc(WebDriver driver) {
		super(driver);
	}

	@FindBy(how = How.ID, using = "wsi-payment-with-amount-input-field-modal")
	public WebElement layerDepot;

	/**
	 * Matches the input by id through XPath; unlike the id lookups nearby, the //input step also
	 * requires an input element.
	 */
	@FindBy(how = How.XPATH, using = "//input[@id='wsi-payment-with-amount-input-field-input-input']")
	public WebElement totalDepot;

	@FindBy(how = How.ID, using = "wsi-payment-with-amount-input-field-input-error-message")
	public WebElement errorMessageDepot;

	@FindBy(how = How.ID, using = "wsi-payment-with-amount-input-field-input-input-clear-icon")
	public WebElement clearMessageDepot;

	@FindBy(how = How.ID, using = "wsi-payment-with-amount-input-field-modal-dismiss-button")
	public WebElement dimissButtonDepot;

	@FindBy(how = How.ID, using = "pl-container-lightbox-view")
	public WebElement wayPayment;

	/**
	 * Matches only an input that is a direct child of a body with that id.
	 */
	@FindBy(how = How.XPATH, using = "//body[@id='PaylineWidgetIframe']/input")
	public WebElement cardNumber;
	
	/**
	 * The card number, CVV and expiry inputs are found by their exact placeholder text, so a
	 * changed placeholder breaks each lookup.
	 */
	@FindBy(how = How.XPATH, using = "//input[@placeholder='Numéro de carte']")
	public WebElement numCarte;
	
	
	@FindBy(how = How.XPATH, using = "//input[@placeholder='CVV']")
	public WebElement cvv;
	
	@FindBy(how = How.XPATH, using = "//input[@placeholder='MM/AA']")
	public WebElement expirationDate;
	
	
	/**
	 * contains(text(), ...) checks a text node of the button itself, so 'Payer par carte' inside a
	 * nested child element would not match.
	 */
	@FindBy(how = How.XPATH, using = "//button[contains(text(),'Payer par carte')]")
	public WebElement payBtn;

	@FindBy(how = How.ID, using = "wsi-payment-with-amount-input-field-input-limit-fast-filler-25")
	public WebElement amount25;

	@FindBy(how = How.ID, using = "wsi-payment-success-modal")
	public WebElement successPayment;

	@FindBy(how = How.ID, using = "wsi-payment-canceled-modal")
	public WebElement canceledPayment;

	@FindBy(how = How.CLASS_NAME, using = "pl-paypal")
	public WebElement paypalBtn;

	@FindBy(how = How.ID, using = "pl-container-lightbox-close")
	public WebElement fermeturePopup;

	/**
	 * Collects every iframe element in the current document; the list is empty when there is none.
	 */
	@FindBy(how = How.TAG_NAME, using = "iframe")
	public List<WebElement> iframes;

}
