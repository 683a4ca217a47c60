/*
 * Cucumber step definitions that drive the sign-up form of the app under test on Android, iOS or
 * web, all through one shared run context. Each step waits a fixed time, branches on the platform
 * flags captured at construction, and acts on the elements of a single page object through the
 * generic helper. On Android it switches into a web-view context and back to native around
 * elements rendered in a web view. Form-filling steps type random or constant values, and check
 * steps resolve property keys into expected messages. Every public step records any exception and
 * its own failed step name on the run context, then rethrows it.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.application.common.stepdefinitions.BaseStepDefinition;
import com.dorvario.busport.qa.qaautomation.common.constants.Constants;
import com.dorvario.busport.qa.qaautomation.common.constants.ContextType;
import com.dorvario.busport.qa.qaautomation.core.bean.account.Account;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.AccountTypeEnum;
import com.dorvario.busport.qa.qaautomation.core.manager.account.AccountManager;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.InscriptionPage;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.java_client.AppiumDriver;
import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

/**
 * Holds no state between steps apart from the helper, the page object and the platform flags, all
 * set once in the constructor.
 */
public class Inscription extends BaseStepDefinition {

	protected static Logger logger = Logger.getLogger(Inscription.class);

	private final PSELGenericsMethods genericsMethods ;
	private final PselRunContext runContext ;
	private final InscriptionPage inscriptionPage;
	
	/**
	 * Suffix appended to a random local part so that each run types an address no account has used
	 * before.
	 */
	private static final String END_EMAIL = "@gmail.com";
	/**
	 * Property keys, not literal text: they are resolved through runContext.getPropertyValue
	 * wherever they are used.
	 */
	private static final String EMAIL_INVALID = "inscription.invalid_mail";
    /**
     * Fixed values typed into the personal-information and limit fields; only the names and the
     * email are random.
     */
    private static final String BIRTHDATE = "01/01/1970";
	private static final String BIRTHCITY = "Paris";
	private static final String ADDRESS = "BOULEVARD DU MONTPARNASSE-75006 PARIS";
	private static final String DEPOSIT_LIMIT = "500";
	private static final String BET_LIMIT = "500";
	private static final String REQUIRED_INFORMATION = "inscription.information_requise";

	/**
	 * Element ids probed with findElements in checkErrorMessage, so the matching page-object label
	 * is read only when it is present.
	 */
	private static final String PAYMENT_ERROR_ID = "wup-payment-input-error-message";
	private static final String BET_ERROR_ID = "wup-bet-limit-input-error-message";
	private static final String DEPOSIT_ERROR_ID = "wup-deposit-limit-input-error-message";
	/**
	 * Attribute read on web, where an input's typed content is held in its value rather than its
	 * text.
	 */
	private static final String VALUE = "value";
	private static final String HISTORIC_GAME = "inscription.historic_game";
	private static final String INSCRIPTION_CONTEXT = "inscription.inscription_context";
	
	private static final String EMPTY_EMAIL_ERROR_MESSAGE		= "inscription.empty_email_error_message";
	private static final String EMPTY_PASSWORD_ERROR_MESSAGE	= "inscription.empty_password_error_message";
	private static final String INVALID_EMAIL_ERROR_MESSAGE		= "inscription.invalid_email_error_message";
	private static final String INVALID_PASSWORD_ERROR_MESSAGE	= "inscription.invalid_password_error_message";
	private static final String LESS_THAN_18_ERROR				= "inscription.less_than_18_error";
	
	/**
	 * Read once from the run context in the constructor. When both are false the web path is
	 * taken.
	 */
	Boolean isAndroid;
	Boolean isIos;
	
	/**
	 * Builds the helper and the page object from the same run context, so both act on the driver
	 * it holds.
	 */
	public Inscription(PselRunContext runContext) throws Exception {
		super(runContext);
		this.runContext = runContext ;
		genericsMethods = new PSELGenericsMethods(this.runContext);
		inscriptionPage = new InscriptionPage(runContext.getDriver());
		isAndroid = runContext.isAndroid();
		isIos = runContext.isIOS();
	}

	/**
	 * Android reaches the sign-up button in the web-view context and switches back to native
	 * afterwards, so the next step starts from the native context as this one did.
	 */
	@And("Ouvrir le parcours inscription")
	public void ouvrirParcourInscription() throws Exception {
		try {
			Thread.sleep(3000);
			if(isAndroid) {
				genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
			}
			genericsMethods.isDisplayedElement(runContext, inscriptionPage.boutonInscription);
			genericsMethods.clickElement(inscriptionPage.boutonInscription);
			if (isAndroid) {
				genericsMethods.switchContextTo(ContextType.NATIVE_APP);
			}
		} catch (Exception e) {
			// Records the exception and the failing step name on the run context before
			// rethrowing, so the report shows which step broke while the runner still marks the
			// step failed; every step repeats this pattern.
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Ouvrir le parcours inscription"));
			throw e;
		}
	}
	
	@When("Je saisis un mail de format invalide")
	public void saisirEmailInvalid() throws Exception {
		try {
			Thread.sleep(3000);
			// Android types straight into the element. Other platforms go through setText, and iOS
			// then taps the close-keyboard button to dismiss the keyboard.
			if(isAndroid) {
				inscriptionPage.email.sendKeys(runContext.getPropertyValue(EMAIL_INVALID));
				
			} else {
				genericsMethods.setText(inscriptionPage.email, runContext.getPropertyValue(EMAIL_INVALID));			
				if (isIos) {
					genericsMethods.clickElement(inscriptionPage.closeKeyboardButton);
				}
			}		
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je saisis un mail de format invalide"));
			throw e;
		}		
	}
	
	/**
	 * The step text gives the required counts, and the password is built one short on each.
	 */
	@And("Je saisis un mot de passe inferieur a {int} caracteres et {int} chiffres")
	public void saisirPasswordInvalid(int nbLetter, int nbDigit) throws Exception{
		try {
			Thread.sleep(3000);
			// With 8 and 2 the password is 7 random letters followed by 1 random digit, 8
			// characters in all. A count of 0 gives a length of -1, and RandomStringUtils then
			// throws IllegalArgumentException, which the catch block records and rethrows.
			String generatedPasswordStr = RandomStringUtils.random(nbLetter-1, true, false);
			String generatedPasswordNb = RandomStringUtils.randomNumeric(nbDigit-1);
			String generatedPassword = StringUtils.concat(generatedPasswordStr,generatedPasswordNb);
			
			if (isAndroid) {
				inscriptionPage.password.sendKeys(generatedPassword);
			} else {
				inscriptionPage.password.sendKeys(generatedPassword);
				genericsMethods.setText(inscriptionPage.password, generatedPassword);
				if (isIos) {
					genericsMethods.clickElement(inscriptionPage.closeKeyboardButton);
				}
			}
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, 
					StringUtils.concat("Je saisis un mot de passe inferieur a ",nbLetter, " caracteres et ", nbDigit, " chiffres"));
			throw e;
		}
	}

	/**
	 * The quoted text in the step is a property key, not the message itself; checkErrorMessage
	 * resolves it and picks which field's error label to read.
	 */
	@Then("Un message d erreur est affiche indiquant {string}")
	public void msgErreurEmailInvalid(String msgErreur) throws Exception {
		try {
			Thread.sleep(2000);
			checkErrorMessage(msgErreur);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat("Un message d erreur est affiche indiquant ", msgErreur));
			throw e;
		}
	}
	
		
	@When("Je valide le formulaire")
	public void validerFormulaire() throws Exception {
		try {
			Thread.sleep(3000);
			// Scrolls down first so the next button can be reached before it is clicked.
			genericsMethods.scrollDown(runContext.getDriver());
			genericsMethods.clickElement(inscriptionPage.suivant);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je valide le formulaire"));
			throw e;
		}
	}
	
	@When("Je saisis email")
	public void saisirEmail() throws Exception {
		try {
			Thread.sleep(5000);
			// A seven-character random alphanumeric local part plus END_EMAIL.
			String randomName = RandomStringUtils.random(7, true, true);
			String randomEmail = randomName + END_EMAIL;
			
			// Android and iOS use sendKeys directly, and only the web path uses setText.
			if (!runContext.isWeb()) {	
				inscriptionPage.email.sendKeys(randomEmail);
				if (isIos) {
					genericsMethods.clickElement(inscriptionPage.closeKeyboardButton);
				}
			} else {
				genericsMethods.setText(inscriptionPage.email, randomEmail);
			}
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je saisis email"));
			throw e;
		}
	}
	
	@When("Je saisis email existant")
	public void saisiEmailExistant() throws Exception {
		try {
			Thread.sleep(3000);

	        // Picks a confirmed account for the context named by the HISTORIC_GAME property, so
	        // the typed login is one that already exists. There is no null check here: a null
	        // account makes getLogin throw NullPointerException, which is recorded and rethrown.
	        AccountManager accountManager = new AccountManager();
	        Account account = accountManager.recupererCompteFromTypeAndContext(
	        		AccountTypeEnum.CONFIRME.getAccountType(), runContext.getPropertyValue(HISTORIC_GAME),
	        		runContext.getContext().getAccounts());
			
			if (isAndroid) {
				inscriptionPage.email.sendKeys(account.getLogin());
			
			} else {

				genericsMethods.setText(inscriptionPage.email,  account.getLogin());
				if (isIos) {
					genericsMethods.clickElement(inscriptionPage.closeKeyboardButton);
				}
			}

		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je saisis email existant"));
			throw e;
		}
	}
	
	@When("Je saisis Mot de passe")
	public void saisirPassword() throws Exception {
		try {
			Thread.sleep(5000);
	        AccountManager accountManager = new AccountManager();
	        // Uses the INSCRIPTION_CONTEXT property as the context, unlike the existing-email
	        // step. A null result becomes an explicit exception before anything is typed.
	        Account account = accountManager.recupererCompteFromTypeAndContext(
	        		AccountTypeEnum.CONFIRME.getAccountType(), runContext.getPropertyValue(INSCRIPTION_CONTEXT),
	        		runContext.getContext().getAccounts());
	        if(account == null) {
	        	throw new Exception("Le compte est null");
	        }
			// Marks the account as the logged one on the run context before typing, so that record
			// is set even if the typing then fails.
			runContext.setLogged(account);

			if (isAndroid) {
				inscriptionPage.password.sendKeys(account.getPassword());
			} else {
				genericsMethods.setText(inscriptionPage.password, account.getPassword());	
				if (isIos) {
					genericsMethods.clickElement(inscriptionPage.closeKeyboardButton);
				}
			}
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je saisis Mot de passe"));
			throw e;
		}
	}

	@When("Je saisis une date d anniversaire d un mineur")
	public void saisirDateNaissanceMineur() throws Exception {
		try {
			// Subtracting 17 years from today gives a user who is 17 and under 18. For day 15,
			// month 03 of year Y, the field receives "1503" followed by Y−17, with no separators.
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.YEAR, -17);
			SimpleDateFormat formatDate = new SimpleDateFormat("ddMMyyyy");

			String dateNaissanceMineur = formatDate.format(calendar.getTime());
			if (runContext.isWeb()) {
				genericsMethods.setText(inscriptionPage.birthdate, dateNaissanceMineur);
			} else {
				// The mobile path clicks the field through loopOnWebElement with the timeout at
				// index 2 of LOOP_TIMEOUT_IN_SECOND. It then dismisses the keyboard (hideKeyboard
				// on Android, the close button on iOS) and scrolls until the next button is
				// displayed, so the validation step can click it.
				AppiumDriver appiumDriver = (AppiumDriver) runContext.getDriver();
				genericsMethods.loopOnWebElement("CLICK ON BIRTHDATE INPUT", "CLICK",
						inscriptionPage.birthdate, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
				inscriptionPage.birthdate.sendKeys(dateNaissanceMineur);			
				if(isAndroid) {
					appiumDriver.hideKeyboard();
				} else {
					genericsMethods.clickElement(inscriptionPage.closeKeyboardButton);
				}
				genericsMethods.scrollDownUntilElementDisplayed(inscriptionPage.suivant, appiumDriver);
			}
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je saisis une date d anniversaire d un mineur"));
			throw e;
		}
		
	}
	
	@Then("^Affichage messages erreurs formulaire$")
	public void afficherMessageErreurFormulaire1() throws Exception {
		try {
			Thread.sleep(3000);
			// The two error labels are read in the web-view context on Android. Each is compared
			// with the resolved message for an empty field.
			if (isAndroid) {
				genericsMethods.switchContextTo(ContextType.WEB_VIEW_RECETTE);
			}		
			genericsMethods.assertEquals(runContext, 
					genericsMethods.getText(inscriptionPage.emailErrorMsg), 
					runContext.getPropertyValue(EMPTY_EMAIL_ERROR_MESSAGE));
			
			genericsMethods.assertEquals(runContext, 
					genericsMethods.getText(inscriptionPage.passwordErrorMsg), 
					runContext.getPropertyValue(EMPTY_PASSWORD_ERROR_MESSAGE));

			
			// iOS returns the view upward after reading the labels, which sit above the validation
			// button.
			if (isIos) {
				genericsMethods.scrollUp(runContext.getDriver());
			}
			if (isAndroid) {
				genericsMethods.switchContextTo(ContextType.NATIVE_APP);
			}
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Affichage messages erreurs formulaire"));
			throw e;
		}
	}
	
	@And("Je saisis mes informations personnelles")
	public void saisirInformationsPersonnelles() throws Exception {
		try {
			Thread.sleep(5000);
			// Assigned and used only in the Android branches; on other platforms it stays null and
			// is never dereferenced.
			AppiumDriver appiumDriver = null;
			genericsMethods.clickElement(inscriptionPage.civility);
			// Random seven-letter names with no digits, so each run submits a new identity while
			// the birth date and city stay constant.
			String randomLastName = RandomStringUtils.random(7, true, false);
			// On Android each field is clicked through loopOnWebElement, filled with sendKeys, and
			// the keyboard is hidden before the next field is clicked.
			if (isAndroid) {
				appiumDriver = (AppiumDriver) runContext.getDriver();
				genericsMethods.loopOnWebElement("CLICK ON LASTNAME INPUT", "CLICK",
						inscriptionPage.lastName, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
				inscriptionPage.lastName.sendKeys(randomLastName);
				
				appiumDriver.hideKeyboard();
			} else {
				genericsMethods.setText(inscriptionPage.lastName, randomLastName);
				if (isIos) {
					genericsMethods.clickElement(inscriptionPage.closeKeyboardButton);
				}
			}
			String randomFirstName = RandomStringUtils.random(7, true, false);
			
			if (isAndroid) {
				
				genericsMethods.loopOnWebElement("CLICK ON FIRSTNAME INPUT", "CLICK",
						inscriptionPage.firstName, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
				inscriptionPage.firstName.sendKeys(randomFirstName);
			
				appiumDriver.hideKeyboard();

				genericsMethods.loopOnWebElement("CLICK ON BIRTHDATE INPUT", "CLICK",
						inscriptionPage.birthdate, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
				inscriptionPage.birthdate.sendKeys(BIRTHDATE);

				appiumDriver.hideKeyboard();
				genericsMethods.loopOnWebElement("CLICK ON BIRTHCITY INPUT", "CLICK",
						inscriptionPage.birthCity, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
				inscriptionPage.birthCity.sendKeys(BIRTHCITY);
					
				appiumDriver.hideKeyboard();

			} else {
				genericsMethods.setText(inscriptionPage.firstName, randomFirstName);
				if (isIos) {
					genericsMethods.clickElement(inscriptionPage.closeKeyboardButton);
				}
				genericsMethods.setText(inscriptionPage.birthdate, BIRTHDATE);
				if (isIos) {
					genericsMethods.clickElement(inscriptionPage.closeKeyboardButton);
				}

				genericsMethods.setText(inscriptionPage.birthCity, BIRTHCITY);
			}

			// The city is typed and, after a pause, firstCity is clicked. The address then follows
			// the same type-then-pick pattern with firstAddress.
			Thread.sleep(2000);
			genericsMethods.clickElement(inscriptionPage.firstCity);			
			if (isAndroid) {
				// Android types the address first, then clicks the field both directly and through
				// loopOnWebElement.
				inscriptionPage.address.sendKeys(ADDRESS);
				genericsMethods.clickElement(inscriptionPage.address);
				genericsMethods.loopOnWebElement("CLICK ON ADDRESS INPUT", "CLICK",
						inscriptionPage.address, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
			} else {
				genericsMethods.setText(inscriptionPage.address, ADDRESS);
		
				}
			Thread.sleep(2000);
			genericsMethods.loopOnWebElement("CLICK ON FIRST ADDRESS FIELD", "CLICK",
					inscriptionPage.firstAddress, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
			
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je saisis mes informations personnelles"));
			throw e;
		}
	}
	
	@And("Je saisis Limite de depot")
	public void saisirLimiteDepot() throws Exception {
		try {
			Thread.sleep(2000);
			// Android clicks the preset element depositLimit100 instead of typing. Other platforms
			// type DEPOSIT_LIMIT into depositLimit.
			if (isAndroid) {	
				genericsMethods.loopOnWebElement("CLICK ON LIMIT DEPOSIT", "CLICK",
						inscriptionPage.depositLimit100, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
			} else {
				genericsMethods.setText(inscriptionPage.depositLimit, DEPOSIT_LIMIT);			
				if (isIos) {
					genericsMethods.clickElement(inscriptionPage.closeKeyboardButton);
				}
			}
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je saisis Limite de depot"));
			throw e;
		}		
	}
	
	@And("Je saisis ma limite de versement")
	public void saisirLimiteVersement() throws Exception {
		try {
			Thread.sleep(1000);
			// Android clicks the preset element betLimit500. Other platforms type BET_LIMIT into
			// betLimit.
			if (isAndroid) {
				genericsMethods.loopOnWebElement("CLICK ON BET LIMIT INPUT", "CLICK",
						inscriptionPage.betLimit500, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
			} else {
				genericsMethods.setText(inscriptionPage.betLimit, BET_LIMIT);
				if (isIos) {
					genericsMethods.clickElement(inscriptionPage.closeKeyboardButton);
				}
			}
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je saisis ma limite de versement"));
			throw e;
		}		
	}
	
	@And("Je clique sur enregistrer")
	public void enregistrer() throws Exception {
		try {
			Thread.sleep(2000);
			// Checks the button through isDisplayedElement before clicking it, the same guard used
			// by the other single-button steps.
			genericsMethods.isDisplayedElement(runContext, inscriptionPage.saveLimit);
			genericsMethods.clickElement(inscriptionPage.saveLimit);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur enregistrer"));
			throw e;
		}		
	}
	
	@And("Je ferme l inscription")
	public void fermerInscription() throws Exception {
		try {
			Thread.sleep(5000);
			genericsMethods.isDisplayedElement(runContext, inscriptionPage.closeInscription);
			genericsMethods.clickElement(inscriptionPage.closeInscription);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je ferme l inscription"));
			throw e;
		}
	}
	
	@And("Je clique plus tard")
	public void cliquerSurPlusTard() throws Exception {
		try {
			Thread.sleep(2000);
			if (isAndroid) {
				genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
			}
			if (runContext.isWeb()) {
				if (genericsMethods.isDisplayed(inscriptionPage.closeApp)) {
					genericsMethods.clickElement(inscriptionPage.closeApp);
				}
				Thread.sleep(5000);
				if (genericsMethods.isDisplayed(inscriptionPage.leaveModalApp)) {
					genericsMethods.clickElement(inscriptionPage.leaveModalApp);
				}
			}

			Thread.sleep(5000);
			if (genericsMethods.isDisplayed(inscriptionPage.noSecuriteConnexion)) {
				genericsMethods.clickElement(inscriptionPage.noSecuriteConnexion);
			}
			if (runContext.isWeb()) {
				Thread.sleep(5000);
				if (genericsMethods.isDisplayed(inscriptionPage.laterBtn)) {
					genericsMethods.clickElement(inscriptionPage.laterBtn);
				}
			}
			if (isAndroid) {
				genericsMethods.switchContextTo(ContextType.NATIVE_APP);
			}
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique plus tard"));
			throw e;
		}
	}
	
	@And("Je clique sur crediter mon compte")
	public void crediterUnCompte() throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.isDisplayedElement(runContext, inscriptionPage.creditAccount);
			genericsMethods.clickElement(inscriptionPage.creditAccount);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur crediter mon compte"));
			throw e;
		}
	}
	
	@Then("La popin m indiquant que l email est indisponible s affiche")
	public void popinEmailExistant() throws Exception {
		try {
			Thread.sleep(3000);
			// On Android the popin is looked up in the web-view context, and the driver returns to
			// native afterwards.
			if (isAndroid) {
				genericsMethods.switchContextTo(ContextType.WEB_VIEW_RECETTE);
				genericsMethods.isDisplayedElement(runContext, inscriptionPage.emailExist);	
				genericsMethods.switchContextTo(ContextType.NATIVE_APP);
			} else {

				genericsMethods.isDisplayedElement(runContext, inscriptionPage.emailExist);
			}			
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("La popin m indiquant que l email est indisponible s affiche"));
			throw e;
		}
	}
	
	@When("Je clique sur Modifier mon e-mail")
	public void modifierEmail() throws Exception {
		try {
			Thread.sleep(3000);
			// Android checks that the edit button is displayed in the web view before clicking it.
			// Other platforms click it directly.
			if (isAndroid) {
				genericsMethods.switchContextTo(ContextType.WEB_VIEW_RECETTE);
				genericsMethods.isDisplayedElement(runContext, inscriptionPage.editEmail);	
				genericsMethods.clickElement(inscriptionPage.editEmail);
				genericsMethods.switchContextTo(ContextType.NATIVE_APP);
			} else {
				genericsMethods.clickElement(inscriptionPage.editEmail);
			}			
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur Modifier mon e-mail"));
			throw e;
		}
	}
	
	@Then("La popin disparait")
	public void disparitionPopin() throws Exception {
		try {
			Thread.sleep(3000);
			// popInEmail is a list, so an empty list means no popin element is found, and that is
			// the passing case.
			genericsMethods.assertTrue(runContext, inscriptionPage.popInEmail.size() == 0);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("La popin disparait"));
			throw e;
		}
	}
	
	@And("Le champ email n est pas vide")
	public void emailNonVide() throws Exception {
		try {
			Thread.sleep(3000);
			// Native fields expose their content as text, while web inputs expose it through the
			// value attribute; either must differ from the empty string.
			if (!runContext.isWeb()) {
				genericsMethods.assertNotEquals(inscriptionPage.email.getText(), "");
			} else {
				genericsMethods.assertNotEquals(inscriptionPage.email.getAttribute(VALUE), "");
			}
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);  
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Le champ email n est pas vide"));
			throw e;
		}
	}

	/**
	 * Passes when the element's text contains the resolved message after replaceUnicodeCharacters,
	 * so extra text around the message is allowed. A null element skips the assertion entirely;
	 * checkErrorMessage uses this for labels that are not present.
	 */
	private void checkEquality(final String msg, final WebElement webElement) throws Exception {
		if (webElement != null) {

			final String message = webElement.getText();
			String errorMessage = StringUtils.replaceUnicodeCharacters(runContext.getPropertyValue(msg));
			boolean isContained = message.contains(errorMessage);

			genericsMethods.assertTrue(runContext, isContained);
		}
	}
	
	/**
	 * The key is resolved and compared, ignoring case, with the resolved values of four known
	 * keys, and the first match decides which label is read. A message that matches none of them
	 * returns without any assertion.
	 */
	private void checkErrorMessage(String msgError) throws Exception {
		if (runContext.getPropertyValue(msgError).equalsIgnoreCase(runContext.getPropertyValue(INVALID_EMAIL_ERROR_MESSAGE))) {
			if (isAndroid) {
				genericsMethods.switchContextTo(ContextType.WEB_VIEW_RECETTE);
			}
			WebElement webElement = inscriptionPage.emailErrorMsg;
			checkEquality(msgError, webElement);
			if (isAndroid) {
				genericsMethods.switchContextTo(ContextType.NATIVE_APP);
			}
		}
		else if (runContext.getPropertyValue(msgError).equalsIgnoreCase(runContext.getPropertyValue(INVALID_PASSWORD_ERROR_MESSAGE))) {
			if (isAndroid) {
				genericsMethods.switchContextTo(ContextType.WEB_VIEW_RECETTE);
			}
			WebElement webElement = inscriptionPage.passwordErrorMsg;
			checkEquality(msgError, webElement);
			if (isAndroid) {
				genericsMethods.switchContextTo(ContextType.NATIVE_APP);
			}
		}	
		else if (runContext.getPropertyValue(msgError).equalsIgnoreCase(runContext.getPropertyValue(LESS_THAN_18_ERROR))){
            // The birth-date error is awaited in the DETECT mode of loopOnWebElement. A false
            // result fails the step with an explicit exception rather than leaving the check out.
            boolean isBirthdateErrorMsgDetected = genericsMethods.loopOnWebElement(
            		"DETECTION MESSAGE ERREUR", "DETECT",
            		inscriptionPage.birthdateErrorMsg, Constants.LOOP_TIMEOUT_IN_SECOND[2]);

			if(isBirthdateErrorMsgDetected) {
				checkEquality(msgError, inscriptionPage.birthdateErrorMsg);
			} else {
				logger.debug("ERROR MESSAGE NOT DETECTED");
				throw new Exception("ERROR MESSAGE NOT DETECTED");
			}
		}
		else if (runContext.getPropertyValue(msgError).equalsIgnoreCase(runContext.getPropertyValue(REQUIRED_INFORMATION))) {
			// findElements returns an empty list rather than throwing when an id is absent. So
			// each of the deposit, bet and payment labels is checked only if present, and when
			// none is present the branch asserts nothing.
			List<WebElement> depositElement = runContext.getDriver().findElements(By.id(DEPOSIT_ERROR_ID));

			WebElement webElement = depositElement.size() > 0 ? inscriptionPage.deposit_error_msg : null;
			checkEquality(msgError, webElement);

			List<WebElement> betElement = runContext.getDriver().findElements(By.id(BET_ERROR_ID));
			webElement = betElement.size() > 0 ? inscriptionPage.bet_error_msg : null;
			checkEquality(msgError, webElement);

			List<WebElement> paymentElement = runContext.getDriver().findElements(By.id(PAYMENT_ERROR_ID));
			webElement = paymentElement.size() > 0 ? inscriptionPage.payment_error_msg : null;
			checkEquality(msgError, webElement);
		}

	}
}
