package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;
import com.dorvario.busport.qa.qaautomation.psel.bean.pdj.request.SubBet;

import java.util.List;

/**
 * Request bean for one bet. Every field is boxed and stays null until set.
 */
public class Bet extends Bean {

	private static final long serialVersionUID = 2409927495679675705L;
	/**
	 * Lists start null. Getters return the stored list itself, so changes through it affect this
	 * bean.
	 */
	private List<BetSelection> betSelections = null;
	private Integer typeId;
	/**
	 * unitStake holds whole numbers only, while the other amounts are Double.
	 */
	private Integer unitStake;
	private Boolean eachWay;
	private Double potentialReturns;
	/**
	 * Double amounts are binary floating point, so 0.1 + 0.2 is not exactly 0.3. Compare them with
	 * a tolerance.
	 */
	private Double totalStake;
	private Double potentialWin;
	private String stakeDefinitionType;
	private Boolean freeBet;
	private List<SubBet> subBets = null;

	/**
	 * 
	 * @return
	 * The betSelections
	 */
	public List<BetSelection> getBetSelections() {
		return betSelections;
	}

	/**
	 * 
	 * @param betSelections
	 * The betSelections
	 */
	public void setBetSelections(List<BetSelection> betSelections) {
		this.betSelections = betSelections;
	}

	/**
	 * 
	 * @return
	 * The typeId
	 */
	public Integer getTypeId() {
		return typeId;
	}

	/**
	 * 
	 * @param typeId
	 * The typeId
	 */
	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}

	/**
	 * 
	 * @return
	 * The unitStake
	 */
	public Integer getUnitStake() {
		return unitStake;
	}

	/**
	 * 
	 * @param unitStake
	 * The unitStake
	 */
	public void setUnitStake(Integer unitStake) {
		this.unitStake = unitStake;
	}

	/**
	 * 
	 * @return
	 * The eachWay
	 */
	public Boolean getEachWay() {
		return eachWay;
	}

	/**
	 * 
	 * @param eachWay
	 * The eachWay
	 */
	public void setEachWay(Boolean eachWay) {
		this.eachWay = eachWay;
	}

	/**
	 * 
	 * @return
	 * The potentialReturns
	 */
	public Double getPotentialReturns() {
		return potentialReturns;
	}

	/**
	 * 
	 * @param potentialReturns
	 * The potentialReturns
	 */
	public void setPotentialReturns(Double potentialReturns) {
		this.potentialReturns = potentialReturns;
	}

	/**
	 * 
	 * @return
	 * The totalStake
	 */
	public Double getTotalStake() {
		return totalStake;
	}

	/**
	 * 
	 * @param totalStake
	 * The totalStake
	 */
	public void setTotalStake(Double totalStake) {
		this.totalStake = totalStake;
	}

	/**
	 * 
	 * @return
	 * The potentialWin
	 */
	public Double getPotentialWin() {
		return potentialWin;
	}

	/**
	 * 
	 * @param potentialWin
	 * The potentialWin
	 */
	public void setPotentialWin(Double potentialWin) {
		this.potentialWin = potentialWin;
	}

	/**
	 * 
	 * @return
	 * The stakeDefinitionType
	 */
	public String getStakeDefinitionType() {
		return stakeDefinitionType;
	}

	/**
	 * 
	 * @param stakeDefinitionType
	 * The stakeDefinitionType
	 */
	public void setStakeDefinitionType(String stakeDefinitionType) {
		this.stakeDefinitionType = stakeDefinitionType;
	}

	/**
	 * 
	 * @return
	 * The freeBet
	 */
	public Boolean getFreeBet() {
		return freeBet;
	}

	/**
	 * 
	 * @param freeBet
	 * The freeBet
	 */
	public void setFreeBet(Boolean freeBet) {
		this.freeBet = freeBet;
	}

	/**
	 * 
	 * @return
	 * The subBets
	 */
	public List<SubBet> getSubBets() {
		return subBets;
	}

	/**
	 * 
	 * @param subBets
	 * The subBets
	 */
	public void setSubBets(List<SubBet> subBets) {
		this.subBets = subBets;
	}

}
