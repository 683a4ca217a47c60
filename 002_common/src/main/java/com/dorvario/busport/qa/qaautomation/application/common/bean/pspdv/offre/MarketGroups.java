/*
 * Maps a row of market_groups, a group identified by market_group_uuid and carrying a display
 * label, as a mutable JPA entity.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "market_groups")
public class MarketGroups extends Bean {

	private static final long serialVersionUID = 1298269599149806793L;

	/**
	 * This is the only primary key field; the label is an ordinary column.
	 */
	@Id
	private String market_group_uuid;

	private String market_group_label;

	public MarketGroups() {
		super();
	}

	public MarketGroups(final String market_group_uuid, final String market_group_label) {
		super();
		this.market_group_uuid = market_group_uuid;
		this.market_group_label = market_group_label;
	}

	public String getMarket_group_uuid() {
		return market_group_uuid;
	}

	public void setMarket_group_uuid(final String market_group_uuid) {
		this.market_group_uuid = market_group_uuid;
	}

	public String getMarket_group_label() {
		return market_group_label;
	}

	public void setMarket_group_label(final String market_group_label) {
		this.market_group_label = market_group_label;
	}

	/**
	 * Hashes the label first and then the uuid, so the order of fields affects the value: label a
	 * with a null uuid gives 31 * (31 + 97) = 3968.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (market_group_label == null ? 0 : market_group_label.hashCode());
		result = prime * result + (market_group_uuid == null ? 0 : market_group_uuid.hashCode());
		return result;
	}

	/**
	 * Unlike the database key, equality also requires the same label, so two instances with the
	 * same uuid but different labels are unequal and can both sit in a Set.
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
		final MarketGroups other = (MarketGroups) obj;
		if (market_group_label == null) {
			if (other.market_group_label != null) {
				return false;
			}
		} else if (!market_group_label.equals(other.market_group_label)) {
			return false;
		}
		if (market_group_uuid == null) {
			if (other.market_group_uuid != null) {
				return false;
			}
		} else if (!market_group_uuid.equals(other.market_group_uuid)) {
			return false;
		}
		return true;
	}
}
