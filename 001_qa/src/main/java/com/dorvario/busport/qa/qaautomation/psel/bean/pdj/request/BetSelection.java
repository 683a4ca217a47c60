/*
 * Gson-mapped JSON for one selection inside a Bet's betSelections list, naming the outcome and
 * price picked plus flags and a format text. Four fields are typed Object, so whatever JSON value
 * they carry is kept as Gson parses it and written back in the same shape.
 */
package com.dorvario.busport.qa.qaautomation.psel.bean.pdj.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BetSelection {

	/**
	 * Integer rather than int lets an id stay null when absent, so it is dropped on serialization
	 * instead of being sent as 0.
	 */
	@SerializedName("outcomeId")
	@Expose
	private Integer outcomeId;
	@SerializedName("priceId")
	@Expose
	private Integer priceId;
	@SerializedName("startingPrice")
	@Expose
	private Boolean startingPrice;
	@SerializedName("banker")
	@Expose
	private Boolean banker;
	@SerializedName("priceFormat")
	@Expose
	private String priceFormat;
	/**
	 * With an Object field, Gson reads a JSON number as Double, an object as a map and null as
	 * null; callers casting these must expect those types.
	 */
	@SerializedName("pointsAdjustmentId")
	@Expose
	private Object pointsAdjustmentId;
	@SerializedName("keyOpponentAId")
	@Expose
	private Object keyOpponentAId;
	@SerializedName("keyOpponentBId")
	@Expose
	private Object keyOpponentBId;
	@SerializedName("retailAttributes")
	@Expose
	private Object retailAttributes;

	public Integer getOutcomeId() {
		return outcomeId;
	}

	public void setOutcomeId(Integer outcomeId) {
		this.outcomeId = outcomeId;
	}

	public Integer getPriceId() {
		return priceId;
	}

	public void setPriceId(Integer priceId) {
		this.priceId = priceId;
	}

	public Boolean getStartingPrice() {
		return startingPrice;
	}

	public void setStartingPrice(Boolean startingPrice) {
		this.startingPrice = startingPrice;
	}

	public Boolean getBanker() {
		return banker;
	}

	public void setBanker(Boolean banker) {
		this.banker = banker;
	}

	public String getPriceFormat() {
		return priceFormat;
	}

	public void setPriceFormat(String priceFormat) {
		this.priceFormat = priceFormat;
	}

	public Object getPointsAdjustmentId() {
		return pointsAdjustmentId;
	}

	public void setPointsAdjustmentId(Object pointsAdjustmentId) {
		this.pointsAdjustmentId = pointsAdjustmentId;
	}

	public Object getKeyOpponentAId() {
		return keyOpponentAId;
	}

	public void setKeyOpponentAId(Object keyOpponentAId) {
		this.keyOpponentAId = keyOpponentAId;
	}

	public Object getKeyOpponentBId() {
		return keyOpponentBId;
	}

	public void setKeyOpponentBId(Object keyOpponentBId) {
		this.keyOpponentBId = keyOpponentBId;
	}

	public Object getRetailAttributes() {
		return retailAttributes;
	}

	public void setRetailAttributes(Object retailAttributes) {
		this.retailAttributes = retailAttributes;
	}

}
