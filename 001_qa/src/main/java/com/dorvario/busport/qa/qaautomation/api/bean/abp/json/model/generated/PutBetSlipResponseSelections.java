/*
 * Holds one selection entry of a bet slip response as a mutable value object whose fields Gson
 * maps to and from the JSON keys named in their @SerializedName annotations. Every field starts as
 * null, so a key missing from the JSON leaves null rather than a default. The boxed Long, Boolean
 * and BigDecimal types keep that absence distinct from zero or false. Fields are written through
 * plain setters or through fluent methods that return this for chaining. List fields can also grow
 * one element at a time through add methods that create the list on first use. equals, hashCode
 * and toString all cover the same thirty fields, and nested child outcomes take part through their
 * own methods.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PutBetSlipResponseSelections
 */

public class PutBetSlipResponseSelections {
  /**
   * Boxed Long, so a selection whose JSON lacks outcomeId keeps null; a caller unboxing it to a
   * primitive long must check for null first or get a NullPointerException.
   */
  @SerializedName("outcomeId")
  private Long outcomeId = null;

  /**
   * Tri-state flag: true, false, or null when the key is absent; its getter is isIsVoid, which
   * keeps the is prefix of the field name.
   */
  @SerializedName("isVoid")
  private Boolean isVoid = null;

  /**
   * Held independently of priceDecimal and priceFormatted; nothing in this class checks that the
   * three describe the same price.
   */
  @SerializedName("priceId")
  private Long priceId = null;

  /**
   * Kept as the raw string received; no set of allowed values is enforced here.
   */
  @SerializedName("marketStatus")
  private String marketStatus = null;

  /**
   * eventId, marketId and outcomeId are separate boxed values with no link checked between them,
   * so any may be null while the others are set.
   */
  @SerializedName("eventId")
  private Long eventId = null;

  @SerializedName("eventDescription")
  private String eventDescription = null;

  /**
   * A LocalDate carries only a calendar date, with no time of day or zone, so two selections on
   * the same day compare equal on this field whatever their times.
   */
  @SerializedName("eventStartDateTime")
  private LocalDate eventStartDateTime = null;

  /**
   * Same LocalDate type and date-only precision as eventStartDateTime.
   */
  @SerializedName("marketCutoffDateTime")
  private LocalDate marketCutoffDateTime = null;

  @SerializedName("marketId")
  private Long marketId = null;

  @SerializedName("marketDescription")
  private String marketDescription = null;

  @SerializedName("outcomeDescription")
  private String outcomeDescription = null;

  @SerializedName("periodDescription")
  private String periodDescription = null;

  @SerializedName("inRunning")
  private Boolean inRunning = null;

  /**
   * Exact decimal price; BigDecimal equality also checks scale, so 2.5 and 2.50 count as different
   * values when selections are compared.
   */
  @SerializedName("priceDecimal")
  private BigDecimal priceDecimal = null;

  /**
   * Nothing in this class derives this text from priceDecimal or priceFormat, so setting one
   * leaves the others unchanged.
   */
  @SerializedName("priceFormatted")
  private String priceFormatted = null;

  @SerializedName("formattedSpread")
  private String formattedSpread = null;

  @SerializedName("placeTerms")
  private String placeTerms = null;

  /**
   * Like every Boolean field here, the value can be null as well as true or false, and each getter
   * returns it without substituting a default.
   */
  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("allowStartingPrice")
  private Boolean allowStartingPrice = null;

  /**
   * Distinct from allowStartingPrice; the two flags are stored and compared separately and nothing
   * here requires one to imply the other.
   */
  @SerializedName("isStartingPrice")
  private Boolean isStartingPrice = null;

  @SerializedName("banker")
  private Boolean banker = null;

  @SerializedName("allowInMultiples")
  private Boolean allowInMultiples = null;

  @SerializedName("priceFormat")
  private String priceFormat = null;

  @SerializedName("showEachWay")
  private Boolean showEachWay = null;

  /**
   * Elements are typed as Object, so a reader must inspect or cast each one; their runtime types
   * depend on what the deserializer builds for untyped JSON values.
   */
  @SerializedName("outcomeFlags")
  private List<Object> outcomeFlags = null;

  /**
   * Untyped like outcomeFlags, and null until set or first added to.
   */
  @SerializedName("asyncPointAdjustmentResponses")
  private List<Object> asyncPointAdjustmentResponses = null;

  @SerializedName("marketCashoutEnabled")
  private Boolean marketCashoutEnabled = null;

  @SerializedName("conditionalBetEnabled")
  private Boolean conditionalBetEnabled = null;

  @SerializedName("isConditionalBetOutcome")
  private Boolean isConditionalBetOutcome = null;

  /**
   * Nested selections of another model type; they take part in equals, hashCode and toString
   * through that type's own methods.
   */
  @SerializedName("childOutcomes")
  private List<PutBetSlipResponseChildOutcomes> childOutcomes = null;

  /**
   * Sets the field and returns this same instance rather than a copy, so calls chain: new
   * PutBetSlipResponseSelections().outcomeId(7L).banker(true) yields one object with both fields
   * set.
   */
  public PutBetSlipResponseSelections outcomeId(Long outcomeId) {
    this.outcomeId = outcomeId;
    return this;
  }

   /**
   * Get outcomeId
   * @return outcomeId
  **/

  public Long getOutcomeId() {
    // Returns the stored reference as is; null means the value was never set or was absent from
    // the JSON.
    return outcomeId;
  }

  /**
   * Writes the same field as the fluent outcomeId method but returns nothing; both forms share one
   * field, so whichever call runs last wins.
   */
  public void setOutcomeId(Long outcomeId) {
    this.outcomeId = outcomeId;
  }

  public PutBetSlipResponseSelections isVoid(Boolean isVoid) {
    this.isVoid = isVoid;
    return this;
  }

   /**
   * Get isVoid
   * @return isVoid
  **/

  public Boolean isIsVoid() {
    // Returns the boxed value, possibly null; using it directly in a condition unboxes it and
    // throws NullPointerException when null.
    return isVoid;
  }

  public void setIsVoid(Boolean isVoid) {
    this.isVoid = isVoid;
  }

  public PutBetSlipResponseSelections priceId(Long priceId) {
    this.priceId = priceId;
    return this;
  }

   /**
   * Get priceId
   * @return priceId
  **/

  public Long getPriceId() {
    return priceId;
  }

  public void setPriceId(Long priceId) {
    this.priceId = priceId;
  }

  public PutBetSlipResponseSelections marketStatus(String marketStatus) {
    this.marketStatus = marketStatus;
    return this;
  }

   /**
   * Get marketStatus
   * @return marketStatus
  **/

  public String getMarketStatus() {
    return marketStatus;
  }

  public void setMarketStatus(String marketStatus) {
    this.marketStatus = marketStatus;
  }

  public PutBetSlipResponseSelections eventId(Long eventId) {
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

  public PutBetSlipResponseSelections eventDescription(String eventDescription) {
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

  public PutBetSlipResponseSelections eventStartDateTime(LocalDate eventStartDateTime) {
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

  public PutBetSlipResponseSelections marketCutoffDateTime(LocalDate marketCutoffDateTime) {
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

  public PutBetSlipResponseSelections marketId(Long marketId) {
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

  public PutBetSlipResponseSelections marketDescription(String marketDescription) {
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

  public PutBetSlipResponseSelections outcomeDescription(String outcomeDescription) {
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

  public PutBetSlipResponseSelections periodDescription(String periodDescription) {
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

  public PutBetSlipResponseSelections inRunning(Boolean inRunning) {
    this.inRunning = inRunning;
    return this;
  }

   /**
   * Get inRunning
   * @return inRunning
  **/

  public Boolean isInRunning() {
    return inRunning;
  }

  public void setInRunning(Boolean inRunning) {
    this.inRunning = inRunning;
  }

  /**
   * Stores the given reference; BigDecimal is immutable, so sharing it with the caller cannot let
   * later changes leak into this object.
   */
  public PutBetSlipResponseSelections priceDecimal(BigDecimal priceDecimal) {
    this.priceDecimal = priceDecimal;
    return this;
  }

   /**
   * Get priceDecimal
   * @return priceDecimal
  **/

  public BigDecimal getPriceDecimal() {
    return priceDecimal;
  }

  public void setPriceDecimal(BigDecimal priceDecimal) {
    this.priceDecimal = priceDecimal;
  }

  public PutBetSlipResponseSelections priceFormatted(String priceFormatted) {
    this.priceFormatted = priceFormatted;
    return this;
  }

   /**
   * Get priceFormatted
   * @return priceFormatted
  **/

  public String getPriceFormatted() {
    return priceFormatted;
  }

  public void setPriceFormatted(String priceFormatted) {
    this.priceFormatted = priceFormatted;
  }

  public PutBetSlipResponseSelections formattedSpread(String formattedSpread) {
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

  public PutBetSlipResponseSelections placeTerms(String placeTerms) {
    this.placeTerms = placeTerms;
    return this;
  }

   /**
   * Get placeTerms
   * @return placeTerms
  **/

  public String getPlaceTerms() {
    return placeTerms;
  }

  public void setPlaceTerms(String placeTerms) {
    this.placeTerms = placeTerms;
  }

  public PutBetSlipResponseSelections enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

   /**
   * Get enabled
   * @return enabled
  **/

  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public PutBetSlipResponseSelections allowStartingPrice(Boolean allowStartingPrice) {
    this.allowStartingPrice = allowStartingPrice;
    return this;
  }

   /**
   * Get allowStartingPrice
   * @return allowStartingPrice
  **/

  public Boolean isAllowStartingPrice() {
    return allowStartingPrice;
  }

  public void setAllowStartingPrice(Boolean allowStartingPrice) {
    this.allowStartingPrice = allowStartingPrice;
  }

  /**
   * Despite its name, this fluent method sets the flag and returns the object; the flag itself is
   * read through isIsStartingPrice.
   */
  public PutBetSlipResponseSelections isStartingPrice(Boolean isStartingPrice) {
    this.isStartingPrice = isStartingPrice;
    return this;
  }

   /**
   * Get isStartingPrice
   * @return isStartingPrice
  **/

  public Boolean isIsStartingPrice() {
    return isStartingPrice;
  }

  public void setIsStartingPrice(Boolean isStartingPrice) {
    this.isStartingPrice = isStartingPrice;
  }

  public PutBetSlipResponseSelections banker(Boolean banker) {
    this.banker = banker;
    return this;
  }

   /**
   * Get banker
   * @return banker
  **/

  public Boolean isBanker() {
    return banker;
  }

  public void setBanker(Boolean banker) {
    this.banker = banker;
  }

  public PutBetSlipResponseSelections allowInMultiples(Boolean allowInMultiples) {
    this.allowInMultiples = allowInMultiples;
    return this;
  }

   /**
   * Get allowInMultiples
   * @return allowInMultiples
  **/

  public Boolean isAllowInMultiples() {
    return allowInMultiples;
  }

  public void setAllowInMultiples(Boolean allowInMultiples) {
    this.allowInMultiples = allowInMultiples;
  }

  public PutBetSlipResponseSelections priceFormat(String priceFormat) {
    this.priceFormat = priceFormat;
    return this;
  }

   /**
   * Get priceFormat
   * @return priceFormat
  **/

  public String getPriceFormat() {
    return priceFormat;
  }

  public void setPriceFormat(String priceFormat) {
    this.priceFormat = priceFormat;
  }

  public PutBetSlipResponseSelections showEachWay(Boolean showEachWay) {
    this.showEachWay = showEachWay;
    return this;
  }

   /**
   * Get showEachWay
   * @return showEachWay
  **/

  public Boolean isShowEachWay() {
    return showEachWay;
  }

  public void setShowEachWay(Boolean showEachWay) {
    this.showEachWay = showEachWay;
  }

  /**
   * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
   * that list show through this object, and the add method below writes into the caller's list.
   */
  public PutBetSlipResponseSelections outcomeFlags(List<Object> outcomeFlags) {
    this.outcomeFlags = outcomeFlags;
    return this;
  }

  public PutBetSlipResponseSelections addOutcomeFlagsItem(Object outcomeFlagsItem) {
    // The list is created lazily on the first add, so an instance that never receives flags keeps
    // null, which equals treats as different from an instance holding an empty list.
    if (this.outcomeFlags == null) {
      this.outcomeFlags = new ArrayList<>();
    }
    // Appends to whatever list is held, including one passed in through the setter or fluent
    // method; that list must accept add, or this call fails with that list's own exception.
    this.outcomeFlags.add(outcomeFlagsItem);
    return this;
  }

   /**
   * Get outcomeFlags
   * @return outcomeFlags
  **/

  public List<Object> getOutcomeFlags() {
    // Returns the live list, so a caller adding to or clearing it changes this object and
    // therefore its equals and hashCode results.
    return outcomeFlags;
  }

  public void setOutcomeFlags(List<Object> outcomeFlags) {
    this.outcomeFlags = outcomeFlags;
  }

  public PutBetSlipResponseSelections asyncPointAdjustmentResponses(List<Object> asyncPointAdjustmentResponses) {
    this.asyncPointAdjustmentResponses = asyncPointAdjustmentResponses;
    return this;
  }

  public PutBetSlipResponseSelections addAsyncPointAdjustmentResponsesItem(Object asyncPointAdjustmentResponsesItem) {
    // Same lazy creation as for outcomeFlags: null until the first item arrives, then a new
    // ArrayList.
    if (this.asyncPointAdjustmentResponses == null) {
      this.asyncPointAdjustmentResponses = new ArrayList<>();
    }
    // Null items are accepted and stored, since ArrayList permits null elements.
    this.asyncPointAdjustmentResponses.add(asyncPointAdjustmentResponsesItem);
    return this;
  }

   /**
   * Get asyncPointAdjustmentResponses
   * @return asyncPointAdjustmentResponses
  **/

  public List<Object> getAsyncPointAdjustmentResponses() {
    return asyncPointAdjustmentResponses;
  }

  public void setAsyncPointAdjustmentResponses(List<Object> asyncPointAdjustmentResponses) {
    this.asyncPointAdjustmentResponses = asyncPointAdjustmentResponses;
  }

  public PutBetSlipResponseSelections marketCashoutEnabled(Boolean marketCashoutEnabled) {
    this.marketCashoutEnabled = marketCashoutEnabled;
    return this;
  }

   /**
   * Get marketCashoutEnabled
   * @return marketCashoutEnabled
  **/

  public Boolean isMarketCashoutEnabled() {
    return marketCashoutEnabled;
  }

  public void setMarketCashoutEnabled(Boolean marketCashoutEnabled) {
    this.marketCashoutEnabled = marketCashoutEnabled;
  }

  public PutBetSlipResponseSelections conditionalBetEnabled(Boolean conditionalBetEnabled) {
    this.conditionalBetEnabled = conditionalBetEnabled;
    return this;
  }

   /**
   * Get conditionalBetEnabled
   * @return conditionalBetEnabled
  **/

  public Boolean isConditionalBetEnabled() {
    return conditionalBetEnabled;
  }

  public void setConditionalBetEnabled(Boolean conditionalBetEnabled) {
    this.conditionalBetEnabled = conditionalBetEnabled;
  }

  /**
   * Like isStartingPrice, this fluent setter returns the object; the flag is read back through
   * isIsConditionalBetOutcome.
   */
  public PutBetSlipResponseSelections isConditionalBetOutcome(Boolean isConditionalBetOutcome) {
    this.isConditionalBetOutcome = isConditionalBetOutcome;
    return this;
  }

   /**
   * Get isConditionalBetOutcome
   * @return isConditionalBetOutcome
  **/

  public Boolean isIsConditionalBetOutcome() {
    return isConditionalBetOutcome;
  }

  public void setIsConditionalBetOutcome(Boolean isConditionalBetOutcome) {
    this.isConditionalBetOutcome = isConditionalBetOutcome;
  }

  public PutBetSlipResponseSelections childOutcomes(List<PutBetSlipResponseChildOutcomes> childOutcomes) {
    this.childOutcomes = childOutcomes;
    return this;
  }

  public PutBetSlipResponseSelections addChildOutcomesItem(PutBetSlipResponseChildOutcomes childOutcomesItem) {
    // Two calls on a fresh instance give a list of size two in call order, and that order matters
    // to equals.
    if (this.childOutcomes == null) {
      this.childOutcomes = new ArrayList<>();
    }
    this.childOutcomes.add(childOutcomesItem);
    return this;
  }

   /**
   * Get childOutcomes
   * @return childOutcomes
  **/

  public List<PutBetSlipResponseChildOutcomes> getChildOutcomes() {
    // Returns the live list, not a copy, so edits through it change this object.
    return childOutcomes;
  }

  public void setChildOutcomes(List<PutBetSlipResponseChildOutcomes> childOutcomes) {
    this.childOutcomes = childOutcomes;
  }


  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an instance always equals itself without walking the fields.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals an instance of
    // this class, even with identical fields, which keeps the comparison symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutBetSlipResponseSelections putBetSlipResponseSelections = (PutBetSlipResponseSelections) o;
    // Compares all thirty fields with Objects.equals, which counts two nulls as equal and null
    // against non-null as unequal. Lists compare element by element in order, so the same child
    // outcomes in another order, or an empty list against null, make two selections unequal.
    return Objects.equals(this.outcomeId, putBetSlipResponseSelections.outcomeId) &&
        Objects.equals(this.isVoid, putBetSlipResponseSelections.isVoid) &&
        Objects.equals(this.priceId, putBetSlipResponseSelections.priceId) &&
        Objects.equals(this.marketStatus, putBetSlipResponseSelections.marketStatus) &&
        Objects.equals(this.eventId, putBetSlipResponseSelections.eventId) &&
        Objects.equals(this.eventDescription, putBetSlipResponseSelections.eventDescription) &&
        Objects.equals(this.eventStartDateTime, putBetSlipResponseSelections.eventStartDateTime) &&
        Objects.equals(this.marketCutoffDateTime, putBetSlipResponseSelections.marketCutoffDateTime) &&
        Objects.equals(this.marketId, putBetSlipResponseSelections.marketId) &&
        Objects.equals(this.marketDescription, putBetSlipResponseSelections.marketDescription) &&
        Objects.equals(this.outcomeDescription, putBetSlipResponseSelections.outcomeDescription) &&
        Objects.equals(this.periodDescription, putBetSlipResponseSelections.periodDescription) &&
        Objects.equals(this.inRunning, putBetSlipResponseSelections.inRunning) &&
        Objects.equals(this.priceDecimal, putBetSlipResponseSelections.priceDecimal) &&
        Objects.equals(this.priceFormatted, putBetSlipResponseSelections.priceFormatted) &&
        Objects.equals(this.formattedSpread, putBetSlipResponseSelections.formattedSpread) &&
        Objects.equals(this.placeTerms, putBetSlipResponseSelections.placeTerms) &&
        Objects.equals(this.enabled, putBetSlipResponseSelections.enabled) &&
        Objects.equals(this.allowStartingPrice, putBetSlipResponseSelections.allowStartingPrice) &&
        Objects.equals(this.isStartingPrice, putBetSlipResponseSelections.isStartingPrice) &&
        Objects.equals(this.banker, putBetSlipResponseSelections.banker) &&
        Objects.equals(this.allowInMultiples, putBetSlipResponseSelections.allowInMultiples) &&
        Objects.equals(this.priceFormat, putBetSlipResponseSelections.priceFormat) &&
        Objects.equals(this.showEachWay, putBetSlipResponseSelections.showEachWay) &&
        Objects.equals(this.outcomeFlags, putBetSlipResponseSelections.outcomeFlags) &&
        Objects.equals(this.asyncPointAdjustmentResponses, putBetSlipResponseSelections.asyncPointAdjustmentResponses) &&
        Objects.equals(this.marketCashoutEnabled, putBetSlipResponseSelections.marketCashoutEnabled) &&
        Objects.equals(this.conditionalBetEnabled, putBetSlipResponseSelections.conditionalBetEnabled) &&
        Objects.equals(this.isConditionalBetOutcome, putBetSlipResponseSelections.isConditionalBetOutcome) &&
        Objects.equals(this.childOutcomes, putBetSlipResponseSelections.childOutcomes);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirty fields that equals compares, so equal objects get equal hashes.
    // Because every field is mutable and takes part, changing a field of an instance already held
    // in a HashSet or used as a HashMap key leaves it under its old hash, so lookups for it fail.
    return Objects.hash(outcomeId, isVoid, priceId, marketStatus, eventId, eventDescription, eventStartDateTime, marketCutoffDateTime, marketId, marketDescription, outcomeDescription, periodDescription, inRunning, priceDecimal, priceFormatted, formattedSpread, placeTerms, enabled, allowStartingPrice, isStartingPrice, banker, allowInMultiples, priceFormat, showEachWay, outcomeFlags, asyncPointAdjustmentResponses, marketCashoutEnabled, conditionalBetEnabled, isConditionalBetOutcome, childOutcomes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Opens with the class name and a brace; the matching closing brace is appended after the last
    // field.
    sb.append("class PutBetSlipResponseSelections {\n");
    
    // Each field goes on its own line as four spaces, name, colon and value, with the value passed
    // through toIndentedString so null prints as text and nested multi-line values stay indented.
    sb.append("    outcomeId: ").append(toIndentedString(outcomeId)).append("\n");
    sb.append("    isVoid: ").append(toIndentedString(isVoid)).append("\n");
    sb.append("    priceId: ").append(toIndentedString(priceId)).append("\n");
    sb.append("    marketStatus: ").append(toIndentedString(marketStatus)).append("\n");
    sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
    sb.append("    eventDescription: ").append(toIndentedString(eventDescription)).append("\n");
    sb.append("    eventStartDateTime: ").append(toIndentedString(eventStartDateTime)).append("\n");
    sb.append("    marketCutoffDateTime: ").append(toIndentedString(marketCutoffDateTime)).append("\n");
    sb.append("    marketId: ").append(toIndentedString(marketId)).append("\n");
    sb.append("    marketDescription: ").append(toIndentedString(marketDescription)).append("\n");
    sb.append("    outcomeDescription: ").append(toIndentedString(outcomeDescription)).append("\n");
    sb.append("    periodDescription: ").append(toIndentedString(periodDescription)).append("\n");
    sb.append("    inRunning: ").append(toIndentedString(inRunning)).append("\n");
    sb.append("    priceDecimal: ").append(toIndentedString(priceDecimal)).append("\n");
    sb.append("    priceFormatted: ").append(toIndentedString(priceFormatted)).append("\n");
    sb.append("    formattedSpread: ").append(toIndentedString(formattedSpread)).append("\n");
    sb.append("    placeTerms: ").append(toIndentedString(placeTerms)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    allowStartingPrice: ").append(toIndentedString(allowStartingPrice)).append("\n");
    sb.append("    isStartingPrice: ").append(toIndentedString(isStartingPrice)).append("\n");
    sb.append("    banker: ").append(toIndentedString(banker)).append("\n");
    sb.append("    allowInMultiples: ").append(toIndentedString(allowInMultiples)).append("\n");
    sb.append("    priceFormat: ").append(toIndentedString(priceFormat)).append("\n");
    sb.append("    showEachWay: ").append(toIndentedString(showEachWay)).append("\n");
    // Lists print through their own toString, which for ArrayList is the elements in brackets
    // separated by commas.
    sb.append("    outcomeFlags: ").append(toIndentedString(outcomeFlags)).append("\n");
    sb.append("    asyncPointAdjustmentResponses: ").append(toIndentedString(asyncPointAdjustmentResponses)).append("\n");
    sb.append("    marketCashoutEnabled: ").append(toIndentedString(marketCashoutEnabled)).append("\n");
    sb.append("    conditionalBetEnabled: ").append(toIndentedString(conditionalBetEnabled)).append("\n");
    sb.append("    isConditionalBetOutcome: ").append(toIndentedString(isConditionalBetOutcome)).append("\n");
    // Each child outcome's own text may span several lines; toIndentedString shifts those extra
    // lines four spaces right so they sit under this field.
    sb.append("    childOutcomes: ").append(toIndentedString(childOutcomes)).append("\n");
    // Closes the block with no trailing newline, so an enclosing object's toString can append its
    // own line break.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the four-letter text null instead of throwing NullPointerException on the
    // toString call below.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline, so only the first line stays unindented; a value
    // whose text is "class X {\n  a: 1\n}" comes back as "class X {\n      a: 1\n    }", lining
    // nested blocks up under the field that holds them.
    return o.toString().replace("\n", "\n    ");
  }

}
