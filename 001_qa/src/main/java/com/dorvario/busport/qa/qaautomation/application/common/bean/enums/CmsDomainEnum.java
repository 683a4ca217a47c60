/*
 * Binds each environment key (PROD, PREP, PERF1, PERF2, INT0 to INT9) to the host name of a CMS
 * back-office server. Each value is fixed at construction and read only through getFqdn(), since
 * no setter exists.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.enums;

/**
 * Enumeration listing CMS domains.
 */
public enum CmsDomainEnum {

    PROD("cms-sport-appp.bo.prod.operator.example"),
    PREP("cms-sport-appr.bo.rpp.operator.example"),
    PERF1("cms-sport-appp1.bo.prf.operator.example"),
    PERF2("cms-sport-appp2.bo.prf.operator.example"),
    INT0("cms-sport-appi0.bo.int.operator.example"),
    INT1("cms-sport-appi1.bo.int.operator.example"),
    INT2("cms-sport-appi2.bo.int.operator.example"),
    INT3("cms-sport-appi3.bo.int.operator.example"),
    INT4("cms-sport-appi4.bo.int.operator.example"),
    INT5("cms-sport-appi5.bo.int.operator.example"),
    INT6("cms-sport-appi6.bo.int.operator.example"),
    INT7("cms-sport-appi7.bo.int.operator.example"),
    INT8("cms-sport-appi8.bo.int.operator.example"),
    INT9("cms-sport-appi9.bo.int.operator.example");

    /** The fqdn. */
    private String fqdn;

    /**
     * Instantiates a new CMS domain enum.
     *
     * @param value the value
     */
    CmsDomainEnum(final String value) {
        fqdn = value;
    }

    /**
     * Gets the fqdn.
     *
     * @return the fqdn
     */
    public String getFqdn() {
        // Returns the bare host name with no scheme, port or path. For example INT3 gives
        // cms-sport-appi3.bo.int.operator.example, so the digit in the key matches the digit after
        // appi.
        return fqdn;
    }
}
