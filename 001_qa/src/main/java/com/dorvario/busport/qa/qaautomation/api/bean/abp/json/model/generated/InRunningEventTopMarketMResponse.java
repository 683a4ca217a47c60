/*
 * Holds a JSON response body mapped by Gson: a string-keyed map of items, two lists, a Long and an
 * Integer. Besides the chained and plain setters, the map and both lists have put/add helpers that
 * create an empty HashMap or ArrayList on first use, so a caller can build the collections one
 * entry at a time without setting them first. equals, hashCode and toString cover all five fields,
 * and toString nests each value's own text with extra indentation.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class InRunningEventTopMarketMResponse {
  /**
   * Null until it is set or read from JSON. putItemsItem creates it when the first entry is added.
   */
  @SerializedName("items")
  private Map<String, ForceFeedDataItem> items = null;

  @SerializedName("banners")
  private List<MobileBannerMResponse> banners = null;

  @SerializedName("toBasket")
  private Long toBasket = null;

  @SerializedName("numberOfEvents")
  private Integer numberOfEvents = null;

  @SerializedName("marketTypeDisplayGroups")
  private List<MarketTypeDisplayGroupMResponse> marketTypeDisplayGroups = null;

  /**
   * Stores the caller's map itself rather than a copy. Later changes made through that reference
   * show up here, and putItemsItem writes into the same map.
   */
  public InRunningEventTopMarketMResponse items(Map<String, ForceFeedDataItem> items) {
    this.items = items;
    return this;
  }

  /**
   * A HashMap is created only when items is still null. A repeated key replaces the earlier value,
   * and HashMap keeps no insertion order, so toString may list the entries in any order.
   */
  public InRunningEventTopMarketMResponse putItemsItem(String key, ForceFeedDataItem itemsItem) {
    if (this.items == null) {
      this.items = new HashMap<>();
    }
    this.items.put(key, itemsItem);
    return this;
  }

  public Map<String, ForceFeedDataItem> getItems() {
    return items;
  }

  public void setItems(Map<String, ForceFeedDataItem> items) {
    this.items = items;
  }

  public InRunningEventTopMarketMResponse banners(List<MobileBannerMResponse> banners) {
    this.banners = banners;
    return this;
  }

  /**
   * Creates an ArrayList on first use, then appends. Duplicates and null elements are kept, in
   * call order.
   */
  public InRunningEventTopMarketMResponse addBannersItem(MobileBannerMResponse bannersItem) {
    if (this.banners == null) {
      this.banners = new ArrayList<>();
    }
    this.banners.add(bannersItem);
    return this;
  }

  public List<MobileBannerMResponse> getBanners() {
    return banners;
  }

  public void setBanners(List<MobileBannerMResponse> banners) {
    this.banners = banners;
  }

  public InRunningEventTopMarketMResponse toBasket(Long toBasket) {
    this.toBasket = toBasket;
    return this;
  }

  public Long getToBasket() {
    return toBasket;
  }

  public void setToBasket(Long toBasket) {
    this.toBasket = toBasket;
  }

  public InRunningEventTopMarketMResponse numberOfEvents(Integer numberOfEvents) {
    this.numberOfEvents = numberOfEvents;
    return this;
  }

  public Integer getNumberOfEvents() {
    return numberOfEvents;
  }

  public void setNumberOfEvents(Integer numberOfEvents) {
    this.numberOfEvents = numberOfEvents;
  }

  public InRunningEventTopMarketMResponse marketTypeDisplayGroups(List<MarketTypeDisplayGroupMResponse> marketTypeDisplayGroups) {
    this.marketTypeDisplayGroups = marketTypeDisplayGroups;
    return this;
  }

  /**
   * Uses the same lazy-creation pattern as addBannersItem. Each call appends one group at the end
   * of the list.
   */
  public InRunningEventTopMarketMResponse addMarketTypeDisplayGroupsItem(MarketTypeDisplayGroupMResponse marketTypeDisplayGroupsItem) {
    if (this.marketTypeDisplayGroups == null) {
      this.marketTypeDisplayGroups = new ArrayList<>();
    }
    this.marketTypeDisplayGroups.add(marketTypeDisplayGroupsItem);
    return this;
  }

  public List<MarketTypeDisplayGroupMResponse> getMarketTypeDisplayGroups() {
    return marketTypeDisplayGroups;
  }

  public void setMarketTypeDisplayGroups(List<MarketTypeDisplayGroupMResponse> marketTypeDisplayGroups) {
    this.marketTypeDisplayGroups = marketTypeDisplayGroups;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InRunningEventTopMarketMResponse inRunningEventTopMarketMResponse = (InRunningEventTopMarketMResponse) o;
    // The lists compare element by element and in order. The map compares its entries regardless
    // of order. Both rely on each element type's own equals method.
    return Objects.equals(this.items, inRunningEventTopMarketMResponse.items) &&
        Objects.equals(this.banners, inRunningEventTopMarketMResponse.banners) &&
        Objects.equals(this.toBasket, inRunningEventTopMarketMResponse.toBasket) &&
        Objects.equals(this.numberOfEvents, inRunningEventTopMarketMResponse.numberOfEvents) &&
        Objects.equals(this.marketTypeDisplayGroups, inRunningEventTopMarketMResponse.marketTypeDisplayGroups);
  }

  @Override
  public int hashCode() {
    return Objects.hash(items, banners, toBasket, numberOfEvents, marketTypeDisplayGroups);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InRunningEventTopMarketMResponse {\n");
    
    // The map and list text passes through toIndentedString, so any multi-line element output is
    // shifted right by four spaces under its label.
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
    sb.append("    banners: ").append(toIndentedString(banners)).append("\n");
    sb.append("    toBasket: ").append(toIndentedString(toBasket)).append("\n");
    sb.append("    numberOfEvents: ").append(toIndentedString(numberOfEvents)).append("\n");
    sb.append("    marketTypeDisplayGroups: ").append(toIndentedString(marketTypeDisplayGroups)).append("\n");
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
    // Example: "x\ny" becomes "x\n    y". A null collection prints as null rather than as [].
    return o.toString().replace("\n", "\n    ");
  }

}
