/*
 * Gson data holder for one selection in a cart payload: event date, event id and description,
 * price and outcome id. Each field is bound to a snake_case JSON key through @SerializedName, and
 * the accessors read and write the fields directly with no checks, so any field may be null.
 * toString renders all five fields for logging.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.servicecart;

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

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and null appends as the text null, so an
        // unset bet renders as Bet{sportEventDate='null', sporteventId=null, ...}.
        final StringBuilder sb = new StringBuilder("Bet{");
        sb.append("sportEventDate='").append(sportEventDate).append('\'');
        sb.append(", sporteventId=").append(sporteventId);
        sb.append(", sporteventDesc='").append(sporteventDesc).append('\'');
        sb.append(", price=").append(price);
        sb.append(", outcomeId=").append(outcomeId);
        sb.append('}');
        return sb.toString();
    }
}
