/*
 * JPA entity mapped to the pari_type table, with pari_type_id as its identity and four more
 * nullable values, each with a getter and setter pair. Instances are built either empty or with
 * all five values at once. equals, hashCode and toString each cover every field. Two instances are
 * equal only when all five values match or are both null.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.common;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="pari_type")
public class PariType extends Bean {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = -4497926037838020486L;

    @Id
    private Integer pari_type_id;

    private String pari_type;

    private String pari_type_description;

    private Integer pari_type_new;

    private Integer pari_type_order;

    /**
     * JPA needs a no-argument constructor to create the object before filling it from a row. Every
     * field stays null until it is set.
     */
    public PariType() {

    }

    /**
     * Stores the five values in declaration order without checking them, so any null is kept as
     * given.
     */
    public PariType(Integer pari_type_id, String pari_type,
        String pari_type_description, Integer pari_type_new, Integer pari_type_order) {
        this.pari_type_id = pari_type_id;
        this.pari_type = pari_type;
        this.pari_type_description = pari_type_description;
        this.pari_type_new = pari_type_new;
        this.pari_type_order = pari_type_order;
    }

    public Integer getPari_type_id() {
        return pari_type_id;
    }

    /**
     * Changing any field, the id included, changes both hashCode and equals. An instance already
     * held in a HashSet or used as a HashMap key will then no longer be found.
     */
    public void setPari_type_id(Integer pari_type_id) {
        this.pari_type_id = pari_type_id;
    }

    public String getPari_type() {
        return pari_type;
    }

    public void setPari_type(String pari_type) {
        this.pari_type = pari_type;
    }

    public String getPari_type_description() {
        return pari_type_description;
    }

    public void setPari_type_description(String pari_type_description) {
        this.pari_type_description = pari_type_description;
    }

    public Integer getPari_type_new() {
        return pari_type_new;
    }

    public void setPari_type_new(Integer pari_type_new) {
        this.pari_type_new = pari_type_new;
    }

    public Integer getPari_type_order() {
        return pari_type_order;
    }

    public void setPari_type_order(Integer pari_type_order) {
        this.pari_type_order = pari_type_order;
    }


    /**
     * Fields are folded in alphabetical order, each step multiplying by 31 in int arithmetic that
     * wraps silently on overflow. For example, with only pari_type_id = 3 set, every other field
     * adds 0 and the result is 31^5 + 3*31^2.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (pari_type == null ? 0 :pari_type.hashCode());
        result = prime * result + (pari_type_description == null ? 0 :pari_type_description.hashCode());
        result = prime * result + (pari_type_id == null ? 0 :pari_type_id.hashCode());
        result = prime * result + (pari_type_new == null ? 0 :pari_type_new.hashCode());
        result = prime * result + (pari_type_order == null ? 0 :pari_type_order.hashCode());
        return result;
    }

    /**
     * Each field is checked in the same order as in hashCode. A field that is null on one side and
     * set on the other makes the objects unequal.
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
        PariType other = (PariType) obj;
        if (pari_type == null) {
            if (other.pari_type != null) {
                return false;
            }
        } else if (!pari_type.equals(other.pari_type)) {
            return false;
        }
        if (pari_type_description == null) {
            if (other.pari_type_description != null) {
                return false;
            }
        } else if (!pari_type_description.equals(other.pari_type_description)) {
            return false;
        }
        if (pari_type_id == null) {
            if (other.pari_type_id != null) {
                return false;
            }
        } else if (!pari_type_id.equals(other.pari_type_id)) {
            return false;
        }
        if (pari_type_new == null) {
            if (other.pari_type_new != null) {
                return false;
            }
        } else if (!pari_type_new.equals(other.pari_type_new)) {
            return false;
        }
        if (pari_type_order == null) {
            if (other.pari_type_order != null) {
                return false;
            }
        } else if (!pari_type_order.equals(other.pari_type_order)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder pariTypeString = new StringBuilder();
        // Labels are camel-case forms rather than the field names. Every value is followed by a
        // comma, the last one included, so the text ends with ",]".
        pariTypeString.append("PariType [").append("PariTypeId=").append(getPari_type_id()).append(',')
            .append("PariType=").append(getPari_type()).append(',')
            .append("PariTypeDescription=").append(getPari_type_description()).append(',')
            .append("PariTypeNew=").append(getPari_type_new()).append(',')
            .append("PariTypeOrder=").append(getPari_type_order()).append(',')
            .append("]");
        return pariTypeString.toString();
    }

}
