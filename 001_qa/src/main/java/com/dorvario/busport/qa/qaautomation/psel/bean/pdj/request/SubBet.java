/*
 * Gson-mapped JSON for one sub-bet, shared by Bet and CashOutQuoteRequest: the outcome ids it
 * covers, a total price both as a number and as formatted text, return figures and a reduction
 * flag.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.pdj.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubBet {

	@SerializedName("outcomeIds")
	@Expose
	private List<Integer> outcomeIds = null;
	/**
	 * The numeric and formatted totals are separate fields; nothing here keeps them in step, so a
	 * caller setting one must set the other if both are sent.
	 */
	@SerializedName("totalPrice")
	@Expose
	private Double totalPrice;
	@SerializedName("totalPriceFormatted")
	@Expose
	private String totalPriceFormatted;
	@SerializedName("potentialWin")
	@Expose
	private Double potentialWin;
	@SerializedName("potentialReturns")
	@Expose
	private Double potentialReturns;
	@SerializedName("combinationPriceReduced")
	@Expose
	private Boolean combinationPriceReduced;

	/**
	 * Returns the stored list itself, when set; adding ids through it changes this sub-bet.
	 */
	public List<Integer> getOutcomeIds() {
		return outcomeIds;
	}

	public void setOutcomeIds(List<Integer> outcomeIds) {
		this.outcomeIds = outcomeIds;
	}

	public Double getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(Double totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getTotalPriceFormatted() {
		return totalPriceFormatted;
	}

	public void setTotalPriceFormatted(String totalPriceFormatted) {
		this.totalPriceFormatted = totalPriceFormatted;
	}

	public Double getPotentialWin() {
		return potentialWin;
	}

	public void setPotentialWin(Double potentialWin) {
		this.potentialWin = potentialWin;
	}

	public Double getPotentialReturns() {
		return potentialReturns;
	}

	public void setPotentialReturns(Double potentialReturns) {
		this.potentialReturns = potentialReturns;
	}

	public Boolean getCombinationPriceReduced() {
		return combinationPriceReduced;
	}

	public void setCombinationPriceReduced(Boolean combinationPriceReduced) {
		this.combinationPriceReduced = combinationPriceReduced;
	}

}
