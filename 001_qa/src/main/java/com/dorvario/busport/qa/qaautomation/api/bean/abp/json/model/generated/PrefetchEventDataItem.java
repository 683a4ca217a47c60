/*
 * Holds one event record that Gson reads from and writes to JSON, on top of the fields inherited
 * from ForceFeedDataItem. Each field maps to a JSON key through its @SerializedName annotation.
 * The two nested enums, CodeEnum and ETypeEnum, carry their own Gson adapters. These adapters
 * write a constant's string value, and on reading they turn text back into a constant with
 * fromValue, which yields null for text it does not recognise. Every field has three accessors: a
 * fluent setter that returns this for chaining, a plain getter and a plain setter. equals,
 * hashCode and toString each cover every field declared here and then defer to the superclass for
 * the inherited part.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Object encapsulation of a single event composite and its related children/content
 */
public class PrefetchEventDataItem extends ForceFeedDataItem {
  /**
   * Every field starts as null, and the annotation names the JSON key used in both directions, so
   * a key missing from the input leaves its field null. Under Gson's default settings, null fields
   * are left out of the JSON that is written.
   */
  @SerializedName("startDateTime")
  private OffsetDateTime startDateTime = null;

  @SerializedName("start")
  private String start = null;

  @SerializedName("pdesc")
  private String pdesc = null;

  @SerializedName("count")
  private Integer count = null;

  /**
   * Stays null until flags(...), setFlags(...) or addFlagsItem(...) assigns it, so callers must
   * expect null rather than an empty list.
   */
  @SerializedName("flags")
  private List<String> flags = null;

  @SerializedName("opponentAId")
  private Long opponentAId = null;

  @SerializedName("a")
  private String a = null;

  @SerializedName("opponentBId")
  private Long opponentBId = null;

  @SerializedName("b")
  private String b = null;

  @SerializedName("ptDesc")
  private String ptDesc = null;

  /**
   * String-to-String map that stays null until path(...), setPath(...) or putPathItem(...) assigns
   * it.
   */
  @SerializedName("path")
  private Map<String, String> path = null;

  /**
   * Type intended for grouping of event types
   */
  @JsonAdapter(CodeEnum.Adapter.class)
  public enum CodeEnum {
    /**
     * Each constant's wire text is passed to the constructor, and here that text always matches
     * the constant's name. A new constant must still pass its exact JSON text, because fromValue
     * matches against value, not name().
     */
    ALPS("ALPS"),
    
    AMFB("AMFB"),
    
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
    
    CHES("CHES"),
    
    CRIC("CRIC"),
    
    CROS("CROS"),
    
    CURL("CURL"),
    
    CYCL("CYCL"),
    
    DART("DART"),
    
    DTM("DTM"),
    
    ENTE("ENTE"),
    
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
    
    GREY("GREY"),
    
    HAND("HAND"),
    
    HORS("HORS"),
    
    ICEH("ICEH"),
    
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
    
    PETA("PETA"),
    
    POKE("POKE"),
    
    POLI("POLI"),
    
    RALL("RALL"),
    
    RINK("RINK"),
    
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
    
    TENN("TENN"),
    
    USGR("USGR"),
    
    USHO("USHO"),
    
    VOLL("VOLL"),
    
    WATE("WATE"),
    
    WINT("WINT"),
    
    YACH("YACH"),
    
    MMA("MMA"),
    
    WRES("WRES"),
    
    WOLY("WOLY"),
    
    ESPT("ESPT"),
    
    CSGO("CSGO"),
    
    DOT2("DOT2"),
    
    LOL("LOL"),
    
    STC2("STC2"),
    
    COD("COD"),
    
    OVWA("OVWA"),
    
    PESA("PESA"),
    
    PERL("PERL"),
    
    SQUA("SQUA"),
    
    HRFP("HRFP"),
    
    VHOR("VHOR"),
    
    VGRE("VGRE"),
    
    DFLT("DFLT"),
    
    GYMN("GYMN");

    /**
     * The exact JSON text for the constant; getValue, toString and fromValue all read it.
     */
    private String value;

    CodeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and returns the first constant whose text equals the
     * argument exactly, with case mattering. For example "FOOT" gives FOOT, while "foot", an
     * unlisted code or null gives null. No exception is thrown.
     */
    public static CodeEnum fromValue(String text) {
      for (CodeEnum b : CodeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Gson adapter that moves CodeEnum values to and from plain JSON strings.
     */
    public static class Adapter extends TypeAdapter<CodeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CodeEnum enumeration) throws IOException {
        // @JsonAdapter defaults to nullSafe, so Gson writes JSON null for a null field itself and
        // only non-null constants arrive here.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CodeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a numeric token and returns its text, which then simply fails to
        // match any constant.
        String value = jsonReader.nextString();
        // An unknown code turns into null instead of a parse error, so one odd code does not abort
        // reading the whole record.
        return CodeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Null here means either that the key was absent or that its text matched no CodeEnum constant;
   * the two cases cannot be told apart after reading.
   */
  @SerializedName("code")
  private CodeEnum code = null;

  @SerializedName("supP2P")
  private Boolean supP2P = null;

  /**
   * Same pattern as CodeEnum, with exactly two constants, G and R; the eType field below is read
   * and written through this adapter.
   */
  @JsonAdapter(ETypeEnum.Adapter.class)
  public enum ETypeEnum {
    G("G"),
    
    R("R");

    private String value;

    ETypeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive match on value: "G" gives G, "g" or any other text gives null.
     */
    public static ETypeEnum fromValue(String text) {
      for (ETypeEnum b : ETypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ETypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ETypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ETypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // Unrecognised text becomes null instead of an exception, the same as in CodeEnum.Adapter.
        return ETypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("eType")
  private ETypeEnum eType = null;

  @SerializedName("tvChannel")
  private String tvChannel = null;

  @SerializedName("streamId")
  private Long streamId = null;

  @SerializedName("inRunningCalendar")
  private Boolean inRunningCalendar = null;

  @SerializedName("tieBreak")
  private Boolean tieBreak = null;

  @SerializedName("feedCode")
  private String feedCode = null;

  @SerializedName("cashout")
  private Boolean cashout = null;

  @SerializedName("onTv")
  private Boolean onTv = null;

  /**
   * Nested object that Gson maps through that class's own annotations; it stays null when the key
   * is absent.
   */
  @SerializedName("importantInfo")
  private CMSImportantEventsInformationMResponse importantInfo = null;

  @SerializedName("eventNote")
  private String eventNote = null;

  @SerializedName("bestOddsGuarantee")
  private Boolean bestOddsGuarantee = null;

  /**
   * Nested object that Gson maps through that class's own annotations; it stays null when the key
   * is absent.
   */
  @SerializedName("eventInfo")
  private PrefetchEventInfoDataItem eventInfo = null;
  /**
   * Fluent setters like this one assign the field and return this, so calls can be chained, for
   * example new PrefetchEventDataItem().start("x").count(3). The plain set methods do the same
   * assignment without returning anything.
   */
  public PrefetchEventDataItem startDateTime(OffsetDateTime startDateTime) {
    this.startDateTime = startDateTime;
    return this;
  }

  
  public OffsetDateTime getStartDateTime() {
    return startDateTime;
  }

  public void setStartDateTime(OffsetDateTime startDateTime) {
    this.startDateTime = startDateTime;
  }

  public PrefetchEventDataItem start(String start) {
    this.start = start;
    return this;
  }

  
  public String getStart() {
    return start;
  }

  public void setStart(String start) {
    this.start = start;
  }

  public PrefetchEventDataItem pdesc(String pdesc) {
    this.pdesc = pdesc;
    return this;
  }

  
  public String getPdesc() {
    return pdesc;
  }

  public void setPdesc(String pdesc) {
    this.pdesc = pdesc;
  }

  public PrefetchEventDataItem count(Integer count) {
    this.count = count;
    return this;
  }

  
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  /**
   * Stores the caller's list reference as given, so later addFlagsItem calls append to that same
   * list. An unmodifiable list passed here makes addFlagsItem throw UnsupportedOperationException.
   */
  public PrefetchEventDataItem flags(List<String> flags) {
    this.flags = flags;
    return this;
  }

  /**
   * Creates an ArrayList on the first call when flags is null, then appends. Two calls with "x"
   * and "y" on a fresh object give ["x", "y"]; duplicates and null items are kept.
   */
  public PrefetchEventDataItem addFlagsItem(String flagsItem) {
    if (this.flags == null) {
      this.flags = new ArrayList<>();
    }
    this.flags.add(flagsItem);
    return this;
  }

  
  /**
   * Returns the stored list itself, so changes made by the caller show up in this object, in
   * equals and in hashCode.
   */
  public List<String> getFlags() {
    return flags;
  }

  public void setFlags(List<String> flags) {
    this.flags = flags;
  }

  public PrefetchEventDataItem opponentAId(Long opponentAId) {
    this.opponentAId = opponentAId;
    return this;
  }

  
  public Long getOpponentAId() {
    return opponentAId;
  }

  public void setOpponentAId(Long opponentAId) {
    this.opponentAId = opponentAId;
  }

  public PrefetchEventDataItem a(String a) {
    this.a = a;
    return this;
  }

  
  public String getA() {
    return a;
  }

  public void setA(String a) {
    this.a = a;
  }

  public PrefetchEventDataItem opponentBId(Long opponentBId) {
    this.opponentBId = opponentBId;
    return this;
  }

  
  public Long getOpponentBId() {
    return opponentBId;
  }

  public void setOpponentBId(Long opponentBId) {
    this.opponentBId = opponentBId;
  }

  public PrefetchEventDataItem b(String b) {
    this.b = b;
    return this;
  }

  
  public String getB() {
    return b;
  }

  public void setB(String b) {
    this.b = b;
  }

  public PrefetchEventDataItem ptDesc(String ptDesc) {
    this.ptDesc = ptDesc;
    return this;
  }

  
  public String getPtDesc() {
    return ptDesc;
  }

  public void setPtDesc(String ptDesc) {
    this.ptDesc = ptDesc;
  }

  public PrefetchEventDataItem path(Map<String, String> path) {
    this.path = path;
    return this;
  }

  /**
   * Creates a HashMap on the first call when path is null. A repeated key replaces the earlier
   * value, so putting "k"/"1" and then "k"/"2" leaves one entry with value "2".
   */
  public PrefetchEventDataItem putPathItem(String key, String pathItem) {
    if (this.path == null) {
      this.path = new HashMap<>();
    }
    this.path.put(key, pathItem);
    return this;
  }

  
  /**
   * Returns the live map, which may be null if nothing set it.
   */
  public Map<String, String> getPath() {
    return path;
  }

  public void setPath(Map<String, String> path) {
    this.path = path;
  }

  public PrefetchEventDataItem code(CodeEnum code) {
    this.code = code;
    return this;
  }

  
  public CodeEnum getCode() {
    return code;
  }

  public void setCode(CodeEnum code) {
    this.code = code;
  }

  public PrefetchEventDataItem supP2P(Boolean supP2P) {
    this.supP2P = supP2P;
    return this;
  }

  
  /**
   * Boolean getters named isX return the boxed value, which may be null; using one directly in a
   * condition throws NullPointerException when the key was absent.
   */
  public Boolean isSupP2P() {
    return supP2P;
  }

  public void setSupP2P(Boolean supP2P) {
    this.supP2P = supP2P;
  }

  public PrefetchEventDataItem eType(ETypeEnum eType) {
    this.eType = eType;
    return this;
  }

  
  public ETypeEnum getEType() {
    return eType;
  }

  public void setEType(ETypeEnum eType) {
    this.eType = eType;
  }

  public PrefetchEventDataItem tvChannel(String tvChannel) {
    this.tvChannel = tvChannel;
    return this;
  }

  
  public String getTvChannel() {
    return tvChannel;
  }

  public void setTvChannel(String tvChannel) {
    this.tvChannel = tvChannel;
  }

  public PrefetchEventDataItem streamId(Long streamId) {
    this.streamId = streamId;
    return this;
  }

  
  public Long getStreamId() {
    return streamId;
  }

  public void setStreamId(Long streamId) {
    this.streamId = streamId;
  }

  public PrefetchEventDataItem inRunningCalendar(Boolean inRunningCalendar) {
    this.inRunningCalendar = inRunningCalendar;
    return this;
  }

  
  public Boolean isInRunningCalendar() {
    return inRunningCalendar;
  }

  public void setInRunningCalendar(Boolean inRunningCalendar) {
    this.inRunningCalendar = inRunningCalendar;
  }

  public PrefetchEventDataItem tieBreak(Boolean tieBreak) {
    this.tieBreak = tieBreak;
    return this;
  }

  
  public Boolean isTieBreak() {
    return tieBreak;
  }

  public void setTieBreak(Boolean tieBreak) {
    this.tieBreak = tieBreak;
  }

  public PrefetchEventDataItem feedCode(String feedCode) {
    this.feedCode = feedCode;
    return this;
  }

  
  public String getFeedCode() {
    return feedCode;
  }

  public void setFeedCode(String feedCode) {
    this.feedCode = feedCode;
  }

  public PrefetchEventDataItem cashout(Boolean cashout) {
    this.cashout = cashout;
    return this;
  }

  
  public Boolean isCashout() {
    return cashout;
  }

  public void setCashout(Boolean cashout) {
    this.cashout = cashout;
  }

  public PrefetchEventDataItem onTv(Boolean onTv) {
    this.onTv = onTv;
    return this;
  }

  
  public Boolean isOnTv() {
    return onTv;
  }

  public void setOnTv(Boolean onTv) {
    this.onTv = onTv;
  }

  public PrefetchEventDataItem importantInfo(CMSImportantEventsInformationMResponse importantInfo) {
    this.importantInfo = importantInfo;
    return this;
  }

  
  public CMSImportantEventsInformationMResponse getImportantInfo() {
    return importantInfo;
  }

  public void setImportantInfo(CMSImportantEventsInformationMResponse importantInfo) {
    this.importantInfo = importantInfo;
  }

  public PrefetchEventDataItem eventNote(String eventNote) {
    this.eventNote = eventNote;
    return this;
  }

  
  public String getEventNote() {
    return eventNote;
  }

  public void setEventNote(String eventNote) {
    this.eventNote = eventNote;
  }

  public PrefetchEventDataItem bestOddsGuarantee(Boolean bestOddsGuarantee) {
    this.bestOddsGuarantee = bestOddsGuarantee;
    return this;
  }

  
  public Boolean isBestOddsGuarantee() {
    return bestOddsGuarantee;
  }

  public void setBestOddsGuarantee(Boolean bestOddsGuarantee) {
    this.bestOddsGuarantee = bestOddsGuarantee;
  }

  public PrefetchEventDataItem eventInfo(PrefetchEventInfoDataItem eventInfo) {
    this.eventInfo = eventInfo;
    return this;
  }

  
  public PrefetchEventInfoDataItem getEventInfo() {
    return eventInfo;
  }

  public void setEventInfo(PrefetchEventInfoDataItem eventInfo) {
    this.eventInfo = eventInfo;
  }

  /**
   * Two objects are equal only when their runtime classes match, every field declared here
   * matches, and super.equals also agrees.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals a plain
    // PrefetchEventDataItem, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the class check above has passed.
    PrefetchEventDataItem eventDataItem = (PrefetchEventDataItem) o;
    // Objects.equals is null-safe and treats two nulls as equal. The flags comparison depends on
    // element order; the path comparison does not depend on entry order.
    return Objects.equals(this.startDateTime, eventDataItem.startDateTime) &&
        Objects.equals(this.start, eventDataItem.start) &&
        Objects.equals(this.pdesc, eventDataItem.pdesc) &&
        Objects.equals(this.count, eventDataItem.count) &&
        Objects.equals(this.flags, eventDataItem.flags) &&
        Objects.equals(this.opponentAId, eventDataItem.opponentAId) &&
        Objects.equals(this.a, eventDataItem.a) &&
        Objects.equals(this.opponentBId, eventDataItem.opponentBId) &&
        Objects.equals(this.b, eventDataItem.b) &&
        Objects.equals(this.ptDesc, eventDataItem.ptDesc) &&
        Objects.equals(this.path, eventDataItem.path) &&
        Objects.equals(this.code, eventDataItem.code) &&
        Objects.equals(this.supP2P, eventDataItem.supP2P) &&
        Objects.equals(this.eType, eventDataItem.eType) &&
        Objects.equals(this.tvChannel, eventDataItem.tvChannel) &&
        Objects.equals(this.streamId, eventDataItem.streamId) &&
        Objects.equals(this.inRunningCalendar, eventDataItem.inRunningCalendar) &&
        Objects.equals(this.tieBreak, eventDataItem.tieBreak) &&
        Objects.equals(this.feedCode, eventDataItem.feedCode) &&
        Objects.equals(this.cashout, eventDataItem.cashout) &&
        Objects.equals(this.onTv, eventDataItem.onTv) &&
        Objects.equals(this.importantInfo, eventDataItem.importantInfo) &&
        Objects.equals(this.eventNote, eventDataItem.eventNote) &&
        Objects.equals(this.bestOddsGuarantee, eventDataItem.bestOddsGuarantee) &&
        Objects.equals(this.eventInfo, eventDataItem.eventInfo) &&
        super.equals(o);
  }

  /**
   * Hashes the same fields that equals compares, plus super.hashCode(), so equal objects get equal
   * hashes. Changing a field after the object is stored in a hash-based collection changes its
   * hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(startDateTime, start, pdesc, count, flags, opponentAId, a, opponentBId, b, ptDesc, path, code, supP2P, eType, tvChannel, streamId, inRunningCalendar, tieBreak, feedCode, cashout, onTv, importantInfo, eventNote, bestOddsGuarantee, eventInfo, super.hashCode());
  }

  @Override
  public String toString() {
    // Builds a multi-line dump: a header line, then the superclass's text, then one "name: value"
    // line per field in declaration order, then a closing brace.
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class EventDataItem {\n");
    // The superclass text may span several lines; toIndentedString indents its continuation lines
    // so they line up under this block.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    startDateTime: ").append(toIndentedString(startDateTime)).append("\n");
    sb.append("    start: ").append(toIndentedString(start)).append("\n");
    sb.append("    pdesc: ").append(toIndentedString(pdesc)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("    flags: ").append(toIndentedString(flags)).append("\n");
    sb.append("    opponentAId: ").append(toIndentedString(opponentAId)).append("\n");
    sb.append("    a: ").append(toIndentedString(a)).append("\n");
    sb.append("    opponentBId: ").append(toIndentedString(opponentBId)).append("\n");
    sb.append("    b: ").append(toIndentedString(b)).append("\n");
    sb.append("    ptDesc: ").append(toIndentedString(ptDesc)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    supP2P: ").append(toIndentedString(supP2P)).append("\n");
    sb.append("    eType: ").append(toIndentedString(eType)).append("\n");
    sb.append("    tvChannel: ").append(toIndentedString(tvChannel)).append("\n");
    sb.append("    streamId: ").append(toIndentedString(streamId)).append("\n");
    sb.append("    inRunningCalendar: ").append(toIndentedString(inRunningCalendar)).append("\n");
    sb.append("    tieBreak: ").append(toIndentedString(tieBreak)).append("\n");
    sb.append("    feedCode: ").append(toIndentedString(feedCode)).append("\n");
    sb.append("    cashout: ").append(toIndentedString(cashout)).append("\n");
    sb.append("    onTv: ").append(toIndentedString(onTv)).append("\n");
    sb.append("    importantInfo: ").append(toIndentedString(importantInfo)).append("\n");
    sb.append("    eventNote: ").append(toIndentedString(eventNote)).append("\n");
    sb.append("    bestOddsGuarantee: ").append(toIndentedString(bestOddsGuarantee)).append("\n");
    sb.append("    eventInfo: ").append(toIndentedString(eventInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Only newlines are rewritten, each to a newline plus four spaces, so "x\ny" becomes "x\n
    // y". The first line gets no indent because the caller has already written the prefix before
    // it.
    return o.toString().replace("\n", "\n    ");
  }
}
