/*
 * Binds each environment key to the host name of the main website, fixed at construction and read
 * through getFqdn(). Integration keys carry two digits, and both go straight into the host: INT52
 * gives www52.integ.operator.example. Each leading digit from 0 to 9 therefore has two hosts, one
 * ending in 1 and one in 2.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.enums;

/**
 * Enumeration listing main website domains.
 */
public enum FdjDomainEnum {

    PROD("www.operator.example"),
    PREP("www.prep.operator.example"),
    PERF1("www1.perf.operator.example"),
    PERF2("www2.perf.operator.example"),
    INT01("www01.integ.operator.example"),
    INT02("www02.integ.operator.example"),
    INT11("www11.integ.operator.example"),
    INT12("www12.integ.operator.example"),
    INT21("www21.integ.operator.example"),
    INT22("www22.integ.operator.example"),
    INT31("www31.integ.operator.example"),
    INT32("www32.integ.operator.example"),
    INT41("www41.integ.operator.example"),
    INT42("www42.integ.operator.example"),
    INT51("www51.integ.operator.example"),
    INT52("www52.integ.operator.example"),
    INT61("www61.integ.operator.example"),
    INT62("www62.integ.operator.example"),
    INT71("www71.integ.operator.example"),
    INT72("www72.integ.operator.example"),
    INT81("www81.integ.operator.example"),
    INT82("www82.integ.operator.example"),
    INT91("www91.integ.operator.example"),
    INT92("www92.integ.operator.example");

    /** The fqdn. */
    private String fqdn;

    /**
     * Instantiates a new main website domain enum.
     *
     * @param value the value
     */
    FdjDomainEnum(final String value) {
        // Stored as passed. Every constant supplies a non-null literal, so getFqdn() never returns
        // null.
        fqdn = value;
    }

    /**
     * Gets the fqdn.
     *
     * @return the fqdn
     */
    public String getFqdn() {
        // Host name only, without scheme or path.
        return fqdn;
    }
}
