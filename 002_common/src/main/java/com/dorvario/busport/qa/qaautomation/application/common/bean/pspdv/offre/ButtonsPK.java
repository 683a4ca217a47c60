/*
 * Value pairing a nullable Integer market_id with a nullable String lib, on top of Bean. equals
 * and hashCode use exactly these two fields, and null counts as a value of its own. Two keys
 * therefore match only when each field is equal or both are null.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.offre;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class ButtonsPK extends Bean {

    private static final long serialVersionUID = 2334568596378100744L;
    protected Integer market_id;
    protected String lib;

    public ButtonsPK() {
    }

    /**
     * Stores both arguments as given, including null.
     */
    public ButtonsPK(Integer market_id, String lib) {
        this.market_id = market_id;
        this.lib = lib;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With market_id 7 and lib null the result is (31+7)*31+0 = 1178. A non-null lib adds its
        // String hash at the last step.
        result = prime * result + (market_id == null ? 0:market_id.hashCode());
        result = prime * result + (lib == null ? 0:lib.hashCode());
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
        // The getClass check makes a subclass instance never equal a ButtonsPK.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ButtonsPK other = (ButtonsPK) obj;
        if (market_id == null) {
            if (other.market_id != null) {
                return false;
            }
        } else if (!market_id.equals(other.market_id)) {
            return false;
        }
        if (lib == null) {
            if (other.lib != null) {
                return false;
            }
        } else if (!lib.equals(other.lib)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder buttonsPkString = new StringBuilder();
        // The text starts with the label "Best" and lists lib before market_id, e.g. "Best
        // [Lib=x,MarketId=7]".
        buttonsPkString.append("Best [").append("Lib=").append(lib).append(',')
            .append("MarketId=").append(market_id)
            .append("]");
        return buttonsPkString.toString();
    }

}
