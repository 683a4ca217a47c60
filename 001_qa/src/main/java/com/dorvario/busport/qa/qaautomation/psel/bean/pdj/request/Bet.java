/*
 * Gson-mapped JSON body for one bet: its selections, type, stake and return figures, plus nested
 * sub-bets, each field keyed by the same name in JSON. Fields are boxed types, so an unset one
 * stays null and default Gson serialization leaves it out of the output. The class only stores
 * values; nothing here computes returns or checks that totals agree with the unit stake.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.pdj.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bet {

	@SerializedName("betSelections")
	@Expose
	private List<BetSelection> betSelections = null;
	@SerializedName("typeId")
	@Expose
	private Integer typeId;
	@SerializedName("unitStake")
	@Expose
	private Integer unitStake;
	@SerializedName("eachWay")
	@Expose
	private Boolean eachWay;
	@SerializedName("potentialReturns")
	@Expose
	private Double potentialReturns;
	@SerializedName("totalStake")
	@Expose
	private Double totalStake;
	@SerializedName("potentialWin")
	@Expose
	private Double potentialWin;
	@SerializedName("stakeDefinitionType")
	@Expose
	private String stakeDefinitionType;
	@SerializedName("freeBet")
	@Expose
	private Boolean freeBet;
	@SerializedName("subBets")
	@Expose
	private List<SubBet> subBets = null;

	/**
	 * Getters hand back the stored list itself, so changes made through it alter this bet.
	 */
	public List<BetSelection> getBetSelections() {
		return betSelections;
	}

	public void setBetSelections(List<BetSelection> betSelections) {
		this.betSelections = betSelections;
	}

	public Integer getTypeId() {
		return typeId;
	}

	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}

	public Integer getUnitStake() {
		return unitStake;
	}

	public void setUnitStake(Integer unitStake) {
		this.unitStake = unitStake;
	}

	public Boolean getEachWay() {
		return eachWay;
	}

	public void setEachWay(Boolean eachWay) {
		this.eachWay = eachWay;
	}

	public Double getPotentialReturns() {
		return potentialReturns;
	}

	public void setPotentialReturns(Double potentialReturns) {
		this.potentialReturns = potentialReturns;
	}

	public Double getTotalStake() {
		return totalStake;
	}

	public void setTotalStake(Double totalStake) {
		this.totalStake = totalStake;
	}

	public Double getPotentialWin() {
		return potentialWin;
	}

	public void setPotentialWin(Double potentialWin) {
		this.potentialWin = potentialWin;
	}

	public String getStakeDefinitionType() {
		return stakeDefinitionType;
	}

	public void setStakeDefinitionType(String stakeDefinitionType) {
		this.stakeDefinitionType = stakeDefinitionType;
	}

	public Boolean getFreeBet() {
		return freeBet;
	}

	public void setFreeBet(Boolean freeBet) {
		this.freeBet = freeBet;
	}

	public List<SubBet> getSubBets() {
		return subBets;
	}

	public void setSubBets(List<SubBet> subBets) {
		this.subBets = subBets;
	}

}
