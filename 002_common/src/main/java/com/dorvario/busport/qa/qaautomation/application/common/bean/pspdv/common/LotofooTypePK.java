/*
 * Value pairing two nullable Integer ids, type_id and sport_id, on top of Bean. equals and
 * hashCode both use exactly these two fields and treat null as a value of its own. Two keys
 * therefore match only when each field is equal or both are null.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.common;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class LotofooTypePK extends Bean {

    private static final long serialVersionUID = 2334568596378100744L;
    protected Integer type_id;
    protected Integer sport_id;

    public LotofooTypePK() {
    }

    /**
     * Arguments come in type-then-sport order, while hashCode and equals handle sport_id first.
     */
    public LotofooTypePK(Integer type_id, Integer sportId) {
        this.type_id = type_id;
        this.sport_id = sportId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With sport_id 2 and type_id 5 the result is (31*1+2)*31+5 = 33*31+5 = 1028. A null field
        // adds 0 at its step.
        result = prime * result + (sport_id == null ? 0:sport_id.hashCode());
        result = prime * result + (type_id == null ? 0:type_id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // LotofooTypePK, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        LotofooTypePK other = (LotofooTypePK) obj;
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

    @Override
    public String toString() {
        return "LotofooTypePK [type_id=" + type_id + ", sport_id=" + sport_id + "]";
    }

}
