/*
 * Holds one bet entry of a bet slip as plain data that Gson fills from JSON and writes back to
 * JSON. Each field is bound to a JSON key through @SerializedName, and each field has three kinds
 * of access: a chainable setter that returns the same object, a getter, and a void setter. The two
 * list fields also get an add-item method that creates the list on first use. equals and hashCode
 * compare every field by value, and toString prints one field per line, indenting nested objects
 * so that they nest visibly. The type keeps no shared state and needs no particular call order;
 * any field may be null at any time.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gson builds instances through the implicit no-argument constructor and then assigns the
 * annotated fields by reflection, so no setter runs during parsing. A JSON key that is missing
 * from the payload leaves its field at the null set by its initializer.
 */
public class GetBetSlipBetDatas {
  @SerializedName("outcomeId")
  private Long outcomeId = null;

  @SerializedName("outcomeDescription")
  private String outcomeDescription = null;

  /**
   * Because the element type is Object, Gson picks element classes from the JSON itself: objects
   * become maps, arrays become lists, strings become String and numbers become Double. Code
   * reading this list must check each element's type before casting.
   */
  @SerializedName("eventPaths")
  private List<Object> eventPaths = null;

  @SerializedName("eventId")
  private Long eventId = null;

  @SerializedName("eventTypeId")
  private Long eventTypeId = null;

  /**
   * LocalDate carries only a year, month and day. Whatever Gson is configured to do for this type
   * decides how the JSON value is read into it.
   */
  @SerializedName("eventStartDateTime")
  private LocalDate eventStartDateTime = null;

  @SerializedName("eventDescription")
  private String eventDescription = null;

  @SerializedName("eventNote")
  private String eventNote = null;

  @SerializedName("homeOpponentId")
  private Long homeOpponentId = null;

  @SerializedName("homeOpponentDescription")
  private String homeOpponentDescription = null;

  @SerializedName("homeOpponentRotationNumber")
  private Long homeOpponentRotationNumber = null;

  @SerializedName("awayOpponentId")
  private Long awayOpponentId = null;

  @SerializedName("awayOpponentDescription")
  private String awayOpponentDescription = null;

  @SerializedName("awayOpponentRotationNumber")
  private Long awayOpponentRotationNumber = null;

  @SerializedName("marketId")
  private Long marketId = null;

  @SerializedName("marketDescription")
  private String marketDescription = null;

  @SerializedName("marketTypeId")
  private Long marketTypeId = null;

  @SerializedName("marketTypeDescription")
  private String marketTypeDescription = null;

  @SerializedName("marketCutoffDateTime")
  private LocalDate marketCutoffDateTime = null;

  @SerializedName("periodId")
  private Long periodId = null;

  @SerializedName("periodDescription")
  private String periodDescription = null;

  @SerializedName("lineId")
  private Long lineId = null;

  /**
   * BigDecimal holds the price as an exact decimal, so a value such as 1.85 does not turn into a
   * nearby binary fraction. Its scale is kept as well, and that matters for equals below.
   */
  @SerializedName("decimalPrice")
  private BigDecimal decimalPrice = null;

  @SerializedName("formattedPrice")
  private String formattedPrice = null;

  /**
   * Declared as Object, so Gson stores whatever JSON shape arrives: a map for an object, a Double
   * for a number, a String for text or a Boolean. The result has no fixed class.
   */
  @SerializedName("outcomeResult")
  private Object outcomeResult = null;

  @SerializedName("outcomeResultDescription")
  private String outcomeResultDescription = null;

  /**
   * A boxed Boolean with three states: true, false, or null when the key was absent. Callers must
   * not treat null as false unless they decide to.
   */
  @SerializedName("outcomeSettled")
  private Boolean outcomeSettled = null;

  @SerializedName("outcomeVoidReasonId")
  private Long outcomeVoidReasonId = null;

  @SerializedName("outcomeVoidReasonDescription")
  private String outcomeVoidReasonDescription = null;

  /**
   * The list stays null until JSON supplies it or a caller sets it or adds to it. An empty JSON
   * array gives an empty list, which differs from null in equals.
   */
  @SerializedName("winningOutcomeDescriptions")
  private List<String> winningOutcomeDescriptions = null;

  @SerializedName("pointsAdjustment")
  private Object pointsAdjustment = null;

  /**
   * Boxed Integer, unlike the Long ids above, so a JSON number beyond the int range cannot be held
   * here. null means the key was absent, not zero.
   */
  @SerializedName("programmeTemplateIndex")
  private Integer programmeTemplateIndex = null;

  @SerializedName("programmeId")
  private Long programmeId = null;

  @SerializedName("objectIndex")
  private Integer objectIndex = null;

  @SerializedName("marketTypePeriodIndex")
  private Integer marketTypePeriodIndex = null;

  @SerializedName("outcomeIndex")
  private Integer outcomeIndex = null;

  @SerializedName("priceOrCutOffTimeChangedAfterOfficialVersion")
  private Boolean priceOrCutOffTimeChangedAfterOfficialVersion = null;

  @SerializedName("placeTermsDescription")
  private String placeTermsDescription = null;

  @SerializedName("outcomeDescriptionNoSpread")
  private String outcomeDescriptionNoSpread = null;

  @SerializedName("formattedSpread")
  private String formattedSpread = null;

  /**
   * Like decimalPrice, this is an exact decimal whose scale is kept. A negative value is stored as
   * given; nothing here checks its sign or range.
   */
  @SerializedName("spread")
  private BigDecimal spread = null;

  @SerializedName("spread2")
  private BigDecimal spread2 = null;

  @SerializedName("handicapValue")
  private BigDecimal handicapValue = null;

  /**
   * The JSON key is "isBanker". The accessors keep that name as written: isIsBanker reads it and
   * setIsBanker writes it.
   */
  @SerializedName("isBanker")
  private Boolean isBanker = null;

  /**
   * A nested object that Gson fills the same way as this one. Its own equals, hashCode and
   * toString are called when this object is compared, hashed or printed.
   */
  @SerializedName("condition")
  private GetBetSlipCondition condition = null;

  @SerializedName("outcomeLabel")
  private String outcomeLabel = null;

  @SerializedName("isConditionalBet")
  private Boolean isConditionalBet = null;

  /**
   * Chainable form of the setter. It assigns and returns this, so several fields can be set in one
   * expression, for example new GetBetSlipBetDatas().outcomeId(5L).eventId(7L) yields one object
   * with both ids set. The same pattern holds for every field below.
   */
  public GetBetSlipBetDatas outcomeId(Long outcomeId) {
    this.outcomeId = outcomeId;
    return this;
  }

   /**
   * Get outcomeId
   * @return outcomeId
  **/
  public Long getOutcomeId() {
    // Returns null when the JSON had no outcomeId or it was never set. Assigning the result to a
    // primitive long unboxes it and then throws NullPointerException.
    return outcomeId;
  }

  /**
   * Same effect as the chainable outcomeId(Long) but returns nothing, so it cannot be chained.
   * Either form may be used.
   */
  public void setOutcomeId(Long outcomeId) {
    this.outcomeId = outcomeId;
  }

  public GetBetSlipBetDatas outcomeDescription(String outcomeDescription) {
    this.outcomeDescription = outcomeDescription;
    return this;
  }

   /**
   * Get outcomeDescription
   * @return outcomeDescription
  **/
  public String getOutcomeDescription() {
    return outcomeDescription;
  }

  public void setOutcomeDescription(String outcomeDescription) {
    this.outcomeDescription = outcomeDescription;
  }

  /**
   * Stores the caller's list reference without copying it. Later changes the caller makes to that
   * list show up in this object, including in equals, hashCode and toString.
   */
  public GetBetSlipBetDatas eventPaths(List<Object> eventPaths) {
    this.eventPaths = eventPaths;
    return this;
  }

  /**
   * Creates an ArrayList the first time it is needed, so adding works even when the field is still
   * null. After that, items go into whatever list is stored. If that list came from setEventPaths
   * or eventPaths and cannot be changed, add throws UnsupportedOperationException. Null items are
   * accepted and stored.
   */
  public GetBetSlipBetDatas addEventPathsItem(Object eventPathsItem) {
    if (this.eventPaths == null) {
      this.eventPaths = new ArrayList<Object>();
    }
    this.eventPaths.add(eventPathsItem);
    return this;
  }

   /**
   * Get eventPaths
   * @return eventPaths
  **/
  public List<Object> getEventPaths() {
    // Returns the stored list itself, not a copy. Adding to or clearing the returned list changes
    // this object directly.
    return eventPaths;
  }

  public void setEventPaths(List<Object> eventPaths) {
    this.eventPaths = eventPaths;
  }

  public GetBetSlipBetDatas eventId(Long eventId) {
    this.eventId = eventId;
    return this;
  }

   /**
   * Get eventId
   * @return eventId
  **/
  public Long getEventId() {
    return eventId;
  }

  public void setEventId(Long eventId) {
    this.eventId = eventId;
  }

  public GetBetSlipBetDatas eventTypeId(Long eventTypeId) {
    this.eventTypeId = eventTypeId;
    return this;
  }

   /**
   * Get eventTypeId
   * @return eventTypeId
  **/
  public Long getEventTypeId() {
    return eventTypeId;
  }

  public void setEventTypeId(Long eventTypeId) {
    this.eventTypeId = eventTypeId;
  }

  /**
   * Takes a date only. Any time of day the caller has must be dropped before calling, because
   * LocalDate cannot carry it.
   */
  public GetBetSlipBetDatas eventStartDateTime(LocalDate eventStartDateTime) {
    this.eventStartDateTime = eventStartDateTime;
    return this;
  }

   /**
   * Get eventStartDateTime
   * @return eventStartDateTime
  **/
  public LocalDate getEventStartDateTime() {
    return eventStartDateTime;
  }

  public void setEventStartDateTime(LocalDate eventStartDateTime) {
    this.eventStartDateTime = eventStartDateTime;
  }

  public GetBetSlipBetDatas eventDescription(String eventDescription) {
    this.eventDescription = eventDescription;
    return this;
  }

   /**
   * Get eventDescription
   * @return eventDescription
  **/
  public String getEventDescription() {
    return eventDescription;
  }

  public void setEventDescription(String eventDescription) {
    this.eventDescription = eventDescription;
  }

  public GetBetSlipBetDatas eventNote(String eventNote) {
    this.eventNote = eventNote;
    return this;
  }

   /**
   * Get eventNote
   * @return eventNote
  **/
  public String getEventNote() {
    return eventNote;
  }

  public void setEventNote(String eventNote) {
    this.eventNote = eventNote;
  }

  public GetBetSlipBetDatas homeOpponentId(Long homeOpponentId) {
    this.homeOpponentId = homeOpponentId;
    return this;
  }

   /**
   * Get homeOpponentId
   * @return homeOpponentId
  **/
  public Long getHomeOpponentId() {
    return homeOpponentId;
  }

  public void setHomeOpponentId(Long homeOpponentId) {
    this.homeOpponentId = homeOpponentId;
  }

  public GetBetSlipBetDatas homeOpponentDescription(String homeOpponentDescription) {
    this.homeOpponentDescription = homeOpponentDescription;
    return this;
  }

   /**
   * Get homeOpponentDescription
   * @return homeOpponentDescription
  **/
  public String getHomeOpponentDescription() {
    return homeOpponentDescription;
  }

  public void setHomeOpponentDescription(String homeOpponentDescription) {
    this.homeOpponentDescription = homeOpponentDescription;
  }

  public GetBetSlipBetDatas homeOpponentRotationNumber(Long homeOpponentRotationNumber) {
    this.homeOpponentRotationNumber = homeOpponentRotationNumber;
    return this;
  }

   /**
   * Get homeOpponentRotationNumber
   * @return homeOpponentRotationNumber
  **/
  public Long getHomeOpponentRotationNumber() {
    return homeOpponentRotationNumber;
  }

  public void setHomeOpponentRotationNumber(Long homeOpponentRotationNumber) {
    this.homeOpponentRotationNumber = homeOpponentRotationNumber;
  }

  public GetBetSlipBetDatas awayOpponentId(Long awayOpponentId) {
    this.awayOpponentId = awayOpponentId;
    return this;
  }

   /**
   * Get awayOpponentId
   * @return awayOpponentId
  **/
  public Long getAwayOpponentId() {
    return awayOpponentId;
  }

  public void setAwayOpponentId(Long awayOpponentId) {
    this.awayOpponentId = awayOpponentId;
  }

  public GetBetSlipBetDatas awayOpponentDescription(String awayOpponentDescription) {
    this.awayOpponentDescription = awayOpponentDescription;
    return this;
  }

   /**
   * Get awayOpponentDescription
   * @return awayOpponentDescription
  **/
  public String getAwayOpponentDescription() {
    return awayOpponentDescription;
  }

  public void setAwayOpponentDescription(String awayOpponentDescription) {
    this.awayOpponentDescription = awayOpponentDescription;
  }

  public GetBetSlipBetDatas awayOpponentRotationNumber(Long awayOpponentRotationNumber) {
    this.awayOpponentRotationNumber = awayOpponentRotationNumber;
    return this;
  }

   /**
   * Get awayOpponentRotationNumber
   * @return awayOpponentRotationNumber
  **/
  public Long getAwayOpponentRotationNumber() {
    return awayOpponentRotationNumber;
  }

  public void setAwayOpponentRotationNumber(Long awayOpponentRotationNumber) {
    this.awayOpponentRotationNumber = awayOpponentRotationNumber;
  }

  public GetBetSlipBetDatas marketId(Long marketId) {
    this.marketId = marketId;
    return this;
  }

   /**
   * Get marketId
   * @return marketId
  **/
  public Long getMarketId() {
    return marketId;
  }

  public void setMarketId(Long marketId) {
    this.marketId = marketId;
  }

  public GetBetSlipBetDatas marketDescription(String marketDescription) {
    this.marketDescription = marketDescription;
    return this;
  }

   /**
   * Get marketDescription
   * @return marketDescription
  **/
  public String getMarketDescription() {
    return marketDescription;
  }

  public void setMarketDescription(String marketDescription) {
    this.marketDescription = marketDescription;
  }

  public GetBetSlipBetDatas marketTypeId(Long marketTypeId) {
    this.marketTypeId = marketTypeId;
    return this;
  }

   /**
   * Get marketTypeId
   * @return marketTypeId
  **/
  public Long getMarketTypeId() {
    return marketTypeId;
  }

  public void setMarketTypeId(Long marketTypeId) {
    this.marketTypeId = marketTypeId;
  }

  public GetBetSlipBetDatas marketTypeDescription(String marketTypeDescription) {
    this.marketTypeDescription = marketTypeDescription;
    return this;
  }

   /**
   * Get marketTypeDescription
   * @return marketTypeDescription
  **/
  public String getMarketTypeDescription() {
    return marketTypeDescription;
  }

  public void setMarketTypeDescription(String marketTypeDescription) {
    this.marketTypeDescription = marketTypeDescription;
  }

  /**
   * Stored as a LocalDate like eventStartDateTime, so two cutoffs on the same day compare equal
   * regardless of time.
   */
  public GetBetSlipBetDatas marketCutoffDateTime(LocalDate marketCutoffDateTime) {
    this.marketCutoffDateTime = marketCutoffDateTime;
    return this;
  }

   /**
   * Get marketCutoffDateTime
   * @return marketCutoffDateTime
  **/
  public LocalDate getMarketCutoffDateTime() {
    return marketCutoffDateTime;
  }

  public void setMarketCutoffDateTime(LocalDate marketCutoffDateTime) {
    this.marketCutoffDateTime = marketCutoffDateTime;
  }

  public GetBetSlipBetDatas periodId(Long periodId) {
    this.periodId = periodId;
    return this;
  }

   /**
   * Get periodId
   * @return periodId
  **/
  public Long getPeriodId() {
    return periodId;
  }

  public void setPeriodId(Long periodId) {
    this.periodId = periodId;
  }

  public GetBetSlipBetDatas periodDescription(String periodDescription) {
    this.periodDescription = periodDescription;
    return this;
  }

   /**
   * Get periodDescription
   * @return periodDescription
  **/
  public String getPeriodDescription() {
    return periodDescription;
  }

  public void setPeriodDescription(String periodDescription) {
    this.periodDescription = periodDescription;
  }

  public GetBetSlipBetDatas lineId(Long lineId) {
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
   * Build the argument from text, as in new BigDecimal("1.85"). new BigDecimal(1.85) captures the
   * double's binary value, which is not exactly 1.85, and such a value would then fail equals
   * against a parsed price.
   */
  public GetBetSlipBetDatas decimalPrice(BigDecimal decimalPrice) {
    this.decimalPrice = decimalPrice;
    return this;
  }

   /**
   * Get decimalPrice
   * @return decimalPrice
  **/
  public BigDecimal getDecimalPrice() {
    return decimalPrice;
  }

  public void setDecimalPrice(BigDecimal decimalPrice) {
    this.decimalPrice = decimalPrice;
  }

  public GetBetSlipBetDatas formattedPrice(String formattedPrice) {
    this.formattedPrice = formattedPrice;
    return this;
  }

   /**
   * Get formattedPrice
   * @return formattedPrice
  **/
  public String getFormattedPrice() {
    return formattedPrice;
  }

  public void setFormattedPrice(String formattedPrice) {
    this.formattedPrice = formattedPrice;
  }

  public GetBetSlipBetDatas outcomeResult(Object outcomeResult) {
    this.outcomeResult = outcomeResult;
    return this;
  }

   /**
   * Get outcomeResult
   * @return outcomeResult
  **/
  public Object getOutcomeResult() {
    // Callers get a plain Object whose class depends on the JSON shape. They must test it with
    // instanceof before casting, or a ClassCastException follows.
    return outcomeResult;
  }

  public void setOutcomeResult(Object outcomeResult) {
    this.outcomeResult = outcomeResult;
  }

  public GetBetSlipBetDatas outcomeResultDescription(String outcomeResultDescription) {
    this.outcomeResultDescription = outcomeResultDescription;
    return this;
  }

   /**
   * Get outcomeResultDescription
   * @return outcomeResultDescription
  **/
  public String getOutcomeResultDescription() {
    return outcomeResultDescription;
  }

  public void setOutcomeResultDescription(String outcomeResultDescription) {
    this.outcomeResultDescription = outcomeResultDescription;
  }

  /**
   * Passing null clears the flag back to the same state as an absent JSON key, which is distinct
   * from false.
   */
  public GetBetSlipBetDatas outcomeSettled(Boolean outcomeSettled) {
    this.outcomeSettled = outcomeSettled;
    return this;
  }

   /**
   * Get outcomeSettled
   * @return outcomeSettled
  **/
  public Boolean isOutcomeSettled() {
    // Returns the boxed Boolean. Using it directly in a condition, as in if
    // (b.isOutcomeSettled()), unboxes it and throws NullPointerException when the value is null,
    // so compare with Boolean.TRUE.equals(...) instead.
    return outcomeSettled;
  }

  public void setOutcomeSettled(Boolean outcomeSettled) {
    this.outcomeSettled = outcomeSettled;
  }

  public GetBetSlipBetDatas outcomeVoidReasonId(Long outcomeVoidReasonId) {
    this.outcomeVoidReasonId = outcomeVoidReasonId;
    return this;
  }

   /**
   * Get outcomeVoidReasonId
   * @return outcomeVoidReasonId
  **/
  public Long getOutcomeVoidReasonId() {
    return outcomeVoidReasonId;
  }

  public void setOutcomeVoidReasonId(Long outcomeVoidReasonId) {
    this.outcomeVoidReasonId = outcomeVoidReasonId;
  }

  public GetBetSlipBetDatas outcomeVoidReasonDescription(String outcomeVoidReasonDescription) {
    this.outcomeVoidReasonDescription = outcomeVoidReasonDescription;
    return this;
  }

   /**
   * Get outcomeVoidReasonDescription
   * @return outcomeVoidReasonDescription
  **/
  public String getOutcomeVoidReasonDescription() {
    return outcomeVoidReasonDescription;
  }

  public void setOutcomeVoidReasonDescription(String outcomeVoidReasonDescription) {
    this.outcomeVoidReasonDescription = outcomeVoidReasonDescription;
  }

  /**
   * Stores the given list as is. A list built with List.of or Arrays.asList will later make
   * addWinningOutcomeDescriptionsItem throw, because add is not supported on it.
   */
  public GetBetSlipBetDatas winningOutcomeDescriptions(List<String> winningOutcomeDescriptions) {
    this.winningOutcomeDescriptions = winningOutcomeDescriptions;
    return this;
  }

  /**
   * Lazily creates an ArrayList the same way addEventPathsItem does. Calling it twice with "A" and
   * then "B" on a fresh object leaves the list ["A", "B"], in insertion order.
   */
  public GetBetSlipBetDatas addWinningOutcomeDescriptionsItem(String winningOutcomeDescriptionsItem) {
    if (this.winningOutcomeDescriptions == null) {
      this.winningOutcomeDescriptions = new ArrayList<String>();
    }
    this.winningOutcomeDescriptions.add(winningOutcomeDescriptionsItem);
    return this;
  }

   /**
   * Get winningOutcomeDescriptions
   * @return winningOutcomeDescriptions
  **/
  public List<String> getWinningOutcomeDescriptions() {
    // Returns the stored list itself, so changes made through it alter this object and its hash
    // code.
    return winningOutcomeDescriptions;
  }

  public void setWinningOutcomeDescriptions(List<String> winningOutcomeDescriptions) {
    this.winningOutcomeDescriptions = winningOutcomeDescriptions;
  }

  public GetBetSlipBetDatas pointsAdjustment(Object pointsAdjustment) {
    this.pointsAdjustment = pointsAdjustment;
    return this;
  }

   /**
   * Get pointsAdjustment
   * @return pointsAdjustment
  **/
  public Object getPointsAdjustment() {
    // Like outcomeResult, the value is untyped, and its runtime class follows the JSON that was
    // parsed.
    return pointsAdjustment;
  }

  public void setPointsAdjustment(Object pointsAdjustment) {
    this.pointsAdjustment = pointsAdjustment;
  }

  public GetBetSlipBetDatas programmeTemplateIndex(Integer programmeTemplateIndex) {
    this.programmeTemplateIndex = programmeTemplateIndex;
    return this;
  }

   /**
   * Get programmeTemplateIndex
   * @return programmeTemplateIndex
  **/
  public Integer getProgrammeTemplateIndex() {
    return programmeTemplateIndex;
  }

  public void setProgrammeTemplateIndex(Integer programmeTemplateIndex) {
    this.programmeTemplateIndex = programmeTemplateIndex;
  }

  public GetBetSlipBetDatas programmeId(Long programmeId) {
    this.programmeId = programmeId;
    return this;
  }

   /**
   * Get programmeId
   * @return programmeId
  **/
  public Long getProgrammeId() {
    return programmeId;
  }

  public void setProgrammeId(Long programmeId) {
    this.programmeId = programmeId;
  }

  public GetBetSlipBetDatas objectIndex(Integer objectIndex) {
    this.objectIndex = objectIndex;
    return this;
  }

   /**
   * Get objectIndex
   * @return objectIndex
  **/
  public Integer getObjectIndex() {
    return objectIndex;
  }

  public void setObjectIndex(Integer objectIndex) {
    this.objectIndex = objectIndex;
  }

  public GetBetSlipBetDatas marketTypePeriodIndex(Integer marketTypePeriodIndex) {
    this.marketTypePeriodIndex = marketTypePeriodIndex;
    return this;
  }

   /**
   * Get marketTypePeriodIndex
   * @return marketTypePeriodIndex
  **/
  public Integer getMarketTypePeriodIndex() {
    return marketTypePeriodIndex;
  }

  public void setMarketTypePeriodIndex(Integer marketTypePeriodIndex) {
    this.marketTypePeriodIndex = marketTypePeriodIndex;
  }

  public GetBetSlipBetDatas outcomeIndex(Integer outcomeIndex) {
    this.outcomeIndex = outcomeIndex;
    return this;
  }

   /**
   * Get outcomeIndex
   * @return outcomeIndex
  **/
  public Integer getOutcomeIndex() {
    return outcomeIndex;
  }

  public void setOutcomeIndex(Integer outcomeIndex) {
    this.outcomeIndex = outcomeIndex;
  }

  /**
   * Very long name kept as written; the JSON key is the same string.
   */
  public GetBetSlipBetDatas priceOrCutOffTimeChangedAfterOfficialVersion(Boolean priceOrCutOffTimeChangedAfterOfficialVersion) {
    this.priceOrCutOffTimeChangedAfterOfficialVersion = priceOrCutOffTimeChangedAfterOfficialVersion;
    return this;
  }

   /**
   * Get priceOrCutOffTimeChangedAfterOfficialVersion
   * @return priceOrCutOffTimeChangedAfterOfficialVersion
  **/
  public Boolean isPriceOrCutOffTimeChangedAfterOfficialVersion() {
    // Returns null, true or false. The same unboxing caution as for isOutcomeSettled applies.
    return priceOrCutOffTimeChangedAfterOfficialVersion;
  }

  public void setPriceOrCutOffTimeChangedAfterOfficialVersion(Boolean priceOrCutOffTimeChangedAfterOfficialVersion) {
    this.priceOrCutOffTimeChangedAfterOfficialVersion = priceOrCutOffTimeChangedAfterOfficialVersion;
  }

  public GetBetSlipBetDatas placeTermsDescription(String placeTermsDescription) {
    this.placeTermsDescription = placeTermsDescription;
    return this;
  }

   /**
   * Get placeTermsDescription
   * @return placeTermsDescription
  **/
  public String getPlaceTermsDescription() {
    return placeTermsDescription;
  }

  public void setPlaceTermsDescription(String placeTermsDescription) {
    this.placeTermsDescription = placeTermsDescription;
  }

  public GetBetSlipBetDatas outcomeDescriptionNoSpread(String outcomeDescriptionNoSpread) {
    this.outcomeDescriptionNoSpread = outcomeDescriptionNoSpread;
    return this;
  }

   /**
   * Get outcomeDescriptionNoSpread
   * @return outcomeDescriptionNoSpread
  **/
  public String getOutcomeDescriptionNoSpread() {
    return outcomeDescriptionNoSpread;
  }

  public void setOutcomeDescriptionNoSpread(String outcomeDescriptionNoSpread) {
    this.outcomeDescriptionNoSpread = outcomeDescriptionNoSpread;
  }

  public GetBetSlipBetDatas formattedSpread(String formattedSpread) {
    this.formattedSpread = formattedSpread;
    return this;
  }

   /**
   * Get formattedSpread
   * @return formattedSpread
  **/
  public String getFormattedSpread() {
    return formattedSpread;
  }

  public void setFormattedSpread(String formattedSpread) {
    this.formattedSpread = formattedSpread;
  }

  /**
   * Stores the BigDecimal reference. BigDecimal cannot be changed after creation, so sharing it
   * with the caller has no side effects.
   */
  public GetBetSlipBetDatas spread(BigDecimal spread) {
    this.spread = spread;
    return this;
  }

   /**
   * Get spread
   * @return spread
  **/
  public BigDecimal getSpread() {
    return spread;
  }

  public void setSpread(BigDecimal spread) {
    this.spread = spread;
  }

  public GetBetSlipBetDatas spread2(BigDecimal spread2) {
    this.spread2 = spread2;
    return this;
  }

   /**
   * Get spread2
   * @return spread2
  **/
  public BigDecimal getSpread2() {
    return spread2;
  }

  public void setSpread2(BigDecimal spread2) {
    this.spread2 = spread2;
  }

  public GetBetSlipBetDatas handicapValue(BigDecimal handicapValue) {
    this.handicapValue = handicapValue;
    return this;
  }

   /**
   * Get handicapValue
   * @return handicapValue
  **/
  public BigDecimal getHandicapValue() {
    return handicapValue;
  }

  public void setHandicapValue(BigDecimal handicapValue) {
    this.handicapValue = handicapValue;
  }

  public GetBetSlipBetDatas isBanker(Boolean isBanker) {
    this.isBanker = isBanker;
    return this;
  }

   /**
   * Get isBanker
   * @return isBanker
  **/
  public Boolean isIsBanker() {
    // Boolean getter named with a doubled prefix because the field itself begins with "is". Null
    // unboxing throws, as with the other Boolean getters.
    return isBanker;
  }

  public void setIsBanker(Boolean isBanker) {
    this.isBanker = isBanker;
  }

  /**
   * Stores the nested object by reference. Changing that object afterwards changes what this
   * object's equals, hashCode and toString see.
   */
  public GetBetSlipBetDatas condition(GetBetSlipCondition condition) {
    this.condition = condition;
    return this;
  }

   /**
   * Get condition
   * @return condition
  **/
  public GetBetSlipCondition getCondition() {
    return condition;
  }

  public void setCondition(GetBetSlipCondition condition) {
    this.condition = condition;
  }

  public GetBetSlipBetDatas outcomeLabel(String outcomeLabel) {
    this.outcomeLabel = outcomeLabel;
    return this;
  }

   /**
   * Get outcomeLabel
   * @return outcomeLabel
  **/
  public String getOutcomeLabel() {
    return outcomeLabel;
  }

  public void setOutcomeLabel(String outcomeLabel) {
    this.outcomeLabel = outcomeLabel;
  }

  public GetBetSlipBetDatas isConditionalBet(Boolean isConditionalBet) {
    this.isConditionalBet = isConditionalBet;
    return this;
  }

   /**
   * Get isConditionalBet
   * @return isConditionalBet
  **/
  public Boolean isIsConditionalBet() {
    // Same tri-state Boolean behaviour as isIsBanker: null, true or false.
    return isConditionalBet;
  }

  public void setIsConditionalBet(Boolean isConditionalBet) {
    this.isConditionalBet = isConditionalBet;
  }


  /**
   * Two instances are equal only when every field is equal by Objects.equals. Two freshly built
   * objects with all fields null are therefore equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Fast path for comparing an object with itself, which skips the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Null gives false. The exact-class test means that an instance of any subclass never equals
    // an instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the class check above has passed.
    GetBetSlipBetDatas getBetSlipBetDatas = (GetBetSlipBetDatas) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal. BigDecimal
    // fields compare scale too, so a decimalPrice of 1.5 does not equal one of 1.50. Lists compare
    // element by element in order, so ["A","B"] differs from ["B","A"]. The untyped fields rely on
    // their runtime class's equals; for example, a Double 2.0 is not equal to a Long 2.
    return Objects.equals(this.outcomeId, getBetSlipBetDatas.outcomeId) &&
        Objects.equals(this.outcomeDescription, getBetSlipBetDatas.outcomeDescription) &&
        Objects.equals(this.eventPaths, getBetSlipBetDatas.eventPaths) &&
        Objects.equals(this.eventId, getBetSlipBetDatas.eventId) &&
        Objects.equals(this.eventTypeId, getBetSlipBetDatas.eventTypeId) &&
        Objects.equals(this.eventStartDateTime, getBetSlipBetDatas.eventStartDateTime) &&
        Objects.equals(this.eventDescription, getBetSlipBetDatas.eventDescription) &&
        Objects.equals(this.eventNote, getBetSlipBetDatas.eventNote) &&
        Objects.equals(this.homeOpponentId, getBetSlipBetDatas.homeOpponentId) &&
        Objects.equals(this.homeOpponentDescription, getBetSlipBetDatas.homeOpponentDescription) &&
        Objects.equals(this.homeOpponentRotationNumber, getBetSlipBetDatas.homeOpponentRotationNumber) &&
        Objects.equals(this.awayOpponentId, getBetSlipBetDatas.awayOpponentId) &&
        Objects.equals(this.awayOpponentDescription, getBetSlipBetDatas.awayOpponentDescription) &&
        Objects.equals(this.awayOpponentRotationNumber, getBetSlipBetDatas.awayOpponentRotationNumber) &&
        Objects.equals(this.marketId, getBetSlipBetDatas.marketId) &&
        Objects.equals(this.marketDescription, getBetSlipBetDatas.marketDescription) &&
        Objects.equals(this.marketTypeId, getBetSlipBetDatas.marketTypeId) &&
        Objects.equals(this.marketTypeDescription, getBetSlipBetDatas.marketTypeDescription) &&
        Objects.equals(this.marketCutoffDateTime, getBetSlipBetDatas.marketCutoffDateTime) &&
        Objects.equals(this.periodId, getBetSlipBetDatas.periodId) &&
        Objects.equals(this.periodDescription, getBetSlipBetDatas.periodDescription) &&
        Objects.equals(this.lineId, getBetSlipBetDatas.lineId) &&
        Objects.equals(this.decimalPrice, getBetSlipBetDatas.decimalPrice) &&
        Objects.equals(this.formattedPrice, getBetSlipBetDatas.formattedPrice) &&
        Objects.equals(this.outcomeResult, getBetSlipBetDatas.outcomeResult) &&
        Objects.equals(this.outcomeResultDescription, getBetSlipBetDatas.outcomeResultDescription) &&
        Objects.equals(this.outcomeSettled, getBetSlipBetDatas.outcomeSettled) &&
        Objects.equals(this.outcomeVoidReasonId, getBetSlipBetDatas.outcomeVoidReasonId) &&
        Objects.equals(this.outcomeVoidReasonDescription, getBetSlipBetDatas.outcomeVoidReasonDescription) &&
        Objects.equals(this.winningOutcomeDescriptions, getBetSlipBetDatas.winningOutcomeDescriptions) &&
        Objects.equals(this.pointsAdjustment, getBetSlipBetDatas.pointsAdjustment) &&
        Objects.equals(this.programmeTemplateIndex, getBetSlipBetDatas.programmeTemplateIndex) &&
        Objects.equals(this.programmeId, getBetSlipBetDatas.programmeId) &&
        Objects.equals(this.objectIndex, getBetSlipBetDatas.objectIndex) &&
        Objects.equals(this.marketTypePeriodIndex, getBetSlipBetDatas.marketTypePeriodIndex) &&
        Objects.equals(this.outcomeIndex, getBetSlipBetDatas.outcomeIndex) &&
        Objects.equals(this.priceOrCutOffTimeChangedAfterOfficialVersion, getBetSlipBetDatas.priceOrCutOffTimeChangedAfterOfficialVersion) &&
        Objects.equals(this.placeTermsDescription, getBetSlipBetDatas.placeTermsDescription) &&
        Objects.equals(this.outcomeDescriptionNoSpread, getBetSlipBetDatas.outcomeDescriptionNoSpread) &&
        Objects.equals(this.formattedSpread, getBetSlipBetDatas.formattedSpread) &&
        Objects.equals(this.spread, getBetSlipBetDatas.spread) &&
        Objects.equals(this.spread2, getBetSlipBetDatas.spread2) &&
        Objects.equals(this.handicapValue, getBetSlipBetDatas.handicapValue) &&
        Objects.equals(this.isBanker, getBetSlipBetDatas.isBanker) &&
        Objects.equals(this.condition, getBetSlipBetDatas.condition) &&
        Objects.equals(this.outcomeLabel, getBetSlipBetDatas.outcomeLabel) &&
        Objects.equals(this.isConditionalBet, getBetSlipBetDatas.isConditionalBet);
  }

  /**
   * Built from the same fields as equals, so equal objects get equal hash codes. Any field added
   * to one method must be added to the other to keep that contract.
   */
  @Override
  public int hashCode() {
    // Objects.hash combines the arguments in order, and a null argument contributes 0. Because the
    // fields are mutable, changing one after the object has gone into a HashSet or HashMap key
    // changes its hash, and the entry can no longer be found.
    return Objects.hash(outcomeId, outcomeDescription, eventPaths, eventId, eventTypeId, eventStartDateTime, eventDescription, eventNote, homeOpponentId, homeOpponentDescription, homeOpponentRotationNumber, awayOpponentId, awayOpponentDescription, awayOpponentRotationNumber, marketId, marketDescription, marketTypeId, marketTypeDescription, marketCutoffDateTime, periodId, periodDescription, lineId, decimalPrice, formattedPrice, outcomeResult, outcomeResultDescription, outcomeSettled, outcomeVoidReasonId, outcomeVoidReasonDescription, winningOutcomeDescriptions, pointsAdjustment, programmeTemplateIndex, programmeId, objectIndex, marketTypePeriodIndex, outcomeIndex, priceOrCutOffTimeChangedAfterOfficialVersion, placeTermsDescription, outcomeDescriptionNoSpread, formattedSpread, spread, spread2, handicapValue, isBanker, condition, outcomeLabel, isConditionalBet);
  }


  /**
   * Produces a readable multi-line dump, mainly for logs and assertion messages. Its format is not
   * JSON and cannot be parsed back by Gson.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header line names the class, and the closing brace is added at the end, so nested dumps
    // read as blocks.
    sb.append("class GetBetSlipBetDatas {\n");
    
    // Each field takes one line: four spaces, the field name, a colon, then the value passed
    // through toIndentedString. A field holding 42 prints as "    outcomeId: 42".
    sb.append("    outcomeId: ").append(toIndentedString(outcomeId)).append("\n");
    sb.append("    outcomeDescription: ").append(toIndentedString(outcomeDescription)).append("\n");
    // A list prints through its own toString, for example [x, y]. An element whose text spans
    // several lines is re-indented by toIndentedString like any other value.
    sb.append("    eventPaths: ").append(toIndentedString(eventPaths)).append("\n");
    sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
    sb.append("    eventTypeId: ").append(toIndentedString(eventTypeId)).append("\n");
    sb.append("    eventStartDateTime: ").append(toIndentedString(eventStartDateTime)).append("\n");
    sb.append("    eventDescription: ").append(toIndentedString(eventDescription)).append("\n");
    sb.append("    eventNote: ").append(toIndentedString(eventNote)).append("\n");
    sb.append("    homeOpponentId: ").append(toIndentedString(homeOpponentId)).append("\n");
    sb.append("    homeOpponentDescription: ").append(toIndentedString(homeOpponentDescription)).append("\n");
    sb.append("    homeOpponentRotationNumber: ").append(toIndentedString(homeOpponentRotationNumber)).append("\n");
    sb.append("    awayOpponentId: ").append(toIndentedString(awayOpponentId)).append("\n");
    sb.append("    awayOpponentDescription: ").append(toIndentedString(awayOpponentDescription)).append("\n");
    sb.append("    awayOpponentRotationNumber: ").append(toIndentedString(awayOpponentRotationNumber)).append("\n");
    sb.append("    marketId: ").append(toIndentedString(marketId)).append("\n");
    sb.append("    marketDescription: ").append(toIndentedString(marketDescription)).append("\n");
    sb.append("    marketTypeId: ").append(toIndentedString(marketTypeId)).append("\n");
    sb.append("    marketTypeDescription: ").append(toIndentedString(marketTypeDescription)).append("\n");
    sb.append("    marketCutoffDateTime: ").append(toIndentedString(marketCutoffDateTime)).append("\n");
    sb.append("    periodId: ").append(toIndentedString(periodId)).append("\n");
    sb.append("    periodDescription: ").append(toIndentedString(periodDescription)).append("\n");
    sb.append("    lineId: ").append(toIndentedString(lineId)).append("\n");
    sb.append("    decimalPrice: ").append(toIndentedString(decimalPrice)).append("\n");
    sb.append("    formattedPrice: ").append(toIndentedString(formattedPrice)).append("\n");
    sb.append("    outcomeResult: ").append(toIndentedString(outcomeResult)).append("\n");
    sb.append("    outcomeResultDescription: ").append(toIndentedString(outcomeResultDescription)).append("\n");
    sb.append("    outcomeSettled: ").append(toIndentedString(outcomeSettled)).append("\n");
    sb.append("    outcomeVoidReasonId: ").append(toIndentedString(outcomeVoidReasonId)).append("\n");
    sb.append("    outcomeVoidReasonDescription: ").append(toIndentedString(outcomeVoidReasonDescription)).append("\n");
    sb.append("    winningOutcomeDescriptions: ").append(toIndentedString(winningOutcomeDescriptions)).append("\n");
    sb.append("    pointsAdjustment: ").append(toIndentedString(pointsAdjustment)).append("\n");
    sb.append("    programmeTemplateIndex: ").append(toIndentedString(programmeTemplateIndex)).append("\n");
    sb.append("    programmeId: ").append(toIndentedString(programmeId)).append("\n");
    sb.append("    objectIndex: ").append(toIndentedString(objectIndex)).append("\n");
    sb.append("    marketTypePeriodIndex: ").append(toIndentedString(marketTypePeriodIndex)).append("\n");
    sb.append("    outcomeIndex: ").append(toIndentedString(outcomeIndex)).append("\n");
    sb.append("    priceOrCutOffTimeChangedAfterOfficialVersion: ").append(toIndentedString(priceOrCutOffTimeChangedAfterOfficialVersion)).append("\n");
    sb.append("    placeTermsDescription: ").append(toIndentedString(placeTermsDescription)).append("\n");
    sb.append("    outcomeDescriptionNoSpread: ").append(toIndentedString(outcomeDescriptionNoSpread)).append("\n");
    sb.append("    formattedSpread: ").append(toIndentedString(formattedSpread)).append("\n");
    sb.append("    spread: ").append(toIndentedString(spread)).append("\n");
    sb.append("    spread2: ").append(toIndentedString(spread2)).append("\n");
    sb.append("    handicapValue: ").append(toIndentedString(handicapValue)).append("\n");
    sb.append("    isBanker: ").append(toIndentedString(isBanker)).append("\n");
    // The nested object's own multi-line text is indented one more level. A condition printing
    // "class C {\n    a: 1\n}" appears here as "class C {\n        a: 1\n    }", so its fields sit
    // under this line.
    sb.append("    condition: ").append(toIndentedString(condition)).append("\n");
    sb.append("    outcomeLabel: ").append(toIndentedString(outcomeLabel)).append("\n");
    sb.append("    isConditionalBet: ").append(toIndentedString(isConditionalBet)).append("\n");
    // No newline follows the closing brace. When this object is nested inside another dump, the
    // outer toIndentedString handles indentation of every line after the first.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null is printed as the text "null" rather than calling toString on it, which would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Every line break gains four spaces after it, while the first line is left as is because the
    // caller has already indented it. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
