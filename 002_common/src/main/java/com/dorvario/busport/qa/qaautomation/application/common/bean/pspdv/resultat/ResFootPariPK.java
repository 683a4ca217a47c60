/*
 * Serves as the composite key class for ResFootPari and holds the same two Integer fields as that
 * entity's @Id fields. JPA compares keys through equals and hashCode, which use only these two
 * values, and creates instances through the public no-argument constructor.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.resultat;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class ResFootPariPK extends Bean {

    private static final long serialVersionUID = 2080682459378100744L;
    
    public ResFootPariPK() {
    }
    
    public ResFootPariPK(Integer res_foot_ref, Integer market_id) {
        this.res_foot_ref = res_foot_ref;
        this.market_id = market_id;
    }
    
    protected Integer res_foot_ref;
    
    protected Integer market_id;

    @Override
    public int hashCode() {
        // For example, res_foot_ref=5 and market_id=2 give 31*1+5=36 and then 36*31+2=1118. A null
        // part contributes 0.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((res_foot_ref == null) ? 0 : res_foot_ref.hashCode());
        result = prime * result + ((market_id == null) ? 0 : market_id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ResFootPariPK other = (ResFootPariPK) obj;
        if (res_foot_ref == null) {
            if (other.res_foot_ref != null)
                return false;
        } else if (!res_foot_ref.equals(other.res_foot_ref))
            return false;
        if (market_id == null) {
            if (other.market_id != null)
                return false;
        } else if (!market_id.equals(other.market_id))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "ResFootPariPK [res_foot_ref=" + res_foot_ref + ", market_id=" + market_id + "]";
    }
    
    
}
