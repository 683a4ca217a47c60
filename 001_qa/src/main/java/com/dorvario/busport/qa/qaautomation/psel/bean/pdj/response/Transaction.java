/*
 * Models one transaction from a JSON response, bound field by field by Gson through the keys in
 * @SerializedName. It nests a list of BetData, a list of SubBet, a Status and two breakdown
 * objects, so one parse fills the whole tree. The class only stores values. It derives nothing, so
 * for example totalStake is not computed from unitStake, and it checks nothing. Fields typed as
 * Object take whatever JSON shape arrives.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.pdj.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Transaction {

    /**
     * Wrapper types keep absent keys as null, so an id that was never sent cannot be told apart
     * from one sent as JSON null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("subTypeId")
    @Expose
    private Integer subTypeId;
    @SerializedName("subTypeDescription")
    @Expose
    private String subTypeDescription;
    @SerializedName("subTypeGroup")
    @Expose
    private String subTypeGroup;
    /**
     * Typed as Object, this holds a Double, a String, a map, a list or null, depending on the JSON
     * shape.
     */
    @SerializedName("ordinalPosition")
    @Expose
    private Object ordinalPosition;
    @SerializedName("actionCode")
    @Expose
    private Object actionCode;
    /**
     * unitStake and totalStake are parsed on their own, and no rule here links one to the other.
     */
    @SerializedName("unitStake")
    @Expose
    private Double unitStake;
    @SerializedName("totalStake")
    @Expose
    private Double totalStake;
    @SerializedName("returns")
    @Expose
    private Double returns;
    /**
     * Unlike potentialReturnsAndRewards, which is a Double, this Object field keeps a text or
     * object value as it is, while a numeric one still arrives as a Double.
     */
    @SerializedName("returnsAndRewards")
    @Expose
    private Object returnsAndRewards;
    @SerializedName("potentialReturnsAndRewards")
    @Expose
    private Double potentialReturnsAndRewards;
    @SerializedName("potentialReturns")
    @Expose
    private Double potentialReturns;
    @SerializedName("status")
    @Expose
    private Status status;
    /**
     * With Gson's default number handling for Object fields, an id sent as 42 arrives as Double
     * 42.0. Comparing it with equals against getId()'s Integer 42 is therefore false.
     */
    @SerializedName("originalTransactionId")
    @Expose
    private Object originalTransactionId;
    @SerializedName("replacedByTransactionId")
    @Expose
    private Object replacedByTransactionId;
    /**
     * Null, not false, when the key is absent, so unbox it only after a null check.
     */
    @SerializedName("eachWay")
    @Expose
    private Boolean eachWay;
    @SerializedName("teaserId")
    @Expose
    private Object teaserId;
    @SerializedName("combinationPriceReductionId")
    @Expose
    private Object combinationPriceReductionId;
    /**
     * Stored as a Double exactly as parsed. Nothing here rounds it or ties it to the returns
     * fields.
     */
    @SerializedName("payoutOdds")
    @Expose
    private Double payoutOdds;
    @SerializedName("externalFreeBet")
    @Expose
    private Boolean externalFreeBet;
    @SerializedName("sportsbookReference")
    @Expose
    private Object sportsbookReference;
    /**
     * The explicit null matches the default. Gson puts in a list only when the key is present and
     * non-null, so an absent key leaves this null rather than empty.
     */
    @SerializedName("betDatas")
    @Expose
    private List<BetData> betDatas = null;
    /**
     * Each element is parsed with SubBet's own field rules. A JSON null element stays a null entry
     * in the list.
     */
    @SerializedName("subBets")
    @Expose
    private List<SubBet> subBets = null;
    @SerializedName("messages")
    @Expose
    private Object messages;
    /**
     * A JSON array of objects lands here as a list of maps, not typed beans, so callers must read
     * entries by key.
     */
    @SerializedName("statusHistory")
    @Expose
    private Object statusHistory;
    @SerializedName("comDebitBreakdown")
    @Expose
    private ComDebitBreakdown comDebitBreakdown;
    @SerializedName("comCreditBreakdown")
    @Expose
    private ComCreditBreakdown comCreditBreakdown;
    @SerializedName("playerIdentifier")
    @Expose
    private Object playerIdentifier;
    /**
     * May be null as well as true or false, and only a parsed or set value is held.
     */
    @SerializedName("cashoutEligible")
    @Expose
    private Boolean cashoutEligible;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSubTypeId() {
        return subTypeId;
    }

    public void setSubTypeId(Integer subTypeId) {
        this.subTypeId = subTypeId;
    }

    public String getSubTypeDescription() {
        return subTypeDescription;
    }

    public void setSubTypeDescription(String subTypeDescription) {
        this.subTypeDescription = subTypeDescription;
    }

    public String getSubTypeGroup() {
        return subTypeGroup;
    }

    public void setSubTypeGroup(String subTypeGroup) {
        this.subTypeGroup = subTypeGroup;
    }

    public Object getOrdinalPosition() {
        return ordinalPosition;
    }

    public void setOrdinalPosition(Object ordinalPosition) {
        this.ordinalPosition = ordinalPosition;
    }

    public Object getActionCode() {
        return actionCode;
    }

    public void setActionCode(Object actionCode) {
        this.actionCode = actionCode;
    }

    public Double getUnitStake() {
        return unitStake;
    }

    public void setUnitStake(Double unitStake) {
        this.unitStake = unitStake;
    }

    public Double getTotalStake() {
        return totalStake;
    }

    public void setTotalStake(Double totalStake) {
        this.totalStake = totalStake;
    }

    public Double getReturns() {
        return returns;
    }

    public void setReturns(Double returns) {
        this.returns = returns;
    }

    public Object getReturnsAndRewards() {
        return returnsAndRewards;
    }

    public void setReturnsAndRewards(Object returnsAndRewards) {
        this.returnsAndRewards = returnsAndRewards;
    }

    public Double getPotentialReturnsAndRewards() {
        return potentialReturnsAndRewards;
    }

    public void setPotentialReturnsAndRewards(Double potentialReturnsAndRewards) {
        this.potentialReturnsAndRewards = potentialReturnsAndRewards;
    }

    public Double getPotentialReturns() {
        return potentialReturns;
    }

    public void setPotentialReturns(Double potentialReturns) {
        this.potentialReturns = potentialReturns;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Returns whatever Gson produced for this key. Cast it only after checking its runtime type.
     */
    public Object getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(Object originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public Object getReplacedByTransactionId() {
        return replacedByTransactionId;
    }

    public void setReplacedByTransactionId(Object replacedByTransactionId) {
        this.replacedByTransactionId = replacedByTransactionId;
    }

    public Boolean getEachWay() {
        return eachWay;
    }

    public void setEachWay(Boolean eachWay) {
        this.eachWay = eachWay;
    }

    public Object getTeaserId() {
        return teaserId;
    }

    public void setTeaserId(Object teaserId) {
        this.teaserId = teaserId;
    }

    public Object getCombinationPriceReductionId() {
        return combinationPriceReductionId;
    }

    public void setCombinationPriceReductionId(Object combinationPriceReductionId) {
        this.combinationPriceReductionId = combinationPriceReductionId;
    }

    public Double getPayoutOdds() {
        return payoutOdds;
    }

    public void setPayoutOdds(Double payoutOdds) {
        this.payoutOdds = payoutOdds;
    }

    public Boolean getExternalFreeBet() {
        return externalFreeBet;
    }

    public void setExternalFreeBet(Boolean externalFreeBet) {
        this.externalFreeBet = externalFreeBet;
    }

    public Object getSportsbookReference() {
        return sportsbookReference;
    }

    public void setSportsbookReference(Object sportsbookReference) {
        this.sportsbookReference = sportsbookReference;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove items change this
     * transaction.
     */
    public List<BetData> getBetDatas() {
        return betDatas;
    }

    public void setBetDatas(List<BetData> betDatas) {
        this.betDatas = betDatas;
    }

    /**
     * May return null when the key was absent, so guard before looping over sub-bets.
     */
    public List<SubBet> getSubBets() {
        return subBets;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen through
     * getSubBets.
     */
    public void setSubBets(List<SubBet> subBets) {
        this.subBets = subBets;
    }

    public Object getMessages() {
        return messages;
    }

    public void setMessages(Object messages) {
        this.messages = messages;
    }

    public Object getStatusHistory() {
        return statusHistory;
    }

    public void setStatusHistory(Object statusHistory) {
        this.statusHistory = statusHistory;
    }

    public ComDebitBreakdown getComDebitBreakdown() {
        return comDebitBreakdown;
    }

    public void setComDebitBreakdown(ComDebitBreakdown comDebitBreakdown) {
        this.comDebitBreakdown = comDebitBreakdown;
    }

    public ComCreditBreakdown getComCreditBreakdown() {
        return comCreditBreakdown;
    }

    public void setComCreditBreakdown(ComCreditBreakdown comCreditBreakdown) {
        this.comCreditBreakdown = comCreditBreakdown;
    }

    public Object getPlayerIdentifier() {
        return playerIdentifier;
    }

    public void setPlayerIdentifier(Object playerIdentifier) {
        this.playerIdentifier = playerIdentifier;
    }

    /**
     * Unboxing a null result into a boolean throws NullPointerException.
     */
    public Boolean getCashoutEligible() {
        return cashoutEligible;
    }

    public void setCashoutEligible(Boolean cashoutEligible) {
        this.cashoutEligible = cashoutEligible;
    }

}
