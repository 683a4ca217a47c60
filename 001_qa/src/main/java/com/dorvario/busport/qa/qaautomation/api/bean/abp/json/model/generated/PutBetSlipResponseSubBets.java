/*
 * Gson-mapped holder for one sub-bet entry of a bet slip response, where each field's
 * @SerializedName gives the JSON key that Gson reads into it and writes from it. Every field can
 * be set in two ways: a fluent method that returns this so calls can be chained, or a plain
 * setter, and a getter reads it back. equals and hashCode both cover the same six fields, so
 * instances work as keys or set members. toString builds a multi-line dump and uses
 * toIndentedString to keep nested values under their field's indent.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PutBetSlipResponseSubBets {
	/**
	 * Starts as null rather than an empty list, so getOutcomeIds returns null until a list is set
	 * or an item is added.
	 */
	@SerializedName("outcomeIds")
	private List<Long> outcomeIds = null;

	@SerializedName("totalPrice")
	private BigDecimal totalPrice = null;

	@SerializedName("totalPriceFormatted")
	private String totalPriceFormatted = null;

	@SerializedName("potentialWin")
	private BigDecimal potentialWin = null;

	@SerializedName("potentialReturns")
	private BigDecimal potentialReturns = null;

	/**
	 * A Boolean wrapper lets an absent JSON key stay null; unboxing the result of
	 * isCombinationPriceReduced into a boolean would then throw NullPointerException.
	 */
	@SerializedName("combinationPriceReduced")
	private Boolean combinationPriceReduced = null;

	public PutBetSlipResponseSubBets outcomeIds(List<Long> outcomeIds) {
		this.outcomeIds = outcomeIds;
		return this;
	}

	/**
	 * Creates the ArrayList only on the first add; if a list was given to outcomeIds or
	 * setOutcomeIds, the item goes into that same caller-owned list object.
	 */
	public PutBetSlipResponseSubBets addOutcomeIdsItem(Long outcomeIdsItem) {
		if (this.outcomeIds == null) {
			this.outcomeIds = new ArrayList<Long>();
		}
		this.outcomeIds.add(outcomeIdsItem);
		return this;
	}

	/**
	 * Get outcomeIds
	 * @return outcomeIds
	 **/
	public List<Long> getOutcomeIds() {
		return outcomeIds;
	}

	public void setOutcomeIds(List<Long> outcomeIds) {
		this.outcomeIds = outcomeIds;
	}

	public PutBetSlipResponseSubBets totalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
		return this;
	}

	/**
	 * Get totalPrice
	 * @return totalPrice
	 **/
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	public PutBetSlipResponseSubBets totalPriceFormatted(String totalPriceFormatted) {
		this.totalPriceFormatted = totalPriceFormatted;
		return this;
	}

	/**
	 * Get totalPriceFormatted
	 * @return totalPriceFormatted
	 **/
	public String getTotalPriceFormatted() {
		return totalPriceFormatted;
	}

	public void setTotalPriceFormatted(String totalPriceFormatted) {
		this.totalPriceFormatted = totalPriceFormatted;
	}

	public PutBetSlipResponseSubBets potentialWin(BigDecimal potentialWin) {
		this.potentialWin = potentialWin;
		return this;
	}

	/**
	 * Get potentialWin
	 * @return potentialWin
	 **/
	public BigDecimal getPotentialWin() {
		return potentialWin;
	}

	public void setPotentialWin(BigDecimal potentialWin) {
		this.potentialWin = potentialWin;
	}

	public PutBetSlipResponseSubBets potentialReturns(BigDecimal potentialReturns) {
		this.potentialReturns = potentialReturns;
		return this;
	}

	/**
	 * Get potentialReturns
	 * @return potentialReturns
	 **/
	public BigDecimal getPotentialReturns() {
		return potentialReturns;
	}

	public void setPotentialReturns(BigDecimal potentialReturns) {
		this.potentialReturns = potentialReturns;
	}

	public PutBetSlipResponseSubBets combinationPriceReduced(Boolean combinationPriceReduced) {
		this.combinationPriceReduced = combinationPriceReduced;
		return this;
	}

	/**
	 * Get combinationPriceReduced
	 * @return combinationPriceReduced
	 **/
	public Boolean isCombinationPriceReduced() {
		return combinationPriceReduced;
	}

	public void setCombinationPriceReduced(Boolean combinationPriceReduced) {
		this.combinationPriceReduced = combinationPriceReduced;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass, not instanceof, means a subclass instance is never equal to a plain
		// instance, even with identical fields.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		PutBetSlipResponseSubBets putBetSlipResponseSubBets = (PutBetSlipResponseSubBets) o;
		// Objects.equals counts two nulls as equal; BigDecimal equality is scale-sensitive, so a
		// totalPrice of 1.5 does not equal 1.50 here.
		return Objects.equals(this.outcomeIds, putBetSlipResponseSubBets.outcomeIds)
				&& Objects.equals(this.totalPrice, putBetSlipResponseSubBets.totalPrice)
				&& Objects.equals(this.totalPriceFormatted, putBetSlipResponseSubBets.totalPriceFormatted)
				&& Objects.equals(this.potentialWin, putBetSlipResponseSubBets.potentialWin)
				&& Objects.equals(this.potentialReturns, putBetSlipResponseSubBets.potentialReturns)
				&& Objects.equals(this.combinationPriceReduced, putBetSlipResponseSubBets.combinationPriceReduced);
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so equal objects get equal hash codes.
		return Objects.hash(outcomeIds, totalPrice, totalPriceFormatted, potentialWin, potentialReturns,
				combinationPriceReduced);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class PutBetSlipResponseSubBets {\n");

		sb.append("    outcomeIds: ").append(toIndentedString(outcomeIds)).append("\n");
		sb.append("    totalPrice: ").append(toIndentedString(totalPrice)).append("\n");
		sb.append("    totalPriceFormatted: ").append(toIndentedString(totalPriceFormatted)).append("\n");
		sb.append("    potentialWin: ").append(toIndentedString(potentialWin)).append("\n");
		sb.append("    potentialReturns: ").append(toIndentedString(potentialReturns)).append("\n");
		sb.append("    combinationPriceReduced: ").append(toIndentedString(combinationPriceReduced)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// A value whose text is "a\nb" becomes "a\n    b", so its continuation lines line up under
		// the four-space field indent.
		return o.toString().replace("\n", "\n    ");
	}

}
