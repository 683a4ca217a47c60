/*
 * Maps a row of res_foot_pari to a JPA entity identified by the pair res_foot_ref and market_id.
 * Both fields carry @Id, and @IdClass names ResFootPariPK as the key type, so a lookup by primary
 * key takes a ResFootPariPK built from the same two values. Instances come from the provider
 * through the no-argument constructor and field access, or from the ten-argument constructor.
 * equals and hashCode use all ten fields, not only the key pair, so changing any field changes the
 * hash.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.resultat;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(ResFootPariPK.class)
@Table(name = "res_foot_pari")
public class ResFootPari extends Bean{

    private static final long serialVersionUID = 1953718228392722395L;

    /**
     * The JPA provider needs this constructor to create the entity before it fills in the fields.
     */
    public ResFootPari(){}
    
    /**
     * Parameter order does not group the key: res_foot_ref comes first and market_id ninth. There
     * are five Integer and five String parameters, so misordered arguments of the same type still
     * compile.
     */
    public ResFootPari(Integer res_foot_ref, String equipe1, String equipe2, String result, Integer foot_no,
            Integer event_id, Integer numtir_interne, String handicap, Integer market_id, String score) {
        super();
        this.res_foot_ref = res_foot_ref;
        this.equipe1 = equipe1;
        this.equipe2 = equipe2;
        this.result = result;
        this.foot_no = foot_no;
        this.event_id = event_id;
        this.numtir_interne = numtir_interne;
        this.handicap = handicap;
        this.market_id = market_id;
        this.score = score;
    }

    /**
     * First half of the composite key. Only the pair with market_id has to be unique, so either
     * value alone may repeat across rows.
     */
    @Id
    private Integer res_foot_ref;
    private String equipe1;
    private String equipe2;
    private String result;
    private Integer foot_no;
    private Integer event_id;
    private Integer numtir_interne;
    private String handicap;
    /**
     * Second half of the composite key, declared after non-key fields. JPA matches key fields to
     * the IdClass by name, not by position.
     */
    @Id
    private Integer market_id;
    private String score;
    /**
     * @return the res_foot_ref
     */
    public Integer getRes_foot_ref() {
        return res_foot_ref;
    }
    /**
     * @param res_foot_ref the res_foot_ref to set
     */
    public void setRes_foot_ref(Integer res_foot_ref) {
        // Changing either key field of a managed instance changes its identity, which JPA does not
        // support. Set res_foot_ref and market_id before persisting.
        this.res_foot_ref = res_foot_ref;
    }
    /**
     * @return the equipe1
     */
    public String getEquipe1() {
        return equipe1;
    }
    /**
     * @param equipe1 the equipe1 to set
     */
    public void setEquipe1(String equipe1) {
        this.equipe1 = equipe1;
    }
    /**
     * @return the equipe2
     */
    public String getEquipe2() {
        return equipe2;
    }
    /**
     * @param equipe2 the equipe2 to set
     */
    public void setEquipe2(String equipe2) {
        this.equipe2 = equipe2;
    }
    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }
    /**
     * @param result the result to set
     */
    public void setResult(String result) {
        this.result = result;
    }
    /**
     * @return the foot_no
     */
    public Integer getFoot_no() {
        return foot_no;
    }
    /**
     * @param foot_no the foot_no to set
     */
    public void setFoot_no(Integer foot_no) {
        this.foot_no = foot_no;
    }
    /**
     * @return the event_id
     */
    public Integer getEvent_id() {
        return event_id;
    }
    /**
     * @param event_id the event_id to set
     */
    public void setEvent_id(Integer event_id) {
        this.event_id = event_id;
    }
    /**
     * @return the numtir_interne
     */
    public Integer getNumtir_interne() {
        return numtir_interne;
    }
    /**
     * @param numtir_interne the numtir_interne to set
     */
    public void setNumtir_interne(Integer numtir_interne) {
        this.numtir_interne = numtir_interne;
    }
    /**
     * @return the handicap
     */
    public String getHandicap() {
        return handicap;
    }
    /**
     * @param handicap the handicap to set
     */
    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }
    /**
     * @return the market_id
     */
    public Integer getMarket_id() {
        return market_id;
    }
    /**
     * @param market_id the market_id to set
     */
    public void setMarket_id(Integer market_id) {
        this.market_id = market_id;
    }
    /**
     * @return the score
     */
    public String getScore() {
        return score;
    }
    /**
     * @param score the score to set
     */
    public void setScore(String score) {
        this.score = score;
    }
    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 scheme over all ten fields, with null counting as 0. For
        // example, null equipe1 and then null equipe2 give 31*1+0=31 and then 31*31+0=961.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((equipe1 == null) ? 0 : equipe1.hashCode());
        result = prime * result + ((equipe2 == null) ? 0 : equipe2.hashCode());
        result = prime * result + ((event_id == null) ? 0 : event_id.hashCode());
        result = prime * result + ((foot_no == null) ? 0 : foot_no.hashCode());
        result = prime * result + ((handicap == null) ? 0 : handicap.hashCode());
        result = prime * result + ((market_id == null) ? 0 : market_id.hashCode());
        result = prime * result + ((numtir_interne == null) ? 0 : numtir_interne.hashCode());
        result = prime * result + ((res_foot_ref == null) ? 0 : res_foot_ref.hashCode());
        // The local int named result shadows the field result, so the field must be read as
        // this.result here. Plain result would fold the running hash into itself.
        result = prime * result + ((this.result == null) ? 0 : this.result.hashCode());
        result = prime * result + ((score == null) ? 0 : score.hashCode());
        return result;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The getClass() comparison keeps subclass instances unequal to this class, so equals
        // stays symmetric.
        if (getClass() != obj.getClass())
            return false;
        ResFootPari other = (ResFootPari) obj;
        // Compares each field null-safely over the same ten fields hashCode uses, and returns
        // false at the first difference.
        if (equipe1 == null) {
            if (other.equipe1 != null)
                return false;
        } else if (!equipe1.equals(other.equipe1))
            return false;
        if (equipe2 == null) {
            if (other.equipe2 != null)
                return false;
        } else if (!equipe2.equals(other.equipe2))
            return false;
        if (event_id == null) {
            if (other.event_id != null)
                return false;
        } else if (!event_id.equals(other.event_id))
            return false;
        if (foot_no == null) {
            if (other.foot_no != null)
                return false;
        } else if (!foot_no.equals(other.foot_no))
            return false;
        if (handicap == null) {
            if (other.handicap != null)
                return false;
        } else if (!handicap.equals(other.handicap))
            return false;
        if (market_id == null) {
            if (other.market_id != null)
                return false;
        } else if (!market_id.equals(other.market_id))
            return false;
        if (numtir_interne == null) {
            if (other.numtir_interne != null)
                return false;
        } else if (!numtir_interne.equals(other.numtir_interne))
            return false;
        if (res_foot_ref == null) {
            if (other.res_foot_ref != null)
                return false;
        } else if (!res_foot_ref.equals(other.res_foot_ref))
            return false;
        // No local variable shadows the field here, so plain result means the field, unlike in
        // hashCode.
        if (result == null) {
            if (other.result != null)
                return false;
        } else if (!result.equals(other.result))
            return false;
        if (score == null) {
            if (other.score != null)
                return false;
        } else if (!score.equals(other.score))
            return false;
        return true;
    }
    
    @Override
    public String toString() {
        // Prints the fields in declaration order, with both key parts shown. Nulls appear as the
        // text null.
        return "ResFootPari [res_foot_ref=" + res_foot_ref + ", equipe1=" + equipe1 + ", equipe2=" + equipe2
                + ", result=" + result + ", foot_no=" + foot_no + ", event_id=" + event_id + ", numtir_interne="
                + numtir_interne + ", handicap=" + handicap + ", market_id=" + market_id + ", score=" + score + "]";
    }

   
}
