/*
 * Maps rows of the sports table to objects through JPA, keyed by sport_id, with a no-argument
 * constructor for the provider and a four-argument one for code. equals, hashCode and toString all
 * read the same four fields, so two instances match only when every field matches, not just the
 * key.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "sports")
public class Sports extends Bean {

	private static final long serialVersionUID = 1198269599149806793L;
	@Id
	private Integer sport_id;
	private String sport;
	private Integer sortorder;
	private String sport_shortcut;

	/**
	 * JPA needs this no-argument constructor to create an instance before it fills the fields.
	 */
	public Sports() {

	}

	public Sports(Integer sport_id, String sport, Integer sortorder,
			String sport_shortcut) {
		this.sport_id = sport_id;
		this.sport = sport;
		this.sortorder = sortorder;
		this.sport_shortcut = sport_shortcut;

	}

	public Integer getSport_id() {
		return this.sport_id;
	}

	public Integer getSortorder() {
		return sortorder;
	}

	public void setSortorder(Integer sortorder) {
		this.sortorder = sortorder;
	}

	public String getSport_shortcut() {
		return sport_shortcut;
	}

	public void setSport_shortcut(String sport_shortcut) {
		this.sport_shortcut = sport_shortcut;
	}

	public void setSport_id(Integer sport_id) {
		this.sport_id = sport_id;
	}

	public String getSport() {
		return this.sport;
	}

	public void setSport(String sport) {
		this.sport = sport;
	}

	/**
	 * Folds sortorder, sport, sport_id, sport_shortcut in that order with multiplier 31, null
	 * counting as 0; with only sortorder set to 2 the steps give 33, 1023, 31713, 983103.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((this.sortorder == null) ? 0 : this.sortorder.hashCode());
		result = prime * result
				+ ((this.sport == null) ? 0 : this.sport.hashCode());
		result = prime * result
				+ ((this.sport_id == null) ? 0 : this.sport_id.hashCode());
		result = prime
				* result
				+ ((this.sport_shortcut == null) ? 0 : this.sport_shortcut
						.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match: an instance never equals one of a subclass, even with identical
		// fields.
		if (this.getClass() != obj.getClass())
			return false;
		final Sports other = (Sports) obj;
		if (this.sortorder == null) {
			if (other.sortorder != null)
				return false;
		} else if (!this.sortorder.equals(other.sortorder))
			return false;
		if (this.sport == null) {
			if (other.sport != null)
				return false;
		} else if (!this.sport.equals(other.sport))
			return false;
		if (this.sport_id == null) {
			if (other.sport_id != null)
				return false;
		} else if (!this.sport_id.equals(other.sport_id))
			return false;
		if (this.sport_shortcut == null) {
			if (other.sport_shortcut != null)
				return false;
		} else if (!this.sport_shortcut.equals(other.sport_shortcut))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "Sports [sport_id=" + sport_id + ", sport=" + sport
				+ ", sortorder=" + sortorder + ", sport_shortcut="
				+ sport_shortcut + "]";
	}

}
