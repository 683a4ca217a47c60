/*
 * Holds one bet slip summary as a plain data object that Gson fills from, or writes to, JSON, with
 * each field tied to its JSON key by its SerializedName annotation. Every property has three
 * accessors: a chainable setter that returns this, a plain getter and a void setter. Each list
 * property also has an add method that creates the list on first use. The price change mode is a
 * nested enum with its own Gson TypeAdapter that converts between constants and their string
 * values. equals, hashCode and toString each cover the same 22 fields.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The summary BetSlip details.
 */
public class GetBetSlip {
  /**
   * Every field starts as null, so a key that is absent from the JSON leaves its field null;
   * callers must check for null rather than assume a default.
   */
  @SerializedName("betSlipId")
  private Long betSlipId = null;

  @SerializedName("betSlipReference")
  private String betSlipReference = null;

  @SerializedName("externalId")
  private Long externalId = null;

  /**
   * The type is LocalDate, so this value holds only a calendar date, with no time of day and no
   * zone, despite the field name.
   */
  @SerializedName("createdDateTime")
  private LocalDate createdDateTime = null;

  @SerializedName("offerExpiresAtDateTime")
  private LocalDate offerExpiresAtDateTime = null;

  /**
   * Starts as null rather than empty, so a missing list and an empty JSON array stay
   * distinguishable until addMessagesItem or a setter assigns one.
   */
  @SerializedName("messages")
  private List<BetSlipMessage> messages = null;

  @SerializedName("stakeConfirmationRequired")
  private Boolean stakeConfirmationRequired = null;

  @SerializedName("advertisingText")
  private String advertisingText = null;

  @SerializedName("maximumTotalStake")
  private BigDecimal maximumTotalStake = null;

  @SerializedName("totalBetSlipStake")
  private BigDecimal totalBetSlipStake = null;

  @SerializedName("potentialReturns")
  private BigDecimal potentialReturns = null;

  /**
   * The element type is Object, so Gson reads each entry as one of its generic values (maps for
   * objects, lists, strings, doubles or booleans) rather than a domain type; readers must cast
   * accordingly.
   */
  @SerializedName("comDebitBreakdown")
  private List<Object> comDebitBreakdown = null;

  @SerializedName("comCreditBreakdown")
  private List<Object> comCreditBreakdown = null;

  @SerializedName("transactions")
  private List<GetBetSlipTransactions> transactions = null;

  /**
   * Two separate status fields are kept side by side with different types; neither is derived from
   * the other, and equals compares both.
   */
  @SerializedName("betSlipStatus")
  private GetBetSlipBetSlipStatus betSlipStatus = null;

  @SerializedName("status")
  private GetBetSlipStatus2 status = null;

  @SerializedName("potentialRewards")
  private List<CampaignPromoRewardDetailMResponse> potentialRewards = null;

  @SerializedName("rewards")
  private List<CampaignPromoRewardDetailMResponse> rewards = null;

  @SerializedName("potentialRewardTotal")
  private BigDecimal potentialRewardTotal = null;

  @SerializedName("promotionOffers")
  private List<PutBetSlipResponseBetslipPromotionOffers> promotionOffers = null;

  @SerializedName("totalApprovableBetSlipStake")
  private BigDecimal totalApprovableBetSlipStake = null;

  /**
   * The price change setting for the bet slip.
   */
  @JsonAdapter(PriceChangeModeEnum.Adapter.class)
  public enum PriceChangeModeEnum {
    /**
     * Each constant stores a wire string equal to its own name; the JSON text must match it
     * exactly and is case sensitive.
     */
    UP("UP"),
    
    DOWN("DOWN"),
    
    EITHER("EITHER"),
    
    NEITHER("NEITHER");

    /**
     * Holds the JSON text for the constant; fromValue and the adapter go through this value, not
     * the constant's name.
     */
    private String value;

    PriceChangeModeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire value, so string concatenation and toString output show the same text as
      // the JSON.
      return String.valueOf(value);
    }

    /**
     * Scans every constant and compares its wire value to text case sensitively. Any text with no
     * match returns null instead of throwing, so "UP" gives UP while "up" or null give null.
     */
    public static PriceChangeModeEnum fromValue(String text) {
      for (PriceChangeModeEnum b : PriceChangeModeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * The JsonAdapter annotation on the enum makes Gson use this adapter wherever a
     * PriceChangeModeEnum is read or written, so the field below needs no annotation of its own.
     */
    public static class Adapter extends TypeAdapter<PriceChangeModeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PriceChangeModeEnum enumeration) throws IOException {
        // Writes the constant's string value; getValue is called on enumeration, so the argument
        // must not be null.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PriceChangeModeEnum read(final JsonReader jsonReader) throws IOException {
        // JsonReader.nextString accepts a string or number token and throws on anything else,
        // including a JSON null. An unknown string reaches fromValue and silently becomes a null
        // field.
        Object value = jsonReader.nextString();
        return PriceChangeModeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Declared after the enum it uses; its JSON key still comes from the annotation, not from where
   * it sits in the class.
   */
  @SerializedName("priceChangeMode")
  private PriceChangeModeEnum priceChangeMode = null;

  /**
   * The chainable form lets a test build an instance in one expression, for example new
   * GetBetSlip().betSlipId(5L).betSlipReference("R"). It assigns exactly as setBetSlipId does.
   */
  public GetBetSlip betSlipId(Long betSlipId) {
    this.betSlipId = betSlipId;
    return this;
  }

   /**
   * The BetSlip id
   * @return betSlipId
  **/
  public Long getBetSlipId() {
    // Returns the boxed Long, which is null whenever the key was absent, so unboxing it to long
    // without a check throws NullPointerException.
    return betSlipId;
  }

  /**
   * Same assignment as the chainable form, but returns nothing, which suits frameworks that expect
   * plain bean setters.
   */
  public void setBetSlipId(Long betSlipId) {
    this.betSlipId = betSlipId;
  }

  public GetBetSlip betSlipReference(String betSlipReference) {
    this.betSlipReference = betSlipReference;
    return this;
  }

   /**
   * The BetSlip / CashOut reference.
   * @return betSlipReference
  **/
  public String getBetSlipReference() {
    return betSlipReference;
  }

  public void setBetSlipReference(String betSlipReference) {
    this.betSlipReference = betSlipReference;
  }

  public GetBetSlip externalId(Long externalId) {
    this.externalId = externalId;
    return this;
  }

   /**
   * The external BetSlip Id.
   * @return externalId
  **/
  public Long getExternalId() {
    return externalId;
  }

  public void setExternalId(Long externalId) {
    this.externalId = externalId;
  }

  /**
   * Accepts null, which clears the date just as a missing JSON key would.
   */
  public GetBetSlip createdDateTime(LocalDate createdDateTime) {
    this.createdDateTime = createdDateTime;
    return this;
  }

   /**
   * The date time that the offer was created.
   * @return createdDateTime
  **/
  public LocalDate getCreatedDateTime() {
    return createdDateTime;
  }

  public void setCreatedDateTime(LocalDate createdDateTime) {
    this.createdDateTime = createdDateTime;
  }

  public GetBetSlip offerExpiresAtDateTime(LocalDate offerExpiresAtDateTime) {
    this.offerExpiresAtDateTime = offerExpiresAtDateTime;
    return this;
  }

   /**
   * The DateTime that bet slip will expire
   * @return offerExpiresAtDateTime
  **/
  public LocalDate getOfferExpiresAtDateTime() {
    return offerExpiresAtDateTime;
  }

  public void setOfferExpiresAtDateTime(LocalDate offerExpiresAtDateTime) {
    this.offerExpiresAtDateTime = offerExpiresAtDateTime;
  }

  public GetBetSlip messages(List<BetSlipMessage> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null and then appends. If a list passed to
   * messages or setMessages is unmodifiable, the add throws instead.
   */
  public GetBetSlip addMessagesItem(BetSlipMessage messagesItem) {
    if (this.messages == null) {
      this.messages = new ArrayList<BetSlipMessage>();
    }
    this.messages.add(messagesItem);
    return this;
  }

   /**
   * List of messages received while processing the bet slip
   * @return messages
  **/
  public List<BetSlipMessage> getMessages() {
    // Returns the stored list itself, not a copy, so changes a caller makes to it change this
    // object and its equals and hashCode results.
    return messages;
  }

  public void setMessages(List<BetSlipMessage> messages) {
    // Stores the caller's list by reference, so later edits to that list show up here too.
    this.messages = messages;
  }

  public GetBetSlip stakeConfirmationRequired(Boolean stakeConfirmationRequired) {
    this.stakeConfirmationRequired = stakeConfirmationRequired;
    return this;
  }

   /**
   * If true, stakes must be confirmed before they can be placed
   * @return stakeConfirmationRequired
  **/
  public Boolean isStakeConfirmationRequired() {
    // Returns the wrapper Boolean, so using it directly in an if statement throws
    // NullPointerException when the key was absent; compare with Boolean.TRUE.equals instead.
    return stakeConfirmationRequired;
  }

  public void setStakeConfirmationRequired(Boolean stakeConfirmationRequired) {
    this.stakeConfirmationRequired = stakeConfirmationRequired;
  }

  public GetBetSlip advertisingText(String advertisingText) {
    this.advertisingText = advertisingText;
    return this;
  }

   /**
   * Advertising text of the bet slip
   * @return advertisingText
  **/
  public String getAdvertisingText() {
    return advertisingText;
  }

  public void setAdvertisingText(String advertisingText) {
    this.advertisingText = advertisingText;
  }

  public GetBetSlip maximumTotalStake(BigDecimal maximumTotalStake) {
    this.maximumTotalStake = maximumTotalStake;
    return this;
  }

   /**
   * The maximum bet slip stake
   * @return maximumTotalStake
  **/
  public BigDecimal getMaximumTotalStake() {
    // BigDecimal keeps the scale from the JSON, so 10.0 and 10.00 read from two responses are
    // different values to equals.
    return maximumTotalStake;
  }

  public void setMaximumTotalStake(BigDecimal maximumTotalStake) {
    this.maximumTotalStake = maximumTotalStake;
  }

  public GetBetSlip totalBetSlipStake(BigDecimal totalBetSlipStake) {
    this.totalBetSlipStake = totalBetSlipStake;
    return this;
  }

   /**
   * The total bet slip stake
   * @return totalBetSlipStake
  **/
  public BigDecimal getTotalBetSlipStake() {
    return totalBetSlipStake;
  }

  public void setTotalBetSlipStake(BigDecimal totalBetSlipStake) {
    this.totalBetSlipStake = totalBetSlipStake;
  }

  public GetBetSlip potentialReturns(BigDecimal potentialReturns) {
    this.potentialReturns = potentialReturns;
    return this;
  }

   /**
   * The total bet slip potential returns
   * @return potentialReturns
  **/
  public BigDecimal getPotentialReturns() {
    return potentialReturns;
  }

  public void setPotentialReturns(BigDecimal potentialReturns) {
    this.potentialReturns = potentialReturns;
  }

  public GetBetSlip comDebitBreakdown(List<Object> comDebitBreakdown) {
    this.comDebitBreakdown = comDebitBreakdown;
    return this;
  }

  public GetBetSlip addComDebitBreakdownItem(Object comDebitBreakdownItem) {
    if (this.comDebitBreakdown == null) {
      this.comDebitBreakdown = new ArrayList<Object>();
    }
    // Entries are appended in call order; equals later compares lists element by element, so order
    // matters.
    this.comDebitBreakdown.add(comDebitBreakdownItem);
    return this;
  }

   /**
   * A breakdown of where the user's funds will come from.
   * @return comDebitBreakdown
  **/
  public List<Object> getComDebitBreakdown() {
    return comDebitBreakdown;
  }

  public void setComDebitBreakdown(List<Object> comDebitBreakdown) {
    this.comDebitBreakdown = comDebitBreakdown;
  }

  public GetBetSlip comCreditBreakdown(List<Object> comCreditBreakdown) {
    this.comCreditBreakdown = comCreditBreakdown;
    return this;
  }

  public GetBetSlip addComCreditBreakdownItem(Object comCreditBreakdownItem) {
    if (this.comCreditBreakdown == null) {
      this.comCreditBreakdown = new ArrayList<Object>();
    }
    this.comCreditBreakdown.add(comCreditBreakdownItem);
    return this;
  }

   /**
   * A breakdown of where any return credit will be directed to.
   * @return comCreditBreakdown
  **/
  public List<Object> getComCreditBreakdown() {
    return comCreditBreakdown;
  }

  public void setComCreditBreakdown(List<Object> comCreditBreakdown) {
    this.comCreditBreakdown = comCreditBreakdown;
  }

  public GetBetSlip transactions(List<GetBetSlipTransactions> transactions) {
    this.transactions = transactions;
    return this;
  }

  public GetBetSlip addTransactionsItem(GetBetSlipTransactions transactionsItem) {
    // Same lazy creation rule as the other add methods: the first call on a null field creates the
    // list, and later calls reuse it.
    if (this.transactions == null) {
      this.transactions = new ArrayList<GetBetSlipTransactions>();
    }
    this.transactions.add(transactionsItem);
    return this;
  }

   /**
   * The transactions of the bet slip
   * @return transactions
  **/
  public List<GetBetSlipTransactions> getTransactions() {
    return transactions;
  }

  public void setTransactions(List<GetBetSlipTransactions> transactions) {
    this.transactions = transactions;
  }

  public GetBetSlip betSlipStatus(GetBetSlipBetSlipStatus betSlipStatus) {
    this.betSlipStatus = betSlipStatus;
    return this;
  }

   /**
   * The current status of the BetSlip
   * @return betSlipStatus
  **/
  public GetBetSlipBetSlipStatus getBetSlipStatus() {
    return betSlipStatus;
  }

  public void setBetSlipStatus(GetBetSlipBetSlipStatus betSlipStatus) {
    this.betSlipStatus = betSlipStatus;
  }

  /**
   * Sets the GetBetSlipStatus2 value only; betSlipStatus is left untouched.
   */
  public GetBetSlip status(GetBetSlipStatus2 status) {
    this.status = status;
    return this;
  }

   /**
   * The status of a placed BetSlip.
   * @return status
  **/
  public GetBetSlipStatus2 getStatus() {
    return status;
  }

  public void setStatus(GetBetSlipStatus2 status) {
    this.status = status;
  }

  public GetBetSlip potentialRewards(List<CampaignPromoRewardDetailMResponse> potentialRewards) {
    this.potentialRewards = potentialRewards;
    return this;
  }

  /**
   * potentialRewards and rewards share an element type but are separate lists; adding to one never
   * affects the other.
   */
  public GetBetSlip addPotentialRewardsItem(CampaignPromoRewardDetailMResponse potentialRewardsItem) {
    if (this.potentialRewards == null) {
      this.potentialRewards = new ArrayList<CampaignPromoRewardDetailMResponse>();
    }
    this.potentialRewards.add(potentialRewardsItem);
    return this;
  }

   /**
   * Projected values of any rewards to be granted upon bet settlement.
   * @return potentialRewards
  **/
  public List<CampaignPromoRewardDetailMResponse> getPotentialRewards() {
    return potentialRewards;
  }

  public void setPotentialRewards(List<CampaignPromoRewardDetailMResponse> potentialRewards) {
    this.potentialRewards = potentialRewards;
  }

  public GetBetSlip rewards(List<CampaignPromoRewardDetailMResponse> rewards) {
    this.rewards = rewards;
    return this;
  }

  public GetBetSlip addRewardsItem(CampaignPromoRewardDetailMResponse rewardsItem) {
    if (this.rewards == null) {
      this.rewards = new ArrayList<CampaignPromoRewardDetailMResponse>();
    }
    this.rewards.add(rewardsItem);
    return this;
  }

   /**
   * Reward rates confirmed at the time of acceptance of the bet.
   * @return rewards
  **/
  public List<CampaignPromoRewardDetailMResponse> getRewards() {
    return rewards;
  }

  public void setRewards(List<CampaignPromoRewardDetailMResponse> rewards) {
    this.rewards = rewards;
  }

  public GetBetSlip potentialRewardTotal(BigDecimal potentialRewardTotal) {
    this.potentialRewardTotal = potentialRewardTotal;
    return this;
  }

   /**
   * A summation of all potential rewards in the bet slip.
   * @return potentialRewardTotal
  **/
  public BigDecimal getPotentialRewardTotal() {
    return potentialRewardTotal;
  }

  public void setPotentialRewardTotal(BigDecimal potentialRewardTotal) {
    this.potentialRewardTotal = potentialRewardTotal;
  }

  public GetBetSlip promotionOffers(List<PutBetSlipResponseBetslipPromotionOffers> promotionOffers) {
    this.promotionOffers = promotionOffers;
    return this;
  }

  /**
   * The element type is declared for a different response class but is reused here as is.
   */
  public GetBetSlip addPromotionOffersItem(PutBetSlipResponseBetslipPromotionOffers promotionOffersItem) {
    if (this.promotionOffers == null) {
      this.promotionOffers = new ArrayList<PutBetSlipResponseBetslipPromotionOffers>();
    }
    this.promotionOffers.add(promotionOffersItem);
    return this;
  }

   /**
   * Get promotionOffers
   * @return promotionOffers
  **/
  public List<PutBetSlipResponseBetslipPromotionOffers> getPromotionOffers() {
    return promotionOffers;
  }

  public void setPromotionOffers(List<PutBetSlipResponseBetslipPromotionOffers> promotionOffers) {
    this.promotionOffers = promotionOffers;
  }

  public GetBetSlip totalApprovableBetSlipStake(BigDecimal totalApprovableBetSlipStake) {
    this.totalApprovableBetSlipStake = totalApprovableBetSlipStake;
    return this;
  }

   /**
   * Stake that remains available for betting on the bet slip considering all bets on the bet slip.
   * @return totalApprovableBetSlipStake
  **/
  public BigDecimal getTotalApprovableBetSlipStake() {
    return totalApprovableBetSlipStake;
  }

  public void setTotalApprovableBetSlipStake(BigDecimal totalApprovableBetSlipStake) {
    this.totalApprovableBetSlipStake = totalApprovableBetSlipStake;
  }

  /**
   * Accepts any constant or null, and it is set directly, so it bypasses fromValue.
   */
  public GetBetSlip priceChangeMode(PriceChangeModeEnum priceChangeMode) {
    this.priceChangeMode = priceChangeMode;
    return this;
  }

   /**
   * The price change setting for the bet slip.
   * @return priceChangeMode
  **/
  public PriceChangeModeEnum getPriceChangeMode() {
    return priceChangeMode;
  }

  public void setPriceChangeMode(PriceChangeModeEnum priceChangeMode) {
    this.priceChangeMode = priceChangeMode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Returns early on the same reference before comparing 22 fields one by one.
    if (this == o) {
      return true;
    }
    // The exact class comparison means an instance of a subclass never equals a GetBetSlip, even
    // with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetBetSlip getBetSlip = (GetBetSlip) o;
    // Objects.equals treats two nulls as equal and compares the rest with their own equals
    // methods. A stake of 1.0 against 1.00 therefore compares unequal because BigDecimal checks
    // scale, and lists must hold equal elements in the same order. A new field has to be added
    // here, in hashCode and in toString to keep the three consistent.
    return Objects.equals(this.betSlipId, getBetSlip.betSlipId) &&
        Objects.equals(this.betSlipReference, getBetSlip.betSlipReference) &&
        Objects.equals(this.externalId, getBetSlip.externalId) &&
        Objects.equals(this.createdDateTime, getBetSlip.createdDateTime) &&
        Objects.equals(this.offerExpiresAtDateTime, getBetSlip.offerExpiresAtDateTime) &&
        Objects.equals(this.messages, getBetSlip.messages) &&
        Objects.equals(this.stakeConfirmationRequired, getBetSlip.stakeConfirmationRequired) &&
        Objects.equals(this.advertisingText, getBetSlip.advertisingText) &&
        Objects.equals(this.maximumTotalStake, getBetSlip.maximumTotalStake) &&
        Objects.equals(this.totalBetSlipStake, getBetSlip.totalBetSlipStake) &&
        Objects.equals(this.potentialReturns, getBetSlip.potentialReturns) &&
        Objects.equals(this.comDebitBreakdown, getBetSlip.comDebitBreakdown) &&
        Objects.equals(this.comCreditBreakdown, getBetSlip.comCreditBreakdown) &&
        Objects.equals(this.transactions, getBetSlip.transactions) &&
        Objects.equals(this.betSlipStatus, getBetSlip.betSlipStatus) &&
        Objects.equals(this.status, getBetSlip.status) &&
        Objects.equals(this.potentialRewards, getBetSlip.potentialRewards) &&
        Objects.equals(this.rewards, getBetSlip.rewards) &&
        Objects.equals(this.potentialRewardTotal, getBetSlip.potentialRewardTotal) &&
        Objects.equals(this.promotionOffers, getBetSlip.promotionOffers) &&
        Objects.equals(this.totalApprovableBetSlipStake, getBetSlip.totalApprovableBetSlipStake) &&
        Objects.equals(this.priceChangeMode, getBetSlip.priceChangeMode);
  }

  @Override
  public int hashCode() {
    // Hashes the same 22 fields that equals compares, so equal objects get equal hashes; a field
    // added to equals without being added here would break hash based collections.
    return Objects.hash(betSlipId, betSlipReference, externalId, createdDateTime, offerExpiresAtDateTime, messages, stakeConfirmationRequired, advertisingText, maximumTotalStake, totalBetSlipStake, potentialReturns, comDebitBreakdown, comCreditBreakdown, transactions, betSlipStatus, status, potentialRewards, rewards, potentialRewardTotal, promotionOffers, totalApprovableBetSlipStake, priceChangeMode);
  }

  @Override
  public String toString() {

    // Builds a multi line text, one field per line, indented four spaces inside a class header and
    // a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class GetBetSlip {\n");
    
    sb.append("    betSlipId: ").append(toIndentedString(betSlipId)).append("\n");
    sb.append("    betSlipReference: ").append(toIndentedString(betSlipReference)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    createdDateTime: ").append(toIndentedString(createdDateTime)).append("\n");
    sb.append("    offerExpiresAtDateTime: ").append(toIndentedString(offerExpiresAtDateTime)).append("\n");
    sb.append("    messages: ").append(toIndentedString(messages)).append("\n");
    sb.append("    stakeConfirmationRequired: ").append(toIndentedString(stakeConfirmationRequired)).append("\n");
    sb.append("    advertisingText: ").append(toIndentedString(advertisingText)).append("\n");
    sb.append("    maximumTotalStake: ").append(toIndentedString(maximumTotalStake)).append("\n");
    sb.append("    totalBetSlipStake: ").append(toIndentedString(totalBetSlipStake)).append("\n");
    sb.append("    potentialReturns: ").append(toIndentedString(potentialReturns)).append("\n");
    sb.append("    comDebitBreakdown: ").append(toIndentedString(comDebitBreakdown)).append("\n");
    sb.append("    comCreditBreakdown: ").append(toIndentedString(comCreditBreakdown)).append("\n");
    sb.append("    transactions: ").append(toIndentedString(transactions)).append("\n");
    sb.append("    betSlipStatus: ").append(toIndentedString(betSlipStatus)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    potentialRewards: ").append(toIndentedString(potentialRewards)).append("\n");
    sb.append("    rewards: ").append(toIndentedString(rewards)).append("\n");
    sb.append("    potentialRewardTotal: ").append(toIndentedString(potentialRewardTotal)).append("\n");
    sb.append("    promotionOffers: ").append(toIndentedString(promotionOffers)).append("\n");
    sb.append("    totalApprovableBetSlipStake: ").append(toIndentedString(totalApprovableBetSlipStake)).append("\n");
    // Prints the wire value through the enum's toString, for example "priceChangeMode: EITHER", or
    // null when unset.
    sb.append("    priceChangeMode: ").append(toIndentedString(priceChangeMode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as the text null rather than being skipped.
    if (o == null) {
      return "null";
    }
    // Indents only the lines after the first, so a nested value printing "class X {\n    a: 1\n}"
    // appears as "class X {\n        a: 1\n    }" and lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
