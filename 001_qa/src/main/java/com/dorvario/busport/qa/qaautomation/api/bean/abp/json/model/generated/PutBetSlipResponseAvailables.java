/*
 * Holds one entry of a bet-slip response, read from and written to JSON by Gson, which matches
 * each field to the key named in its SerializedName annotation rather than to the Java field name.
 * Each property can be set through a fluent method that returns this for chaining or through a
 * plain setter, and read back with a getter. Each list property also has an add method that
 * creates the list on first use. equals, hashCode and toString all walk the same seventeen fields,
 * so a field added to the class must be added to all three to keep them consistent.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field starts as null, so a key missing from the parsed JSON stays null rather than
 * becoming zero, false or an empty list; callers must check before unboxing or iterating.
 */
public class PutBetSlipResponseAvailables {
  /**
   * Typed as Object, so Gson builds a generic value from whatever the JSON holds here (for example
   * a map for a JSON object or a Double for a number), and callers must check the runtime type
   * before casting.
   */
  @SerializedName("group")
  private Object group = null;

  @SerializedName("outcomeIds")
  private List<Long> outcomeIds = null;

  @SerializedName("typeId")
  private Long typeId = null;

  @SerializedName("maximumBetCount")
  private Long maximumBetCount = null;

  @SerializedName("description")
  private String description = null;

  /**
   * BigDecimal keeps the exact decimal digits from the JSON, so a price such as 2.50 is not
   * rounded through a double; its scale also counts in equals below.
   */
  @SerializedName("totalPriceDecimal")
  private BigDecimal totalPriceDecimal = null;

  @SerializedName("totalPriceFormatted")
  private String totalPriceFormatted = null;

  /**
   * Bound as a JSON array of untyped elements; if the response holds an object here instead of an
   * array, Gson rejects the whole parse rather than leaving this field null.
   */
  @SerializedName("totalPriceFormattedMap")
  private List<Object> totalPriceFormattedMap = null;

  @SerializedName("restrictedBetCount")
  private Long restrictedBetCount = null;

  @SerializedName("restrictions")
  private List<Object> restrictions = null;

  @SerializedName("pointsAdjustments")
  private List<Object> pointsAdjustments = null;

  @SerializedName("teasers")
  private List<Object> teasers = null;

  @SerializedName("conditions")
  private List<Object> conditions = null;

  @SerializedName("minStake")
  private BigDecimal minStake = null;

  @SerializedName("maxStake")
  private BigDecimal maxStake = null;

  @SerializedName("warnings")
  private List<String> warnings = null;

  /**
   * A Boolean wrapper with three states: null when the key was absent, otherwise true or false.
   */
  @SerializedName("enabled")
  private Boolean enabled = null;

  public PutBetSlipResponseAvailables group(Object group) {
    this.group = group;
    return this;
  }

  /**
   * Get group
   *
   * @return group
   **/
  public Object getGroup() {
    return group;
  }

  public void setGroup(Object group) {
    this.group = group;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show through this
   * object and the reverse; the other list-taking fluent methods and setters behave the same way.
   */
  public PutBetSlipResponseAvailables outcomeIds(List<Long> outcomeIds) {
    this.outcomeIds = outcomeIds;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is still null, then appends; for example, starting
   * from null, addOutcomeIdsItem(7L).addOutcomeIdsItem(9L) leaves [7, 9]. If an unmodifiable list
   * was stored earlier through outcomeIds or setOutcomeIds, the add throws
   * UnsupportedOperationException.
   */
  public PutBetSlipResponseAvailables addOutcomeIdsItem(Long outcomeIdsItem) {
    if (this.outcomeIds == null) {
      this.outcomeIds = new ArrayList<>();
    }
    this.outcomeIds.add(outcomeIdsItem);
    return this;
  }

  /**
   * Get outcomeIds
   *
   * @return outcomeIds
   **/
  public List<Long> getOutcomeIds() {
    // Returns the live list, so callers can change this object's contents through it; null if
    // nothing was ever set or added.
    return outcomeIds;
  }

  public void setOutcomeIds(List<Long> outcomeIds) {
    this.outcomeIds = outcomeIds;
  }

  public PutBetSlipResponseAvailables typeId(Long typeId) {
    this.typeId = typeId;
    return this;
  }

  /**
   * Get typeId
   *
   * @return typeId
   **/
  public Long getTypeId() {
    return typeId;
  }

  public void setTypeId(Long typeId) {
    this.typeId = typeId;
  }

  public PutBetSlipResponseAvailables maximumBetCount(Long maximumBetCount) {
    this.maximumBetCount = maximumBetCount;
    return this;
  }

  /**
   * Get maximumBetCount
   *
   * @return maximumBetCount
   **/
  public Long getMaximumBetCount() {
    return maximumBetCount;
  }

  public void setMaximumBetCount(Long maximumBetCount) {
    this.maximumBetCount = maximumBetCount;
  }

  public PutBetSlipResponseAvailables description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   *
   * @return description
   **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public PutBetSlipResponseAvailables totalPriceDecimal(BigDecimal totalPriceDecimal) {
    this.totalPriceDecimal = totalPriceDecimal;
    return this;
  }

  /**
   * Get totalPriceDecimal
   *
   * @return totalPriceDecimal
   **/
  public BigDecimal getTotalPriceDecimal() {
    return totalPriceDecimal;
  }

  public void setTotalPriceDecimal(BigDecimal totalPriceDecimal) {
    this.totalPriceDecimal = totalPriceDecimal;
  }

  public PutBetSlipResponseAvailables totalPriceFormatted(String totalPriceFormatted) {
    this.totalPriceFormatted = totalPriceFormatted;
    return this;
  }

  /**
   * Get totalPriceFormatted
   *
   * @return totalPriceFormatted
   **/
  public String getTotalPriceFormatted() {
    return totalPriceFormatted;
  }

  public void setTotalPriceFormatted(String totalPriceFormatted) {
    this.totalPriceFormatted = totalPriceFormatted;
  }

  public PutBetSlipResponseAvailables totalPriceFormattedMap(List<Object> totalPriceFormattedMap) {
    this.totalPriceFormattedMap = totalPriceFormattedMap;
    return this;
  }

  /**
   * Same lazy creation as the other add methods; null items and duplicates are accepted and kept
   * in insertion order.
   */
  public PutBetSlipResponseAvailables addTotalPriceFormattedMapItem(Object totalPriceFormattedMapItem) {
    if (this.totalPriceFormattedMap == null) {
      this.totalPriceFormattedMap = new ArrayList<>();
    }
    this.totalPriceFormattedMap.add(totalPriceFormattedMapItem);
    return this;
  }

  /**
   * Get totalPriceFormattedMap
   *
   * @return totalPriceFormattedMap
   **/
  public List<Object> getTotalPriceFormattedMap() {
    return totalPriceFormattedMap;
  }

  public void setTotalPriceFormattedMap(List<Object> totalPriceFormattedMap) {
    this.totalPriceFormattedMap = totalPriceFormattedMap;
  }

  public PutBetSlipResponseAvailables restrictedBetCount(Long restrictedBetCount) {
    this.restrictedBetCount = restrictedBetCount;
    return this;
  }

  /**
   * Get restrictedBetCount
   *
   * @return restrictedBetCount
   **/
  public Long getRestrictedBetCount() {
    return restrictedBetCount;
  }

  public void setRestrictedBetCount(Long restrictedBetCount) {
    this.restrictedBetCount = restrictedBetCount;
  }

  public PutBetSlipResponseAvailables restrictions(List<Object> restrictions) {
    this.restrictions = restrictions;
    return this;
  }

  public PutBetSlipResponseAvailables addRestrictionsItem(Object restrictionsItem) {
    if (this.restrictions == null) {
      this.restrictions = new ArrayList<>();
    }
    this.restrictions.add(restrictionsItem);
    return this;
  }

  /**
   * Get restrictions
   *
   * @return restrictions
   **/
  public List<Object> getRestrictions() {
    return restrictions;
  }

  public void setRestrictions(List<Object> restrictions) {
    this.restrictions = restrictions;
  }

  public PutBetSlipResponseAvailables pointsAdjustments(List<Object> pointsAdjustments) {
    this.pointsAdjustments = pointsAdjustments;
    return this;
  }

  public PutBetSlipResponseAvailables addPointsAdjustmentsItem(Object pointsAdjustmentsItem) {
    if (this.pointsAdjustments == null) {
      this.pointsAdjustments = new ArrayList<>();
    }
    this.pointsAdjustments.add(pointsAdjustmentsItem);
    return this;
  }

  /**
   * Get pointsAdjustments
   *
   * @return pointsAdjustments
   **/
  public List<Object> getPointsAdjustments() {
    return pointsAdjustments;
  }

  public void setPointsAdjustments(List<Object> pointsAdjustments) {
    this.pointsAdjustments = pointsAdjustments;
  }

  public PutBetSlipResponseAvailables teasers(List<Object> teasers) {
    this.teasers = teasers;
    return this;
  }

  public PutBetSlipResponseAvailables addTeasersItem(Object teasersItem) {
    if (this.teasers == null) {
      this.teasers = new ArrayList<>();
    }
    this.teasers.add(teasersItem);
    return this;
  }

  /**
   * Get teasers
   *
   * @return teasers
   **/
  public List<Object> getTeasers() {
    return teasers;
  }

  public void setTeasers(List<Object> teasers) {
    this.teasers = teasers;
  }

  public PutBetSlipResponseAvailables conditions(List<Object> conditions) {
    this.conditions = conditions;
    return this;
  }

  public PutBetSlipResponseAvailables addConditionsItem(Object conditionsItem) {
    if (this.conditions == null) {
      this.conditions = new ArrayList<>();
    }
    this.conditions.add(conditionsItem);
    return this;
  }

  /**
   * Get conditions
   *
   * @return conditions
   **/
  public List<Object> getConditions() {
    return conditions;
  }

  public void setConditions(List<Object> conditions) {
    this.conditions = conditions;
  }

  public PutBetSlipResponseAvailables minStake(BigDecimal minStake) {
    this.minStake = minStake;
    return this;
  }

  /**
   * Get minStake
   *
   * @return minStake
   **/
  public BigDecimal getMinStake() {
    return minStake;
  }

  public void setMinStake(BigDecimal minStake) {
    this.minStake = minStake;
  }

  public PutBetSlipResponseAvailables maxStake(BigDecimal maxStake) {
    this.maxStake = maxStake;
    return this;
  }

  /**
   * Get maxStake
   *
   * @return maxStake
   **/
  public BigDecimal getMaxStake() {
    return maxStake;
  }

  public void setMaxStake(BigDecimal maxStake) {
    this.maxStake = maxStake;
  }

  public PutBetSlipResponseAvailables warnings(List<String> warnings) {
    this.warnings = warnings;
    return this;
  }

  /**
   * Warnings accumulate in call order, and calling it twice with the same text stores two entries.
   */
  public PutBetSlipResponseAvailables addWarningsItem(String warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

  /**
   * Get warnings
   *
   * @return warnings
   **/
  public List<String> getWarnings() {
    return warnings;
  }

  public void setWarnings(List<String> warnings) {
    this.warnings = warnings;
  }

  public PutBetSlipResponseAvailables enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Get enabled
   *
   * @return enabled
   **/
  public Boolean isEnabled() {
    // Returns the wrapper, so using it directly in a condition throws NullPointerException on
    // unboxing when the key was absent; Boolean.TRUE.equals(isEnabled()) treats absent as false.
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass never equals an instance of this
    // class, even with identical field values, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PutBetSlipResponseAvailables putBetSlipResponseAvailables = (PutBetSlipResponseAvailables) o;
    // Objects.equals treats two nulls as equal, but a never-set list (null) differs from an empty
    // list, and lists compare element by element in order, so [1, 2] differs from [2, 1].
    // BigDecimal fields compare scale too: a minStake of 5.0 against 5.00 makes the objects
    // unequal.
    return Objects.equals(this.group, putBetSlipResponseAvailables.group) &&
            Objects.equals(this.outcomeIds, putBetSlipResponseAvailables.outcomeIds) &&
            Objects.equals(this.typeId, putBetSlipResponseAvailables.typeId) &&
            Objects.equals(this.maximumBetCount, putBetSlipResponseAvailables.maximumBetCount) &&
            Objects.equals(this.description, putBetSlipResponseAvailables.description) &&
            Objects.equals(this.totalPriceDecimal, putBetSlipResponseAvailables.totalPriceDecimal) &&
            Objects.equals(this.totalPriceFormatted, putBetSlipResponseAvailables.totalPriceFormatted) &&
            Objects.equals(this.totalPriceFormattedMap, putBetSlipResponseAvailables.totalPriceFormattedMap) &&
            Objects.equals(this.restrictedBetCount, putBetSlipResponseAvailables.restrictedBetCount) &&
            Objects.equals(this.restrictions, putBetSlipResponseAvailables.restrictions) &&
            Objects.equals(this.pointsAdjustments, putBetSlipResponseAvailables.pointsAdjustments) &&
            Objects.equals(this.teasers, putBetSlipResponseAvailables.teasers) &&
            Objects.equals(this.conditions, putBetSlipResponseAvailables.conditions) &&
            Objects.equals(this.minStake, putBetSlipResponseAvailables.minStake) &&
            Objects.equals(this.maxStake, putBetSlipResponseAvailables.maxStake) &&
            Objects.equals(this.warnings, putBetSlipResponseAvailables.warnings) &&
            Objects.equals(this.enabled, putBetSlipResponseAvailables.enabled);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields in the same order as equals, so equal objects hash equally. Because
    // the lists are mutable and shared, changing one after the object is put in a HashSet or used
    // as a HashMap key changes its hash, and the lookup then misses it.
    return Objects.hash(group, outcomeIds, typeId, maximumBetCount, description, totalPriceDecimal, totalPriceFormatted, totalPriceFormattedMap, restrictedBetCount, restrictions, pointsAdjustments, teasers, conditions, minStake, maxStake, warnings, enabled);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, each prefixed by four spaces, for example
    // "class PutBetSlipResponseAvailables {\n    typeId: 3\n    ...}".
    StringBuilder sb = new StringBuilder();
    sb.append("class PutBetSlipResponseAvailables {\n");

    sb.append("    group: ").append(toIndentedString(group)).append("\n");
    sb.append("    outcomeIds: ").append(toIndentedString(outcomeIds)).append("\n");
    sb.append("    typeId: ").append(toIndentedString(typeId)).append("\n");
    sb.append("    maximumBetCount: ").append(toIndentedString(maximumBetCount)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    totalPriceDecimal: ").append(toIndentedString(totalPriceDecimal)).append("\n");
    sb.append("    totalPriceFormatted: ").append(toIndentedString(totalPriceFormatted)).append("\n");
    sb.append("    totalPriceFormattedMap: ").append(toIndentedString(totalPriceFormattedMap)).append("\n");
    sb.append("    restrictedBetCount: ").append(toIndentedString(restrictedBetCount)).append("\n");
    sb.append("    restrictions: ").append(toIndentedString(restrictions)).append("\n");
    sb.append("    pointsAdjustments: ").append(toIndentedString(pointsAdjustments)).append("\n");
    sb.append("    teasers: ").append(toIndentedString(teasers)).append("\n");
    sb.append("    conditions: ").append(toIndentedString(conditions)).append("\n");
    sb.append("    minStake: ").append(toIndentedString(minStake)).append("\n");
    sb.append("    maxStake: ").append(toIndentedString(maxStake)).append("\n");
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Without this check the toString call below would throw for any unset field; the literal
    // "null" keeps absent fields visible in the dump.
    if (o == null) {
      return "null";
    }
    // Inserting four spaces after every line break pushes a nested value's later lines under its
    // parent field. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }". The first line needs no indent because it follows the field label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
