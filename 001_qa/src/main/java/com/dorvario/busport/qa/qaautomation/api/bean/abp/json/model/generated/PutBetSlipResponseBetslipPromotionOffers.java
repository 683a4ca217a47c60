/*
 * Holds the promotion-offer part of a bet-slip response as a bean that Gson fills from JSON,
 * matching each field to the key named in its @SerializedName. Every field starts as null and
 * stays null until JSON or a caller sets it. Callers set values three ways: fluent methods that
 * return this for chaining, plain setters, or add...Item methods that create a list on first use.
 * Getters return the stored references. equals and hashCode use all six fields, and toString
 * prints them one per line through the indenting helper at the end.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PutBetSlipResponseBetslipPromotionOffers
 */

public class PutBetSlipResponseBetslipPromotionOffers {
  @SerializedName("selectionOutcomeIds")
  private List<Long> selectionOutcomeIds = null;

  /**
   * Declared as List<Object>, so Gson fills the elements with its generic types (maps for JSON
   * objects, Double for numbers), and callers must cast each element.
   */
  @SerializedName("transactions")
  private List<Object> transactions = null;

  @SerializedName("availables")
  private List<Object> availables = null;

  @SerializedName("betslipPotentialRewards")
  private List<Object> betslipPotentialRewards = null;

  @SerializedName("nextBonusSelectionCount")
  private Long nextBonusSelectionCount = null;

  @SerializedName("nextBonusId")
  private Integer nextBonusId = null;

  /**
   * Stores the list passed in as it is, with no copy, so later changes to the caller's list show
   * up here; passing null clears the field.
   */
  public PutBetSlipResponseBetslipPromotionOffers selectionOutcomeIds(List<Long> selectionOutcomeIds) {
    this.selectionOutcomeIds = selectionOutcomeIds;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is null, then appends; on a fresh object, adding 5
   * and then 7 leaves [5, 7]. If a list was stored earlier, the item goes into that same list, and
   * an unmodifiable list throws UnsupportedOperationException here.
   */
  public PutBetSlipResponseBetslipPromotionOffers addSelectionOutcomeIdsItem(Long selectionOutcomeIdsItem) {
    if (this.selectionOutcomeIds == null) {
      this.selectionOutcomeIds = new ArrayList<Long>();
    }
    this.selectionOutcomeIds.add(selectionOutcomeIdsItem);
    return this;
  }

   /**
   * Get selectionOutcomeIds
   * @return selectionOutcomeIds
  **/

  public List<Long> getSelectionOutcomeIds() {
    // Returns the live list, or null when the JSON had no such key, so check for null before
    // iterating.
    return selectionOutcomeIds;
  }

  public void setSelectionOutcomeIds(List<Long> selectionOutcomeIds) {
    this.selectionOutcomeIds = selectionOutcomeIds;
  }

  public PutBetSlipResponseBetslipPromotionOffers transactions(List<Object> transactions) {
    this.transactions = transactions;
    return this;
  }

  public PutBetSlipResponseBetslipPromotionOffers addTransactionsItem(Object transactionsItem) {
    if (this.transactions == null) {
      this.transactions = new ArrayList<Object>();
    }
    this.transactions.add(transactionsItem);
    return this;
  }

   /**
   * Get transactions
   * @return transactions
  **/

  public List<Object> getTransactions() {
    return transactions;
  }

  public void setTransactions(List<Object> transactions) {
    this.transactions = transactions;
  }

  public PutBetSlipResponseBetslipPromotionOffers availables(List<Object> availables) {
    this.availables = availables;
    return this;
  }

  public PutBetSlipResponseBetslipPromotionOffers addAvailablesItem(Object availablesItem) {
    if (this.availables == null) {
      this.availables = new ArrayList<Object>();
    }
    this.availables.add(availablesItem);
    return this;
  }

   /**
   * Get availables
   * @return availables
  **/

  public List<Object> getAvailables() {
    return availables;
  }

  public void setAvailables(List<Object> availables) {
    this.availables = availables;
  }

  public PutBetSlipResponseBetslipPromotionOffers betslipPotentialRewards(List<Object> betslipPotentialRewards) {
    this.betslipPotentialRewards = betslipPotentialRewards;
    return this;
  }

  public PutBetSlipResponseBetslipPromotionOffers addBetslipPotentialRewardsItem(Object betslipPotentialRewardsItem) {
    if (this.betslipPotentialRewards == null) {
      this.betslipPotentialRewards = new ArrayList<Object>();
    }
    this.betslipPotentialRewards.add(betslipPotentialRewardsItem);
    return this;
  }

   /**
   * Get betslipPotentialRewards
   * @return betslipPotentialRewards
  **/

  public List<Object> getBetslipPotentialRewards() {
    return betslipPotentialRewards;
  }

  public void setBetslipPotentialRewards(List<Object> betslipPotentialRewards) {
    this.betslipPotentialRewards = betslipPotentialRewards;
  }

  /**
   * Boxed Long: an absent key leaves null, and unboxing that null into a long throws
   * NullPointerException.
   */
  public PutBetSlipResponseBetslipPromotionOffers nextBonusSelectionCount(Long nextBonusSelectionCount) {
    this.nextBonusSelectionCount = nextBonusSelectionCount;
    return this;
  }

   /**
   * Get nextBonusSelectionCount
   * @return nextBonusSelectionCount
  **/

  public Long getNextBonusSelectionCount() {
    return nextBonusSelectionCount;
  }

  public void setNextBonusSelectionCount(Long nextBonusSelectionCount) {
    this.nextBonusSelectionCount = nextBonusSelectionCount;
  }

  public PutBetSlipResponseBetslipPromotionOffers nextBonusId(Integer nextBonusId) {
    this.nextBonusId = nextBonusId;
    return this;
  }

   /**
   * Get nextBonusId
   * @return nextBonusId
  **/

  public Integer getNextBonusId() {
    return nextBonusId;
  }

  public void setNextBonusId(Integer nextBonusId) {
    this.nextBonusId = nextBonusId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutBetSlipResponseBetslipPromotionOffers putBetSlipResponseBetslipPromotionOffers = (PutBetSlipResponseBetslipPromotionOffers) o;
    // Objects.equals treats two nulls as equal, and List.equals compares elements in order, so [1,
    // 2] and [2, 1] differ.
    return Objects.equals(this.selectionOutcomeIds, putBetSlipResponseBetslipPromotionOffers.selectionOutcomeIds) &&
        Objects.equals(this.transactions, putBetSlipResponseBetslipPromotionOffers.transactions) &&
        Objects.equals(this.availables, putBetSlipResponseBetslipPromotionOffers.availables) &&
        Objects.equals(this.betslipPotentialRewards, putBetSlipResponseBetslipPromotionOffers.betslipPotentialRewards) &&
        Objects.equals(this.nextBonusSelectionCount, putBetSlipResponseBetslipPromotionOffers.nextBonusSelectionCount) &&
        Objects.equals(this.nextBonusId, putBetSlipResponseBetslipPromotionOffers.nextBonusId);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects get equal hashes; changing
    // a field or a stored list after using the object as a HashMap key or HashSet element changes
    // its hash.
    return Objects.hash(selectionOutcomeIds, transactions, availables, betslipPotentialRewards, nextBonusSelectionCount, nextBonusId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PutBetSlipResponseBetslipPromotionOffers {\n");
    
    sb.append("    selectionOutcomeIds: ").append(toIndentedString(selectionOutcomeIds)).append("\n");
    sb.append("    transactions: ").append(toIndentedString(transactions)).append("\n");
    sb.append("    availables: ").append(toIndentedString(availables)).append("\n");
    sb.append("    betslipPotentialRewards: ").append(toIndentedString(betslipPotentialRewards)).append("\n");
    sb.append("    nextBonusSelectionCount: ").append(toIndentedString(nextBonusSelectionCount)).append("\n");
    sb.append("    nextBonusId: ").append(toIndentedString(nextBonusId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns "null" for a null value; otherwise adds four spaces after every newline, so a nested
    // multi-line value lines up under its label. For example, "a\nb" becomes "a\n    b", and the
    // first line stays unindented because it follows the label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
