/*
 * Maps rows of the widgets table to objects through JPA, keyed by widget_id, with a second column
 * widget_key. equals and hashCode compare both fields, so the key alone does not make two
 * instances equal.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "widgets")
public class Widgets extends Bean {

	private static final long serialVersionUID = 1198269599149868793L;

	@Id
	private Integer widget_id;
	private String widget_key;

	public Widgets() {

	}

	public Widgets(Integer widget_id, String widget_key) {
		this.widget_id = widget_id;
		this.widget_key = widget_key;
	}

	public Integer getWidgetId() {
		return this.widget_id;
	}

	public String getWidgetKey() {
		return this.widget_key;
	}

	public void setWidgetKey(String widget_key) {
		this.widget_key = widget_key;
	}

	public void setWigetId(Integer widget_id) {
		this.widget_id = widget_id;
	}

	/**
	 * Combines widget_id then widget_key with multiplier 31 and 0 for null: widget_id 5 with a
	 * null key gives 31+5=36, then 36*31=1116.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((this.widget_id == null) ? 0 : this.widget_id.hashCode());
		result = prime * result
				+ ((this.widget_key == null) ? 0 : this.widget_key.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so a subclass instance is never equal.
		if (this.getClass() != obj.getClass())
			return false;
		final Widgets other = (Widgets) obj;
		if (this.widget_key == null) {
			if (other.widget_key != null)
				return false;
		} else if (!this.widget_key.equals(other.widget_key))
			return false;
		if (this.widget_id == null) {
			if (other.widget_id != null)
				return false;
		} else if (!this.widget_id.equals(other.widget_id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "Widgets [widget_id=" + widget_id + ", widget_key="
				+ widget_key + "]";
	}

}
