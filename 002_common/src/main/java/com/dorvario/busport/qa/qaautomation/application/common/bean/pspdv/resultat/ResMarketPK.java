/*
 * Key compared on event_id and market_id. Objects.equals compares Integer values, not references,
 * so keys built from distinct Integer objects of equal value still match, and two null ids count
 * as equal.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.resultat;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import java.util.Objects;

/**
 * Key of the entity: event_id and market_id.
 */
public class ResMarketPK extends Bean {

	private static final long serialVersionUID = 1L;

	protected Integer event_id;

	protected Integer market_id;

	@Override
	public int hashCode() {
		return Objects.hash(event_id, market_id);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final ResMarketPK other = (ResMarketPK) obj;
		return Objects.equals(event_id, other.event_id) && Objects.equals(market_id, other.market_id);
	}

}
