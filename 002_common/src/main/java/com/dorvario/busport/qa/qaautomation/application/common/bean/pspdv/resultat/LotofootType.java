/*
 * Maps rows of the lotofoot_type table to objects through JPA, identified by the pair type_id and
 * sport_id, with LotofooTypePK declared as id class. The other seven columns are plain values read
 * and written through getters and setters. equals and hashCode cover all nine fields, not just the
 * key pair, and toString lists them in declaration order.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.resultat;

import com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.common.LotofooTypePK;
import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(LotofooTypePK.class)
@Table(name = "lotofoot_type")
public class LotofootType extends Bean {
	private static final long serialVersionUID = 6065208335591928763L;

	/**
	 * JPA identity is the pair (type_id, sport_id); a lookup by id needs both values.
	 */
	@Id
	private Integer type_id;
	private Integer events_count;
	@Id
	private Integer sport_id;
	private Integer product_id;
	private String label;
	private String outcome_labels;
	private Integer barcode_id;
	private String deeplink;
	private Integer max_stake;

	public LotofootType() {
		super();
	}

	/**
	 * Takes all nine columns by position as Integer, Integer, Integer, Integer, String, String,
	 * Integer, String, Integer, so swapping arguments of the same type, such as sport_id and
	 * product_id, compiles and stores them under the wrong columns.
	 */
	public LotofootType(Integer type_id, Integer events_count, Integer sport_id, Integer product_id, String label, String outcome_labels, Integer barcode_id, String deeplink,
			Integer max_stake) {
		this.type_id = type_id;
		this.events_count = events_count;
		this.sport_id = sport_id;
		this.product_id = product_id;
		this.label = label;
		this.outcome_labels = outcome_labels;
		this.barcode_id = barcode_id;
		this.deeplink = deeplink;
		this.max_stake = max_stake;
	}

	public Integer getType_id() {
		return this.type_id;
	}

	public void setType_id(Integer type_id) {
		this.type_id = type_id;
	}

	public Integer getEvents_count() {
		return this.events_count;
	}

	public void setEvents_count(Integer events_count) {
		this.events_count = events_count;
	}

	public Integer getSport_id() {
		return this.sport_id;
	}

	public void setSport_id(Integer sport_id) {
		this.sport_id = sport_id;
	}

	public Integer getProduct_id() {
		return this.product_id;
	}

	public void setProduct_id(Integer product_id) {
		this.product_id = product_id;
	}

	public String getLabel() {
		return this.label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getOutcome_labels() {
		return this.outcome_labels;
	}

	public void setOutcome_labels(String outcome_labels) {
		this.outcome_labels = outcome_labels;
	}

	public Integer getBarcode_id() {
		return this.barcode_id;
	}

	public void setBarcode_id(Integer barcode_id) {
		this.barcode_id = barcode_id;
	}

	public String getDeeplink() {
		return this.deeplink;
	}

	public void setDeeplink(String deeplink) {
		this.deeplink = deeplink;
	}

	public Integer getMax_stake() {
		return this.max_stake;
	}

	public void setMax_stake(Integer max_stake) {
		this.max_stake = max_stake;
	}

	/**
	 * Folds fields in alphabetical name order, barcode_id first and type_id last, with multiplier
	 * 31 and 0 for null. With nine fields the intermediate products exceed int range, and Java int
	 * arithmetic wraps them without error.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.barcode_id == null) ? 0 : this.barcode_id.hashCode());
		result = prime * result + ((this.deeplink == null) ? 0 : this.deeplink.hashCode());
		result = prime * result + ((this.events_count == null) ? 0 : this.events_count.hashCode());
		result = prime * result + ((this.label == null) ? 0 : this.label.hashCode());
		result = prime * result + ((this.max_stake == null) ? 0 : this.max_stake.hashCode());
		result = prime * result + ((this.outcome_labels == null) ? 0 : this.outcome_labels.hashCode());
		result = prime * result + ((this.product_id == null) ? 0 : this.product_id.hashCode());
		result = prime * result + ((this.sport_id == null) ? 0 : this.sport_id.hashCode());
		result = prime * result + ((this.type_id == null) ? 0 : this.type_id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact runtime class check: subclass instances never equal.
		if (this.getClass() != obj.getClass())
			return false;
		final LotofootType other = (LotofootType) obj;
		if (this.barcode_id == null) {
			if (other.barcode_id != null)
				return false;
		} else if (!this.barcode_id.equals(other.barcode_id))
			return false;
		if (this.deeplink == null) {
			if (other.deeplink != null)
				return false;
		} else if (!this.deeplink.equals(other.deeplink))
			return false;
		if (this.events_count == null) {
			if (other.events_count != null)
				return false;
		} else if (!this.events_count.equals(other.events_count))
			return false;
		if (this.label == null) {
			if (other.label != null)
				return false;
		} else if (!this.label.equals(other.label))
			return false;
		if (this.max_stake == null) {
			if (other.max_stake != null)
				return false;
		} else if (!this.max_stake.equals(other.max_stake))
			return false;
		if (this.outcome_labels == null) {
			if (other.outcome_labels != null)
				return false;
		} else if (!this.outcome_labels.equals(other.outcome_labels))
			return false;
		if (this.product_id == null) {
			if (other.product_id != null)
				return false;
		} else if (!this.product_id.equals(other.product_id))
			return false;
		if (this.sport_id == null) {
			if (other.sport_id != null)
				return false;
		} else if (!this.sport_id.equals(other.sport_id))
			return false;
		// Last check covers type_id; reaching the return means all nine fields matched, with null
		// matching only null.
		if (this.type_id == null) {
			if (other.type_id != null)
				return false;
		} else if (!this.type_id.equals(other.type_id))
			return false;
		return true;
	}

	/**
	 * Null fields print as the word null through string concatenation.
	 */
	@Override
	public String toString() {
		return "LotofootType [type_id=" + this.type_id + ", events_count=" + this.events_count + ", sport_id=" + this.sport_id + ", product_id=" + this.product_id + ", label="
				+ this.label + ", outcome_labels=" + this.outcome_labels + ", barcode_id=" + this.barcode_id + ", deeplink=" + this.deeplink + ", max_stake=" + this.max_stake + "]";
	}
}
