/*
 * Holds one outcome entry of a bet-slip JSON body, which Gson maps by the @SerializedName keys.
 * Only outcomeId and banker have fixed types. The four Object fields take any JSON value Gson
 * produces, such as a map, list, string, number or boolean. Fields start null and are filled by
 * fluent methods that return this, or by plain setters. equals, hashCode and toString all cover
 * the same six fields.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * PotentialBetSlipParamChildOutcomes
 */


public class PotentialBetSlipParamChildOutcomes {
  /**
   * A Long wrapper, so a missing outcomeId stays null, and unboxing it to a plain long then throws
   * NullPointerException.
   */
  @SerializedName("outcomeId")
  private Long outcomeId = null;

  /**
   * Null means the key was absent. Because isBanker returns the wrapper, a null value only fails
   * when a caller unboxes it to a primitive boolean.
   */
  @SerializedName("banker")
  private Boolean banker = null;

  /**
   * Callers must check the runtime type of this value before casting, since Gson picks it from the
   * JSON shape.
   */
  @SerializedName("pointsAdjustmentId")
  private Object pointsAdjustmentId = null;

  @SerializedName("keyOpponentAId")
  private Object keyOpponentAId = null;

  @SerializedName("keyOpponentBId")
  private Object keyOpponentBId = null;

  @SerializedName("retailAttributes")
  private Object retailAttributes = null;

  /**
   * Fluent form of setOutcomeId that returns this so calls chain, e.g. new
   * PotentialBetSlipParamChildOutcomes().outcomeId(id).banker(true).
   */
  public PotentialBetSlipParamChildOutcomes outcomeId(Long outcomeId) {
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

  public PotentialBetSlipParamChildOutcomes banker(Boolean banker) {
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

  public PotentialBetSlipParamChildOutcomes pointsAdjustmentId(Object pointsAdjustmentId) {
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

  public PotentialBetSlipParamChildOutcomes keyOpponentAId(Object keyOpponentAId) {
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

  public PotentialBetSlipParamChildOutcomes keyOpponentBId(Object keyOpponentBId) {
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

  public PotentialBetSlipParamChildOutcomes retailAttributes(Object retailAttributes) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() check means a subclass instance never equals this class, even with identical
    // fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PotentialBetSlipParamChildOutcomes potentialBetSlipParamChildOutcomes = (PotentialBetSlipParamChildOutcomes) o;
    // Object fields holding Gson maps or lists compare by content, so two outcomes parsed from the
    // same JSON compare equal.
    return Objects.equals(this.outcomeId, potentialBetSlipParamChildOutcomes.outcomeId) &&
        Objects.equals(this.banker, potentialBetSlipParamChildOutcomes.banker) &&
        Objects.equals(this.pointsAdjustmentId, potentialBetSlipParamChildOutcomes.pointsAdjustmentId) &&
        Objects.equals(this.keyOpponentAId, potentialBetSlipParamChildOutcomes.keyOpponentAId) &&
        Objects.equals(this.keyOpponentBId, potentialBetSlipParamChildOutcomes.keyOpponentBId) &&
        Objects.equals(this.retailAttributes, potentialBetSlipParamChildOutcomes.retailAttributes);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal outcomes hash alike, but changing a field after
    // insertion into a hash-based collection strands the entry.
    return Objects.hash(outcomeId, banker, pointsAdjustmentId, keyOpponentAId, keyOpponentBId, retailAttributes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PotentialBetSlipParamChildOutcomes {\n");
    
    sb.append("    outcomeId: ").append(toIndentedString(outcomeId)).append("\n");
    sb.append("    banker: ").append(toIndentedString(banker)).append("\n");
    sb.append("    pointsAdjustmentId: ").append(toIndentedString(pointsAdjustmentId)).append("\n");
    sb.append("    keyOpponentAId: ").append(toIndentedString(keyOpponentAId)).append("\n");
    sb.append("    keyOpponentBId: ").append(toIndentedString(keyOpponentBId)).append("\n");
    sb.append("    retailAttributes: ").append(toIndentedString(retailAttributes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints a missing field as null rather than failing.
    if (o == null) {
      return "null";
    }
    // Shifts continuation lines of a nested value four spaces right so they line up under the
    // field name.
    return o.toString().replace("\n", "\n    ");
  }

}
