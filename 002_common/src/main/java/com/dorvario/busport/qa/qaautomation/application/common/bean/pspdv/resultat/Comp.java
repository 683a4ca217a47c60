/*
 * Maps rows of the comp table to objects through JPA, keyed by comp_id, with a name, an order
 * value and sport_ref, an Integer column that is not declared as a JPA relation. equals, hashCode
 * and toString read all four fields, so two instances are equal only when every column matches.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.resultat;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "comp")
public class Comp extends Bean {

	private static final long serialVersionUID = 4615112651952676049L;

	@Id
	private Integer comp_id;
	private String comp;
	private Integer comp_order;
	private Integer sport_ref;

	public Comp() {
		super();
	}

	/**
	 * Arguments are assigned in declared order; three are Integer, so swapping comp_order and
	 * sport_ref compiles without warning.
	 */
	public Comp(Integer comp_id, String comp, Integer comp_order,
			Integer sport_ref) {
		this.comp_id = comp_id;
		this.comp = comp;
		this.comp_order = comp_order;
		this.sport_ref = sport_ref;
	}

	public Integer getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(Integer comp_id) {
		this.comp_id = comp_id;
	}

	public String getComp() {
		return this.comp;
	}

	public void setComp(String comp) {
		this.comp = comp;
	}

	public Integer getComp_order() {
		return this.comp_order;
	}

	public void setComp_order(Integer comp_order) {
		this.comp_order = comp_order;
	}

	public Integer getSport_ref() {
		return this.sport_ref;
	}

	public void setSport_ref(Integer sport_ref) {
		this.sport_ref = sport_ref;
	}

	/**
	 * Folds comp, comp_id, comp_order, sport_ref in that order with multiplier 31 and 0 for null;
	 * all fields null gives 31^4 = 923521.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((this.comp == null) ? 0 : this.comp.hashCode());
		result = prime * result
				+ ((this.comp_id == null) ? 0 : this.comp_id.hashCode());
		result = prime * result
				+ ((this.comp_order == null) ? 0 : this.comp_order.hashCode());
		result = prime * result
				+ ((this.sport_ref == null) ? 0 : this.sport_ref.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact runtime class check: an instance of a subclass is never equal.
		if (this.getClass() != obj.getClass())
			return false;
		final Comp other = (Comp) obj;
		if (this.comp == null) {
			if (other.comp != null)
				return false;
		} else if (!this.comp.equals(other.comp))
			return false;
		if (this.comp_id == null) {
			if (other.comp_id != null)
				return false;
		} else if (!this.comp_id.equals(other.comp_id))
			return false;
		if (this.comp_order == null) {
			if (other.comp_order != null)
				return false;
		} else if (!this.comp_order.equals(other.comp_order))
			return false;
		if (this.sport_ref == null) {
			if (other.sport_ref != null)
				return false;
		} else if (!this.sport_ref.equals(other.sport_ref))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "Comp [comp_id=" + comp_id + ", comp=" + comp + ", comp_order="
				+ comp_order + ", sport_ref=" + sport_ref + "]";
	}

}
