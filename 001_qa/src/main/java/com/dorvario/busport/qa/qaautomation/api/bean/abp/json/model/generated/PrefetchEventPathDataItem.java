/*
 * Models one prefetch event path entry as a Gson-mapped bean that adds its own fields to those
 * inherited from ForceFeedDataItem. The fields are a code from a fixed set, a tag, a
 * string-to-string path map, a boxed flag, a next-event date kept as raw text and a boxed count.
 * Each JSON key is bound to its field by @SerializedName, and the code travels through the nested
 * Adapter as its bare string value. Values can be set through the chaining methods or the plain
 * setters, with no required order. equals, hashCode and toString each combine these fields with
 * the superclass result.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Holds Prefetch event path data, code, tag.
 */

public class PrefetchEventPathDataItem extends ForceFeedDataItem {

    /**
     * Gson uses this adapter for every CodeEnum value it meets, so JSON carries the string held in
     * value rather than anything Gson would derive from the constant itself.
     */
    @JsonAdapter(CodeEnum.Adapter.class)
    public enum CodeEnum {
        /**
         * Reading JSON only matches these exact strings, so a code missing from this list comes
         * back as a null field instead of failing the parse.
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
         * This is the wire string; the constructor sets it once from each constant's literal.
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
         * The lookup scans all constants in order and compares the wire strings exactly, including
         * case: fromValue("DTM") returns DTM, while "dtm", an unlisted code or null returns null.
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
                // Writes the wire string from getValue() rather than the constant name.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public CodeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the current token as text and maps it through fromValue; String.valueOf
                // returns a non-null String unchanged.
                String value = jsonReader.nextString();
                return CodeEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Every field starts as null, and by default Gson omits null fields when writing, so an unset
     * field produces no key at all.
     */
    @SerializedName("code")
    private CodeEnum code = null;

    @SerializedName("tag")
    private String tag = null;

    /**
     * The path map holds whatever string keys the JSON object carries; it is not given a fixed set
     * of keys here.
     */
    @SerializedName("path")
    private Map<String, String> path = null;

    @SerializedName("supP2P")
    private Boolean supP2P = null;

    @SerializedName("nextEventDate")
    private String nextEventDate = null;

    /**
     * The count is a boxed Integer, so an absent count stays null instead of reading as 0.
     */
    @SerializedName("noOfEventsForNextDate")
    private Integer noOfEventsForNextDate = null;

    /**
     * Each chaining method stores its argument and returns this, for example new
     * PrefetchEventPathDataItem().code(CodeEnum.GOLF).tag("x").
     */
    public PrefetchEventPathDataItem code(CodeEnum code) {
        this.code = code;
        return this;
    }

    /**
     * Get code
     *
     * @return code
     **/
    public CodeEnum getCode() {
        return code;
    }

    public void setCode(CodeEnum code) {
        this.code = code;
    }

    public PrefetchEventPathDataItem tag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Get tag
     *
     * @return tag
     **/
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public PrefetchEventPathDataItem path(Map<String, String> path) {
        this.path = path;
        return this;
    }

    /**
     * The HashMap is created only on the first put. A map passed to path() or setPath() is stored
     * without a copy, so later puts write into the caller's map, and a repeated key replaces the
     * earlier value.
     */
    public PrefetchEventPathDataItem putPathItem(String key, String pathItem) {
        if (this.path == null) {
            this.path = new HashMap<String, String>();
        }
        this.path.put(key, pathItem);
        return this;
    }

    /**
     * Get path
     *
     * @return path
     **/
    public Map<String, String> getPath() {
        return path;
    }

    public void setPath(Map<String, String> path) {
        this.path = path;
    }

    public PrefetchEventPathDataItem supP2P(Boolean supP2P) {
        this.supP2P = supP2P;
        return this;
    }

    /**
     * Get supP2P
     *
     * @return supP2P
     **/
    public Boolean isSupP2P() {
        // The result may be null, so unboxing it directly in a condition throws
        // NullPointerException.
        return supP2P;
    }

    public void setSupP2P(Boolean supP2P) {
        this.supP2P = supP2P;
    }

    public PrefetchEventPathDataItem nextEventDate(String nextEventDate) {
        this.nextEventDate = nextEventDate;
        return this;
    }

    /**
     * Get nextEventDate
     *
     * @return nextEventDate
     **/
    public String getNextEventDate() {
        return nextEventDate;
    }

    public void setNextEventDate(String nextEventDate) {
        this.nextEventDate = nextEventDate;
    }

    public PrefetchEventPathDataItem noOfEventsForNextDate(Integer noOfEventsForNextDate) {
        this.noOfEventsForNextDate = noOfEventsForNextDate;
        return this;
    }

    /**
     * Get noOfEventsForNextDate
     *
     * @return noOfEventsForNextDate
     **/
    public Integer getNoOfEventsForNextDate() {
        return noOfEventsForNextDate;
    }

    public void setNoOfEventsForNextDate(Integer noOfEventsForNextDate) {
        this.noOfEventsForNextDate = noOfEventsForNextDate;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is compared rather than using instanceof, so an instance of a subclass never
        // equals an instance of this class, even when their fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrefetchEventPathDataItem eventPathDataItem = (PrefetchEventPathDataItem) o;
        // All six fields are compared null-safely, and super.equals then decides the inherited
        // part; both checks must hold.
        return Objects.equals(this.code, eventPathDataItem.code) &&
                Objects.equals(this.tag, eventPathDataItem.tag) &&
                Objects.equals(this.path, eventPathDataItem.path) &&
                Objects.equals(this.supP2P, eventPathDataItem.supP2P) &&
                Objects.equals(this.nextEventDate, eventPathDataItem.nextEventDate) &&
                Objects.equals(this.noOfEventsForNextDate, eventPathDataItem.noOfEventsForNextDate) &&
                super.equals(o);
    }

    @Override
    public int hashCode() {
        // super.hashCode() is folded into the hash so that objects which are equal, inherited part
        // included, still hash alike.
        return Objects.hash(code, tag, path, supP2P, nextEventDate, noOfEventsForNextDate, super.hashCode());
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class EventPathDataItem {\n");
        // The superclass text comes first, and any line breaks inside it gain indentation so it
        // nests under this block.
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");
        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    supP2P: ").append(toIndentedString(supP2P)).append("\n");
        sb.append("    nextEventDate: ").append(toIndentedString(nextEventDate)).append("\n");
        sb.append("    noOfEventsForNextDate: ").append(toIndentedString(noOfEventsForNextDate)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null becomes "null"; otherwise every newline gains four spaces, so "a\nb" becomes "a\n
        // b".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
