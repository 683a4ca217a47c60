/*
 * Describes one selection inside a potential bet slip as a Gson-mapped bean, with each field bound
 * to the JSON key named in its @SerializedName. It follows the same pattern as the slip bean:
 * null-initialised fields, chained methods that return this alongside void setters, and a
 * childOutcomes list created lazily by addChildOutcomesItem. Boolean fields are read through
 * is-prefixed getters that return the boxed value. equals, hashCode and toString all cover the
 * same eleven fields, and toString indents nested values through toIndentedString.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PotentialBetSlipParamBetSelections
 */

public class PotentialBetSlipParamBetSelections {
  @SerializedName("outcomeId")
  private Long outcomeId = null;

  /**
   * priceId is a BigDecimal, unlike the Long outcomeId, so a non-integral JSON number fits here.
   * Its equality is also scale-sensitive.
   */
  @SerializedName("priceId")
  private BigDecimal priceId = null;

  /**
   * Boxed Boolean with three states: true, false, or null when the key was absent from the JSON or
   * the field has not been set.
   */
  @SerializedName("startingPrice")
  private Boolean startingPrice = null;

  @SerializedName("banker")
  private Boolean banker = null;

  /**
   * The bean accepts any text here, because nothing in this class checks the value against a set
   * of formats.
   */
  @SerializedName("priceFormat")
  private String priceFormat = null;

  /**
   * This field and the next three are typed Object, so Gson fills them with its generic JSON form
   * (maps, lists, Double, String or Boolean) and writes back whatever object is stored.
   */
  @SerializedName("pointsAdjustmentId")
  private Object pointsAdjustmentId = null;

  @SerializedName("keyOpponentAId")
  private Object keyOpponentAId = null;

  @SerializedName("keyOpponentBId")
  private Object keyOpponentBId = null;

  @SerializedName("retailAttributes")
  private Object retailAttributes = null;

  @SerializedName("isConditionalBet")
  private Boolean isConditionalBet = null;

  @SerializedName("childOutcomes")
  private List<PotentialBetSlipParamChildOutcomes> childOutcomes = null;

  /**
   * Chained form of setOutcomeId. It writes the same field and returns this, for example new
   * PotentialBetSlipParamBetSelections().outcomeId(7L).banker(true).
   */
  public PotentialBetSlipParamBetSelections outcomeId(Long outcomeId) {
    this.outcomeId = outcomeId;
    return this;
  }

   /**
   * Get outcomeId
   * @return outcomeId
  **/
  
  public Long getOutcomeId() {
    return outcomeId;
  }

  public void setOutcomeId(Long outcomeId) {
    this.outcomeId = outcomeId;
  }

  public PotentialBetSlipParamBetSelections priceId(BigDecimal priceId) {
    this.priceId = priceId;
    return this;
  }

   /**
   * Get priceId
   * @return priceId
  **/
  
  public BigDecimal getPriceId() {
    return priceId;
  }

  public void setPriceId(BigDecimal priceId) {
    this.priceId = priceId;
  }

  public PotentialBetSlipParamBetSelections startingPrice(Boolean startingPrice) {
    this.startingPrice = startingPrice;
    return this;
  }

   /**
   * Get startingPrice
   * @return startingPrice
  **/
  
  public Boolean isStartingPrice() {
    // Returns the boxed value unchanged, so using if (isStartingPrice()) on an unset selection
    // throws NullPointerException when Java unboxes null.
    return startingPrice;
  }

  public void setStartingPrice(Boolean startingPrice) {
    this.startingPrice = startingPrice;
  }

  public PotentialBetSlipParamBetSelections banker(Boolean banker) {
    this.banker = banker;
    return this;
  }

   /**
   * Get banker
   * @return banker
  **/
  
  public Boolean isBanker() {
    return banker;
  }

  public void setBanker(Boolean banker) {
    this.banker = banker;
  }

  public PotentialBetSlipParamBetSelections priceFormat(String priceFormat) {
    this.priceFormat = priceFormat;
    return this;
  }

   /**
   * Get priceFormat
   * @return priceFormat
  **/
  
  public String getPriceFormat() {
    return priceFormat;
  }

  public void setPriceFormat(String priceFormat) {
    this.priceFormat = priceFormat;
  }

  public PotentialBetSlipParamBetSelections pointsAdjustmentId(Object pointsAdjustmentId) {
    this.pointsAdjustmentId = pointsAdjustmentId;
    return this;
  }

   /**
   * Get pointsAdjustmentId
   * @return pointsAdjustmentId
  **/
  
  public Object getPointsAdjustmentId() {
    return pointsAdjustmentId;
  }

  public void setPointsAdjustmentId(Object pointsAdjustmentId) {
    this.pointsAdjustmentId = pointsAdjustmentId;
  }

  public PotentialBetSlipParamBetSelections keyOpponentAId(Object keyOpponentAId) {
    this.keyOpponentAId = keyOpponentAId;
    return this;
  }

   /**
   * Get keyOpponentAId
   * @return keyOpponentAId
  **/
  
  public Object getKeyOpponentAId() {
    return keyOpponentAId;
  }

  public void setKeyOpponentAId(Object keyOpponentAId) {
    this.keyOpponentAId = keyOpponentAId;
  }

  public PotentialBetSlipParamBetSelections keyOpponentBId(Object keyOpponentBId) {
    this.keyOpponentBId = keyOpponentBId;
    return this;
  }

   /**
   * Get keyOpponentBId
   * @return keyOpponentBId
  **/
  
  public Object getKeyOpponentBId() {
    return keyOpponentBId;
  }

  public void setKeyOpponentBId(Object keyOpponentBId) {
    this.keyOpponentBId = keyOpponentBId;
  }

  public PotentialBetSlipParamBetSelections retailAttributes(Object retailAttributes) {
    this.retailAttributes = retailAttributes;
    return this;
  }

   /**
   * Get retailAttributes
   * @return retailAttributes
  **/
  
  public Object getRetailAttributes() {
    return retailAttributes;
  }

  public void setRetailAttributes(Object retailAttributes) {
    this.retailAttributes = retailAttributes;
  }

  public PotentialBetSlipParamBetSelections isConditionalBet(Boolean isConditionalBet) {
    this.isConditionalBet = isConditionalBet;
    return this;
  }

   /**
   * Get isConditionalBet
   * @return isConditionalBet
  **/
  
  public Boolean isIsConditionalBet() {
    // Returns the boxed Boolean, which is null until it is set or read from JSON.
    return isConditionalBet;
  }

  public void setIsConditionalBet(Boolean isConditionalBet) {
    this.isConditionalBet = isConditionalBet;
  }

  /**
   * Stores the caller's list by reference, so a later addChildOutcomesItem appends into that same
   * list.
   */
  public PotentialBetSlipParamBetSelections childOutcomes(List<PotentialBetSlipParamChildOutcomes> childOutcomes) {
    this.childOutcomes = childOutcomes;
    return this;
  }

  /**
   * Allocates the ArrayList only while childOutcomes is still null. The first call on a fresh bean
   * therefore yields a one-element list, and this method never leaves the field as an empty list.
   */
  public PotentialBetSlipParamBetSelections addChildOutcomesItem(PotentialBetSlipParamChildOutcomes childOutcomesItem) {
    if (this.childOutcomes == null) {
      this.childOutcomes = new ArrayList<PotentialBetSlipParamChildOutcomes>();
    }
    this.childOutcomes.add(childOutcomesItem);
    return this;
  }

   /**
   * Get childOutcomes
   * @return childOutcomes
  **/
  
  public List<PotentialBetSlipParamChildOutcomes> getChildOutcomes() {
    return childOutcomes;
  }

  public void setChildOutcomes(List<PotentialBetSlipParamChildOutcomes> childOutcomes) {
    this.childOutcomes = childOutcomes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance never equals this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PotentialBetSlipParamBetSelections potentialBetSlipParamBetSelections = (PotentialBetSlipParamBetSelections) o;
    // All eleven fields must match through Objects.equals, where null equals null. childOutcomes
    // is compared in order, element by element. priceId uses BigDecimal.equals, so 1.5 and 1.50
    // differ.
    return Objects.equals(this.outcomeId, potentialBetSlipParamBetSelections.outcomeId) &&
        Objects.equals(this.priceId, potentialBetSlipParamBetSelections.priceId) &&
        Objects.equals(this.startingPrice, potentialBetSlipParamBetSelections.startingPrice) &&
        Objects.equals(this.banker, potentialBetSlipParamBetSelections.banker) &&
        Objects.equals(this.priceFormat, potentialBetSlipParamBetSelections.priceFormat) &&
        Objects.equals(this.pointsAdjustmentId, potentialBetSlipParamBetSelections.pointsAdjustmentId) &&
        Objects.equals(this.keyOpponentAId, potentialBetSlipParamBetSelections.keyOpponentAId) &&
        Objects.equals(this.keyOpponentBId, potentialBetSlipParamBetSelections.keyOpponentBId) &&
        Objects.equals(this.retailAttributes, potentialBetSlipParamBetSelections.retailAttributes) &&
        Objects.equals(this.isConditionalBet, potentialBetSlipParamBetSelections.isConditionalBet) &&
        Objects.equals(this.childOutcomes, potentialBetSlipParamBetSelections.childOutcomes);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals compares. Changing any of them after the bean is stored
    // in a hash-based collection moves it to a different bucket, and lookups then miss it.
    return Objects.hash(outcomeId, priceId, startingPrice, banker, priceFormat, pointsAdjustmentId, keyOpponentAId, keyOpponentBId, retailAttributes, isConditionalBet, childOutcomes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PotentialBetSlipParamBetSelections {\n");
    
    sb.append("    outcomeId: ").append(toIndentedString(outcomeId)).append("\n");
    sb.append("    priceId: ").append(toIndentedString(priceId)).append("\n");
    sb.append("    startingPrice: ").append(toIndentedString(startingPrice)).append("\n");
    sb.append("    banker: ").append(toIndentedString(banker)).append("\n");
    sb.append("    priceFormat: ").append(toIndentedString(priceFormat)).append("\n");
    sb.append("    pointsAdjustmentId: ").append(toIndentedString(pointsAdjustmentId)).append("\n");
    sb.append("    keyOpponentAId: ").append(toIndentedString(keyOpponentAId)).append("\n");
    sb.append("    keyOpponentBId: ").append(toIndentedString(keyOpponentBId)).append("\n");
    sb.append("    retailAttributes: ").append(toIndentedString(retailAttributes)).append("\n");
    sb.append("    isConditionalBet: ").append(toIndentedString(isConditionalBet)).append("\n");
    // The list's own toString supplies the element text, and toIndentedString indents every line
    // after the first so nested child outcomes stay inside this block.
    sb.append("    childOutcomes: ").append(toIndentedString(childOutcomes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null literally rather than calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so "x\ny" becomes "x\n    y". The first line gets no
    // indent because it already follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
