/*
 * Cucumber step definitions for the app's splash screen and its version-check popup, all reading
 * elements from one SplashPage built on the run context's driver. Steps wait fixed delays, then
 * check element visibility or compare popup texts. On any exception each step reports the failure
 * to the run context and then rethrows, so the scenario still fails. One step picks a mocked
 * version-check answer by appending a line to a temp file, and another asserts the popup that
 * matches the same mode string. Other steps click the popup buttons, assert the store URL for the
 * platform and check the calls made at start-up.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.api.service.abp.ABPService;
import com.dorvario.busport.qa.qaautomation.common.enums.CheckVersionEnum;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.SplashPage;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class Splash extends PselStepDefinition {

    /* ################
     * ## Constantes ##
     * ################
     *
     * "Constantes" de données, valeurs acceptées, etc.
     * --> A mettre dans la classe de données.
     */
    // fixme-data Popup (App en maintenance)
    private static final String POPUP_TITLE_MAINTENANCE = "L'application est actuellement en maintenance !";
    /**
     * Titles are compared case-insensitively by the three-text checkPopup, so only their wording
     * matters, not their casing.
     */
    private static final String POPUP_TITLE_UPDATE = "MISE À JOUR DISPONIBLE";
    private static final String POPUP_TITLE_BLOCK = "MISE À JOUR IMPOSSIBLE";
    private static final String POPUP_CONTENT_UPDATE = "Une nouvelle version est disponible, cliquez sur Ok pour la télécharger !";
    private static final String POPUP_BUTTON_UPDATE_LABEL = "OK";
    /**
     * Shared by the MAINTENANCE and FORCE modes, which differ only by title.
     */
    private static final String POPUP_CONTENT_BLOCK = "Vous ne pouvez plus accéder à l'application car la version de votre OS est obsolète. Vous pouvez néanmoins retrouver notre offre sur notre site web.";
    private static final String POPUP_BUTTON_BLOCK_LABEL = "J'AI COMPRIS";
    /**
     * Compared as an exact string with the driver's current URL in storeRedirection, so any extra
     * query parameter makes the step fail.
     */
    private static final String GOOGLE_STORE = "https://play.google.com/store/apps/details?id=com.example.app";
    private static final String APPLE_STORE = "https://itunes.apple.com/fr/app/example-app/id000000000";

    /**
     * Joined around the step argument to rebuild the step text used as the failure label in
     * displayMessage.
     */
    private static final String LE_MESSAGE = "Le message ";
    private static final String S_AFFICHE = " s affiche";


    /**
     * Created once per step class instance; every step reads its elements from this page object.
     */
    private final SplashPage splashPage;

    public Splash(PselRunContext runContext) throws Exception {
        super(runContext);

        // The driver is taken at construction, so it must already exist in the run context handed
        // to this class.
        this.splashPage = new SplashPage(runContext.getDriver());
    }



    /* ##########################
     * ## Etapes et assertions ##
     * ##########################
     *
     * Définition des étapes de scénarios, et des éventuelles assertions effectuées.
     */



    private static Logger logger = Logger.getLogger(Splash.class);
    /**
     * Also passed as the failed step name when this step reports an error.
     */
    private static final String JE_VOIS_LE_SPLASHSCREEN = "Je vois le splashscreen";

    /**
     * Stepdef que je vois le splashscreen.
     *
     * @throws Exception Si une exception se produit.
     */
    @When(JE_VOIS_LE_SPLASHSCREEN)
    public void displaySplash() throws Exception {

        try {
            // A fixed three-second pause gives the splash time to render; nothing is polled, so a
            // slower splash fails the checks.
            Thread.sleep(3000);
            boolean allIsDisplayed = true;

			// Collects a label for each element not shown, so one run reports every miss instead
			// of stopping at the first.
			List<String> missings = new ArrayList<String>();

			if (!isDisplayedElement(splashPage.chargement)) {
				missings.add("label chargement");
                allIsDisplayed = false;
			}
			if (!isDisplayedElement(splashPage.pselLogo)) {
                missings.add("logo PSEL");
				allIsDisplayed = false;
			}

			if (!isDisplayedElement(splashPage.env)) {
				missings.add("env manquant");
				allIsDisplayed = false;
			}

			if (!isDisplayedElement(splashPage.version)) {
                missings.add("version manquant");
				allIsDisplayed = false;
			}

            if (!isDisplayedElement(splashPage.chenillard)) {
                missings.add("loader manquant");
                allIsDisplayed = false;
            }

			if (!isDisplayedElement(splashPage.logos)) {
                missings.add("loader manquant");
                allIsDisplayed = false;
            }

			// The exception is thrown only after all six checks, so the log holds the full list
			// before the step fails.
			if (!allIsDisplayed) {
                logger.error("les éléments suivantes n'ont pas été détectés :");
				for (String message : missings) {
					logger.error(message);
                    logger.error("\n");
                }
                throw new Exception("Des éléménts de la page splash n'ont pas été trouvés. Consultez la log pour avoir la liste exhaustive");
			}
        } catch (Exception e) {
            // Records the exception and the failed step name through two separate calls before
            // rethrowing.
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext, JE_VOIS_LE_SPLASHSCREEN);
            throw e;
        }
    }

    /**
     * @see #displayMessage(String)
     */
	private static final String LE_MESSAGE_STRING_S_AFFICHE = "le message {string} s affiche";

	@When(LE_MESSAGE_STRING_S_AFFICHE)
	protected void displayMessage(String msg) throws Exception {

        try {
            // Waits one second before looking for the no-network message.
            Thread.sleep(1000);

			if (isDisplayedElement(splashPage.noNetworkMessage)) {
                // todo assert message == msg
			}
        } catch (Exception e) {
			// The failure label is built as "Le message ", then the argument, then " s affiche".
			handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(LE_MESSAGE, msg, S_AFFICHE));
            throw e;
        }
	}


    private static final String SIMULER_APPEL_CHECK_VERSION = "simuler appel checkVersion {string}";

    @Then(SIMULER_APPEL_CHECK_VERSION)
    public void overwriteFireBaseConf(String checkVersionMode) throws Exception {

        try {
            // The FileWriter opens in append mode, so each call adds a line after any lines
            // already in the file.
            File file = FileUtils.createTempFile("mitmproxy-int.log");
            String platformOS = StringUtils.toLowerCase(runContext.getPlatformOs(runContext).getOs());
            // The lower-cased OS name and the mode are joined in order; for an OS of "Android" and
            // the mode "force" this gives "/mock/mapiandroid/force.json".
            String pathMock = StringUtils.concat("/mock/mapi", platformOS, "/", checkVersionMode, ".json");

            PrintWriter writer = new PrintWriter(new FileWriter(file, true), true);
            StringBuilder line = new StringBuilder();
            // The written line is "firebaseConf##" followed by the mock path, for example
            // "firebaseConf##/mock/mapiandroid/force.json".
            line.append("firebaseConf").append("##").append(pathMock);

            logger.info(line);

            writer.println(line);
            writer.close();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, StringUtils.concat("simuler appel checkVersion", checkVersionMode));
            throw e;
        }
    }


    private static final String AFFICHAGE_DE_LA_POPUP_CHECK_VERSION_DE = "Affichage de la popup check version de {string}";
    private static final String AFFICHAGE_DE_LA_POPUP_CHECK_VERSION_DE_MSG = "Affichage de la popup check version de ";

    @Then(AFFICHAGE_DE_LA_POPUP_CHECK_VERSION_DE)
    public void checkPopup(String checkVersionMode) throws Exception {

        try {
            // An empty mode is rejected before the enum lookup, so it gets its own error message.
            if (StringUtils.isEmpty(checkVersionMode)) {
                throw new Exception("Mode checkVersion non défini !");
            }

            // MAINTENANCE uses the maintenance title with the block text and button, FORCE uses
            // the block title, and INFO uses the update title, content and OK label; any other
            // value returned by getMode throws.
            switch (CheckVersionEnum.getMode(checkVersionMode)) {
                case MAINTENANCE:
                    checkPopup(POPUP_TITLE_MAINTENANCE, POPUP_CONTENT_BLOCK, POPUP_BUTTON_BLOCK_LABEL);
                    break;
                case FORCE:
                    checkPopup(POPUP_TITLE_BLOCK, POPUP_CONTENT_BLOCK, POPUP_BUTTON_BLOCK_LABEL);
                    break;
                case INFO:
                    checkPopup(POPUP_TITLE_UPDATE, POPUP_CONTENT_UPDATE, POPUP_BUTTON_UPDATE_LABEL);
                    break;
                default:
                    throw new Exception("Mode checkVersion inconnu !");
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(AFFICHAGE_DE_LA_POPUP_CHECK_VERSION_DE_MSG, checkVersionMode));
            throw e;
        }
    }

    private static final String CLIQUER_SUR_OK = "Cliquer sur OK";

    @Then(CLIQUER_SUR_OK)
    public void clickOnOkMessagePopup() throws Exception {
        try {
            // Clicks the same element whose text checkPopup compares as the button label.
            genericsMethods.clickElement(splashPage.popupBtnOK);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_OK);
            throw e;
        }
    }

    private static final String CLIQUER_SUR_ANNULER = "Cliquer sur Annuler";

    @Then(CLIQUER_SUR_ANNULER)
    public void clickOnCancelMessagePopup() throws Exception {
        try {
            genericsMethods.clickElement(splashPage.popupBtnCancel);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_ANNULER);
            throw e;
        }
    }

    /**
     * The content and the button label are compared exactly; the label is always read from the OK
     * button element, even for the blocking popups.
     */
    private void checkPopup(String popupTitle, String popupContent, String popupButtonLabel) throws Exception {
        // Displayed title is compared in upper case
        genericsMethods.assertEquals(popupTitle.toUpperCase(), splashPage.popupTitle.getText().toUpperCase());
        genericsMethods.assertEquals(popupContent, splashPage.popupContent.getText());
        genericsMethods.assertEquals(popupButtonLabel, splashPage.popupBtnOK.getText());
    }


    @Then("On est redirige vers le store")
    public void storeRedirection() throws Exception {

        try {
            // When the platform is neither Android nor iOS, no assertion runs and the step passes.
            final String url = runContext.getDriver().getCurrentUrl();
            if (runContext.isAndroid()) {
                genericsMethods.assertEquals(url, GOOGLE_STORE);
            } else if (runContext.isIOS()) {
                genericsMethods.assertEquals(url, APPLE_STORE);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, "On est redirige vers le store");
            throw e;
        }
    }

    private static final String VERIFIER_LA_CINEMATIQUE_DES_APPELS = "Verifier la cinematique des appels";

    @Then(VERIFIER_LA_CINEMATIQUE_DES_APPELS)
    public void checkApiCallOnStart() throws Exception {

        try {
            // Waits three seconds, then builds a new ABPService and hands it the run context to
            // check the start-up calls.
            Thread.sleep(3000);

            {
                ABPService abpService = new ABPService();
                abpService.callSortAtStart(runContext);

            }

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, VERIFIER_LA_CINEMATIQUE_DES_APPELS);
            throw e;
        }
    }


}
