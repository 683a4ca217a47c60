/*
 * JPA entity for one row of the res_offer_1n2 table, identified by the pair event_id and fin_ts
 * through the ResOffer1n2PK id class. Besides the key it holds a start timestamp, comp_ref,
 * event_type and three text columns (match, score, edito). It exposes them through plain
 * accessors. Value equality and hashing are built from all eight columns, not just the two key
 * fields, so two rows with the same key but a different score are unequal.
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

	/**
	 * First half of the composite key; it is mirrored in ResOffer1n2PK.
	 */
	@Id
	private Integer event_id;

	private Long start_ts;

	/**
	 * Second half of the composite key, so the same event_id may appear in several rows with
	 * different fin_ts values.
	 */
	@Id
	private Long fin_ts;

	private Integer comp_ref;

	private Integer event_type;

	private String match;

	private String score;

	private String edito;

	/**
	 * JPA needs a no-argument constructor to instantiate rows read from the table.
	 */
	public ResOffer1n2() {

	}

	/**
	 * Arguments are taken in column order, with both timestamps ahead of comp_ref; swapping
	 * start_ts and fin_ts compiles silently because both are Long.
	 */
	public ResOffer1n2(Integer event_id, Long start_ts, Long fin_ts, Integer comp_ref, Integer event_type, String match,
			String score, String edito) {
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
	 * Folds the eight fields in a fixed order, each step doing result = 31 * result + fieldHash
	 * with a null field adding 0 and int overflow wrapping. For example, comp_ref = 2 with the
	 * rest null gives 33 after the first step, then is multiplied by 31 seven more times.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (this.comp_ref == null ? 0 : this.comp_ref.hashCode());
		result = prime * result + (this.edito == null ? 0 : this.edito.hashCode());
		result = prime * result + (this.event_id == null ? 0 : this.event_id.hashCode());
		result = prime * result + (this.event_type == null ? 0 : this.event_type.hashCode());
		result = prime * result + (this.fin_ts == null ? 0 : this.fin_ts.hashCode());
		result = prime * result + (this.match == null ? 0 : this.match.hashCode());
		result = prime * result + (this.score == null ? 0 : this.score.hashCode());
		result = prime * result + (this.start_ts == null ? 0 : this.start_ts.hashCode());
		return result;
	}

	/**
	 * Uses the same eight fields as hashCode, which keeps the two consistent; the exact class
	 * check means an instance of a subclass never equals a ResOffer1n2, and a null field only
	 * matches a null field.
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
		if (this.comp_ref == null) {
			if (other.comp_ref != null)
				return false;
		} else if (!this.comp_ref.equals(other.comp_ref))
			return false;
		if (this.edito == null) {
			if (other.edito != null)
				return false;
		} else if (!this.edito.equals(other.edito))
			return false;
		if (this.event_id == null) {
			if (other.event_id != null)
				return false;
		} else if (!this.event_id.equals(other.event_id))
			return false;
		if (this.event_type == null) {
			if (other.event_type != null)
				return false;
		} else if (!this.event_type.equals(other.event_type))
			return false;
		if (this.fin_ts == null) {
			if (other.fin_ts != null)
				return false;
		} else if (!this.fin_ts.equals(other.fin_ts))
			return false;
		if (this.match == null) {
			if (other.match != null)
				return false;
		} else if (!this.match.equals(other.match))
			return false;
		if (this.score == null) {
			if (other.score != null)
				return false;
		} else if (!this.score.equals(other.score))
			return false;
		if (this.start_ts == null) {
			if (other.start_ts != null)
				return false;
		} else if (!this.start_ts.equals(other.start_ts))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints every column in field order, printing null for unset fields.
		return "ResOffer1n2 [event_id=" + event_id + ", start_ts=" + start_ts + ", fin_ts=" + fin_ts + ", comp_ref="
				+ comp_ref + ", event_type=" + event_type + ", match=" + match + ", score=" + score + ", edito="
				+ edito + "]";
	}

}
