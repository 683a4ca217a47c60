/*
 * JPA entity mapped to the best table, holding three nullable Integer values with market_id as the
 * identity. The persistence provider uses the empty constructor, and callers can use the
 * three-argument one. equals and hashCode compare all three fields, not only the id.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="best")
public class Best extends Bean {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = -1206627071682887732L;

    /**
     * market_id alone identifies the row to JPA. equals also compares pos and sport_id, so two
     * objects with the same market_id but different pos are unequal.
     */
    @Id
    private Integer market_id;

    private Integer pos;

    private Integer sport_id;

    /**
     * No-argument constructor needed by JPA. All three fields start as null.
     */
    public Best() {
    }

    /**
     * Argument order is market id, pos, then sport id. All three are Integer, so swapped arguments
     * still compile.
     */
    public Best(Integer _market_id, Integer _pos, Integer _sport_id) {
        this.market_id = _market_id;
        this.pos = _pos;
        this.sport_id = _sport_id;
    }

    public Integer getMarket_id() {
        return market_id;
    }

    public void setMarket_id(Integer market_id) {
        this.market_id = market_id;
    }

    public Integer getPos() {
        return pos;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }

    public Integer getSport_id() {
        return sport_id;
    }

    public void setSport_id(Integer sport_id) {
        this.sport_id = sport_id;
    }

    /**
     * With market_id 10, pos 1 and sport_id 3: 31+10 = 41, then 41*31+1 = 1272, then 1272*31+3 =
     * 39435.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (market_id == null ? 0 :market_id.hashCode());
        result = prime * result + (pos == null ? 0 :pos.hashCode());
        result = prime * result + (sport_id == null ? 0 :sport_id.hashCode());
        return result;
    }

    /**
     * A null field equals only a null field on the other object. Otherwise Integer.equals compares
     * by value.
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
        Best other = (Best) obj;
        if (market_id == null) {
            if (other.market_id != null) {
                return false;
            }
        } else if (!market_id.equals(other.market_id)) {
            return false;
        }
        if (pos == null) {
            if (other.pos != null) {
                return false;
            }
        } else if (!pos.equals(other.pos)) {
            return false;
        }
        if (sport_id == null) {
            if (other.sport_id != null) {
                return false;
            }
        } else if (!sport_id.equals(other.sport_id)) {
            return false;
        }
        return true;
    }

    /**
     * sport_id is printed first and pos last, so the text reads, for example, "Best
     * [SportId=3,MarketId=10,Pos=1]".
     */
    @Override
    public String toString() {
        StringBuilder bestString = new StringBuilder();
        bestString.append("Best [").append("SportId=").append(getSport_id()).append(',')
            .append("MarketId=").append(getMarket_id()).append(',')
            .append("Pos=").append(getPos())
            .append("]");
        return bestString.toString();
    }

}
