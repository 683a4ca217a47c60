/*
 * Holds the JSON form of a market line configuration for Gson: three ids, several Boolean flags, a
 * promotion-level enum, a timestamp and a Double. The enum carries its own Gson adapter, attached
 * by @JsonAdapter. That adapter writes each constant's string value and reads it back through
 * fromValue, so an unrecognised string decodes to null instead of failing. Each field has a
 * chained setter returning this, a getter (is-prefixed for Booleans) and a plain setter. equals,
 * hashCode and toString cover all twelve fields.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

public class MarketLineConfigMResponse {
  /**
   * Every field is a boxed type that defaults to null, so a key missing from the JSON reads as
   * null, not 0 or false. Unboxing such a value into a primitive throws NullPointerException.
   */
  @SerializedName("id")
  private Long id = null;

  @SerializedName("marketId")
  private Long marketId = null;

  @SerializedName("lineId")
  private Long lineId = null;

  @SerializedName("allowSingleBets")
  private Boolean allowSingleBets = null;

  @SerializedName("allowDoubleBets")
  private Boolean allowDoubleBets = null;

  @SerializedName("allowCombinationBets")
  private Boolean allowCombinationBets = null;

  @SerializedName("derivePrices")
  private Boolean derivePrices = null;

  /**
   * The level the market line is promoted to.
   */
  @JsonAdapter(PromotionLevelEnum.Adapter.class)
  public enum PromotionLevelEnum {
    /**
     * Each constant's wire string matches its name. The adapter matches on this stored string, not
     * on name(), so renaming a constant alone does not change the JSON.
     */
    NOT_PROMOTED("NOT_PROMOTED"),


    PROMOTED("PROMOTED"),


    PINNED("PINNED");

    /**
     * The JSON text for this constant, used by getValue, toString and the adapter.
     */
    private String value;

    PromotionLevelEnum(String value) {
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
     * Scans every constant with an exact, case-sensitive match. For example, "PINNED" returns
     * PINNED, while "pinned", an empty string or null returns null.
     */
    public static PromotionLevelEnum fromValue(String text) {
      for (PromotionLevelEnum b : PromotionLevelEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<PromotionLevelEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PromotionLevelEnum enumeration) throws IOException {
        // Writes the string from getValue, so PROMOTED is written as the JSON string "PROMOTED".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PromotionLevelEnum read(final JsonReader jsonReader) throws IOException {
        // Expects a JSON string token. The result goes through fromValue, so any text other than
        // the three wire values leaves promotionLevel null.
        String value = jsonReader.nextString();
        return PromotionLevelEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("promotionLevel")
  private PromotionLevelEnum promotionLevel = null;

  @SerializedName("showUnpriced")
  private Boolean showUnpriced = null;

  @SerializedName("priceExpiry")
  private OffsetDateTime priceExpiry = null;

  @SerializedName("expiredPricesProcessedBySBSheriff")
  private Boolean expiredPricesProcessedBySBSheriff = null;

  @SerializedName("targetBookPercentage")
  private Double targetBookPercentage = null;

  public MarketLineConfigMResponse id(Long id) {
    this.id = id;
    return this;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public MarketLineConfigMResponse marketId(Long marketId) {
    this.marketId = marketId;
    return this;
  }

  public Long getMarketId() {
    return marketId;
  }

  public void setMarketId(Long marketId) {
    this.marketId = marketId;
  }

  public MarketLineConfigMResponse lineId(Long lineId) {
    this.lineId = lineId;
    return this;
  }

  public Long getLineId() {
    return lineId;
  }

  public void setLineId(Long lineId) {
    this.lineId = lineId;
  }

  public MarketLineConfigMResponse allowSingleBets(Boolean allowSingleBets) {
    this.allowSingleBets = allowSingleBets;
    return this;
  }

  /**
   * Returns Boolean rather than boolean, so the result can be null. Testing it directly in an if
   * condition unboxes it and throws when it is null.
   */
  public Boolean isAllowSingleBets() {
    return allowSingleBets;
  }

  public void setAllowSingleBets(Boolean allowSingleBets) {
    this.allowSingleBets = allowSingleBets;
  }

  public MarketLineConfigMResponse allowDoubleBets(Boolean allowDoubleBets) {
    this.allowDoubleBets = allowDoubleBets;
    return this;
  }

  public Boolean isAllowDoubleBets() {
    return allowDoubleBets;
  }

  public void setAllowDoubleBets(Boolean allowDoubleBets) {
    this.allowDoubleBets = allowDoubleBets;
  }

  public MarketLineConfigMResponse allowCombinationBets(Boolean allowCombinationBets) {
    this.allowCombinationBets = allowCombinationBets;
    return this;
  }

  public Boolean isAllowCombinationBets() {
    return allowCombinationBets;
  }

  public void setAllowCombinationBets(Boolean allowCombinationBets) {
    this.allowCombinationBets = allowCombinationBets;
  }

  public MarketLineConfigMResponse derivePrices(Boolean derivePrices) {
    this.derivePrices = derivePrices;
    return this;
  }

  public Boolean isDerivePrices() {
    return derivePrices;
  }

  public void setDerivePrices(Boolean derivePrices) {
    this.derivePrices = derivePrices;
  }

  public MarketLineConfigMResponse promotionLevel(PromotionLevelEnum promotionLevel) {
    this.promotionLevel = promotionLevel;
    return this;
  }

  public PromotionLevelEnum getPromotionLevel() {
    return promotionLevel;
  }

  public void setPromotionLevel(PromotionLevelEnum promotionLevel) {
    this.promotionLevel = promotionLevel;
  }

  public MarketLineConfigMResponse showUnpriced(Boolean showUnpriced) {
    this.showUnpriced = showUnpriced;
    return this;
  }

  public Boolean isShowUnpriced() {
    return showUnpriced;
  }

  public void setShowUnpriced(Boolean showUnpriced) {
    this.showUnpriced = showUnpriced;
  }

  public MarketLineConfigMResponse priceExpiry(OffsetDateTime priceExpiry) {
    this.priceExpiry = priceExpiry;
    return this;
  }

  public OffsetDateTime getPriceExpiry() {
    return priceExpiry;
  }

  public void setPriceExpiry(OffsetDateTime priceExpiry) {
    this.priceExpiry = priceExpiry;
  }

  public MarketLineConfigMResponse expiredPricesProcessedBySBSheriff(Boolean expiredPricesProcessedBySBSheriff) {
    this.expiredPricesProcessedBySBSheriff = expiredPricesProcessedBySBSheriff;
    return this;
  }

  public Boolean isExpiredPricesProcessedBySBSheriff() {
    return expiredPricesProcessedBySBSheriff;
  }

  public void setExpiredPricesProcessedBySBSheriff(Boolean expiredPricesProcessedBySBSheriff) {
    this.expiredPricesProcessedBySBSheriff = expiredPricesProcessedBySBSheriff;
  }

  public MarketLineConfigMResponse targetBookPercentage(Double targetBookPercentage) {
    this.targetBookPercentage = targetBookPercentage;
    return this;
  }

  public Double getTargetBookPercentage() {
    return targetBookPercentage;
  }

  public void setTargetBookPercentage(Double targetBookPercentage) {
    this.targetBookPercentage = targetBookPercentage;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means an instance of a subclass is never equal to this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MarketLineConfigMResponse marketLineConfigMResponse = (MarketLineConfigMResponse) o;
    // Compares all twelve fields with Objects.equals. OffsetDateTime.equals also compares the
    // offset, so the same instant at +00:00 and +01:00 is unequal. Double.equals treats NaN as
    // equal to NaN and 0.0 as unequal to -0.0.
    return Objects.equals(this.id, marketLineConfigMResponse.id) &&
        Objects.equals(this.marketId, marketLineConfigMResponse.marketId) &&
        Objects.equals(this.lineId, marketLineConfigMResponse.lineId) &&
        Objects.equals(this.allowSingleBets, marketLineConfigMResponse.allowSingleBets) &&
        Objects.equals(this.allowDoubleBets, marketLineConfigMResponse.allowDoubleBets) &&
        Objects.equals(this.allowCombinationBets, marketLineConfigMResponse.allowCombinationBets) &&
        Objects.equals(this.derivePrices, marketLineConfigMResponse.derivePrices) &&
        Objects.equals(this.promotionLevel, marketLineConfigMResponse.promotionLevel) &&
        Objects.equals(this.showUnpriced, marketLineConfigMResponse.showUnpriced) &&
        Objects.equals(this.priceExpiry, marketLineConfigMResponse.priceExpiry) &&
        Objects.equals(this.expiredPricesProcessedBySBSheriff, marketLineConfigMResponse.expiredPricesProcessedBySBSheriff) &&
        Objects.equals(this.targetBookPercentage, marketLineConfigMResponse.targetBookPercentage);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so equal objects always produce equal
    // hashes.
    return Objects.hash(id, marketId, lineId, allowSingleBets, allowDoubleBets, allowCombinationBets, derivePrices, promotionLevel, showUnpriced, priceExpiry, expiredPricesProcessedBySBSheriff, targetBookPercentage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MarketLineConfigMResponse {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    marketId: ").append(toIndentedString(marketId)).append("\n");
    sb.append("    lineId: ").append(toIndentedString(lineId)).append("\n");
    sb.append("    allowSingleBets: ").append(toIndentedString(allowSingleBets)).append("\n");
    sb.append("    allowDoubleBets: ").append(toIndentedString(allowDoubleBets)).append("\n");
    sb.append("    allowCombinationBets: ").append(toIndentedString(allowCombinationBets)).append("\n");
    sb.append("    derivePrices: ").append(toIndentedString(derivePrices)).append("\n");
    // The enum prints through its toString, which returns the wire value, for example PINNED. A
    // null level prints as null.
    sb.append("    promotionLevel: ").append(toIndentedString(promotionLevel)).append("\n");
    sb.append("    showUnpriced: ").append(toIndentedString(showUnpriced)).append("\n");
    sb.append("    priceExpiry: ").append(toIndentedString(priceExpiry)).append("\n");
    sb.append("    expiredPricesProcessedBySBSheriff: ").append(toIndentedString(expiredPricesProcessedBySBSheriff)).append("\n");
    sb.append("    targetBookPercentage: ").append(toIndentedString(targetBookPercentage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Example: "a\nb" becomes "a\n    b". A null field prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
