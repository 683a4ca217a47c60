/*
 * Instantiable FooterLinks variant with just a serialization ID of its own.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.media;

public class FooterLinksNba extends FooterLinks{

	/** Serial ID */
	private static final long serialVersionUID = 6085359803095980105L;
}
