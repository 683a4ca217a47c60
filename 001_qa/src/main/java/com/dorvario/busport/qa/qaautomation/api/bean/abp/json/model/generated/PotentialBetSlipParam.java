/*
 * Holds the request data for a potential bet slip as a Gson-mapped bean, where each field is bound
 * to the JSON key named in its @SerializedName, so Gson reads and writes it by those keys rather
 * than by Java names. Every field starts as null and is filled either by chained methods that
 * return this or by void setters, and both kinds write the same field. The bets list is created
 * lazily by addBetsItem. equals and hashCode cover all ten fields, and toString prints them one
 * per line, indenting nested multi-line values through toIndentedString.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PotentialBetSlipParam
 */

public class PotentialBetSlipParam {
  @SerializedName("originId")
  private Long originId = null;

  @SerializedName("lineId")
  private Long lineId = null;

  /**
   * Stays null, not empty, until addBetsItem, bets or setBets is called, so code that reads
   * getBets must allow for null.
   */
  @SerializedName("bets")
  private List<PotentialBetSlipParamBets> bets = null;

  @SerializedName("maximumTotalStake")
  private BigDecimal maximumTotalStake = null;

  @SerializedName("globalSingleUnitStake")
  private BigDecimal globalSingleUnitStake = null;

  @SerializedName("globalSingleTotalStake")
  private BigDecimal globalSingleTotalStake = null;

  @SerializedName("globalSingleToWin")
  private BigDecimal globalSingleToWin = null;

  /**
   * This field and the next two are declared as Object, so Gson fills them with its generic JSON
   * form: a map for an object, a list for an array, and a Double, String or Boolean for a scalar.
   * equals then compares that form structurally.
   */
  @SerializedName("priceChangeMode")
  private Object priceChangeMode = null;

  @SerializedName("retailAttributes")
  private Object retailAttributes = null;

  @SerializedName("olympiaRetailAttributes")
  private Object olympiaRetailAttributes = null;

  /**
   * Chained form of setOriginId. It writes the same field and returns this, for example new
   * PotentialBetSlipParam().originId(1L).lineId(2L).
   */
  public PotentialBetSlipParam originId(Long originId) {
    this.originId = originId;
    return this;
  }

   /**
   * Get originId
   * @return originId
  **/
  
  public Long getOriginId() {
    return originId;
  }

  public void setOriginId(Long originId) {
    this.originId = originId;
  }

  public PotentialBetSlipParam lineId(Long lineId) {
    this.lineId = lineId;
    return this;
  }

   /**
   * Get lineId
   * @return lineId
  **/
  
  public Long getLineId() {
    return lineId;
  }

  public void setLineId(Long lineId) {
    this.lineId = lineId;
  }

  /**
   * Stores the given list itself rather than a copy. Later changes made through the caller's
   * reference, or through addBetsItem, show up in both places.
   */
  public PotentialBetSlipParam bets(List<PotentialBetSlipParamBets> bets) {
    this.bets = bets;
    return this;
  }

  /**
   * Creates an ArrayList on the first call while bets is null, then appends to it. After
   * bets(list) or setBets(list), it appends to that stored list instead.
   */
  public PotentialBetSlipParam addBetsItem(PotentialBetSlipParamBets betsItem) {
    if (this.bets == null) {
      this.bets = new ArrayList<PotentialBetSlipParamBets>();
    }
    this.bets.add(betsItem);
    return this;
  }

   /**
   * Get bets
   * @return bets
  **/
  
  public List<PotentialBetSlipParamBets> getBets() {
    return bets;
  }

  public void setBets(List<PotentialBetSlipParamBets> bets) {
    this.bets = bets;
  }

  public PotentialBetSlipParam maximumTotalStake(BigDecimal maximumTotalStake) {
    this.maximumTotalStake = maximumTotalStake;
    return this;
  }

   /**
   * Get maximumTotalStake
   * @return maximumTotalStake
  **/
  
  public BigDecimal getMaximumTotalStake() {
    return maximumTotalStake;
  }

  public void setMaximumTotalStake(BigDecimal maximumTotalStake) {
    this.maximumTotalStake = maximumTotalStake;
  }

  public PotentialBetSlipParam globalSingleUnitStake(BigDecimal globalSingleUnitStake) {
    this.globalSingleUnitStake = globalSingleUnitStake;
    return this;
  }

   /**
   * Get globalSingleUnitStake
   * @return globalSingleUnitStake
  **/
  
  public BigDecimal getGlobalSingleUnitStake() {
    return globalSingleUnitStake;
  }

  public void setGlobalSingleUnitStake(BigDecimal globalSingleUnitStake) {
    this.globalSingleUnitStake = globalSingleUnitStake;
  }

  public PotentialBetSlipParam globalSingleTotalStake(BigDecimal globalSingleTotalStake) {
    this.globalSingleTotalStake = globalSingleTotalStake;
    return this;
  }

   /**
   * Get globalSingleTotalStake
   * @return globalSingleTotalStake
  **/
  
  public BigDecimal getGlobalSingleTotalStake() {
    return globalSingleTotalStake;
  }

  public void setGlobalSingleTotalStake(BigDecimal globalSingleTotalStake) {
    this.globalSingleTotalStake = globalSingleTotalStake;
  }

  public PotentialBetSlipParam globalSingleToWin(BigDecimal globalSingleToWin) {
    this.globalSingleToWin = globalSingleToWin;
    return this;
  }

   /**
   * Get globalSingleToWin
   * @return globalSingleToWin
  **/
  
  public BigDecimal getGlobalSingleToWin() {
    return globalSingleToWin;
  }

  public void setGlobalSingleToWin(BigDecimal globalSingleToWin) {
    this.globalSingleToWin = globalSingleToWin;
  }

  public PotentialBetSlipParam priceChangeMode(Object priceChangeMode) {
    this.priceChangeMode = priceChangeMode;
    return this;
  }

   /**
   * Get priceChangeMode
   * @return priceChangeMode
  **/
  
  public Object getPriceChangeMode() {
    return priceChangeMode;
  }

  public void setPriceChangeMode(Object priceChangeMode) {
    this.priceChangeMode = priceChangeMode;
  }

  public PotentialBetSlipParam retailAttributes(Object retailAttributes) {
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

  public PotentialBetSlipParam olympiaRetailAttributes(Object olympiaRetailAttributes) {
    this.olympiaRetailAttributes = olympiaRetailAttributes;
    return this;
  }

   /**
   * Get olympiaRetailAttributes
   * @return olympiaRetailAttributes
  **/
  
  public Object getOlympiaRetailAttributes() {
    return olympiaRetailAttributes;
  }

  public void setOlympiaRetailAttributes(Object olympiaRetailAttributes) {
    this.olympiaRetailAttributes = olympiaRetailAttributes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because this uses getClass rather than instanceof, a subclass instance is never equal to a
    // plain PotentialBetSlipParam, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PotentialBetSlipParam potentialBetSlipParam = (PotentialBetSlipParam) o;
    // Every field must match through Objects.equals, where two nulls count as equal. bets compares
    // element by element in order. The BigDecimal stakes compare scale as well as value, so 5.0
    // and 5.00 make two beans unequal.
    return Objects.equals(this.originId, potentialBetSlipParam.originId) &&
        Objects.equals(this.lineId, potentialBetSlipParam.lineId) &&
        Objects.equals(this.bets, potentialBetSlipParam.bets) &&
        Objects.equals(this.maximumTotalStake, potentialBetSlipParam.maximumTotalStake) &&
        Objects.equals(this.globalSingleUnitStake, potentialBetSlipParam.globalSingleUnitStake) &&
        Objects.equals(this.globalSingleTotalStake, potentialBetSlipParam.globalSingleTotalStake) &&
        Objects.equals(this.globalSingleToWin, potentialBetSlipParam.globalSingleToWin) &&
        Objects.equals(this.priceChangeMode, potentialBetSlipParam.priceChangeMode) &&
        Objects.equals(this.retailAttributes, potentialBetSlipParam.retailAttributes) &&
        Objects.equals(this.olympiaRetailAttributes, potentialBetSlipParam.olympiaRetailAttributes);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal beans get equal hash codes.
    // Mutating a field after the bean is placed in a HashSet, or used as a HashMap key, changes
    // its hash and strands it.
    return Objects.hash(originId, lineId, bets, maximumTotalStake, globalSingleUnitStake, globalSingleTotalStake, globalSingleToWin, priceChangeMode, retailAttributes, olympiaRetailAttributes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PotentialBetSlipParam {\n");
    
    sb.append("    originId: ").append(toIndentedString(originId)).append("\n");
    sb.append("    lineId: ").append(toIndentedString(lineId)).append("\n");
    // The list prints through its own toString, and toIndentedString indents any multi-line
    // element text so it stays under this label.
    sb.append("    bets: ").append(toIndentedString(bets)).append("\n");
    sb.append("    maximumTotalStake: ").append(toIndentedString(maximumTotalStake)).append("\n");
    sb.append("    globalSingleUnitStake: ").append(toIndentedString(globalSingleUnitStake)).append("\n");
    sb.append("    globalSingleTotalStake: ").append(toIndentedString(globalSingleTotalStake)).append("\n");
    sb.append("    globalSingleToWin: ").append(toIndentedString(globalSingleToWin)).append("\n");
    sb.append("    priceChangeMode: ").append(toIndentedString(priceChangeMode)).append("\n");
    sb.append("    retailAttributes: ").append(toIndentedString(retailAttributes)).append("\n");
    sb.append("    olympiaRetailAttributes: ").append(toIndentedString(olympiaRetailAttributes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints the word null instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b" and a nested
    // block stays inside this object's braces.
    return o.toString().replace("\n", "\n    ");
  }

}
