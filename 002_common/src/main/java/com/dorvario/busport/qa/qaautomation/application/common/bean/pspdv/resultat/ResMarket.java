/*
 * Maps a row of res_market to a JPA entity keyed by the pair event_id and market_id, with both
 * marked @Id and ResMarketPK named as the key class. It stores nine nullable values, which the
 * provider fills through field access after the no-argument constructor, or which the
 * nine-argument constructor sets at once. equals and hashCode compare and combine all nine fields
 * rather than only the key pair, and toString prints them in declaration order.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.resultat;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Entity
@IdClass(ResMarketPK.class)
@Table(name = "res_market")
public class ResMarket extends Bean{

    private static final long serialVersionUID = 1222958593790862114L;

    /**
     * JPA requires this constructor to create the entity before setting its fields.
     */
    public ResMarket(){}
    
    /**
     * Parameters follow declaration order, so the key parts come first and sixth. Five parameters
     * are Integer, three String and one Long, so swapped arguments of the same type compile
     * unnoticed.
     */
    public ResMarket(Integer event_id, String lib, String handicap, Integer pari_type_ref, String result,
            Integer market_id, Integer index_list, Long date_fin_ts, Integer pos) {
        super();
        this.event_id = event_id;
        this.lib = lib;
        this.handicap = handicap;
        this.pari_type_ref = pari_type_ref;
        this.result = result;
        this.market_id = market_id;
        this.index_list = index_list;
        this.date_fin_ts = date_fin_ts;
        this.pos = pos;
    }

    /**
     * First half of the composite key. Only the pair with market_id must be unique, so several
     * rows may share one event_id.
     */
    @Id
    private Integer event_id;
    private String lib;
    private String handicap;
    private Integer pari_type_ref;
    private String result;
    /**
     * Second half of the composite key. JPA matches it to ResMarketPK by name.
     */
    @Id
    private Integer market_id;
    private Integer index_list;
    /**
     * The only Long field, and Long.hashCode mixes its upper and lower 32 bits into the int hash.
     */
    private Long date_fin_ts;
    private Integer pos;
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
        // Reassigning a key field on a managed instance changes its identity, which JPA does not
        // support. Set event_id and market_id before persisting.
        this.event_id = event_id;
    }
    /**
     * @return the lib
     */
    public String getLib() {
        return lib;
    }
    /**
     * @param lib the lib to set
     */
    public void setLib(String lib) {
        this.lib = lib;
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
     * @return the pari_type_ref
     */
    public Integer getPari_type_ref() {
        return pari_type_ref;
    }
    /**
     * @param pari_type_ref the pari_type_ref to set
     */
    public void setPari_type_ref(Integer pari_type_ref) {
        this.pari_type_ref = pari_type_ref;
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
     * @return the index_list
     */
    public Integer getIndex_list() {
        return index_list;
    }
    /**
     * @param index_list the index_list to set
     */
    public void setIndex_list(Integer index_list) {
        this.index_list = index_list;
    }
    /**
     * @return the date_fin_ts
     */
    public Long getDate_fin_ts() {
        return date_fin_ts;
    }
    /**
     * @param date_fin_ts the date_fin_ts to set
     */
    public void setDate_fin_ts(Long date_fin_ts) {
        this.date_fin_ts = date_fin_ts;
    }
    /**
     * @return the pos
     */
    public Integer getPos() {
        return pos;
    }
    /**
     * @param pos the pos to set
     */
    public void setPos(Integer pos) {
        this.pos = pos;
    }
    @Override
    public int hashCode() {
        // Builds a multiply-by-31 hash over all nine fields, with null counting as 0. For example,
        // date_fin_ts=3 and event_id=4 give 31*1+3=34 and then 34*31+4=1058 before handicap is
        // folded in.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((date_fin_ts == null) ? 0 : date_fin_ts.hashCode());
        result = prime * result + ((event_id == null) ? 0 : event_id.hashCode());
        result = prime * result + ((handicap == null) ? 0 : handicap.hashCode());
        result = prime * result + ((index_list == null) ? 0 : index_list.hashCode());
        result = prime * result + ((lib == null) ? 0 : lib.hashCode());
        result = prime * result + ((market_id == null) ? 0 : market_id.hashCode());
        result = prime * result + ((pari_type_ref == null) ? 0 : pari_type_ref.hashCode());
        result = prime * result + ((pos == null) ? 0 : pos.hashCode());
        // this.result is needed because the local int named result shadows the field.
        result = prime * result + ((this.result == null) ? 0 : this.result.hashCode());
        return result;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The getClass() check keeps subclass instances unequal to ResMarket, so equals stays
        // symmetric.
        if (getClass() != obj.getClass())
            return false;
        ResMarket other = (ResMarket) obj;
        // Compares null-safely over exactly the fields hashCode uses, so equal instances always
        // hash alike. The first differing field ends the check.
        if (date_fin_ts == null) {
            if (other.date_fin_ts != null)
                return false;
        } else if (!date_fin_ts.equals(other.date_fin_ts))
            return false;
        if (event_id == null) {
            if (other.event_id != null)
                return false;
        } else if (!event_id.equals(other.event_id))
            return false;
        if (handicap == null) {
            if (other.handicap != null)
                return false;
        } else if (!handicap.equals(other.handicap))
            return false;
        if (index_list == null) {
            if (other.index_list != null)
                return false;
        } else if (!index_list.equals(other.index_list))
            return false;
        if (lib == null) {
            if (other.lib != null)
                return false;
        } else if (!lib.equals(other.lib))
            return false;
        if (market_id == null) {
            if (other.market_id != null)
                return false;
        } else if (!market_id.equals(other.market_id))
            return false;
        if (pari_type_ref == null) {
            if (other.pari_type_ref != null)
                return false;
        } else if (!pari_type_ref.equals(other.pari_type_ref))
            return false;
        if (pos == null) {
            if (other.pos != null)
                return false;
        } else if (!pos.equals(other.pos))
            return false;
        if (result == null) {
            if (other.result != null)
                return false;
        } else if (!result.equals(other.result))
            return false;
        // Reached only when all nine fields match, including both key parts.
        return true;
    }
    
    @Override
    public String toString() {
        // Fields appear in declaration order, and null values print as the text null.
        return "ResMarket [event_id=" + event_id + ", lib=" + lib + ", handicap=" + handicap + ", pari_type_ref="
                + pari_type_ref + ", result=" + result + ", market_id=" + market_id + ", index_list=" + index_list
                + ", date_fin_ts=" + date_fin_ts + ", pos=" + pos + "]";
    }
   
    
    
}
