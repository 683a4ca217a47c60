package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

/**
* Request bean BetSelection
* ABP app CataLog
 **/
public class BetSelection extends Bean{ 
	private static final long serialVersionUID = -7164044730220757511L;
	
	// ///////////////////////////////////////////////////////////
	// Variables Membres
	// ///////////////////////////////////////////////////////////
	private Integer outcomeId;
	/**
	 * outcomeId is Integer here, but response outcome ids are Long. Integer 5 does not equal Long
	 * 5L, so convert before comparing.
	 */
	private Integer priceId;
	/**
	 * Boxed Boolean flags have three states. null is not the same as false.
	 */
	private Boolean startingPrice;
	private Boolean banker;
	private String priceFormat;
	/**
	 * These Object fields accept any value, so their serialized form depends on the runtime type
	 * stored.
	 */
	private Object pointsAdjustmentId;
	private Object keyOpponentAId;
	private Object keyOpponentBId;
	private Object retailAttributes;

	// ///////////////////////////////////////////////////////////
	// Getters/Setters
	// ///////////////////////////////////////////////////////////
	/**
	 * 
	 * @return
	 * The outcomeId
	 */
	public Integer getOutcomeId() {
		return outcomeId;
	}

	/**
	 * 
	 * @param outcomeId
	 * The outcomeId
	 */
	public void setOutcomeId(Integer outcomeId) {
		this.outcomeId = outcomeId;
	}

	/**
	 * 
	 * @return
	 * The priceId
	 */
	public Integer getPriceId() {
		return priceId;
	}

	/**
	 * 
	 * @param priceId
	 * The priceId
	 */
	public void setPriceId(Integer priceId) {
		this.priceId = priceId;
	}

	/**
	 * 
	 * @return
	 * The startingPrice
	 */
	public Boolean getStartingPrice() {
		return startingPrice;
	}

	/**
	 * 
	 * @param startingPrice
	 * The startingPrice
	 */
	public void setStartingPrice(Boolean startingPrice) {
		this.startingPrice = startingPrice;
	}

	/**
	 * 
	 * @return
	 * The banker
	 */
	public Boolean getBanker() {
		return banker;
	}

	/**
	 * 
	 * @param banker
	 * The banker
	 */
	public void setBanker(Boolean banker) {
		this.banker = banker;
	}

	/**
	 * 
	 * @return
	 * The priceFormat
	 */
	public String getPriceFormat() {
		return priceFormat;
	}

	/**
	 * 
	 * @param priceFormat
	 * The priceFormat
	 */
	public void setPriceFormat(String priceFormat) {
		this.priceFormat = priceFormat;
	}

	/**
	 * 
	 * @return
	 * The pointsAdjustmentId
	 */
	public Object getPointsAdjustmentId() {
		return pointsAdjustmentId;
	}

	/**
	 * 
	 * @param pointsAdjustmentId
	 * The pointsAdjustmentId
	 */
	public void setPointsAdjustmentId(Object pointsAdjustmentId) {
		this.pointsAdjustmentId = pointsAdjustmentId;
	}

	/**
	 * 
	 * @return
	 * The keyOpponentAId
	 */
	public Object getKeyOpponentAId() {
		return keyOpponentAId;
	}

	/**
	 * 
	 * @param keyOpponentAId
	 * The keyOpponentAId
	 */
	public void setKeyOpponentAId(Object keyOpponentAId) {
		this.keyOpponentAId = keyOpponentAId;
	}

	/**
	 * 
	 * @return
	 * The keyOpponentBId
	 */
	public Object getKeyOpponentBId() {
		return keyOpponentBId;
	}

	/**
	 * 
	 * @param keyOpponentBId
	 * The keyOpponentBId
	 */
	public void setKeyOpponentBId(Object keyOpponentBId) {
		this.keyOpponentBId = keyOpponentBId;
	}

	/**
	 * 
	 * @return
	 * The retailAttributes
	 */
	public Object getRetailAttributes() {
		return retailAttributes;
	}

	/**
	 * 
	 * @param retailAttributes
	 * The retailAttributes
	 */
	public void setRetailAttributes(Object retailAttributes) {
		this.retailAttributes = retailAttributes;
	}
}
