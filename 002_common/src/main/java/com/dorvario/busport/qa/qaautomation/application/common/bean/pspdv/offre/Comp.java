/*
 * JPA entity mapped to the comp table, with comp_id as the identity plus two String and two
 * Integer nullable values. It is built empty for the provider or with all five values, and changed
 * through per-field setters. equals and hashCode both cover every field in the same alphabetical
 * order, so two instances match only when all five values are equal or both null. toString lists
 * them in declaration order.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "comp")
public class Comp extends Bean {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 4615112651952676049L;

    /**
     * comp_id alone is the JPA identity. equals still requires comp, comp_flag, comp_order and
     * sport_ref to match as well.
     */
    @Id
    private Integer comp_id;

    private String comp;

    private Integer comp_order;

    private Integer sport_ref;

    private String comp_flag;

    /**
     * No-argument constructor required by JPA. Fields stay null until set.
     */
    public Comp() {

    }

    /**
     * Positional arguments in declaration order. comp_id, comp_order and sport_ref are all
     * Integer, so a swap among them still compiles.
     */
    public Comp(Integer comp_id, String comp, Integer comp_order, Integer sport_ref, String comp_flag) {
        this.comp_id = comp_id;
        this.comp = comp;
        this.comp_order = comp_order;
        this.sport_ref = sport_ref;
        this.comp_flag = comp_flag;
    }

    public Integer getComp_id() {
        return comp_id;
    }

    /**
     * Any setter changes equals and hashCode, so an instance already stored in a HashSet or used
     * as a HashMap key can no longer be found after it is changed.
     */
    public void setComp_id(Integer comp_id) {
        this.comp_id = comp_id;
    }

    public String getComp() {
        return comp;
    }

    public void setComp(String comp) {
        this.comp = comp;
    }

    public Integer getComp_order() {
        return comp_order;
    }

    public void setComp_order(Integer comp_order) {
        this.comp_order = comp_order;
    }

    public Integer getSport_ref() {
        return sport_ref;
    }

    public void setSport_ref(Integer sport_ref) {
        this.sport_ref = sport_ref;
    }

    public String getComp_flag() {
        return comp_flag;
    }

    public void setComp_flag(String comp_flag) {
        this.comp_flag = comp_flag;
    }

    /**
     * With comp and comp_flag null, comp_id 4, comp_order 1 and sport_ref 2, the steps give 31,
     * 961, 961*31+4 = 29795, 29795*31+1 = 923646, and 923646*31+2 = 28633028.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((comp == null) ? 0 : comp.hashCode());
        result = prime * result + ((comp_flag == null) ? 0 : comp_flag.hashCode());
        result = prime * result + ((comp_id == null) ? 0 : comp_id.hashCode());
        result = prime * result + ((comp_order == null) ? 0 : comp_order.hashCode());
        result = prime * result + ((sport_ref == null) ? 0 : sport_ref.hashCode());
        return result;
    }

    /**
     * Same field order as hashCode. A null matches only a null, and String values compare by
     * content.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Comp other = (Comp) obj;
        if (comp == null) {
            if (other.comp != null) {
                return false;
            }
        } else if (!comp.equals(other.comp)) {
            return false;
        }
        if (comp_flag == null) {
            if (other.comp_flag != null) {
                return false;
            }
        } else if (!comp_flag.equals(other.comp_flag)) {
            return false;
        }
        if (comp_id == null) {
            if (other.comp_id != null) {
                return false;
            }
        } else if (!comp_id.equals(other.comp_id)) {
            return false;
        }
        if (comp_order == null) {
            if (other.comp_order != null) {
                return false;
            }
        } else if (!comp_order.equals(other.comp_order)) {
            return false;
        }
        if (sport_ref == null) {
            if (other.sport_ref != null) {
                return false;
            }
        } else if (!sport_ref.equals(other.sport_ref)) {
            return false;
        }
        return true;
    }

    /**
     * Prints every field as written, with null shown as "null", e.g. "Comp [comp_id=4, comp=null,
     * comp_order=1, sport_ref=2, comp_flag=null]".
     */
    @Override
    public String toString() {
        return "Comp [comp_id=" + comp_id + ", comp=" + comp + ", comp_order=" + comp_order + ", sport_ref=" + sport_ref + ", comp_flag="
            + comp_flag + "]";
    }

}
