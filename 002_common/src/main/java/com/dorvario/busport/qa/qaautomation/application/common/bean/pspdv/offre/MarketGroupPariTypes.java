/*
 * Represents one link between a market_group_ref and a pari_type_ref, stored as a row of
 * market_group_pari_types with no other columns.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity for market_group_pari_types. market_group_ref and pari_type_ref together form the key, so
 * JPA keeps one instance per pair.
 */
@Entity
@Table(name = "market_group_pari_types")
public class MarketGroupPariTypes extends Bean {

	private static final long serialVersionUID = 2198269599148806793L;

	@Id
	private String market_group_ref;

	@Id
	private Integer pari_type_ref;

	/**
	 * Builds a link directly from its two key values; the no-argument form below leaves both null
	 * for JPA to fill.
	 */
	public MarketGroupPariTypes(final String market_group_ref, final Integer pari_type_ref) {
		super();
		this.market_group_ref = market_group_ref;
		this.pari_type_ref = pari_type_ref;
	}

	public MarketGroupPariTypes() {
		super();
	}

	public String getMarket_group_ref() {
		return market_group_ref;
	}

	public void setMarket_group_ref(final String market_group_ref) {
		this.market_group_ref = market_group_ref;
	}

	public Integer getPari_type_ref() {
		return pari_type_ref;
	}

	public void setPari_type_ref(final Integer pari_type_ref) {
		this.pari_type_ref = pari_type_ref;
	}

	/**
	 * With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961. With only pari_type_ref set
	 * to 5 it is 961 + 5 = 966, since an Integer hashes to its own value.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (market_group_ref == null ? 0 : market_group_ref.hashCode());
		result = prime * result + (pari_type_ref == null ? 0 : pari_type_ref.hashCode());
		return result;
	}

	/**
	 * Two links are equal only when both key parts match, with null matching null, and their
	 * runtime classes are the same. This stays consistent with hashCode because both use exactly
	 * these two fields.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final MarketGroupPariTypes other = (MarketGroupPariTypes) obj;
		if (market_group_ref == null) {
			if (other.market_group_ref != null) {
				return false;
			}
		} else if (!market_group_ref.equals(other.market_group_ref)) {
			return false;
		}
		if (pari_type_ref == null) {
			if (other.pari_type_ref != null) {
				return false;
			}
		} else if (!pari_type_ref.equals(other.pari_type_ref)) {
			return false;
		}
		return true;
	}

}
