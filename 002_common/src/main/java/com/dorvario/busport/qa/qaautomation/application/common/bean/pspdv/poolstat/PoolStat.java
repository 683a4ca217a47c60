/*
 * Carries one JSON object that Gson maps by the snake_case keys in @SerializedName, with four
 * numeric values and a nested list of EstimatedAmount objects. There is no logic beyond getters
 * and setters and no equals or hashCode, so instances compare by identity.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.poolstat;

import com.dorvario.busport.qa.qaautomation.api.bean.estimrapport.EstimatedAmount;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PoolStat {

	/**
	 * Boxed Integer fields stay null when a key is absent from the JSON, so a missing value can be
	 * told apart from 0.
	 */
	@SerializedName("winset")
	@Expose
	private Integer winset;
	@SerializedName("division")
	@Expose
	private Integer division;
	@SerializedName("rank")
	@Expose
	private Integer rank;
	@SerializedName("single_bet_count")
	@Expose
	private Integer singleBetCount;
	@SerializedName("estimated_amounts")
	@Expose
	private List<EstimatedAmount> estimatedAmounts;

	/**
	 * 
	 * @return The division
	 */
	public Integer getDivision() {
		return division;
	}

	/**
	 * 
	 * @param division
	 *            The division
	 */
	public void setDivision(Integer division) {
		this.division = division;
	}

	/**
	 * 
	 * @return The estimatedAmounts
	 */
	public List<EstimatedAmount> getEstimatedAmounts() {
		// Returns the stored list itself, so changes made through it show up in this object.
		return estimatedAmounts;
	}

	/**
	 * 
	 * @param estimatedAmounts
	 *            The estimated_amounts
	 */
	public void setEstimatedAmounts(List<EstimatedAmount> estimatedAmounts) {
		// Stores the caller's list as given; null is accepted.
		this.estimatedAmounts = estimatedAmounts;
	}

	/**
	 * 
	 * @return The rank
	 */
	public Integer getRank() {
		return rank;
	}

	/**
	 * 
	 * @param rank
	 *            The rank
	 */
	public void setRank(Integer rank) {
		this.rank = rank;
	}

	/**
	 * 
	 * @return The singleBetCount
	 */
	public Integer getSingleBetCount() {
		return singleBetCount;
	}

	/**
	 * 
	 * @param singleBetCount
	 *            The single_bet_count
	 */
	public void setSingleBetCount(Integer singleBetCount) {
		this.singleBetCount = singleBetCount;
	}

	/**
	 * 
	 * @return The winset
	 */
	public Integer getWinset() {
		return winset;
	}

	/**
	 * 
	 * @param winset
	 *            The winset
	 */
	public void setWinset(Integer winset) {
		this.winset = winset;
	}

}
