/*
 * Validates a cart object against rules that depend on the bet type and on whether the run is web
 * or app. checkFlux is the entry point. validateServiceCart checks cart-level fields and the
 * datamatrix string, then the single betslip, the size of its sport detail list, the first sport
 * detail and that detail's bets. Each of those stages is its own method with a switch on
 * BetTypeEnum. Every stage folds its checks into one Boolean with &&, logs an error showing the
 * failing object when the result is false, and returns it. The only state shared between calls is
 * the static logger and the constants.
 */
package com.dorvario.busport.qa.qaautomation.api.service.servicecart;

import com.dorvario.busport.qa.qaautomation.api.bean.servicecart.Bet;
import com.dorvario.busport.qa.qaautomation.api.bean.servicecart.Betslip;
import com.dorvario.busport.qa.qaautomation.api.bean.servicecart.PotentialAdditionalWinnings;
import com.dorvario.busport.qa.qaautomation.api.bean.servicecart.RgpdConsent;
import com.dorvario.busport.qa.qaautomation.api.bean.servicecart.ServiceCart;
import com.dorvario.busport.qa.qaautomation.api.bean.servicecart.SportDetail;
import com.dorvario.busport.qa.qaautomation.application.common.bean.enums.BetTypeEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.List;

import org.apache.log4j.Logger;

public class CartService {

    /**
     * MOBILE, PSPDVA and DESKTOP are joined in validateServiceCart into the expected createdByApp
     * and deviceType. For a non-web run on an OS reported as Android, the expected values are
     * pspdv_android and mobile/android; a web run expects pspdv and desktop.
     */
    public static final String MOBILE = "mobile";
    public static final String PSPDVA = "pspdv";
    public static final String DESKTOP = "desktop";

    /* Datamatrix patterns */
    public static final String REGEX_DM_SIMPLE = "2;FDJ;PDJ;\\d{5},\\d{4};13;S;\\d{1,10000}P\\d{1,2}M10((,\\d{1,10000}P\\d{1,2}M10)){0,19}"; // 1 à 20 paris // num court du prestataire = 5 chiffres et point de vente = 4 chiffres
    /**
     * Like the simple form, but with code 43, a C field, no M10 suffix on entries and a trailing
     * ;10, e.g. ...;43;C;123P1,456P2;10.
     */
    public static final String REGEX_DM_COMBINE = "2;FDJ;PDJ;\\d{5},\\d{4};43;C;\\d{1,10000}P\\d{1,2}((,\\d{1,10000}P\\d{1,2})){0,19};10"; // 1 à 20 combiné
    /**
     * The M field is one digit from 2 to 5, a comma and one digit from 3 to 6, as in M3,5, and the
     * content ends with ;10.
     */
    public static final String REGEX_DM_MULTIPLE = "2;FDJ;PDJ;\\d{5},\\d{4};43;M[2-5]{1},[3-6]{1};\\d{1,10000}P\\d{1,2}((,\\d{1,10000}P\\d{1,2})){2,5};10"; // 3 à 6 multiple
    /**
     * The pool forms end with the code and a digit run of exactly the grid length. LF7 and LF15
     * share code 11, and LF8 and LF12 share code 8, so only the digit count tells each pair apart.
     */
    public static final String REGEX_DM_LF7 = "2;FDJ;PDJ;\\d{5},\\d{4};11;\\d{7}"; // 7 matchs
    public static final String REGEX_DM_LF8 = "2;FDJ;PDJ;\\d{5},\\d{4};8;\\d{8}"; // 8 matchs
    public static final String REGEX_DM_LF12 = "2;FDJ;PDJ;\\d{5},\\d{4};8;\\d{12}"; // 12 matchs
    public static final String REGEX_DM_LF15 = "2;FDJ;PDJ;\\d{5},\\d{4};11;\\d{15}"; // 15 matchs
    /**
     * Both AS forms use code 9 and differ only in the number of digits.
     */
    public static final String REGEX_DM_AS7 = "2;FDJ;PDJ;\\d{5},\\d{4};9;\\d{7}"; // 7 matchs
    public static final String REGEX_DM_AS15 = "2;FDJ;PDJ;\\d{5},\\d{4};9;\\d{15}"; // 15 matchs

    /**
     * LF types expect the secured mode and AS types the weighted one; checkQuickpickMode compares
     * them ignoring case and also accepts null.
     */
    public static final String QUICK_PICK_MODE_SECURED = "secured";
    public static final String QUICK_PICK_MODE_WEIGHTED = "weighted";

    private static Logger logger = Logger.getLogger(CartService.class);

    /**
     * When isApp is true, validateDataMatrix skips its pattern check; every other stage runs the
     * same way.
     */
    public Boolean checkFlux(AbstractRunContext runContext, ServiceCart serviceCart, BetTypeEnum pariTypeValue, boolean isApp) throws  Exception{
        return validateServiceCart(serviceCart, pariTypeValue, runContext, isApp);
    }

    /**
     * Checks are chained with &&, so once one fails the later getters are not called, and the
     * method returns false before any get(0).
     */
    private Boolean validateServiceCart(ServiceCart serviceCart, BetTypeEnum parisType, AbstractRunContext runContext, boolean isApp) throws Exception {
        Boolean retour = true;
        // Read up front but used only in the app branch, where it is lower-cased before being
        // joined into the expected values.
        String osTested = runContext.getInRunningDevice().getPlatformOs();

        /* ServiceCart checks */
        retour = retour && (serviceCart.getStatus().equals("pending"));

        // The run's feature-flipping web flag picks the expected origin. Web carts come from pspdv
        // on desktop with no advertiser id. Other carts come from pspdv_<os> on mobile/<os> and
        // must carry an advertiser id.
        if(runContext.getContext().getRunSettings().getFeatureFlipping().isWeb()) {
            retour = retour && (serviceCart.getCreatedByApp().equals(StringUtils.concat(PSPDVA)));
            retour = retour && (serviceCart.getDeviceType().equals(StringUtils.concat(DESKTOP)));
            retour = retour && (serviceCart.getDeviceAdvertisersId() == null);
        } else {
            retour = retour && (serviceCart.getCreatedByApp().equals(StringUtils.concat(PSPDVA,"_", osTested.toLowerCase())));
            retour = retour && (serviceCart.getDeviceType().equals(StringUtils.concat(MOBILE,"/", osTested.toLowerCase())));
            retour = retour && (serviceCart.getDeviceAdvertisersId() != null);
        }
        // A device id is required for both web and app carts.
        retour = retour && (serviceCart.getDeviceId() != null);

        // Measure, advertising and push consents only need a value, while personalization and
        // social must be exactly false, so a true value fails.
        RgpdConsent rgpdConsent = serviceCart.getRgpdConsent();
        retour = retour && (rgpdConsent.getOptinMeasure() != null) ;
        retour = retour && (rgpdConsent.getOptinAdvertising() != null) ;
        retour = retour && (rgpdConsent.getOptinPush() != null) ;
        retour = retour && (rgpdConsent.getOptinPersonalization().equals(false));
        retour = retour && (rgpdConsent.getOptinSocial().equals(false));

        // Logs the whole cart once when any cart-level check failed; the later stages then
        // short-circuit without logging anything of their own.
        if (!retour) logger.error(StringUtils.concat("Erreur validation Betslip : ", serviceCart.toString()));

        //verifier datamatrix
        retour = retour && validateDataMatrix(parisType, serviceCart.getDatamatrixContent(), isApp);

        /* Betslips checks */
        retour = retour && (serviceCart.getBetslips() != null);
        // Exactly one betslip is expected, so a cart with two betslips fails here.
        retour = retour && (serviceCart.getBetslips().size() == 1);
        if (!retour) return retour;

        // Runs only when the checks above passed, so a null or empty betslip list gives false
        // instead of throwing.
        Betslip betslip = serviceCart.getBetslips().get(0);



        // Fields required for every type: an expiry, enabled set to true, type sport and currency
        // eur, all compared case-sensitively.
        retour = retour && (betslip.getExpiresAt() != null);
        retour = retour && (betslip.getEnabled().equals(true));
        retour = retour && (betslip.getType().equals("sport"));
        retour = retour && (betslip.getCurrency().equals("eur"));
        // Several of its cases call getSportDetails().size(), so a null list is rejected first.
        retour = retour && (betslip.getSportDetails() != null) && validateBetslip(parisType, betslip);

        /* SportDetails checks */
        retour = retour && (betslip.getSportDetails() != null);
        // Checks only how many sport details there are for the type; a combined bet with 2 passes
        // and with 1 fails. Every accepted case needs at least one, so passing here guarantees the
        // get(0) below has an element.
        retour = retour && verifierSizeSportDetails(parisType, betslip.getSportDetails());
        if (!retour) return retour;

        // Only the first sport detail is checked field by field; the others only count toward the
        // size check above.
        SportDetail sportDetail = betslip.getSportDetails().get(0);

        /* Appel méthode de validation des sportDetails */
        retour = retour && validateSportDetail(parisType, sportDetail);

        /* Bets checks */
        retour = retour && validateBets(parisType, sportDetail);

        return retour;
    }

    /**
     * Public so it can be called on its own. It logs the content in every case, but returns true
     * without checking it when isApp is true. Otherwise the whole string must match the pattern
     * for the type.
     */
    public Boolean validateDataMatrix(BetTypeEnum parisType, String datamatrixContent, boolean isApp){
        logger.info("DataMatrix: " + datamatrixContent);

        Boolean retour = true;
        if(!isApp) {
            // COTES_BOOOSTEES shares the simple pattern. Types with no case here, SIMPLES among
            // them, give false when isApp is false.
            switch (parisType) {
                case SIMPLE:    case COTES_BOOOSTEES:
                    retour = datamatrixContent.matches(REGEX_DM_SIMPLE);
                    break;
                case COMBINE:   retour = datamatrixContent.matches(REGEX_DM_COMBINE);
                    break;
                case MULTIPLE:  retour = datamatrixContent.matches(REGEX_DM_MULTIPLE);
                    break;
                case LF7:   retour = datamatrixContent.matches(REGEX_DM_LF7);
                    break;
                case LF8:   retour = datamatrixContent.matches(REGEX_DM_LF8);
                    break;
                case LF12:  retour = datamatrixContent.matches(REGEX_DM_LF12);
                    break;
                case LF15:  retour = datamatrixContent.matches(REGEX_DM_LF15);
                    break;
                case AS7:   retour = datamatrixContent.matches(REGEX_DM_AS7);
                    break;
                case AS15:  retour = datamatrixContent.matches(REGEX_DM_AS15);
                    break;
                default:
                    retour = false;
                    logger.info(StringUtils.concat("Type de pari non défini "));
                    break;
            }
            // The error is logged only on the non-app path, since the app path never fails.
            if (!retour)  logger.error(StringUtils.concat("Erreur validation datamatrix : ", datamatrixContent));
        }
        return retour;
    }

    private Boolean validateBets(BetTypeEnum parisType, SportDetail sportDetail) throws Exception{
        Boolean retour = true;

        // If getBets() is null, && skips the isEmpty call, so a null list and an empty list both
        // end in the early return.
        retour = retour && (sportDetail.getBets() != null);
        retour = retour && (!sportDetail.getBets().isEmpty());
        // Reached only with a non-empty bet list.
        if (!retour) return retour;
        // Only the first bet is checked field by field; the size checks below count the whole
        // list.
        Bet bet = sportDetail.getBets().get(0);

        retour = retour && (bet.getSporteventDesc() != null);
        retour = retour && (bet.getSportEventDate() != null);

        switch (parisType) {
            case SIMPLE:
            case COMBINE:
            // Odds-based types expect exactly one bet per sport detail, an event id, a price, and
            // an outcome id whose text is one digit from 1 to 3. An outcome of 2 passes, while 4
            // or 12 fail.
            case MULTIPLE:  retour = retour && (bet.getSporteventId() != null);
                            retour = retour && (sportDetail.getBets().size() == 1);
                            retour = retour && (bet.getPrice() != null);
                            retour = retour && (bet.getOutcomeId().toString().matches("[1-3]{1}"));
                            break;

            case COTES_BOOOSTEES: retour = retour && (bet.getSporteventId() != null);
                                // Boosted odds allow several bets in the detail, so a list of 3
                                // passes here where SIMPLE would fail.
                                retour = retour && (sportDetail.getBets().size() >= 1);
                                retour = retour && (bet.getPrice() != null);
                                retour = retour && (bet.getOutcomeId().toString().matches("[1-3]{1}"));

                            break;

            case LF7:
            // Pool games expect one bet per match: exactly 7 here, exactly 8 or 12 below, and at
            // least 14 for the 15-match forms, where 14 or 15 bets both pass. Bets carry no price
            // and an outcome of one digit from 1 to 7.
            case AS7:   retour = retour && (sportDetail.getBets().size() == 7);
                        retour = retour && (bet.getPrice() == null);
                        retour = retour && (bet.getOutcomeId().toString().matches("[1-7]{1}"));
                        break;

            case LF8:   retour = retour && (sportDetail.getBets().size() == 8);
                        retour = retour && (bet.getPrice() == null);
                        retour = retour && (bet.getOutcomeId().toString().matches("[1-7]{1}"));
                        break;

            case LF12:  retour = retour && (sportDetail.getBets().size() == 12);
                        retour = retour && (bet.getPrice() == null);
                        retour = retour && (bet.getOutcomeId().toString().matches("[1-7]{1}"));
                        break;

            case LF15:
            case AS15:  retour = retour && (sportDetail.getBets().size() >= 14);
                        retour = retour && (bet.getPrice() == null);
                        retour = retour && (bet.getOutcomeId().toString().matches("[1-7]{1}"));
                        break;

            default: retour = false;
                        logger.info(StringUtils.concat("Type de pari non défini "));
                        break;
        }
        // The logged bet is the first one, the only bet inspected field by field.
        if (!retour) logger.error(StringUtils.concat("Erreur validation Bets : ", bet.toString()));

        return  retour;
    }

    /**
     * Each case checks the same set of fields with values for its type: game name, typeId (the
     * same code the datamatrix pattern carries), combi bonus, stake, multiple type, bet type and
     * potential win. The combi boost fields are checked last. The boost helpers receive or are
     * joined with the running result, so a failure from an earlier check is carried through.
     */
    private Boolean validateBetslip(BetTypeEnum parisType, Betslip betslip) throws Exception{
        Boolean retour = true;
        switch (parisType) {
            case SIMPLE: case SIMPLES:
                        retour = retour && (betslip.getGameName() == null);
                        retour = retour && (betslip.getTypeId().equals(13));
                        retour = retour && (betslip.getCombiBonus().equals(false));
                        retour = retour && (betslip.getMultipleType() == null);
                        retour = retour && (betslip.getBetType().equals("simple"));
                        retour = retour && (betslip.getPotentialWinAmount() != null);
                        // The stake must equal 10 per sport detail, compared with equals against
                        // an int product, e.g. 3 details need a stake of 30.
                        retour = retour && (betslip.getStakeAmount().equals(betslip.getSportDetails().size()*10));
                        retour = checkCombiBoostDisabled(betslip, retour);
                        break;

            case COTES_BOOOSTEES:
                        retour = retour && (betslip.getGameName() == null);
                        retour = retour && (betslip.getTypeId().equals(13));
                        // Boosted odds differ from SIMPLE only in requiring combiBonus to be true.
                        retour = retour && (betslip.getCombiBonus());
                        retour = retour && (betslip.getStakeAmount().equals(betslip.getSportDetails().size()*10));
                        retour = retour && (betslip.getMultipleType() == null);
                        retour = retour && (betslip.getBetType().equals("simple"));
                        retour = retour && (betslip.getPotentialWinAmount() != null);
                        retour = checkCombiBoostDisabled(betslip, retour);
                        break;

            case COMBINE: retour = retour && (betslip.getGameName() == null);
                        retour = retour && (betslip.getTypeId().equals(43));
                        retour = retour && (betslip.getCombiBonus().equals(false));
                        // Combined bets use one fixed stake of 10, whatever the number of sport
                        // details.
                        retour = retour && (betslip.getStakeAmount().equals(10));
                        retour = retour && (betslip.getMultipleType() == null);
                        retour = retour && (betslip.getBetType().equals("combined"));
                        retour = retour && (betslip.getPotentialWinAmount() != null);
                        // The betslip's own flag picks the branch: true requires the full boost
                        // data, false requires none of it. Both branches keep an earlier failure.
                        if(betslip.getCombiBoost()) {
                            retour = retour && (checkCombiBoostEnable(betslip) );
                        } else {
                            retour = checkCombiBoostDisabled(betslip, retour);
                        }
                        break;

            case MULTIPLE:  retour = retour && (betslip.getGameName() == null);
                            retour = retour && (betslip.getTypeId().equals(43));
                            retour = retour && (betslip.getCombiBonus().equals(false));
                            retour = retour && (betslip.getStakeAmount().equals(betslip.getSportDetails().size()*10));
                            // The whole value must be one digit from 2 to 5, a slash and one digit
                            // from 3 to 6, as in 3/5.
                            retour = retour && (betslip.getMultipleType().matches("[2-5]/[3-6]"));
                            retour = retour && (betslip.getBetType().equals("multiple"));
                            retour = retour && (betslip.getPotentialWinAmount() != null);
                            retour = checkCombiBoostDisabled(betslip, retour);
                            break;

            // Pool games need a fixed game name, any positive stake, and no multiple type, bet
            // type or potential win.
            case LF7: retour = retour && (betslip.getGameName().equals("lotofoot7"));
                        retour = retour && (betslip.getTypeId().equals(11));
                        retour = retour && (betslip.getCombiBonus().equals(false));
                        retour = retour && (betslip.getStakeAmount() > 0);
                        retour = retour && (betslip.getMultipleType() == null);
                        retour = retour && (betslip.getBetType() == null);
                        retour = retour && (betslip.getPotentialWinAmount() == null);
                        retour = checkCombiBoostDisabled(betslip, retour);
                        break;

            case LF8: retour = retour && (betslip.getGameName().equals("lotofoot8"));
                        retour = retour && (betslip.getTypeId().equals(8));
                        retour = retour && (betslip.getCombiBonus().equals(false));
                        retour = retour && (betslip.getStakeAmount() > 0);
                        retour = retour && (betslip.getMultipleType() == null);
                        retour = retour && (betslip.getBetType() == null);
                        retour = retour && (betslip.getPotentialWinAmount() == null);
                        retour = checkCombiBoostDisabled(betslip, retour);
                        break;

            case LF12: retour = retour && (betslip.getGameName().equals("lotofoot12"));
                        retour = retour && (betslip.getTypeId().equals(8));
                        retour = retour && (betslip.getCombiBonus().equals(false));
                        retour = retour && (betslip.getStakeAmount() > 0);
                        retour = retour && (betslip.getMultipleType() == null);
                        retour = retour && (betslip.getBetType() == null);
                        retour = retour && (betslip.getPotentialWinAmount() == null);
                        retour = checkCombiBoostDisabled(betslip, retour);
                        break;

            case LF15: retour = retour && (betslip.getGameName().equals("lotofoot15"));
                        retour = retour && (betslip.getTypeId().equals(11));
                        retour = retour && (betslip.getCombiBonus().equals(false));
                        retour = retour && (betslip.getStakeAmount() > 0);
                        retour = retour && (betslip.getMultipleType() == null);
                        retour = retour && (betslip.getBetType() == null);
                        retour = retour && (betslip.getPotentialWinAmount() == null);
                        retour = checkCombiBoostDisabled(betslip, retour);
                        break;

            // Accepts either lotobasket7 or lotorugby7; the 15-match case below accepts the same
            // two names ending in 15.
            case AS7: retour = retour && (betslip.getGameName().matches("loto(basket|rugby)7"));
                        retour = retour && (betslip.getTypeId().equals(9));
                        retour = retour && (betslip.getCombiBonus().equals(false));
                        retour = retour && (betslip.getStakeAmount() > 0);
                        retour = retour && (betslip.getMultipleType() == null);
                        retour = retour && (betslip.getBetType() == null);
                        retour = retour && (betslip.getPotentialWinAmount() == null);
                        retour = checkCombiBoostDisabled(betslip, retour);
                        break;

            case AS15: retour = retour && (betslip.getGameName().matches("loto(basket|rugby)15"));
                        retour = retour && (betslip.getTypeId().equals(9));
                        retour = retour && (betslip.getCombiBonus().equals(false));
                        retour = retour && (betslip.getStakeAmount() > 0);
                        retour = retour && (betslip.getMultipleType() == null);
                        retour = retour && (betslip.getBetType() == null);
                        retour = retour && (betslip.getPotentialWinAmount() == null);
                        retour = checkCombiBoostDisabled(betslip, retour);
                        break;

            default: retour = false;
                        logger.info(StringUtils.concat("Type de pari non défini "));
                        break;
        }

        // The logged betslip shows all its fields, since the failing check is not recorded.
        if (!retour) logger.error(StringUtils.concat("Erreur validation Betslip : ", betslip.toString()));
        return retour;
    }

    /**
     * Returns false at once when the boost flag is not true, before reading the other boost
     * fields. After that it needs a scale id and exactly one additional winning.
     */
    private Boolean checkCombiBoostEnable(Betslip betslip) {
        Boolean retour = true;

        retour = retour && (betslip.getCombiBoost().equals(true));
        if(!retour) return retour;
        retour = retour && (betslip.getCombiBoostScaleId() != null);
        List<PotentialAdditionalWinnings> additionalWinnings = betslip.getPotentialAdditionalWinnings();
        retour = retour && (additionalWinnings != null) && (!additionalWinnings.isEmpty());
        // With a null list, retour is already false here, so size() is never reached.
        retour = retour && (additionalWinnings.size() == 1);
        // Returns early after a failed check, so an empty list gives false.
        if (!retour) return retour;
        PotentialAdditionalWinnings additionalWinning = additionalWinnings.get(0);
        // Nature and amount are null-checked before use, so missing values give false; an amount
        // of 0 also fails.
        retour = retour && (additionalWinning.getNature() != null && additionalWinning.getNature().equals("combiboost"));
        retour = retour && (additionalWinning.getAmount() != null && additionalWinning.getAmount()>0);
        return retour;
    }

    /**
     * Takes the running result and returns it folded with the no-boost rules, so a false input
     * comes back false without reading the betslip. The additional winnings must be null, so an
     * empty list also fails.
     */
    private Boolean checkCombiBoostDisabled(Betslip betslip, Boolean retour) {
        retour = retour && (betslip.getCombiBoost().equals(false));
        retour = retour && (betslip.getCombiBoostScaleId() == null);
        retour = retour && (betslip.getPotentialAdditionalWinnings() == null);
        return retour;
    }

    /**
     * Minimum counts: 1 for simple, boosted and pool types, 2 for combined and 3 for multiple.
     * SIMPLES and any other unlisted type give false.
     */
    private Boolean verifierSizeSportDetails(BetTypeEnum parisType, List<SportDetail> sportDetails) throws Exception{
        Boolean retour = true;
        switch (parisType) {
            case SIMPLE: case COTES_BOOOSTEES:
                            retour = retour && (sportDetails.size() >= 1);
                            break;
            case COMBINE:   retour = retour && (sportDetails.size() >= 2);
                            break;
            case MULTIPLE:  retour = retour && (sportDetails.size() >= 3);
                            break;

            case LF7: case LF8: case LF12: case LF15: case AS7: case AS15:
                            retour = retour && (sportDetails.size() >= 1);
                            break;

            default: retour = false;
                        logger.info(StringUtils.concat("Type de pari non défini "));
                        break;
        }
        // Only the size is logged here, since the size is the only thing checked.
        if (!retour) logger.error(StringUtils.concat("Erreur SizeSportDetails : ", sportDetails.size()));
        return retour;
    }

    /**
     * Odds-based types need market fields and no grid data. Pool types need a grid id, double and
     * triple counts, and no market index or league.
     */
    private Boolean validateSportDetail(BetTypeEnum parisType, SportDetail sportDetail) throws Exception{
        Boolean retour = true;
        switch (parisType) {
            case SIMPLE: case COTES_BOOOSTEES: case MULTIPLE:
                        retour = retour && (sportDetail.getMarketTypeId() != null);
                        retour = retour && (sportDetail.getGridId() == null);
                        retour = retour && (sportDetail.getDoubleCount() == null);
                        retour = retour && (sportDetail.getTripleCount() == null);
                        retour = retour && (sportDetail.getSportId() != null);
                        // The base stake is exactly 10 for simple, boosted and multiple bets,
                        // while combined must have none and needs a league id instead.
                        retour = retour && (sportDetail.getBaseStakeAmount().equals(10));
                        retour = retour && (sportDetail.getQuickpickMode() == null);
                        retour = retour && (sportDetail.getMarketIndex() != null);
                        break;
            case COMBINE:
                        retour = retour && (sportDetail.getMarketTypeId() != null);
                        retour = retour && (sportDetail.getGridId() == null);
                        retour = retour && (sportDetail.getDoubleCount() == null);
                        retour = retour && (sportDetail.getTripleCount() == null);
                        retour = retour && (sportDetail.getSportId() != null);
                        retour = retour && (sportDetail.getLeagueId() != null);
                        retour = retour && (sportDetail.getBaseStakeAmount() == null);
                        retour = retour && (sportDetail.getQuickpickMode() == null);
                        retour = retour && (sportDetail.getMarketIndex() != null);
                        break;

            case LF7: case LF8: case LF12: case LF15:
                        retour = retour && (sportDetail.getGridId() != null);
                        retour = retour && (sportDetail.getDoubleCount() != null);
                        retour = retour && (sportDetail.getTripleCount() != null);
                        // LF types need sport id 100, while AS types accept any non-null sport id.
                        retour = retour && (sportDetail.getSportId().equals(100));
                        retour = retour && (sportDetail.getLeagueId() == null);
                        // Any positive base stake passes for pool types.
                        retour = retour && (sportDetail.getBaseStakeAmount() > 0);
                        retour = retour && (checkQuickpickMode(sportDetail.getQuickpickMode(), QUICK_PICK_MODE_SECURED));
                        retour = retour && (sportDetail.getMarketIndex() == null);
                        break;

            case AS7: case AS15:
                        retour = retour && (sportDetail.getGridId() != null);
                        retour = retour && (sportDetail.getDoubleCount() != null);
                        retour = retour && (sportDetail.getTripleCount() != null);
                        retour = retour && (sportDetail.getSportId() != null);
                        retour = retour && (sportDetail.getLeagueId() == null);
                        retour = retour && (sportDetail.getBaseStakeAmount() > 0);
                        retour = retour && (checkQuickpickMode(sportDetail.getQuickpickMode(), QUICK_PICK_MODE_WEIGHTED));
                        retour = retour && (sportDetail.getMarketIndex() == null);
                        break;
            default: retour = false;
                        logger.info(StringUtils.concat("Type de pari non défini"));
                        break;
        }
        if (!retour) logger.error(StringUtils.concat("Erreur validation sportDetail : ", sportDetail));
        return retour;
    }

    // A missing quickpick mode is accepted
    private boolean checkQuickpickMode(String quickMode, String expectedQuickMode){
        // The comparison ignores case, so SECURED matches secured.
        boolean resultat = (quickMode == null) ? true : quickMode.equalsIgnoreCase(expectedQuickMode);
        return  resultat ;
    }
}
