/*
 * Holds locators for a multi-step registration form: account fields, identity and address fields
 * with their autocomplete suggestions, banking and limit fields, the captcha and consent box, and
 * the error message nodes tied to each field. All are PageFactory proxies looked up only when
 * used, so a field on a step not yet shown throws only when it is touched.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

public class InscriptionPage {
	
	WebDriver driver;
	
	@FindBy(id="register")
	public WebElement boutonInscription;
	
	@FindBy(id="wup-email-input")
	public WebElement email;
	
	@FindBy(id="wup-password-input")
	public WebElement motDePasse;
	
	@FindBy(id="passwordCheck")
	public WebElement confirmationPasse;
	
	@FindBy(id="wup-birthdate-input")
	public WebElement dateNaissance;
	
	@FindBy(id="wup-continue")
	public WebElement suivant;
	
    @FindBy(id="lastName")
    public WebElement nom;
    
    @FindBy(id="firstName")
    public WebElement prenom;
    
    @FindBy(id="birthCity")
    public WebElement villeDeNaissance;
    
    /**
     * Resolves to the first list item under that id, which is the first proposed city.
     */
    @FindBy(xpath="//*[@id=\"birthcity\"]/ul/li")
    public WebElement villeDeNaissanceProposee;
    
    @FindBy(className="force-address")
    public WebElement conserverAdresse;
    
    @FindBy(id="iban")
    public WebElement iban;
    
    @FindBy(id="depositLimit")
    public WebElement limiteVersement;
    
    @FindBy(id="betLimit")
    public WebElement limiteMise;
    
    @FindBy(id="captcha")
    public WebElement captcha;
    
    @FindBy(id="eighteen")
    public WebElement certifieMajeur;
    
    @FindBy(id="wup-civility-mr-radio-button")
    public WebElement civiliteM;
    
    @FindBy(xpath = "//*[@id=\"container-inscription\"]/form/fieldset/legend/span")
    public WebElement legendeEtape;
    
    /**
     * msgErreurGlobal and emailError share this id and therefore point at the same element.
     */
    @FindBy(id = "wup-email-error-message")
    public WebElement msgErreurGlobal;
    
    @FindBy(id = "wup-email-error-message")
    public WebElement emailError;
    
    @FindBy(id ="mobile-phone")
    public WebElement Phone;
    
    /**
     * Found by part of its placeholder text rather than by id, so a change to that placeholder
     * breaks the lookup.
     */
    @FindBy (xpath="//input[contains(@placeholder, 'ex: 75009 PARIS')]")
    public WebElement codePostal;
    
    @FindBy(xpath="//*[@id=\"postalCity\"]/div/fdj-autocomplete-postalcity/div/li")
    public WebElement codePostalPropose;
    
    @FindBy(xpath="//*[@id=\"street\"]/div/fdj-autocomplete-street/input")
    public WebElement adresse;
    
    @FindBy(id="wup-password-error-message")
    public WebElement passwordError;
    
    @FindBy(id="wup-birthdate-error-message")
    public WebElement birthDayError;
    
    /**
     * Depends on the exact nesting and on the third list item in the form; reordering those fields
     * moves the match.
     */
    @FindBy(xpath="//*[@id=\"container-inscription\"]/form/fieldset/div/ul/li[3]/mig-password-check/div/div[3]/span")
    public WebElement confirmationPassError;
    
    /**
     * Each of these error blocks is matched by the exact ng-messages expression naming its form
     * field.
     */
    @FindBy(css="div[ng-messages=\"form.civility.$error\"]")
    public WebElement civiliteErreur;
    
    @FindBy(css="div[ng-messages=\"form.lastName.$error\"]")
    public WebElement nomErreur;
    
    @FindBy(css="div[ng-messages=\"form.firstName.$error\"]")
    public WebElement prenomErreur;
    
    @FindBy(css="div[ng-messages=\"form.birthCity.$error\"]")
    public WebElement villeNaissanceErreur;
    
    @FindBy(xpath="//legend[text()='']")
    public WebElement infoPerso;
    
    /**
     * Returns the first element on the page with the error class, whichever field it belongs to.
     */
    @FindBy(className="error")
    public WebElement champRequis;
    
    @FindBy(css="div[ng-messages=\"form.iban.$error\"]")
    public WebElement ibanErreur;
    
    @FindBy(css="div[ng-messages=\"form.depositLimit.$error\"]")
    public WebElement limiteVersementErreur;
    
    @FindBy(css="div[ng-messages=\"form.betLimit.$error\"]")
    public WebElement limiteMiseErreur;
	
    @FindBy(css="div[ng-messages=\"form.captcha.$error\"]")
    public WebElement captchaErreur;
 
    //Constructor
    public InscriptionPage(WebDriver driver) {
    	PageFactory.initElements(driver, this);
    	this.driver =driver;
    }
    
}
