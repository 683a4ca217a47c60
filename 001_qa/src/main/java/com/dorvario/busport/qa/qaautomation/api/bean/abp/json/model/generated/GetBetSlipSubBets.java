/*
 * Holds one sub-bet from a bet-slip response as a mutable Gson-mapped bean with seventeen fields,
 * each read and written under the JSON key in its SerializedName annotation and null until parsed
 * or set. Amounts use BigDecimal and keep their JSON scale, while status and messages nest other
 * generated types whose own equals, hashCode and toString this class relies on. Fields are filled
 * through chaining methods that return this, plain setters, or per-item adders for the four list
 * fields; nothing here checks or derives one value from another. equals, hashCode and toString
 * cover all seventeen fields in the same order.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * GetBetSlipSubBets
 */
public class GetBetSlipSubBets {
  /**
   * Boxed Long, so a missing "id" key leaves null rather than 0; code that unboxes it must check
   * for null first.
   */
  @SerializedName("id")
  private Long id = null;

  /**
   * Holds Long values in the order received; list equality below is order-sensitive, so [3, 4] and
   * [4, 3] make two sub-bets unequal.
   */
  @SerializedName("betBreakdown")
  private List<Long> betBreakdown = null;

  @SerializedName("potentialReturns")
  private BigDecimal potentialReturns = null;

  /**
   * returns and potentialReturns are independent fields; this class never computes one from the
   * other or compares them, so a test has to assert each on its own.
   */
  @SerializedName("returns")
  private BigDecimal returns = null;

  @SerializedName("winTax")
  private BigDecimal winTax = null;

  /**
   * Gson parses this key with its normal rules for GetBetSlipStatus1, and equals, hashCode and
   * toString below delegate to that type's own methods.
   */
  @SerializedName("status")
  private GetBetSlipStatus1 status = null;

  @SerializedName("totalPrice")
  private BigDecimal totalPrice = null;

  /**
   * Each element is parsed as a BetSlipMessage; an empty JSON array gives an empty list, while a
   * missing key leaves null, so callers must handle both.
   */
  @SerializedName("messages")
  private List<BetSlipMessage> messages = null;

  /**
   * Gson itself has no built-in adapter for java.time types, so the Gson instance that reads this
   * bean must be able to turn the "settledDate" value into a LocalDate; the value carries a date
   * only, with no time or zone.
   */
  @SerializedName("settledDate")
  private LocalDate settledDate = null;

  /**
   * Kept as received text; nothing ties it to totalPrice, so the two can disagree and must be
   * checked separately.
   */
  @SerializedName("totalPriceFormatted")
  private String totalPriceFormatted = null;

  @SerializedName("subTypeId")
  private Long subTypeId = null;

  @SerializedName("subTypeDescription")
  private String subTypeDescription = null;

  @SerializedName("combinationPriceReduced")
  private Boolean combinationPriceReduced = null;

  /**
   * Element type is Object, so Gson fills parsed items with its generic types such as maps,
   * numbers and strings; the same holds for comCreditBreakdown.
   */
  @SerializedName("comDebitBreakdown")
  private List<Object> comDebitBreakdown = null;

  @SerializedName("comCreditBreakdown")
  private List<Object> comCreditBreakdown = null;

  /**
   * Stored alongside totalPrice without any link: this class neither compares the two nor sets
   * combinationPriceReduced from them.
   */
  @SerializedName("originalTotalPrice")
  private BigDecimal originalTotalPrice = null;

  @SerializedName("reservedTax")
  private BigDecimal reservedTax = null;

  public GetBetSlipSubBets id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  /**
   * Keeps the caller's list object itself, so addBetBreakdownItem later appends into that same
   * list and the caller sees the new items.
   */
  public GetBetSlipSubBets betBreakdown(List<Long> betBreakdown) {
    this.betBreakdown = betBreakdown;
    return this;
  }

  /**
   * Creates an ArrayList on first use; on a new bean, adding 3 then 4 leaves betBreakdown as [3,
   * 4]. If the stored list came from a fixed-size or unmodifiable list, add throws
   * UnsupportedOperationException.
   */
  public GetBetSlipSubBets addBetBreakdownItem(Long betBreakdownItem) {
    if (this.betBreakdown == null) {
      this.betBreakdown = new ArrayList<Long>();
    }
    this.betBreakdown.add(betBreakdownItem);
    return this;
  }

   /**
   * Get betBreakdown
   * @return betBreakdown
  **/
  public List<Long> getBetBreakdown() {
    return betBreakdown;
  }

  public void setBetBreakdown(List<Long> betBreakdown) {
    this.betBreakdown = betBreakdown;
  }

  public GetBetSlipSubBets potentialReturns(BigDecimal potentialReturns) {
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

  public GetBetSlipSubBets returns(BigDecimal returns) {
    this.returns = returns;
    return this;
  }

   /**
   * Get returns
   * @return returns
  **/
  public BigDecimal getReturns() {
    return returns;
  }

  public void setReturns(BigDecimal returns) {
    this.returns = returns;
  }

  public GetBetSlipSubBets winTax(BigDecimal winTax) {
    this.winTax = winTax;
    return this;
  }

   /**
   * Get winTax
   * @return winTax
  **/
  public BigDecimal getWinTax() {
    return winTax;
  }

  public void setWinTax(BigDecimal winTax) {
    this.winTax = winTax;
  }

  public GetBetSlipSubBets status(GetBetSlipStatus1 status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  public GetBetSlipStatus1 getStatus() {
    return status;
  }

  public void setStatus(GetBetSlipStatus1 status) {
    this.status = status;
  }

  public GetBetSlipSubBets totalPrice(BigDecimal totalPrice) {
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

  public GetBetSlipSubBets messages(List<BetSlipMessage> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Same lazy creation as addBetBreakdownItem; a null item is stored as is and later prints as
   * null in toString.
   */
  public GetBetSlipSubBets addMessagesItem(BetSlipMessage messagesItem) {
    if (this.messages == null) {
      this.messages = new ArrayList<BetSlipMessage>();
    }
    this.messages.add(messagesItem);
    return this;
  }

   /**
   * Get messages
   * @return messages
  **/
  public List<BetSlipMessage> getMessages() {
    return messages;
  }

  public void setMessages(List<BetSlipMessage> messages) {
    this.messages = messages;
  }

  public GetBetSlipSubBets settledDate(LocalDate settledDate) {
    this.settledDate = settledDate;
    return this;
  }

   /**
   * Get settledDate
   * @return settledDate
  **/
  public LocalDate getSettledDate() {
    return settledDate;
  }

  public void setSettledDate(LocalDate settledDate) {
    this.settledDate = settledDate;
  }

  public GetBetSlipSubBets totalPriceFormatted(String totalPriceFormatted) {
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

  public GetBetSlipSubBets subTypeId(Long subTypeId) {
    this.subTypeId = subTypeId;
    return this;
  }

   /**
   * Get subTypeId
   * @return subTypeId
  **/
  public Long getSubTypeId() {
    return subTypeId;
  }

  public void setSubTypeId(Long subTypeId) {
    this.subTypeId = subTypeId;
  }

  public GetBetSlipSubBets subTypeDescription(String subTypeDescription) {
    this.subTypeDescription = subTypeDescription;
    return this;
  }

   /**
   * Get subTypeDescription
   * @return subTypeDescription
  **/
  public String getSubTypeDescription() {
    return subTypeDescription;
  }

  public void setSubTypeDescription(String subTypeDescription) {
    this.subTypeDescription = subTypeDescription;
  }

  public GetBetSlipSubBets combinationPriceReduced(Boolean combinationPriceReduced) {
    this.combinationPriceReduced = combinationPriceReduced;
    return this;
  }

   /**
   * Get combinationPriceReduced
   * @return combinationPriceReduced
  **/
  public Boolean isCombinationPriceReduced() {
    // Boxed and null until set, so unboxing it straight to boolean on a fresh bean throws
    // NullPointerException.
    return combinationPriceReduced;
  }

  public void setCombinationPriceReduced(Boolean combinationPriceReduced) {
    this.combinationPriceReduced = combinationPriceReduced;
  }

  public GetBetSlipSubBets comDebitBreakdown(List<Object> comDebitBreakdown) {
    this.comDebitBreakdown = comDebitBreakdown;
    return this;
  }

  /**
   * Lazily creates the list like the other adders, so debit and credit breakdowns can be built
   * item by item on an empty bean.
   */
  public GetBetSlipSubBets addComDebitBreakdownItem(Object comDebitBreakdownItem) {
    if (this.comDebitBreakdown == null) {
      this.comDebitBreakdown = new ArrayList<Object>();
    }
    this.comDebitBreakdown.add(comDebitBreakdownItem);
    return this;
  }

   /**
   * Get comDebitBreakdown
   * @return comDebitBreakdown
  **/
  public List<Object> getComDebitBreakdown() {
    return comDebitBreakdown;
  }

  public void setComDebitBreakdown(List<Object> comDebitBreakdown) {
    this.comDebitBreakdown = comDebitBreakdown;
  }

  public GetBetSlipSubBets comCreditBreakdown(List<Object> comCreditBreakdown) {
    this.comCreditBreakdown = comCreditBreakdown;
    return this;
  }

  public GetBetSlipSubBets addComCreditBreakdownItem(Object comCreditBreakdownItem) {
    if (this.comCreditBreakdown == null) {
      this.comCreditBreakdown = new ArrayList<Object>();
    }
    this.comCreditBreakdown.add(comCreditBreakdownItem);
    return this;
  }

   /**
   * Get comCreditBreakdown
   * @return comCreditBreakdown
  **/
  public List<Object> getComCreditBreakdown() {
    return comCreditBreakdown;
  }

  public void setComCreditBreakdown(List<Object> comCreditBreakdown) {
    this.comCreditBreakdown = comCreditBreakdown;
  }

  public GetBetSlipSubBets originalTotalPrice(BigDecimal originalTotalPrice) {
    this.originalTotalPrice = originalTotalPrice;
    return this;
  }

   /**
   * Get originalTotalPrice
   * @return originalTotalPrice
  **/
  public BigDecimal getOriginalTotalPrice() {
    return originalTotalPrice;
  }

  public void setOriginalTotalPrice(BigDecimal originalTotalPrice) {
    this.originalTotalPrice = originalTotalPrice;
  }

  public GetBetSlipSubBets reservedTax(BigDecimal reservedTax) {
    this.reservedTax = reservedTax;
    return this;
  }

   /**
   * Get reservedTax
   * @return reservedTax
  **/
  public BigDecimal getReservedTax() {
    return reservedTax;
  }

  public void setReservedTax(BigDecimal reservedTax) {
    this.reservedTax = reservedTax;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison means a subclass instance never equals an instance of this class,
    // even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetBetSlipSubBets getBetSlipSubBets = (GetBetSlipSubBets) o;
    // Objects.equals treats two nulls as equal. BigDecimal equality checks scale, so winTax 0.0
    // against 0.00 makes the beans unequal; status and messages defer to their own types' equals,
    // and lists must match element by element in order.
    return Objects.equals(this.id, getBetSlipSubBets.id) &&
        Objects.equals(this.betBreakdown, getBetSlipSubBets.betBreakdown) &&
        Objects.equals(this.potentialReturns, getBetSlipSubBets.potentialReturns) &&
        Objects.equals(this.returns, getBetSlipSubBets.returns) &&
        Objects.equals(this.winTax, getBetSlipSubBets.winTax) &&
        Objects.equals(this.status, getBetSlipSubBets.status) &&
        Objects.equals(this.totalPrice, getBetSlipSubBets.totalPrice) &&
        Objects.equals(this.messages, getBetSlipSubBets.messages) &&
        Objects.equals(this.settledDate, getBetSlipSubBets.settledDate) &&
        Objects.equals(this.totalPriceFormatted, getBetSlipSubBets.totalPriceFormatted) &&
        Objects.equals(this.subTypeId, getBetSlipSubBets.subTypeId) &&
        Objects.equals(this.subTypeDescription, getBetSlipSubBets.subTypeDescription) &&
        Objects.equals(this.combinationPriceReduced, getBetSlipSubBets.combinationPriceReduced) &&
        Objects.equals(this.comDebitBreakdown, getBetSlipSubBets.comDebitBreakdown) &&
        Objects.equals(this.comCreditBreakdown, getBetSlipSubBets.comCreditBreakdown) &&
        Objects.equals(this.originalTotalPrice, getBetSlipSubBets.originalTotalPrice) &&
        Objects.equals(this.reservedTax, getBetSlipSubBets.reservedTax);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal beans hash alike; as every field is mutable,
    // changing one after storing the bean in a hash-based collection makes it unfindable there.
    return Objects.hash(id, betBreakdown, potentialReturns, returns, winTax, status, totalPrice, messages, settledDate, totalPriceFormatted, subTypeId, subTypeDescription, combinationPriceReduced, comDebitBreakdown, comCreditBreakdown, originalTotalPrice, reservedTax);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetBetSlipSubBets {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    betBreakdown: ").append(toIndentedString(betBreakdown)).append("\n");
    sb.append("    potentialReturns: ").append(toIndentedString(potentialReturns)).append("\n");
    sb.append("    returns: ").append(toIndentedString(returns)).append("\n");
    sb.append("    winTax: ").append(toIndentedString(winTax)).append("\n");
    // Nested values such as status print through their own toString, and toIndentedString shifts
    // their extra lines four spaces so they sit under the label.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    totalPrice: ").append(toIndentedString(totalPrice)).append("\n");
    sb.append("    messages: ").append(toIndentedString(messages)).append("\n");
    sb.append("    settledDate: ").append(toIndentedString(settledDate)).append("\n");
    sb.append("    totalPriceFormatted: ").append(toIndentedString(totalPriceFormatted)).append("\n");
    sb.append("    subTypeId: ").append(toIndentedString(subTypeId)).append("\n");
    sb.append("    subTypeDescription: ").append(toIndentedString(subTypeDescription)).append("\n");
    sb.append("    combinationPriceReduced: ").append(toIndentedString(combinationPriceReduced)).append("\n");
    sb.append("    comDebitBreakdown: ").append(toIndentedString(comDebitBreakdown)).append("\n");
    sb.append("    comCreditBreakdown: ").append(toIndentedString(comCreditBreakdown)).append("\n");
    sb.append("    originalTotalPrice: ").append(toIndentedString(originalTotalPrice)).append("\n");
    sb.append("    reservedTax: ").append(toIndentedString(reservedTax)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the text null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so "x\ny" becomes "x\n    y"; the first line is left as
    // is because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
