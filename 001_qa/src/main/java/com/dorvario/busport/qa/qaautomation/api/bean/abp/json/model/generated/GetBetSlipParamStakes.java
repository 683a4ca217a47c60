/*
 * Holds one stake entry of a bet-slip payload as a mutable bean that Gson maps to JSON, each field
 * under the key named in its SerializedName annotation. Every field starts null, so keys missing
 * from parsed JSON, and values never set, read back as null. Values go in through fluent methods
 * that return this for chaining, through plain setters, or item by item for the two list fields.
 * equals, hashCode and toString all walk the same ten fields, so a new field has to be added to
 * all three to keep them consistent.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * GetBetSlipParamStakes
 */
public class GetBetSlipParamStakes {
  /**
   * Null until set; unless the Gson instance is built with serializeNulls, Gson leaves null fields
   * out when writing, so an unset list drops the "outcomeIds" key from the JSON.
   */
  @SerializedName("outcomeIds")
  private List<Long> outcomeIds = null;

  @SerializedName("typeId")
  private Long typeId = null;

  /**
   * BigDecimal keeps the exact decimal from JSON, including its scale, so 2.50 stays 2.50 rather
   * than 2.5, which matters for equals below.
   */
  @SerializedName("unitStake")
  private BigDecimal unitStake = null;

  @SerializedName("totalStake")
  private BigDecimal totalStake = null;

  @SerializedName("toWin")
  private BigDecimal toWin = null;

  @SerializedName("eachWay")
  private Boolean eachWay = null;

  @SerializedName("teaserPrice")
  private BigDecimal teaserPrice = null;

  @SerializedName("teaserId")
  private Long teaserId = null;

  /**
   * The element type is Object, so Gson fills parsed elements with its generic types (maps for
   * JSON objects, numbers, strings, booleans, lists) rather than a dedicated class.
   */
  @SerializedName("outcomePointsAdjustments")
  private List<Object> outcomePointsAdjustments = null;

  @SerializedName("freeBet")
  private Boolean freeBet = null;

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show through this
   * bean.
   */
  public GetBetSlipParamStakes outcomeIds(List<Long> outcomeIds) {
    this.outcomeIds = outcomeIds;
    return this;
  }

  /**
   * Creates an ArrayList on first use so adding works on a fresh bean; calling it with 5 then 7 on
   * a new bean leaves outcomeIds as [5, 7]. If the list was set from a fixed-size or unmodifiable
   * list, add throws UnsupportedOperationException.
   */
  public GetBetSlipParamStakes addOutcomeIdsItem(Long outcomeIdsItem) {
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

  public GetBetSlipParamStakes typeId(Long typeId) {
    this.typeId = typeId;
    return this;
  }

   /**
   * Get typeId
   * @return typeId
  **/
  public Long getTypeId() {
    return typeId;
  }

  public void setTypeId(Long typeId) {
    this.typeId = typeId;
  }

  public GetBetSlipParamStakes unitStake(BigDecimal unitStake) {
    this.unitStake = unitStake;
    return this;
  }

   /**
   * Get unitStake
   * @return unitStake
  **/
  public BigDecimal getUnitStake() {
    return unitStake;
  }

  public void setUnitStake(BigDecimal unitStake) {
    this.unitStake = unitStake;
  }

  public GetBetSlipParamStakes totalStake(BigDecimal totalStake) {
    this.totalStake = totalStake;
    return this;
  }

   /**
   * Get totalStake
   * @return totalStake
  **/
  public BigDecimal getTotalStake() {
    return totalStake;
  }

  public void setTotalStake(BigDecimal totalStake) {
    this.totalStake = totalStake;
  }

  public GetBetSlipParamStakes toWin(BigDecimal toWin) {
    this.toWin = toWin;
    return this;
  }

   /**
   * Get toWin
   * @return toWin
  **/
  public BigDecimal getToWin() {
    return toWin;
  }

  public void setToWin(BigDecimal toWin) {
    this.toWin = toWin;
  }

  public GetBetSlipParamStakes eachWay(Boolean eachWay) {
    this.eachWay = eachWay;
    return this;
  }

   /**
   * Get eachWay
   * @return eachWay
  **/
  public Boolean isEachWay() {
    // Boxed and null until set, so unboxing it to boolean on a fresh bean throws
    // NullPointerException.
    return eachWay;
  }

  public void setEachWay(Boolean eachWay) {
    this.eachWay = eachWay;
  }

  public GetBetSlipParamStakes teaserPrice(BigDecimal teaserPrice) {
    this.teaserPrice = teaserPrice;
    return this;
  }

   /**
   * Get teaserPrice
   * @return teaserPrice
  **/
  public BigDecimal getTeaserPrice() {
    return teaserPrice;
  }

  public void setTeaserPrice(BigDecimal teaserPrice) {
    this.teaserPrice = teaserPrice;
  }

  public GetBetSlipParamStakes teaserId(Long teaserId) {
    this.teaserId = teaserId;
    return this;
  }

   /**
   * Get teaserId
   * @return teaserId
  **/
  public Long getTeaserId() {
    return teaserId;
  }

  public void setTeaserId(Long teaserId) {
    this.teaserId = teaserId;
  }

  public GetBetSlipParamStakes outcomePointsAdjustments(List<Object> outcomePointsAdjustments) {
    this.outcomePointsAdjustments = outcomePointsAdjustments;
    return this;
  }

  /**
   * Same lazy creation as addOutcomeIdsItem; items are stored as given, null included.
   */
  public GetBetSlipParamStakes addOutcomePointsAdjustmentsItem(Object outcomePointsAdjustmentsItem) {
    if (this.outcomePointsAdjustments == null) {
      this.outcomePointsAdjustments = new ArrayList<Object>();
    }
    this.outcomePointsAdjustments.add(outcomePointsAdjustmentsItem);
    return this;
  }

   /**
   * Get outcomePointsAdjustments
   * @return outcomePointsAdjustments
  **/
  public List<Object> getOutcomePointsAdjustments() {
    return outcomePointsAdjustments;
  }

  public void setOutcomePointsAdjustments(List<Object> outcomePointsAdjustments) {
    this.outcomePointsAdjustments = outcomePointsAdjustments;
  }

  public GetBetSlipParamStakes freeBet(Boolean freeBet) {
    this.freeBet = freeBet;
    return this;
  }

   /**
   * Get freeBet
   * @return freeBet
  **/
  public Boolean isFreeBet() {
    // Like eachWay, null until set, so callers need a null check before unboxing.
    return freeBet;
  }

  public void setFreeBet(Boolean freeBet) {
    this.freeBet = freeBet;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass never equals an instance of this
    // class, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetBetSlipParamStakes getBetSlipParamStakes = (GetBetSlipParamStakes) o;
    // Two nulls count as equal. BigDecimal equality is scale-sensitive, so unitStake 1.0 against
    // 1.00 makes two beans unequal; lists compare element by element in order, so outcomeIds [1,
    // 2] and [2, 1] differ.
    return Objects.equals(this.outcomeIds, getBetSlipParamStakes.outcomeIds) &&
        Objects.equals(this.typeId, getBetSlipParamStakes.typeId) &&
        Objects.equals(this.unitStake, getBetSlipParamStakes.unitStake) &&
        Objects.equals(this.totalStake, getBetSlipParamStakes.totalStake) &&
        Objects.equals(this.toWin, getBetSlipParamStakes.toWin) &&
        Objects.equals(this.eachWay, getBetSlipParamStakes.eachWay) &&
        Objects.equals(this.teaserPrice, getBetSlipParamStakes.teaserPrice) &&
        Objects.equals(this.teaserId, getBetSlipParamStakes.teaserId) &&
        Objects.equals(this.outcomePointsAdjustments, getBetSlipParamStakes.outcomePointsAdjustments) &&
        Objects.equals(this.freeBet, getBetSlipParamStakes.freeBet);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields equals compares, so equal beans hash alike; because every field
    // is mutable, changing one after the bean goes into a HashSet or is used as a HashMap key
    // makes it unfindable there.
    return Objects.hash(outcomeIds, typeId, unitStake, totalStake, toWin, eachWay, teaserPrice, teaserId, outcomePointsAdjustments, freeBet);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetBetSlipParamStakes {\n");
    
    sb.append("    outcomeIds: ").append(toIndentedString(outcomeIds)).append("\n");
    sb.append("    typeId: ").append(toIndentedString(typeId)).append("\n");
    sb.append("    unitStake: ").append(toIndentedString(unitStake)).append("\n");
    sb.append("    totalStake: ").append(toIndentedString(totalStake)).append("\n");
    sb.append("    toWin: ").append(toIndentedString(toWin)).append("\n");
    sb.append("    eachWay: ").append(toIndentedString(eachWay)).append("\n");
    sb.append("    teaserPrice: ").append(toIndentedString(teaserPrice)).append("\n");
    sb.append("    teaserId: ").append(toIndentedString(teaserId)).append("\n");
    sb.append("    outcomePointsAdjustments: ").append(toIndentedString(outcomePointsAdjustments)).append("\n");
    sb.append("    freeBet: ").append(toIndentedString(freeBet)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a multi-line value, so "a\nb" becomes "a\n    b" and a
    // nested block lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
