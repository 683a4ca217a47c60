/*
 * Holds one bet outcome as a JSON model for Gson: each private field is bound to a JSON key by its
 * @SerializedName annotation, and Gson fills or reads the fields directly by reflection. Every
 * field starts as null, so a key missing from the JSON stays null, and a boxed type keeps that
 * absence apart from zero or false. Each field has a fluent method that sets it and returns this,
 * so calls chain, next to a plain getter and setter for the same field. The nested sport-code enum
 * carries its own Gson adapter that turns code strings into constants and back. The equals,
 * hashCode and toString methods all cover the same 26 fields, so a field added later must be added
 * to all three.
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
 * Details of a specific outcome
 */
public class BetOutcome {
  /**
   * Boxed Long rather than long, so an outcome read from JSON without an "id" key has null here
   * instead of 0.
   */
  @SerializedName("id")
  private Long id = null;

  @SerializedName("eventId")
  private Long eventId = null;

  @SerializedName("description")
  private String description = null;

  /**
   * The sport this event belongs to
   */
  @JsonAdapter(SportCodeEnum.Adapter.class)
  public enum SportCodeEnum {
    /**
     * Each constant's wire string is the same as its name, for example ALPS holds "ALPS". Lookups
     * go through value, not name(), so the two could differ without breaking fromValue.
     */
    ALPS("ALPS"),
    
    AMFB("AMFB"),
    
    ARCH("ARCH"),
    
    ATHL("ATHL"),
    
    AURL("AURL"),
    
    BADM("BADM"),
    
    BAND("BAND"),
    
    BASE("BASE"),
    
    BASK("BASK"),
    
    BEAC("BEAC"),
    
    BEVO("BEVO"),
    
    BIAT("BIAT"),
    
    BOBS("BOBS"),
    
    BOWL("BOWL"),
    
    BOXI("BOXI"),
    
    CAFB("CAFB"),
    
    CANO("CANO"),
    
    CHES("CHES"),
    
    CRIC("CRIC"),
    
    CROS("CROS"),
    
    CURL("CURL"),
    
    CYCL("CYCL"),
    
    DART("DART"),
    
    DTM("DTM"),
    
    ENDU("ENDU"),
    
    ENTE("ENTE"),
    
    FENC("FENC"),
    
    FIEL("FIEL"),
    
    FIGU("FIGU"),
    
    FLOO("FLOO"),
    
    FOOT("FOOT"),
    
    FBSP("FBSP"),
    
    FORM("FORM"),
    
    FREE("FREE"),
    
    FUTS("FUTS"),
    
    GAEL("GAEL"),
    
    GOLF("GOLF"),
    
    GRAN("GRAN"),
    
    GREY("GREY"),
    
    HAND("HAND"),
    
    HORS("HORS"),
    
    ICEH("ICEH"),
    
    ICER("ICER"),
    
    IHUS("IHUS"),
    
    JUDO("JUDO"),
    
    LOTT("LOTT"),
    
    LUGE("LUGE"),
    
    MISC("MISC"),
    
    MOTO("MOTO"),
    
    MOSP("MOSP"),
    
    MOCY("MOCY"),
    
    NASC("NASC"),
    
    NINE("NINE"),
    
    NORD("NORD"),
    
    OLYM("OLYM"),
    
    PENT("PENT"),
    
    PETA("PETA"),
    
    POKE("POKE"),
    
    POLI("POLI"),
    
    RALL("RALL"),
    
    RINK("RINK"),
    
    ROWI("ROWI"),
    
    RUGL("RUGL"),
    
    RUGU("RUGU"),
    
    RUG7("RUG7"),
    
    SKEL("SKEL"),
    
    SKII("SKII"),
    
    SKIJ("SKIJ"),
    
    SNOO("SNOO"),
    
    SNOW("SNOW"),
    
    SPEE("SPEE"),
    
    SPES("SPES"),
    
    STSS("STSS"),
    
    SWIM("SWIM"),
    
    TABL("TABL"),
    
    TAEK("TAEK"),
    
    TENN("TENN"),
    
    TRIA("TRIA"),
    
    USGR("USGR"),
    
    USHO("USHO"),
    
    VOLL("VOLL"),
    
    WATE("WATE"),
    
    WEIG("WEIG"),
    
    WIND("WIND"),
    
    WINT("WINT"),
    
    YACH("YACH"),
    
    MMA("MMA"),
    
    WRES("WRES"),
    
    WOLY("WOLY"),
    
    ESPT("ESPT"),
    
    HRFP("HRFP"),
    
    VHOR("VHOR"),
    
    VGRE("VGRE"),
    
    DFLT("DFLT"),
    
    GYMN("GYMN");

    /**
     * The exact string written to and read from JSON for this constant.
     */
    private String value;

    SportCodeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf turns a null value into the text "null" instead of throwing.
      return String.valueOf(value);
    }

    /**
     * Scans all constants in declaration order and returns the first whose value equals text
     * exactly, with case counting. For example "GOLF" gives GOLF, while "golf" or a code not in
     * the list gives null. A null text also gives null, because String.equals(null) is false for
     * every constant.
     */
    public static SportCodeEnum fromValue(String text) {
      for (SportCodeEnum b : SportCodeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<SportCodeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SportCodeEnum enumeration) throws IOException {
        // Writes the code as a bare JSON string, so DTM becomes "DTM", not an object.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SportCodeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, so a numeric code is
        // matched as a string and normally yields null.
        Object value = jsonReader.nextString();
        // An unknown code does not fail the whole parse; it only leaves sportCode null, so a test
        // that reads null here may be seeing a code that is not among the constants.
        return SportCodeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Read and written through SportCodeEnum.Adapter, so the JSON holds the code string, not the
   * constant name.
   */
  @SerializedName("sportCode")
  private SportCodeEnum sportCode = null;

  /**
   * Declared as Object, so Gson builds generic values here: a JSON object becomes a map, an array
   * a list, and a number a Double.
   */
  @SerializedName("eventType")
  private Object eventType = null;

  /**
   * Stays null until a list is set or addEventPathsItem is first called; its elements are generic
   * values like eventType.
   */
  @SerializedName("eventPaths")
  private List<Object> eventPaths = null;

  /**
   * LocalDate holds a date only, so any time-of-day part the JSON key's name suggests is not kept
   * in this field.
   */
  @SerializedName("eventStartDateTime")
  private LocalDate eventStartDateTime = null;

  @SerializedName("eventDescription")
  private String eventDescription = null;

  @SerializedName("marketDescription")
  private String marketDescription = null;

  @SerializedName("periodId")
  private Long periodId = null;

  @SerializedName("bookId")
  private Long bookId = null;

  @SerializedName("placeTermId")
  private Long placeTermId = null;

  /**
   * BigDecimal keeps the exact decimal digits of the price. Because equals below compares
   * BigDecimal values with their scale, 2.0 and 2.00 count as different prices.
   */
  @SerializedName("decimalPrice")
  private BigDecimal decimalPrice = null;

  @SerializedName("spread")
  private BigDecimal spread = null;

  @SerializedName("spread2")
  private BigDecimal spread2 = null;

  /**
   * Boolean rather than boolean, so this field can be true, false or null when the key is absent.
   */
  @SerializedName("fixedPrice")
  private Boolean fixedPrice = null;

  @SerializedName("outcomeResult")
  private OutcomeResult outcomeResult = null;

  @SerializedName("settled")
  private Boolean settled = null;

  @SerializedName("ordinalPosition")
  private Long ordinalPosition = null;

  @SerializedName("marketId")
  private Long marketId = null;

  @SerializedName("marketTypeId")
  private Long marketTypeId = null;

  @SerializedName("priceFormatId")
  private Integer priceFormatId = null;

  @SerializedName("placeTermsDeduction")
  private Integer placeTermsDeduction = null;

  @SerializedName("parentEventPathId")
  private Long parentEventPathId = null;

  /**
   * Generic value like eventType; its equality depends on the map or list Gson built for it.
   */
  @SerializedName("resolvedMarket")
  private Object resolvedMarket = null;

  @SerializedName("isConditionalBet")
  private Boolean isConditionalBet = null;

  /**
   * Fluent form of setId: sets the field and returns this, so calls can be chained, for example
   * new BetOutcome().id(1L).eventId(2L).
   */
  public BetOutcome id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * The ID of this outcome
   * @return id
  **/
  public Long getId() {
    return id;
  }

  /**
   * Same effect as id(Long) but returns nothing, for code that expects bean-style setters.
   */
  public void setId(Long id) {
    this.id = id;
  }

  public BetOutcome eventId(Long eventId) {
    this.eventId = eventId;
    return this;
  }

   /**
   * The ID of the event this outcome belongs to
   * @return eventId
  **/
  public Long getEventId() {
    return eventId;
  }

  public void setEventId(Long eventId) {
    this.eventId = eventId;
  }

  public BetOutcome description(String description) {
    this.description = description;
    return this;
  }

   /**
   * The name of this outcome
   * @return description
  **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public BetOutcome sportCode(SportCodeEnum sportCode) {
    this.sportCode = sportCode;
    return this;
  }

   /**
   * The sport this event belongs to
   * @return sportCode
  **/
  public SportCodeEnum getSportCode() {
    return sportCode;
  }

  public void setSportCode(SportCodeEnum sportCode) {
    this.sportCode = sportCode;
  }

  public BetOutcome eventType(Object eventType) {
    this.eventType = eventType;
    return this;
  }

   /**
   * The type of this event
   * @return eventType
  **/
  public Object getEventType() {
    return eventType;
  }

  public void setEventType(Object eventType) {
    this.eventType = eventType;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here and in
   * equals.
   */
  public BetOutcome eventPaths(List<Object> eventPaths) {
    this.eventPaths = eventPaths;
    return this;
  }

  /**
   * Creates an ArrayList on first use so items can be added without setting a list first. After
   * eventPaths(list) the item goes into that same caller-supplied list, so an unmodifiable list
   * there would make add throw.
   */
  public BetOutcome addEventPathsItem(Object eventPathsItem) {
    if (this.eventPaths == null) {
      this.eventPaths = new ArrayList<Object>();
    }
    this.eventPaths.add(eventPathsItem);
    return this;
  }

   /**
   * The event paths of this outcome
   * @return eventPaths
  **/
  public List<Object> getEventPaths() {
    // Returns the stored list itself, which may be null; changes made through it change this
    // object's equals and hashCode.
    return eventPaths;
  }

  public void setEventPaths(List<Object> eventPaths) {
    this.eventPaths = eventPaths;
  }

  /**
   * Sets only the date; chaining works as for the other fluent methods.
   */
  public BetOutcome eventStartDateTime(LocalDate eventStartDateTime) {
    this.eventStartDateTime = eventStartDateTime;
    return this;
  }

   /**
   * The start date of the event
   * @return eventStartDateTime
  **/
  public LocalDate getEventStartDateTime() {
    return eventStartDateTime;
  }

  public void setEventStartDateTime(LocalDate eventStartDateTime) {
    this.eventStartDateTime = eventStartDateTime;
  }

  public BetOutcome eventDescription(String eventDescription) {
    this.eventDescription = eventDescription;
    return this;
  }

   /**
   * Event description
   * @return eventDescription
  **/
  public String getEventDescription() {
    return eventDescription;
  }

  public void setEventDescription(String eventDescription) {
    this.eventDescription = eventDescription;
  }

  public BetOutcome marketDescription(String marketDescription) {
    this.marketDescription = marketDescription;
    return this;
  }

   /**
   * Market description
   * @return marketDescription
  **/
  public String getMarketDescription() {
    return marketDescription;
  }

  public void setMarketDescription(String marketDescription) {
    this.marketDescription = marketDescription;
  }

  public BetOutcome periodId(Long periodId) {
    this.periodId = periodId;
    return this;
  }

   /**
   * The period ID for the event
   * @return periodId
  **/
  public Long getPeriodId() {
    return periodId;
  }

  public void setPeriodId(Long periodId) {
    this.periodId = periodId;
  }

  public BetOutcome bookId(Long bookId) {
    this.bookId = bookId;
    return this;
  }

   /**
   * The book ID
   * @return bookId
  **/
  public Long getBookId() {
    return bookId;
  }

  public void setBookId(Long bookId) {
    this.bookId = bookId;
  }

  public BetOutcome placeTermId(Long placeTermId) {
    this.placeTermId = placeTermId;
    return this;
  }

   /**
   * The place term ID
   * @return placeTermId
  **/
  public Long getPlaceTermId() {
    return placeTermId;
  }

  public void setPlaceTermId(Long placeTermId) {
    this.placeTermId = placeTermId;
  }

  /**
   * Takes the BigDecimal as given, with no rounding or scale change.
   */
  public BetOutcome decimalPrice(BigDecimal decimalPrice) {
    this.decimalPrice = decimalPrice;
    return this;
  }

   /**
   * The price of the outcome in decimal format
   * @return decimalPrice
  **/
  public BigDecimal getDecimalPrice() {
    return decimalPrice;
  }

  public void setDecimalPrice(BigDecimal decimalPrice) {
    this.decimalPrice = decimalPrice;
  }

  public BetOutcome spread(BigDecimal spread) {
    this.spread = spread;
    return this;
  }

   /**
   * The market spread
   * @return spread
  **/
  public BigDecimal getSpread() {
    return spread;
  }

  public void setSpread(BigDecimal spread) {
    this.spread = spread;
  }

  public BetOutcome spread2(BigDecimal spread2) {
    this.spread2 = spread2;
    return this;
  }

   /**
   * The second market spread element
   * @return spread2
  **/
  public BigDecimal getSpread2() {
    return spread2;
  }

  public void setSpread2(BigDecimal spread2) {
    this.spread2 = spread2;
  }

  /**
   * Fluent setter for fixedPrice; passing null clears the flag back to unknown.
   */
  public BetOutcome fixedPrice(Boolean fixedPrice) {
    this.fixedPrice = fixedPrice;
    return this;
  }

   /**
   * Whether this is a fixed price outcome
   * @return fixedPrice
  **/
  public Boolean isFixedPrice() {
    // Returns a Boolean that may be null; using it directly in an if or with ! unboxes it and
    // throws NullPointerException when it is null.
    return fixedPrice;
  }

  public void setFixedPrice(Boolean fixedPrice) {
    this.fixedPrice = fixedPrice;
  }

  /**
   * Stores the given result object as is; its contents are compared later through its own equals.
   */
  public BetOutcome outcomeResult(OutcomeResult outcomeResult) {
    this.outcomeResult = outcomeResult;
    return this;
  }

   /**
   * The outcome result of this outcome
   * @return outcomeResult
  **/
  public OutcomeResult getOutcomeResult() {
    return outcomeResult;
  }

  public void setOutcomeResult(OutcomeResult outcomeResult) {
    this.outcomeResult = outcomeResult;
  }

  public BetOutcome settled(Boolean settled) {
    this.settled = settled;
    return this;
  }

   /**
   * Whether this outcome is settled
   * @return settled
  **/
  public Boolean isSettled() {
    // Can be null like isFixedPrice, so check for null before treating it as true or false.
    return settled;
  }

  public void setSettled(Boolean settled) {
    this.settled = settled;
  }

  public BetOutcome ordinalPosition(Long ordinalPosition) {
    this.ordinalPosition = ordinalPosition;
    return this;
  }

   /**
   * The outcome Ordinal Position
   * @return ordinalPosition
  **/
  public Long getOrdinalPosition() {
    return ordinalPosition;
  }

  public void setOrdinalPosition(Long ordinalPosition) {
    this.ordinalPosition = ordinalPosition;
  }

  public BetOutcome marketId(Long marketId) {
    this.marketId = marketId;
    return this;
  }

   /**
   * The market ID of this outcome
   * @return marketId
  **/
  public Long getMarketId() {
    return marketId;
  }

  public void setMarketId(Long marketId) {
    this.marketId = marketId;
  }

  public BetOutcome marketTypeId(Long marketTypeId) {
    this.marketTypeId = marketTypeId;
    return this;
  }

   /**
   * The market type ID of the market this outcome belongs to
   * @return marketTypeId
  **/
  public Long getMarketTypeId() {
    return marketTypeId;
  }

  public void setMarketTypeId(Long marketTypeId) {
    this.marketTypeId = marketTypeId;
  }

  public BetOutcome priceFormatId(Integer priceFormatId) {
    this.priceFormatId = priceFormatId;
    return this;
  }

   /**
   * The price format ID for this market
   * @return priceFormatId
  **/
  public Integer getPriceFormatId() {
    return priceFormatId;
  }

  public void setPriceFormatId(Integer priceFormatId) {
    this.priceFormatId = priceFormatId;
  }

  public BetOutcome placeTermsDeduction(Integer placeTermsDeduction) {
    this.placeTermsDeduction = placeTermsDeduction;
    return this;
  }

   /**
   * The Place Terms Deduction for this market
   * @return placeTermsDeduction
  **/
  public Integer getPlaceTermsDeduction() {
    return placeTermsDeduction;
  }

  public void setPlaceTermsDeduction(Integer placeTermsDeduction) {
    this.placeTermsDeduction = placeTermsDeduction;
  }

  public BetOutcome parentEventPathId(Long parentEventPathId) {
    this.parentEventPathId = parentEventPathId;
    return this;
  }

   /**
   * The parent event path ID
   * @return parentEventPathId
  **/
  public Long getParentEventPathId() {
    return parentEventPathId;
  }

  public void setParentEventPathId(Long parentEventPathId) {
    this.parentEventPathId = parentEventPathId;
  }

  public BetOutcome resolvedMarket(Object resolvedMarket) {
    this.resolvedMarket = resolvedMarket;
    return this;
  }

   /**
   * The resolved market object
   * @return resolvedMarket
  **/
  public Object getResolvedMarket() {
    return resolvedMarket;
  }

  public void setResolvedMarket(Object resolvedMarket) {
    this.resolvedMarket = resolvedMarket;
  }

  /**
   * The fluent method takes the field's own name, so it reads isConditionalBet(...) and the getter
   * below is isIsConditionalBet.
   */
  public BetOutcome isConditionalBet(Boolean isConditionalBet) {
    this.isConditionalBet = isConditionalBet;
    return this;
  }

   /**
   * Whether this outcome is part of a conditional bet
   * @return isConditionalBet
  **/
  public Boolean isIsConditionalBet() {
    // Returns null when the key was absent, so callers must not unbox it without checking.
    return isConditionalBet;
  }

  public void setIsConditionalBet(Boolean isConditionalBet) {
    this.isConditionalBet = isConditionalBet;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference means equal at once, skipping the field-by-field checks.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes instead of using instanceof, so an instance of a subclass is
    // never equal to a plain BetOutcome, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BetOutcome betOutcome = (BetOutcome) o;
    // Objects.equals is null-safe: two null fields match, and a null against a set value does not.
    // All 26 fields must match, so two outcomes with the same id but different prices are not
    // equal.
    return Objects.equals(this.id, betOutcome.id) &&
        Objects.equals(this.eventId, betOutcome.eventId) &&
        Objects.equals(this.description, betOutcome.description) &&
        Objects.equals(this.sportCode, betOutcome.sportCode) &&
        Objects.equals(this.eventType, betOutcome.eventType) &&
        Objects.equals(this.eventPaths, betOutcome.eventPaths) &&
        Objects.equals(this.eventStartDateTime, betOutcome.eventStartDateTime) &&
        Objects.equals(this.eventDescription, betOutcome.eventDescription) &&
        Objects.equals(this.marketDescription, betOutcome.marketDescription) &&
        Objects.equals(this.periodId, betOutcome.periodId) &&
        Objects.equals(this.bookId, betOutcome.bookId) &&
        Objects.equals(this.placeTermId, betOutcome.placeTermId) &&
        Objects.equals(this.decimalPrice, betOutcome.decimalPrice) &&
        Objects.equals(this.spread, betOutcome.spread) &&
        Objects.equals(this.spread2, betOutcome.spread2) &&
        Objects.equals(this.fixedPrice, betOutcome.fixedPrice) &&
        Objects.equals(this.outcomeResult, betOutcome.outcomeResult) &&
        Objects.equals(this.settled, betOutcome.settled) &&
        Objects.equals(this.ordinalPosition, betOutcome.ordinalPosition) &&
        Objects.equals(this.marketId, betOutcome.marketId) &&
        Objects.equals(this.marketTypeId, betOutcome.marketTypeId) &&
        Objects.equals(this.priceFormatId, betOutcome.priceFormatId) &&
        Objects.equals(this.placeTermsDeduction, betOutcome.placeTermsDeduction) &&
        Objects.equals(this.parentEventPathId, betOutcome.parentEventPathId) &&
        Objects.equals(this.resolvedMarket, betOutcome.resolvedMarket) &&
        Objects.equals(this.isConditionalBet, betOutcome.isConditionalBet);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hash codes; a null
    // field adds 0 to the mix. Changing any field, including through the live eventPaths list,
    // changes the hash, which matters if an instance sits in a HashSet or is a HashMap key.
    return Objects.hash(id, eventId, description, sportCode, eventType, eventPaths, eventStartDateTime, eventDescription, marketDescription, periodId, bookId, placeTermId, decimalPrice, spread, spread2, fixedPrice, outcomeResult, settled, ordinalPosition, marketId, marketTypeId, priceFormatId, placeTermsDeduction, parentEventPathId, resolvedMarket, isConditionalBet);
  }


  @Override
  public String toString() {
    // Builds a multi-line text with one field per line, meant for logs and assertion messages, not
    // for JSON.
    StringBuilder sb = new StringBuilder();
    sb.append("class BetOutcome {\n");
    
    // Each value goes through toIndentedString so nested multi-line output lines up under its
    // field name.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    sportCode: ").append(toIndentedString(sportCode)).append("\n");
    sb.append("    eventType: ").append(toIndentedString(eventType)).append("\n");
    sb.append("    eventPaths: ").append(toIndentedString(eventPaths)).append("\n");
    sb.append("    eventStartDateTime: ").append(toIndentedString(eventStartDateTime)).append("\n");
    sb.append("    eventDescription: ").append(toIndentedString(eventDescription)).append("\n");
    sb.append("    marketDescription: ").append(toIndentedString(marketDescription)).append("\n");
    sb.append("    periodId: ").append(toIndentedString(periodId)).append("\n");
    sb.append("    bookId: ").append(toIndentedString(bookId)).append("\n");
    sb.append("    placeTermId: ").append(toIndentedString(placeTermId)).append("\n");
    sb.append("    decimalPrice: ").append(toIndentedString(decimalPrice)).append("\n");
    sb.append("    spread: ").append(toIndentedString(spread)).append("\n");
    sb.append("    spread2: ").append(toIndentedString(spread2)).append("\n");
    sb.append("    fixedPrice: ").append(toIndentedString(fixedPrice)).append("\n");
    sb.append("    outcomeResult: ").append(toIndentedString(outcomeResult)).append("\n");
    sb.append("    settled: ").append(toIndentedString(settled)).append("\n");
    sb.append("    ordinalPosition: ").append(toIndentedString(ordinalPosition)).append("\n");
    sb.append("    marketId: ").append(toIndentedString(marketId)).append("\n");
    sb.append("    marketTypeId: ").append(toIndentedString(marketTypeId)).append("\n");
    sb.append("    priceFormatId: ").append(toIndentedString(priceFormatId)).append("\n");
    sb.append("    placeTermsDeduction: ").append(toIndentedString(placeTermsDeduction)).append("\n");
    sb.append("    parentEventPathId: ").append(toIndentedString(parentEventPathId)).append("\n");
    sb.append("    resolvedMarket: ").append(toIndentedString(resolvedMarket)).append("\n");
    // Printed under the field name isConditionalBet, not under the getter's name.
    sb.append("    isConditionalBet: ").append(toIndentedString(isConditionalBet)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null fields as the word null instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break in the nested text. For example a value printing
    // "class X {\n    a: 1\n}" appears with "a: 1" at eight spaces and "}" at four, so it nests
    // under this object's own fields.
    return o.toString().replace("\n", "\n    ");
  }

}
