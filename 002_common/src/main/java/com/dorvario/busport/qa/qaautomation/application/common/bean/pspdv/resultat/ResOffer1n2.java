/*
 * Maps one row of the res_offer_1n2 table as a JPA entity whose identity is the pair event_id and
 * fin_ts, with the key class named in @IdClass. The constructors fill the eight columns and plain
 * getters and setters expose them. equals, hashCode and toString each use all eight fields, so two
 * instances match only when every column matches, not merely the key.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.resultat;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(ResOffer1n2PK.class)
@Table(name = "res_offer_1n2")
public class ResOffer1n2 extends Bean {
	private static final long serialVersionUID = -6357445269816148117L;
	@Id
	private Integer event_id;
	/**
	 * Not part of the key, so two rows that differ only here share one identity in the persistence
	 * context.
	 */
	private Long start_ts;
	@Id
	private Long fin_ts;
	private Integer comp_ref;
	private Integer event_type;
	private String match;
	private String score;
	private String edito;
	
	/**
	 * JPA needs a no-argument constructor to instantiate the rows it loads; every field stays null
	 * until set.
	 */
	public ResOffer1n2() {
	}

	/**
	 * Arguments follow the declared field order, so the key field fin_ts comes third, after
	 * start_ts.
	 */
	public ResOffer1n2(Integer event_id, Long start_ts, Long fin_ts, Integer comp_ref, Integer event_type, String match,
			String score, String edito) {
		super();
		this.event_id = event_id;
		this.start_ts = start_ts;
		this.fin_ts = fin_ts;
		this.comp_ref = comp_ref;
		this.event_type = event_type;
		this.match = match;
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
	 * Folds all eight fields in a fixed order as result = 31 * result + field hash, with null
	 * counting as 0. With every field null the result is 31^8, which wraps in int arithmetic to
	 * -1807454463. Key and non-key fields both count, so changing any field after using the object
	 * as a HashSet entry or HashMap key strands it under its old hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((comp_ref == null) ? 0 : comp_ref.hashCode());
		result = prime * result + ((edito == null) ? 0 : edito.hashCode());
		result = prime * result + ((event_id == null) ? 0 : event_id.hashCode());
		result = prime * result + ((event_type == null) ? 0 : event_type.hashCode());
		result = prime * result + ((fin_ts == null) ? 0 : fin_ts.hashCode());
		result = prime * result + ((match == null) ? 0 : match.hashCode());
		result = prime * result + ((score == null) ? 0 : score.hashCode());
		result = prime * result + ((start_ts == null) ? 0 : start_ts.hashCode());
		return result;
	}

	/**
	 * Compares the same eight fields as hashCode and treats two nulls as equal, so equal objects
	 * always hash alike. The getClass test makes a subclass instance unequal even when every field
	 * matches.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ResOffer1n2 other = (ResOffer1n2) obj;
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
		return true;
	}

	@Override
	public String toString() {
		return "ResOffer1n2 [event_id=" + event_id + ", start_ts=" + start_ts + ", fin_ts=" + fin_ts + ", comp_ref="
				+ comp_ref + ", event_type=" + event_type + ", match=" + match + ", score=" + score + ", edito="
				+ edito + "]";
	}
	
	
}
