/*
 * Gson data holder for one sport entry in a cart payload: stake, currency, league, sport, market
 * and grid ids, double and triple counts, a quick-pick mode and a list of Bet selections. Fields
 * map to snake_case JSON keys through @SerializedName and use boxed types, so keys missing from
 * the JSON leave them null. Gson fills the bets list from a nested JSON array of Bet objects.
 * toString prints every field and delegates to Bet.toString for each list element.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.servicecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SportDetail {
    /**
     * Gson rejects a fractional JSON value such as 1.5 for this Integer field with a parse error
     * instead of rounding it.
     */
    @SerializedName("base_stake_amount")
    @Expose
    private Integer baseStakeAmount;
    @SerializedName("bets")
    @Expose
    private List<Bet> bets = null;
    @SerializedName("league_id")
    @Expose
    private Integer leagueId;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("market_index")
    @Expose
    private Integer marketIndex;
    @SerializedName("market_type_id")
    @Expose
    private Integer marketTypeId;
    @SerializedName("sport_id")
    @Expose
    private Integer sportId;
    @SerializedName("grid_id")
    @Expose
    private Integer gridId;
    @SerializedName("double_count")
    @Expose
    private Integer doubleCount;
    @SerializedName("triple_count")
    @Expose
    private Integer tripleCount;
    @SerializedName("quickpick_mode")
    @Expose
    private String quickpickMode;

    public Integer getBaseStakeAmount() {
        return baseStakeAmount;
    }

    public void setBaseStakeAmount(Integer baseStakeAmount) {
        this.baseStakeAmount = baseStakeAmount;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this bean.
     */
    public List<Bet> getBets() {
        return bets;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show up here and in any
     * JSON serialized afterwards.
     */
    public void setBets(List<Bet> bets) {
        this.bets = bets;
    }

    public Integer getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(Integer leagueId) {
        this.leagueId = leagueId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getMarketIndex() {
        return marketIndex;
    }

    public void setMarketIndex(Integer marketIndex) {
        this.marketIndex = marketIndex;
    }

    public Integer getMarketTypeId() {
        return marketTypeId;
    }

    public void setMarketTypeId(Integer marketTypeId) {
        this.marketTypeId = marketTypeId;
    }

    public Integer getSportId() {
        return sportId;
    }

    public void setSportId(Integer sportId) {
        this.sportId = sportId;
    }

    public Integer getGridId() {
        return gridId;
    }

    public void setGridId(Integer gridId) {
        this.gridId = gridId;
    }

    public Integer getDoubleCount() {
        return doubleCount;
    }

    public void setDoubleCount(Integer doubleCount) {
        this.doubleCount = doubleCount;
    }

    public Integer getTripleCount() {
        return tripleCount;
    }

    public void setTripleCount(Integer tripleCount) {
        this.tripleCount = tripleCount;
    }

    public String getQuickpickMode() {
        return quickpickMode;
    }

    public void setQuickpickMode(String quickpickMode) {
        this.quickpickMode = quickpickMode;
    }

    @Override
    public String toString() {
        // A null list prints bets=null and an empty one bets=[]; a filled list prints each element
        // through Bet.toString, as in bets=[Bet{sportEventDate='...', ...}].
        final StringBuilder sb = new StringBuilder("SportDetail{");
        sb.append("baseStakeAmount=").append(baseStakeAmount);
        sb.append(", bets=").append(bets);
        sb.append(", leagueId=").append(leagueId);
        sb.append(", currency='").append(currency).append('\'');
        sb.append(", marketIndex=").append(marketIndex);
        sb.append(", marketTypeId=").append(marketTypeId);
        sb.append(", sportId=").append(sportId);
        sb.append(", gridId=").append(gridId);
        sb.append(", doubleCount=").append(doubleCount);
        sb.append(", tripleCount=").append(tripleCount);
        sb.append(", quickpickMode='").append(quickpickMode).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
