/*
 * Lists the outcome result codes as enum constants, each paired with an identical string used in
 * JSON. The nested Adapter, attached by @JsonAdapter, writes a constant as that string and reads a
 * string back through fromValue, so unknown text becomes null instead of an error. The constants
 * run through the WIN, VOID and LOSE combinations, then PLACE_2 to PLACE_50, then LOSE and
 * NO_RESULT.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Result of an outcome
 */
@JsonAdapter(OutcomeResult.Adapter.class)
public enum OutcomeResult {
  WIN("WIN"),


  WIN_VOID("WIN_VOID"),


  VOID_WIN("VOID_WIN"),


  VOID("VOID"),


  LOSE_VOID("LOSE_VOID"),


  VOID_LOSE("VOID_LOSE"),


  PLACE_2("PLACE_2"),


  PLACE_3("PLACE_3"),


  PLACE_4("PLACE_4"),


  PLACE_5("PLACE_5"),


  PLACE_6("PLACE_6"),


  PLACE_7("PLACE_7"),


  PLACE_8("PLACE_8"),


  PLACE_9("PLACE_9"),


  PLACE_10("PLACE_10"),


  PLACE_11("PLACE_11"),


  PLACE_12("PLACE_12"),


  PLACE_13("PLACE_13"),


  PLACE_14("PLACE_14"),


  PLACE_15("PLACE_15"),


  PLACE_16("PLACE_16"),


  PLACE_17("PLACE_17"),


  PLACE_18("PLACE_18"),


  PLACE_19("PLACE_19"),


  PLACE_20("PLACE_20"),


  PLACE_21("PLACE_21"),


  PLACE_22("PLACE_22"),


  PLACE_23("PLACE_23"),


  PLACE_24("PLACE_24"),


  PLACE_25("PLACE_25"),


  PLACE_26("PLACE_26"),


  PLACE_27("PLACE_27"),


  PLACE_28("PLACE_28"),


  PLACE_29("PLACE_29"),


  PLACE_30("PLACE_30"),


  PLACE_31("PLACE_31"),


  PLACE_32("PLACE_32"),


  PLACE_33("PLACE_33"),


  PLACE_34("PLACE_34"),


  PLACE_35("PLACE_35"),


  PLACE_36("PLACE_36"),


  PLACE_37("PLACE_37"),


  PLACE_38("PLACE_38"),


  PLACE_39("PLACE_39"),


  PLACE_40("PLACE_40"),


  PLACE_41("PLACE_41"),


  PLACE_42("PLACE_42"),


  PLACE_43("PLACE_43"),


  PLACE_44("PLACE_44"),


  PLACE_45("PLACE_45"),


  PLACE_46("PLACE_46"),


  PLACE_47("PLACE_47"),


  PLACE_48("PLACE_48"),


  PLACE_49("PLACE_49"),


  PLACE_50("PLACE_50"),


  LOSE("LOSE"),


  /**
   * Declaration order fixes ordinal() and compareTo, so inserting a constant shifts the ordinals
   * of every later one.
   */
  NO_RESULT("NO_RESULT");

  private String value;

  OutcomeResult(String value) {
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
   * Scans values() in declaration order with a case-sensitive match. For example, "PLACE_7"
   * returns PLACE_7, while "place_7" or null returns null.
   */
  public static OutcomeResult fromValue(String text) {
    for (OutcomeResult b : OutcomeResult.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<OutcomeResult> {
    @Override
    public void write(final JsonWriter jsonWriter, final OutcomeResult enumeration) throws IOException {
      // Writes the stored string, so VOID_LOSE is written as "VOID_LOSE".
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public OutcomeResult read(final JsonReader jsonReader) throws IOException {
      // Reads a JSON string token, and String.valueOf passes that text to fromValue. For example,
      // "LOSE" yields LOSE.
      Object value = jsonReader.nextString();
      return OutcomeResult.fromValue(String.valueOf(value));
    }
  }
}
