package com.dorvario.busport.qa.qaautomation.application.common.bean.enums;

/**
 * Enumeration listing Lotofoot domains.
 */
public enum LotofootDomainEnum {

    /**
     * Only PROD and INT0 to INT9 exist here, with no PREP or PERF entries, so valueOf with those
     * names throws IllegalArgumentException.
     */
    PROD("www.pools.example"),
    INT0("www0.integ.pools.example"),
    INT1("www1.integ.pools.example"),
    INT2("www2.integ.pools.example"),
    INT3("www3.integ.pools.example"),
    INT4("www4.integ.pools.example"),
    INT5("www5.integ.pools.example"),
    INT6("www6.integ.pools.example"),
    INT7("www7.integ.pools.example"),
    INT8("www8.integ.pools.example"),
    INT9("www9.integ.pools.example");

    /** The fqdn. */
    private String fqdn;

    /**
     * Instantiates a new lotofoot domain enum.
     *
     * @param value the value
     */
    LotofootDomainEnum(final String value) {
        fqdn = value;
    }

    /**
     * Gets the fqdn.
     *
     * @return the fqdn
     */
    public String getFqdn() {
        return fqdn;
    }
}
