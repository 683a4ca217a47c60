/*
 * Instantiable FooterLinks subclass whose sole member is a serialization ID.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.media;

public class FooterLinksOm extends FooterLinks {

    /**
     * Serial ID
     */
    private static final long serialVersionUID = 6485359803095980105L;
}
