/*
 * Cucumber step definitions drive a FAQ and contact-form journey through Selenium: opening a FAQ
 * category and question, checking the popup, opening the "Ecrivez-nous" form, choosing the account
 * branch, filling identity or address fields from run-context properties, submitting, and checking
 * the confirmation or the landing on the FAQ page. Each step starts with a fixed sleep, then acts
 * on elements of a FaqPage built from the run context's driver. On failure each step passes the
 * exception and its step text to handleExceptionForStepDefinitions, then rethrows it. Steps share
 * only the page object and run context, so the Gherkin scenario sets their order; the form steps
 * assume the form is already open.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.FaqPage;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.Select;

public class Faq extends PselStepDefinition {

    /** Logger */
    protected static Logger logger = Logger.getLogger(Faq.class);

    /** The generics methods. */
    private final PSELGenericsMethods genericsMethods;

    /** The run context */
    private final PselRunContext runContext;

    /** FAQ page */
    private final FaqPage faqPage;
    /**
     * Step texts are used both as the Cucumber annotation values and as the text reported on
     * failure, so the report names exactly the step that was matched.
     */
    private static final String REDIRECTION_FAQ = "Je suis redirige vers la page web de la faq";
    private static final String CLIQUER_QUESTION = "Je clique sur une question";
    private static final String OUVERTURE_POPUP = "La pop-up s ouvre";
    private static final String CLIQUER_ECRIVEZ_NOUS = "Je clique sur Ecrivez-nous";
    /**
     * The {string} placeholder is passed to the method as its argument, and it is replaced by the
     * actual value when a failure is reported.
     */
    private static final String CLIQUER_CHAMP_FORMULAIRE = "Je clique sur le champ {string} dans le formulaire";
    private static final String REMPLIS_CHAMPS_FORMULAIRE = "Je remplis tous les champs de formulaire";
    private static final String REMPLIS_CHAMPS_FORMULAIRE_RESTANTS = "Je remplis tous les champs restants de formulaire";
    private static final String CHAMPS_PREREMPLIS = "Certains champs sont preremplis";
    private static final String SOUMISSION_FORMULAIRE = "Je le soumets";
    private static final String ENVOIE_MESSAGE = "Le message s envoie correctement";
    /**
     * These are property keys, not values; every use resolves them through
     * runContext.getPropertyValue when the step runs.
     */
    private static final String QUESTION_FAQ = "faq.question_faq";
    private static final String FAQ_EMAIL = "faq.email";
    private static final String FAQ_LASTNAME = "faq.lastname";
    private static final String FAQ_FIRSTNAME  = "faq.firstname";
    private static final String FAQ_BIRTHDAY = "faq.birthday";
    private static final String FAQ_BIRTHMONTH = "faq.birthmonth";
    private static final String FAQ_BIRTHYEAR = "faq.birthyear";
    private static final String FAQ_MESSAGE = "faq.message";
    private static final String FAQ_ZIPCODE = "faq.zipcode";
    private static final String FAQ_CITY = "faq.city";
    private static final String FAQ_ADDRESS = "faq.address";
    /**
     * These are the only two values the CLIQUER_CHAMP_FORMULAIRE step accepts, compared
     * case-sensitively by the switch.
     */
    private static final String NON = "Non";
    private static final String OUI = "Oui";
    /**
     * This is the attribute read to test whether an input or select currently holds a value.
     */
    private static final String VALUE = "value";
    private static final String FAQ_URL = "faq.url";


    // CONSTRUCTEUR Faq

    /**
     * Instantiates the FAQ step definitions.
     *
     * @param runContext the run context
     * @throws Exception the exception
     */
    public Faq(PselRunContext runContext) throws Exception {
        // The page object is created from runContext.getDriver() at construction, so the run
        // context must already have its driver when Cucumber instantiates this class.
        super(runContext);
        this.runContext = runContext;
        this.genericsMethods = new PSELGenericsMethods(runContext);
        this.faqPage = new FaqPage(runContext.getDriver());

    }

    // METHODES DE SELENIUM ("action")

    @When(CLIQUER_QUESTION)
    public void cliquerSurUneQuestion() throws Exception {
        try{
            // This holds the label whose text matches the configured question; it stays null when
            // none matches.
            WebElement moneyDeposit = null;
            Thread.sleep(3000);
            genericsMethods.clickElement(faqPage.categoryFaq);

            Thread.sleep(2000);
            // The loop does not break, so when several labels match the question text (ignoring
            // case), the last one is kept.
            for (WebElement label : faqPage.labels) {
                if(label.getText().equalsIgnoreCase(runContext.getPropertyValue(QUESTION_FAQ))){
                    moneyDeposit = label;
                }
            }

            // A Java assert only runs when the JVM enables assertions; when it runs, it stops the
            // step if no label matched.
            assert moneyDeposit != null;
            genericsMethods.clickElement(moneyDeposit);
        } catch (Exception e){
            // The exception is reported and then rethrown, so Cucumber still marks the step as
            // failed.
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_QUESTION);
            throw e;
        }
    }

    @Then(OUVERTURE_POPUP)
    public void ouverturePopUp() throws Exception {
        try{
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, faqPage.popupFaq);
        } catch (Exception e){
            handleExceptionForStepDefinitions(runContext, e, OUVERTURE_POPUP);
            throw e;
        }
    }

    @When(CLIQUER_ECRIVEZ_NOUS)
    public void cliquerSurEcrivezNous() throws Exception {
        try{
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, faqPage.writeToUs);
            genericsMethods.clickElement(faqPage.writeToUs);
        } catch (Exception e){
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_ECRIVEZ_NOUS);
            throw e;
        }
    }

    @And(CLIQUER_CHAMP_FORMULAIRE)
    public void remplirChampsFormulaireFaq(String boutonForm) throws Exception {
        try{
            Thread.sleep(3000);
            // The switch on the string is exact: "Oui" selects the has-account button, "Non" the
            // no-account button, and any other value, such as "oui", throws a bare Exception that
            // the catch block reports.
            switch (boutonForm) {
                case NON:
                    genericsMethods.isDisplayedElement(runContext, faqPage.noAccountBtn);
                    genericsMethods.clickElement(faqPage.noAccountBtn);
                    break;
                case OUI:
                    genericsMethods.isDisplayedElement(runContext, faqPage.hasAccountBtn);
                    genericsMethods.clickElement(faqPage.hasAccountBtn);
                    break;
                default:
                    throw new Exception();
            }
        } catch (Exception e){
            StringUtils stringUtils = new StringUtils();
            // For the argument "Non", the reported text becomes "Je clique sur le champ Non dans
            // le formulaire".
            handleExceptionForStepDefinitions(runContext, e, StringUtils.replaceParameterByValueInStepDefinition(CLIQUER_CHAMP_FORMULAIRE, boutonForm));
            throw e;
        }
    }

    @And(REMPLIS_CHAMPS_FORMULAIRE)
    public void remplirChampsFormulaireFaq() throws Exception {
        try{
            Thread.sleep(3000);
            // The civility button is clicked first, then the email is typed twice, into the email
            // and the confirmation fields, from the same property.
            genericsMethods.clickElement(faqPage.misterBtn);
            genericsMethods.setText(faqPage.emailInput, runContext.getPropertyValue(FAQ_EMAIL));
            genericsMethods.setText(faqPage.confirmationEmailInput, runContext.getPropertyValue(FAQ_EMAIL));
            genericsMethods.setText(faqPage.lastNameInput, runContext.getPropertyValue(FAQ_LASTNAME));
            genericsMethods.setText(faqPage.firstNameInput, runContext.getPropertyValue(FAQ_FIRSTNAME));
            // Selenium's selectByValue matches an option's value attribute, not its visible text,
            // so the birth properties must hold option values; if no option matches, it throws and
            // the catch block reports it.
            Select dropdown = new Select(faqPage.birthDaySelect);
            dropdown.selectByValue(runContext.getPropertyValue(FAQ_BIRTHDAY));
            dropdown = new Select(faqPage.birthMonthSelect);
            dropdown.selectByValue(runContext.getPropertyValue(FAQ_BIRTHMONTH));
            dropdown = new Select(faqPage.birthYearSelect);
            dropdown.selectByValue(runContext.getPropertyValue(FAQ_BIRTHYEAR));
            genericsMethods.setText(faqPage.messageTextArea, runContext.getPropertyValue(FAQ_MESSAGE));
        } catch (Exception e){
            handleExceptionForStepDefinitions(runContext, e, REMPLIS_CHAMPS_FORMULAIRE);
            throw e;
        }
    }

    @And(REMPLIS_CHAMPS_FORMULAIRE_RESTANTS)
    public void remplirChampsRestantsFormulaireFaq() throws Exception {
        try{
            Thread.sleep(3000);
            // The address, zip code and city are filled, and the message area is filled again from
            // the same faq.message property.
            genericsMethods.setText(faqPage.addressInput, runContext.getPropertyValue(FAQ_ADDRESS));
            genericsMethods.setText(faqPage.zipCodeInput, runContext.getPropertyValue(FAQ_ZIPCODE));
            genericsMethods.setText(faqPage.cityInput, runContext.getPropertyValue(FAQ_CITY));
            genericsMethods.setText(faqPage.messageTextArea, runContext.getPropertyValue(FAQ_MESSAGE));
        } catch (Exception e){
            handleExceptionForStepDefinitions(runContext, e, REMPLIS_CHAMPS_FORMULAIRE_RESTANTS);
            throw e;
        }
    }

    @Then(CHAMPS_PREREMPLIS)
    public void champsPremplis() throws Exception {
        try{
            Thread.sleep(3000);
            // Each field is checked to be non-empty, not compared with the configured properties;
            // for the selects, the value attribute is that of the selected option.
            genericsMethods.assertNotEquals(faqPage.emailInput.getAttribute(VALUE), "");
            genericsMethods.assertNotEquals(faqPage.lastNameInput.getAttribute(VALUE), "");
            genericsMethods.assertNotEquals(faqPage.firstNameInput.getAttribute(VALUE), "");
            genericsMethods.assertNotEquals(faqPage.birthMonthSelect.getAttribute(VALUE), "");
            genericsMethods.assertNotEquals(faqPage.birthDaySelect.getAttribute(VALUE), "");
            genericsMethods.assertNotEquals(faqPage.birthYearSelect.getAttribute(VALUE), "");
        } catch (Exception e){
            handleExceptionForStepDefinitions(runContext, e, CHAMPS_PREREMPLIS);
            throw e;
        }
    }

    @And(SOUMISSION_FORMULAIRE)
    public void soumissionFormulaire() throws Exception {
        try{
            Thread.sleep(3000);
            // The submit button's display is checked before it is clicked.
            genericsMethods.isDisplayedElement(runContext, faqPage.submitBtnForm);
            genericsMethods.clickElement(faqPage.submitBtnForm);
        } catch (Exception e){
            handleExceptionForStepDefinitions(runContext, e, SOUMISSION_FORMULAIRE);
            throw e;
        }
    }

    @Then(ENVOIE_MESSAGE)
    public void envoiMessage() throws Exception {
        try{
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, faqPage.confirmationSentMessage);
        } catch (Exception e){
            handleExceptionForStepDefinitions(runContext, e, ENVOIE_MESSAGE);
            throw e;
        }
    }

    @Then(REDIRECTION_FAQ)
    public void redirectionPageFaq() throws Exception {
        try{
            // This step waits longer than the others (5 s against 3 s) before checking the
            // landing.
            Thread.sleep(5000);
            // The check depends on the platform: on web, the first enabled element of the faqPage
            // list; on Android, the text of the mobile URL element; on iOS, the display of the
            // first faqPage element. Any other platform throws.
            if (runContext.isWeb()) {
                // When no element in the list is enabled, orElse gives null, which the following
                // assert stops when assertions are enabled.
                WebElement element = faqPage.faqPage.stream().filter(WebElement::isEnabled).findFirst().orElse(null);
                assert element != null;
                genericsMethods.assertTrue(runContext, element.isEnabled());
            } else if (runContext.isAndroid()) {
                WebElement element = faqPage.urlMobile;
                assert element != null;
                String expectedText = element.getText();
                // The Android check passes the element's visible text and the configured faq.url
                // value to assertContained.
                genericsMethods.assertContained(runContext, expectedText, runContext.getPropertyValue(FAQ_URL));
            } else if (runContext.isIOS()) {
                // Only the first element of the list is checked on iOS; get(0) throws when the
                // list is empty, and the exception is then reported by the catch block.
                genericsMethods.isDisplayedElement(runContext, faqPage.faqPage.get(0));
            } else {
                throw new Exception();
            }
        } catch (Exception e){
            handleExceptionForStepDefinitions(runContext, e, REDIRECTION_FAQ);
            throw e;
        }
    }

}
