/*
 * Maps one row of sport_market_groups to a JPA entity keyed by the string pair sport_ref and
 * market_group_ref through SportMarketGroupsPK, with sort_order as the only other column. Setters
 * and the three-argument constructor fill instances by hand. equals and hashCode also take in
 * sort_order, so two instances with the same key pair but a different sort_order are unequal.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(SportMarketGroupsPK.class)
@Table(name = "sport_market_groups")
public class SportMarketGroups extends Bean {
	private static final long serialVersionUID = 1197269599149806793L;

	@Id
	private String sport_ref;

	@Id
	private String market_group_ref;

	private Integer sort_order;

	public SportMarketGroups()
	{
	}

	public String getSport_ref() {
		return sport_ref;
	}

	public void setSport_ref(String sport_ref) {
		this.sport_ref = sport_ref;
	}

	public String getMarket_group_ref() {
		return market_group_ref;
	}

	public void setMarket_group_ref(String market_group_ref) {
		this.market_group_ref = market_group_ref;
	}

	public Integer getSort_order() {
		return sort_order;
	}

	public void setSort_order(Integer sort_order) {
		this.sort_order = sort_order;
	}

	/**
	 * Sets both key parts and sort_order, unlike the no-argument constructor, which leaves all
	 * three null.
	 */
	public SportMarketGroups(String sport_ref, String market_group_ref, Integer sort_order) {
		super();
		this.sport_ref = sport_ref;
		this.market_group_ref = market_group_ref;
		this.sort_order = sort_order;
	}

	/**
	 * Folds market_group_ref, sort_order and sport_ref in that order, with null counting as 0, so
	 * an instance with all three null hashes to 31, then 961, then 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((market_group_ref == null) ? 0 : market_group_ref.hashCode());
		result = prime * result + ((sort_order == null) ? 0 : sort_order.hashCode());
		result = prime * result + ((sport_ref == null) ? 0 : sport_ref.hashCode());
		return result;
	}

	/**
	 * Compares the strings with String.equals, so the check is case-sensitive, and two nulls in
	 * the same field count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SportMarketGroups other = (SportMarketGroups) obj;
		if (market_group_ref == null) {
			if (other.market_group_ref != null)
				return false;
		} else if (!market_group_ref.equals(other.market_group_ref))
			return false;
		if (sort_order == null) {
			if (other.sort_order != null)
				return false;
		} else if (!sort_order.equals(other.sort_order))
			return false;
		if (sport_ref == null) {
			if (other.sport_ref != null)
				return false;
		} else if (!sport_ref.equals(other.sport_ref))
			return false;
		return true;
	}
}
