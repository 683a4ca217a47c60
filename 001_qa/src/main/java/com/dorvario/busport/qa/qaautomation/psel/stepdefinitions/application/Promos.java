/*
 * Cucumber step definitions that drive the promotions and challenges pages through Selenium. Each
 * step sleeps for a fixed delay, then checks, reads or clicks elements exposed by PromosPage and
 * asserts through PSELGenericsMethods against the shared PselRunContext. Nearly every step uses
 * the same catch block: it records the exception and the failed step text in the run context, then
 * rethrows. The bloc-click step instead passes the exception to handleDataExceptionToBeanAndLog.
 * The ranking count in elementClassement is written by the "Voir tout le classement" click step
 * and read by "Je peux voir tout le classement", so the click step must run earlier on the same
 * instance.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.application.common.stepdefinitions.BaseStepDefinition;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.PromosPage;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

/**
 * Step methods are matched by Cucumber through their annotation text, so changing that text breaks
 * any feature file that uses the old wording.
 */
public class Promos extends BaseStepDefinition { 
	
	/**
	 * Static, so one logger serves every instance; it is used only by the default branches and the
	 * bloc check to report unexpected input before throwing.
	 */
	protected static Logger logger=Logger.getLogger(Promos.class);
	private final PSELGenericsMethods genericsMethods;
	private final PselRunContext runContext;
	private final PromosPage promosPage;
	/**
	 * Property key rather than a URL; it is resolved through runContext.getPropertyValue when the
	 * page address is compared.
	 */
	private static final String URL="promos.url";
    private static final String MON_CLASSEMENT="Mon classement";
    /**
     * The asterisk is part of the literal, since a String switch compares with equals; the feature
     * step must pass exactly "Classement*" to reach this branch.
     */
    private static final String CLASSEMENT="Classement*";
    private static final String PARTICIPER="Participer";
    private static final String SUIVANT="Suivant";
    private static final String DECOUVRIR="Decouvrir";
    /**
     * Property key whose resolved text is logged when the wording step receives an unknown value.
     */
    private static final String BUTTON_ERROR="promo.button_error";
    private static final String TITLE_BAND="title-band";
    private static final String OBJECTIF="Objectif";
    private static final String CONDITIONS="Conditions";
    /**
     * Property key whose resolved text is logged when a title band is neither Objectif nor
     * Conditions.
     */
    private static final String NO_BLOC="promo.no_bloc";
    /**
     * Compared case-insensitively with the feature argument to decide whether the clicked element
     * must be swapped for its enclosing container.
     */
    private static final String A_VENIR="Defi a venir";
    /**
     * Relative XPath that climbs two levels, from the matched text element to its grandparent.
     */
    private static final String PARENTS="./../..";
    private static final String DEFI="DEFIS";
    /**
     * Compared after every digit has been removed from the countdown text, so "Début dans\n3
     * JOURS" becomes "Début dans\n JOURS" and matches. The accent is kept here because this text
     * is not accent-stripped.
     */
    private static final String COMPTE_A_REBOURS_JOURS="Début dans\n JOURS";
    private static final String COMPTE_A_REBOURS_HEURES="Début dans\n HEURES";
    /**
     * Number of ranking rows seen before the full ranking is opened; it stays 0 until
     * cliquerBoutonVoirClassement sets it.
     */
    private int elementClassement;
	
	/**
	 * The page object is built from the driver held by the run context at construction time, so
	 * the driver must already exist when Cucumber creates this class.
	 */
	public Promos(PselRunContext runContext) throws Exception {
		super(runContext);
		this.runContext = runContext;
		this.genericsMethods = new PSELGenericsMethods(runContext);
		this.promosPage = new PromosPage(runContext.getDriver());
	}
    
	
	@When("Je clique sur le bouton Promos")
	public void cliquerSurLesPromos()throws Exception{
		try {
			// A fixed pause instead of an explicit wait; every step starts with one, so each step
			// takes at least two to three seconds.
			Thread.sleep(3000);
			// Checks visibility first so that a hidden button fails the step before any click is
			// attempted.
			genericsMethods.isDisplayedElement(runContext, promosPage.promosBtn);
			genericsMethods.clickElement(promosPage.promosBtn);
		}catch (Exception e) {
			// Records the exception and the failing step text in the run context, then rethrows so
			// Cucumber marks the step as failed.
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur le bouton Promos"));
			throw e;
		}
	}
	@Then("Affichage des rubriques Promos Combi booste")
	public void affichagePagePromos() throws Exception{
		try {
			Thread.sleep(3000);
			// Exact string equality, so any query string or trailing slash in the current URL
			// fails the check.
			genericsMethods.assertEquals(runContext, runContext.getDriver().getCurrentUrl(), runContext.getPropertyValue(URL));
		}catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Affichage des rubriques Promos Combi booste"));
			throw e;
		}
	}
	
	
	@And("Je clique sur les promos du moment")
	public void cliquerPromosMoments()throws Exception{
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, promosPage.promosMoment);
			genericsMethods.clickElement(promosPage.promosMoment);
		}catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur les promos du moment"));
			throw e;
		}
	}
	
	@And("Je vois le bloc {string}")
	public void affichageBloc(String bloc)throws Exception{
		try {
			Thread.sleep(3000);
			// The String switch calls equals on bloc, so a null argument throws
			// NullPointerException, which the catch records like any other failure.
			switch (bloc) {
		case MON_CLASSEMENT:
			genericsMethods.isDisplayedElement(runContext, promosPage.monClassement);
			break;
		case CLASSEMENT:
			genericsMethods.isDisplayedElement(runContext, promosPage.classement);
			break;
			// Any name other than the two constants ends the step with a bare Exception after
			// logging.
			default:
				logger.error("Aucun bloc n'est present");
				throw new Exception() ;
			}
		}catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je vois le bloc ",bloc));
			throw e;
		}
	}
	@And("Je m inscris a un defi via la page details d un defi en cours")
	public void inscriptionDefi() throws Exception{
		try {
			Thread.sleep(3000);
			// The onboarding popup is closed first, presumably because it would otherwise cover
			// the list of challenges.
			genericsMethods.isDisplayedElement(runContext, promosPage.fermuturePopup);
			genericsMethods.clickElement(promosPage.fermuturePopup);
			Thread.sleep(2000);
			boolean isPresent=false;
			
			// Only the first "Participer" element found is clicked, in page order. isPresent only
			// requires at least one match.
			for(WebElement defi:promosPage.listDefisInfo) {
				if(defi.getText().equalsIgnoreCase(PARTICIPER)) {
					genericsMethods.isDisplayedElement(runContext, defi);
					genericsMethods.clickElement(defi);
				    isPresent=true;
				    break;
				}
			}
			// Fails the step when no element in listDefisInfo reads "Participer", ignoring case.
			genericsMethods.assertTrue(runContext, isPresent);
			Thread.sleep(3000);
			// After the chosen challenge opens, the participation button on its detail page is
			// clicked.
			genericsMethods.isDisplayedElement(runContext, promosPage.participationBouton);
			genericsMethods.clickElement(promosPage.participationBouton);
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je m inscris a un defi via la page details d un defi en cours"));
		    throw e;
		}
	}
	@Then("Une popin d erreur s affiche affichant le message {string}")
	public void affichageErreurPromo(String message) throws Exception{
		try {
			Thread.sleep(3000);
			// message is a property key, not the expected text itself; the popup text must equal
			// the value resolved from it.
			genericsMethods.assertEquals(runContext, promosPage.popupErrorParticipation.getText(), runContext.getPropertyValue(message));
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Une popin d erreur s affiche affichant le message ",message));
		    throw e;
		}
	}
	@And("Je ferme la pop-up onboarding")
	public void fermeturePopUpPromos() throws Exception{
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, promosPage.fermuturePopup);
			genericsMethods.clickElement(promosPage.fermuturePopup);
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je ferme la pop-up onboarding"));
		    throw e;
		}
	}
	@And("Je vois les details du bloc Mon classement")
	public void affichageDetailBlocMonClassement() throws Exception{
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, promosPage.detailMonClassmeent);
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je vois les details du bloc Mon classement"));
		    throw e;
		}
	}
	@And("Je vois les champs de connexion de Mon classement")
	public void affichageContenuConnexionMonClassement() throws Exception{
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, promosPage.contenuConnexion);
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je vois les champs de connexion de Mon classement"));
		    throw e;
		}
	}
	@Then("Je clique sur le bouton Voir tout le classement")
	public void cliquerBoutonVoirClassement() throws Exception{
		try {
			Thread.sleep(3000);
			// The row count is captured before the click, so it reflects the shortened ranking
			// shown on the first view.
			setElementClassement(promosPage.listElementClassement.size());
			genericsMethods.isDisplayedElement(runContext, promosPage.voirClassementBtn);
			genericsMethods.clickElement(promosPage.voirClassementBtn);
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur le bouton Voir tout le classement"));
		    throw e;
		}
	}
	@And("Je peux voir tout le classement")
	public void affichageClassement() throws Exception{
		try {
			Thread.sleep(3000);
			// Requires strictly more rows after opening the full ranking. For example, 5 rows
			// before and 20 after passes, while 5 and 5 fails.
			genericsMethods.assertTrue(runContext, getElementClassement() < promosPage.listElementClassement.size());
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je peux voir tout le classement"));
		    throw e;
		}
	}
	@Then("L onboarding s affiche")
	public void affichageOnboarding() throws Exception{
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, promosPage.onboarding);
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("L onboarding s affiche"));
		    throw e;
		}
	}
	@When("Je clique sur le bouton Suivant")
	public void cliquerSurBoutonSuivant()throws Exception{
		try {
			Thread.sleep(3000);
			// Index 1 is the second element matched by wordingSuivant. A list with fewer than two
			// elements throws IndexOutOfBoundsException, which the catch records.
			genericsMethods.isDisplayedElement(runContext, promosPage.wordingSuivant.get(1));
			genericsMethods.clickElement(promosPage.wordingSuivant.get(1));
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur le bouton Suivant"));
		    throw e;
		}
	}
	@And("Je vois le wording {string}")
	public void affichageWording(String wording)throws Exception{
		try {
			Thread.sleep(3000);
			switch (wording) {
			case SUIVANT:
				// Uses the same second element as the click step, so both steps check the same
				// button.
				genericsMethods.isDisplayedElement(runContext, promosPage.wordingSuivant.get(1));
				break;
            case DECOUVRIR:
            	genericsMethods.isDisplayedElement(runContext, promosPage.decouvrirBouton);
				break;
			default:
				logger.error(runContext.getPropertyValue(BUTTON_ERROR));
				// An unexpected wording fails the step after logging the message resolved from
				// BUTTON_ERROR.
				throw new Exception();
			}
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je vois le wording ",wording));
		    throw e;
		}
	}
	@When("Je clique sur un bloc {string}")
	public void cliquerSurDefi(String defi) throws Exception{
		try {
			Thread.sleep(3000);
			boolean isPresent=false;
			for(WebElement defiElement:promosPage.listDefis) {
				// Accents are stripped from the page text only, and compareTo requires an exact,
				// case-sensitive match. The feature argument must therefore be written without
				// accents; for example, "Défi à venir" on the page matches the argument "Defi a
				// venir".
				if(org.apache.commons.lang3.StringUtils.stripAccents(defiElement.getText()).compareTo(defi)==0) {
                    // An upcoming challenge is clicked through its enclosing container
                    if(defi.equalsIgnoreCase(A_VENIR))
                    	defiElement=defiElement.findElement(By.xpath(PARENTS));
                    // Scrolls the element into view before clicking, because matching elements may
                    // sit below the visible area.
                    genericsMethods.scrollDownUntilElementDisplayed(defiElement, runContext.getDriver());
    				genericsMethods.clickElement(defiElement);
    				isPresent=true;
    				break;
				}
			}
			// Fails the step when no challenge text matches the argument.
			genericsMethods.assertTrue(runContext, isPresent);
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur un bloc ",defi));
		    // Unlike the other steps, this catch does not rethrow; whether the step fails is left
		    // to handleDataExceptionToBeanAndLog.
		    genericsMethods.handleDataExceptionToBeanAndLog(runContext, e, logger);
		  }
	   }
	@And("Je clique sur me connecter")
	public void cliquerSurMeConnecter() throws Exception{
		try {
			Thread.sleep(3000);
			// Clicks the second element matched by connectionBouton without a visibility check;
			// fewer than two matches throws IndexOutOfBoundsException.
			genericsMethods.clickElement(promosPage.connectionBouton.get(1));
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur me connecter"));
		    throw e;
		}
	}
	@And("Je vois le bouton Je participe")
	public void affichageBoutonParticiper() throws Exception{
		try {
		    Thread.sleep(3000);
		    genericsMethods.isDisplayedElement(runContext, promosPage.participationBouton);
		}catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je vois le bouton Je participe"));
			throw e;
		}
	}
	@And("Je clique sur le bouton je participe")
	public void cliquerSurParticiper() throws Exception{
		try {
			Thread.sleep(3000);
			// No visibility check is made here; the scenario relies on an earlier step such as
			// affichageBoutonParticiper having confirmed the button.
			genericsMethods.clickElement(promosPage.participationBouton);
		}catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur le bouton je participe"));
			throw e;
		}
	}
	@Then("Je suis sur la page détaillee d un defi")
	public void affichagePageDetaillee() throws Exception{
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, promosPage.defiDetaillee);
		}catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je suis sur la page détaillee d un defi"));
			throw e;
		}
	}
	@When("Je clique sur le bouton back")
	public void cliquerBoutonBack() throws Exception{
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, promosPage.fermetureDetail);
			genericsMethods.clickElement(promosPage.fermetureDetail);
		}catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je clique sur le bouton back"));
			throw e;
		}
	}
	@Then("Je constate que je suis redirige vers la liste des defis")
	public void redirectionListeDefi() throws Exception{
		try {
			Thread.sleep(3000);
			// Every listed challenge must be displayed. The loop passes trivially on an empty
			// list, which is why the size assertion follows.
			for(WebElement defi:promosPage.listDefis)
				genericsMethods.isDisplayedElement(runContext, defi);
			genericsMethods.assertTrue(runContext, promosPage.listDefis.size()>0);
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je constate que je suis redirige vers la liste des defis"));
		    throw e;
		}
	 }
	@And("Je vois le bloc Objectif et Conditions")
	public void affichageObjectifCondition() throws Exception{
		try {	
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, promosPage.blocObjectifCondition);
			// Title bands are searched only inside the Objectif and Conditions block, by CSS
			// class.
			List<WebElement> titleBloc = promosPage.blocObjectifCondition.findElements(By.className(TITLE_BAND));
			genericsMethods.assertTrue(runContext, titleBloc.size()> 0);
			for(WebElement bloc:titleBloc){
				// Every band must read Objectif or Conditions, ignoring case, but the step does
				// not require both to be present; two Objectif bands would also pass.
				if(!bloc.getText().equalsIgnoreCase(OBJECTIF) && !bloc.getText().equalsIgnoreCase(CONDITIONS)) {
					logger.error(runContext.getPropertyValue(NO_BLOC));
				    throw new Exception();
				}
			}
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je vois le bloc Objectif et Conditions"));
		    throw e;
		}
	}
	@And("Je constate qu une popin Defi indisponible s ouvre")
	public void affichagePopUpDefiIndisponible() throws Exception{
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, promosPage.defiIndisponiblePopUp);
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je constate qu une popin Defi indisponible s ouvre"));
		    throw e;
		}
	}
	@Then("J observe le header de la page liste des defis")
	public void affichageHeaderPromo() throws Exception{
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, promosPage.headerPromos);
			// Case-sensitive comparison with "DEFIS", so the header must be rendered in upper
			// case.
			genericsMethods.assertEquals(runContext, promosPage.headerPromos.getText(), DEFI);
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("J observe le header de la page liste des defis"));
		    throw e;
		}
	}
	@And("Je ferme la popin Defi indisponible")
	public void fermeturePopInInsponible() throws Exception{
		try {
			Thread.sleep(3000);
			genericsMethods.clickElement(promosPage.fermerPopUpDefiIndisponibleBtn);
			// Checks that the popup has actually closed after the click, not merely that the click
			// succeeded.
			genericsMethods.isNotDisplayedElement(runContext, promosPage.defiIndisponiblePopUp);
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je ferme la popin Defi indisponible"));
		    throw e;
		}
	}
	@Then("Je vois le carrousel")
	public void affichageCarrousel() throws Exception{
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, promosPage.carrousselPromos);
		}catch (Exception e) {
		    genericsMethods.addExceptionInTestRunContext(runContext, e);
		    genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je vois le carrousel"));
		    throw e;
		}
	}
	@And("Je peux observer un compte a rebours")
	public void affichageCompteRebours() throws Exception{
		try {
			Thread.sleep(3000);
			boolean isPresent=false;
			for(WebElement compte:promosPage.compteRebours) {
				// Each countdown is scrolled into view before its text is read, which may matter
				// for elements whose text is only reported when visible.
				genericsMethods.scrollDownUntilElementDisplayed(compte, runContext.getDriver());
				// Digits are removed so that any number of days or hours matches. For example,
				// "Début dans\n12 HEURES" becomes "Début dans\n HEURES" and sets heure.
				boolean jour=compte.getText().replaceAll("[0-9]", "").equalsIgnoreCase(COMPTE_A_REBOURS_JOURS);
				boolean heure=compte.getText().replaceAll("[0-9]","").equalsIgnoreCase(COMPTE_A_REBOURS_HEURES);
				// The loop stops at the first countdown in either format; later ones are neither
				// scrolled nor read.
				if(jour || heure) {
					isPresent=true;
					break;
                  }					
				}
			genericsMethods.assertTrue(runContext, isPresent);
		}catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils.concat("Je peux observer un compte a rebours"));
			throw e;
		}
	}
    /**
     * Read by affichageClassement to compare the row count before and after the full ranking is
     * opened.
     */
    public int getElementClassement() {
	     return elementClassement;
    }

     /**
      * Written only by cliquerBoutonVoirClassement with the row count taken before the click.
      */
     public void setElementClassement(int elementClassement) {
	     this.elementClassement = elementClassement;
     }
}
