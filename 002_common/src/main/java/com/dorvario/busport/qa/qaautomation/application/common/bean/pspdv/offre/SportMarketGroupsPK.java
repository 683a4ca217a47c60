/*
 * Holds the two-part key of SportMarketGroups for the @IdClass mapping, with both parts compared
 * and hashed together. The class has no accessors, so its values come only from the two-argument
 * constructor or from reflection.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class SportMarketGroupsPK extends Bean {

	private static final long serialVersionUID = 234568596378109794L;

	private String sport_ref;

	private String market_group_ref;

	public SportMarketGroupsPK() {

	}

	/**
	 * Hashes market_group_ref first, then sport_ref, with null as 0; when both are null the result
	 * is 31 * (31 * 1 + 0) + 0 = 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((market_group_ref == null) ? 0 : market_group_ref.hashCode());
		result = prime * result + ((sport_ref == null) ? 0 : sport_ref.hashCode());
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
		SportMarketGroupsPK other = (SportMarketGroupsPK) obj;
		if (market_group_ref == null) {
			if (other.market_group_ref != null)
				return false;
		} else if (!market_group_ref.equals(other.market_group_ref))
			return false;
		if (sport_ref == null) {
			if (other.sport_ref != null)
				return false;
		} else if (!sport_ref.equals(other.sport_ref))
			return false;
		return true;
	}

	/**
	 * Takes sport_ref first, which is the reverse of the order used in hashCode and equals, and
	 * leaves either part null if it is passed null.
	 */
	public SportMarketGroupsPK(String sport_ref, String market_group_ref) {
		super();
		this.sport_ref = sport_ref;
		this.market_group_ref = market_group_ref;
	}

}
