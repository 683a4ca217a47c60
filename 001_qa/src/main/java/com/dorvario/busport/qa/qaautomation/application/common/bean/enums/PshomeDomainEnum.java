/*
 * Binds each environment key to the host name of the sportsbet home site, fixed in the constructor
 * and read through getFqdn(). The hosts follow the pattern of the enligne and pointdevente enums
 * without that segment: INT0 gives www0.sportsbet.integ.operator.example.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.enums;

/**
 * Enumeration listing PSHOME domains.
 */
public enum PshomeDomainEnum {

    PROD("www.sportsbet.operator.example"),
    PREP("www.sportsbet.preprod.operator.example"),
    PERF1("www1.sportsbet.perf.operator.example"),
    PERF2("www2.sportsbet.perf.operator.example"),
    INT0("www0.sportsbet.integ.operator.example"),
    INT1("www1.sportsbet.integ.operator.example"),
    INT2("www2.sportsbet.integ.operator.example"),
    INT3("www3.sportsbet.integ.operator.example"),
    INT4("www4.sportsbet.integ.operator.example"),
    INT5("www5.sportsbet.integ.operator.example"),
    INT6("www6.sportsbet.integ.operator.example"),
    INT7("www7.sportsbet.integ.operator.example"),
    INT8("www8.sportsbet.integ.operator.example"),
    INT9("www9.sportsbet.integ.operator.example");

    /** The fqdn. */
    private String fqdn;

    /**
     * Instantiates a new PSHOME domain.
     *
     * @param value the value
     */
    PshomeDomainEnum(final String value) {
        fqdn = value;
    }

    /**
     * Gets the fqdn.
     *
     * @return the fqdn
     */
    public String getFqdn() {
        // Returns the host only. PREP maps to the preprod label, not prep.
        return fqdn;
    }
}
