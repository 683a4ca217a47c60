/*
 * Maps one betslip object of the cart JSON onto typed fields through Gson. Each @SerializedName
 * gives the snake_case key, and @Expose marks the field for a Gson built to keep only exposed
 * fields. There are no setters or constructors, so the private fields are filled only by
 * deserialization. Nested lists hold the potential extra winnings and the sport details of the
 * slip.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.servicecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Un betslip du panier du service cart.
 */
public class Betslip {
    /**
     * Kept as the raw JSON string; no date parsing or expiry check happens in this class.
     */
    @SerializedName("expires_at")
    @Expose
    private String expiresAt;
    @SerializedName("enabled")
    @Expose
    private Boolean enabled;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("game_name")
    @Expose
    private String gameName;
    @SerializedName("type_id")
    @Expose
    private Integer typeId;
    /**
     * Boolean wrapper, not boolean, so a missing key stays null instead of turning into false.
     */
    @SerializedName("combi_bonus")
    @Expose
    private Boolean combiBonus;
    @SerializedName("multiple_type")
    @Expose
    private String multipleType;
    @SerializedName("bet_type")
    @Expose
    private String betType;
    /**
     * Integer rather than a decimal type, so a fractional JSON amount such as 12.5 fails to parse
     * instead of being rounded.
     */
    @SerializedName("potential_win_amount")
    @Expose
    private Integer potentialWinAmount;
    @SerializedName("stake_amount")
    @Expose
    private Integer stakeAmount;
    @SerializedName("combi_boost")
    @Expose
    private Boolean combiBoost;
    @SerializedName("combi_boost_scale_id")
    @Expose
    private Integer combiBoostScaleId;
    /**
     * Null, not an empty list, when the key is absent, since Gson leaves missing fields at their
     * default.
     */
    @SerializedName("potential_additional_winnings")
    @Expose
    private List<PotentialAdditionalWinnings> potentialAdditionalWinnings;
    @SerializedName("sport_details")
    @Expose
    private List<SportDetail> sportDetails;

    public String getExpiresAt() {
        return expiresAt;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getType() {
        return type;
    }

    public String getCurrency() {
        return currency;
    }

    public String getGameName() {
        return gameName;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public Boolean getCombiBonus() {
        return combiBonus;
    }

    public String getMultipleType() {
        return multipleType;
    }

    public String getBetType() {
        return betType;
    }

    public Integer getPotentialWinAmount() {
        return potentialWinAmount;
    }

    public Integer getStakeAmount() {
        return stakeAmount;
    }

    public Boolean getCombiBoost() {
        return combiBoost;
    }

    public Integer getCombiBoostScaleId() {
        return combiBoostScaleId;
    }

    public List<PotentialAdditionalWinnings> getPotentialAdditionalWinnings() {
        return potentialAdditionalWinnings;
    }

    public List<SportDetail> getSportDetails() {
        return sportDetails;
    }
}
