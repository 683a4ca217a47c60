/*
 * Holds the two-part key of OfferBonus, which JPA uses through @IdClass to find and compare entity
 * identities. equals and hashCode use only marketbonus_id and market_id, so two key objects match
 * whenever both values match.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class OfferBonusPK extends Bean {
	private static final long serialVersionUID = 2334568596378100744L;
	
	protected Integer marketbonus_id;
	protected Integer market_id;
	public OfferBonusPK()
	{
	}
	
	public OfferBonusPK(Integer marketBonus_id, Integer market_id) {
		super();
		this.marketbonus_id = marketBonus_id;
		this.market_id = market_id;
	}
	
	/**
	 * With marketbonus_id = 1 and market_id = 2, the fold gives 31 * 1 + 1 = 32, then 31 * 32 + 2
	 * = 994. Swapping the two values gives 31 * 33 + 1 = 1024, so the order of the pair matters.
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
		OfferBonusPK other = (OfferBonusPK) obj;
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
		return "OfferBonusPK [marketbonus_id=" + marketbonus_id + ", market_id=" + market_id + "]";
	}
}
