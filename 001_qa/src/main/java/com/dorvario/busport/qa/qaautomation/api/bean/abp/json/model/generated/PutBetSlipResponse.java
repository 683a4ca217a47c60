/*
 * Models a bet slip response as a Gson-mapped bean with three item lists, three decimal amounts,
 * an untyped stake-definition field and a list of promotion offers. Gson binds each JSON key to
 * its field by @SerializedName, and fields whose keys are missing stay null. Callers can set
 * values with the chaining methods, with the plain setters, or by appending to lists through the
 * add methods, which create a list when it is first needed. equals and hashCode compare every
 * field by value, and toString nests each field's own text with indentation.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PutBetSlipResponse
 */


public class PutBetSlipResponse {
    /**
     * All list fields start as null rather than empty, so callers must check for null before
     * iterating over a response that lacked the key.
     */
    @SerializedName("selections")
    private List<PutBetSlipResponseSelections> selections = null;

    @SerializedName("availables")
    private List<PutBetSlipResponseAvailables> availables = null;

    @SerializedName("potentialBets")
    private List<PutBetSlipResponsePotentialBets> potentialBets = null;

    /**
     * BigDecimal keeps the amounts exact, but its equals also compares scale, so 1.0 and 1.00
     * count as different in this class's equals.
     */
    @SerializedName("globalSingleUnitStake")
    private BigDecimal globalSingleUnitStake = null;

    @SerializedName("globalSingleTotalStake")
    private BigDecimal globalSingleTotalStake = null;

    @SerializedName("globalSingleToWin")
    private BigDecimal globalSingleToWin = null;

    /**
     * Because the field is declared as Object, Gson fills it with its generic types: a JSON string
     * becomes a String, a number a Double and an object a Map.
     */
    @SerializedName("globalSingleStakeDefinitionType")
    private Object globalSingleStakeDefinitionType = null;

    @SerializedName("betslipPromotionOffers")
    private List<PutBetSlipResponseBetslipPromotionOffers> betslipPromotionOffers = null;

    public PutBetSlipResponse selections(List<PutBetSlipResponseSelections> selections) {
        this.selections = selections;
        return this;
    }

    /**
     * The ArrayList is created only on the first add. A list set earlier is stored without a copy
     * and is appended to directly.
     */
    public PutBetSlipResponse addSelectionsItem(PutBetSlipResponseSelections selectionsItem) {
        if (this.selections == null) {
            this.selections = new ArrayList<PutBetSlipResponseSelections>();
        }
        this.selections.add(selectionsItem);
        return this;
    }

    /**
     * The list of selections that need to be added to the bets
     *
     * @return selections
     **/
    public List<PutBetSlipResponseSelections> getSelections() {
        return selections;
    }

    public void setSelections(List<PutBetSlipResponseSelections> selections) {
        this.selections = selections;
    }

    public PutBetSlipResponse availables(List<PutBetSlipResponseAvailables> availables) {
        this.availables = availables;
        return this;
    }

    /**
     * This follows the same lazy rule as addSelectionsItem: the list is created on first use, and
     * a list passed in earlier is appended to directly.
     */
    public PutBetSlipResponse addAvailablesItem(PutBetSlipResponseAvailables availablesItem) {
        if (this.availables == null) {
            this.availables = new ArrayList<PutBetSlipResponseAvailables>();
        }
        this.availables.add(availablesItem);
        return this;
    }

    /**
     * list of available bets details for the selections
     *
     * @return availables
     **/
    public List<PutBetSlipResponseAvailables> getAvailables() {
        return availables;
    }

    public void setAvailables(List<PutBetSlipResponseAvailables> availables) {
        this.availables = availables;
    }

    public PutBetSlipResponse potentialBets(List<PutBetSlipResponsePotentialBets> potentialBets) {
        this.potentialBets = potentialBets;
        return this;
    }

    /**
     * This uses the same lazy creation, and items keep their call order; duplicates are not
     * removed.
     */
    public PutBetSlipResponse addPotentialBetsItem(PutBetSlipResponsePotentialBets potentialBetsItem) {
        if (this.potentialBets == null) {
            this.potentialBets = new ArrayList<PutBetSlipResponsePotentialBets>();
        }
        this.potentialBets.add(potentialBetsItem);
        return this;
    }

    /**
     * list of the potential bets available for the betslip
     *
     * @return potentialBets
     **/
    public List<PutBetSlipResponsePotentialBets> getPotentialBets() {
        return potentialBets;
    }

    public void setPotentialBets(List<PutBetSlipResponsePotentialBets> potentialBets) {
        this.potentialBets = potentialBets;
    }

    public PutBetSlipResponse globalSingleUnitStake(BigDecimal globalSingleUnitStake) {
        this.globalSingleUnitStake = globalSingleUnitStake;
        return this;
    }

    /**
     * unit stake global to all the single betslip bets
     *
     * @return globalSingleUnitStake
     **/
    public BigDecimal getGlobalSingleUnitStake() {
        return globalSingleUnitStake;
    }

    public void setGlobalSingleUnitStake(BigDecimal globalSingleUnitStake) {
        this.globalSingleUnitStake = globalSingleUnitStake;
    }

    public PutBetSlipResponse globalSingleTotalStake(BigDecimal globalSingleTotalStake) {
        this.globalSingleTotalStake = globalSingleTotalStake;
        return this;
    }

    /**
     * total stake global to all the single betslip bets
     *
     * @return globalSingleTotalStake
     **/
    public BigDecimal getGlobalSingleTotalStake() {
        return globalSingleTotalStake;
    }

    public void setGlobalSingleTotalStake(BigDecimal globalSingleTotalStake) {
        this.globalSingleTotalStake = globalSingleTotalStake;
    }

    public PutBetSlipResponse globalSingleToWin(BigDecimal globalSingleToWin) {
        this.globalSingleToWin = globalSingleToWin;
        return this;
    }

    /**
     * win amount global for all the single betslip bets
     *
     * @return globalSingleToWin
     **/
    public BigDecimal getGlobalSingleToWin() {
        return globalSingleToWin;
    }

    public void setGlobalSingleToWin(BigDecimal globalSingleToWin) {
        this.globalSingleToWin = globalSingleToWin;
    }

    public PutBetSlipResponse globalSingleStakeDefinitionType(Object globalSingleStakeDefinitionType) {
        this.globalSingleStakeDefinitionType = globalSingleStakeDefinitionType;
        return this;
    }

    /**
     * Get globalSingleStakeDefinitionType
     *
     * @return globalSingleStakeDefinitionType
     **/
    public Object getGlobalSingleStakeDefinitionType() {
        return globalSingleStakeDefinitionType;
    }

    public void setGlobalSingleStakeDefinitionType(Object globalSingleStakeDefinitionType) {
        this.globalSingleStakeDefinitionType = globalSingleStakeDefinitionType;
    }

    public PutBetSlipResponse betslipPromotionOffers(List<PutBetSlipResponseBetslipPromotionOffers> betslipPromotionOffers) {
        this.betslipPromotionOffers = betslipPromotionOffers;
        return this;
    }

    /**
     * This uses the same lazy creation; if the caller passed an unmodifiable list earlier, the add
     * throws.
     */
    public PutBetSlipResponse addBetslipPromotionOffersItem(PutBetSlipResponseBetslipPromotionOffers betslipPromotionOffersItem) {
        if (this.betslipPromotionOffers == null) {
            this.betslipPromotionOffers = new ArrayList<PutBetSlipResponseBetslipPromotionOffers>();
        }
        this.betslipPromotionOffers.add(betslipPromotionOffersItem);
        return this;
    }

    /**
     * Get betslipPromotionOffers
     *
     * @return betslipPromotionOffers
     **/
    public List<PutBetSlipResponseBetslipPromotionOffers> getBetslipPromotionOffers() {
        return betslipPromotionOffers;
    }

    public void setBetslipPromotionOffers(List<PutBetSlipResponseBetslipPromotionOffers> betslipPromotionOffers) {
        this.betslipPromotionOffers = betslipPromotionOffers;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // getClass() is compared rather than using instanceof, so an instance of a subclass
            // never equals an instance of this class.
            return false;
        }
        PutBetSlipResponse putBetSlipResponse = (PutBetSlipResponse) o;
        // All eight fields are compared null-safely. The lists are compared element by element in
        // order, and the amounts are compared by BigDecimal.equals, which includes scale.
        return Objects.equals(this.selections, putBetSlipResponse.selections) &&
                Objects.equals(this.availables, putBetSlipResponse.availables) &&
                Objects.equals(this.potentialBets, putBetSlipResponse.potentialBets) &&
                Objects.equals(this.globalSingleUnitStake, putBetSlipResponse.globalSingleUnitStake) &&
                Objects.equals(this.globalSingleTotalStake, putBetSlipResponse.globalSingleTotalStake) &&
                Objects.equals(this.globalSingleToWin, putBetSlipResponse.globalSingleToWin) &&
                Objects.equals(this.globalSingleStakeDefinitionType, putBetSlipResponse.globalSingleStakeDefinitionType) &&
                Objects.equals(this.betslipPromotionOffers, putBetSlipResponse.betslipPromotionOffers);
    }

    @Override
    public int hashCode() {
        // The hash uses the same eight fields as equals, so equal objects hash alike; a BigDecimal
        // with a different scale yields a different hash too.
        return Objects.hash(selections, availables, potentialBets, globalSingleUnitStake, globalSingleTotalStake, globalSingleToWin, globalSingleStakeDefinitionType, betslipPromotionOffers);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PutBetSlipResponse {\n");

        // Each value's own toString is used, with its line breaks indented, so nested item objects
        // appear as blocks under their field name.
        sb.append("    selections: ").append(toIndentedString(selections)).append("\n");
        sb.append("    availables: ").append(toIndentedString(availables)).append("\n");
        sb.append("    potentialBets: ").append(toIndentedString(potentialBets)).append("\n");
        sb.append("    globalSingleUnitStake: ").append(toIndentedString(globalSingleUnitStake)).append("\n");
        sb.append("    globalSingleTotalStake: ").append(toIndentedString(globalSingleTotalStake)).append("\n");
        sb.append("    globalSingleToWin: ").append(toIndentedString(globalSingleToWin)).append("\n");
        sb.append("    globalSingleStakeDefinitionType: ").append(toIndentedString(globalSingleStakeDefinitionType)).append("\n");
        sb.append("    betslipPromotionOffers: ").append(toIndentedString(betslipPromotionOffers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null becomes "null"; otherwise each newline gains four spaces, so "x\ny" becomes "x\n
        // y".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
