/*
 * JPA entity mapped to the combi_bonus table, with marketbonus_id as the identity and ten further
 * nullable values of Long, Float, Integer and String types. Objects are filled either by the
 * provider through the empty constructor or at once through the eleven-argument constructor, and
 * are then read and changed through getters and setters. equals and hashCode both visit every
 * field in the same alphabetical order, so any single differing value makes two instances unequal.
 * toString lists the fields in declaration order instead.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "combi_bonus")
public class CombiBonus extends Bean {

    /**
     * Serial version UID
     */

    private static final long serialVersionUID = 8117528560902813188L;

    /**
     * Only marketbonus_id is the JPA identity, yet equals compares all eleven fields. Two objects
     * for the same row differ as soon as any other value differs.
     */
    @Id
    private Integer marketbonus_id;

    /**
     * fin_ts is the only Long field, so it hashes through Long.hashCode, which XORs its upper and
     * lower 32 bits.
     */
    private Long fin_ts;

    /**
     * The three Float fields compare with Float.equals, which works on bit patterns: NaN equals
     * NaN, but 0.0f and -0.0f are unequal.
     */
    private Float bonus_per;

    private Float cote_before;

    private Integer tendance;

    private Integer comp_ref;

    private Integer sport_ref;

    private Float cote_after;

    private Integer index_list;

    private Integer combi_bonus_market_type_id;

    private String combi_bonus_market_type_label;



    /**
     * JPA needs this no-argument constructor. Every field starts as null.
     */
    public CombiBonus() {

    }


    /**
     * Arguments are positional in declaration order. With six Integer and three Float parameters,
     * swapping two of the same type still compiles and stores the values in the wrong fields.
     */
    public CombiBonus(Integer marketbonus_id, Long fin_ts, Float bonus_per, Float cote_before, Integer tendance, Integer comp_ref,
        Integer sport_ref, Float cote_after, Integer index_list, Integer combi_bonus_market_type_id, String combi_bonus_market_type_label) {
        this.marketbonus_id = marketbonus_id;
        this.fin_ts = fin_ts;
        this.bonus_per = bonus_per;
        this.cote_before = cote_before;

        this.tendance = tendance;
        this.comp_ref = comp_ref;
        this.sport_ref = sport_ref;
        this.cote_after = cote_after;
        this.index_list = index_list;
        this.combi_bonus_market_type_id = combi_bonus_market_type_id;
        this.combi_bonus_market_type_label = combi_bonus_market_type_label;

    }


    /**
     * marketbonus_id is part of both the identity and hashCode, so changing it on an instance held
     * in a hash-based collection makes that instance unreachable there.
     */
    public Integer getMarketbonus_id() {
        return marketbonus_id;
    }


    public void setMarketbonus_id(Integer marketbonus_id) {
        this.marketbonus_id = marketbonus_id;
    }


    public Long getFin_ts() {
        return fin_ts;
    }


    public void setFin_ts(Long fin_ts) {
        this.fin_ts = fin_ts;
    }


    public Float getBonus_per() {
        return bonus_per;
    }


    public void setBonus_per(Float bonus_per) {
        this.bonus_per = bonus_per;
    }


    public Float getCote_before() {
        return cote_before;
    }


    public void setCote_before(Float cote_before) {
        this.cote_before = cote_before;
    }


    public Integer getTendance() {
        return tendance;
    }


    public void setTendance(Integer tendance) {
        this.tendance = tendance;
    }


    public Integer getComp_ref() {
        return comp_ref;
    }


    public void setComp_ref(Integer comp_ref) {
        this.comp_ref = comp_ref;
    }


    public Integer getSport_ref() {
        return sport_ref;
    }


    public void setSport_ref(Integer sport_ref) {
        this.sport_ref = sport_ref;
    }


    public Float getCote_after() {
        return cote_after;
    }


    public void setCote_after(Float cote_after) {
        this.cote_after = cote_after;
    }


    public Integer getIndex_list() {
        return index_list;
    }


    public void setIndex_list(Integer index_list) {
        this.index_list = index_list;
    }


    public Integer getCombi_bonus_market_type_id() {
        return combi_bonus_market_type_id;
    }


    public void setCombi_bonus_market_type_id(Integer combi_bonus_market_type_id) {
        this.combi_bonus_market_type_id = combi_bonus_market_type_id;
    }


    public String getCombi_bonus_market_type_label() {
        return combi_bonus_market_type_label;
    }


    public void setCombi_bonus_market_type_label(String combi_bonus_market_type_label) {
        this.combi_bonus_market_type_label = combi_bonus_market_type_label;
    }


    /**
     * Each step multiplies by 31 in int arithmetic, which wraps on overflow and never throws. If
     * every field is null, each step adds 0 and the result is 31 to the eleventh power wrapped to
     * int.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Float.hashCode returns the float's bit pattern, so 1.5f and 1.50f hash alike, while 0.0f
        // and -0.0f hash differently.
        result = prime * result + ((bonus_per == null) ? 0 : bonus_per.hashCode());
        result = prime * result + ((combi_bonus_market_type_id == null) ? 0 : combi_bonus_market_type_id.hashCode());
        result = prime * result + ((combi_bonus_market_type_label == null) ? 0 : combi_bonus_market_type_label.hashCode());
        result = prime * result + ((comp_ref == null) ? 0 : comp_ref.hashCode());
        result = prime * result + ((cote_after == null) ? 0 : cote_after.hashCode());
        result = prime * result + ((cote_before == null) ? 0 : cote_before.hashCode());
        result = prime * result + ((fin_ts == null) ? 0 : fin_ts.hashCode());
        result = prime * result + ((index_list == null) ? 0 : index_list.hashCode());
        result = prime * result + ((marketbonus_id == null) ? 0 : marketbonus_id.hashCode());
        result = prime * result + ((sport_ref == null) ? 0 : sport_ref.hashCode());
        result = prime * result + ((tendance == null) ? 0 : tendance.hashCode());
        return result;
    }


    /**
     * Checks run in the same alphabetical order as hashCode, and the first mismatch returns false.
     * For example, objects equal in every field except cote_after = 2.0f against null are unequal
     * at the cote_after step.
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
        CombiBonus other = (CombiBonus) obj;
        if (bonus_per == null) {
            if (other.bonus_per != null) {
                return false;
            }
        } else if (!bonus_per.equals(other.bonus_per)) {
            return false;
        }
        if (combi_bonus_market_type_id == null) {
            if (other.combi_bonus_market_type_id != null) {
                return false;
            }
        } else if (!combi_bonus_market_type_id.equals(other.combi_bonus_market_type_id)) {
            return false;
        }
        if (combi_bonus_market_type_label == null) {
            if (other.combi_bonus_market_type_label != null) {
                return false;
            }
        } else if (!combi_bonus_market_type_label.equals(other.combi_bonus_market_type_label)) {
            return false;
        }
        if (comp_ref == null) {
            if (other.comp_ref != null) {
                return false;
            }
        } else if (!comp_ref.equals(other.comp_ref)) {
            return false;
        }
        // A Float compared here with another Float of the same value is equal, e.g. 1.25f against
        // 1.25f, because Float.equals matches the bit patterns.
        if (cote_after == null) {
            if (other.cote_after != null) {
                return false;
            }
        } else if (!cote_after.equals(other.cote_after)) {
            return false;
        }
        if (cote_before == null) {
            if (other.cote_before != null) {
                return false;
            }
        } else if (!cote_before.equals(other.cote_before)) {
            return false;
        }
        // A Long compares by value, so fin_ts 1000L equals another 1000L even when the two are
        // separate objects.
        if (fin_ts == null) {
            if (other.fin_ts != null) {
                return false;
            }
        } else if (!fin_ts.equals(other.fin_ts)) {
            return false;
        }
        if (index_list == null) {
            if (other.index_list != null) {
                return false;
            }
        } else if (!index_list.equals(other.index_list)) {
            return false;
        }
        if (marketbonus_id == null) {
            if (other.marketbonus_id != null) {
                return false;
            }
        } else if (!marketbonus_id.equals(other.marketbonus_id)) {
            return false;
        }
        if (sport_ref == null) {
            if (other.sport_ref != null) {
                return false;
            }
        } else if (!sport_ref.equals(other.sport_ref)) {
            return false;
        }
        if (tendance == null) {
            if (other.tendance != null) {
                return false;
            }
        } else if (!tendance.equals(other.tendance)) {
            return false;
        }
        return true;
    }

    /**
     * Fields appear in declaration order, not the hash order. String concatenation prints a null
     * field as "null", so the text never throws on missing values.
     */
    @Override
    public String toString() {
        return "CombiBonus [marketbonus_id=" + marketbonus_id + ", fin_ts=" + fin_ts + ", bonus_per=" + bonus_per + ", cote_before="
            + cote_before + ", tendance=" + tendance + ", comp_ref=" + comp_ref + ", sport_ref=" + sport_ref + ", cote_after=" + cote_after
            + ", index_list=" + index_list + ", combi_bonus_market_type_id=" + combi_bonus_market_type_id
            + ", combi_bonus_market_type_label=" + combi_bonus_market_type_label + "]";
    }

}
