/*
 * Maps bet-type labels to constants. toString() and getTYpePariValue() both return the label, and
 * getAccountType(String) resolves a label case-insensitively, defaulting to SIMPLE.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.enums;

/**
 * All bet type enum.
 */
public enum TypePariEnum {

    SIMPLE("Simple"),
    SIMPLES("Simples"),
    COMBINE("Combine"),
    MULTIPLE("Multiple"),
    COMBI_BONUS("CombiBonus"),
    COMBIS_BONUS("CombisBonus"),
    LF7("LF7"),
    LF8("LF8"),
    LF12("LF12"),
    LF15("LF15"),
    AS7("AS7"),
    AS15("AS15");

    private String typePari = "";

    TypePariEnum(String name) {
        typePari = (name);
    }

    /**
     * Overridden so that string concatenation prints the label, for example CombiBonus rather than
     * COMBI_BONUS.
     */
    @Override
    public String toString() {
        return typePari;
    }

    public String getTYpePariValue() {
        return typePari;
    }

    public static TypePariEnum getAccountType(final String value) {
        for (TypePariEnum acc : TypePariEnum.values()) {
            if (acc.typePari.equalsIgnoreCase(value)) {
                return acc;
            }
        }
        // Unknown or null input also lands here, so it cannot be told apart from a real Simple
        // match.
        return TypePariEnum.SIMPLE;
    }
}
