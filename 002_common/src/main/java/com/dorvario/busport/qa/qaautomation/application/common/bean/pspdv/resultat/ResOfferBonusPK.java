/*
 * Holds the pair marketbonus_id and market_id as one value, with equality and hashing on both,
 * which suits use as a composite key. There are no getters or setters, so code outside the package
 * and subclasses can set the fields only through the two-argument constructor.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.resultat;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class ResOfferBonusPK extends Bean {
	private static final long serialVersionUID = 2080682459378100744L;
	
	protected Integer marketbonus_id;
	
	protected Integer market_id;
	
	public ResOfferBonusPK() {
	}

	/**
	 * Takes the bonus id first, then the market id.
	 */
	public ResOfferBonusPK(Integer marketBonusId, Integer marketId) {
		super();
		marketbonus_id = marketBonusId;
		this.market_id = marketId;
	}

	/**
	 * With marketbonus_id 2 and market_id 5, the result is (31 + 2) * 31 + 5 = 1028; a null field
	 * counts as 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((marketbonus_id == null) ? 0 : marketbonus_id.hashCode());
		result = prime * result + ((market_id == null) ? 0 : market_id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ResOfferBonusPK other = (ResOfferBonusPK) obj;
		if (marketbonus_id == null) {
			if (other.marketbonus_id != null)
				return false;
		} else if (!marketbonus_id.equals(other.marketbonus_id))
			return false;
		if (market_id == null) {
			if (other.market_id != null)
				return false;
		} else if (!market_id.equals(other.market_id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "ResOfferBonusPK [marketbonus_id=" + marketbonus_id + ", market_id=" + market_id + "]";
	}
	
	
}
