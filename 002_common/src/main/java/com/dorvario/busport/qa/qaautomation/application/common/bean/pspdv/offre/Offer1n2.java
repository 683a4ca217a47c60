/*
 * Maps one row of the offer_1n2 table to a JPA entity keyed by event_id alone, with every other
 * column held as a boxed value that can be null. Because @Id sits on a field, the provider reads
 * and writes the fields directly and builds instances through the no-argument constructor. The
 * longer constructor and the setters let test code fill an instance by hand. equals and hashCode
 * both walk all fifteen data fields, so two instances match only when every column matches, not
 * merely the key, and toString prints the same fifteen fields for logs.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "offer_1n2")
public class Offer1n2 extends Bean {

	private static final long serialVersionUID = -3974998554552799872L;

	/**
	 * event_id is the only key column, so a persistence context keeps at most one instance per
	 * event_id, even though equals compares every column.
	 */
	@Id
	private Integer		event_id;
	/**
	 * start_ts and fin_ts are Long rather than long so that a NULL column can be held as null; the
	 * same holds for each Integer field below.
	 */
	private Long		start_ts;
	private Long		fin_ts;
	private Integer		comp_ref;
	private Integer		foot715_ref;
	private Integer		event_type;
	private String		match;
	private Integer		foot715_type;
	private Integer		stat_id;
	private Integer		lotofoot_grid_numtir_interne;
	private Integer		combi_bonus_id;
	private Integer		market_count;
	private Integer		boost_enabled;
	private String		score;
	private String		edito;

	/**
	 * JPA needs this no-argument constructor to create the entity when loading a row; it leaves
	 * every field null.
	 */
	public Offer1n2()
	{
	}

	/**
	 * Sets twelve of the fifteen fields from its arguments; lotofoot_grid_numtir_interne,
	 * combi_bonus_id and market_count keep null until their setters run.
	 */
	public Offer1n2(Integer event_id, Long start_ts, Long fin_ts, Integer comp_ref, Integer foot715_ref,
			Integer event_type, String match, Integer index_list, Integer foot715_type, Integer stat_id,
			Integer boost_enabled, String score, String edito) {
		super();
		this.event_id = event_id;
		this.start_ts = start_ts;
		this.fin_ts = fin_ts;
		this.comp_ref = comp_ref;
		this.foot715_ref = foot715_ref;
		this.event_type = event_type;
		this.match = match;
		this.foot715_type = foot715_type;
		this.stat_id = stat_id;
		this.boost_enabled = boost_enabled;
		this.score = score;
		this.edito = edito;
	}

	public Integer getEvent_id() {
		return event_id;
	}

	public void setEvent_id(Integer event_id) {
		this.event_id = event_id;
	}

	public Long getFin_ts() {
		return fin_ts;
	}

	public void setFin_ts(Long fin_ts) {
		this.fin_ts = fin_ts;
	}

	public Integer getComp_ref() {
		return comp_ref;
	}

	public void setComp_ref(Integer comp_ref) {
		this.comp_ref = comp_ref;
	}

	public Integer getFoot715_ref() {
		return foot715_ref;
	}

	public void setFoot715_ref(Integer foot715_ref) {
		this.foot715_ref = foot715_ref;
	}

	public Integer getEvent_type() {
		return event_type;
	}

	public void setEvent_type(Integer event_type) {
		this.event_type = event_type;
	}

	public String getMatch() {
		return match;
	}

	public void setMatch(String match) {
		this.match = match;
	}

	public Integer getFoot715_type() {
		return foot715_type;
	}

	public void setFoot715_type(Integer foot715_type) {
		this.foot715_type = foot715_type;
	}

	public Integer getStat_id() {
		return stat_id;
	}

	public void setStat_id(Integer stat_id) {
		this.stat_id = stat_id;
	}

	public Integer getLotofoot_grid_numtir_interne() {
		return lotofoot_grid_numtir_interne;
	}

	public void setLotofoot_grid_numtir_interne(Integer lotofoot_grid_numtir_interne) {
		this.lotofoot_grid_numtir_interne = lotofoot_grid_numtir_interne;
	}

	public Integer getCombi_bonus_id() {
		return combi_bonus_id;
	}

	public void setCombi_bonus_id(Integer combi_bonus_id) {
		this.combi_bonus_id = combi_bonus_id;
	}

	public Integer getMarket_count() {
		return market_count;
	}

	public void setMarket_count(Integer market_count) {
		this.market_count = market_count;
	}

	public Integer getBoost_enabled() {
		return boost_enabled;
	}

	public void setBoost_enabled(Integer boost_enabled) {
		this.boost_enabled = boost_enabled;
	}

	public String getEdito() {
		return edito;
	}

	public void setEdito(String edito) {
		this.edito = edito;
	}

	public Long getStart_ts() {
		return start_ts;
	}

	public void setStart_ts(Long start_ts) {
		this.start_ts = start_ts;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	/**
	 * Folds the fields in alphabetical order of name as result = 31 * result + h, where h is 0 for
	 * a null field and the field's own hash otherwise; Integer and Long hashes come straight from
	 * their values, so boost_enabled = 1 makes the first step 31 * 1 + 1 = 32. The remaining steps
	 * multiply by 31 again and wrap in int arithmetic. Any field added here must also be added to
	 * equals, or equal objects could get different hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((boost_enabled == null) ? 0 : boost_enabled.hashCode());
		result = prime * result + ((combi_bonus_id == null) ? 0 : combi_bonus_id.hashCode());
		result = prime * result + ((comp_ref == null) ? 0 : comp_ref.hashCode());
		result = prime * result + ((edito == null) ? 0 : edito.hashCode());
		result = prime * result + ((event_id == null) ? 0 : event_id.hashCode());
		result = prime * result + ((event_type == null) ? 0 : event_type.hashCode());
		result = prime * result + ((fin_ts == null) ? 0 : fin_ts.hashCode());
		result = prime * result + ((foot715_ref == null) ? 0 : foot715_ref.hashCode());
		result = prime * result + ((foot715_type == null) ? 0 : foot715_type.hashCode());
		result = prime * result + ((lotofoot_grid_numtir_interne == null) ? 0 : lotofoot_grid_numtir_interne.hashCode());
		result = prime * result + ((market_count == null) ? 0 : market_count.hashCode());
		result = prime * result + ((match == null) ? 0 : match.hashCode());
		result = prime * result + ((score == null) ? 0 : score.hashCode());
		result = prime * result + ((start_ts == null) ? 0 : start_ts.hashCode());
		result = prime * result + ((stat_id == null) ? 0 : stat_id.hashCode());
		return result;
	}

	/**
	 * Checks the fields in the same alphabetical order as hashCode and returns false at the first
	 * one that differs. Two nulls count as equal, and a null against a value counts as unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass rather than using instanceof means an instance of any subclass is
		// never equal to an Offer1n2, even when every field matches.
		if (getClass() != obj.getClass())
			return false;
		Offer1n2 other = (Offer1n2) obj;
		if (boost_enabled == null) {
			if (other.boost_enabled != null)
				return false;
		} else if (!boost_enabled.equals(other.boost_enabled))
			return false;
		if (combi_bonus_id == null) {
			if (other.combi_bonus_id != null)
				return false;
		} else if (!combi_bonus_id.equals(other.combi_bonus_id))
			return false;
		if (comp_ref == null) {
			if (other.comp_ref != null)
				return false;
		} else if (!comp_ref.equals(other.comp_ref))
			return false;
		if (edito == null) {
			if (other.edito != null)
				return false;
		} else if (!edito.equals(other.edito))
			return false;
		if (event_id == null) {
			if (other.event_id != null)
				return false;
		} else if (!event_id.equals(other.event_id))
			return false;
		if (event_type == null) {
			if (other.event_type != null)
				return false;
		} else if (!event_type.equals(other.event_type))
			return false;
		if (fin_ts == null) {
			if (other.fin_ts != null)
				return false;
		} else if (!fin_ts.equals(other.fin_ts))
			return false;
		if (foot715_ref == null) {
			if (other.foot715_ref != null)
				return false;
		} else if (!foot715_ref.equals(other.foot715_ref))
			return false;
		if (foot715_type == null) {
			if (other.foot715_type != null)
				return false;
		} else if (!foot715_type.equals(other.foot715_type))
			return false;
		if (lotofoot_grid_numtir_interne == null) {
			if (other.lotofoot_grid_numtir_interne != null)
				return false;
		} else if (!lotofoot_grid_numtir_interne.equals(other.lotofoot_grid_numtir_interne))
			return false;
		if (market_count == null) {
			if (other.market_count != null)
				return false;
		} else if (!market_count.equals(other.market_count))
			return false;
		if (match == null) {
			if (other.match != null)
				return false;
		} else if (!match.equals(other.match))
			return false;
		if (score == null) {
			if (other.score != null)
				return false;
		} else if (!score.equals(other.score))
			return false;
		if (start_ts == null) {
			if (other.start_ts != null)
				return false;
		} else if (!start_ts.equals(other.start_ts))
			return false;
		if (stat_id == null) {
			if (other.stat_id != null)
				return false;
		} else if (!stat_id.equals(other.stat_id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Lists the fields in declaration order, so a null field prints as the text null.
		return "Offer1n2 [event_id=" + event_id + ", start_ts=" + start_ts + ", fin_ts=" + fin_ts + ", comp_ref="
				+ comp_ref + ", foot715_ref=" + foot715_ref + ", event_type=" + event_type + ", match=" + match
				+ ", foot715_type=" + foot715_type + ", stat_id=" + stat_id + ", lotofoot_grid_numtir_interne="
				+ lotofoot_grid_numtir_interne + ", combi_bonus_id=" + combi_bonus_id + ", market_count=" + market_count
				+ ", boost_enabled=" + boost_enabled + ", score=" + score + ", edito=" + edito + "]";
	}
}
