/*
 * Holds one sub-bet of a bet-slip JSON body, mapped by Gson through the @SerializedName keys, with
 * the list of outcome ids it covers and its price and payout figures. totalPrice and
 * totalPriceFormatted are separate fields, and setting one never updates the other, so callers
 * must keep them consistent themselves. Fields start null and are filled by fluent methods that
 * return this, by setters, or one id at a time with addOutcomeIdsItem. equals, hashCode and
 * toString cover all six fields.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PotentialBetSlipParamSubBets
 */


public class PotentialBetSlipParamSubBets {
  /**
   * Each JSON number in the outcomeIds array becomes a Long. The list keeps the reference it was
   * given, so outside changes to it show up here.
   */
  @SerializedName("outcomeIds")
  private List<Long> outcomeIds = null;

  /**
   * BigDecimal keeps the exact decimal but compares scale in equals, so a price of 2.5 and one of
   * 2.50 make sub-bets unequal.
   */
  @SerializedName("totalPrice")
  private BigDecimal totalPrice = null;

  @SerializedName("totalPriceFormatted")
  private String totalPriceFormatted = null;

  @SerializedName("potentialWin")
  private BigDecimal potentialWin = null;

  @SerializedName("potentialReturns")
  private BigDecimal potentialReturns = null;

  /**
   * Null means the key was absent, and unboxing the result of isCombinationPriceReduced to a plain
   * boolean then throws NullPointerException.
   */
  @SerializedName("combinationPriceReduced")
  private Boolean combinationPriceReduced = null;

  /**
   * Replaces the whole id list and returns this for chaining.
   */
  public PotentialBetSlipParamSubBets outcomeIds(List<Long> outcomeIds) {
    this.outcomeIds = outcomeIds;
    return this;
  }

  /**
   * Creates an ArrayList on the first add. Order and duplicates are kept, so adding 5 twice yields
   * [5, 5], and a null id is stored as is. If an earlier outcomeIds(...) call stored an
   * unmodifiable or fixed-size list, the add throws UnsupportedOperationException.
   */
  public PotentialBetSlipParamSubBets addOutcomeIdsItem(Long outcomeIdsItem) {
    if (this.outcomeIds == null) {
      this.outcomeIds = new ArrayList<>();
    }
    this.outcomeIds.add(outcomeIdsItem);
    return this;
  }

   /**
   * Get outcomeIds
   * @return outcomeIds
  **/
  public List<Long> getOutcomeIds() {
    // Returns the live list or null, so callers need a null check before iterating.
    return outcomeIds;
  }

  public void setOutcomeIds(List<Long> outcomeIds) {
    this.outcomeIds = outcomeIds;
  }

  public PotentialBetSlipParamSubBets totalPrice(BigDecimal totalPrice) {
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

  public PotentialBetSlipParamSubBets totalPriceFormatted(String totalPriceFormatted) {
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

  public PotentialBetSlipParamSubBets potentialWin(BigDecimal potentialWin) {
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

  public PotentialBetSlipParamSubBets potentialReturns(BigDecimal potentialReturns) {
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

  public PotentialBetSlipParamSubBets combinationPriceReduced(Boolean combinationPriceReduced) {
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
    // Comparing classes exactly keeps equals symmetric, because a subclass instance is never equal
    // to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PotentialBetSlipParamSubBets potentialBetSlipParamSubBets = (PotentialBetSlipParamSubBets) o;
    // Lists compare in order, so ids [1, 2] and [2, 1] give unequal sub-bets.
    return Objects.equals(this.outcomeIds, potentialBetSlipParamSubBets.outcomeIds) &&
        Objects.equals(this.totalPrice, potentialBetSlipParamSubBets.totalPrice) &&
        Objects.equals(this.totalPriceFormatted, potentialBetSlipParamSubBets.totalPriceFormatted) &&
        Objects.equals(this.potentialWin, potentialBetSlipParamSubBets.potentialWin) &&
        Objects.equals(this.potentialReturns, potentialBetSlipParamSubBets.potentialReturns) &&
        Objects.equals(this.combinationPriceReduced, potentialBetSlipParamSubBets.combinationPriceReduced);
  }

  @Override
  public int hashCode() {
    // Hashes the fields equals compares, and a list's hash depends on its order, so equal sub-bets
    // always hash alike. Mutating a field after insertion into a HashSet leaves the entry under a
    // stale hash.
    return Objects.hash(outcomeIds, totalPrice, totalPriceFormatted, potentialWin, potentialReturns, combinationPriceReduced);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PotentialBetSlipParamSubBets {\n");
    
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
    // A null field prints as null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents nested lines by four extra spaces, so a multi-line nested value stays aligned under
    // its field.
    return o.toString().replace("\n", "\n    ");
  }

}
