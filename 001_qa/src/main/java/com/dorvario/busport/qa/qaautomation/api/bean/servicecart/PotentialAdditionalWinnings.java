/*
 * One entry of a betslip's extra winnings, read by Gson from the nature and amount keys. Amount
 * must be a whole-number Integer, and both fields stay null when their key is absent.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.servicecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gain additionnel potentiel d'un betslip (par exemple combiboost).
 */
public class PotentialAdditionalWinnings {
    @SerializedName("nature")
    @Expose
    private String nature;
    @SerializedName("amount")
    @Expose
    private Integer amount;

    public String getNature() {
        return nature;
    }

    public Integer getAmount() {
        return amount;
    }
}
