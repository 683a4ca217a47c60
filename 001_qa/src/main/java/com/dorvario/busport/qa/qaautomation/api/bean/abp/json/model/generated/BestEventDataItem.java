/*
 * Extends DefaultEventDataItem with one string, period, which Gson maps from the JSON key "period"
 * and which stays null until set.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

public class BestEventDataItem extends DefaultEventDataItem {
  @SerializedName("period")
  private String period = null;

  public String getPeriod() {
    return period;
  }

  public void setPeriod(String period) {
    this.period = period;
  }


}
