/*
 * Composite key holder pairing marketbonus_id with market_id, comparing and hashing on both
 * fields.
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
	 * The bonus id comes first and the market id second; both are Integer, so swapping them is not
	 * caught at compile time.
	 */
	public ResOfferBonusPK(Integer marketBonusId, Integer marketId) {
		this.marketbonus_id = marketBonusId;
		this.market_id = marketId;
	}

	/**
	 * Both fields null gives 31 * (31 * 1 + 0) + 0 = 961; marketbonus_id = 1 and market_id = 2
	 * gives 31 * (31 + 1) + 2 = 994.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (this.marketbonus_id == null ? 0 : this.marketbonus_id.hashCode());
		result = prime * result + (this.market_id == null ? 0 : this.market_id.hashCode());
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
		if (this.marketbonus_id == null) {
			if (other.marketbonus_id != null)
				return false;
		} else if (!this.marketbonus_id.equals(other.marketbonus_id))
			return false;
		if (this.market_id == null) {
			if (other.market_id != null)
				return false;
		} else if (!this.market_id.equals(other.market_id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "ResOfferBonusPK [marketbonus_id=" + marketbonus_id + ", market_id=" + market_id + "]";
	}
}
