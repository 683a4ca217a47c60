/*
 * Gson-mapped JSON for one quote request in a CashOutQuoteRequests batch: a line and transaction
 * id, the outcomes and sub-bets involved, and a unit stake. It reuses the same SubBet type that
 * Bet holds.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.pdj.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashOutQuoteRequest {

	@SerializedName("lineId")
	@Expose
	private Integer lineId;
	/**
	 * Both lists start null and stay out of the output until set.
	 */
	@SerializedName("outcomes")
	@Expose
	private List<Outcome> outcomes = null;
	@SerializedName("subBets")
	@Expose
	private List<SubBet> subBets = null;
	@SerializedName("subTypeId")
	@Expose
	private Integer subTypeId;
	@SerializedName("transactionId")
	@Expose
	private Integer transactionId;
	/**
	 * Typed Double here, unlike the Integer unitStake in Bet, so it accepts fractional values.
	 */
	@SerializedName("unitStake")
	@Expose
	private Double unitStake;

	public Integer getLineId() {
		return lineId;
	}

	public void setLineId(Integer lineId) {
		this.lineId = lineId;
	}

	public List<Outcome> getOutcomes() {
		return outcomes;
	}

	public void setOutcomes(List<Outcome> outcomes) {
		this.outcomes = outcomes;
	}

	public List<SubBet> getSubBets() {
		return subBets;
	}

	public void setSubBets(List<SubBet> subBets) {
		this.subBets = subBets;
	}

	public Integer getSubTypeId() {
		return subTypeId;
	}

	public void setSubTypeId(Integer subTypeId) {
		this.subTypeId = subTypeId;
	}

	public Integer getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(Integer transactionId) {
		this.transactionId = transactionId;
	}

	public Double getUnitStake() {
		return unitStake;
	}

	public void setUnitStake(Double unitStake) {
		this.unitStake = unitStake;
	}

}
