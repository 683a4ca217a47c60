/*
 * Describes one sport entry of a cart as JSON through Gson. It holds a stake amount, a currency,
 * league, market, sport and grid identifiers, double and triple counts, a quickpick mode and a
 * list of Bet entries. Each field maps to a snake_case key by @SerializedName and is reached only
 * through getters and setters. Nothing checks the values or ties one field to another.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.servicecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SportDetail {

    /**
     * An Integer with no unit attached; the currency travels separately as a string.
     */
    @SerializedName("base_stake_amount")
    @Expose
    private Integer baseStakeAmount;
    /**
     * Starts as null, not as an empty list, so getBets returns null until setBets is called or the
     * parsed JSON holds a bets key. Callers that loop over it must check for null first.
     */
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
    
    
    /**
     * Gson can use this no-argument constructor to create instances, leaving every field at its
     * initial value.
     */
    public SportDetail() {
    }

    public Integer getBaseStakeAmount() {
        return baseStakeAmount;
    }

    public void setBaseStakeAmount(Integer baseStakeAmount) {
        this.baseStakeAmount = baseStakeAmount;
    }

    public List<Bet> getBets() {
        return bets;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list, or to the one returned by
     * getBets, show up in this object.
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


}
