/*
 * Holds one event entry of a JSON payload as a Gson-mapped bean: each private field is bound to a
 * JSON key by @SerializedName, and Gson reads and writes the fields directly by reflection, so the
 * accessors play no part in (de)serialization. Most fields have a plain getter and setter plus a
 * fluent method that assigns the value and returns this for chaining. The list fields also get an
 * add method that creates the list on first use. Two nested enums carry their own Gson adapters
 * that convert between constants and their string values, giving null for unknown text. equals,
 * hashCode and toString cover the fields declared from parent through importantInfo and leave out
 * every field declared after them.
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
import java.util.Map;
import java.util.Objects;

/**
 * Every field starts null, so a key missing from the JSON stays null and callers must null-check,
 * including Boolean fields, which stay null rather than defaulting to false.
 */
public class DefaultEventDataItem {
    @SerializedName("parent")
    private String parent = null;

    @SerializedName("desc")
    private String desc = null;

    /**
     * Gson reads a JSON number straight into BigDecimal without going through double, so a value
     * like 0.1 keeps its exact decimal digits.
     */
    @SerializedName("pos")
    private BigDecimal pos = null;

    /**
     * Gson builds this list from a JSON array; an absent key leaves it null, while an empty array
     * gives an empty list, so null and empty mean different things.
     */
    @SerializedName("promos")
    private List<PromotionOfferMResponse> promos = null;

    @SerializedName("opponentAId")
    private Long opponentAId = null;

    @SerializedName("opponentBId")
    private Long opponentBId = null;

    @SerializedName("tvChannel")
    private String tvChannel = null;

    @SerializedName("streamId")
    private Long streamId = null;

    @SerializedName("streamRef")
    private String streamRef = null;

    /**
     * Boxed Boolean keeps three states: true, false, or null when the key is absent; unboxing a
     * null into a primitive boolean throws NullPointerException.
     */
    @SerializedName("inRunningCalendar")
    private Boolean inRunningCalendar = null;

    @SerializedName("conditionalBetEnabled")
    private Boolean conditionalBetEnabled = null;

    @SerializedName("feedcode")
    private String feedcode = null;

    @SerializedName("cashout")
    private Boolean cashout = null;

    @SerializedName("onTv")
    private Boolean onTv = null;

    /**
     * Kept as raw text exactly as received; no date or time parsing happens in this class.
     */
    @SerializedName("start")
    private String start = null;

    @SerializedName("pdesc")
    private String pdesc = null;

    /**
     * Like pos, held as BigDecimal, so numeric checks should use compareTo, since equals also
     * compares scale and treats 5 and 5.0 as different.
     */
    @SerializedName("count")
    private BigDecimal count = null;

    @SerializedName("a")
    private String a = null;

    @SerializedName("b")
    private String b = null;

    @JsonAdapter(CodeEnum.Adapter.class)
    public enum CodeEnum {
        FOOT("FOOT"), BASK("BASK");

        /**
         * The JSON text for each constant; both read and write go through it rather than through
         * the constant name.
         */
        private String value;

        CodeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the constants and compares text exactly and case-sensitively: "BASK" gives BASK,
         * while "bask" or any unrecognised code gives null rather than an exception. A null text
         * also gives null, since equals(null) is false.
         */
        public static CodeEnum fromValue(String text) {
            for (CodeEnum b : CodeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<CodeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CodeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public CodeEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also accepts a JSON number and returns its text, so 5 is looked up as
                // "5" and maps to null; an object, array or boolean token makes it throw
                // IllegalStateException.
                Object value = jsonReader.nextString();
                return CodeEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Gson fills this map from a JSON object whose values are read as strings; numbers and
     * booleans become their text, but a nested object or array as a value makes parsing fail.
     */
    @SerializedName("path")
    private Map<String, String> path = null;

    /**
     * An unknown code in the JSON yields null here instead of a parse error, so null may mean
     * either a missing key or an unrecognised value.
     */
    @SerializedName("code")
    private CodeEnum code = null;

    @SerializedName("eType")
    private String eType = null;

    @SerializedName("ptDesc")
    private String ptDesc = null;

    @SerializedName("supP2P")
    private Boolean supP2P = null;

    /**
     * Same pattern as CodeEnum, but the JSON values are lower case, so "settled" maps to SETTLED
     * while "SETTLED" maps to null.
     */
    @JsonAdapter(FlagsEnum.Adapter.class)
    public enum FlagsEnum {
        ABANDONED("abandoned"), HIDDEN("hidden"), SETTLED("settled"), HAND("hand");

        private String value;

        FlagsEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Returns the JSON value, not the constant name, so HIDDEN prints as hidden.
         */
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive lookup; any text that matches no constant, or null, returns null.
         */
        public static FlagsEnum fromValue(String text) {
            for (FlagsEnum b : FlagsEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<FlagsEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final FlagsEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public FlagsEnum read(final JsonReader jsonReader) throws IOException {
                Object value = jsonReader.nextString();
                return FlagsEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Each array element goes through FlagsEnum.Adapter, and the list keeps whatever it returns,
     * so ["hidden","x"] gives [HIDDEN, null] rather than dropping the unknown flag.
     */
    @SerializedName("flags")
    private List<FlagsEnum> flags = null;

    /**
     * Declared as Object, so Gson fills it with its generic forms: a JSON object becomes a map, an
     * array a list, a string a String, and a number a Double.
     */
    @SerializedName("importantInfo")
    private Object importantInfo = null;

    // ---- other attributes --------

    @SerializedName("tag")
    private String tag = null;

    @SerializedName("nextEventDate")
    private LocalDate nextEventDate = null;

    /**
     * Number of events expected at the next event date.
     **/
    @SerializedName("noOfEventsForNextDate")
    private Integer noOfEventsForNextDate = null;

    // Misc fields. Nature to confirm
    @SerializedName("price")
    private String price = null;

    @SerializedName("spread")
    private BigDecimal spread = null;

    @SerializedName("spread2")
    private BigDecimal spread2 = null;

    @SerializedName("preferred")
    private Boolean preferred = null;

    /**
     * These accessors come before the sort field's declaration; member order has no effect in
     * Java.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Boxed Integer, so an absent key stays null and unboxing it into int throws.
     */
    @SerializedName("sort")
    private Integer sort = null;

    // Markets related fields

    @SerializedName("marketTypeDisplayGroupIds")
    private List<String> marketTypeDisplayGroupIds = null;

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this item.
     */
    public List<String> getMarketTypeDisplayGroupIds() {
        return marketTypeDisplayGroupIds;
    }

    public void setMarketTypeDisplayGroupIds(List<String> marketTypeDisplayGroupIds) {
        this.marketTypeDisplayGroupIds = marketTypeDisplayGroupIds;
    }

    @SerializedName("tieBreak")
    private Boolean tieBreak = null;

    /**
     * Returns null, not false, when the key was absent from the JSON.
     */
    public Boolean getTieBreak() {
        return tieBreak;
    }

    public void setTieBreak(Boolean tieBreak) {
        this.tieBreak = tieBreak;
    }

    /**
     * Identifies the market style template.
     **/
    @SerializedName("marketStyleTemplateId")
    private Integer marketStyleTemplateId = null;

    public Integer getMarketStyleTemplateId() {
        return marketStyleTemplateId;
    }

    public void setMarketStyleTemplateId(Integer marketStyleTemplateId) {
        this.marketStyleTemplateId = marketStyleTemplateId;
    }

    /**
     * Indicates whether bet builder is enabled
     **/
    @SerializedName("betBuilderEnabled")
    private Boolean betBuilderEnabled = null;

    public Boolean getBetBuilderEnabled() {
        return betBuilderEnabled;
    }

    public void setBetBuilderEnabled(Boolean betBuilderEnabled) {
        this.betBuilderEnabled = betBuilderEnabled;
    }

    @SerializedName("style")
    private String style = null;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Fluent form of setParent: assigns and returns this, so calls chain, as in new
     * DefaultEventDataItem().parent("p").desc("d"); the other fluent methods below work the same
     * way.
     */
    public DefaultEventDataItem parent(String parent) {
        this.parent = parent;
        return this;
    }

    /**
     * Get parent
     * 
     * @return parent
     **/
    public String getParent() {
        return parent;
    }

    /**
     * geteType/seteType and getEType/setEType further down all read or write the same eType field,
     * so either pair gives the same value.
     */
    public String geteType() {
        return eType;
    }

    public void seteType(String eType) {
        this.eType = eType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public LocalDate getNextEventDate() {
        return nextEventDate;
    }

    public void setNextEventDate(LocalDate nextEventDate) {
        this.nextEventDate = nextEventDate;
    }

    /**
     * Number of events expected at the next event date.
     * 
     * @return noOfEventsForNextDate
     **/
    public Integer getNoOfEventsForNextDate() {
        return noOfEventsForNextDate;
    }

    public void setNoOfEventsForNextDate(Integer noOfEventsForNextDate) {
        this.noOfEventsForNextDate = noOfEventsForNextDate;
    }

    /**
     * These get-prefixed Boolean getters and the is-prefixed ones further down return the same
     * fields, so both names give the same, possibly null, value.
     */
    public Boolean getInRunningCalendar() {
        return inRunningCalendar;
    }

    public Boolean getConditionalBetEnabled() {
        return conditionalBetEnabled;
    }

    public Boolean getCashout() {
        return cashout;
    }

    public Boolean getOnTv() {
        return onTv;
    }

    public Boolean getSupP2P() {
        return supP2P;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public DefaultEventDataItem desc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Get desc
     **/
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public DefaultEventDataItem pos(BigDecimal pos) {
        this.pos = pos;
        return this;
    }

    /**
     * Get pos
     * 
     * @return pos
     **/
    public BigDecimal getPos() {
        return pos;
    }

    public void setPos(BigDecimal pos) {
        this.pos = pos;
    }

    public DefaultEventDataItem promos(List<PromotionOfferMResponse> promos) {
        this.promos = promos;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so items can be added even when promos was absent from
     * the JSON; otherwise it appends to whatever list is stored, so a fixed-size list passed to
     * promos or setPromos makes add throw UnsupportedOperationException.
     */
    public DefaultEventDataItem addPromosItem(PromotionOfferMResponse promosItem) {
        if (this.promos == null) {
            this.promos = new ArrayList<>();
        }
        this.promos.add(promosItem);
        return this;
    }

    /**
     * Get promos
     **/
    public List<PromotionOfferMResponse> getPromos() {
        return promos;
    }

    public void setPromos(List<PromotionOfferMResponse> promos) {
        this.promos = promos;
    }

    public DefaultEventDataItem opponentAId(Long opponentAId) {
        this.opponentAId = opponentAId;
        return this;
    }

    /**
     * Get opponentAId
     * 
     * @return opponentAId
     **/
    public Long getOpponentAId() {
        return opponentAId;
    }

    public void setOpponentAId(Long opponentAId) {
        this.opponentAId = opponentAId;
    }

    public DefaultEventDataItem opponentBId(Long opponentBId) {
        this.opponentBId = opponentBId;
        return this;
    }

    /**
     * Get opponentBId
     * 
     * @return opponentBId
     **/
    public Long getOpponentBId() {
        return opponentBId;
    }

    public void setOpponentBId(Long opponentBId) {
        this.opponentBId = opponentBId;
    }

    public DefaultEventDataItem tvChannel(String tvChannel) {
        this.tvChannel = tvChannel;
        return this;
    }

    /**
     * Get tvChannel
     **/
    public String getTvChannel() {
        return tvChannel;
    }

    public void setTvChannel(String tvChannel) {
        this.tvChannel = tvChannel;
    }

    public DefaultEventDataItem streamId(Long streamId) {
        this.streamId = streamId;
        return this;
    }

    /**
     * Get streamId
     * 
     * @return streamId
     **/
    public Long getStreamId() {
        return streamId;
    }

    public void setStreamId(Long streamId) {
        this.streamId = streamId;
    }

    public DefaultEventDataItem streamRef(String streamRef) {
        this.streamRef = streamRef;
        return this;
    }

    /**
     * Get streamRef
     **/
    public String getStreamRef() {
        return streamRef;
    }

    public void setStreamRef(String streamRef) {
        this.streamRef = streamRef;
    }

    public DefaultEventDataItem inRunningCalendar(Boolean inRunningCalendar) {
        this.inRunningCalendar = inRunningCalendar;
        return this;
    }

    /**
     * Get inRunningCalendar
     **/
    public Boolean isInRunningCalendar() {
        return inRunningCalendar;
    }

    public void setInRunningCalendar(Boolean inRunningCalendar) {
        this.inRunningCalendar = inRunningCalendar;
    }

    public DefaultEventDataItem conditionalBetEnabled(Boolean conditionalBetEnabled) {
        this.conditionalBetEnabled = conditionalBetEnabled;
        return this;
    }

    /**
     * Get conditionalBetEnabled
     **/
    public Boolean isConditionalBetEnabled() {
        return conditionalBetEnabled;
    }

    public void setConditionalBetEnabled(Boolean conditionalBetEnabled) {
        this.conditionalBetEnabled = conditionalBetEnabled;
    }

    public DefaultEventDataItem feedcode(String feedcode) {
        this.feedcode = feedcode;
        return this;
    }

    /**
     * Get feedcode
     * 
     * @return feedcode
     **/
    public String getFeedcode() {
        return feedcode;
    }

    public void setFeedcode(String feedcode) {
        this.feedcode = feedcode;
    }

    public DefaultEventDataItem cashout(Boolean cashout) {
        this.cashout = cashout;
        return this;
    }

    /**
     * Get cashout
     **/
    public Boolean isCashout() {
        return cashout;
    }

    public void setCashout(Boolean cashout) {
        this.cashout = cashout;
    }

    public DefaultEventDataItem onTv(Boolean onTv) {
        this.onTv = onTv;
        return this;
    }

    /**
     * Get onTv
     **/
    public Boolean isOnTv() {
        return onTv;
    }

    public void setOnTv(Boolean onTv) {
        this.onTv = onTv;
    }

    public DefaultEventDataItem start(String start) {
        this.start = start;
        return this;
    }

    /**
     * Get start
     * 
     * @return start
     **/
    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public DefaultEventDataItem pdesc(String pdesc) {
        this.pdesc = pdesc;
        return this;
    }

    /**
     * Get pdesc
     **/
    public String getPdesc() {
        return pdesc;
    }

    public void setPdesc(String pdesc) {
        this.pdesc = pdesc;
    }

    public DefaultEventDataItem count(BigDecimal count) {
        this.count = count;
        return this;
    }

    /**
     * Get count
     * 
     * @return count
     **/
    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public DefaultEventDataItem a(String a) {
        this.a = a;
        return this;
    }

    /**
     * Get a
     **/
    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public DefaultEventDataItem b(String b) {
        this.b = b;
        return this;
    }

    /**
     * Get b
     **/
    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setPath(Map<String, String> path) {
        this.path = path;
    }

    public DefaultEventDataItem path(Map<String, String> path) {
        this.path = path;
        return this;
    }

    /**
     * Get path
     **/
    public Map<String, String> getPath() {
        return path;
    }

    public DefaultEventDataItem code(CodeEnum code) {
        this.code = code;
        return this;
    }

    /**
     * Get code
     **/
    public CodeEnum getCode() {
        return code;
    }

    public void setCode(CodeEnum code) {
        this.code = code;
    }

    public DefaultEventDataItem eType(String eType) {
        this.eType = eType;
        return this;
    }

    /**
     * Get eType
     * 
     * @return eType
     **/
    public String getEType() {
        return eType;
    }

    public void setEType(String eType) {
        this.eType = eType;
    }

    public DefaultEventDataItem ptDesc(String ptDesc) {
        this.ptDesc = ptDesc;
        return this;
    }

    /**
     * Get ptDesc
     **/
    public String getPtDesc() {
        return ptDesc;
    }

    public void setPtDesc(String ptDesc) {
        this.ptDesc = ptDesc;
    }

    public DefaultEventDataItem supP2P(Boolean supP2P) {
        this.supP2P = supP2P;
        return this;
    }

    /**
     * Get supP2P
     **/
    public Boolean isSupP2P() {
        return supP2P;
    }

    public void setSupP2P(Boolean supP2P) {
        this.supP2P = supP2P;
    }

    public DefaultEventDataItem flags(List<FlagsEnum> flags) {
        this.flags = flags;
        return this;
    }

    /**
     * Same lazy creation as addPromosItem; duplicates are kept, so adding HIDDEN twice leaves two
     * entries, and equals then sees a different list from one with a single HIDDEN.
     */
    public DefaultEventDataItem addFlagsItem(FlagsEnum flagsItem) {
        if (this.flags == null) {
            this.flags = new ArrayList<>();
        }
        this.flags.add(flagsItem);
        return this;
    }

    /**
     * Get flags
     **/
    public List<FlagsEnum> getFlags() {
        return flags;
    }

    public void setFlags(List<FlagsEnum> flags) {
        this.flags = flags;
    }

    public DefaultEventDataItem importantInfo(Object importantInfo) {
        this.importantInfo = importantInfo;
        return this;
    }

    /**
     * Get importantInfo
     **/
    public Object getImportantInfo() {
        return importantInfo;
    }

    public void setImportantInfo(Object importantInfo) {
        this.importantInfo = importantInfo;
    }

    public Boolean getPreferred() {
        return preferred;
    }

    public void setPreferred(Boolean preferred) {
        this.preferred = preferred;
    }

    public BigDecimal getSpread() {
        return spread;
    }

    public void setSpread(BigDecimal spread) {
        this.spread = spread;
    }

    public BigDecimal getSpread2() {
        return spread2;
    }

    public void setSpread2(BigDecimal spread2) {
        this.spread2 = spread2;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Items are equal only when their runtime classes match, so a DefaultEventDataItem never
     * equals an EventDataItem holding the same values.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DefaultEventDataItem eventDataItem = (DefaultEventDataItem) o;
        // Compares each field from parent through importantInfo with Objects.equals, which treats
        // two nulls as equal; tag, sort, price, style and the other later fields do not take part.
        // List fields compare in order and BigDecimal compares scale, so pos 1.0 and 1.00 count as
        // different.
        return Objects.equals(this.parent, eventDataItem.parent) && Objects.equals(this.desc, eventDataItem.desc)
                && Objects.equals(this.pos, eventDataItem.pos) && Objects.equals(this.promos, eventDataItem.promos)
                && Objects.equals(this.opponentAId, eventDataItem.opponentAId)
                && Objects.equals(this.opponentBId, eventDataItem.opponentBId)
                && Objects.equals(this.tvChannel, eventDataItem.tvChannel)
                && Objects.equals(this.streamId, eventDataItem.streamId)
                && Objects.equals(this.streamRef, eventDataItem.streamRef)
                && Objects.equals(this.inRunningCalendar, eventDataItem.inRunningCalendar)
                && Objects.equals(this.conditionalBetEnabled, eventDataItem.conditionalBetEnabled)
                && Objects.equals(this.feedcode, eventDataItem.feedcode)
                && Objects.equals(this.cashout, eventDataItem.cashout)
                && Objects.equals(this.onTv, eventDataItem.onTv) && Objects.equals(this.start, eventDataItem.start)
                && Objects.equals(this.pdesc, eventDataItem.pdesc) && Objects.equals(this.count, eventDataItem.count)
                && Objects.equals(this.a, eventDataItem.a) && Objects.equals(this.b, eventDataItem.b)
                && Objects.equals(this.path, eventDataItem.path) && Objects.equals(this.code, eventDataItem.code)
                && Objects.equals(this.eType, eventDataItem.eType)
                && Objects.equals(this.ptDesc, eventDataItem.ptDesc)
                && Objects.equals(this.supP2P, eventDataItem.supP2P)
                && Objects.equals(this.flags, eventDataItem.flags)
                && Objects.equals(this.importantInfo, eventDataItem.importantInfo);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal items give equal hashes;
        // changing one of these fields on an item already stored in a HashSet or HashMap changes
        // its hash.
        return Objects.hash(parent, desc, pos, promos, opponentAId, opponentBId, tvChannel, streamId, streamRef,
                inRunningCalendar, conditionalBetEnabled, feedcode, cashout, onTv, start, pdesc, count, a, b, path, code,
                eType, ptDesc, supP2P, flags, importantInfo);
    }

    /**
     * Prints one line per field compared by equals, under the header "class EventDataItem", and
     * leaves out the same later fields that equals ignores.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EventDataItem {\n");

        sb.append("    parent: ").append(toIndentedString(parent)).append("\n");
        sb.append("    desc: ").append(toIndentedString(desc)).append("\n");
        sb.append("    pos: ").append(toIndentedString(pos)).append("\n");
        sb.append("    promos: ").append(toIndentedString(promos)).append("\n");
        sb.append("    opponentAId: ").append(toIndentedString(opponentAId)).append("\n");
        sb.append("    opponentBId: ").append(toIndentedString(opponentBId)).append("\n");
        sb.append("    tvChannel: ").append(toIndentedString(tvChannel)).append("\n");
        sb.append("    streamId: ").append(toIndentedString(streamId)).append("\n");
        sb.append("    streamRef: ").append(toIndentedString(streamRef)).append("\n");
        sb.append("    inRunningCalendar: ").append(toIndentedString(inRunningCalendar)).append("\n");
        sb.append("    conditionalBetEnabled: ").append(toIndentedString(conditionalBetEnabled)).append("\n");
        sb.append("    feedcode: ").append(toIndentedString(feedcode)).append("\n");
        sb.append("    cashout: ").append(toIndentedString(cashout)).append("\n");
        sb.append("    onTv: ").append(toIndentedString(onTv)).append("\n");
        sb.append("    start: ").append(toIndentedString(start)).append("\n");
        sb.append("    pdesc: ").append(toIndentedString(pdesc)).append("\n");
        sb.append("    count: ").append(toIndentedString(count)).append("\n");
        sb.append("    a: ").append(toIndentedString(a)).append("\n");
        sb.append("    b: ").append(toIndentedString(b)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    eType: ").append(toIndentedString(eType)).append("\n");
        sb.append("    ptDesc: ").append(toIndentedString(ptDesc)).append("\n");
        sb.append("    supP2P: ").append(toIndentedString(supP2P)).append("\n");
        sb.append("    flags: ").append(toIndentedString(flags)).append("\n");
        sb.append("    importantInfo: ").append(toIndentedString(importantInfo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // null is written as the text null; otherwise each newline in the nested toString gets
        // four spaces after it, so "a\nb" becomes "a\n    b" and nested lines sit under this
        // object's field lines.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
