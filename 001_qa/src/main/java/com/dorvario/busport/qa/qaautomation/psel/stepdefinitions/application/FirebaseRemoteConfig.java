/*
 * Cucumber step definitions that check a Firebase Remote Config call captured in the mitmproxy
 * log, set a proxied URL's response status, and check what the splash screen shows. The log check
 * takes the last matching log line, parses its response body with Gson into RemoteConfigPsel and
 * logs it. Each step catches any exception, reports it through handleExceptionForStepDefinitions
 * with its step text, then rethrows it. The three splash steps wait 2 s, build a SplashPage from
 * the run context's driver, and check whether one element is displayed.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.google.gson.Gson;
import com.dorvario.busport.qa.qaautomation.api.service.firebase.remoteConfig.FirebaseRemoteService;
import com.dorvario.busport.qa.qaautomation.api.service.firebase.remoteConfig.RemoteConfigPsel;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.SplashPage;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.service.proxy.ProxyService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;

import java.util.List;

import org.apache.log4j.Logger;

public class FirebaseRemoteConfig extends PselStepDefinition {


    //MSG POUR TEST DE SPLASH SCREEN
    private static final String JE_VOIS_LE_BOUTTON_OK_SUR_SPLASH_SCREEN = "Je vois le boutton OK sur splash screen";
    private static final String JE_NE_VOIS_PAS_LE_MESSAGE_D_ERREUR_SUR_LE_SPLASH_SCREEN = "Je ne vois pas le message d erreur sur le splash screen";
    private static final String JE_VOIS_LE_MESSAGE_D_ERREUR_SUR_LE_SPLASH_SCREEN = "Je vois le message d erreur sur le splash screen";

    /**
     * Cucumber expression where {string} binds the url and {int} the status passed to
     * modifierAppel, e.g. "Je modifie l appel "x" avec le code de reponse 500" gives url x and
     * code 500.
     */
    private static final String JE_MODIFIE_L_APPEL_STRING_AVEC_LE_CODE_DE_REPONSE_INT = "Je modifie l appel {string} avec le code de reponse {int}";
    
    private static final String FIREBASE_REMOTE_CONFIG_CONTENT = "Firebase Remote Config Content : ";
    private static final String TRACE_DE_L_APPEL_À_FIREBASE_REMOTE_CONFIG_VIDE = "trace de l'appel à firebase Remote config vide";
    private static final String PAS_DE_TRACE_DE_L_APPEL_À_FIREBASE_REMOTE_CONFIG = "pas de trace de l'appel à firebase Remote config";
    private static final String THEN_VERIFIER_L_APPEL_FIREBASE_REMOTE_CONFIG = "Then Verifier l appel Firebase remote config";
    	
	/**
	 * This and the next constant are joined with the url and code to build modifierAppel's failure
	 * label.
	 */
	private static final String JE_MODIFIE_L_APPEL_MSG = "Je modifie l appel ";
    private static final String AVEC_LE_CODE_DE_REPONSE_MSG = "avec le code de reponse ";

    /**
     * Constante de logging
     */
    protected static Logger logger = Logger.getLogger(FirebaseRemoteConfig.class);
    /**
     * Name of the proxy log file that checkFirebaseRemoteConfigCall reads through
     * FirebaseRemoteService.
     */
    private static final String MITM_FILENAME = "mitmproxy.log"; 

    public FirebaseRemoteConfig(PselRunContext runContext) throws Exception {
        super(runContext);
    }


    @And(THEN_VERIFIER_L_APPEL_FIREBASE_REMOTE_CONFIG)
    public void checkFirebaseRemoteConfigCall() throws Exception {
        try {
            // I extract the firebase reponse from the log file
            FirebaseRemoteService firebaseService = new FirebaseRemoteService();
            // The second argument is the Remote Config URL fragment used to pick lines from the
            // log.
            List<String> logElements = firebaseService.extracFireBaseLineFromLog(MITM_FILENAME, "firebaseremoteconfig.googleapis.com/v1/projects/");
            // if the log is missing or empty I log an error with the right message
            if (logElements == null) {
                // A null result and an empty list each get their own message, so a failure shows
                // which case was hit.
                logger.error(PAS_DE_TRACE_DE_L_APPEL_À_FIREBASE_REMOTE_CONFIG);
                throw new Exception(PAS_DE_TRACE_DE_L_APPEL_À_FIREBASE_REMOTE_CONFIG);
            }
            if (logElements != null && logElements.isEmpty()) {
                logger.error(TRACE_DE_L_APPEL_À_FIREBASE_REMOTE_CONFIG_VIDE);
                throw new Exception(TRACE_DE_L_APPEL_À_FIREBASE_REMOTE_CONFIG_VIDE);
            }
            // The JSON is read from the last element, so if the call appears several times only
            // the latest response is parsed.
            Gson gson = new Gson();

            // I extract the JSON from the last fb response
            String fireBaseString = logElements.get(logElements.size() - 1);
            // The JSON is the response body, field 4 of url##reqHeaders##respHeaders##status##respBody##.
            // A shorter line makes index 4 throw, and the catch below reports and rethrows that.
            String fireBaseResponseValue = fireBaseString.split("##")[4];

            // I parse the response and log its content
            RemoteConfigPsel fireBaseResponse = gson.fromJson(fireBaseResponseValue, RemoteConfigPsel.class);
            logger.info(StringUtils.concat(FIREBASE_REMOTE_CONFIG_CONTENT,"\n",fireBaseResponse));

        } catch (Exception e) {
            // Rethrowing after the report keeps the step failed in Cucumber instead of letting it
            // pass silently.
            handleExceptionForStepDefinitions(runContext, e, THEN_VERIFIER_L_APPEL_FIREBASE_REMOTE_CONFIG);
            throw e;
        }

    }
    
    @Then(JE_MODIFIE_L_APPEL_STRING_AVEC_LE_CODE_DE_REPONSE_INT)    
    public void modifierAppel(String url, int respondeCode) throws Exception {
        try { 
            // A new ProxyService is created on each call of this step.
            ProxyService proxyService = new ProxyService();
            proxyService.setResponseStatus(url, respondeCode);
        } catch (Exception e) {
            // Uses the url and code from the step arguments in the failure label, not the Cucumber
            // expression text.
            handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(JE_MODIFIE_L_APPEL_MSG,url,AVEC_LE_CODE_DE_REPONSE_MSG,respondeCode));
            throw e;
        }

    }
    
    @Then(JE_VOIS_LE_MESSAGE_D_ERREUR_SUR_LE_SPLASH_SCREEN)
    public void checkDisplayMessageSplashScreen() throws Exception {
        try {
            // Fixed 2 s pause before building the page object, giving the splash screen time to
            // render before the check.
            Thread.sleep(2000);
            SplashPage splashPage = new SplashPage(runContext.getDriver());
            // Checks the noNetworkMessage element, the same one the next step checks for absence.
            genericsMethods.isDisplayedElement(runContext, splashPage.noNetworkMessage);

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_VOIS_LE_MESSAGE_D_ERREUR_SUR_LE_SPLASH_SCREEN);
            throw e;
        }
    }

    @Then(JE_NE_VOIS_PAS_LE_MESSAGE_D_ERREUR_SUR_LE_SPLASH_SCREEN)
    public void checkNotDisplayedMessageSplashScreen() throws Exception {
        try {
            Thread.sleep(2000);
            SplashPage splashPage = new SplashPage(runContext.getDriver());
            // Passes when noNetworkMessage is not displayed, the opposite check to the previous
            // step on the same element.
            genericsMethods.isNotDisplayedElement(runContext, splashPage.noNetworkMessage);

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_NE_VOIS_PAS_LE_MESSAGE_D_ERREUR_SUR_LE_SPLASH_SCREEN);
            throw e;
        }
    }

    @Then(JE_VOIS_LE_BOUTTON_OK_SUR_SPLASH_SCREEN)
    public void checkDisplayButtonSplashScreen() throws Exception {
        try {
            Thread.sleep(2000);
            SplashPage splashPage = new SplashPage(runContext.getDriver());
            // Checks splashButton rather than the message, after the same 2 s pause.
            genericsMethods.isDisplayedElement(runContext, splashPage.splashButton);

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_VOIS_LE_BOUTTON_OK_SUR_SPLASH_SCREEN);
            throw e;
        }
    }  

}
