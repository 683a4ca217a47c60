/*
 * Holds the values of one bet in a bet-slip JSON body, which Gson maps to and from the fields by
 * each @SerializedName key, so a field renamed in Java keeps its JSON name. Every field starts
 * null, so a key missing from the JSON, or a value never set, stays null, and Gson by default
 * leaves null fields out when it writes. Values come in through chained fluent methods, plain
 * setters, or the add...Item helpers, which build the selection and sub-bet lists on first use.
 * Nested PotentialBetSlipParamBetSelections and PotentialBetSlipParamSubBets objects take part in
 * equals, hashCode and toString through their own implementations.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PotentialBetSlipParamBets
 */


public class PotentialBetSlipParamBets {
  /**
   * Stores the exact list reference it is given, not a copy, so later changes made through the
   * caller's list show up here and in equals and hashCode.
   */
  @SerializedName("betSelections")
  private List<PotentialBetSlipParamBetSelections> betSelections = null;

  /**
   * BigDecimal keeps a JSON number without the rounding a double would bring, but its equals also
   * compares scale, so a typeId of 1 and one of 1.0 make two bets unequal.
   */
  @SerializedName("typeId")
  private BigDecimal typeId = null;

  @SerializedName("unitStake")
  private BigDecimal unitStake = null;

  /**
   * A Boolean wrapper has three states, and null means the key was absent rather than false.
   */
  @SerializedName("toWin")
  private Boolean toWin = null;

  @SerializedName("eachWay")
  private Boolean eachWay = null;

  @SerializedName("potentialReturns")
  private BigDecimal potentialReturns = null;

  @SerializedName("totalPotentialReturnsAndRewards")
  private BigDecimal totalPotentialReturnsAndRewards = null;

  @SerializedName("totalStake")
  private BigDecimal totalStake = null;

  @SerializedName("potentialWin")
  private BigDecimal potentialWin = null;

  @SerializedName("stakeDefinitionType")
  private String stakeDefinitionType = null;

  /**
   * Typed as Object, so Gson fills it with whatever generic value it builds for the JSON, such as
   * a map, list, string, number or boolean, and callers must check the runtime type before
   * casting.
   */
  @SerializedName("teaserId")
  private Object teaserId = null;

  @SerializedName("externalRef")
  private String externalRef = null;

  @SerializedName("freeBet")
  private Boolean freeBet = null;

  @SerializedName("subBets")
  private List<PotentialBetSlipParamSubBets> subBets = null;

  /**
   * Replaces the whole list and returns this, so calls chain, as in new
   * PotentialBetSlipParamBets().typeId(t).unitStake(s).
   */
  public PotentialBetSlipParamBets betSelections(List<PotentialBetSlipParamBetSelections> betSelections) {
    this.betSelections = betSelections;
    return this;
  }

  /**
   * Creates an ArrayList only when the list is still null, so callers can add without preparing
   * one. If an earlier call stored a fixed-size or unmodifiable list, such as one from
   * Arrays.asList, the add throws UnsupportedOperationException. If it stored the caller's own
   * list, the add also changes that caller's list.
   */
  public PotentialBetSlipParamBets addBetSelectionsItem(PotentialBetSlipParamBetSelections betSelectionsItem) {
    if (this.betSelections == null) {
      this.betSelections = new ArrayList<>();
    }
    this.betSelections.add(betSelectionsItem);
    return this;
  }

   /**
   * Get betSelections
   * @return betSelections
  **/
  public List<PotentialBetSlipParamBetSelections> getBetSelections() {
    // Returns the live list, or null if nothing was set or parsed, so callers must check for null
    // before iterating.
    return betSelections;
  }

  public void setBetSelections(List<PotentialBetSlipParamBetSelections> betSelections) {
    this.betSelections = betSelections;
  }

  public PotentialBetSlipParamBets typeId(BigDecimal typeId) {
    this.typeId = typeId;
    return this;
  }

   /**
   * Get typeId
   * @return typeId
  **/
  public BigDecimal getTypeId() {
    return typeId;
  }

  public void setTypeId(BigDecimal typeId) {
    this.typeId = typeId;
  }

  public PotentialBetSlipParamBets unitStake(BigDecimal unitStake) {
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

  public PotentialBetSlipParamBets toWin(Boolean toWin) {
    this.toWin = toWin;
    return this;
  }

   /**
   * Get toWin
   * @return toWin
  **/
  public Boolean isToWin() {
    // Returns the wrapper itself, so assigning a null result to a plain boolean throws
    // NullPointerException on unboxing.
    return toWin;
  }

  public void setToWin(Boolean toWin) {
    this.toWin = toWin;
  }

  public PotentialBetSlipParamBets eachWay(Boolean eachWay) {
    this.eachWay = eachWay;
    return this;
  }

   /**
   * Get eachWay
   * @return eachWay
  **/
  public Boolean isEachWay() {
    return eachWay;
  }

  public void setEachWay(Boolean eachWay) {
    this.eachWay = eachWay;
  }

  public PotentialBetSlipParamBets potentialReturns(BigDecimal potentialReturns) {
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

  public PotentialBetSlipParamBets totalPotentialReturnsAndRewards(BigDecimal totalPotentialReturnsAndRewards) {
    this.totalPotentialReturnsAndRewards = totalPotentialReturnsAndRewards;
    return this;
  }

   /**
   * Get totalPotentialReturnsAndRewards
   * @return totalPotentialReturnsAndRewards
  **/
  public BigDecimal getTotalPotentialReturnsAndRewards() {
    return totalPotentialReturnsAndRewards;
  }

  public void setTotalPotentialReturnsAndRewards(BigDecimal totalPotentialReturnsAndRewards) {
    this.totalPotentialReturnsAndRewards = totalPotentialReturnsAndRewards;
  }

  public PotentialBetSlipParamBets totalStake(BigDecimal totalStake) {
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

  public PotentialBetSlipParamBets potentialWin(BigDecimal potentialWin) {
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

  public PotentialBetSlipParamBets stakeDefinitionType(String stakeDefinitionType) {
    this.stakeDefinitionType = stakeDefinitionType;
    return this;
  }

   /**
   * Get stakeDefinitionType
   * @return stakeDefinitionType
  **/
  public String getStakeDefinitionType() {
    return stakeDefinitionType;
  }

  public void setStakeDefinitionType(String stakeDefinitionType) {
    this.stakeDefinitionType = stakeDefinitionType;
  }

  public PotentialBetSlipParamBets teaserId(Object teaserId) {
    this.teaserId = teaserId;
    return this;
  }

   /**
   * Get teaserId
   * @return teaserId
  **/
  public Object getTeaserId() {
    return teaserId;
  }

  public void setTeaserId(Object teaserId) {
    this.teaserId = teaserId;
  }

  public PotentialBetSlipParamBets externalRef(String externalRef) {
    this.externalRef = externalRef;
    return this;
  }

   /**
   * Get externalRef
   * @return externalRef
  **/
  public String getExternalRef() {
    return externalRef;
  }

  public void setExternalRef(String externalRef) {
    this.externalRef = externalRef;
  }

  public PotentialBetSlipParamBets freeBet(Boolean freeBet) {
    this.freeBet = freeBet;
    return this;
  }

   /**
   * Get freeBet
   * @return freeBet
  **/
  public Boolean isFreeBet() {
    return freeBet;
  }

  public void setFreeBet(Boolean freeBet) {
    this.freeBet = freeBet;
  }

  /**
   * Like betSelections(...), stores the given reference as is and returns this for chaining.
   */
  public PotentialBetSlipParamBets subBets(List<PotentialBetSlipParamSubBets> subBets) {
    this.subBets = subBets;
    return this;
  }

  /**
   * Builds the sub-bet list lazily on the first add, with the same limits as addBetSelectionsItem
   * when a caller's list was stored earlier.
   */
  public PotentialBetSlipParamBets addSubBetsItem(PotentialBetSlipParamSubBets subBetsItem) {
    if (this.subBets == null) {
      this.subBets = new ArrayList<>();
    }
    this.subBets.add(subBetsItem);
    return this;
  }

   /**
   * Get subBets
   * @return subBets
  **/
  public List<PotentialBetSlipParamSubBets> getSubBets() {
    // Gives back the live list or null, never an empty default.
    return subBets;
  }

  public void setSubBets(List<PotentialBetSlipParamSubBets> subBets) {
    this.subBets = subBets;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof keeps equals symmetric: an instance of a
    // subclass never equals an instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PotentialBetSlipParamBets potentialBetSlipParamBets = (PotentialBetSlipParamBets) o;
    // Objects.equals counts two nulls as equal. Lists compare element by element in order, so the
    // same selections in a different order make two bets unequal.
    return Objects.equals(this.betSelections, potentialBetSlipParamBets.betSelections) &&
        Objects.equals(this.typeId, potentialBetSlipParamBets.typeId) &&
        Objects.equals(this.unitStake, potentialBetSlipParamBets.unitStake) &&
        Objects.equals(this.toWin, potentialBetSlipParamBets.toWin) &&
        Objects.equals(this.eachWay, potentialBetSlipParamBets.eachWay) &&
        Objects.equals(this.potentialReturns, potentialBetSlipParamBets.potentialReturns) &&
        Objects.equals(this.totalPotentialReturnsAndRewards, potentialBetSlipParamBets.totalPotentialReturnsAndRewards) &&
        Objects.equals(this.totalStake, potentialBetSlipParamBets.totalStake) &&
        Objects.equals(this.potentialWin, potentialBetSlipParamBets.potentialWin) &&
        Objects.equals(this.stakeDefinitionType, potentialBetSlipParamBets.stakeDefinitionType) &&
        Objects.equals(this.teaserId, potentialBetSlipParamBets.teaserId) &&
        Objects.equals(this.externalRef, potentialBetSlipParamBets.externalRef) &&
        Objects.equals(this.freeBet, potentialBetSlipParamBets.freeBet) &&
        Objects.equals(this.subBets, potentialBetSlipParamBets.subBets);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so equal bets share a hash. Because
    // every field is mutable, changing one after the object is put in a HashSet or HashMap key
    // leaves it under a stale hash.
    return Objects.hash(betSelections, typeId, unitStake, toWin, eachWay, potentialReturns, totalPotentialReturnsAndRewards, totalStake, potentialWin, stakeDefinitionType, teaserId, externalRef, freeBet, subBets);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, and each value passes through
    // toIndentedString so nested objects line up under their field.
    StringBuilder sb = new StringBuilder();
    sb.append("class PotentialBetSlipParamBets {\n");
    
    sb.append("    betSelections: ").append(toIndentedString(betSelections)).append("\n");
    sb.append("    typeId: ").append(toIndentedString(typeId)).append("\n");
    sb.append("    unitStake: ").append(toIndentedString(unitStake)).append("\n");
    sb.append("    toWin: ").append(toIndentedString(toWin)).append("\n");
    sb.append("    eachWay: ").append(toIndentedString(eachWay)).append("\n");
    sb.append("    potentialReturns: ").append(toIndentedString(potentialReturns)).append("\n");
    sb.append("    totalPotentialReturnsAndRewards: ").append(toIndentedString(totalPotentialReturnsAndRewards)).append("\n");
    sb.append("    totalStake: ").append(toIndentedString(totalStake)).append("\n");
    sb.append("    potentialWin: ").append(toIndentedString(potentialWin)).append("\n");
    sb.append("    stakeDefinitionType: ").append(toIndentedString(stakeDefinitionType)).append("\n");
    sb.append("    teaserId: ").append(toIndentedString(teaserId)).append("\n");
    sb.append("    externalRef: ").append(toIndentedString(externalRef)).append("\n");
    sb.append("    freeBet: ").append(toIndentedString(freeBet)).append("\n");
    sb.append("    subBets: ").append(toIndentedString(subBets)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces. A nested value printing "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }", so its closing brace sits under the
    // parent's field.
    return o.toString().replace("\n", "\n    ");
  }

}
