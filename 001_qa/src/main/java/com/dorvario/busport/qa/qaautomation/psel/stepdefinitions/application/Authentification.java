/*
 * Cucumber step definitions drive a login pop-in on web, iOS and Android through the
 * AuthentificationBloc page object and the inherited genericsMethods helpers. Accounts come from
 * the run context's account list through AccountManager, or from the account stored with
 * runContext.setLogged, which the separate "saisir" steps read in turn. On Android every step that
 * touches the pop-in switches the driver from the native context to a web view first and back to
 * NATIVE_APP afterwards. Most public steps catch any exception, hand it to
 * handleExceptionForStepDefinitions with their step text and rethrow it so Cucumber fails the
 * step. The full login chain is: open the pop-in, type login, password and birth date, click, then
 * checkAuthentification, which clears optional layers and retries until the header balance
 * appears.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.common.constants.Constants;
import com.dorvario.busport.qa.qaautomation.common.constants.ContextType;
import com.dorvario.busport.qa.qaautomation.core.bean.account.Account;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.AccountTypeEnum;
import com.dorvario.busport.qa.qaautomation.core.manager.account.AccountManager;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.AuthentificationBloc;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.BiometriePage;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.HeaderBloc;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.LayerGainBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services.HeaderHandler;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.AvailableDataException;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.log4j.Logger;
import org.openqa.selenium.WebElement;

/**
 * Step class built by Cucumber with a PselRunContext; the step-text constants below double as
 * annotation values and as labels passed to the exception handler, so changing one changes both
 * what a feature line must say and what a failure report shows.
 */
public class Authentification extends PselStepDefinition {

    /**
     * Exception message thrown by displayAuthentificationPage when the pop-in element is not
     * displayed.
     */
    private static final String LA_POPUP_D_AUTHENTIFICATION_N_EST_PAS_VISIBLE = "La popup d authentification n'est pas visible";
    private static final String L_AUTHENTIFICATION_EST_DEMANDEE = "L authentification est demandee";
    /**
     * Shared by all instances; used for debug traces of the login retries and for errors from
     * account lookups.
     */
    private static Logger logger = Logger.getLogger(Authentification.class);
    /* CONSTANTS */
    private final AuthentificationBloc authentificationBloc;
    /**
     * Context strings handed to AccountManager.recupererCompteFromTypeAndContext, together with
     * the CONFIRME account type, to pick one account out of the run context's list.
     */
    private static final String BAD_EMAIL_FORMAT = "avec un mauvais format email";
    private static final String HASARD_ACCOUNT = "hasard";
    private static final String HISTORIC_ACCOUNT = "avec historique de jeu";
    /**
     * Property key, not a context itself: its value, read with runContext.getPropertyValue, is the
     * context used by renseignerLeBonMotDePasse.
     */
    private static final String BE_BLOCKED_ACCOUNT = "auth.be_blocked";
    /**
     * Attribute read on the email input to decide whether it already holds a login; the field is
     * only typed into when this value is empty.
     */
    private static final String VALUE_ATTRIBUTE = "value";
    /**
     * Set as the account password in saisirEmailEtIncorrectPassword; being non-empty, it is what
     * setConnectionInformation types instead of the fallback.
     */
    private static final String BAD_PASSWORD = "bad_password";
    /**
     * Property keys resolved through runContext.getPropertyValue;
     * checkErrorMessageAuthentification compares their resolved texts with the expected message to
     * choose which error element to read.
     */
    private static final String INCORRECT_USERNAME = "auth.incorrect_username";
    private static final String BLOCKED_ERROR = "auth.blocked_error";
    private static final String BEFORE_BLOCKED_ERROR = "auth.before_blocked_error";
    private static final String BEFORE_BLOCKED_ERROR_BIS = "auth.before_blocked_error_bis";
    private static final String NOT_VALID_EMAIL = "auth.not_valid_email";
    private static final String NO_EMAIL = "auth.no_username_error";
    /**
     * affichageDuMotDePasse reads this attribute of the password input and expects TEXT once the
     * eye icon has been clicked.
     */
    private static final String TYPE = "type";
    private static final String TEXT = "text";
    /**
     * Fallback typed by the non-Android branch of setConnectionInformation when the account
     * carries an empty password.
     */
    private static final String DEFAULT_PASSWORD = "PASSWORD_PLACEHOLDER";
    private static final String VALUE = "value";
    /**
     * Length of the random letters-and-digits password typed by mauvaisMotDePasse, e.g. an
     * 8-character string such as "aZ3k9QpL".
     */
    private static final int MIN_NUMBER_CHARACTER_PASSWORD = 8;
    private static final String LE_MOT_DE_PASSE_EST_AFFICHE = "Le mot de passe est affiche";

    private static final String JE_CLIQUE_SUR_LE_PICTO_OEIL = "Je clique sur le picto oeil";

    private static final String JE_SUIS_REDIRIGE_VERS_LA_PAGE_D_AUTHENTIFICATION = "Je suis redirige vers la page d authentification";

    private static final String JE_RENSEIGNE_LE_BON_MOT_DE_PASSE = "Je renseigne le bon mot de passe";

    private static final String JE_SAISIS_UN_MOT_DE_PASSE_INCORRECT = "Je saisis un mot de passe incorrect";

    private static final String LE_CHAMP_EMAIL_EST_RENSEIGNE_AVEC_LE_DERNIER_EMAIL = "Le champ email est renseigne avec le dernier email";

    private static final String JE_ME_DECONNECTE = "Je me deconnecte";

    private static final String JE_COCHE_LA_CASE_SE_SOUVENIR_DE_MOI = "Je coche la case Se souvenir de moi";

    private static final String LA_POP_IN_D_AUTHENTIFICATION_S_AFFICHE = "La pop in d authentification s affiche";

    private static final String JE_SAISIS_EMAIL_DANS_EMAIL_ET_PASSWORD_ERRONE_DANS_MOT_DE_PASSE = "Je saisis email dans Email et password errone dans Mot de passe";

    private static final String JE_SUIS_DECONNECTE = "Je suis deconnecte";

    private static final String JE_SUIS_AUTHENTIFIE = "Je suis authentifie";
    /**
     * Upper bound for the re-login loop in checkAuthentification; the balance detection may fail
     * this many times with a retry after each, and the next failure throws.
     */
    private static final int NB_TENTATIVES_CONNEXION = 5;
    /**
     * Built once at class load from the count, giving "Connexion impossible : le solde ne
     * s'affiche pas apres 5 tentatives" with the value 5.
     */
    private static final String CONNEXION_IMPOSSIBLE = "Connexion impossible : le solde ne s'affiche pas apres " + NB_TENTATIVES_CONNEXION + " tentatives";
    private static final String JE_SUIS_AUTHENTIFIE_AVEC_OPTION_SE_SOUVENIR_DE_MOI = "Je suis authentifie avec l option se souvenir de moi";

    private static final String FERMETURE_POPUP_AUTHENTIFICATION = "Je ferme les page d authentification";

    private static final String JE_METS_LES_IDENTIFIANTS_D_UN_COMPTE_MSG = "Je mets les identifiants d un compte ";

    private static final String AFFICHAGE_DU_MESSAGE_D_ERREUR_AUTHENTIFICATION_MSG = "Affichage du message d erreur Authentification ";

    private static final String FOIS = " fois";

    private static final String JE_CLIQUE_SUR_SE_CONNECTER = "Je clique sur Se connecter";

    private static final String JE_SAISIS_EMAIL_DE_FORMAT_INCORRECTE_DANS_EMAIL_ET_UN_PASSWORD = "Je saisis email de format incorrecte dans Email et un password";

    private static final String LE_TEST_A_ECHOUE_AU_STEP_AFFICHAGE_DU_MESSAGE_D_ERREUR_PASSWORD_MSG = "Le test a échoué au step : Affichage du message d erreur Password ";

    private static final String JE_SAISIS_EMAIL_DANS_EMAIL_ET_DATE_DANS_DATE_DE_NAISSANCE_SANS_PASSWORD = "Je saisis email dans Email et date dans DateDeNaissance sans password";
    /**
     * Cucumber expression: the {string} argument is a property key, resolved later with
     * getPropertyValue to the expected message text.
     */
    private static final String AFFICHAGE_DU_MESSAGE_D_ERREUR_PASSWORD = "Affichage du message d erreur Password {string}";
    /**
     * The {int} argument becomes the click count of jeCliquerSurSeConnecterPlusieursFois.
     */
    private static final String JE_CLIQUE_SUR_SE_CONNECTER_INT_FOIS = "Je clique sur Se connecter {int} fois";
    private static final String SE_DECONNECTER = "se deconnecter";
    private static final String SE_CONNECTER = "Se connecter";
    /**
     * The {string} argument is an account context passed to AccountManager, not an email address.
     */
    private static final String SE_CONNECTER_AVEC_UN_COMPTE = "Se connecter avec un compte {string}";
    /**
     * Prefix joined with the account context to label failures of seConnecterAvecCompte.
     */
    private static final String SE_CONNECTER_AVEC_UN_COMPTE_MSG = "Se connecter avec un compte ";
    private static final String JE_METS_LES_IDENTIFIANTS_D_UN_COMPTE_STRING = "Je mets les identifiants d un compte {string}";
    /**
     * As with the password variant, the {string} argument is a property key, resolved in
     * checkErrorMessageAuthentification.
     */
    private static final String AFFICHAGE_DU_MESSAGE_D_ERREUR_AUTHENTIFICATION = "Affichage du message d erreur Authentification {string}";
    /**
     * The text holds two spaces between "naissance" and "dans"; feature lines must reproduce them
     * for Cucumber to bind this step.
     */
    private static final String SAISIR_LA_DATE_DE_NAISSANCE_DANS_DATE_DE_NAISSANCE = "saisir la date de naissance  dans date de naissance";
    private static final String VÉRIFIER_QUE_LE_COMPTE_EST_AUTHENTIFIE = "vérifier que le compte est authentifie";
    private static final String SAISIR_LE_LOGIN_DANS_EMAIL = "Saisir le login dans Email";
    private static final String CLIQUER_SUR_SE_CONNECTER = "Cliquer sur Se connecter";


    /* ATTRIBUTS */


    private Boolean isAndroid;
    /**
     * Platform flags copied from the run context in the constructor and branched on by almost
     * every step; they are Boolean wrappers unboxed in conditions, so a null value raises
     * NullPointerException at the first step that tests it.
     */
    private Boolean isWeb;
    private Boolean isIos;
    private Boolean isResponsiveMode;


    /* CONSTRUCTEUR */
    public Authentification(PselRunContext runContext) throws Exception {
        // The base class is set up first so runContext and genericsMethods exist before the page
        // object is built from the same driver.
        super(runContext);
        // One page object per step instance; every step reads its elements, so they all target the
        // driver current at construction.
        this.authentificationBloc = new AuthentificationBloc(runContext.getDriver());

        // Each flag is read from the run context and, when null, read a second time; no other
        // default is applied.
        this.isAndroid = runContext.isAndroid();
        if (this.isAndroid == null) {
            isAndroid = runContext.isAndroid();
        }
        this.isIos = runContext.isIOS();
        if (this.isIos == null) {
            isIos = runContext.isIOS();
        }
        this.isWeb = runContext.isWeb();
        if (this.isWeb == null) {
            isWeb = runContext.isWeb();
        }
        this.isResponsiveMode = runContext.isResponsiveMode();
        if (this.isResponsiveMode == null) {
            isResponsiveMode = runContext.isResponsiveMode();
        }

    }


    /**
     * IN case where all infos not present but user can reuse data
     */
    @And(JE_SAISIS_EMAIL_DANS_EMAIL_ET_DATE_DANS_DATE_DE_NAISSANCE_SANS_PASSWORD)
    public void saisirEmailEtDateDeNaissance() throws Exception {

        // Works on the first account of the context list: get(0) throws IndexOutOfBoundsException
        // when the list is empty, and setPassword("") changes that shared Account, so later steps
        // using the same object also see an empty password.
        try {

            //  IN case where all infos not present but user can reuse data
            Account compte = runContext.getContext().getAccounts().get(0);
            compte.setPassword("");
            // With the blank password the non-Android branch types the "" argument, while the
            // Android branch types the blank account password; either way the password field is
            // filled with nothing.
            setConnectionInformation(compte, "");

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_SAISIS_EMAIL_DANS_EMAIL_ET_DATE_DANS_DATE_DE_NAISSANCE_SANS_PASSWORD);

            // Rethrown after reporting so the step is marked failed and Cucumber stops the
            // scenario.
            throw e;
        }
    }


    @Then(AFFICHAGE_DU_MESSAGE_D_ERREUR_PASSWORD)
    public void afficherMessageErreurPassword(String msgErreur) throws Exception {
        try {
            String message;
            // Fixed pause before reading the error; there is no explicit wait on the element.
            Thread.sleep(3000);

            if (isAndroid) {
                // Error elements are read in the stetho web view on Android; an exception before
                // the switch back leaves the driver in that context.
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
            }

            message = genericsMethods.getText(authentificationBloc.divPasswordErreur);
            // The argument is a property key; the page text must equal its resolved value exactly,
            // unlike the looser containment test used for authentication errors.
            genericsMethods.assertEquals(runContext, message, runContext.getPropertyValue(msgErreur));

            if (isAndroid) {
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            }

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(LE_TEST_A_ECHOUE_AU_STEP_AFFICHAGE_DU_MESSAGE_D_ERREUR_PASSWORD_MSG, msgErreur));
            throw e;
        }
    }


    @And(JE_SAISIS_EMAIL_DE_FORMAT_INCORRECTE_DANS_EMAIL_ET_UN_PASSWORD)
    public void saisirEmailFormatIncorrecteAndPasswordIncorrect() throws Exception {

        try {
            // Picks the CONFIRME account whose context is BAD_EMAIL_FORMAT; its login supplies the
            // malformed email and DEFAULT_PASSWORD is typed only if that account has no password
            // and the platform is not Android.
            AccountManager accountManager = new AccountManager();
            Account account = accountManager.recupererCompteFromTypeAndContext(
                    AccountTypeEnum.CONFIRME.getAccountType(),
                    BAD_EMAIL_FORMAT,
                    this.runContext.getContext().getAccounts());
            setConnectionInformation(account, DEFAULT_PASSWORD);

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_SAISIS_EMAIL_DE_FORMAT_INCORRECTE_DANS_EMAIL_ET_UN_PASSWORD);
            throw e;
        }
    }


    @And(JE_CLIQUE_SUR_SE_CONNECTER)
    public void jeCliqueSurSeConnecter() throws Exception {
        try {
            Thread.sleep(1000);
            // Android clicks in WEB_VIEW_RECETTE rather than the stetho view used by most other
            // steps, and asserts visibility through isDisplayedElement before clicking.
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_RECETTE);
                genericsMethods.isDisplayedElement(runContext, this.authentificationBloc.btnLogin);

                genericsMethods.clickElement(this.authentificationBloc.btnLogin);
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            } else {

                // Elsewhere a hidden login button is reported as an AvailableDataException on the
                // global run context from GestionApplicationPsel; the click is still attempted
                // afterwards.
                if (!genericsMethods.isDisplayed(this.authentificationBloc.btnLogin)) {
                    genericsMethods.handleDataExceptionToBeanAndLog(GestionApplicationPsel.gestionApplication.getRunContext(), new AvailableDataException(), logger);
                }
                genericsMethods.clickElement(this.authentificationBloc.btnLogin);
            }


        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_CLIQUE_SUR_SE_CONNECTER);
            throw e;
        }
    }

    @And(CLIQUER_SUR_SE_CONNECTER)
    public void cliquerSurSeConnecter() throws Exception {
        try {
            // Delegates entirely; a failure is reported once under the inner step text and again
            // under this one before being rethrown.
            jeCliqueSurSeConnecter();

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_SE_CONNECTER);
            throw e;
        }
    }

    @And(JE_CLIQUE_SUR_SE_CONNECTER_INT_FOIS)
    public void jeCliquerSurSeConnecterPlusieursFois(int nb) throws Exception {
        try {
            // A count of zero or less clicks nothing; each click is preceded by a 3 s pause, so nb
            // = 3 takes at least 9 s.
            for (int idx = 0; idx < nb; idx++) {
                Thread.sleep(3000);
                if (this.isAndroid) {
                    genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
                }
                genericsMethods.clickElement(authentificationBloc.btnLogin);
                if (this.isAndroid) {
                    genericsMethods.switchContextTo(ContextType.NATIVE_APP);
                }

            }

        } catch (Exception e) {
            // Label built from the count, e.g. nb = 3 gives "Je clique sur Se connecter 3 fois".
            handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(JE_CLIQUE_SUR_SE_CONNECTER, " ", nb, FOIS));
            throw e;
        }
    }

    @Then(AFFICHAGE_DU_MESSAGE_D_ERREUR_AUTHENTIFICATION)
    public void afficherMessageErreurEmail(String msgErreur) throws Exception {
        try {
            Thread.sleep(3000);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
            }
            // Element selection and the containment comparison both happen in
            // checkErrorMessageAuthentification, while this method only handles the pause and
            // context switches.
            checkErrorMessageAuthentification(msgErreur);


            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            }

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(AFFICHAGE_DU_MESSAGE_D_ERREUR_AUTHENTIFICATION_MSG, msgErreur));
            throw e;
        }
    }

    @And(JE_METS_LES_IDENTIFIANTS_D_UN_COMPTE_STRING)
    public void seConnecterCompteAvecContexte(String typeCompte) throws Exception {
        try {
            // getAccount throws when no CONFIRME account has this context, so
            // setConnectionInformation always receives a non-null account here.
            setConnectionInformation(this.getAccount(AccountTypeEnum.CONFIRME.getAccountType(), typeCompte), DEFAULT_PASSWORD);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(JE_METS_LES_IDENTIFIANTS_D_UN_COMPTE_MSG, typeCompte));
            throw e;
        }

    }

    @And(SE_CONNECTER_AVEC_UN_COMPTE)
    public void seConnecterAvecCompte(String typeCompte) throws Exception {
        try {
            // Three steps in order: fill the form, click login, then run the full authentication
            // check; a failure in any is reported by that step and again here.
            seConnecterCompteAvecContexte(typeCompte);
            jeCliqueSurSeConnecter();
            verifierCompteAuthentifie();

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(SE_CONNECTER_AVEC_UN_COMPTE_MSG, typeCompte));
            throw e;
        }

    }

    @And(SE_CONNECTER)
    public void seConnecterCompte() throws Exception {
        try {
            // All the work is in login(), which logs but does not report; reporting happens here.
            login();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, SE_CONNECTER);
            throw e;
        }

    }


    @Then(JE_SUIS_AUTHENTIFIE)
    public void estAuthentifier() throws Exception {
        // No try block: checkAuthentification reports its own failures under JE_SUIS_AUTHENTIFIE.
        checkAuthentification(false);
    }

    /**
     * Only difference from estAuthentifier is that each re-login attempt in checkAuthentification
     * also ticks the remember-me box.
     */
    @Then(JE_SUIS_AUTHENTIFIE_AVEC_OPTION_SE_SOUVENIR_DE_MOI)
    public void estAuthentifierAvecOptionSouvenirDeMoi() throws Exception {
        checkAuthentification(true);
    }


    @Then(FERMETURE_POPUP_AUTHENTIFICATION)
    public void fermeturePopupAuthentification() throws Exception {
        try {

            // Dismisses optional layers in a fixed order, clicking each only if displayed so
            // absent layers are skipped; the pauses add up to at least 13 s even when nothing is
            // shown.
            Thread.sleep(5000);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_RECETTE);
            }
            if (genericsMethods.isDisplayed(authentificationBloc.plusTardAdresse)) {
                genericsMethods.clickElement(authentificationBloc.plusTardAdresse);
            }
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            }

            Thread.sleep(2000);
            // The previous-menu layer is handled on every platform except web.
            if (!isWeb && genericsMethods.isDisplayed(authentificationBloc.precedentMenu)) {
                genericsMethods.clickElement(authentificationBloc.precedentMenu);
            }

            Thread.sleep(2000);
            // gainClose is tried twice with a pause between, once for non-iOS and once for iOS, so
            // every platform gets exactly one chance at it.
            if (!isIos && genericsMethods.isDisplayed(authentificationBloc.gainClose)) {
                genericsMethods.clickElement(authentificationBloc.gainClose);
            }

            Thread.sleep(2000);
            if (isIos && genericsMethods.isDisplayed(authentificationBloc.gainClose)) {

                genericsMethods.clickElement(authentificationBloc.gainClose);

            }

            Thread.sleep(2000);
            // Last optional layer, the connection-security prompt, declined when shown.
            if (genericsMethods.isDisplayed(authentificationBloc.noSecuriteConnexion)) {
                genericsMethods.clickElement(authentificationBloc.noSecuriteConnexion);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_SUIS_AUTHENTIFIE);

            throw e;
        }
    }

    /**
     * Shared by checkAuthentification before and during its retry loop; a fresh BiometriePage is
     * built on each call from the current driver.
     */
    private void handleDefaultBehaviorOnBiometriePageDuringAuthentification() throws Exception {
        BiometriePage biometrieBloc = new BiometriePage(runContext.getDriver());
        Thread.sleep(2000);
        // On web this does nothing apart from the 2 s pause; elsewhere the biometric prompt is
        // cancelled if shown.
        if (!isWeb && genericsMethods.isDisplayed(biometrieBloc.annulationAuthenBiometrique)) {
            genericsMethods.clickElement(biometrieBloc.annulationAuthenBiometrique);
        }

    }

    @Then(JE_SUIS_DECONNECTE)
    public void estDeconnecte() throws Exception {
        try {
            Thread.sleep(2000);
            HeaderBloc header = new HeaderBloc(runContext.getDriver());
            // The player-name check is skipped in responsive mode, leaving only the balance check
            // to prove the user is logged out.
            if (!isResponsiveMode) {
                genericsMethods.isNotDisplayedElement(runContext, header.joueurName);
            }
            genericsMethods.isNotDisplayedElement(runContext, header.solde);


        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_SUIS_DECONNECTE);
            throw e;
        }
    }


    @And(JE_SAISIS_EMAIL_DANS_EMAIL_ET_PASSWORD_ERRONE_DANS_MOT_DE_PASSE)
    public void saisirEmailEtIncorrectPassword() throws Exception {
        try {
            //Arrange
            AccountManager accountManager = new AccountManager();
            // Picks the CONFIRME account with context HASARD_ACCOUNT and overwrites its password
            // on the shared object, so any later step using that account also gets BAD_PASSWORD.
            Account account = accountManager.recupererCompteFromTypeAndContext(
                    AccountTypeEnum.CONFIRME.getAccountType(),
                    HASARD_ACCOUNT,
                    this.runContext.getContext().getAccounts());
            account.setPassword(BAD_PASSWORD);
            setConnectionInformation(account, DEFAULT_PASSWORD);


        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_SAISIS_EMAIL_DANS_EMAIL_ET_PASSWORD_ERRONE_DANS_MOT_DE_PASSE);
            throw e;
        }
    }

    @Then(LA_POP_IN_D_AUTHENTIFICATION_S_AFFICHE)
    public void affichageAuthentification() throws Exception {
        try {
            Thread.sleep(3000);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_RECETTE);
            }
            // isDisplayedElement takes the run context and makes the step fail when the pop-in is
            // not shown.
            genericsMethods.isDisplayedElement(runContext, authentificationBloc.authentificationPopUp);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, LA_POP_IN_D_AUTHENTIFICATION_S_AFFICHE);
            throw e;
        }
    }


    @And(JE_COCHE_LA_CASE_SE_SOUVENIR_DE_MOI)
    public void cliquerSurSeSouvenirDeMoi() throws Exception {
        try {
            Thread.sleep(3000);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
            }
            // Clicks the remember-me box through the retrying loop helper, with the label used for
            // its logs and a timeout taken from Constants.LOOP_TIMEOUT_IN_SECOND.
            genericsMethods.loopOnWebElement("CLIQUE SUR SE SOUVENIR DE MOI", "CLICK", this.authentificationBloc.remindMe, Constants.LOOP_TIMEOUT_IN_SECOND[3]);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            }

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_COCHE_LA_CASE_SE_SOUVENIR_DE_MOI);
            throw e;
        }
    }

    @Then(JE_ME_DECONNECTE)
    public void jeMeDeconnecte() throws Exception {
        try {
            Thread.sleep(3000);
            // The header element that opens the account screen: loginBtn by default, replaced by
            // the logged-in header element on desktop web.
            HeaderBloc headerBloc = new HeaderBloc(runContext.getDriver());
            WebElement loginBtn = headerBloc.loginBtn;

            if (this.isWeb && !isResponsiveMode) {
                loginBtn = headerBloc.logged;
            }
            // Non-Android platforms click the logout button through the retry loop; on iOS the
            // account screen is opened first if needed and the page scrolled so the button is
            // reachable by the loop.
            if (!this.isAndroid) {

                if (this.isIos) {

                    if (genericsMethods.isDisplayed(loginBtn)) {
                        genericsMethods.clickElement(loginBtn);
                    }

                    genericsMethods.scrollDown(runContext.getDriver());
                }
                genericsMethods.loopOnWebElement("CLIQUE SUR LE BOUTON DE DÉCONNEXION", "CLICK", this.authentificationBloc.logOut, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
                logger.debug("CLIQUE SUR LE BOUTON DE DÉCONNEXION EFFECTUÉ");
            } else {
                // Android opens the account screen only when the header button is visible, then
                // scrolls and clicks logout once, without the retry loop used on other platforms.
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
                if (genericsMethods.isDisplayed(loginBtn)) {
                    logger.debug("ECRAN COMPTE NON AFFICHE - CLIQUE NECESSAIRE POPUP");
                    genericsMethods.clickElement(loginBtn);
                } else {
                    logger.debug("ECRAN COMPTE AFFICHE - DECONNEXION POSSIBLE");
                }

                genericsMethods.scrollDown(runContext.getDriver());
                genericsMethods.clickElement(authentificationBloc.logOut);
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            }

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_ME_DECONNECTE);
            throw e;
        }
    }


    @Then(LE_CHAMP_EMAIL_EST_RENSEIGNE_AVEC_LE_DERNIER_EMAIL)
    public void emailRenseigne() throws Exception {
        try {
            // Expects the email field to be prefilled with the login of the CONFIRME account of
            // context HISTORIC_ACCOUNT, i.e. the email remembered from an earlier login.
            Thread.sleep(3000);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
            }
            AccountManager accountManager = new AccountManager();
            Account account = accountManager.recupererCompteFromTypeAndContext(
                    AccountTypeEnum.CONFIRME.getAccountType(),
                    HISTORIC_ACCOUNT,
                    this.runContext.getContext().getAccounts());
            String lastMail = account.getLogin();
            String filledMail = this.authentificationBloc.email.getAttribute("value");
            genericsMethods.assertEquals(runContext, filledMail, lastMail);
            // After the check the remember-me box is clicked, toggling it from whatever state it
            // was in.
            genericsMethods.clickElement(authentificationBloc.remindMe);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            }


        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, LE_CHAMP_EMAIL_EST_RENSEIGNE_AVEC_LE_DERNIER_EMAIL);
            throw e;
        }
    }

    @And(JE_SAISIS_UN_MOT_DE_PASSE_INCORRECT)
    public void mauvaisMotDePasse() throws Exception {
        try {
            //To get only alpha numeric
            Thread.sleep(3000);
            // Letters and digits only, MIN_NUMBER_CHARACTER_PASSWORD characters long; a new value
            // is generated on each call.
            String randomPassword = RandomStringUtils.random(MIN_NUMBER_CHARACTER_PASSWORD, true, true);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
            }
            genericsMethods.setText(authentificationBloc.password, randomPassword);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            }

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_SAISIS_UN_MOT_DE_PASSE_INCORRECT);
            throw e;
        }
    }

    @And(JE_RENSEIGNE_LE_BON_MOT_DE_PASSE)
    public void renseignerLeBonMotDePasse() throws Exception {
        try {
            Thread.sleep(3000);
            //Arrange
            AccountManager accountManager = new AccountManager();
            // The account type is passed through toString() here rather than getAccountType() as
            // in the other lookups, and the context comes from the property behind
            // BE_BLOCKED_ACCOUNT.
            Account account = accountManager.recupererCompteFromTypeAndContext(
                    AccountTypeEnum.CONFIRME.toString(),
                    runContext.getPropertyValue(BE_BLOCKED_ACCOUNT),
                    this.runContext.getContext().getAccounts());
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
            }
            genericsMethods.setText(authentificationBloc.password, account.getPassword());
            if (this.isIos) {
                // On iOS the keyboard is closed after typing the password.
                genericsMethods.clickElement(authentificationBloc.closeKeyboardButton);
            }
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            }

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_RENSEIGNE_LE_BON_MOT_DE_PASSE);
            throw e;
        }
    }


    @Then(JE_SUIS_REDIRIGE_VERS_LA_PAGE_D_AUTHENTIFICATION)
    public void authentificationPage() throws Exception {
        try {
            // Longest fixed pause of the simple checks; the Android branch does the same
            // visibility assertion inside the stetho web view.
            Thread.sleep(5000);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
                genericsMethods.isDisplayedElement(runContext, authentificationBloc.authentificationPopUp);
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            } else {
                genericsMethods.isDisplayedElement(runContext, authentificationBloc.authentificationPopUp);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_SUIS_REDIRIGE_VERS_LA_PAGE_D_AUTHENTIFICATION);
            throw e;
        }
    }

    @And(JE_CLIQUE_SUR_LE_PICTO_OEIL)
    public void cliquerSurLeBoutonDeVisualisationDeMotDePasse() throws Exception {
        try {
            Thread.sleep(3000);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
            }
            // The eye icon toggles password visibility; LE_MOT_DE_PASSE_EST_AFFICHE then checks
            // the input type.
            genericsMethods.clickElement(authentificationBloc.passwordViewBtn);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            }

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_CLIQUE_SUR_LE_PICTO_OEIL);
            throw e;
        }
    }

    @Then(LE_MOT_DE_PASSE_EST_AFFICHE)
    public void affichageDuMotDePasse() throws Exception {
        try {
            Thread.sleep(3000);
            String typeInput;
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
            }

            // Both branches read the same attribute and require the value "text", so the outcome
            // is the same on every platform.
            if (!this.isIos) {
                typeInput = authentificationBloc.password.getAttribute(TYPE);
                genericsMethods.assertEquals(runContext, typeInput, TEXT);
            } else {
                typeInput = authentificationBloc.password.getAttribute(TYPE);
                genericsMethods.assertEquals(runContext, typeInput, TEXT);
            }

            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, LE_MOT_DE_PASSE_EST_AFFICHE);
            throw e;
        }
    }

    /**
     * Vérifie que le message d'erreur correspond à celui attendu
     *
     * @param msgError message attendu sur la page
     */
    private void checkErrorMessageAuthentification(String msgError) throws Exception {
        // Resolves the key to the expected text, then picks the page element by comparing that
        // text with the resolved texts of the known error keys; only the first matching branch
        // applies.
        WebElement webElement = null;
        boolean isInvalidEmail;
        String msgWithoutDigit = runContext.getPropertyValue(msgError);
        isInvalidEmail = runContext.getPropertyValue(msgError).equals(runContext.getPropertyValue(NOT_VALID_EMAIL))
                || runContext.getPropertyValue(msgError).equals(runContext.getPropertyValue(NO_EMAIL));
        // Missing-email and invalid-email messages are read from the email error block, after
        // straight apostrophes in the expected text are replaced with the typographic one shown on
        // the page.
        if (isInvalidEmail) {
            //message comes with wrong '
            msgWithoutDigit = msgWithoutDigit.replace('\'', '’'); // replace the wrong ' character by the good one
            webElement = this.authentificationBloc.divEmailErreur;
        } else if (runContext.getPropertyValue(msgError).equalsIgnoreCase(runContext.getPropertyValue(INCORRECT_USERNAME))) {
            //with  code: 'auth.incorrect_username',
            webElement = this.authentificationBloc.divIncorrectIdentifiant;
        } else if ((runContext.getPropertyValue(msgError).contains(runContext.getPropertyValue(BLOCKED_ERROR)))
                || msgWithoutDigit.contains(runContext.getPropertyValue(BEFORE_BLOCKED_ERROR))
                || msgWithoutDigit.contains(runContext.getPropertyValue(BEFORE_BLOCKED_ERROR_BIS))) {

            // Blocked and almost-blocked messages share one element; the blocked text is matched
            // by containment, so a message embedding it also lands here.
            webElement = authentificationBloc.blockedAccount;
        }

        // An expected text matching no branch leaves message null; the step then fails either on
        // the assert, when assertions are enabled, or on the NullPointerException from replaceAll.
        String message = (webElement != null) ? genericsMethods.getText(webElement) : null;
        assert message != null;
        // Only the page text has its digits removed; the expected text keeps any digits it has.
        String messageWithoutDigit = message.replaceAll("\\d", "");

        // Passes when either text contains the other, with or without the page's digits; e.g.
        // expected "Compte bloqué" and page "Compte bloqué pour 15 min" match through
        // message.contains.
        boolean isContained = msgWithoutDigit.contains(message)
                || msgWithoutDigit.contains(messageWithoutDigit)
                || message.contains(msgWithoutDigit)
                || messageWithoutDigit.contains(msgWithoutDigit);

        genericsMethods.assertTrue(runContext, isContained);
    }


    /**
     * Fills the whole form from one account: email only if the field is still empty, then
     * password, then birth date; the password argument is a fallback used only on the non-Android
     * branch.
     */
    private void setConnectionInformation(Account account, String password) throws Exception {
        Thread.sleep(1000);
        if (this.isAndroid) {
            genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
            // Android reads the typed email through the value attribute, as does the other
            // branch. Changing one branch does not change the other.
            if (this.authentificationBloc.email.getAttribute(VALUE_ATTRIBUTE).isEmpty()) {
                // Keeps an email already prefilled, e.g. by remember-me, and types the account
                // login only into an empty field.
                genericsMethods.setText(authentificationBloc.email, account.getLogin());
                Thread.sleep(1000);
            }
            // On Android the account password is typed as is, even when empty.
            genericsMethods.setText(authentificationBloc.password, account.getPassword());
            // The birth-date field is clicked twice before the mobile date entry helper runs.
            genericsMethods.clickElement(authentificationBloc.naissance);
            genericsMethods.clickElement(authentificationBloc.naissance);
            Thread.sleep(1000);

            genericsMethods.enterBirthDateOnMobile(account.getBirthdate());
            // Returning to NATIVE_APP here is what callers rely on before their own context
            // switches.
            genericsMethods.switchContextTo(ContextType.NATIVE_APP);


        } else {
            if (StringUtils.isEmpty(authentificationBloc.email.getAttribute(VALUE_ATTRIBUTE))) {
                genericsMethods.setText(authentificationBloc.email, account.getLogin());
                Thread.sleep(1000);
            }
            Thread.sleep(1000);
            // Account password wins; the argument is typed only when the account password is null
            // or empty.
            if (!StringUtils.isEmpty(account.getPassword())) {
                genericsMethods.setText(authentificationBloc.password, account.getPassword());
            } else {
                genericsMethods.setText(authentificationBloc.password, password);
            }

            if (this.isIos) {
                // The iOS keyboard is dismissed after the password and again after the birth date.
                genericsMethods.clickElement(this.authentificationBloc.closeKeyboardButton);
            }
            Thread.sleep(1000);
            // Outside Android the birth date is typed as text rather than entered through a
            // picker.
            genericsMethods.setText(authentificationBloc.naissance, account.getBirthdate());

            if (this.isIos) {
                genericsMethods.clickElement(this.authentificationBloc.closeKeyboardButton);
            }


        }
    }


    @Then(SE_DECONNECTER)
    public void seDeconnecte() throws Exception {
        try {
            // Delegates fully; failures are reported under both step texts.
            jeMeDeconnecte();

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, SE_DECONNECTER);
            throw e;
        }
    }

    @And(SAISIR_LE_LOGIN_DANS_EMAIL)
    public void saisirLoginDansChampEmail() throws Exception {
        try {

            // Passes the CONFIRME type string as the context argument, so the lookup wants an
            // account whose type and context are both that string.
            saisirLoginDansChampEmail(AccountTypeEnum.CONFIRME.getAccountType()); // par défaut le compte CONFIRME

        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, SAISIR_LE_LOGIN_DANS_EMAIL);
            throw e;
        }
    }

    @And("saisir le login {string} dans email")
    public void saisirLoginDansChampEmail(String accountContext) throws Exception {

            // getAccount throws when nothing matches, so a lookup failure ends the step there.
            Account account = getAccount(AccountTypeEnum.CONFIRME.getAccountType(), accountContext);

            if (account != null) {
                // The found account becomes the logged account that saisirLogin, saisirPassword
                // and saisirDateDeNaissance read afterwards.
                this.runContext.setLogged(account);
                saisirLogin();
            } else {
                Exception e = new Exception("SAISIR_LE_LOGIN_DANS_EMAIL");
                logger.error(e.getMessage());
                handleExceptionForStepDefinitions(runContext, e, LE_MOT_DE_PASSE_EST_AFFICHE);
                throw e;
            }


    }

    /**
     * Reads the account stored by setLogged; callers must set it first, as login() and
     * saisirLoginDansChampEmail do.
     */
    private void saisirLogin() throws Exception {
        Account account = this.runContext.getLogged();
        if (account == null) {
            throw new Exception("Account n\'est pas défini, impossible de continuer ");
        }
        // Throws here only for a non-null empty login; a null login goes on and is rejected by the
        // StringUtils.isEmpty check in saisirLogin(Account).
        if(account.getLogin()!=null && account.getLogin().isEmpty()){
            throw new Exception("Le login n\'est pas défini, impossible de continuer ");
        }
        saisirLogin(account);
    }

    private void saisirLogin(Account account) throws Exception {
        if (account == null ) {
            throw new Exception("Account n\'est pas défini, impossible de continuer ");
        }
        if (StringUtils.isEmpty(account.getLogin())) {
            throw new Exception("Le login n\'est pas défini, impossible de continuer ");
        }
        // Same rule as setConnectionInformation: an email already in the field is kept and only an
        // empty field is typed into.
        if (this.isAndroid) {
            genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
            if (StringUtils.isEmpty(this.authentificationBloc.email.getAttribute(VALUE_ATTRIBUTE))) {
                genericsMethods.setText(authentificationBloc.email, account.getLogin());
            }
            genericsMethods.switchContextTo(ContextType.NATIVE_APP);
        } else {
            if (StringUtils.isEmpty(authentificationBloc.email.getAttribute(VALUE_ATTRIBUTE))) {
                genericsMethods.setText(authentificationBloc.email, account.getLogin());
            }

            if (this.isIos) {
                genericsMethods.clickElement(this.authentificationBloc.closeKeyboardButton);
            }
        }
        // Fixed 1 s pause after each field, shared by the three typing helpers before the next
        // step runs.
        Thread.sleep(1000);


    }

    @And(SAISIR_LA_DATE_DE_NAISSANCE_DANS_DATE_DE_NAISSANCE)
    public void saisirDateDeNaissance() throws Exception {
            // Same precondition as saisirLogin: setLogged must have stored an account, and it must
            // carry a birth date.
            Account account = this.runContext.getLogged();
            if (account == null) {
                throw new Exception("Account n\'est pas défini, impossible de continuer ");
            }
            if (StringUtils.isEmpty(account.getBirthdate())) {
                throw new Exception("La date de naissance n\'est pas définie, impossible de continuer ");
            }
            saisirDateDeNaissance(account);



    }

    private void saisirDateDeNaissance(Account account) throws Exception {
        if (account == null ) {
            throw new Exception("Account n\'est pas défini, impossible de continuer ");
        }
        if (StringUtils.isEmpty(account.getBirthdate())) {
            throw new Exception("Le login n\'est pas défini, impossible de continuer ");
        }

        // Android opens the picker with a single click here, where setConnectionInformation clicks
        // twice, then enters the date through the mobile helper.
        if (this.isAndroid) {
            genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
            genericsMethods.clickElement(authentificationBloc.naissance);
            Thread.sleep(1000);
            genericsMethods.enterBirthDateOnMobile(account.getBirthdate());
            genericsMethods.switchContextTo(ContextType.NATIVE_APP);
        } else {
            genericsMethods.setText(authentificationBloc.naissance, account.getBirthdate());

            if (this.isIos) {
                genericsMethods.clickElement(this.authentificationBloc.closeKeyboardButton);
            }
        }
        Thread.sleep(1000);


    }

    @And("saisir le password dans mot de passe")
    public void saisirPassword() throws Exception {
        // Precondition: the logged account must exist and have a non-empty password, otherwise an
        // exception is thrown before anything is typed.
        Account account = this.runContext.getLogged();
        if (account == null) {
            throw new Exception("Account n\'est pas défini, impossible de continuer ");
        }
        if (StringUtils.isEmpty(account.getPassword())) {
            throw new Exception("Le password n\'est pas défini, impossible de continuer ");
        }
        saisirPassword(account);
    }

    private void saisirPassword(Account account) throws Exception {
        if (account == null ) {
            throw new Exception("Account n\'est pas défini, impossible de continuer ");
        }
        if (StringUtils.isEmpty(account.getPassword())) {
            throw new Exception("Le login n\'est pas défini, impossible de continuer ");
        }

        // The password is typed unconditionally, replacing any content, unlike the email which is
        // typed only into an empty field.
        if (this.isAndroid) {
            genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
            genericsMethods.setText(authentificationBloc.password, account.getPassword());
            genericsMethods.switchContextTo(ContextType.NATIVE_APP);
        } else {
            genericsMethods.setText(authentificationBloc.password, account.getPassword());

            if (this.isIos) {
                genericsMethods.clickElement(this.authentificationBloc.closeKeyboardButton);
            }
        }
        Thread.sleep(1000);


    }


    /**
     * Lookup by type and context that throws rather than return null.
     */
    private Account getAccount(String accountType, String context) throws Exception {

        return searchAccounts(accountType, context);
    }

    /**
     * Lookup by type alone, with the same throw-on-null rule.
     */
    private Account getAccount(String accountType) throws Exception {

        return searchAccountsFromType(accountType);
    }


    private Account searchAccountsFromType(String accountType) throws Exception {
        AccountManager accountManager = new AccountManager();
        // Returns the account matching the type alone; a null result is logged and thrown so
        // callers need no null check.
        Account compte = accountManager.recupererCompteFromType(
                accountType,
                this.runContext.getContext().getAccounts());
        if (compte == null) {
            Exception e = new Exception("le compte est null ou non défini, impossible de continuer");
            logger.error(e.getMessage());
            throw e;
        }
        return compte;
    }

    private Account searchAccounts(String accountType, String context) throws Exception {
        AccountManager accountManager = new AccountManager();
        // Returns the account matching both type and context; a null result is logged and thrown.
        Account compte = accountManager.recupererCompteFromTypeAndContext(
                accountType,
                context,
                this.runContext.getContext().getAccounts());
        if (compte == null) {
            Exception e = new Exception("le compte est null ou non défini, impossible de continuer");
            logger.error(e.getMessage());
            throw e;
        }
        return compte;
    }

    private void login() throws Exception {
        try {

            // Reuses the account already stored with setLogged; otherwise falls back to the
            // CONFIRME account of context HISTORIC_ACCOUNT.
            Account account = this.runContext.getLogged();
            if (account == null) {
                 account = this.getAccount(AccountTypeEnum.CONFIRME.getAccountType(), HISTORIC_ACCOUNT);
                if (account == null) {
                    throw new Exception("Account n\'est pas défini, impossible de continuer ");
                }
            }
            // Stored before typing because saisirLogin, saisirPassword and saisirDateDeNaissance
            // read the logged account, not a parameter.
            this.runContext.setLogged(account);
            HeaderHandler header = new HeaderHandler(this.runContext);
            // Opens the pop-in through the header pictogram before any field is typed.
            header.cliquerPictoAuthentification();
            Thread.sleep(1000);
            // Field order matters: each saisir helper re-reads the logged account and throws if
            // its field is empty, so a missing password or birth date stops the chain before the
            // click.
            saisirLogin();
            saisirPassword();
            saisirDateDeNaissance();
            cliquerSurSeConnecter();
            verifierCompteAuthentifie();
            Thread.sleep(500);
        } catch (Exception e) {
            // Only the stack trace is logged here; reporting through
            // handleExceptionForStepDefinitions is left to seConnecterCompte.
            logger.error(ExceptionUtil.getStackTrace(e));
            throw e;
        }

    }

    @Then(VÉRIFIER_QUE_LE_COMPTE_EST_AUTHENTIFIE)
    public void verifierCompteAuthentifie() throws Exception {
        // Alias step with another wording; it runs the check without the remember-me option.
        estAuthentifier();
    }

    @Then(L_AUTHENTIFICATION_EST_DEMANDEE)
    public void displayAuthentificationPage() throws Exception {
        try {
            Thread.sleep(3000);
            // Uses the base class isDisplayedElement that returns a boolean, and turns false into
            // an exception carrying the fixed message.
            if (!isDisplayedElement(this.authentificationBloc.authentificationPopUp)) {
                throw new Exception(LA_POPUP_D_AUTHENTIFICATION_N_EST_PAS_VISIBLE);
            }
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, L_AUTHENTIFICATION_EST_DEMANDEE);
            throw e;
        }
    }

    /**
     * Retries the login while an error modal is shown, then
     * handles various comportment depending of existing pages during connection
     *
     * @param remindMe boolean
     * @throws Exception Web Driver Exception
     */
    private void checkAuthentification(boolean remindMe) throws Exception {
        try {

            // Fixed 5 s pause before looking for the error modal after the login click.
            Thread.sleep(5000);
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_RECETTE);
            }

            // loopOnWebElement with "DETECT" returns whether the modal appeared within the
            // timeout.
            boolean isModalErrorDetected = genericsMethods.loopOnWebElement(
                    "MODAL ERREUR LOGIN",
                    "DETECT",
                    this.authentificationBloc.multiErrorsModalLogin,
                    Constants.LOOP_TIMEOUT_IN_SECOND[1]);

            int time = 0;
            // At most two retries: e.g. modal seen, retry 1 still shows it, retry 2 clears it, and
            // the check continues; still shown after retry 2 throws below.
            while ((isModalErrorDetected) && time < 2) {
                time++;
                genericsMethods.loopOnWebElement(
                        "RETRY AUTHENTIFICATION", "CLICK",
                        this.authentificationBloc.btnLogin, Constants.LOOP_TIMEOUT_IN_SECOND[1]);
                isModalErrorDetected = genericsMethods.loopOnWebElement(
                        "MODAL ERREUR LOGIN",
                        "DETECT",
                        this.authentificationBloc.multiErrorsModalLogin,
                        Constants.LOOP_TIMEOUT_IN_SECOND[1]);
            }


            // The thrown exception is reported under JE_SUIS_AUTHENTIFIE by the catch block below.
            if (isModalErrorDetected) {
                logger.debug("POTENTIAL NETWORK ERROR - NO TEST PROBLEM, QA ARE SAFE");
                throw new Exception("POTENTIAL NETWORK ERROR - NO TEST PROBLEM, QA ARE SAFE");
            }
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            }

            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.WEB_VIEW_RECETTE);
            }
            // Same layer dismissal sequence as fermeturePopupAuthentification, with the biometric
            // prompt handled between the two gainClose attempts.
            if (genericsMethods.isDisplayed(authentificationBloc.plusTardAdresse)) {
                genericsMethods.clickElement(authentificationBloc.plusTardAdresse);
            }
            if (this.isAndroid) {
                genericsMethods.switchContextTo(ContextType.NATIVE_APP);
            }

            Thread.sleep(2000);
            if (!isWeb && genericsMethods.isDisplayed(authentificationBloc.precedentMenu)) {
                genericsMethods.clickElement(authentificationBloc.precedentMenu);
            }

            Thread.sleep(2000);
            if (!isIos && genericsMethods.isDisplayed(authentificationBloc.gainClose)) {
                genericsMethods.clickElement(authentificationBloc.gainClose);
            }

            handleDefaultBehaviorOnBiometriePageDuringAuthentification();

            Thread.sleep(2000);
            if (isIos && genericsMethods.isDisplayed(authentificationBloc.gainClose)) {

                genericsMethods.clickElement(authentificationBloc.gainClose);

            }
            Thread.sleep(2000);
            if (genericsMethods.isDisplayed(authentificationBloc.noSecuriteConnexion)) {
                genericsMethods.clickElement(authentificationBloc.noSecuriteConnexion);
            }
            LayerGainBloc layerGainBloc = new LayerGainBloc(runContext.getDriver());
            // The gain layer's continue button is clicked through the loop helper, which keeps
            // trying until the timeout.
            genericsMethods.loopOnWebElement("BOUTON LAYER GAIN", "CLICK", layerGainBloc.gainContinue, Constants.LOOP_TIMEOUT_IN_SECOND[2]);

            Thread.sleep(5000);
            HeaderBloc headerBloc = new HeaderBloc(runContext.getDriver());
            // This loop runs until the balance element shows in the header, at most
            // NB_TENTATIVES_CONNEXION more times; then the step fails. Each pass clears the
            // optional layers, reopens the pop-in and logs in again.
            int tentative = 0;
            // Each pass waits for the balance element with a timeout from
            // Constants.LOOP_TIMEOUT_IN_SECOND; success on the first pass skips the loop body
            // entirely.
            while (!genericsMethods.loopOnWebElement("SOLDE", "DETECT", headerBloc.myBet, Constants.LOOP_TIMEOUT_IN_SECOND[4])) {
                // Pre-increment before the comparison: with NB_TENTATIVES_CONNEXION = 5, detection
                // failures one to five each lead to a re-login and the sixth failure throws.
                if (++tentative > NB_TENTATIVES_CONNEXION) {
                    throw new Exception(CONNEXION_IMPOSSIBLE);
                }
                logger.debug("NOUVELLE TENTATIVE DE CONNEXION");
                // Layers that can cover the header are cleared before reopening the pop-in.
                if (!isIos && genericsMethods.isDisplayed(authentificationBloc.gainClose)) {
                    genericsMethods.clickElement(authentificationBloc.gainClose);
                }

                handleDefaultBehaviorOnBiometriePageDuringAuthentification();

                Thread.sleep(2000);
                if (isIos && genericsMethods.isDisplayed(authentificationBloc.gainClose)) {

                    genericsMethods.clickElement(authentificationBloc.gainClose);

                }

                HeaderHandler headerHandler = new HeaderHandler(runContext);
                logger.debug("CLIQUE PICTO");
                headerHandler.jeCliquePictoAuthentification();
                logger.debug("RENSEIGNMEENT INFO CONNEXION");
                // Each retry fills the form with the CONFIRME account of context HISTORIC_ACCOUNT,
                // not the account stored with setLogged.
                setConnectionInformation(this.getAccount(AccountTypeEnum.CONFIRME.getAccountType(), HISTORIC_ACCOUNT), DEFAULT_PASSWORD);

                Thread.sleep(1000);
                // Only the remember-me variant ticks the box, and only on retries; the first login
                // attempt is made by earlier steps.
                if (remindMe) {
                    if (this.isAndroid) {
                        genericsMethods.switchContextTo(ContextType.WEB_VIEW_STETHO_RECETTE);
                    }
                    genericsMethods.loopOnWebElement("ELEMENT REMIND ME", "CLICK", this.authentificationBloc.remindMe, Constants.LOOP_TIMEOUT_IN_SECOND[2]);
                    logger.debug("CLIQUE OPTION - SE SOUVENIR DE MOI");
                    if (this.isAndroid) {
                        genericsMethods.switchContextTo(ContextType.NATIVE_APP);
                    }
                    Thread.sleep(1000);
                }
                logger.debug("CLIQUE CONNEXION");
                // Mirrors jeCliqueSurSeConnecter, including the Android web view choice and the
                // AvailableDataException report; a change to one is not carried over to the other.
                if (this.isAndroid) {
                    genericsMethods.switchContextTo(ContextType.WEB_VIEW_RECETTE);
                    genericsMethods.isDisplayedElement(runContext, this.authentificationBloc.btnLogin);

                    genericsMethods.clickElement(this.authentificationBloc.btnLogin);
                    genericsMethods.switchContextTo(ContextType.NATIVE_APP);
                } else {

                    if (!genericsMethods.isDisplayed(this.authentificationBloc.btnLogin)) {
                        genericsMethods.handleDataExceptionToBeanAndLog(GestionApplicationPsel.gestionApplication.getRunContext(), new AvailableDataException(), logger);
                    }
                    genericsMethods.clickElement(this.authentificationBloc.btnLogin);
                }
                // Pause before the next balance detection at the top of the loop.
                Thread.sleep(3000);
                logger.debug("TENTATIVE DE CONNEXION TERMINEE (3s waiting)");

            }
            logger.debug("CONNEXION ETABLIE");

        } catch (Exception e) {
            // Both authentication steps report failures under JE_SUIS_AUTHENTIFIE, whatever the
            // remindMe value.
            handleExceptionForStepDefinitions(runContext, e, JE_SUIS_AUTHENTIFIE);
            throw e;
        }
    }
}
