/*
 * Maps one row of offer_bonus to a JPA entity whose key is the pair marketbonus_id and market_id,
 * declared through OfferBonusPK. The provider creates instances with the no-argument constructor
 * and uses field access, while the nine-argument constructor fills every column for test setup.
 * equals and hashCode cover all nine fields, so two instances for the same key pair still differ
 * when, for example, cote or pronostic differ. toString lists the same nine fields.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(OfferBonusPK.class)
@Table(name = "offer_bonus")
public class OfferBonus extends Bean {

	private static final long	serialVersionUID	= 7598856639871112165L;

	@Id
	private Integer				marketbonus_id;

	/**
	 * marketbonus_id and market_id together form the JPA key. A persistence context holds one
	 * instance per pair of marketbonus_id and market_id.
	 */
	@Id
	private Integer				market_id;

	/**
	 * cote is a Float, so equals goes through Float.equals: 0.0f and -0.0f count as unequal, while
	 * NaN equals NaN.
	 */
	private Float				cote;

	private String				match;

	private String				pronostic;

	private Integer				sortorder;

	private Integer				index_list;

	private Integer				outcome_pos;

	private Integer				event_id;

	public OfferBonus()
	{
	}

	/**
	 * Unlike the no-argument constructor, this one sets every field, including both key parts.
	 */
	public OfferBonus(Integer marketbonus_id, Integer market_id, Float cote, String match, String pronostic,
			Integer sortorder, Integer index_list, Integer outcome_pos, Integer event_id) {
		super();
		this.marketbonus_id = marketbonus_id;
		this.market_id = market_id;
		this.cote = cote;
		this.match = match;
		this.pronostic = pronostic;
		this.sortorder = sortorder;
		this.index_list = index_list;
		this.outcome_pos = outcome_pos;
		this.event_id = event_id;
	}

	public Integer getMarketbonus_id() {
		return marketbonus_id;
	}

	public void setMarketbonus_id(Integer marketbonus_id) {
		this.marketbonus_id = marketbonus_id;
	}

	public Integer getMarket_id() {
		return market_id;
	}

	public void setMarket_id(Integer market_id) {
		this.market_id = market_id;
	}

	public Float getCote() {
		return cote;
	}

	public void setCote(Float cote) {
		this.cote = cote;
	}

	public String getMatch() {
		return match;
	}

	public void setMatch(String match) {
		this.match = match;
	}

	public String getPronostic() {
		return pronostic;
	}

	public void setPronostic(String pronostic) {
		this.pronostic = pronostic;
	}

	public Integer getSortorder() {
		return sortorder;
	}

	public void setSortorder(Integer sortorder) {
		this.sortorder = sortorder;
	}

	public Integer getIndex_list() {
		return index_list;
	}

	public void setIndex_list(Integer index_list) {
		this.index_list = index_list;
	}

	public Integer getOutcome_pos() {
		return outcome_pos;
	}

	public void setOutcome_pos(Integer outcome_pos) {
		this.outcome_pos = outcome_pos;
	}

	public Integer getEvent_id() {
		return event_id;
	}

	public void setEvent_id(Integer event_id) {
		this.event_id = event_id;
	}

	/**
	 * Uses the same 31-multiplier fold as the other classes in this package, over all nine fields
	 * in alphabetical order, with a null field counting as 0. cote contributes Float.hashCode,
	 * which is built from its bit pattern, so values that differ only slightly give different
	 * hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cote == null) ? 0 : cote.hashCode());
		result = prime * result + ((event_id == null) ? 0 : event_id.hashCode());
		result = prime * result + ((index_list == null) ? 0 : index_list.hashCode());
		result = prime * result + ((market_id == null) ? 0 : market_id.hashCode());
		result = prime * result + ((marketbonus_id == null) ? 0 : marketbonus_id.hashCode());
		result = prime * result + ((match == null) ? 0 : match.hashCode());
		result = prime * result + ((outcome_pos == null) ? 0 : outcome_pos.hashCode());
		result = prime * result + ((pronostic == null) ? 0 : pronostic.hashCode());
		result = prime * result + ((sortorder == null) ? 0 : sortorder.hashCode());
		return result;
	}

	/**
	 * Walks the fields in the same alphabetical order as hashCode and stops at the first mismatch.
	 * Two nulls match each other, and the getClass test rejects any subclass instance.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		OfferBonus other = (OfferBonus) obj;
		if (cote == null) {
			if (other.cote != null)
				return false;
		} else if (!cote.equals(other.cote))
			return false;
		if (event_id == null) {
			if (other.event_id != null)
				return false;
		} else if (!event_id.equals(other.event_id))
			return false;
		if (index_list == null) {
			if (other.index_list != null)
				return false;
		} else if (!index_list.equals(other.index_list))
			return false;
		if (market_id == null) {
			if (other.market_id != null)
				return false;
		} else if (!market_id.equals(other.market_id))
			return false;
		if (marketbonus_id == null) {
			if (other.marketbonus_id != null)
				return false;
		} else if (!marketbonus_id.equals(other.marketbonus_id))
			return false;
		if (match == null) {
			if (other.match != null)
				return false;
		} else if (!match.equals(other.match))
			return false;
		if (outcome_pos == null) {
			if (other.outcome_pos != null)
				return false;
		} else if (!outcome_pos.equals(other.outcome_pos))
			return false;
		if (pronostic == null) {
			if (other.pronostic != null)
				return false;
		} else if (!pronostic.equals(other.pronostic))
			return false;
		if (sortorder == null) {
			if (other.sortorder != null)
				return false;
		} else if (!sortorder.equals(other.sortorder))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints the key pair first, then the other seven fields in declaration order.
		return "OfferBonus [marketbonus_id=" + marketbonus_id + ", market_id=" + market_id + ", cote=" + cote
				+ ", match=" + match + ", pronostic=" + pronostic + ", sortorder=" + sortorder + ", index_list="
				+ index_list + ", outcome_pos=" + outcome_pos + ", event_id=" + event_id + "]";
	}
}
