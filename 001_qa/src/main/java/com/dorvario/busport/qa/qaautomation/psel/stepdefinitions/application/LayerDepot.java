/*
 * Cucumber step definitions drive and check a deposit layer in a browser: entering or picking an
 * amount, clearing it, closing the layer, filling card details and paying by card or PayPal. Each
 * step reads page elements from a LayerDepotBloc built on the run context's WebDriver and acts
 * through PSELGenericsMethods. Expected texts and card data come from run context properties
 * looked up by key. Every step first pauses with Thread.sleep, and on any exception it records the
 * exception in the run context, registers the failed step's text and rethrows. Steps share state
 * only through the browser page and the run context, so their order is set by the scenarios, for
 * example the preset amount click before the 25-euro check.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.application.common.stepdefinitions.BaseStepDefinition;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.LayerDepotBloc;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebElement;

public class LayerDepot extends BaseStepDefinition {

    
    /**
     * Helper used by every step for display checks, clicks, text entry and assertions; it is built
     * from the same run context.
     */
    private final PSELGenericsMethods genericsMethods;
    
    /**
     * Gives the WebDriver and property values by key, and is where failures are recorded.
     */
    private final PselRunContext runContext;
    
    /**
     * Page object holding the deposit layer's elements, bound to the driver taken from the run
     * context at construction.
     */
    private final LayerDepotBloc layerDepotBloc;
    
    /**
     * Shared by all instances; used only to log the error text for an unknown card-data or popin
     * keyword.
     */
    protected static Logger logger = Logger.getLogger(LayerDepot.class);
    
    /**
     * Name of the attribute read to get an input's current content, since getText on an input
     * field does not return what was typed into it.
     */
    private static final String VALUE = "value";
    
    /**
     * Expected amount after clicking the preset amount button; the comparison is on strings, so a
     * value such as 25.00 would not match.
     */
    private static final String MONTANT_25_EUROS = "25";
    /**
     * Property keys resolved through runContext.getPropertyValue; the two card number keys are
     * prefixes that get an index from 1 to 4 appended.
     */
    private static final String CVV = "layer.cvv"; 
    private static final String INVALID_CVV= "layer.invalid_cvv";
    private static final String NUM_CARTE ="layer.num_carte_"; 
    private static final String INVALID_NUM_CARTE = "layer.invalid_num_carte_";
    private static final String EXPIRATION_CARTE_MOIS = "layer.expiration_carte_mois";
    private static final String EXPIRATION_CARTE_ANNEE = "layer.expiration_carte_annee";
    private static final String ERREUR_INFORMATION_BANCAIRE = "layer.error_bancaire";
    private static final String ERREUR_POPIN = "layer.error_popin";
    /**
     * Gherkin keywords: BONNES and MAUVAISES choose valid or invalid card data, SUCCES and ECHEC
     * choose which popin to check. Matching is exact and case-sensitive.
     */
    private static final String BONNES= "bonnes";
    private static final String MAUVAISES = "mauvaises";
    private static final String SUCCES= "succes";
    private static final String ECHEC = "echec";
    
    /**
     * Constructeur/d'instanciation de la classe LayerDepot
     * @param : runContext sert à transmettre des infos sur le navigateur utilisé et assiociées une couche.
     */
    public LayerDepot(final PselRunContext runContext) throws Exception{
        // The driver must already exist in the run context, because the page object is built from
        // it straight away.
        super(runContext);
        this.runContext = runContext;
        this.genericsMethods = new PSELGenericsMethods(runContext);
        this.layerDepotBloc =  new LayerDepotBloc(runContext.getDriver());
    }

    /**
     * Step definitions  affichage du layer de depot 
     */
    @Then("Le layer de depot s affiche")
    public void affichageLayer() throws Exception {
        try {
            // Fixed three-second wait with no polling, used by every step except the payment popin
            // check, which waits ten seconds.
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext,layerDepotBloc.layerDepot);
        } catch(Exception e){
             // Failure handling shared by all steps: keep the exception in the run context, record
             // the step text, then rethrow so Cucumber marks the step as failed.
             genericsMethods.addExceptionInTestRunContext(runContext, e);
             genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("Le layer de depot s affiche"));
             throw e;
        }  
     }
    
    /**
     * Step definitions renseigner montant val. 
     */
    @When("Je renseigne un montant de {int} euros")
    public void renseignerMontantDeDepot(final int montant) throws Exception {
        try {
            Thread.sleep(3000);
            // The {int} placeholder value is typed as its decimal text, so 40 becomes the string
            // 40.
            genericsMethods.setText(this.layerDepotBloc.totalDepot, String.valueOf(montant));
        } catch(Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("Je renseigne un montant de ",montant," euros"));
            throw e;
        }
    }
  
    
    /**
     * Step definitions  d'affichage de l'erreur. 
     */
    @Then("Affichage du message d erreur layer de depot {string}")
    public void affichageMessageErreur(final String message) throws Exception {
        try {
            Thread.sleep(3000);
            // The step argument is a property key, not the literal message. The expected text is
            // looked up and then compared with the element's visible text.
            genericsMethods.assertEquals(runContext, this.layerDepotBloc.errorMessageDepot.getText(), 
                    runContext.getPropertyValue(message));
        } catch(Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("Affichage du message d erreur layer de depot ",message));
            throw e;
        } 
    } 
    
    /**
     * Step definitions cliquer sur la croix dans le champ de mise. 
     */
    @And("Je clique sur la croix dans le champ de mise")
    public void cliquerSurLaCroixDansChampDeMise() throws Exception {  
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, layerDepotBloc.totalDepot);
            // The amount field is clicked before the clear button is looked for, and that button
            // is checked for display only after the click.
            genericsMethods.clickElement(layerDepotBloc.totalDepot);    
            genericsMethods.isDisplayedElement(runContext, layerDepotBloc.clearMessageDepot);
            genericsMethods.clickElement(layerDepotBloc.clearMessageDepot);
         } catch(Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("Je clique sur la croix dans le champ de mise"));
            throw e;
         } 
    }
    
    /**
     * Step definitions champ se vide. 
     */
    @Then("Le champ se vide")
    public void champQuiSeVide() throws Exception  {
        try  {
            Thread.sleep(3000);
            // Reads the input's value attribute rather than its text, and requires it to be
            // exactly the empty string.
            genericsMethods.assertEquals(runContext, this.layerDepotBloc.totalDepot.getAttribute(VALUE),"");
        } catch(Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("Le champ se vide"));
            throw e;
        }
   } 
    
    /**
     * Step definitions cliquer sur la croix de fermeture. 
     */
    @When("Je clique sur la croix de fermeture")
    public void cliquerSurLaCroixDeFermeture() throws Exception  {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, layerDepotBloc.dimissButtonDepot);
            genericsMethods.clickElement(layerDepotBloc.dimissButtonDepot);
        } catch(Exception e)  {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("Je clique sur la croix de fermeture"));
            throw e;
        }
   }
    
    /**
     * Step definitions de non-affichage du layer de dépot. 
     */
    @Then("Le layer de depot ne s affiche plus")
    public void  nonAffichageLayerDeDepot() throws Exception  {
        try {
            Thread.sleep(3000);
            // Here isDisplayed yields a boolean instead of asserting, and assertFalse fails the
            // step if the layer is still visible.
            genericsMethods.assertFalse(runContext, genericsMethods.isDisplayed(layerDepotBloc.layerDepot));   
        } catch(Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("Le layer de depot ne s affiche plus"));
            throw e; 
        }  
   }

    /**
     * Step definitions montant doit s'afficher dans champ de mise. 
     */
    @Then("Le champ s affiche dans le champ Montant a crediter")
    public void affichageMontantACrediter() throws Exception {
        try {
            Thread.sleep(3000);
            // Expects the value left by the preset amount click in cliquerSurMontantRenseigne, so
            // that step must run earlier in the scenario.
            genericsMethods.assertEquals(runContext, MONTANT_25_EUROS, this.layerDepotBloc.totalDepot.getAttribute(VALUE));                
        } catch(Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("Le champ s affiche dans le champ Montant a crediter"));
            throw e;
        } 
  
   }
    
    /**
     * Step definitions modes de paiement en fonction du montant. 
     */
    @And("Je suis redirige vers la popin de moyen de paiement")
    public void redirectionVersMoyenDePaiement() throws Exception  {
        try {
            Thread.sleep(3000);
            genericsMethods.isDisplayedElement(runContext, layerDepotBloc.wayPayment);
        } catch(Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("Je suis redirige vers la popin de moyen de paiement"));
            throw e;
        }  
   }
    
    /**
     * Step definitions saisir  les bonnes/mauvaises informations bancaires. 
     */

    @When("Je renseigne des {string} informations de carte bancaire")
    public void renseignementDesInformationsBancaires(String valid) throws Exception  {
        try {
            Thread.sleep(3000);
            String validElement; 
            String cvv;
            // A null argument makes this String switch throw NullPointerException, which the catch
            // handles like any other failure.
            switch (valid) {
                case BONNES:
                    validElement = NUM_CARTE;
                    cvv=CVV;
                break; 
                case MAUVAISES:
                    validElement =INVALID_NUM_CARTE;
                    cvv=INVALID_CVV;
                break;
                // Any other word logs the configured error text and throws a bare Exception, so
                // the step fails before any field is touched.
                default:
                    logger.error(this.runContext.getPropertyValue(ERREUR_INFORMATION_BANCAIRE));
                    throw new Exception(); 
            }  
            // Keeps only the frames visible now, in page order. The first must hold the card
            // number field and the second the CVV field, so fewer than two visible frames makes a
            // later get call throw.
            List<WebElement> displayedIframe = layerDepotBloc.iframes
                    .stream().filter(WebElement::isDisplayed)
                    .collect(Collectors.toList()); 
            // The card number input sits inside a frame, so the driver switches into it before
            // typing.
            runContext.getDriver().switchTo().frame(displayedIframe.get(0));
            Thread.sleep(2000); 
            // Runs for index 1 to 4 and types four property values into the same number field,
            // using keys made of the chosen prefix followed by 1, 2, 3 and 4.
            for (int index = 1; index < 5; index++) {
                Thread.sleep(1000);
                genericsMethods.setText(layerDepotBloc.numCarte,runContext.getPropertyValue(StringUtils.concat(validElement,index)));
            } 
            // Returns to the main document, where the expiry field is looked up; searching while
            // still inside the frame would not find it.
            runContext.getDriver().switchTo().defaultContent();
            Thread.sleep(1000);
            // Month and then year are typed into the same expiry field, one after the other.
            genericsMethods.setText(layerDepotBloc.expirationDate, runContext.getPropertyValue(EXPIRATION_CARTE_MOIS));
            Thread.sleep(1000); 
            genericsMethods.setText(layerDepotBloc.expirationDate, runContext.getPropertyValue(EXPIRATION_CARTE_ANNEE));
            // The CVV field sits in the second visible frame. The list captured earlier is reused,
            // so the frames must not change during the step.
            runContext.getDriver().switchTo().frame(displayedIframe.get(1));
            Thread.sleep(1000); 
            genericsMethods.setText(layerDepotBloc.cvv, runContext.getPropertyValue(cvv));
            // Switching back to the main document leaves the driver ready for the pay button step.
            runContext.getDriver().switchTo().defaultContent();
        } catch(Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("Je renseigne des ",valid," informations de carte bancaire"));
            throw e;
        }  
   }

    /**
     * Step definitions valider le paiement. 
     */
    @And("Je clique sur le bouton Payer par carte")
    public void payerParCarte() throws Exception  {
        try {
            Thread.sleep(3000);
            // The button is checked for display before the click that submits the card payment.
            genericsMethods.isDisplayedElement(runContext, layerDepotBloc.payBtn);
            genericsMethods.clickElement(layerDepotBloc.payBtn);
        } catch(Exception e) {
             genericsMethods.addExceptionInTestRunContext(runContext, e);
             genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("Je clique sur le bouton Payer par carte"));
             throw e;
         }  
    }

    /**
     * Step definitions message d'erreur ou de succés validation du paiement. 
     */
    @Then("La popin {string} de paiement s affiche")
    public void affichagePopInSuccesPaiement(String type) throws Exception  {  
        try {
            // Ten-second wait, the longest in this class, before the result popin is checked.
            Thread.sleep(10000);
            WebElement popin;
            // SUCCES checks the success popin and ECHEC the canceled-payment popin, so one step
            // covers both outcomes.
            switch (type) {
                case SUCCES:
                    popin = layerDepotBloc.successPayment;
                break; 
                case ECHEC:
                    popin=layerDepotBloc.canceledPayment;
                break;
                default:
                    logger.error(this.runContext.getPropertyValue(ERREUR_POPIN));
                    throw new Exception();
            }
            genericsMethods.isDisplayedElement(runContext, popin);
        } catch(Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("La popin ",type," de paiement s affiche"));
            throw e;
        }   
   }

    /**
     * Clique sur un montant pré-renseigné 
     */
    @When("Je clique sur un montant renseigne")
    public void cliquerSurMontantRenseigne() throws Exception  {
        try {
            Thread.sleep(3000);
            // Clicks the preset 25 amount button, whose value affichageMontantACrediter later
            // expects in the amount field.
            genericsMethods.isDisplayedElement(runContext, layerDepotBloc.amount25);
            genericsMethods.clickElement(layerDepotBloc.amount25);
        } catch(Exception e) {   
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("Je clique sur un montant renseigne"));
            throw e;
        }
   }
    
    /**
     * Step definitions Selectionner le mode de paiement par PayPal. 
     */
    @When("Je selectionne le mode de paiement par PayPal")
    public void selectionPaimentPaypal() throws Exception  {
        try {
            Thread.sleep(3000);
            // The PayPal button is checked for display before it is clicked; no later step here
            // checks what follows.
            genericsMethods.isDisplayedElement(runContext, layerDepotBloc.paypalBtn);
            genericsMethods.clickElement(layerDepotBloc.paypalBtn);
        } catch(Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("Je selectionne le mode de paiement par PayPal"));
            throw e;
        }  
   }

    /**
     * Étape de fermer la popup
     */
    @Then("J annule la transaction")
    public void annulationTransaction() throws Exception  {
        try {
            Thread.sleep(3000);
            // Cancelling is done only by clicking the popup's close element; there is no separate
            // cancel control.
            genericsMethods.isDisplayedElement(runContext, layerDepotBloc.fermeturePopup);
            genericsMethods.clickElement(layerDepotBloc.fermeturePopup);
        } catch(Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,StringUtils.concat("J annule la transaction"));
            throw e;
       }
   }

 }
