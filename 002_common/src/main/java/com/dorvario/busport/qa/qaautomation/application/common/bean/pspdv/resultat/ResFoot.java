/*
 * Maps one row of the res_foot table to a JPA entity keyed by res_foot_id and holding sixteen
 * nullable column values. The persistence provider fills it through the no-argument constructor
 * and direct field access, while callers can set every value at once through the sixteen-argument
 * constructor. The getters and setters only read and write single fields. equals and hashCode
 * compare and combine every field, not just the key, so two instances are equal only when all
 * sixteen values match, and changing any field changes the hash.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.resultat;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "res_foot")
public class ResFoot extends Bean{

    /**
     * Java serialization compares this value when reading an instance back, so keep it unchanged
     * while the field set stays compatible.
     */
    private static final long serialVersionUID = 976180521096868255L;

    /**
     * JPA providers create entities through this no-argument constructor and then set the fields
     * directly, so it must remain and stay public or protected.
     */
    public ResFoot(){}
    
    /**
     * Sets all sixteen fields in declaration order. Nine parameters are Integer, three are Long
     * and four are String, so swapping two arguments of the same type still compiles without
     * warning.
     */
    public ResFoot(Integer res_foot_id, Integer status_ref, Long debut_ts, Long fin_ts, Integer is_foot_7,
            Long payment_ts, String gagnantes, String rapports, String pronostics, Integer event_id, Integer completed,
            Integer lotofoot_type_id, String pactole, Integer numtir_interne, Integer pari_type_id, Integer game_id) {
        super();
        this.res_foot_id = res_foot_id;
        this.status_ref = status_ref;
        this.debut_ts = debut_ts;
        this.fin_ts = fin_ts;
        this.is_foot_7 = is_foot_7;
        this.payment_ts = payment_ts;
        this.gagnantes = gagnantes;
        this.rapports = rapports;
        this.pronostics = pronostics;
        this.event_id = event_id;
        this.completed = completed;
        this.lotofoot_type_id = lotofoot_type_id;
        this.pactole = pactole;
        this.numtir_interne = numtir_interne;
        this.pari_type_id = pari_type_id;
        this.game_id = game_id;
    }

    @Id
    private Integer res_foot_id;
    /**
     * Every field is a boxed type, so a NULL column arrives as null rather than as a default such
     * as 0. hashCode, equals and toString all accept null in any field.
     */
    private Integer status_ref;
    /**
     * debut_ts, fin_ts and payment_ts are Long, so they hold values beyond the int range.
     * Long.hashCode folds the high and low 32 bits together.
     */
    private Long debut_ts;
    private Long fin_ts;
    private Integer is_foot_7;
    private Long payment_ts;
    /**
     * The four String fields are compared with String.equals, so any difference in case or
     * whitespace makes two instances unequal.
     */
    private String gagnantes;
    private String rapports;
    private String pronostics;
    private Integer event_id;
    private Integer completed;
    private Integer lotofoot_type_id;
    private String pactole;
    private Integer numtir_interne;
    private Integer pari_type_id;
    private Integer game_id;
    /**
     * @return the res_foot_id
     */
    public Integer getRes_foot_id() {
        return res_foot_id;
    }
    /**
     * @param res_foot_id the res_foot_id to set
     */
    public void setRes_foot_id(Integer res_foot_id) {
        // JPA does not support changing the identifier of an entity that the persistence context
        // already manages. Set res_foot_id only before persisting or on a detached copy.
        this.res_foot_id = res_foot_id;
    }
    /**
     * @return the status_ref
     */
    public Integer getStatus_ref() {
        return status_ref;
    }
    /**
     * @param status_ref the status_ref to set
     */
    public void setStatus_ref(Integer status_ref) {
        // Like every setter here, this assigns with no validation. Any change alters hashCode, so
        // an instance must not be modified while it sits in a HashSet or serves as a HashMap key.
        this.status_ref = status_ref;
    }
    /**
     * @return the debut_ts
     */
    public Long getDebut_ts() {
        return debut_ts;
    }
    /**
     * @param debut_ts the debut_ts to set
     */
    public void setDebut_ts(Long debut_ts) {
        this.debut_ts = debut_ts;
    }
    /**
     * @return the fin_ts
     */
    public Long getFin_ts() {
        return fin_ts;
    }
    /**
     * @param fin_ts the fin_ts to set
     */
    public void setFin_ts(Long fin_ts) {
        this.fin_ts = fin_ts;
    }
    /**
     * @return the is_foot_7
     */
    public Integer getIs_foot_7() {
        return is_foot_7;
    }
    /**
     * @param is_foot_7 the is_foot_7 to set
     */
    public void setIs_foot_7(Integer is_foot_7) {
        this.is_foot_7 = is_foot_7;
    }
    /**
     * @return the payment_ts
     */
    public Long getPayment_ts() {
        return payment_ts;
    }
    /**
     * @param payment_ts the payment_ts to set
     */
    public void setPayment_ts(Long payment_ts) {
        this.payment_ts = payment_ts;
    }
    /**
     * @return the gagnantes
     */
    public String getGagnantes() {
        return gagnantes;
    }
    /**
     * @param gagnantes the gagnantes to set
     */
    public void setGagnantes(String gagnantes) {
        this.gagnantes = gagnantes;
    }
    /**
     * @return the rapports
     */
    public String getRapports() {
        return rapports;
    }
    /**
     * @param rapports the rapports to set
     */
    public void setRapports(String rapports) {
        this.rapports = rapports;
    }
    /**
     * @return the pronostics
     */
    public String getPronostics() {
        return pronostics;
    }
    /**
     * @param pronostics the pronostics to set
     */
    public void setPronostics(String pronostics) {
        this.pronostics = pronostics;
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
     * @return the completed
     */
    public Integer getCompleted() {
        return completed;
    }
    /**
     * @param completed the completed to set
     */
    public void setCompleted(Integer completed) {
        this.completed = completed;
    }
    /**
     * @return the lotofoot_type_id
     */
    public Integer getLotofoot_type_id() {
        return lotofoot_type_id;
    }
    /**
     * @param lotofoot_type_id the lotofoot_type_id to set
     */
    public void setLotofoot_type_id(Integer lotofoot_type_id) {
        this.lotofoot_type_id = lotofoot_type_id;
    }
    /**
     * @return the pactole
     */
    public String getPactole() {
        return pactole;
    }
    /**
     * @param pactole the pactole to set
     */
    public void setPactole(String pactole) {
        this.pactole = pactole;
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
     * @return the pari_type_id
     */
    public Integer getPari_type_id() {
        return pari_type_id;
    }
    /**
     * @param pari_type_id the pari_type_id to set
     */
    public void setPari_type_id(Integer pari_type_id) {
        this.pari_type_id = pari_type_id;
    }
    /**
     * @return the game_id
     */
    public Integer getGame_id() {
        return game_id;
    }
    /**
     * @param game_id the game_id to set
     */
    public void setGame_id(Integer game_id) {
        this.game_id = game_id;
    }
    @Override
    public int hashCode() {
        // Combines every field with the usual multiply-by-31 scheme, and a null field contributes
        // 0. For example, completed=1 gives 31*1+1=32, and debut_ts=5 then gives 32*31+5=997
        // before the next field is folded in. int overflow wraps silently, which does no harm to a
        // hash.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((completed == null) ? 0 : completed.hashCode());
        result = prime * result + ((debut_ts == null) ? 0 : debut_ts.hashCode());
        result = prime * result + ((event_id == null) ? 0 : event_id.hashCode());
        result = prime * result + ((fin_ts == null) ? 0 : fin_ts.hashCode());
        result = prime * result + ((gagnantes == null) ? 0 : gagnantes.hashCode());
        result = prime * result + ((game_id == null) ? 0 : game_id.hashCode());
        result = prime * result + ((is_foot_7 == null) ? 0 : is_foot_7.hashCode());
        result = prime * result + ((lotofoot_type_id == null) ? 0 : lotofoot_type_id.hashCode());
        result = prime * result + ((numtir_interne == null) ? 0 : numtir_interne.hashCode());
        result = prime * result + ((pactole == null) ? 0 : pactole.hashCode());
        result = prime * result + ((pari_type_id == null) ? 0 : pari_type_id.hashCode());
        result = prime * result + ((payment_ts == null) ? 0 : payment_ts.hashCode());
        result = prime * result + ((pronostics == null) ? 0 : pronostics.hashCode());
        result = prime * result + ((rapports == null) ? 0 : rapports.hashCode());
        // The key is folded in like any other field, so two rows with the same res_foot_id but
        // different data hash differently.
        result = prime * result + ((res_foot_id == null) ? 0 : res_foot_id.hashCode());
        result = prime * result + ((status_ref == null) ? 0 : status_ref.hashCode());
        return result;
    }
    @Override
    public boolean equals(Object obj) {
        // The same reference is trivially equal, and this shortcut skips the sixteen field
        // comparisons.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass() is used rather than instanceof, so an instance of any subclass is never equal
        // to a plain ResFoot, which keeps equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        ResFoot other = (ResFoot) obj;
        // Each block treats two nulls as equal and null versus a value as unequal, and returns
        // false at the first mismatch. The checks cover exactly the fields hashCode uses, so equal
        // instances always have equal hashes.
        if (completed == null) {
            if (other.completed != null)
                return false;
        } else if (!completed.equals(other.completed))
            return false;
        if (debut_ts == null) {
            if (other.debut_ts != null)
                return false;
        } else if (!debut_ts.equals(other.debut_ts))
            return false;
        if (event_id == null) {
            if (other.event_id != null)
                return false;
        } else if (!event_id.equals(other.event_id))
            return false;
        if (fin_ts == null) {
            if (other.fin_ts != null)
                return false;
        } else if (!fin_ts.equals(other.fin_ts))
            return false;
        if (gagnantes == null) {
            if (other.gagnantes != null)
                return false;
        } else if (!gagnantes.equals(other.gagnantes))
            return false;
        if (game_id == null) {
            if (other.game_id != null)
                return false;
        } else if (!game_id.equals(other.game_id))
            return false;
        if (is_foot_7 == null) {
            if (other.is_foot_7 != null)
                return false;
        } else if (!is_foot_7.equals(other.is_foot_7))
            return false;
        if (lotofoot_type_id == null) {
            if (other.lotofoot_type_id != null)
                return false;
        } else if (!lotofoot_type_id.equals(other.lotofoot_type_id))
            return false;
        if (numtir_interne == null) {
            if (other.numtir_interne != null)
                return false;
        } else if (!numtir_interne.equals(other.numtir_interne))
            return false;
        if (pactole == null) {
            if (other.pactole != null)
                return false;
        } else if (!pactole.equals(other.pactole))
            return false;
        if (pari_type_id == null) {
            if (other.pari_type_id != null)
                return false;
        } else if (!pari_type_id.equals(other.pari_type_id))
            return false;
        if (payment_ts == null) {
            if (other.payment_ts != null)
                return false;
        } else if (!payment_ts.equals(other.payment_ts))
            return false;
        if (pronostics == null) {
            if (other.pronostics != null)
                return false;
        } else if (!pronostics.equals(other.pronostics))
            return false;
        if (rapports == null) {
            if (other.rapports != null)
                return false;
        } else if (!rapports.equals(other.rapports))
            return false;
        if (res_foot_id == null) {
            if (other.res_foot_id != null)
                return false;
        } else if (!res_foot_id.equals(other.res_foot_id))
            return false;
        if (status_ref == null) {
            if (other.status_ref != null)
                return false;
        } else if (!status_ref.equals(other.status_ref))
            return false;
        // Reached only when all sixteen fields matched.
        return true;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, not in the alphabetical order used by equals and
        // hashCode. Null fields print as the text null.
        return "ResFoot [res_foot_id=" + res_foot_id + ", status_ref=" + status_ref + ", debut_ts=" + debut_ts
                + ", fin_ts=" + fin_ts + ", is_foot_7=" + is_foot_7 + ", payment_ts=" + payment_ts + ", gagnantes="
                + gagnantes + ", rapports=" + rapports + ", pronostics=" + pronostics + ", event_id=" + event_id
                + ", completed=" + completed + ", lotofoot_type_id=" + lotofoot_type_id + ", pactole=" + pactole
                + ", numtir_interne=" + numtir_interne + ", pari_type_id=" + pari_type_id + ", game_id=" + game_id + "]";
    }


}
