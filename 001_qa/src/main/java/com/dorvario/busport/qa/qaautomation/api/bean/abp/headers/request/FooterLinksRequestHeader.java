package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.AbstractABPServiceRequest;

/**
 * POJO-object of collection of request header 'FooterLinks' 
 *
 */
public class FooterLinksRequestHeader extends AbstractABPServiceRequest {

	/** SUID for serialization */
	private static final long serialVersionUID = -7914199671638734963L;

}
