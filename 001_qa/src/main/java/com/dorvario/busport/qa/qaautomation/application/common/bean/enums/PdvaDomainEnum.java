package com.dorvario.busport.qa.qaautomation.application.common.bean.enums;

/**
 * Enumeration listing PDVA domains.
 */
public enum PdvaDomainEnum {

    PROD("www.pointdevente.sportsbet.operator.example"),
    PREP("www.pointdevente.sportsbet.preprod.operator.example"),
    PERF1("www1.pointdevente.sportsbet.perf.operator.example"),
    PERF2("www2.pointdevente.sportsbet.perf.operator.example"),
    INT0("www0.pointdevente.sportsbet.integ.operator.example"),
    INT1("www1.pointdevente.sportsbet.integ.operator.example"),
    INT2("www2.pointdevente.sportsbet.integ.operator.example"),
    INT3("www3.pointdevente.sportsbet.integ.operator.example"),
    INT4("www4.pointdevente.sportsbet.integ.operator.example"),
    INT5("www5.pointdevente.sportsbet.integ.operator.example"),
    INT6("www6.pointdevente.sportsbet.integ.operator.example"),
    INT7("www7.pointdevente.sportsbet.integ.operator.example"),
    INT8("www8.pointdevente.sportsbet.integ.operator.example"),
    INT9("www9.pointdevente.sportsbet.integ.operator.example");

    /** The fqdn. */
    private String fqdn;

    /**
     * Instantiates a new PDVA domain.
     *
     * @param value the value
     */
    PdvaDomainEnum(final String value) {
        // Every constant passes a non-null literal, so the stored host is never null.
        fqdn = value;
    }

    /**
     * Gets the fqdn.
     *
     * @return the fqdn
     */
    public String getFqdn() {
        // Returns the host only. The PREP host uses the preprod label rather than the key's
        // spelling.
        return fqdn;
    }
}
