/*
 * Maps one row of sport_widgets to a JPA entity whose integer sport_ref and widget_ref are marked
 * @Id, with sort_order as a plain column. Test code can fill instances through the three-argument
 * constructor or the setters. equals, hashCode and toString each cover all three fields.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "sport_widgets")
public class SportWidgets extends Bean {
	private static final long serialVersionUID = 1198269599149806893L;

	/**
	 * sport_ref and widget_ref together form the JPA key, so a persistence context holds one
	 * row per widget of a sport. equals still compares all three fields.
	 */
	@Id
	private Integer sport_ref;

	@Id
	private Integer widget_ref;

	private Integer sort_order;

	public SportWidgets()
	{
	}

	/**
	 * Sets all three fields, copying the camel-case parameters into their underscore-named fields.
	 */
	public SportWidgets(Integer sportRef, Integer widgetRef, Integer sortorder) {
		super();
		this.sport_ref = sportRef;
		this.widget_ref = widgetRef;
		this.sort_order = sortorder;
	}

	public Integer getSport_ref() {
		return sport_ref;
	}

	public void setSport_ref(Integer sport_ref) {
		this.sport_ref = sport_ref;
	}

	public Integer getWidget_ref() {
		return widget_ref;
	}

	public void setWidget_ref(Integer widget_ref) {
		this.widget_ref = widget_ref;
	}

	public Integer getSort_order() {
		return sort_order;
	}

	public void setSort_order(Integer sort_order) {
		this.sort_order = sort_order;
	}

	/**
	 * Folds sort_order, sport_ref and widget_ref in that order. For example, values 1, 2 and 3
	 * give 31 + 1 = 32, then 31 * 32 + 2 = 994, then 31 * 994 + 3 = 30817.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((sort_order == null) ? 0 : sort_order.hashCode());
		result = prime * result + ((sport_ref == null) ? 0 : sport_ref.hashCode());
		result = prime * result + ((widget_ref == null) ? 0 : widget_ref.hashCode());
		return result;
	}

	/**
	 * Returns false at the first field that differs, and two nulls in the same field count as
	 * equal. The getClass test rejects any subclass instance.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SportWidgets other = (SportWidgets) obj;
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
		if (widget_ref == null) {
			if (other.widget_ref != null)
				return false;
		} else if (!widget_ref.equals(other.widget_ref))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints the two key fields and then sort_order, in declaration order.
		return "Sport_widgets [sport_ref=" + sport_ref + ", widget_ref=" + widget_ref + ", sort_order=" + sort_order
				+ "]";
	}
}
