/*
 * Holds one potential bet from a bet-slip response as a bean that Gson fills from JSON by the keys
 * in @SerializedName. It nests lists of PutBetSlipResponseBetSelections and
 * PutBetSlipResponseSubBets alongside ids, flags, a reference string and money amounts. Every
 * field starts as null. Callers fill it through chaining methods that return this, plain setters,
 * or add...Item methods that create a list on first use. equals and hashCode use all fourteen
 * fields. toString prints each field on its own line and indents the nested output through
 * toIndentedString.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PutBetSlipResponsePotentialBets
 */

public class PutBetSlipResponsePotentialBets {
  /**
   * The element type drives Gson: each JSON element under this key becomes a
   * PutBetSlipResponseBetSelections, and a null JSON value or a missing key leaves the field null.
   */
  @SerializedName("betSelections")
  private List<PutBetSlipResponseBetSelections> betSelections = null;

  @SerializedName("typeId")
  private Long typeId = null;

  /**
   * Money amounts are BigDecimal, so Gson parses them from the JSON text exactly, without binary
   * floating-point rounding; 0.1 stays 0.1.
   */
  @SerializedName("unitStake")
  private BigDecimal unitStake = null;

  @SerializedName("toWin")
  private BigDecimal toWin = null;

  /**
   * Boxed Boolean: an absent key gives null, which isEachWay returns as is. Using it directly in
   * an if condition unboxes it and throws NullPointerException.
   */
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

  /**
   * Declared as Object, so Gson stores whatever generic value the JSON holds (a String, a Double,
   * or a map for an object), and readers must check its type before casting.
   */
  @SerializedName("stakeDefinitionType")
  private Object stakeDefinitionType = null;

  /**
   * Boxed Long: null means the key was absent; unboxing it into a long throws
   * NullPointerException.
   */
  @SerializedName("teaserId")
  private Long teaserId = null;

  @SerializedName("externalRef")
  private String externalRef = null;

  @SerializedName("freeBet")
  private Boolean freeBet = null;

  @SerializedName("subBets")
  private List<PutBetSlipResponseSubBets> subBets = null;

  /**
   * Stores the caller's list itself, with no copy, so later changes to that list show up here;
   * passing null clears the field.
   */
  public PutBetSlipResponsePotentialBets betSelections(List<PutBetSlipResponseBetSelections> betSelections) {
    this.betSelections = betSelections;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is null, then appends. Calling it twice on a fresh
   * object gives a two-element list in call order. If a list was stored earlier, the item goes
   * into that list, and an unmodifiable list throws UnsupportedOperationException.
   */
  public PutBetSlipResponsePotentialBets addBetSelectionsItem(PutBetSlipResponseBetSelections betSelectionsItem) {
    if (this.betSelections == null) {
      this.betSelections = new ArrayList<PutBetSlipResponseBetSelections>();
    }
    this.betSelections.add(betSelectionsItem);
    return this;
  }

   /**
   * Get betSelections
   * @return betSelections
  **/

  public List<PutBetSlipResponseBetSelections> getBetSelections() {
    // Returns the live list or null, so check for null before iterating; changes made through the
    // returned list change this object.
    return betSelections;
  }

  public void setBetSelections(List<PutBetSlipResponseBetSelections> betSelections) {
    this.betSelections = betSelections;
  }

  public PutBetSlipResponsePotentialBets typeId(Long typeId) {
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

  public PutBetSlipResponsePotentialBets unitStake(BigDecimal unitStake) {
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

  public PutBetSlipResponsePotentialBets toWin(BigDecimal toWin) {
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

  public PutBetSlipResponsePotentialBets eachWay(Boolean eachWay) {
    this.eachWay = eachWay;
    return this;
  }

   /**
   * Get eachWay
   * @return eachWay
  **/

  public Boolean isEachWay() {
    // Returns the boxed value, so it can be null as well as true or false; compare with
    // Boolean.TRUE.equals(...) to treat null as false.
    return eachWay;
  }

  public void setEachWay(Boolean eachWay) {
    this.eachWay = eachWay;
  }

  public PutBetSlipResponsePotentialBets potentialReturns(BigDecimal potentialReturns) {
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

  public PutBetSlipResponsePotentialBets totalPotentialReturnsAndRewards(BigDecimal totalPotentialReturnsAndRewards) {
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

  public PutBetSlipResponsePotentialBets totalStake(BigDecimal totalStake) {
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

  public PutBetSlipResponsePotentialBets potentialWin(BigDecimal potentialWin) {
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

  public PutBetSlipResponsePotentialBets stakeDefinitionType(Object stakeDefinitionType) {
    this.stakeDefinitionType = stakeDefinitionType;
    return this;
  }

   /**
   * Get stakeDefinitionType
   * @return stakeDefinitionType
  **/

  public Object getStakeDefinitionType() {
    return stakeDefinitionType;
  }

  public void setStakeDefinitionType(Object stakeDefinitionType) {
    this.stakeDefinitionType = stakeDefinitionType;
  }

  public PutBetSlipResponsePotentialBets teaserId(Long teaserId) {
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

  public PutBetSlipResponsePotentialBets externalRef(String externalRef) {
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

  public PutBetSlipResponsePotentialBets freeBet(Boolean freeBet) {
    this.freeBet = freeBet;
    return this;
  }

   /**
   * Get freeBet
   * @return freeBet
  **/

  public Boolean isFreeBet() {
    // Like isEachWay, returns null when the key was absent, so unboxing it directly throws
    // NullPointerException.
    return freeBet;
  }

  public void setFreeBet(Boolean freeBet) {
    this.freeBet = freeBet;
  }

  public PutBetSlipResponsePotentialBets subBets(List<PutBetSlipResponseSubBets> subBets) {
    this.subBets = subBets;
    return this;
  }

  /**
   * Same lazy creation as addBetSelectionsItem: the ArrayList is made only on the first add, so a
   * bean where no sub-bet was ever added or parsed still returns null from getSubBets.
   */
  public PutBetSlipResponsePotentialBets addSubBetsItem(PutBetSlipResponseSubBets subBetsItem) {
    if (this.subBets == null) {
      this.subBets = new ArrayList<PutBetSlipResponseSubBets>();
    }
    this.subBets.add(subBetsItem);
    return this;
  }

   /**
   * Get subBets
   * @return subBets
  **/

  public List<PutBetSlipResponseSubBets> getSubBets() {
    return subBets;
  }

  public void setSubBets(List<PutBetSlipResponseSubBets> subBets) {
    this.subBets = subBets;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // A reference to itself short-circuits to true before any field is compared.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutBetSlipResponsePotentialBets putBetSlipResponsePotentialBets = (PutBetSlipResponsePotentialBets) o;
    // BigDecimal.equals also compares scale, so 2.5 and 2.50 make two beans unequal even though
    // the amounts are numerically the same; compareTo ignores scale. Nested lists compare element
    // by element in order, using the element types' own equals.
    return Objects.equals(this.betSelections, putBetSlipResponsePotentialBets.betSelections) &&
        Objects.equals(this.typeId, putBetSlipResponsePotentialBets.typeId) &&
        Objects.equals(this.unitStake, putBetSlipResponsePotentialBets.unitStake) &&
        Objects.equals(this.toWin, putBetSlipResponsePotentialBets.toWin) &&
        Objects.equals(this.eachWay, putBetSlipResponsePotentialBets.eachWay) &&
        Objects.equals(this.potentialReturns, putBetSlipResponsePotentialBets.potentialReturns) &&
        Objects.equals(this.totalPotentialReturnsAndRewards, putBetSlipResponsePotentialBets.totalPotentialReturnsAndRewards) &&
        Objects.equals(this.totalStake, putBetSlipResponsePotentialBets.totalStake) &&
        Objects.equals(this.potentialWin, putBetSlipResponsePotentialBets.potentialWin) &&
        Objects.equals(this.stakeDefinitionType, putBetSlipResponsePotentialBets.stakeDefinitionType) &&
        Objects.equals(this.teaserId, putBetSlipResponsePotentialBets.teaserId) &&
        Objects.equals(this.externalRef, putBetSlipResponsePotentialBets.externalRef) &&
        Objects.equals(this.freeBet, putBetSlipResponsePotentialBets.freeBet) &&
        Objects.equals(this.subBets, putBetSlipResponsePotentialBets.subBets);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so equal beans hash alike. Because
    // BigDecimal hashes include scale, 2.5 and 2.50 hash differently too. Changing a field or a
    // stored list after using the bean as a map key changes its hash.
    return Objects.hash(betSelections, typeId, unitStake, toWin, eachWay, potentialReturns, totalPotentialReturnsAndRewards, totalStake, potentialWin, stakeDefinitionType, teaserId, externalRef, freeBet, subBets);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Gives one line per field in declaration order. A null field prints as "null", and a nested
    // list's multi-line text is shifted four spaces by toIndentedString.
    sb.append("class PutBetSlipResponsePotentialBets {\n");
    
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
    // Returns "null" for a null value. Otherwise it adds four spaces after every newline, so "x
    // {\n}" becomes "x {\n    }", and the first line stays on the label's line.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
