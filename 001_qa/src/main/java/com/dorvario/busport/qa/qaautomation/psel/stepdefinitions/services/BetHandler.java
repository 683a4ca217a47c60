/*
 * Cucumber step definitions that place bets through the betting cart of a Selenium-driven site.
 * The PDJ step checks the header balance is positive, selects outcomes through OutcomeHandler with
 * a count set by the bet type, then runs parier to pick the bet mode, enter a stake, submit,
 * confirm the popup and close the cart, and finally calls headerHandler.diminutionSolde(). The
 * three "Parier en ..." steps run only the cart part and select no outcomes themselves. The stake
 * step types the current balance into every cart stake input. Each step records a failure in the
 * run context and rethrows it so the scenario fails.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services;

import com.dorvario.busport.qa.qaautomation.application.common.bean.enums.BetTypeEnum;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.BetBloc;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.PanierBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application.Panier;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;

import org.apache.log4j.Logger;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebElement;

public class BetHandler extends PselStepDefinition {

    private static final String PARIER_EN_SIMPLE = "Parier en simple";
    private static final String PARIER_EN_MULTIPLE = "Parier en multiple";
    private static final String PARIER_EN_COMBINE = "Parier en combine";
    private static final String IMPOSSIBLE_DE_CONTINUER_AVEC_UN_COMPTE_NON_ALIMENTÉ =
            "Impossible de continuer avec un compte non alimenté";
    /**
     * Cucumber expression whose {string} becomes the betType argument; FAIRE_UNE_PDJ_MSG is the
     * same text without the placeholder, used to build the failure label.
     */
    private static final String FAIRE_UNE_PDJ = "faire une PDJ {string}";
    private static final String FAIRE_UNE_PDJ_MSG = "faire une PDJ ";
    private static final String JE_MISE_LA_TOTALITE_DE_MON_SOLDE = "Je mise la totalite de mon solde";
    protected static Logger logger = Logger.getLogger(BetHandler.class);
    /**
     * Script run through JavascriptExecutor: arguments[0] is the element passed with it, and true
     * aligns it to the top of the viewport.
     */
    protected static final String SCROLL_TO_ELEMENT = "arguments[0].scrollIntoView(true);";

    private BetBloc betBloc;

    public BetHandler(PselRunContext runContext) throws Exception {
        super(runContext);
        this.betBloc = new BetBloc(runContext.getDriver());
    }

    @And(JE_MISE_LA_TOTALITE_DE_MON_SOLDE)
    public void miserTotalSolde() throws Exception {
        PanierBloc panierBloc = new PanierBloc(runContext.getDriver());
        try {

            // Fixed sleeps, not explicit waits, give the cart time to render, so a slower page can
            // still leave the inputs missing or stale.
            Thread.sleep(3000);
            for (WebElement wcart : panierBloc.wcartInput) {

                Thread.sleep(1000);
                // In responsive or non-web mode the input is clicked first so it has focus before
                // typing.
                if (runContext.isResponsiveMode() || !runContext.isWeb()) {
                    genericsMethods.clickElement(wcart);

                    Thread.sleep(1000);
                }
                // getCurrentBalance() is read again for each input, so every input receives the
                // whole balance; a balance of 12.5 is typed as "12.5" by Double.toString. Non-web
                // sends keys directly, while web scrolls the input into view and uses setText.
                if (!runContext.isWeb()) {
                    wcart.sendKeys(Double.toString(getCurrentBalance()));
                }else {

                ((JavascriptExecutor) runContext.getDriver()).executeScript(SCROLL_TO_ELEMENT, wcart);

                genericsMethods.setText(wcart, Double.toString(getCurrentBalance()));
                }

                // After typing, responsive mode clicks betScreen and non-web clicks btnOk; plain
                // desktop web clicks neither.
                if (runContext.isResponsiveMode()) {

                    Thread.sleep(1000);

                    genericsMethods.clickElement(panierBloc.betScreen);

                } else if (!runContext.isWeb()) {

                    Thread.sleep(1000);

                    genericsMethods.clickElement(panierBloc.btnOk);
                }
            }

        } catch (Exception e) {
            // The exception is stored and the step marked failed before rethrowing, so the
            // Cucumber step itself still fails.
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,
                    StringUtils.concat(JE_MISE_LA_TOTALITE_DE_MON_SOLDE));
            throw e;
        }


    }

    @And(FAIRE_UNE_PDJ)
    public void faireUnePriseDeJeu(String betType) throws Exception {

        // Resolved outside the try so the catch block can use betTypeEnum in its failure label.
        BetTypeEnum betTypeEnum = BetTypeEnum.getBetType(betType);

        try {

            HeaderHandler headerHandler = new HeaderHandler(runContext);

            // A balance that is not positive throws instead of attempting a bet.
            if (headerHandler.isPositiveSolde()) {
                OutcomeHandler outcomeHandler = new OutcomeHandler(runContext);

                // The second argument is 1 for SIMPLE, CASHOUT and PSM and 3 for MULTIPLE and
                // COMBINE. The third is "No type" for plain bets and the bet type's text for
                // CASHOUT and PSM.
                switch (betTypeEnum) {
                    case UNDEFINED:
                        throw new Exception("Undefinded betType");

                    case SIMPLE:
                        outcomeHandler.outcomeSelection(0, 1, "No type",
                                StringUtils.concat(FAIRE_UNE_PDJ_MSG, betTypeEnum.getBetType()));
                        break;

                    case MULTIPLE:
                        outcomeHandler.outcomeSelection(0, 3, "No type",
                                StringUtils.concat(FAIRE_UNE_PDJ_MSG, betTypeEnum.getBetType()));
                        break;

                    case COMBINE:
                        outcomeHandler.outcomeSelection(0, 3, "No type",
                                StringUtils.concat(FAIRE_UNE_PDJ_MSG, betTypeEnum.getBetType()));
                        break;

                    case CASHOUT:
                        outcomeHandler.outcomeSelection(0, 1, betTypeEnum.getBetType(),
                                StringUtils.concat(FAIRE_UNE_PDJ_MSG, betTypeEnum.getBetType()));
                        break;

                    case PSM:
                        outcomeHandler.outcomeSelection(0, 1, betTypeEnum.getBetType(),
                                StringUtils.concat(FAIRE_UNE_PDJ_MSG, betTypeEnum.getBetType()));
                        break;

                    default:
                        throw new Exception(StringUtils.concat("unhandled betType ", betTypeEnum.getBetType()));
                }

                // Runs only after the outcomes above are selected, so the cart has entries to bet
                // on.
                parier(betTypeEnum, 1);

                // Called only after parier has finished the submit and popup steps.
                headerHandler.diminutionSolde();

            } else {
                throw new Exception(IMPOSSIBLE_DE_CONTINUER_AVEC_UN_COMPTE_NON_ALIMENTÉ);
            }

        } catch (Exception e) {
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext,
                    StringUtils.concat(FAIRE_UNE_PDJ_MSG, betTypeEnum.getBetType()));
            throw e;
        }
    }

    /**
     * CASHOUT and PSM share the SIMPLE cart button, so they are submitted as single bets. The cart
     * steps after the switch must run in order: stake, submit, confirm the popup, then close.
     */
    private void parier(BetTypeEnum betTypeEnum, int amount) throws Exception {

        Panier panier = new Panier(runContext);
        switch (betTypeEnum) {

            case SIMPLE:
            case CASHOUT:
            case PSM:
                panier.cliquerSurLeBouton(BetTypeEnum.SIMPLE.getBetType());
                break;

            case MULTIPLE:
                panier.cliquerSurLeBouton(BetTypeEnum.MULTIPLE.getBetType());
                break;

            case COMBINE:
                panier.cliquerSurLeBouton(BetTypeEnum.COMBINE.getBetType());
                break;

            default:
                // UNDEFINED and any other value outside the five handled types reach this branch
                // and throw.
                throw new Exception(StringUtils.concat("unhandled betType ", betTypeEnum.getBetType()));
        }

        panier.saisirUneMise();

        panier.cliquerSurParier();

        panier.validationPopUp();

        panier.cliquerSurFermer();
    }

    @Then(PARIER_EN_COMBINE)
    public void parierCombine() throws Exception {

        try {
            parier(BetTypeEnum.COMBINE, 1);
        } catch (Exception e) {

            // These cart-only steps report failures through handleExceptionForStepDefinitions,
            // using the step text as the label, instead of the two genericsMethods calls used
            // above.
            handleExceptionForStepDefinitions(runContext, e, PARIER_EN_COMBINE);
            throw e;
        }
    }

    @Then(PARIER_EN_MULTIPLE)
    public void parierMultiple() throws Exception {

        try {
            parier(BetTypeEnum.MULTIPLE, 1);
        } catch (Exception e) {

            // Same handling as the combine step, with the multiple step's text as the label.
            handleExceptionForStepDefinitions(runContext, e, PARIER_EN_MULTIPLE);
            throw e;
        }
    }

    @Then(PARIER_EN_SIMPLE)
    public void parierSimple() throws Exception {

        try {
            parier(BetTypeEnum.SIMPLE, 1);
        } catch (Exception e) {

            // Same handling again, with the simple step's text as the label.
            handleExceptionForStepDefinitions(runContext, e, PARIER_EN_SIMPLE);
            throw e;
        }
    }
}
