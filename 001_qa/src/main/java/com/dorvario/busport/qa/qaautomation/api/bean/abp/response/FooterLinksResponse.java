/*
 * No JSON model is attached here; the class adds only a serialVersionUID to
 * AbstractServiceResponse.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.response;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceResponse;

/**
 * Réponse du service footerLinks.
 */
public class FooterLinksResponse extends AbstractServiceResponse {

	private static final long serialVersionUID = 1L;

}
