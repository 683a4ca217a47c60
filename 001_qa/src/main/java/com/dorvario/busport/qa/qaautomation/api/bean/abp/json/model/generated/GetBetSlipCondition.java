/*
 * Holds one bet slip condition as a Gson-mapped bean: each private field is bound to a JSON key by
 * @SerializedName, and the nested ConditionTypeEnum carries its own TypeAdapter so the condition
 * type travels as its plain string value. Each field can be set through a fluent method that
 * returns this, for chained building, or through a conventional setter. equals and hashCode both
 * cover all nine fields, so two instances match only when every field matches. toString prints the
 * fields one per line, with nested text indented.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

public class GetBetSlipCondition {

    /**
     * Every field starts null, and Gson leaves a field null when its key is missing from the JSON
     * it reads. Null therefore stands for both an absent key and an explicit JSON null.
     */
    @SerializedName("outcomeID")
    private Long outcomeID = null;

    /**
     * The annotation makes Gson use the nested Adapter wherever this enum appears, instead of its
     * default by-name mapping. With the current constants the wire strings equal the names anyway.
     */
    @JsonAdapter(ConditionTypeEnum.Adapter.class)
    public enum ConditionTypeEnum {
	BOTH("BOTH"), NAMED("NAMED"), ACTION("ACTION"), CHOICE("CHOICE");

	/**
	 * The wire string for the constant. toString, getValue and the Adapter all emit this value.
	 */
	private String value;

	ConditionTypeEnum(String value) {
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
	 * Scans the four constants and compares each value with equals, so matching is exact and
	 * case-sensitive. For example, fromValue("NAMED") returns NAMED, while fromValue("named"),
	 * fromValue(null) or any unknown text returns null rather than throwing.
	 */
	public static ConditionTypeEnum fromValue(String text) {
	    for (ConditionTypeEnum b : ConditionTypeEnum.values()) {
		if (String.valueOf(b.value).equals(text)) {
		    return b;
		}
	    }
	    return null;
	}

	/**
	 * Converts the enum to and from a JSON string with getValue and fromValue, so reading back
	 * what was written gives the same constant as long as each value is distinct.
	 */
	public static class Adapter extends TypeAdapter<ConditionTypeEnum> {
	    @Override
	    public void write(final JsonWriter jsonWriter, final ConditionTypeEnum enumeration) throws IOException {
		jsonWriter.value(enumeration.getValue());
	    }

	    @Override
	    public ConditionTypeEnum read(final JsonReader jsonReader) throws IOException {
		// The token is read as a string and handed to fromValue. An unrecognised string therefore
		// deserialises to a null conditionType instead of failing the whole parse.
		Object value = jsonReader.nextString();
		return ConditionTypeEnum.fromValue(String.valueOf(value));
	    }
	}
    }

    /**
     * Holds one of BOTH, NAMED, ACTION or CHOICE. It is null when the key was absent or the
     * Adapter did not recognise the string.
     */
    @SerializedName("conditionType")
    private ConditionTypeEnum conditionType = null;

    @SerializedName("keyOpponentA")
    private String keyOpponentA = null;

    @SerializedName("keyOpponentB")
    private String keyOpponentB = null;

    @SerializedName("keyOpponentAId")
    private Long keyOpponentAId = null;

    @SerializedName("keyOpponentBId")
    private Long keyOpponentBId = null;

    @SerializedName("keyOpponentAMessage")
    private String keyOpponentAMessage = null;

    @SerializedName("keyOpponentBMessage")
    private String keyOpponentBMessage = null;

    @SerializedName("actionMessage")
    private String actionMessage = null;

    /**
     * Same assignment as setOutcomeID, but it returns this so several fields can be set in one
     * chained expression.
     */
    public GetBetSlipCondition outcomeID(Long outcomeID) {
	this.outcomeID = outcomeID;
	return this;
    }

    /**
     * Get outcomeID
     *
     * @return outcomeID
     **/
    public Long getOutcomeID() {
	return outcomeID;
    }

    public void setOutcomeID(Long outcomeID) {
	this.outcomeID = outcomeID;
    }

    public GetBetSlipCondition conditionType(ConditionTypeEnum conditionType) {
	this.conditionType = conditionType;
	return this;
    }

    /**
     * Get conditionType
     *
     * @return conditionType
     **/
    public ConditionTypeEnum getConditionType() {
	return conditionType;
    }

    public void setConditionType(ConditionTypeEnum conditionType) {
	this.conditionType = conditionType;
    }

    public GetBetSlipCondition keyOpponentA(String keyOpponentA) {
	this.keyOpponentA = keyOpponentA;
	return this;
    }

    /**
     * Get keyOpponentA
     *
     * @return keyOpponentA
     **/
    public String getKeyOpponentA() {
	return keyOpponentA;
    }

    public void setKeyOpponentA(String keyOpponentA) {
	this.keyOpponentA = keyOpponentA;
    }

    public GetBetSlipCondition keyOpponentB(String keyOpponentB) {
	this.keyOpponentB = keyOpponentB;
	return this;
    }

    /**
     * Get keyOpponentB
     *
     * @return keyOpponentB
     **/
    public String getKeyOpponentB() {
	return keyOpponentB;
    }

    public void setKeyOpponentB(String keyOpponentB) {
	this.keyOpponentB = keyOpponentB;
    }

    public GetBetSlipCondition keyOpponentAId(Long keyOpponentAId) {
	this.keyOpponentAId = keyOpponentAId;
	return this;
    }

    /**
     * Get keyOpponentAId
     *
     * @return keyOpponentAId
     **/
    public Long getKeyOpponentAId() {
	return keyOpponentAId;
    }

    public void setKeyOpponentAId(Long keyOpponentAId) {
	this.keyOpponentAId = keyOpponentAId;
    }

    public GetBetSlipCondition keyOpponentBId(Long keyOpponentBId) {
	this.keyOpponentBId = keyOpponentBId;
	return this;
    }

    /**
     * Get keyOpponentBId
     *
     * @return keyOpponentBId
     **/
    public Long getKeyOpponentBId() {
	return keyOpponentBId;
    }

    public void setKeyOpponentBId(Long keyOpponentBId) {
	this.keyOpponentBId = keyOpponentBId;
    }

    public GetBetSlipCondition keyOpponentAMessage(String keyOpponentAMessage) {
	this.keyOpponentAMessage = keyOpponentAMessage;
	return this;
    }

    /**
     * Get keyOpponentAMessage
     *
     * @return keyOpponentAMessage
     **/
    public String getKeyOpponentAMessage() {
	return keyOpponentAMessage;
    }

    public void setKeyOpponentAMessage(String keyOpponentAMessage) {
	this.keyOpponentAMessage = keyOpponentAMessage;
    }

    public GetBetSlipCondition keyOpponentBMessage(String keyOpponentBMessage) {
	this.keyOpponentBMessage = keyOpponentBMessage;
	return this;
    }

    /**
     * Get keyOpponentBMessage
     *
     * @return keyOpponentBMessage
     **/
    public String getKeyOpponentBMessage() {
	return keyOpponentBMessage;
    }

    public void setKeyOpponentBMessage(String keyOpponentBMessage) {
	this.keyOpponentBMessage = keyOpponentBMessage;
    }

    public GetBetSlipCondition actionMessage(String actionMessage) {
	this.actionMessage = actionMessage;
	return this;
    }

    /**
     * Get actionMessage
     *
     * @return actionMessage
     **/
    public String getActionMessage() {
	return actionMessage;
    }

    public void setActionMessage(String actionMessage) {
	this.actionMessage = actionMessage;
    }

    @Override
    public boolean equals(java.lang.Object o) {
	if (this == o) {
	    return true;
	}
	// Comparing getClass rather than using instanceof means an instance never equals a subclass
	// instance.
	if (o == null || getClass() != o.getClass()) {
	    return false;
	}
	GetBetSlipCondition getBetSlipCondition = (GetBetSlipCondition) o;
	// Objects.equals treats two null fields as equal and a null against a non-null value as
	// unequal. conditionType compares by enum identity.
	return Objects.equals(this.outcomeID, getBetSlipCondition.outcomeID) &&
		Objects.equals(this.conditionType, getBetSlipCondition.conditionType) &&
		Objects.equals(this.keyOpponentA, getBetSlipCondition.keyOpponentA) &&
		Objects.equals(this.keyOpponentB, getBetSlipCondition.keyOpponentB) &&
		Objects.equals(this.keyOpponentAId, getBetSlipCondition.keyOpponentAId) &&
		Objects.equals(this.keyOpponentBId, getBetSlipCondition.keyOpponentBId) &&
		Objects.equals(this.keyOpponentAMessage, getBetSlipCondition.keyOpponentAMessage) &&
		Objects.equals(this.keyOpponentBMessage, getBetSlipCondition.keyOpponentBMessage) &&
		Objects.equals(this.actionMessage, getBetSlipCondition.actionMessage);
    }

    @Override
    public int hashCode() {
	// Hashes the same nine fields that equals compares, so equal instances always get equal hash
	// codes, as hash-based collections require.
	return Objects.hash(outcomeID, conditionType, keyOpponentA, keyOpponentB, keyOpponentAId, keyOpponentBId, keyOpponentAMessage, keyOpponentBMessage, actionMessage);
    }

    @Override
    public String toString() {
	StringBuilder sb = new StringBuilder();
	sb.append("class GetBetSlipCondition {\n");

	sb.append("    outcomeID: ").append(toIndentedString(outcomeID)).append("\n");
	sb.append("    conditionType: ").append(toIndentedString(conditionType)).append("\n");
	sb.append("    keyOpponentA: ").append(toIndentedString(keyOpponentA)).append("\n");
	sb.append("    keyOpponentB: ").append(toIndentedString(keyOpponentB)).append("\n");
	sb.append("    keyOpponentAId: ").append(toIndentedString(keyOpponentAId)).append("\n");
	sb.append("    keyOpponentBId: ").append(toIndentedString(keyOpponentBId)).append("\n");
	sb.append("    keyOpponentAMessage: ").append(toIndentedString(keyOpponentAMessage)).append("\n");
	sb.append("    keyOpponentBMessage: ").append(toIndentedString(keyOpponentBMessage)).append("\n");
	sb.append("    actionMessage: ").append(toIndentedString(actionMessage)).append("\n");
	sb.append("}");
	return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
	// Renders a null value as the text null instead of calling toString on it.
	if (o == null) {
	    return "null";
	}
	// Puts four spaces after every newline. A multi-line value such as "a\nb" becomes "a\n    b",
	// so its later lines line up under the field label.
	return o.toString().replace("\n", "\n    ");
    }

}
