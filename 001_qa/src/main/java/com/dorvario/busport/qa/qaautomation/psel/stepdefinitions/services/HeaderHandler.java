/*
 * Cucumber step definitions that drive the page header through one HeaderBloc built from the run
 * context's driver: clicking the authentication picto, reading and checking the displayed balance,
 * opening the bets area, checking that the header shows, and clicking the logo. The balance steps
 * share state: "J ai un solde positif" stores the parsed amount with setCurrentBalance, and "Le
 * solde a diminue" compares a fresh reading against it, so the first must run earlier in the
 * scenario. Each step catches an exception, passes it with its step text to
 * handleExceptionForStepDefinitions, then rethrows it so the step still fails.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services;

import com.dorvario.busport.qa.qaautomation.common.constants.Constants;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.HeaderBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebElement;

public class HeaderHandler extends PselStepDefinition {

    /**
     * Each step text serves both as the Cucumber expression binding an annotated method and as the
     * label given to the exception handler.
     */
    private static final String CONTROLER_LA_PRESENCE_HEADER = "controler la presence header";
    private static final String CLIQUER_SUR_LE_PICTO_AUTHENTIFICATION = "Cliquer sur le picto Authentification";
    private static final String JE_CLIQUE_SUR_BOUTON_BACK = "Je clique sur bouton Back";
    private static final String JE_VISUALISE_LE_HEADER = "Je visualise le header";
    private static final String NAVIGUER_VERS_MES_PARIS = "Naviguer vers mes paris";
    private static final String JE_CLIQUE_SUR_LE_BOUTON_MES_PARIS = "Je clique sur le bouton Mes paris";
    private static final String LE_SOLDE_A_DIMINUE = "Le solde a diminue";
    private static final String J_AI_UN_SOLDE_POSITIF = "J ai un solde positif";
    protected static org.apache.log4j.Logger logger = org.apache.log4j.Logger.getLogger(HeaderHandler.class);
    private static final String SCROLL_TO_TOP = "window.scrollTo(0,0)";
    private static final String JE_CLIQUE_SUR_LE_PICTO_AUTHENTIFICATION= "Je clique sur le picto Authentification";
    private static final String IS_DISPLAYED_LOGIN_BUTTON = "isDisplayedLoginButton";
    private static final String IS_POSITIVE_SOLDE = "isPositiveSolde method";
    /**
     * Stripped from the balance text together with the ordinary no-break space, since either can
     * appear as a thousands separator in a formatted amount.
     */
    private static final String NNBSP = "\u202f";  // narrow non-breaking space
    private static final String CONTROLER_LA_PRESENCE_AUTHENTIFICATION = "controler la presence authentification";

    /**
     * Built once in the constructor; every step reads its elements from this instance.
     */
    private final HeaderBloc headerBloc;

    public HeaderHandler(PselRunContext runContext) throws Exception {
        super(runContext);
        this.headerBloc = new HeaderBloc(runContext.getDriver());        
    }
    

    /**
     * cliquer sur le picto connexion
     */
     
    @When(CLIQUER_SUR_LE_PICTO_AUTHENTIFICATION)
    public void cliquerPictoAuthentification() throws Exception {
        try{
        	// The inner method already reports its own failure, so a failed click is handled
        	// twice, once per step label, before being rethrown.
        	jeCliquePictoAuthentification();
        }catch (Exception e){
        	handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_LE_PICTO_AUTHENTIFICATION);
			throw e;
            
        }
      
    }
    
    /**
     * Second step wording bound to the same click.
     */
    @When(JE_CLIQUE_SUR_LE_PICTO_AUTHENTIFICATION)
    public void cliquePictoAuthentification() throws Exception {
        try{
        	jeCliquePictoAuthentification();
        }catch (Exception e){
        	handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_LE_PICTO_AUTHENTIFICATION);
			throw e;
            
        }
      
    }

    /**
     * Verify que j'ai un solde positif
     */
    
    @And(J_AI_UN_SOLDE_POSITIF)
    public void soldePositif() throws Exception {
        try{
        	Thread.sleep(10000); // sleep before checking solde
            double solde = computeSolde();
            // Threshold is 1.0: a reading of 0.50 logs this message and fails the assertion, while
            // 1.00 passes.
            if(solde < 1.0) logger.debug("SOLDE MINIMAL NON RESPECTÉ (< 1)");
            genericsMethods.assertTrue(runContext, (solde >= 1.0));
            // Kept so a later "Le solde a diminue" step has a reference amount.
            setCurrentBalance(solde);
        }catch (Exception e){
        	handleExceptionForStepDefinitions(runContext, e, J_AI_UN_SOLDE_POSITIF);
			throw e;
            
        }
    }
    
    /**
     * Waits for the balance element through loopOnWebElement, then normalises its text before
     * parsing. Example "1 234,56 €": dropping " €" gives "1 234,56", the comma becomes a dot,
     * removing spaces gives "1234.56", parsed as 1234.56. Text that is still not numeric makes
     * parseDouble throw NumberFormatException.
     */
    private double computeSolde() throws Exception{
        genericsMethods.loopOnWebElement("DETECTION SOLDE", "DETECT", headerBloc.solde, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
        String soldeStr = headerBloc.solde.getText().replace(" €", "").replace(',', '.').replace(" ", "");
        // Second pass for separators and a euro sign the first pass leaves, for example "12,00"
        // followed by a no-break space and "€" ends as "12.00".
        soldeStr = soldeStr.replace(" ", "").replace(NNBSP, "").replace("\u00a0", "").replace("€", "");
        return Double.parseDouble(soldeStr);
    }

    /**
     * Verify que le solde a diminue
     */
    
    @And(LE_SOLDE_A_DIMINUE)
    public void diminutionSolde() throws Exception {
        try{
        	Thread.sleep(10000); // sleep before checking solde
        	double solde  = computeSolde();
        	// Strict comparison: an unchanged balance fails the step.
        	genericsMethods.assertTrue(runContext, (getCurrentBalance() > solde));
        }catch (Exception e){
        	handleExceptionForStepDefinitions(runContext, e, LE_SOLDE_A_DIMINUE);
			throw e;
            
        }
        
    }

    /**
     * Check solde > 0
     */
    public boolean isPositiveSolde() throws Exception {
        try{
            // Unlike soldePositif there is no wait and any amount above zero counts, so 0.50
            // returns true.
            double solde = this.computeSolde();
            return (solde > 0.0);
        }catch (Exception e){
        	handleExceptionForStepDefinitions(runContext, e, IS_POSITIVE_SOLDE);
			throw e;
            
        }
    }

    /**
     * Check que le solde est affiche
     */
    public Boolean isDisplayedSolde() throws Exception {
        // No exception handling here, so a lookup failure reaches the caller.
        return genericsMethods.isDisplayed(headerBloc.solde);
    }

    public void waitingLogoDisplay() throws Exception {
        HeaderBloc headerBloc = new HeaderBloc(runContext.getDriver());
        // Passes an explicit timeout of 20 to waitVisibility.
        genericsMethods.waitVisibility(headerBloc.logoPSEL, 20L);
    }

    public void waitingLoginPictoDisplay() throws Exception {
        HeaderBloc headerBloc = new HeaderBloc(runContext.getDriver());
        // Uses the waitVisibility overload without a timeout argument.
        genericsMethods.waitVisibility(headerBloc.authentificationPic);
    }

    
    @When(JE_CLIQUE_SUR_LE_BOUTON_MES_PARIS)
    public void cliquerSurMesParis() throws Exception {
        Thread.sleep(3*1000L);
      try {
    	// In web mode the page is first scrolled to the top by script; responsive layouts click
    	// the mobile entry, desktop scrolls up until the desktop entry shows. Outside web mode the
    	// desktop element is checked and clicked directly.
    	if(runContext.isWeb()){
        ((JavascriptExecutor) runContext.getDriver()).executeScript(SCROLL_TO_TOP);
        if(runContext.isResponsiveMode()){
      	  genericsMethods.clickElement(headerBloc.myBetsMobile);
        }else{
      	  genericsMethods.scrollUpUntilElementDisplayed(headerBloc.myBet, runContext.getDriver());
        	genericsMethods.clickElement(headerBloc.myBet);
          } 
    	}
    	else{
    		genericsMethods.isDisplayedElement(runContext, this.headerBloc.myBet);
    		genericsMethods.clickElement(headerBloc.myBet);
    	}
      }catch (Exception e){
    	  handleExceptionForStepDefinitions(runContext, e,JE_CLIQUE_SUR_LE_BOUTON_MES_PARIS);
			throw e;
      }
    }
    
    @When(NAVIGUER_VERS_MES_PARIS)
    public void naviguerVersMesParis() throws Exception {
    	 try {
    		 // A failure here is reported under both this step text and the inner one.
    		 this.cliquerSurMesParis(); 
    	 }catch (Exception e){
       	  handleExceptionForStepDefinitions(runContext, e,NAVIGUER_VERS_MES_PARIS);
 			throw e;
    	 }
    	
    }

    @When(JE_VISUALISE_LE_HEADER)
    public void affichageHeader() throws Exception {
    	 try {
    	Thread.sleep(3*1000L);
         genericsMethods.isDisplayedElement(runContext, this.headerBloc.header);
    
    	 }catch (Exception e){
    	  handleExceptionForStepDefinitions(runContext, e,JE_VISUALISE_LE_HEADER);
 			throw e;
    	 }
    }
    
  
   @And(JE_CLIQUE_SUR_BOUTON_BACK)
    public void cliquerSurRetour() throws Exception {
	   try {
	   Thread.sleep(3*1000L);
       // The "Back" step works by clicking the logo.
       genericsMethods.isDisplayedElement(runContext, headerBloc.logoPSEL);
       genericsMethods.clickElement(headerBloc.logoPSEL);  
	   }catch (Exception e){
     	  handleExceptionForStepDefinitions(runContext, e,JE_CLIQUE_SUR_BOUTON_BACK);
			throw e;
     	  
	   }
    }

    /**
     * The parameter only serves the exception handler; the assertion uses the field. Any exception
     * is reported and turned into false rather than rethrown, so a caller cannot tell a hidden
     * button from an error.
     */
    public boolean isDisplayedLoginButton(AbstractRunContext runContext){
        try {
            WebElement login = this.headerBloc.loginBtn;
            genericsMethods.assertFalse(this.runContext, (login == null));
            return genericsMethods.isDisplayed(login);
        }catch (Exception e){
        	handleExceptionForStepDefinitions(runContext, e, IS_DISPLAYED_LOGIN_BUTTON);
        }
        return false;
    }

    public void jeCliquePictoAuthentification() throws Exception {
         try{
        	 // loopOnWebElement with "CLICK" returns whether the click happened within the
        	 // timeout; a false result is turned into an exception so the step fails.
        	 boolean clicked = genericsMethods.loopOnWebElement("BOUTON PICTO AUTHENTIFICATION", "CLICK",
                     headerBloc.authentificationPic, Constants.LOOP_TIMEOUT_IN_SECOND[4]);
              
             if(!clicked){
                 logger.debug("PICTO AUTHENTIFICATION N'EST PAS AFFICHE");
                 throw new Exception("PICTO AUTHENTIFICATION N'EST PAS AFFICHE");
             }
         }catch (Exception e){
        	 handleExceptionForStepDefinitions(runContext, e, JE_CLIQUE_SUR_LE_PICTO_AUTHENTIFICATION);
 			throw e;
             
         }
    }

    public boolean isDisplayedLogoPsel(AbstractRunContext runContext){
        try {
            // As with the login button check, any exception yields false instead of propagating.
            return genericsMethods.isDisplayed(this.headerBloc.logoPSEL);
        }catch (Exception e){
        	handleExceptionForStepDefinitions(runContext, e, IS_DISPLAYED_LOGIN_BUTTON);
        }
        return false;
    }

    @When(CONTROLER_LA_PRESENCE_AUTHENTIFICATION)
    public void checkAuthenification() throws Exception {

    }

    @Then(CONTROLER_LA_PRESENCE_HEADER)
    public void isDisplayeHeaded() throws Exception {
    	try{
    	// Delegates to affichageHeader, so a failure is reported under both step texts.
    	affichageHeader();
    	}catch (Exception e){
      	  handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_HEADER);
  			throw e;
    	}
    }
}
