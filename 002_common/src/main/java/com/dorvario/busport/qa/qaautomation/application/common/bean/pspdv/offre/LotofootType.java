/*
 * Maps one row of the lotofoot_type table to a mutable JPA entity. Its database identity is the
 * pair type_id and sport_id, declared through the LotofooTypePK id class. Callers either build it
 * empty, for JPA to fill through its fields, or pass all eleven values at once, then read and
 * change values through plain getters and setters. Equality and hashing span every field, not only
 * the key, so two rows with the same key but a different label are distinct objects in Java
 * collections.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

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

	private Integer max_double;

	private Integer max_triple;

	/**
	 * No-argument constructor that JPA needs to create the instance before it sets the fields
	 * itself.
	 */
	public LotofootType() {
		super();
	}

	/**
	 * Assigns all eleven columns in one call, in field declaration order, with the two key parts
	 * in first and third position; swapping two Integer arguments still compiles but stores the
	 * wrong values.
	 */
	public LotofootType(final Integer type_id, final Integer events_count, final Integer sport_id,
			final Integer product_id, final String label, final String outcome_labels, final Integer barcode_id,
			final String deeplink, final Integer max_stake, final Integer max_double, final Integer max_triple) {
		super();
		this.type_id = type_id;
		this.events_count = events_count;
		this.sport_id = sport_id;
		this.product_id = product_id;
		this.label = label;
		this.outcome_labels = outcome_labels;
		this.barcode_id = barcode_id;
		this.deeplink = deeplink;
		this.max_stake = max_stake;
		this.max_double = max_double;
		this.max_triple = max_triple;
	}

	public Integer getType_id() {
		return type_id;
	}

	public void setType_id(final Integer type_id) {
		this.type_id = type_id;
	}

	public Integer getEvents_count() {
		return events_count;
	}

	public void setEvents_count(final Integer events_count) {
		this.events_count = events_count;
	}

	public Integer getSport_id() {
		return sport_id;
	}

	public void setSport_id(final Integer sport_id) {
		this.sport_id = sport_id;
	}

	public Integer getProduct_id() {
		return product_id;
	}

	public void setProduct_id(final Integer product_id) {
		this.product_id = product_id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(final String label) {
		this.label = label;
	}

	public String getOutcome_labels() {
		return outcome_labels;
	}

	public void setOutcome_labels(final String outcome_labels) {
		this.outcome_labels = outcome_labels;
	}

	public Integer getBarcode_id() {
		return barcode_id;
	}

	public void setBarcode_id(final Integer barcode_id) {
		this.barcode_id = barcode_id;
	}

	public String getDeeplink() {
		return deeplink;
	}

	public void setDeeplink(final String deeplink) {
		this.deeplink = deeplink;
	}

	public Integer getMax_stake() {
		return max_stake;
	}

	public void setMax_stake(final Integer max_stake) {
		this.max_stake = max_stake;
	}

	public Integer getMax_double() {
		return max_double;
	}

	public void setMax_double(final Integer max_double) {
		this.max_double = max_double;
	}

	public Integer getMax_triple() {
		return max_triple;
	}

	public void setMax_triple(final Integer max_triple) {
		this.max_triple = max_triple;
	}

	/**
	 * Folds every field into a running value that starts at 1 and is multiplied by 31 before each
	 * field's hash is added, with null counting as 0. With all fields null each step just
	 * multiplies by 31, ending at 31 to the 11th wrapped to int. Because setters change these
	 * fields, an instance must not be modified while it sits in a HashSet or serves as a HashMap
	 * key, or lookups will no longer find it.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (barcode_id == null ? 0 : barcode_id.hashCode());
		result = prime * result + (deeplink == null ? 0 : deeplink.hashCode());
		result = prime * result + (events_count == null ? 0 : events_count.hashCode());
		result = prime * result + (label == null ? 0 : label.hashCode());
		result = prime * result + (max_double == null ? 0 : max_double.hashCode());
		result = prime * result + (max_stake == null ? 0 : max_stake.hashCode());
		result = prime * result + (max_triple == null ? 0 : max_triple.hashCode());
		result = prime * result + (outcome_labels == null ? 0 : outcome_labels.hashCode());
		result = prime * result + (product_id == null ? 0 : product_id.hashCode());
		result = prime * result + (sport_id == null ? 0 : sport_id.hashCode());
		result = prime * result + (type_id == null ? 0 : type_id.hashCode());
		return result;
	}

	/**
	 * Compares the same eleven fields as hashCode, with null equal only to null, and returns false
	 * at the first mismatch. It rejects any object whose runtime class differs, so a subclass
	 * instance never equals a LotofootType even when all values match.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final LotofootType other = (LotofootType) obj;
		if (barcode_id == null) {
			if (other.barcode_id != null) {
				return false;
			}
		} else if (!barcode_id.equals(other.barcode_id)) {
			return false;
		}
		if (deeplink == null) {
			if (other.deeplink != null) {
				return false;
			}
		} else if (!deeplink.equals(other.deeplink)) {
			return false;
		}
		if (events_count == null) {
			if (other.events_count != null) {
				return false;
			}
		} else if (!events_count.equals(other.events_count)) {
			return false;
		}
		if (label == null) {
			if (other.label != null) {
				return false;
			}
		} else if (!label.equals(other.label)) {
			return false;
		}
		if (max_double == null) {
			if (other.max_double != null) {
				return false;
			}
		} else if (!max_double.equals(other.max_double)) {
			return false;
		}
		if (max_stake == null) {
			if (other.max_stake != null) {
				return false;
			}
		} else if (!max_stake.equals(other.max_stake)) {
			return false;
		}
		if (max_triple == null) {
			if (other.max_triple != null) {
				return false;
			}
		} else if (!max_triple.equals(other.max_triple)) {
			return false;
		}
		if (outcome_labels == null) {
			if (other.outcome_labels != null) {
				return false;
			}
		} else if (!outcome_labels.equals(other.outcome_labels)) {
			return false;
		}
		if (product_id == null) {
			if (other.product_id != null) {
				return false;
			}
		} else if (!product_id.equals(other.product_id)) {
			return false;
		}
		if (sport_id == null) {
			if (other.sport_id != null) {
				return false;
			}
		} else if (!sport_id.equals(other.sport_id)) {
			return false;
		}
		if (type_id == null) {
			if (other.type_id != null) {
				return false;
			}
		} else if (!type_id.equals(other.type_id)) {
			return false;
		}
		return true;
	}

	/**
	 * Lists all eleven fields in declaration order; null values print as the word null.
	 */
	@Override
	public String toString() {
		return "LotofootType [type_id=" + type_id + ", events_count=" + events_count + ", sport_id=" + sport_id
				+ ", product_id=" + product_id + ", label=" + label + ", outcome_labels=" + outcome_labels
				+ ", barcode_id=" + barcode_id + ", deeplink=" + deeplink + ", max_stake=" + max_stake
				+ ", max_double=" + max_double + ", max_triple=" + max_triple + "]";
	}

}
