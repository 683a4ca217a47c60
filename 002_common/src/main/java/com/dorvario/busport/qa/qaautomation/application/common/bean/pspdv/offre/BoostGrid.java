/*
 * JPA entity mapped to the boost_grid table, with level as the identity, an Integer
 * percentage_cents and a String grid_id. Objects come from the empty constructor or the
 * three-argument one, and are read and changed through accessors. equals and hashCode use all
 * three fields, so two rows with the same level but a different grid_id or percentage are unequal.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="boost_grid")
public class BoostGrid extends Bean {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = -1206827071682887732L;

    /**
     * level alone is the JPA identity. If one level number appears in several grids, JPA still
     * treats that level as a single row.
     */
    @Id
    private Integer level;

    private Integer percentage_cents;

    private String grid_id;

    public BoostGrid() {
    }

    /**
     * Arguments come in the order level, percentage_cents, grid_id. The first two are both
     * Integer, so swapping them still compiles.
     */
    public BoostGrid(Integer _level, Integer _percentage_cents, String _grid_id) {
        this.level = _level;
        this.percentage_cents = _percentage_cents;
        this.grid_id = _grid_id;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer _level) {
        this.level = _level;
    }

    /**
     * The getter is named getPercentageCents while the setter keeps the underscore
     * (setPercentage_cents), so callers must use each name exactly as written.
     */
    public Integer getPercentageCents() {
        return percentage_cents;
    }

    public void setPercentage_cents(Integer _percentage_cents) {
        this.percentage_cents = _percentage_cents;
    }

    public String getGrid_id() {
        return grid_id;
    }

    public void setGrid_id(String _gridId) {
        this.grid_id = _gridId;
    }

    /**
     * With level 2, percentage_cents 500 and grid_id null: 31+2 = 33, then 33*31+500 = 1523, then
     * 1523*31+0 = 47213.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (level == null ? 0 :level.hashCode());
        result = prime * result + (percentage_cents == null ? 0 :percentage_cents.hashCode());
        result = prime * result + (grid_id == null ? 0 :grid_id.hashCode());
        return result;
    }

    /**
     * Fields are checked in the same order as in hashCode, and a null matches only a null.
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
        BoostGrid other = (BoostGrid) obj;
        if (level == null) {
            if (other.level != null) {
                return false;
            }
        } else if (!level.equals(other.level)) {
            return false;
        }
        if (percentage_cents == null) {
            if (other.percentage_cents != null) {
                return false;
            }
        } else if (!percentage_cents.equals(other.percentage_cents)) {
            return false;
        }
        if (grid_id == null) {
            if (other.grid_id != null) {
                return false;
            }
        } else if (!grid_id.equals(other.grid_id)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder bestString = new StringBuilder();
        // The percentage label has no equals sign, so a value of 150 prints as
        // "Percentage_cents150". Tests that parse this text need to allow for that.
        bestString.append("Boost_Grid [").append("Grid_id=").append(getGrid_id()).append(',')
        .append("level=").append(getLevel()).append(',')
        .append("Percentage_cents").append(getPercentageCents())
        .append("]");
        return bestString.toString();
    }

}
