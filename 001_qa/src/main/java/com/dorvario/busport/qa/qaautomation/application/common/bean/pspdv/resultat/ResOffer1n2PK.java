/*
 * Key value whose identity is the pair of event_id and fin_ts; no other field takes part in
 * comparison.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.resultat;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import java.util.Objects;

/**
 * Key of the entity: event_id and fin_ts.
 */
public class ResOffer1n2PK extends Bean {

	private static final long serialVersionUID = 1L;

	protected Integer event_id;

	protected Long fin_ts;

	@Override
	public int hashCode() {
		// Built from the same two fields as equals, so equal keys hash alike; null fields are
		// accepted.
		return Objects.hash(event_id, fin_ts);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The exact class check means a subclass instance with the same fields is never equal.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final ResOffer1n2PK other = (ResOffer1n2PK) obj;
		return Objects.equals(event_id, other.event_id) && Objects.equals(fin_ts, other.fin_ts);
	}

}
