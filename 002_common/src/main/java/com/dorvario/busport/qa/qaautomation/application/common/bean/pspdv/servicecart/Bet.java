/*
 * Carries one bet entry that Gson reads from or writes to JSON, each field bound to a snake_case
 * key through @SerializedName. SportDetail holds a list of these.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.servicecart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bet {

    @SerializedName("sport_event_date")
    @Expose
    private String sportEventDate;
    @SerializedName("sportevent_id")
    @Expose
    private Integer sporteventId;
    @SerializedName("sportevent_desc")
    @Expose
    private String sporteventDesc;
    /**
     * Boxed like the other fields, so a key missing from the JSON leaves null rather than 0.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("outcome_id")
    @Expose
    private Integer outcomeId;

    public String getSportEventDate() {
        return sportEventDate;
    }

    public void setSportEventDate(String sportEventDate) {
        this.sportEventDate = sportEventDate;
    }

    public Integer getSporteventId() {
        return sporteventId;
    }

    public void setSporteventId(Integer sporteventId) {
        this.sporteventId = sporteventId;
    }

    public String getSporteventDesc() {
        return sporteventDesc;
    }

    public void setSporteventDesc(String sporteventDesc) {
        this.sporteventDesc = sporteventDesc;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getOutcomeId() {
        return outcomeId;
    }

    public void setOutcomeId(Integer outcomeId) {
        this.outcomeId = outcomeId;
    }

}
