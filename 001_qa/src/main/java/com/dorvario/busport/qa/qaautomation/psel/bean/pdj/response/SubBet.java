/*
 * Holds one sub-bet entry that Gson reads from or writes to JSON. Each private field is bound to
 * the JSON key named in its @SerializedName, and plain getters and setters expose it. Transaction
 * carries a list of these in its subBets field, so parsing a transaction fills these objects too.
 * The class only stores values: it does no checks and computes nothing between fields, and every
 * field stays null until it is set or parsed.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.pdj.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubBet {

    /**
     * Wrapper types rather than primitives let a missing or JSON-null key stay null instead of
     * turning into 0 or false.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The explicit null matches the default. Gson puts in a new list only when the key is present
     * and non-null, so callers must guard against null before iterating.
     */
    @SerializedName("betBreakdown")
    @Expose
    private List<Integer> betBreakdown = null;
    @SerializedName("potentialReturns")
    @Expose
    private Double potentialReturns;
    @SerializedName("returns")
    @Expose
    private Double returns;
    /**
     * Because this is an Integer, a fractional JSON value such as 2.5 makes parsing fail rather
     * than being truncated.
     */
    @SerializedName("winTax")
    @Expose
    private Integer winTax;
    @SerializedName("status")
    @Expose
    private Status status;
    @SerializedName("totalPrice")
    @Expose
    private Double totalPrice;
    /**
     * Since this is typed as Object, Gson chooses the runtime type from the JSON shape: an object
     * becomes a map, an array a list, a number a Double, and text a String.
     */
    @SerializedName("messages")
    @Expose
    private Object messages;
    /**
     * No date parsing happens here, so a date sent as text stays a String and a numeric timestamp
     * arrives as a Double.
     */
    @SerializedName("settledDate")
    @Expose
    private Object settledDate;
    /**
     * This is kept apart from totalPrice, and nothing in the class keeps the two consistent.
     */
    @SerializedName("totalPriceFormatted")
    @Expose
    private String totalPriceFormatted;
    @SerializedName("subTypeId")
    @Expose
    private Integer subTypeId;
    @SerializedName("subTypeDescription")
    @Expose
    private String subTypeDescription;
    @SerializedName("combinationPriceReduced")
    @Expose
    private Boolean combinationPriceReduced;
    @SerializedName("comDebitBreakdown")
    @Expose
    private ComDebitBreakdown comDebitBreakdown;
    @SerializedName("comCreditBreakdown")
    @Expose
    private ComCreditBreakdown comCreditBreakdown;
    /**
     * Nothing here relates this value to totalPrice or to combinationPriceReduced. Each is only
     * what the JSON held.
     */
    @SerializedName("originalTotalPrice")
    @Expose
    private Double originalTotalPrice;
    @SerializedName("reservedTax")
    @Expose
    private Integer reservedTax;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<Integer> getBetBreakdown() {
        return betBreakdown;
    }

    public void setBetBreakdown(List<Integer> betBreakdown) {
        this.betBreakdown = betBreakdown;
    }

    public Double getPotentialReturns() {
        return potentialReturns;
    }

    public void setPotentialReturns(Double potentialReturns) {
        this.potentialReturns = potentialReturns;
    }

    public Double getReturns() {
        return returns;
    }

    public void setReturns(Double returns) {
        this.returns = returns;
    }

    public Integer getWinTax() {
        return winTax;
    }

    public void setWinTax(Integer winTax) {
        this.winTax = winTax;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Callers need an instanceof check before casting, because the type depends on what the JSON
     * held.
     */
    public Object getMessages() {
        return messages;
    }

    public void setMessages(Object messages) {
        this.messages = messages;
    }

    public Object getSettledDate() {
        return settledDate;
    }

    public void setSettledDate(Object settledDate) {
        this.settledDate = settledDate;
    }

    public String getTotalPriceFormatted() {
        return totalPriceFormatted;
    }

    public void setTotalPriceFormatted(String totalPriceFormatted) {
        this.totalPriceFormatted = totalPriceFormatted;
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

    /**
     * This may return null, and unboxing it straight into a boolean then throws
     * NullPointerException.
     */
    public Boolean getCombinationPriceReduced() {
        return combinationPriceReduced;
    }

    public void setCombinationPriceReduced(Boolean combinationPriceReduced) {
        this.combinationPriceReduced = combinationPriceReduced;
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

    public Double getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public void setOriginalTotalPrice(Double originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    public Integer getReservedTax() {
        return reservedTax;
    }

    public void setReservedTax(Integer reservedTax) {
        this.reservedTax = reservedTax;
    }

}
