/*
 * Gson-mapped model carrying an origin id, a per-key APPROVE or REJECT action map, a betslip
 * promotion id and a per-key campaign promotion id map. Each field can be set through a fluent
 * method that returns this, or through a plain setter. The two maps can also be filled one entry
 * at a time by put methods that create a HashMap on first use. The nested InnerEnum travels in
 * JSON as its string value through its own TypeAdapter. equals, hashCode and toString all cover
 * the same four fields.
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

public class ApproveBetSlipParam {
  /**
   * Each field starts null, and Gson matches it to the JSON key named in its SerializedName
   * annotation.
   */
  @SerializedName("originId")
  private Integer originId = null;

  /**
   * Gets or Sets innerEnum
   */
  @JsonAdapter(InnerEnum.Adapter.class)
  public enum InnerEnum {
    /**
     * Each constant carries the exact string used in JSON, which both fromValue and the Adapter
     * compare against.
     */
    APPROVE("APPROVE"),
    REJECT("REJECT");

    private String value;

    InnerEnum(String value) {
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
     * Scans the constants and matches text exactly, case included, so "approve" gives null;
     * unknown text and null input also return null.
     */
    public static InnerEnum fromValue(String text) {
      for (InnerEnum b : InnerEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<InnerEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final InnerEnum enumeration) throws IOException {
        // Emits the constant's string value, so APPROVE is written as the JSON string "APPROVE".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public InnerEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it through fromValue, so an unrecognized value
        // becomes a null entry.
        Object value = jsonReader.nextString();
        return InnerEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("transactionActionMap")
  private Map<String, InnerEnum> transactionActionMap = null;

  @SerializedName("betslipPromotionId")
  private Integer betslipPromotionId = null;

  @SerializedName("transactionCampaignPromotionIdMap")
  private Map<String, Integer> transactionCampaignPromotionIdMap = null;

  /**
   * Assigns and returns this so calls chain, e.g. new
   * ApproveBetSlipParam().originId(5).betslipPromotionId(7).
   */
  public ApproveBetSlipParam originId(Integer originId) {
    this.originId = originId;
    return this;
  }

   /**
   * Get originId
   * @return originId
  **/
  public Integer getOriginId() {
    return originId;
  }

  public void setOriginId(Integer originId) {
    this.originId = originId;
  }

  public ApproveBetSlipParam transactionActionMap(Map<String, InnerEnum> transactionActionMap) {
    this.transactionActionMap = transactionActionMap;
    return this;
  }

  /**
   * Creates the HashMap only on the first put, so the field stays null until an item is added. A
   * repeated key replaces the earlier action. A map supplied earlier through the setter or fluent
   * method receives the put directly, so it must accept modification.
   */
  public ApproveBetSlipParam putTransactionActionMapItem(String key, InnerEnum transactionActionMapItem) {
    if (this.transactionActionMap == null) {
      this.transactionActionMap = new HashMap<String, InnerEnum>();
    }
    this.transactionActionMap.put(key, transactionActionMapItem);
    return this;
  }

   /**
   * Get transactionActionMap
   * @return transactionActionMap
  **/
  public Map<String, InnerEnum> getTransactionActionMap() {
    return transactionActionMap;
  }

  /**
   * Stores the caller's map reference itself, so later changes made through either reference are
   * seen by both.
   */
  public void setTransactionActionMap(Map<String, InnerEnum> transactionActionMap) {
    this.transactionActionMap = transactionActionMap;
  }

  public ApproveBetSlipParam betslipPromotionId(Integer betslipPromotionId) {
    this.betslipPromotionId = betslipPromotionId;
    return this;
  }

   /**
   * Get betslipPromotionId
   * @return betslipPromotionId
  **/
  public Integer getBetslipPromotionId() {
    return betslipPromotionId;
  }

  public void setBetslipPromotionId(Integer betslipPromotionId) {
    this.betslipPromotionId = betslipPromotionId;
  }

  public ApproveBetSlipParam transactionCampaignPromotionIdMap(Map<String, Integer> transactionCampaignPromotionIdMap) {
    this.transactionCampaignPromotionIdMap = transactionCampaignPromotionIdMap;
    return this;
  }

  /**
   * Same lazy creation as putTransactionActionMapItem: a HashMap is made on first use, and a
   * repeated key overwrites its promotion id.
   */
  public ApproveBetSlipParam putTransactionCampaignPromotionIdMapItem(String key, Integer transactionCampaignPromotionIdMapItem) {
    if (this.transactionCampaignPromotionIdMap == null) {
      this.transactionCampaignPromotionIdMap = new HashMap<String, Integer>();
    }
    this.transactionCampaignPromotionIdMap.put(key, transactionCampaignPromotionIdMapItem);
    return this;
  }

   /**
   * Get transactionCampaignPromotionIdMap
   * @return transactionCampaignPromotionIdMap
  **/
  public Map<String, Integer> getTransactionCampaignPromotionIdMap() {
    return transactionCampaignPromotionIdMap;
  }

  public void setTransactionCampaignPromotionIdMap(Map<String, Integer> transactionCampaignPromotionIdMap) {
    this.transactionCampaignPromotionIdMap = transactionCampaignPromotionIdMap;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so a subclass instance never equals a
    // plain ApproveBetSlipParam.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApproveBetSlipParam approveBetSlipParam = (ApproveBetSlipParam) o;
    // Objects.equals treats two null fields as equal, and maps compare by their entries rather
    // than by identity.
    return Objects.equals(this.originId, approveBetSlipParam.originId) &&
        Objects.equals(this.transactionActionMap, approveBetSlipParam.transactionActionMap) &&
        Objects.equals(this.betslipPromotionId, approveBetSlipParam.betslipPromotionId) &&
        Objects.equals(this.transactionCampaignPromotionIdMap, approveBetSlipParam.transactionCampaignPromotionIdMap);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects always produce equal hash
    // codes.
    return Objects.hash(originId, transactionActionMap, betslipPromotionId, transactionCampaignPromotionIdMap);
  }


  @Override
  public String toString() {
    // Places each field on its own line, indented four spaces, inside a "class ApproveBetSlipParam
    // { ... }" block.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApproveBetSlipParam {\n");
    
    sb.append("    originId: ").append(toIndentedString(originId)).append("\n");
    sb.append("    transactionActionMap: ").append(toIndentedString(transactionActionMap)).append("\n");
    sb.append("    betslipPromotionId: ").append(toIndentedString(betslipPromotionId)).append("\n");
    sb.append("    transactionCampaignPromotionIdMap: ").append(toIndentedString(transactionCampaignPromotionIdMap)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so nested multi-line values line up under their field,
    // e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
