/*
 * Holds one bet selection from a bet-slip response, bound to JSON by Gson through the key in each
 * SerializedName annotation. Each of its ten scalar or untyped fields has a fluent method
 * returning this, a setter and a getter. There are no list fields, so unlike the sibling response
 * classes it has no add methods. equals, hashCode and toString cover all ten fields and must be
 * updated together when one is added.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * All fields start as null, so any key absent from the JSON stays null and the Long and Boolean
 * getters can return null.
 */
public class PutBetSlipResponseBetSelections {

  @SerializedName("outcomeId")
  private Long outcomeId = null;

  @SerializedName("priceId")
  private Long priceId = null;

  /**
   * Boolean wrapper with three states, null, true or false; the same holds for banker and
   * isConditionalBet.
   */
  @SerializedName("startingPrice")
  private Boolean startingPrice = null;

  @SerializedName("banker")
  private Boolean banker = null;

  @SerializedName("priceFormat")
  private String priceFormat = null;

  @SerializedName("pointsAdjustmentId")
  private Long pointsAdjustmentId = null;

  @SerializedName("keyOpponentAId")
  private Long keyOpponentAId = null;

  @SerializedName("keyOpponentBId")
  private Long keyOpponentBId = null;

  /**
   * The JSON key starts with a capital R while the Java field does not; Gson matches the
   * annotation's key exactly and case-sensitively, so a response spelling it "retailAttributes"
   * would leave this field null.
   */
  @SerializedName("RetailAttributes")
  private Object retailAttributes = null;

  /**
   * Because the field is named isConditionalBet, the fluent method shares that name and the getter
   * becomes isIsConditionalBet, while the JSON key stays "isConditionalBet".
   */
  @SerializedName("isConditionalBet")
  private Boolean isConditionalBet = null;

  public PutBetSlipResponseBetSelections outcomeId(Long outcomeId) {
    this.outcomeId = outcomeId;
    return this;
  }

  /**
   * Get outcomeId
   *
   * @return outcomeId
   **/
  public Long getOutcomeId() {
    return outcomeId;
  }

  public void setOutcomeId(Long outcomeId) {
    this.outcomeId = outcomeId;
  }

  public PutBetSlipResponseBetSelections priceId(Long priceId) {
    this.priceId = priceId;
    return this;
  }

  /**
   * Get priceId
   *
   * @return priceId
   **/
  public Long getPriceId() {
    return priceId;
  }

  public void setPriceId(Long priceId) {
    this.priceId = priceId;
  }

  public PutBetSlipResponseBetSelections startingPrice(Boolean startingPrice) {
    this.startingPrice = startingPrice;
    return this;
  }

  /**
   * Get startingPrice
   *
   * @return startingPrice
   **/
  public Boolean isStartingPrice() {
    return startingPrice;
  }

  public void setStartingPrice(Boolean startingPrice) {
    this.startingPrice = startingPrice;
  }

  public PutBetSlipResponseBetSelections banker(Boolean banker) {
    this.banker = banker;
    return this;
  }

  /**
   * Get banker
   *
   * @return banker
   **/
  public Boolean isBanker() {
    // Returns the wrapper, so a condition such as if (sel.isBanker()) throws NullPointerException
    // when the key was absent; Boolean.TRUE.equals(sel.isBanker()) treats absent as false.
    return banker;
  }

  public void setBanker(Boolean banker) {
    this.banker = banker;
  }

  public PutBetSlipResponseBetSelections priceFormat(String priceFormat) {
    this.priceFormat = priceFormat;
    return this;
  }

  /**
   * Get priceFormat
   *
   * @return priceFormat
   **/
  public String getPriceFormat() {
    return priceFormat;
  }

  public void setPriceFormat(String priceFormat) {
    this.priceFormat = priceFormat;
  }

  public PutBetSlipResponseBetSelections pointsAdjustmentId(Long pointsAdjustmentId) {
    this.pointsAdjustmentId = pointsAdjustmentId;
    return this;
  }

  /**
   * Get pointsAdjustmentId
   *
   * @return pointsAdjustmentId
   **/
  public Long getPointsAdjustmentId() {
    return pointsAdjustmentId;
  }

  public void setPointsAdjustmentId(Long pointsAdjustmentId) {
    this.pointsAdjustmentId = pointsAdjustmentId;
  }

  public PutBetSlipResponseBetSelections keyOpponentAId(Long keyOpponentAId) {
    this.keyOpponentAId = keyOpponentAId;
    return this;
  }

  /**
   * Get keyOpponentAId
   *
   * @return keyOpponentAId
   **/
  public Long getKeyOpponentAId() {
    return keyOpponentAId;
  }

  public void setKeyOpponentAId(Long keyOpponentAId) {
    this.keyOpponentAId = keyOpponentAId;
  }

  public PutBetSlipResponseBetSelections keyOpponentBId(Long keyOpponentBId) {
    this.keyOpponentBId = keyOpponentBId;
    return this;
  }

  /**
   * Get keyOpponentBId
   *
   * @return keyOpponentBId
   **/
  public Long getKeyOpponentBId() {
    return keyOpponentBId;
  }

  public void setKeyOpponentBId(Long keyOpponentBId) {
    this.keyOpponentBId = keyOpponentBId;
  }

  /**
   * Stores the given object by reference; whatever Gson built for this key (for example a map for
   * a JSON object) is kept as is, and callers must check its type before casting.
   */
  public PutBetSlipResponseBetSelections retailAttributes(Object retailAttributes) {
    this.retailAttributes = retailAttributes;
    return this;
  }

  /**
   * Get RetailAttributes
   *
   * @return RetailAttributes
   **/
  public Object getRetailAttributes() {
    return retailAttributes;
  }

  public void setRetailAttributes(Object retailAttributes) {
    this.retailAttributes = retailAttributes;
  }

  public PutBetSlipResponseBetSelections isConditionalBet(Boolean isConditionalBet) {
    this.isConditionalBet = isConditionalBet;
    return this;
  }

  /**
   * Get isConditionalBet
   *
   * @return isConditionalBet
   **/
  public Boolean isIsConditionalBet() {
    return isConditionalBet;
  }

  public void setIsConditionalBet(Boolean isConditionalBet) {
    this.isConditionalBet = isConditionalBet;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match means a subclass instance never equals one of this class, even when all
    // ten fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutBetSlipResponseBetSelections putBetSlipResponseBetSelections = (PutBetSlipResponseBetSelections) o;
    // Objects.equals compares the Long fields by value, unlike == on boxed Long, which for values
    // outside -128 to 127 compares references. A null Boolean and false are unequal, so an absent
    // banker key differs from an explicit false.
    return Objects.equals(this.outcomeId, putBetSlipResponseBetSelections.outcomeId) &&
            Objects.equals(this.priceId, putBetSlipResponseBetSelections.priceId) &&
            Objects.equals(this.startingPrice, putBetSlipResponseBetSelections.startingPrice) &&
            Objects.equals(this.banker, putBetSlipResponseBetSelections.banker) &&
            Objects.equals(this.priceFormat, putBetSlipResponseBetSelections.priceFormat) &&
            Objects.equals(this.pointsAdjustmentId, putBetSlipResponseBetSelections.pointsAdjustmentId) &&
            Objects.equals(this.keyOpponentAId, putBetSlipResponseBetSelections.keyOpponentAId) &&
            Objects.equals(this.keyOpponentBId, putBetSlipResponseBetSelections.keyOpponentBId) &&
            Objects.equals(this.retailAttributes, putBetSlipResponseBetSelections.retailAttributes) &&
            Objects.equals(this.isConditionalBet, putBetSlipResponseBetSelections.isConditionalBet);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields in the same order as equals, so equal selections always produce
    // equal hash codes.
    return Objects.hash(outcomeId, priceId, startingPrice, banker, priceFormat, pointsAdjustmentId, keyOpponentAId, keyOpponentBId, retailAttributes, isConditionalBet);
  }


  @Override
  public String toString() {
    // Writes one field per line, each indented four spaces, between "class
    // PutBetSlipResponseBetSelections {" and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class PutBetSlipResponseBetSelections {\n");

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
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Needed because retailAttributes and every wrapper field may be null, and calling toString on
    // null would throw.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value by four more spaces, so a multi-line
    // retailAttributes dump stays aligned under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
