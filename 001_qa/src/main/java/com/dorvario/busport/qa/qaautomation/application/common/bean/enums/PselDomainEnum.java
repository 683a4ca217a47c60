/*
 * Binds each environment key to the host name of the enligne sportsbet site. The value is set once
 * in the constructor and read through getFqdn(). INT7 resolves to
 * www7.enligne.sportsbet.integ.operator.example and PERF1 to
 * www1.enligne.sportsbet.perf.operator.example.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.enums;

/**
 * Enumeration listing PSEL domains.
 */
public enum PselDomainEnum {

    PROD("www.enligne.sportsbet.operator.example"),
    PREP("www.enligne.sportsbet.preprod.operator.example"),
    PERF1("www1.enligne.sportsbet.perf.operator.example"),
    PERF2("www2.enligne.sportsbet.perf.operator.example"),
    INT0("www0.enligne.sportsbet.integ.operator.example"),
    INT1("www1.enligne.sportsbet.integ.operator.example"),
    INT2("www2.enligne.sportsbet.integ.operator.example"),
    INT3("www3.enligne.sportsbet.integ.operator.example"),
    INT4("www4.enligne.sportsbet.integ.operator.example"),
    INT5("www5.enligne.sportsbet.integ.operator.example"),
    INT6("www6.enligne.sportsbet.integ.operator.example"),
    INT7("www7.enligne.sportsbet.integ.operator.example"),
    INT8("www8.enligne.sportsbet.integ.operator.example"),
    INT9("www9.enligne.sportsbet.integ.operator.example");

    /** The fqdn. */
    private String fqdn;

    /**
     * Instantiates a new PSEL domain.
     *
     * @param value the value
     */
    PselDomainEnum(final String value) {
        // No setter exists, so the host stays as constructed for the life of the program.
        fqdn = value;
    }

    /**
     * Gets the fqdn.
     *
     * @return the fqdn
     */
    public String getFqdn() {
        // Returns the bare host, with no scheme or path. It is never null, because all constants
        // pass literals.
        return fqdn;
    }
}
