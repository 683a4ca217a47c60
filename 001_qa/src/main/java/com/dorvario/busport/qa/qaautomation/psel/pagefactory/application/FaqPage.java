/*
 * Locators for the FAQ pages and the contact form: FAQ categories and question labels, the answer
 * popup, and the form inputs from the account choice to the submit button and the confirmation.
 * Form fields are single elements bound to data-test values on the web and to ids on Android. Only
 * the List fields can be probed for absence without an exception.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

/**
 * Page FAQ et formulaire « Nous écrire ».
 */
public class FaqPage extends CommonPage {

	public FaqPage(WebDriver driver) {
		super(driver);
	}

	/**
	 * A single WebElement binds to the first category in document order; reaching another category
	 * needs a search of its own.
	 */
	@FindBy(xpath = "//a[@data-test='faq-category']")
	@AndroidFindBy(id = "faqCategory")
	public WebElement categoryFaq;

	/**
	 * Question labels across the whole page, in document order.
	 */
	@FindBy(xpath = "//span[@data-test='faq-question-label']")
	@AndroidFindBy(id = "faqQuestionLabel")
	public List<WebElement> labels;

	@FindBy(xpath = "//div[@data-test='faq-popup']")
	@AndroidFindBy(id = "faqPopup")
	public WebElement popupFaq;

	@FindBy(xpath = "//a[@data-test='faq-write-to-us']")
	@AndroidFindBy(id = "faqWriteToUs")
	public WebElement writeToUs;

	@FindBy(xpath = "//button[@data-test='faq-no-account-btn']")
	@AndroidFindBy(id = "faqNoAccount")
	public WebElement noAccountBtn;

	@FindBy(xpath = "//button[@data-test='faq-has-account-btn']")
	@AndroidFindBy(id = "faqHasAccount")
	public WebElement hasAccountBtn;

	@FindBy(xpath = "//input[@data-test='faq-civility-mister']")
	@AndroidFindBy(id = "faqCivilityMister")
	public WebElement misterBtn;

	@FindBy(xpath = "//input[@data-test='faq-email']")
	@AndroidFindBy(id = "faqEmail")
	public WebElement emailInput;

	@FindBy(xpath = "//input[@data-test='faq-email-confirmation']")
	@AndroidFindBy(id = "faqEmailConfirmation")
	public WebElement confirmationEmailInput;

	@FindBy(xpath = "//input[@data-test='faq-lastname']")
	@AndroidFindBy(id = "faqLastName")
	public WebElement lastNameInput;

	@FindBy(xpath = "//input[@data-test='faq-firstname']")
	@AndroidFindBy(id = "faqFirstName")
	public WebElement firstNameInput;

	/**
	 * The three birth-date fields are select elements on the web, so Selenium's Select class
	 * drives them by value, text or index rather than by typing.
	 */
	@FindBy(xpath = "//select[@data-test='faq-birth-day']")
	@AndroidFindBy(id = "faqBirthDay")
	public WebElement birthDaySelect;

	@FindBy(xpath = "//select[@data-test='faq-birth-month']")
	@AndroidFindBy(id = "faqBirthMonth")
	public WebElement birthMonthSelect;

	@FindBy(xpath = "//select[@data-test='faq-birth-year']")
	@AndroidFindBy(id = "faqBirthYear")
	public WebElement birthYearSelect;

	@FindBy(xpath = "//textarea[@data-test='faq-message']")
	@AndroidFindBy(id = "faqMessage")
	public WebElement messageTextArea;

	@FindBy(xpath = "//input[@data-test='faq-address']")
	@AndroidFindBy(id = "faqAddress")
	public WebElement addressInput;

	@FindBy(xpath = "//input[@data-test='faq-zipcode']")
	@AndroidFindBy(id = "faqZipCode")
	public WebElement zipCodeInput;

	@FindBy(xpath = "//input[@data-test='faq-city']")
	@AndroidFindBy(id = "faqCity")
	public WebElement cityInput;

	@FindBy(xpath = "//button[@data-test='faq-submit-btn']")
	@AndroidFindBy(id = "faqSubmit")
	public WebElement submitBtnForm;

	@FindBy(xpath = "//div[@data-test='faq-confirmation-message']")
	@AndroidFindBy(id = "faqConfirmation")
	public WebElement confirmationSentMessage;

	/**
	 * A List only to test presence: it is empty when no FAQ page container is found.
	 */
	@FindBy(xpath = "//div[@data-test='faq-page']")
	@AndroidFindBy(id = "faqPageContainer")
	public List<WebElement> faqPage;
}
