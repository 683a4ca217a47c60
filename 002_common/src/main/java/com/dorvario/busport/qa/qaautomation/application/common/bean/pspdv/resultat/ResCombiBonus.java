/*
 * Maps rows of the res_combi_bonus table to objects through JPA, keyed by marketbonus_id, with a
 * Long fin_ts, Integer columns comp_ref, sport_ref, index_list, status and
 * combi_bonus_market_type_id, and a label. The references are plain numbers, not JPA relations, so
 * loading a row does not load the rows they point to. equals and hashCode compare all eight
 * fields, so two instances sharing a key but differing in status are unequal.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.resultat;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "res_combi_bonus")
public class ResCombiBonus extends Bean {

	private static final long serialVersionUID = 6964173133845031806L;
	
	@Id
	private Integer marketbonus_id;
	/**
	 * The only Long field; its hash uses Long.hashCode, which XORs the high and low 32 bits, so 1
	 * and 4294967296 both hash to 1 but still compare unequal in equals.
	 */
	private Long fin_ts;
	private Integer comp_ref;
	private Integer sport_ref;
	private Integer index_list;
	private Integer status;
	private Integer combi_bonus_market_type_id;
	private String combi_bonus_market_type_label;

	/**
	 * No-argument constructor for JPA to instantiate before setting fields; it leaves every field
	 * null.
	 */
	public ResCombiBonus() {

	}

	/**
	 * Takes eight values by position; six are Integer, so swapping, for example, comp_ref and
	 * sport_ref compiles and stores them under the wrong columns.
	 */
	public ResCombiBonus(Integer marketbonus_id, Long fin_ts, Integer comp_ref, Integer sport_ref, Integer index_list, Integer status, Integer combi_bonus_market_type_id,
			String combi_bonus_market_type_label) {
		this.marketbonus_id = marketbonus_id;
		this.fin_ts = fin_ts;
		this.comp_ref = comp_ref;
		this.sport_ref = sport_ref;
		this.index_list = index_list;
		this.status = status;
		this.combi_bonus_market_type_id = combi_bonus_market_type_id;
		this.combi_bonus_market_type_label = combi_bonus_market_type_label;

	}

	public Integer getMarketbonus_id() {
		return this.marketbonus_id;
	}

	public void setMarketbonus_id(Integer marketbonus_id) {
		this.marketbonus_id = marketbonus_id;
	}

	public Long getFin_ts() {
		return this.fin_ts;
	}

	public void setFin_ts(Long fin_ts) {
		this.fin_ts = fin_ts;
	}

	public Integer getComp_ref() {
		return this.comp_ref;
	}

	public void setComp_ref(Integer comp_ref) {
		this.comp_ref = comp_ref;
	}

	public Integer getSport_ref() {
		return this.sport_ref;
	}

	public void setSport_ref(Integer sport_ref) {
		this.sport_ref = sport_ref;
	}

	public Integer getIndex_list() {
		return this.index_list;
	}

	public void setIndex_list(Integer index_list) {
		this.index_list = index_list;
	}

	public Integer getStatus() {
		return this.status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getCombi_bonus_market_type_id() {
		return this.combi_bonus_market_type_id;
	}

	public void setCombi_bonus_market_type_id(Integer combi_bonus_market_type_id) {
		this.combi_bonus_market_type_id = combi_bonus_market_type_id;
	}

	public String getCombi_bonus_market_type_label() {
		return this.combi_bonus_market_type_label;
	}

	public void setCombi_bonus_market_type_label(String combi_bonus_market_type_label) {
		this.combi_bonus_market_type_label = combi_bonus_market_type_label;
	}

	/**
	 * Folds fields in alphabetical name order, combi_bonus_market_type_id first and status last,
	 * with multiplier 31 and 0 for null; with all fields null, 31^8 exceeds int range and wraps
	 * without error.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.combi_bonus_market_type_id == null) ? 0 : this.combi_bonus_market_type_id.hashCode());
		result = prime * result + ((this.combi_bonus_market_type_label == null) ? 0 : this.combi_bonus_market_type_label.hashCode());
		result = prime * result + ((this.comp_ref == null) ? 0 : this.comp_ref.hashCode());
		result = prime * result + ((this.fin_ts == null) ? 0 : this.fin_ts.hashCode());
		result = prime * result + ((this.index_list == null) ? 0 : this.index_list.hashCode());
		result = prime * result + ((this.marketbonus_id == null) ? 0 : this.marketbonus_id.hashCode());
		result = prime * result + ((this.sport_ref == null) ? 0 : this.sport_ref.hashCode());
		result = prime * result + ((this.status == null) ? 0 : this.status.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact runtime class check; subclass instances never equal.
		if (this.getClass() != obj.getClass())
			return false;
		final ResCombiBonus other = (ResCombiBonus) obj;
		if (this.combi_bonus_market_type_id == null) {
			if (other.combi_bonus_market_type_id != null)
				return false;
		} else if (!this.combi_bonus_market_type_id.equals(other.combi_bonus_market_type_id))
			return false;
		if (this.combi_bonus_market_type_label == null) {
			if (other.combi_bonus_market_type_label != null)
				return false;
		} else if (!this.combi_bonus_market_type_label.equals(other.combi_bonus_market_type_label))
			return false;
		if (this.comp_ref == null) {
			if (other.comp_ref != null)
				return false;
		} else if (!this.comp_ref.equals(other.comp_ref))
			return false;
		// Long.equals compares the long values; it would return false for a non-Long argument,
		// which cannot occur here since both fields are Long.
		if (this.fin_ts == null) {
			if (other.fin_ts != null)
				return false;
		} else if (!this.fin_ts.equals(other.fin_ts))
			return false;
		if (this.index_list == null) {
			if (other.index_list != null)
				return false;
		} else if (!this.index_list.equals(other.index_list))
			return false;
		if (this.marketbonus_id == null) {
			if (other.marketbonus_id != null)
				return false;
		} else if (!this.marketbonus_id.equals(other.marketbonus_id))
			return false;
		if (this.sport_ref == null) {
			if (other.sport_ref != null)
				return false;
		} else if (!this.sport_ref.equals(other.sport_ref))
			return false;
		if (this.status == null) {
			if (other.status != null)
				return false;
		} else if (!this.status.equals(other.status))
			return false;
		// Reached only when all eight fields matched, with null matching only null.
		return true;
	}

	/**
	 * Null fields appear as null in the text; fields are listed in declaration order, unlike the
	 * alphabetical order used by hashCode.
	 */
	@Override
	public String toString() {
		return "ResCombiBonus [marketbonus_id=" + this.marketbonus_id + ", fin_ts=" + this.fin_ts + ", comp_ref=" + this.comp_ref + ", sport_ref=" + this.sport_ref + ", index_list="
				+ this.index_list + ", status=" + this.status + ", combi_bonus_market_type_id=" + this.combi_bonus_market_type_id + ", combi_bonus_market_type_label="
				+ this.combi_bonus_market_type_label + "]";
	}

}
