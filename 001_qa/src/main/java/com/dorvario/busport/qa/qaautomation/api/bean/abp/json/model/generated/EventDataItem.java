/*
 * Adds a Gson-mapped period field to the event item; equals, hashCode and toString ignore it.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

/**
 * EventDataItem
 */
public class EventDataItem extends DefaultEventDataItem {
  @SerializedName("period")
  private InRunningEventDataItemPeriod period = null;
}
