/*
 * Holds the parameters of a bet slip request as a Gson-mapped bean: identifiers, several lists of
 * longs, a list of GetBetSlipParamStakes, BigDecimal amounts and two untyped lists, each bound to
 * a JSON key by @SerializedName. Every field starts null and can be set whole through a fluent
 * method or a setter. Each of the eight lists also has an add…Item method that creates an
 * ArrayList on first use and appends to it. equals and hashCode cover all fourteen fields, and
 * toString prints them one per line with multi-line values indented.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetBetSlipParam {

    @SerializedName("originId")
    private Long originId = null;

    @SerializedName("lineId")
    private Long lineId = null;

    /**
     * Lists stay null until they are assigned or until the first add…Item call, so readers must
     * handle null as well as empty. Gson likewise leaves a list null when its key is missing from
     * the JSON.
     */
    @SerializedName("outcomeIds")
    private List<Long> outcomeIds = null;

    @SerializedName("excludeInMultiples")
    private List<Long> excludeInMultiples = null;

    @SerializedName("startingPrices")
    private List<Long> startingPrices = null;

    @SerializedName("bankers")
    private List<Long> bankers = null;

    @SerializedName("disabled")
    private List<Long> disabled = null;

    /**
     * Elements are GetBetSlipParamStakes objects, and Gson serialises them with whatever mapping
     * that class declares.
     */
    @SerializedName("stakes")
    private List<GetBetSlipParamStakes> stakes = null;

    /**
     * Amounts are BigDecimal, so each value keeps its decimal scale. This matters for equals: 1.0
     * and 1.00 count as different values here.
     */
    @SerializedName("globalSingleUnitStake")
    private BigDecimal globalSingleUnitStake = null;

    @SerializedName("globalSingleTotalStake")
    private BigDecimal globalSingleTotalStake = null;

    @SerializedName("globalSingleToWin")
    private BigDecimal globalSingleToWin = null;

    @SerializedName("maximumTotalStake")
    private BigDecimal maximumTotalStake = null;

    /**
     * Declared as List<Object>, so when Gson reads this list with its default settings, JSON
     * numbers become Double values and JSON objects become maps. A caller expecting Long elements
     * must convert them.
     */
    @SerializedName("maximumTotalStakeTypeIds")
    private List<Object> maximumTotalStakeTypeIds = null;

    @SerializedName("priceFormats")
    private List<Object> priceFormats = null;

    public GetBetSlipParam originId(Long originId) {
	this.originId = originId;
	return this;
    }

    /**
     * Get originId
     *
     * @return originId
     **/
    public Long getOriginId() {
	return originId;
    }

    public void setOriginId(Long originId) {
	this.originId = originId;
    }

    public GetBetSlipParam lineId(Long lineId) {
	this.lineId = lineId;
	return this;
    }

    /**
     * Get lineId
     *
     * @return lineId
     **/
    public Long getLineId() {
	return lineId;
    }

    public void setLineId(Long lineId) {
	this.lineId = lineId;
    }

    /**
     * Stores the caller's list reference, not a copy. Later changes to that list show up here, and
     * later addOutcomeIdsItem calls append to the caller's list.
     */
    public GetBetSlipParam outcomeIds(List<Long> outcomeIds) {
	this.outcomeIds = outcomeIds;
	return this;
    }

    /**
     * Creates the backing ArrayList on the first call, then appends; for example,
     * addOutcomeIdsItem(5L).addOutcomeIdsItem(7L) on a fresh instance gives [5, 7]. A later
     * outcomeIds(null) or setOutcomeIds(null) discards the items already added. If an unmodifiable
     * list was set beforehand, add throws UnsupportedOperationException.
     */
    public GetBetSlipParam addOutcomeIdsItem(Long outcomeIdsItem) {
	if (this.outcomeIds == null) {
	    this.outcomeIds = new ArrayList<>();
	}
	this.outcomeIds.add(outcomeIdsItem);
	return this;
    }

    /**
     * Get outcomeIds
     *
     * @return outcomeIds
     **/
    public List<Long> getOutcomeIds() {
	return outcomeIds;
    }

    public void setOutcomeIds(List<Long> outcomeIds) {
	this.outcomeIds = outcomeIds;
    }

    public GetBetSlipParam excludeInMultiples(List<Long> excludeInMultiples) {
	this.excludeInMultiples = excludeInMultiples;
	return this;
    }

    /**
     * Uses the same create-then-append pattern as addOutcomeIdsItem. Duplicates are kept because a
     * plain list is used.
     */
    public GetBetSlipParam addExcludeInMultiplesItem(Long excludeInMultiplesItem) {
	if (this.excludeInMultiples == null) {
	    this.excludeInMultiples = new ArrayList<>();
	}
	this.excludeInMultiples.add(excludeInMultiplesItem);
	return this;
    }

    /**
     * Get excludeInMultiples
     *
     * @return excludeInMultiples
     **/
    public List<Long> getExcludeInMultiples() {
	return excludeInMultiples;
    }

    public void setExcludeInMultiples(List<Long> excludeInMultiples) {
	this.excludeInMultiples = excludeInMultiples;
    }

    public GetBetSlipParam startingPrices(List<Long> startingPrices) {
	this.startingPrices = startingPrices;
	return this;
    }

    public GetBetSlipParam addStartingPricesItem(Long startingPricesItem) {
	if (this.startingPrices == null) {
	    this.startingPrices = new ArrayList<>();
	}
	this.startingPrices.add(startingPricesItem);
	return this;
    }

    /**
     * Get startingPrices
     *
     * @return startingPrices
     **/
    public List<Long> getStartingPrices() {
	return startingPrices;
    }

    public void setStartingPrices(List<Long> startingPrices) {
	this.startingPrices = startingPrices;
    }

    public GetBetSlipParam bankers(List<Long> bankers) {
	this.bankers = bankers;
	return this;
    }

    public GetBetSlipParam addBankersItem(Long bankersItem) {
	if (this.bankers == null) {
	    this.bankers = new ArrayList<>();
	}
	this.bankers.add(bankersItem);
	return this;
    }

    /**
     * Get bankers
     *
     * @return bankers
     **/
    public List<Long> getBankers() {
	return bankers;
    }

    public void setBankers(List<Long> bankers) {
	this.bankers = bankers;
    }

    public GetBetSlipParam disabled(List<Long> disabled) {
	this.disabled = disabled;
	return this;
    }

    public GetBetSlipParam addDisabledItem(Long disabledItem) {
	if (this.disabled == null) {
	    this.disabled = new ArrayList<>();
	}
	this.disabled.add(disabledItem);
	return this;
    }

    /**
     * Get disabled
     *
     * @return disabled
     **/
    public List<Long> getDisabled() {
	return disabled;
    }

    public void setDisabled(List<Long> disabled) {
	this.disabled = disabled;
    }

    public GetBetSlipParam stakes(List<GetBetSlipParamStakes> stakes) {
	this.stakes = stakes;
	return this;
    }

    /**
     * Appends one stakes entry, creating the list first if needed. The order of addition is the
     * order of the JSON array.
     */
    public GetBetSlipParam addStakesItem(GetBetSlipParamStakes stakesItem) {
	if (this.stakes == null) {
	    this.stakes = new ArrayList<>();
	}
	this.stakes.add(stakesItem);
	return this;
    }

    /**
     * Get stakes
     *
     * @return stakes
     **/
    public List<GetBetSlipParamStakes> getStakes() {
	return stakes;
    }

    public void setStakes(List<GetBetSlipParamStakes> stakes) {
	this.stakes = stakes;
    }

    /**
     * Stores the BigDecimal exactly as given; nothing here rounds it or changes its scale.
     */
    public GetBetSlipParam globalSingleUnitStake(BigDecimal globalSingleUnitStake) {
	this.globalSingleUnitStake = globalSingleUnitStake;
	return this;
    }

    /**
     * Get globalSingleUnitStake
     *
     * @return globalSingleUnitStake
     **/
    public BigDecimal getGlobalSingleUnitStake() {
	return globalSingleUnitStake;
    }

    public void setGlobalSingleUnitStake(BigDecimal globalSingleUnitStake) {
	this.globalSingleUnitStake = globalSingleUnitStake;
    }

    public GetBetSlipParam globalSingleTotalStake(BigDecimal globalSingleTotalStake) {
	this.globalSingleTotalStake = globalSingleTotalStake;
	return this;
    }

    /**
     * Get globalSingleTotalStake
     *
     * @return globalSingleTotalStake
     **/
    public BigDecimal getGlobalSingleTotalStake() {
	return globalSingleTotalStake;
    }

    public void setGlobalSingleTotalStake(BigDecimal globalSingleTotalStake) {
	this.globalSingleTotalStake = globalSingleTotalStake;
    }

    public GetBetSlipParam globalSingleToWin(BigDecimal globalSingleToWin) {
	this.globalSingleToWin = globalSingleToWin;
	return this;
    }

    /**
     * Get globalSingleToWin
     *
     * @return globalSingleToWin
     **/
    public BigDecimal getGlobalSingleToWin() {
	return globalSingleToWin;
    }

    public void setGlobalSingleToWin(BigDecimal globalSingleToWin) {
	this.globalSingleToWin = globalSingleToWin;
    }

    public GetBetSlipParam maximumTotalStake(BigDecimal maximumTotalStake) {
	this.maximumTotalStake = maximumTotalStake;
	return this;
    }

    /**
     * Get maximumTotalStake
     *
     * @return maximumTotalStake
     **/
    public BigDecimal getMaximumTotalStake() {
	return maximumTotalStake;
    }

    public void setMaximumTotalStake(BigDecimal maximumTotalStake) {
	this.maximumTotalStake = maximumTotalStake;
    }

    public GetBetSlipParam maximumTotalStakeTypeIds(List<Object> maximumTotalStakeTypeIds) {
	this.maximumTotalStakeTypeIds = maximumTotalStakeTypeIds;
	return this;
    }

    /**
     * Accepts any object and checks no element type, so whatever is added is serialised according
     * to its runtime class.
     */
    public GetBetSlipParam addMaximumTotalStakeTypeIdsItem(Object maximumTotalStakeTypeIdsItem) {
	if (this.maximumTotalStakeTypeIds == null) {
	    this.maximumTotalStakeTypeIds = new ArrayList<>();
	}
	this.maximumTotalStakeTypeIds.add(maximumTotalStakeTypeIdsItem);
	return this;
    }

    /**
     * Get maximumTotalStakeTypeIds
     *
     * @return maximumTotalStakeTypeIds
     **/
    public List<Object> getMaximumTotalStakeTypeIds() {
	return maximumTotalStakeTypeIds;
    }

    public void setMaximumTotalStakeTypeIds(List<Object> maximumTotalStakeTypeIds) {
	this.maximumTotalStakeTypeIds = maximumTotalStakeTypeIds;
    }

    public GetBetSlipParam priceFormats(List<Object> priceFormats) {
	this.priceFormats = priceFormats;
	return this;
    }

    public GetBetSlipParam addPriceFormatsItem(Object priceFormatsItem) {
	if (this.priceFormats == null) {
	    this.priceFormats = new ArrayList<>();
	}
	this.priceFormats.add(priceFormatsItem);
	return this;
    }

    /**
     * Get priceFormats
     *
     * @return priceFormats
     **/
    public List<Object> getPriceFormats() {
	return priceFormats;
    }

    public void setPriceFormats(List<Object> priceFormats) {
	this.priceFormats = priceFormats;
    }

    @Override
    public boolean equals(java.lang.Object o) {
	if (this == o) {
	    return true;
	}
	// Because of the getClass check, only exact GetBetSlipParam instances can be equal, never
	// subclasses.
	if (o == null || getClass() != o.getClass()) {
	    return false;
	}
	GetBetSlipParam getBetSlipParam = (GetBetSlipParam) o;
	// Lists compare element by element in order, so [1, 2] and [2, 1] differ, and a null list
	// differs from an empty one. BigDecimal fields compare both value and scale, so 2.5 and 2.50
	// differ.
	return Objects.equals(this.originId, getBetSlipParam.originId) &&
		Objects.equals(this.lineId, getBetSlipParam.lineId) &&
		Objects.equals(this.outcomeIds, getBetSlipParam.outcomeIds) &&
		Objects.equals(this.excludeInMultiples, getBetSlipParam.excludeInMultiples) &&
		Objects.equals(this.startingPrices, getBetSlipParam.startingPrices) &&
		Objects.equals(this.bankers, getBetSlipParam.bankers) &&
		Objects.equals(this.disabled, getBetSlipParam.disabled) &&
		Objects.equals(this.stakes, getBetSlipParam.stakes) &&
		Objects.equals(this.globalSingleUnitStake, getBetSlipParam.globalSingleUnitStake) &&
		Objects.equals(this.globalSingleTotalStake, getBetSlipParam.globalSingleTotalStake) &&
		Objects.equals(this.globalSingleToWin, getBetSlipParam.globalSingleToWin) &&
		Objects.equals(this.maximumTotalStake, getBetSlipParam.maximumTotalStake) &&
		Objects.equals(this.maximumTotalStakeTypeIds, getBetSlipParam.maximumTotalStakeTypeIds) &&
		Objects.equals(this.priceFormats, getBetSlipParam.priceFormats);
    }

    @Override
    public int hashCode() {
	// Hashes exactly the fields that equals compares, keeping equal instances at equal hash codes.
	// Adding to one of the lists after the object is placed in a HashSet changes its hash.
	return Objects.hash(originId, lineId, outcomeIds, excludeInMultiples, startingPrices, bankers, disabled, stakes, globalSingleUnitStake, globalSingleTotalStake, globalSingleToWin,
		maximumTotalStake, maximumTotalStakeTypeIds, priceFormats);
    }

    @Override
    public String toString() {
	StringBuilder sb = new StringBuilder();
	// Lists print through their own toString; for example, outcomeIds [5, 7] gives the line "
	// outcomeIds: [5, 7]". Unset fields print as null.
	sb.append("class GetBetSlipParam {\n");

	sb.append("    originId: ").append(toIndentedString(originId)).append("\n");
	sb.append("    lineId: ").append(toIndentedString(lineId)).append("\n");
	sb.append("    outcomeIds: ").append(toIndentedString(outcomeIds)).append("\n");
	sb.append("    excludeInMultiples: ").append(toIndentedString(excludeInMultiples)).append("\n");
	sb.append("    startingPrices: ").append(toIndentedString(startingPrices)).append("\n");
	sb.append("    bankers: ").append(toIndentedString(bankers)).append("\n");
	sb.append("    disabled: ").append(toIndentedString(disabled)).append("\n");
	sb.append("    stakes: ").append(toIndentedString(stakes)).append("\n");
	sb.append("    globalSingleUnitStake: ").append(toIndentedString(globalSingleUnitStake)).append("\n");
	sb.append("    globalSingleTotalStake: ").append(toIndentedString(globalSingleTotalStake)).append("\n");
	sb.append("    globalSingleToWin: ").append(toIndentedString(globalSingleToWin)).append("\n");
	sb.append("    maximumTotalStake: ").append(toIndentedString(maximumTotalStake)).append("\n");
	sb.append("    maximumTotalStakeTypeIds: ").append(toIndentedString(maximumTotalStakeTypeIds)).append("\n");
	sb.append("    priceFormats: ").append(toIndentedString(priceFormats)).append("\n");
	sb.append("}");
	return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
	// Null fields become the text null instead of causing a NullPointerException.
	if (o == null) {
	    return "null";
	}
	// Adds four spaces after each newline, so a value whose text spans several lines lines up
	// under its field label.
	return o.toString().replace("\n", "\n    ");
    }

}
