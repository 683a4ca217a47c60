/*
 * Holds one bet transaction as Gson reads it from JSON and writes it back, with each field bound
 * to a JSON key through @SerializedName. The nested status enum carries its own Gson adapter, so
 * the status travels as its plain string value. Callers fill an instance either with the fluent
 * methods, which return the same object so calls can be chained, or with the ordinary setters. The
 * list and map fields start out null, and the add/put helpers create the collection on the first
 * item. The equals, hashCode and toString methods each work over every field, so a field added
 * here must be added to all three.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BetTransaction {
  /**
   * Every field starts as null, so a key absent from the JSON stays null after parsing; with
   * Gson's default settings, null fields are also left out when the object is serialized.
   */
  @SerializedName("id")
  private Long id = null;

  /**
   * Declared as Object, so Gson fills it with whatever generic structure the JSON holds: a map for
   * an object, a list for an array, a Double for a number, or a String or Boolean; equals then
   * compares those structures.
   */
  @SerializedName("transactionSubType")
  private Object transactionSubType = null;

  @SerializedName("subTypeId")
  private Long subTypeId = null;

  @SerializedName("subTypeDescription")
  private String subTypeDescription = null;

  @SerializedName("createdDateTime")
  private LocalDate createdDateTime = null;

  /** Gets or Sets status */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * In every constant the name and the wire string are identical, but parsing matches only the
     * string in parentheses, so renaming a constant without keeping its string leaves the JSON
     * format unchanged.
     */
    TIMEDOUT("TIMEDOUT"),

    PROCESSING("PROCESSING"),

    APPROVED_ABP("APPROVED_ABP"),

    SETTLED("SETTLED"),

    REJECTED_ABP("REJECTED_ABP"),

    CANCELLED("CANCELLED"),

    PARTIALLY_SETTLED("PARTIALLY_SETTLED"),

    REFERRED("REFERRED"),

    MANUALLY_SETTLED("MANUALLY_SETTLED"),

    REJECTED_CLIENT("REJECTED_CLIENT"),

    APPROVED_CLIENT("APPROVED_CLIENT"),

    PROCESSED("PROCESSED"),

    OFFERED("OFFERED"),

    ATTENDED("ATTENDED"),

    EXTENDED("EXTENDED"),

    CASHED_OUT("CASHED_OUT"),

    PRICE_CHANGED("PRICE_CHANGED");

    /**
     * The exact text written to and read from JSON for this constant; fromValue and the adapter
     * both rely on it.
     */
    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so string concatenation and logging
      // show the JSON form.
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the first whose string equals the text
     * exactly, case included: "SETTLED" gives SETTLED, while "settled", an unknown value or null
     * all give null rather than an exception.
     */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration)
          throws IOException {
        // Writes the wire string from getValue, so the JSON holds the same text that fromValue
        // later matches.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // nextString accepts a JSON string, or a number returned as its text, and throws for other
        // tokens; an unrecognised status string does not fail parsing but leaves the status field
        // null.
        Object value = jsonReader.nextString();
        return StatusEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null either when the JSON had no status or when its text matched no constant, so a null here
   * cannot tell those two cases apart.
   */
  @SerializedName("status")
  private StatusEnum status = null;

  @SerializedName("statusDescription")
  private String statusDescription = null;

  @SerializedName("statusDateTime")
  private LocalDate statusDateTime = null;

  @SerializedName("sportsbookReference")
  private String sportsbookReference = null;

  @SerializedName("cashoutEligible")
  private Boolean cashoutEligible = null;

  @SerializedName("externalFreeBet")
  private Boolean externalFreeBet = null;

  @SerializedName("lineId")
  private Long lineId = null;

  @SerializedName("unitStake")
  private BigDecimal unitStake = null;

  @SerializedName("placeUnitStake")
  private BigDecimal placeUnitStake = null;

  @SerializedName("totalStake")
  private BigDecimal totalStake = null;

  @SerializedName("returns")
  private BigDecimal returns = null;

  @SerializedName("potentialReturns")
  private BigDecimal potentialReturns = null;

  @SerializedName("returnsAndRewards")
  private BigDecimal returnsAndRewards = null;

  @SerializedName("potentialReturnsAndRewards")
  private BigDecimal potentialReturnsAndRewards = null;

  @SerializedName("totalPrice")
  private BigDecimal totalPrice = null;

  /**
   * Outcomes are keyed by string, and the map is compared by its entries in equals, so the order
   * of keys in the JSON makes no difference.
   */
  @SerializedName("outcomes")
  private Map<String, BetOutcome> outcomes = null;

  /**
   * Unlike the outcomes map, this list keeps the order of the JSON array, and equals compares it
   * position by position.
   */
  @SerializedName("subBets")
  private List<BetSubBet> subBets = null;

  @SerializedName("potentialRewards")
  private List<CampaignPromoRewardDetailMResponse> potentialRewards = null;

  @SerializedName("rewards")
  private List<CampaignPromoRewardDetailMResponse> rewards = null;

  @SerializedName("teaserId")
  private Long teaserId = null;

  @SerializedName("originId")
  private Long originId = null;

  @SerializedName("combinationPriceReductionId")
  private Long combinationPriceReductionId = null;

  /**
   * Fluent form of setId: it assigns the field and returns this same instance, so a test can build
   * a whole transaction in one expression; the other fluent methods follow the same pattern.
   */
  public BetTransaction id(Long id) {
    this.id = id;
    return this;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public BetTransaction transactionSubType(Object transactionSubType) {
    this.transactionSubType = transactionSubType;
    return this;
  }

  public Object getTransactionSubType() {
    return transactionSubType;
  }

  public void setTransactionSubType(Object transactionSubType) {
    this.transactionSubType = transactionSubType;
  }

  public BetTransaction subTypeId(Long subTypeId) {
    this.subTypeId = subTypeId;
    return this;
  }

  public Long getSubTypeId() {
    return subTypeId;
  }

  public void setSubTypeId(Long subTypeId) {
    this.subTypeId = subTypeId;
  }

  public BetTransaction subTypeDescription(String subTypeDescription) {
    this.subTypeDescription = subTypeDescription;
    return this;
  }

  public String getSubTypeDescription() {
    return subTypeDescription;
  }

  public void setSubTypeDescription(String subTypeDescription) {
    this.subTypeDescription = subTypeDescription;
  }

  public BetTransaction createdDateTime(LocalDate createdDateTime) {
    this.createdDateTime = createdDateTime;
    return this;
  }

  public LocalDate getCreatedDateTime() {
    return createdDateTime;
  }

  public void setCreatedDateTime(LocalDate createdDateTime) {
    this.createdDateTime = createdDateTime;
  }

  public BetTransaction status(StatusEnum status) {
    this.status = status;
    return this;
  }

  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public BetTransaction statusDescription(String statusDescription) {
    this.statusDescription = statusDescription;
    return this;
  }

  public String getStatusDescription() {
    return statusDescription;
  }

  public void setStatusDescription(String statusDescription) {
    this.statusDescription = statusDescription;
  }

  public BetTransaction statusDateTime(LocalDate statusDateTime) {
    this.statusDateTime = statusDateTime;
    return this;
  }

  public LocalDate getStatusDateTime() {
    return statusDateTime;
  }

  public void setStatusDateTime(LocalDate statusDateTime) {
    this.statusDateTime = statusDateTime;
  }

  public BetTransaction sportsbookReference(String sportsbookReference) {
    this.sportsbookReference = sportsbookReference;
    return this;
  }

  public String getSportsbookReference() {
    return sportsbookReference;
  }

  public void setSportsbookReference(String sportsbookReference) {
    this.sportsbookReference = sportsbookReference;
  }

  public BetTransaction cashoutEligible(Boolean cashoutEligible) {
    this.cashoutEligible = cashoutEligible;
    return this;
  }

  /**
   * Returns the Boolean object, not a primitive, so it may be null; using it directly in an if
   * unboxes it and throws NullPointerException when the JSON had no such key.
   */
  public Boolean isCashoutEligible() {
    return cashoutEligible;
  }

  public void setCashoutEligible(Boolean cashoutEligible) {
    this.cashoutEligible = cashoutEligible;
  }

  public BetTransaction externalFreeBet(Boolean externalFreeBet) {
    this.externalFreeBet = externalFreeBet;
    return this;
  }

  public Boolean isExternalFreeBet() {
    return externalFreeBet;
  }

  public void setExternalFreeBet(Boolean externalFreeBet) {
    this.externalFreeBet = externalFreeBet;
  }

  public BetTransaction lineId(Long lineId) {
    this.lineId = lineId;
    return this;
  }

  public Long getLineId() {
    return lineId;
  }

  public void setLineId(Long lineId) {
    this.lineId = lineId;
  }

  /**
   * BigDecimal keeps its scale, so a value read as 2.0 differs from 2.00 under equals; comparisons
   * of amounts in tests may need compareTo instead.
   */
  public BetTransaction unitStake(BigDecimal unitStake) {
    this.unitStake = unitStake;
    return this;
  }

  public BigDecimal getUnitStake() {
    return unitStake;
  }

  public void setUnitStake(BigDecimal unitStake) {
    this.unitStake = unitStake;
  }

  public BetTransaction placeUnitStake(BigDecimal placeUnitStake) {
    this.placeUnitStake = placeUnitStake;
    return this;
  }

  public BigDecimal getPlaceUnitStake() {
    return placeUnitStake;
  }

  public void setPlaceUnitStake(BigDecimal placeUnitStake) {
    this.placeUnitStake = placeUnitStake;
  }

  public BetTransaction totalStake(BigDecimal totalStake) {
    this.totalStake = totalStake;
    return this;
  }

  public BigDecimal getTotalStake() {
    return totalStake;
  }

  public void setTotalStake(BigDecimal totalStake) {
    this.totalStake = totalStake;
  }

  public BetTransaction returns(BigDecimal returns) {
    this.returns = returns;
    return this;
  }

  public BigDecimal getReturns() {
    return returns;
  }

  public void setReturns(BigDecimal returns) {
    this.returns = returns;
  }

  public BetTransaction potentialReturns(BigDecimal potentialReturns) {
    this.potentialReturns = potentialReturns;
    return this;
  }

  public BigDecimal getPotentialReturns() {
    return potentialReturns;
  }

  public void setPotentialReturns(BigDecimal potentialReturns) {
    this.potentialReturns = potentialReturns;
  }

  public BetTransaction returnsAndRewards(BigDecimal returnsAndRewards) {
    this.returnsAndRewards = returnsAndRewards;
    return this;
  }

  public BigDecimal getReturnsAndRewards() {
    return returnsAndRewards;
  }

  public void setReturnsAndRewards(BigDecimal returnsAndRewards) {
    this.returnsAndRewards = returnsAndRewards;
  }

  public BetTransaction potentialReturnsAndRewards(BigDecimal potentialReturnsAndRewards) {
    this.potentialReturnsAndRewards = potentialReturnsAndRewards;
    return this;
  }

  public BigDecimal getPotentialReturnsAndRewards() {
    return potentialReturnsAndRewards;
  }

  public void setPotentialReturnsAndRewards(BigDecimal potentialReturnsAndRewards) {
    this.potentialReturnsAndRewards = potentialReturnsAndRewards;
  }

  public BetTransaction totalPrice(BigDecimal totalPrice) {
    this.totalPrice = totalPrice;
    return this;
  }

  public BigDecimal getTotalPrice() {
    return totalPrice;
  }

  public void setTotalPrice(BigDecimal totalPrice) {
    this.totalPrice = totalPrice;
  }

  /**
   * Stores the caller's map reference as it is, so later changes made through that map show up in
   * this object, and putOutcomesItem then writes into the caller's map.
   */
  public BetTransaction outcomes(Map<String, BetOutcome> outcomes) {
    this.outcomes = outcomes;
    return this;
  }

  /**
   * Creates a HashMap only when the field is still null, then puts the entry; a repeated key
   * replaces the earlier outcome, and if the field holds an unmodifiable map the put throws.
   */
  public BetTransaction putOutcomesItem(String key, BetOutcome outcomesItem) {
    if (this.outcomes == null) {
      this.outcomes = new HashMap<>();
    }
    this.outcomes.put(key, outcomesItem);
    return this;
  }

  public Map<String, BetOutcome> getOutcomes() {
    return outcomes;
  }

  public void setOutcomes(Map<String, BetOutcome> outcomes) {
    this.outcomes = outcomes;
  }

  public BetTransaction subBets(List<BetSubBet> subBets) {
    this.subBets = subBets;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, then appends; the list keeps insertion order and
   * accepts duplicates and null items, so adding the same sub-bet twice gives two entries.
   */
  public BetTransaction addSubBetsItem(BetSubBet subBetsItem) {
    if (this.subBets == null) {
      this.subBets = new ArrayList<>();
    }
    this.subBets.add(subBetsItem);
    return this;
  }

  public List<BetSubBet> getSubBets() {
    return subBets;
  }

  public void setSubBets(List<BetSubBet> subBets) {
    this.subBets = subBets;
  }

  /**
   * Stores the given list reference directly, so addPotentialRewardsItem afterwards appends to
   * that same list.
   */
  public BetTransaction potentialRewards(List<CampaignPromoRewardDetailMResponse> potentialRewards) {
    this.potentialRewards = potentialRewards;
    return this;
  }

  /**
   * Same lazy creation as addSubBetsItem: the first call on a null field makes a new ArrayList,
   * and each later call appends one reward.
   */
  public BetTransaction addPotentialRewardsItem(
      CampaignPromoRewardDetailMResponse potentialRewardsItem) {
    if (this.potentialRewards == null) {
      this.potentialRewards = new ArrayList<>();
    }
    this.potentialRewards.add(potentialRewardsItem);
    return this;
  }

  public List<CampaignPromoRewardDetailMResponse> getPotentialRewards() {
    return potentialRewards;
  }

  public void setPotentialRewards(List<CampaignPromoRewardDetailMResponse> potentialRewards) {
    this.potentialRewards = potentialRewards;
  }

  public BetTransaction rewards(List<CampaignPromoRewardDetailMResponse> rewards) {
    this.rewards = rewards;
    return this;
  }

  /**
   * Appends to rewards, creating the list on first use; it never touches potentialRewards, so the
   * two lists are kept separately.
   */
  public BetTransaction addRewardsItem(CampaignPromoRewardDetailMResponse rewardsItem) {
    if (this.rewards == null) {
      this.rewards = new ArrayList<>();
    }
    this.rewards.add(rewardsItem);
    return this;
  }

  public List<CampaignPromoRewardDetailMResponse> getRewards() {
    return rewards;
  }

  public void setRewards(List<CampaignPromoRewardDetailMResponse> rewards) {
    this.rewards = rewards;
  }

  public BetTransaction teaserId(Long teaserId) {
    this.teaserId = teaserId;
    return this;
  }

  public Long getTeaserId() {
    return teaserId;
  }

  public void setTeaserId(Long teaserId) {
    this.teaserId = teaserId;
  }

  public BetTransaction originId(Long originId) {
    this.originId = originId;
    return this;
  }

  public Long getOriginId() {
    return originId;
  }

  public void setOriginId(Long originId) {
    this.originId = originId;
  }

  public BetTransaction combinationPriceReductionId(Long combinationPriceReductionId) {
    this.combinationPriceReductionId = combinationPriceReductionId;
    return this;
  }

  public Long getCombinationPriceReductionId() {
    return combinationPriceReductionId;
  }

  public void setCombinationPriceReductionId(Long combinationPriceReductionId) {
    this.combinationPriceReductionId = combinationPriceReductionId;
  }

  /**
   * Two transactions are equal only when every field matches through Objects.equals, with two
   * nulls counting as equal, so a difference in any single field makes the result false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain BetTransaction, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BetTransaction betTransaction = (BetTransaction) o;
    // Lists compare element by element in order and the map by its entries; BigDecimal fields
    // compare value and scale, so totalStake 5.0 and 5.00 make two otherwise identical
    // transactions unequal.
    return Objects.equals(this.id, betTransaction.id)
        && Objects.equals(this.transactionSubType, betTransaction.transactionSubType)
        && Objects.equals(this.subTypeId, betTransaction.subTypeId)
        && Objects.equals(this.subTypeDescription, betTransaction.subTypeDescription)
        && Objects.equals(this.createdDateTime, betTransaction.createdDateTime)
        && Objects.equals(this.status, betTransaction.status)
        && Objects.equals(this.statusDescription, betTransaction.statusDescription)
        && Objects.equals(this.statusDateTime, betTransaction.statusDateTime)
        && Objects.equals(this.sportsbookReference, betTransaction.sportsbookReference)
        && Objects.equals(this.cashoutEligible, betTransaction.cashoutEligible)
        && Objects.equals(this.externalFreeBet, betTransaction.externalFreeBet)
        && Objects.equals(this.lineId, betTransaction.lineId)
        && Objects.equals(this.unitStake, betTransaction.unitStake)
        && Objects.equals(this.placeUnitStake, betTransaction.placeUnitStake)
        && Objects.equals(this.totalStake, betTransaction.totalStake)
        && Objects.equals(this.returns, betTransaction.returns)
        && Objects.equals(this.potentialReturns, betTransaction.potentialReturns)
        && Objects.equals(this.returnsAndRewards, betTransaction.returnsAndRewards)
        && Objects.equals(this.potentialReturnsAndRewards, betTransaction.potentialReturnsAndRewards)
        && Objects.equals(this.totalPrice, betTransaction.totalPrice)
        && Objects.equals(this.outcomes, betTransaction.outcomes)
        && Objects.equals(this.subBets, betTransaction.subBets)
        && Objects.equals(this.potentialRewards, betTransaction.potentialRewards)
        && Objects.equals(this.rewards, betTransaction.rewards)
        && Objects.equals(this.teaserId, betTransaction.teaserId)
        && Objects.equals(this.originId, betTransaction.originId)
        && Objects.equals(
            this.combinationPriceReductionId, betTransaction.combinationPriceReductionId);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects always give equal hash codes;
    // changing any field after the object is placed in a HashSet or used as a HashMap key changes
    // its hash, and the lookup no longer finds it.
    return Objects.hash(
        id,
        transactionSubType,
        subTypeId,
        subTypeDescription,
        createdDateTime,
        status,
        statusDescription,
        statusDateTime,
        sportsbookReference,
        cashoutEligible,
        externalFreeBet,
        lineId,
        unitStake,
        placeUnitStake,
        totalStake,
        returns,
        potentialReturns,
        returnsAndRewards,
        potentialReturnsAndRewards,
        totalPrice,
        outcomes,
        subBets,
        potentialRewards,
        rewards,
        teaserId,
        originId,
        combinationPriceReductionId);
  }

  @Override
  public String toString() {
    // Builds a multi-line block with one "name: value" line per field, each indented four spaces,
    // closed by a brace; nested objects go through toIndentedString so their own lines stay inside
    // the block.
    StringBuilder sb = new StringBuilder();
    sb.append("class BetTransaction {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    transactionSubType: ").append(toIndentedString(transactionSubType)).append("\n");
    sb.append("    subTypeId: ").append(toIndentedString(subTypeId)).append("\n");
    sb.append("    subTypeDescription: ").append(toIndentedString(subTypeDescription)).append("\n");
    sb.append("    createdDateTime: ").append(toIndentedString(createdDateTime)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    statusDescription: ").append(toIndentedString(statusDescription)).append("\n");
    sb.append("    statusDateTime: ").append(toIndentedString(statusDateTime)).append("\n");
    sb.append("    sportsbookReference: ")
        .append(toIndentedString(sportsbookReference))
        .append("\n");
    sb.append("    cashoutEligible: ").append(toIndentedString(cashoutEligible)).append("\n");
    sb.append("    externalFreeBet: ").append(toIndentedString(externalFreeBet)).append("\n");
    sb.append("    lineId: ").append(toIndentedString(lineId)).append("\n");
    sb.append("    unitStake: ").append(toIndentedString(unitStake)).append("\n");
    sb.append("    placeUnitStake: ").append(toIndentedString(placeUnitStake)).append("\n");
    sb.append("    totalStake: ").append(toIndentedString(totalStake)).append("\n");
    sb.append("    returns: ").append(toIndentedString(returns)).append("\n");
    sb.append("    potentialReturns: ").append(toIndentedString(potentialReturns)).append("\n");
    sb.append("    returnsAndRewards: ").append(toIndentedString(returnsAndRewards)).append("\n");
    sb.append("    potentialReturnsAndRewards: ")
        .append(toIndentedString(potentialReturnsAndRewards))
        .append("\n");
    sb.append("    totalPrice: ").append(toIndentedString(totalPrice)).append("\n");
    sb.append("    outcomes: ").append(toIndentedString(outcomes)).append("\n");
    sb.append("    subBets: ").append(toIndentedString(subBets)).append("\n");
    sb.append("    potentialRewards: ").append(toIndentedString(potentialRewards)).append("\n");
    sb.append("    rewards: ").append(toIndentedString(rewards)).append("\n");
    sb.append("    teaserId: ").append(toIndentedString(teaserId)).append("\n");
    sb.append("    originId: ").append(toIndentedString(originId)).append("\n");
    sb.append("    combinationPriceReductionId: ")
        .append(toIndentedString(combinationPriceReductionId))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text "null" for an absent value, so every field line prints even when the JSON
    // lacked that key.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so a nested object's lines line up under its field
    // name: "class BetSubBet {\n    id: 1\n}" becomes "class BetSubBet {\n        id: 1\n    }"
    // inside this block.
    return o.toString().replace("\n", "\n    ");
  }
}
