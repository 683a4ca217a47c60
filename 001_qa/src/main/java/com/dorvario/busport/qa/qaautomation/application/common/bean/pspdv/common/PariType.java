/*
 * JPA entity mapped to the pari_type table, keyed by pari_type_id, with plain getters and setters
 * over five fields. Its equals() and hashCode() compare all five fields rather than the id alone,
 * so two rows with the same id but a different description are unequal. toString() builds a
 * labelled summary of the same fields.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.common;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "pari_type")
public class PariType extends Bean {

    private static final long serialVersionUID = -4497926037838020486L;
    @Id
    private Integer pari_type_id;
    private String pari_type;
    private String pari_type_description;
    private Integer pari_type_new;
    private Integer pari_type_order;

    /**
     * JPA needs a no-argument constructor to instantiate rows. All fields stay null until the
     * provider fills them.
     */
    public PariType() {
    }

    /**
     * Sets all five fields at once, in declaration order, with no null checks.
     */
    public PariType(Integer pari_type_id, String pari_type, String pari_type_description, Integer pari_type_new,
                    Integer pari_type_order) {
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
     * Changing the id or any other field changes hashCode(), so an instance must not be mutated
     * while it sits in a HashSet or serves as a HashMap key.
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

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Fields are combined in alphabetical order rather than declaration order, and a null
        // field contributes 0. This must stay in step with equals() so that equal objects hash
        // alike.
        result = prime * result + ((pari_type == null) ? 0 : pari_type.hashCode());
        result = prime * result + ((pari_type_description == null) ? 0 : pari_type_description.hashCode());
        result = prime * result + ((pari_type_id == null) ? 0 : pari_type_id.hashCode());
        result = prime * result + ((pari_type_new == null) ? 0 : pari_type_new.hashCode());
        result = prime * result + ((pari_type_order == null) ? 0 : pari_type_order.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match, so an instance of any subclass is never equal to a PariType.
        if (getClass() != obj.getClass())
            return false;
        PariType other = (PariType) obj;
        if (pari_type == null) {
            if (other.pari_type != null)
                return false;
        } else if (!pari_type.equals(other.pari_type))
            return false;
        if (pari_type_description == null) {
            if (other.pari_type_description != null)
                return false;
        } else if (!pari_type_description.equals(other.pari_type_description))
            return false;
        if (pari_type_id == null) {
            if (other.pari_type_id != null)
                return false;
        } else if (!pari_type_id.equals(other.pari_type_id))
            return false;
        if (pari_type_new == null) {
            if (other.pari_type_new != null)
                return false;
        } else if (!pari_type_new.equals(other.pari_type_new))
            return false;
        if (pari_type_order == null) {
            if (other.pari_type_order != null)
                return false;
        } else if (!pari_type_order.equals(other.pari_type_order))
            return false;
        return true;
    }

    @Override
    public String toString() {
        StringBuilder pariTypeString = new StringBuilder();
        // The output ends with a comma before the bracket. Id 1, type S, description null, new 0
        // and order 2 yield "PariType
        // [PariTypeId=1,PariType=S,PariTypeDescription=null,PariTypeNew=0,PariTypeOrder=2,]".
        pariTypeString.append("PariType [").append("PariTypeId=").append(getPari_type_id()).append(',')
                .append("PariType=").append(getPari_type()).append(',').append("PariTypeDescription=")
                .append(getPari_type_description()).append(',').append("PariTypeNew=").append(getPari_type_new())
                .append(',').append("PariTypeOrder=").append(getPari_type_order()).append(',').append("]");
        return pariTypeString.toString();
    }
}
