/*
 * Composite key compared on event_id and lib with null-safe equality. Because of the getClass
 * check, a subclass instance is never equal to a MarketPK, and hashCode uses the same two fields.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import java.util.Objects;

/**
 * Key of the entity: event_id and lib.
 */
public class MarketPK extends Bean {

	private static final long serialVersionUID = 1L;

	protected Integer event_id;

	protected String lib;

	@Override
	public int hashCode() {
		return Objects.hash(event_id, lib);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final MarketPK other = (MarketPK) obj;
		return Objects.equals(event_id, other.event_id) && Objects.equals(lib, other.lib);
	}

}
