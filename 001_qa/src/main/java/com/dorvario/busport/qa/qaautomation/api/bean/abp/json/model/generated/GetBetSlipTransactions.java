/*
 * Models one transaction entry of a bet-slip response as a Gson-mapped JSON object. Each private
 * field is bound to a JSON key by @SerializedName, so Gson reads and writes the fields directly,
 * and the payload must match the JSON names, not the Java names. Every field starts as null, so a
 * key absent from the JSON stays null after parsing. Callers fill instances through chaining
 * methods that return this, through void setters, or for lists through add...Item methods. equals,
 * hashCode and toString all cover the same 29 fields.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one is used by Gson and by callers, and
 * every field initializer below runs on each new instance.
 */
public class GetBetSlipTransactions {
  /**
   * Every scalar field uses a boxed type so that null can mark a key missing from the JSON; an
   * absent id and an id of 0 stay distinguishable.
   */
  @SerializedName("id")
  private Long id = null;

  @SerializedName("subTypeId")
  private Long subTypeId = null;

  @SerializedName("subTypeDescription")
  private String subTypeDescription = null;

  @SerializedName("subTypeGroup")
  private String subTypeGroup = null;

  @SerializedName("ordinalPosition")
  private Integer ordinalPosition = null;

  @SerializedName("actionCode")
  private String actionCode = null;

  /**
   * Amounts are BigDecimal, so Gson takes the JSON number text exactly and keeps its scale: "2.50"
   * becomes 2.50 with scale 2, not the nearest double.
   */
  @SerializedName("unitStake")
  private BigDecimal unitStake = null;

  @SerializedName("totalStake")
  private BigDecimal totalStake = null;

  @SerializedName("returns")
  private BigDecimal returns = null;

  @SerializedName("returnsAndRewards")
  private BigDecimal returnsAndRewards = null;

  @SerializedName("potentialReturnsAndRewards")
  private BigDecimal potentialReturnsAndRewards = null;

  @SerializedName("potentialReturns")
  private BigDecimal potentialReturns = null;

  /**
   * Nested object: Gson maps the JSON object under "status" into a GetBetSlipStatus using that
   * class's own field mappings.
   */
  @SerializedName("status")
  private GetBetSlipStatus status = null;

  @SerializedName("originalTransactionId")
  private Long originalTransactionId = null;

  @SerializedName("replacedByTransactionId")
  private Long replacedByTransactionId = null;

  /**
   * Boolean rather than boolean, so the value has three states; its accessor is isEachWay, which
   * returns the box and can hand back null.
   */
  @SerializedName("eachWay")
  private Boolean eachWay = null;

  @SerializedName("teaserId")
  private Long teaserId = null;

  @SerializedName("combinationPriceReductionId")
  private Long combinationPriceReductionId = null;

  @SerializedName("payoutOdds")
  private BigDecimal payoutOdds = null;

  @SerializedName("externalFreeBet")
  private Boolean externalFreeBet = null;

  @SerializedName("sportsbookReference")
  private String sportsbookReference = null;

  /**
   * List fields hold the exact list that Gson built or that a caller passed in; nothing in this
   * class copies them.
   */
  @SerializedName("betDatas")
  private List<GetBetSlipBetDatas> betDatas = null;

  @SerializedName("subBets")
  private List<GetBetSlipSubBets> subBets = null;

  @SerializedName("messages")
  private List<BetSlipMessage> messages = null;

  /**
   * Declared as List<Object>, so Gson has no element type to target and fills each element with
   * its generic form, such as a map for a JSON object, a Double for a JSON number or a String;
   * readers must cast accordingly.
   */
  @SerializedName("statusHistory")
  private List<Object> statusHistory = null;

  @SerializedName("comDebitBreakdown")
  private List<Object> comDebitBreakdown = null;

  @SerializedName("comCreditBreakdown")
  private List<Object> comCreditBreakdown = null;

  @SerializedName("playerIdentifier")
  private String playerIdentifier = null;

  /**
   * With Gson's default settings, null fields such as this one are left out when the object is
   * written back to JSON.
   */
  @SerializedName("cashoutEligible")
  private Boolean cashoutEligible = null;

  /**
   * Chaining counterpart of setId: stores the value and returns this, so new
   * GetBetSlipTransactions().id(1L).subTypeId(2L) builds an instance in one expression.
   */
  public GetBetSlipTransactions id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  public Long getId() {
    // Returns the boxed value as stored; assigning it to a long when it is null throws
    // NullPointerException.
    return id;
  }

  /**
   * Void setter with the same effect as id(Long); Gson does not call it when parsing, because it
   * writes the field directly.
   */
  public void setId(Long id) {
    this.id = id;
  }

  public GetBetSlipTransactions subTypeId(Long subTypeId) {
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

  public GetBetSlipTransactions subTypeDescription(String subTypeDescription) {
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

  public GetBetSlipTransactions subTypeGroup(String subTypeGroup) {
    this.subTypeGroup = subTypeGroup;
    return this;
  }

   /**
   * Get subTypeGroup
   * @return subTypeGroup
  **/
  public String getSubTypeGroup() {
    return subTypeGroup;
  }

  public void setSubTypeGroup(String subTypeGroup) {
    this.subTypeGroup = subTypeGroup;
  }

  public GetBetSlipTransactions ordinalPosition(Integer ordinalPosition) {
    this.ordinalPosition = ordinalPosition;
    return this;
  }

   /**
   * Get ordinalPosition
   * @return ordinalPosition
  **/
  public Integer getOrdinalPosition() {
    return ordinalPosition;
  }

  public void setOrdinalPosition(Integer ordinalPosition) {
    this.ordinalPosition = ordinalPosition;
  }

  public GetBetSlipTransactions actionCode(String actionCode) {
    this.actionCode = actionCode;
    return this;
  }

   /**
   * Get actionCode
   * @return actionCode
  **/
  public String getActionCode() {
    return actionCode;
  }

  public void setActionCode(String actionCode) {
    this.actionCode = actionCode;
  }

  /**
   * Stored as given with no rounding or scale change; unitStake and totalStake are separate fields
   * and nothing here derives one from the other.
   */
  public GetBetSlipTransactions unitStake(BigDecimal unitStake) {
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

  public GetBetSlipTransactions totalStake(BigDecimal totalStake) {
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

  public GetBetSlipTransactions returns(BigDecimal returns) {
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

  public GetBetSlipTransactions returnsAndRewards(BigDecimal returnsAndRewards) {
    this.returnsAndRewards = returnsAndRewards;
    return this;
  }

   /**
   * Get returnsAndRewards
   * @return returnsAndRewards
  **/
  public BigDecimal getReturnsAndRewards() {
    return returnsAndRewards;
  }

  public void setReturnsAndRewards(BigDecimal returnsAndRewards) {
    this.returnsAndRewards = returnsAndRewards;
  }

  public GetBetSlipTransactions potentialReturnsAndRewards(BigDecimal potentialReturnsAndRewards) {
    this.potentialReturnsAndRewards = potentialReturnsAndRewards;
    return this;
  }

   /**
   * Get potentialReturnsAndRewards
   * @return potentialReturnsAndRewards
  **/
  public BigDecimal getPotentialReturnsAndRewards() {
    return potentialReturnsAndRewards;
  }

  public void setPotentialReturnsAndRewards(BigDecimal potentialReturnsAndRewards) {
    this.potentialReturnsAndRewards = potentialReturnsAndRewards;
  }

  /**
   * Held as received; no method in this class computes it from payoutOdds or the stakes.
   */
  public GetBetSlipTransactions potentialReturns(BigDecimal potentialReturns) {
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

  /**
   * Replaces the nested status reference; the object passed in is shared, not copied, so later
   * changes to it show through this instance.
   */
  public GetBetSlipTransactions status(GetBetSlipStatus status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  public GetBetSlipStatus getStatus() {
    return status;
  }

  public void setStatus(GetBetSlipStatus status) {
    this.status = status;
  }

  /**
   * Stored as given with no check against id or replacedByTransactionId.
   */
  public GetBetSlipTransactions originalTransactionId(Long originalTransactionId) {
    this.originalTransactionId = originalTransactionId;
    return this;
  }

   /**
   * Get originalTransactionId
   * @return originalTransactionId
  **/
  public Long getOriginalTransactionId() {
    return originalTransactionId;
  }

  public void setOriginalTransactionId(Long originalTransactionId) {
    this.originalTransactionId = originalTransactionId;
  }

  public GetBetSlipTransactions replacedByTransactionId(Long replacedByTransactionId) {
    this.replacedByTransactionId = replacedByTransactionId;
    return this;
  }

   /**
   * Get replacedByTransactionId
   * @return replacedByTransactionId
  **/
  public Long getReplacedByTransactionId() {
    return replacedByTransactionId;
  }

  public void setReplacedByTransactionId(Long replacedByTransactionId) {
    this.replacedByTransactionId = replacedByTransactionId;
  }

  public GetBetSlipTransactions eachWay(Boolean eachWay) {
    this.eachWay = eachWay;
    return this;
  }

   /**
   * Get eachWay
   * @return eachWay
  **/
  public Boolean isEachWay() {
    // Returns the Boolean box, so if (t.isEachWay()) throws NullPointerException when the JSON had
    // no eachWay key, while Boolean.TRUE.equals(t.isEachWay()) treats null as false.
    return eachWay;
  }

  public void setEachWay(Boolean eachWay) {
    this.eachWay = eachWay;
  }

  public GetBetSlipTransactions teaserId(Long teaserId) {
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

  public GetBetSlipTransactions combinationPriceReductionId(Long combinationPriceReductionId) {
    this.combinationPriceReductionId = combinationPriceReductionId;
    return this;
  }

   /**
   * Get combinationPriceReductionId
   * @return combinationPriceReductionId
  **/
  public Long getCombinationPriceReductionId() {
    return combinationPriceReductionId;
  }

  public void setCombinationPriceReductionId(Long combinationPriceReductionId) {
    this.combinationPriceReductionId = combinationPriceReductionId;
  }

  public GetBetSlipTransactions payoutOdds(BigDecimal payoutOdds) {
    this.payoutOdds = payoutOdds;
    return this;
  }

   /**
   * Get payoutOdds
   * @return payoutOdds
  **/
  public BigDecimal getPayoutOdds() {
    return payoutOdds;
  }

  public void setPayoutOdds(BigDecimal payoutOdds) {
    this.payoutOdds = payoutOdds;
  }

  public GetBetSlipTransactions externalFreeBet(Boolean externalFreeBet) {
    this.externalFreeBet = externalFreeBet;
    return this;
  }

   /**
   * Get externalFreeBet
   * @return externalFreeBet
  **/
  public Boolean isExternalFreeBet() {
    // Same three-state Boolean as isEachWay: null, TRUE or FALSE.
    return externalFreeBet;
  }

  public void setExternalFreeBet(Boolean externalFreeBet) {
    this.externalFreeBet = externalFreeBet;
  }

  public GetBetSlipTransactions sportsbookReference(String sportsbookReference) {
    this.sportsbookReference = sportsbookReference;
    return this;
  }

   /**
   * Get sportsbookReference
   * @return sportsbookReference
  **/
  public String getSportsbookReference() {
    return sportsbookReference;
  }

  public void setSportsbookReference(String sportsbookReference) {
    this.sportsbookReference = sportsbookReference;
  }

  /**
   * Stores the given list reference as is; if that list does not support add, a later
   * addBetDatasItem call fails on it.
   */
  public GetBetSlipTransactions betDatas(List<GetBetSlipBetDatas> betDatas) {
    this.betDatas = betDatas;
    return this;
  }

  /**
   * Creates an empty ArrayList on first use, so appending works when the list was never set or was
   * absent from the JSON; two calls on a fresh instance leave a list of size 2, and a null item is
   * appended like any other.
   */
  public GetBetSlipTransactions addBetDatasItem(GetBetSlipBetDatas betDatasItem) {
    if (this.betDatas == null) {
      this.betDatas = new ArrayList<>();
    }
    this.betDatas.add(betDatasItem);
    return this;
  }

   /**
   * Get betDatas
   * @return betDatas
  **/
  public List<GetBetSlipBetDatas> getBetDatas() {
    // Hands out the internal list, not a copy, so adding to the returned list changes this object
    // and its hashCode.
    return betDatas;
  }

  public void setBetDatas(List<GetBetSlipBetDatas> betDatas) {
    this.betDatas = betDatas;
  }

  public GetBetSlipTransactions subBets(List<GetBetSlipSubBets> subBets) {
    this.subBets = subBets;
    return this;
  }

  /**
   * Same lazy creation as addBetDatasItem; after setSubBets(null) the next call starts a new empty
   * list.
   */
  public GetBetSlipTransactions addSubBetsItem(GetBetSlipSubBets subBetsItem) {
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
  public List<GetBetSlipSubBets> getSubBets() {
    return subBets;
  }

  public void setSubBets(List<GetBetSlipSubBets> subBets) {
    this.subBets = subBets;
  }

  public GetBetSlipTransactions messages(List<BetSlipMessage> messages) {
    this.messages = messages;
    return this;
  }

  public GetBetSlipTransactions addMessagesItem(BetSlipMessage messagesItem) {
    if (this.messages == null) {
      this.messages = new ArrayList<>();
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

  public GetBetSlipTransactions statusHistory(List<Object> statusHistory) {
    this.statusHistory = statusHistory;
    return this;
  }

  /**
   * Items are plain Objects, so anything can be appended, including values whose type differs from
   * what Gson would produce for the same JSON, which then affects equals.
   */
  public GetBetSlipTransactions addStatusHistoryItem(Object statusHistoryItem) {
    if (this.statusHistory == null) {
      this.statusHistory = new ArrayList<>();
    }
    this.statusHistory.add(statusHistoryItem);
    return this;
  }

   /**
   * Get statusHistory
   * @return statusHistory
  **/
  public List<Object> getStatusHistory() {
    return statusHistory;
  }

  public void setStatusHistory(List<Object> statusHistory) {
    this.statusHistory = statusHistory;
  }

  public GetBetSlipTransactions comDebitBreakdown(List<Object> comDebitBreakdown) {
    this.comDebitBreakdown = comDebitBreakdown;
    return this;
  }

  /**
   * Lazily creates the list like the other add...Item methods; comCreditBreakdown behaves the same
   * way and the two lists are independent.
   */
  public GetBetSlipTransactions addComDebitBreakdownItem(Object comDebitBreakdownItem) {
    if (this.comDebitBreakdown == null) {
      this.comDebitBreakdown = new ArrayList<>();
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

  public GetBetSlipTransactions comCreditBreakdown(List<Object> comCreditBreakdown) {
    this.comCreditBreakdown = comCreditBreakdown;
    return this;
  }

  public GetBetSlipTransactions addComCreditBreakdownItem(Object comCreditBreakdownItem) {
    if (this.comCreditBreakdown == null) {
      this.comCreditBreakdown = new ArrayList<>();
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

  public GetBetSlipTransactions playerIdentifier(String playerIdentifier) {
    this.playerIdentifier = playerIdentifier;
    return this;
  }

   /**
   * Get playerIdentifier
   * @return playerIdentifier
  **/
  public String getPlayerIdentifier() {
    return playerIdentifier;
  }

  public void setPlayerIdentifier(String playerIdentifier) {
    this.playerIdentifier = playerIdentifier;
  }

  public GetBetSlipTransactions cashoutEligible(Boolean cashoutEligible) {
    this.cashoutEligible = cashoutEligible;
    return this;
  }

   /**
   * Get cashoutEligible
   * @return cashoutEligible
  **/
  public Boolean isCashoutEligible() {
    // Like isEachWay, may return null when the key was absent.
    return cashoutEligible;
  }

  public void setCashoutEligible(Boolean cashoutEligible) {
    this.cashoutEligible = cashoutEligible;
  }


  @Override
  public boolean equals(Object o) {
    // The same reference short-circuits before any of the field comparisons run.
    if (this == o) {
      return true;
    }
    // Compares getClass rather than using instanceof, so a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetBetSlipTransactions getBetSlipTransactions = (GetBetSlipTransactions) o;
    // Objects.equals treats two nulls as equal. BigDecimal equality includes scale, so 2.5 and
    // 2.50 differ here; lists compare element by element in order, so the same bets in a different
    // order make two objects unequal.
    return Objects.equals(id, getBetSlipTransactions.id) &&
        Objects.equals(subTypeId, getBetSlipTransactions.subTypeId) &&
        Objects.equals(subTypeDescription, getBetSlipTransactions.subTypeDescription) &&
        Objects.equals(subTypeGroup, getBetSlipTransactions.subTypeGroup) &&
        Objects.equals(ordinalPosition, getBetSlipTransactions.ordinalPosition) &&
        Objects.equals(actionCode, getBetSlipTransactions.actionCode) &&
        Objects.equals(unitStake, getBetSlipTransactions.unitStake) &&
        Objects.equals(totalStake, getBetSlipTransactions.totalStake) &&
        Objects.equals(returns, getBetSlipTransactions.returns) &&
        Objects.equals(returnsAndRewards, getBetSlipTransactions.returnsAndRewards) &&
        Objects.equals(potentialReturnsAndRewards, getBetSlipTransactions.potentialReturnsAndRewards) &&
        Objects.equals(potentialReturns, getBetSlipTransactions.potentialReturns) &&
        Objects.equals(status, getBetSlipTransactions.status) &&
        Objects.equals(originalTransactionId, getBetSlipTransactions.originalTransactionId) &&
        Objects.equals(replacedByTransactionId, getBetSlipTransactions.replacedByTransactionId) &&
        Objects.equals(eachWay, getBetSlipTransactions.eachWay) &&
        Objects.equals(teaserId, getBetSlipTransactions.teaserId) &&
        Objects.equals(combinationPriceReductionId, getBetSlipTransactions.combinationPriceReductionId) &&
        Objects.equals(payoutOdds, getBetSlipTransactions.payoutOdds) &&
        Objects.equals(externalFreeBet, getBetSlipTransactions.externalFreeBet) &&
        Objects.equals(sportsbookReference, getBetSlipTransactions.sportsbookReference) &&
        Objects.equals(betDatas, getBetSlipTransactions.betDatas) &&
        Objects.equals(subBets, getBetSlipTransactions.subBets) &&
        Objects.equals(messages, getBetSlipTransactions.messages) &&
        Objects.equals(statusHistory, getBetSlipTransactions.statusHistory) &&
        Objects.equals(comDebitBreakdown, getBetSlipTransactions.comDebitBreakdown) &&
        Objects.equals(comCreditBreakdown, getBetSlipTransactions.comCreditBreakdown) &&
        Objects.equals(playerIdentifier, getBetSlipTransactions.playerIdentifier) &&
        Objects.equals(cashoutEligible, getBetSlipTransactions.cashoutEligible);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal objects hash alike; because the fields are
    // mutable, changing one after the instance is placed in a HashSet or used as a HashMap key
    // leaves it filed under its old hash.
    return Objects.hash(id, subTypeId, subTypeDescription, subTypeGroup, ordinalPosition, actionCode, unitStake, totalStake, returns, returnsAndRewards, potentialReturnsAndRewards, potentialReturns, status, originalTransactionId, replacedByTransactionId, eachWay, teaserId, combinationPriceReductionId, payoutOdds, externalFreeBet, sportsbookReference, betDatas, subBets, messages, statusHistory, comDebitBreakdown, comCreditBreakdown, playerIdentifier, cashoutEligible);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a readable dump, not JSON: each field on its own line as "name: value" between
    // braces.
    sb.append("class GetBetSlipTransactions {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    subTypeId: ").append(toIndentedString(subTypeId)).append("\n");
    sb.append("    subTypeDescription: ").append(toIndentedString(subTypeDescription)).append("\n");
    sb.append("    subTypeGroup: ").append(toIndentedString(subTypeGroup)).append("\n");
    sb.append("    ordinalPosition: ").append(toIndentedString(ordinalPosition)).append("\n");
    sb.append("    actionCode: ").append(toIndentedString(actionCode)).append("\n");
    sb.append("    unitStake: ").append(toIndentedString(unitStake)).append("\n");
    sb.append("    totalStake: ").append(toIndentedString(totalStake)).append("\n");
    sb.append("    returns: ").append(toIndentedString(returns)).append("\n");
    sb.append("    returnsAndRewards: ").append(toIndentedString(returnsAndRewards)).append("\n");
    sb.append("    potentialReturnsAndRewards: ").append(toIndentedString(potentialReturnsAndRewards)).append("\n");
    sb.append("    potentialReturns: ").append(toIndentedString(potentialReturns)).append("\n");
    // Nested values pass through toIndentedString so that their own multi-line output lines up
    // under this field.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    originalTransactionId: ").append(toIndentedString(originalTransactionId)).append("\n");
    sb.append("    replacedByTransactionId: ").append(toIndentedString(replacedByTransactionId)).append("\n");
    sb.append("    eachWay: ").append(toIndentedString(eachWay)).append("\n");
    sb.append("    teaserId: ").append(toIndentedString(teaserId)).append("\n");
    sb.append("    combinationPriceReductionId: ").append(toIndentedString(combinationPriceReductionId)).append("\n");
    sb.append("    payoutOdds: ").append(toIndentedString(payoutOdds)).append("\n");
    sb.append("    externalFreeBet: ").append(toIndentedString(externalFreeBet)).append("\n");
    sb.append("    sportsbookReference: ").append(toIndentedString(sportsbookReference)).append("\n");
    // A list prints through its own toString as "[...]", and the whole resulting text, elements
    // included, is re-indented.
    sb.append("    betDatas: ").append(toIndentedString(betDatas)).append("\n");
    sb.append("    subBets: ").append(toIndentedString(subBets)).append("\n");
    sb.append("    messages: ").append(toIndentedString(messages)).append("\n");
    sb.append("    statusHistory: ").append(toIndentedString(statusHistory)).append("\n");
    sb.append("    comDebitBreakdown: ").append(toIndentedString(comDebitBreakdown)).append("\n");
    sb.append("    comCreditBreakdown: ").append(toIndentedString(comCreditBreakdown)).append("\n");
    sb.append("    playerIdentifier: ").append(toIndentedString(playerIdentifier)).append("\n");
    sb.append("    cashoutEligible: ").append(toIndentedString(cashoutEligible)).append("\n");
    // The closing brace has no indent and no trailing newline, so when this object is nested, the
    // enclosing toIndentedString call puts it 4 spaces in.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Every newline gains 4 spaces after it, while the first line stays as is because it follows
    // "name: " on the same line; "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n
    // }".
    return o.toString().replace("\n", "\n    ");
  }
}
