/*
 * Maps display labels of bet types to constants and back. getBetType() on a constant gives its
 * label, and the static getBetType(String) scans values() in declaration order with a
 * case-insensitive match, returning UNDEFINED when nothing matches.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.enums;

public enum BetTypeEnum {

    SIMPLE("Simple"),
    SIMPLES("Simples"),
    COMBINE("Combine"),
    COMBINES("Combines"),
    MULTIPLE("Multiple"),
    CASHOUT("Cashout"),
    PSM("Pari sur mesure"),
    COMBIBONUS("Combi-bonus"),
    UNDEFINED("undefined"),
    COTES_BOOOSTEES("CotesBoostees"),
    LF7("LF7"),
    LF8("LF8"),
    LF12("LF12"),
    LF15("LF15"),
    AS7("AS7"),
    AS15("AS15");

    private String betType;

    BetTypeEnum(final String value) {
        if (value != null) {
            betType = value;
        }
    }

    /**
     * @return the betType
     */
    public String getBetType() {
        return betType;
    }

    /**
     * @param bet
     * @return the betype enum if found, else undefined
     */
    public static BetTypeEnum getBetType(final String bet) {
        for (BetTypeEnum value : values()) {
            // A null argument never matches, so it yields UNDEFINED. The whole label must match,
            // so "simples" picks SIMPLES and not SIMPLE.
            if (value.betType.equalsIgnoreCase(bet)) {
                return value;
            }
        }
        return UNDEFINED;
    }
}
