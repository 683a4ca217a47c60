/*
 * Adds no fields to AbstractABPServiceRequest; its constructor only calls initDefaultValues, which
 * does nothing.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

public class FooterLinksRequest extends AbstractABPServiceRequest {

	
	private static final long serialVersionUID = -7914199671638734963L; 
	
	
	public FooterLinksRequest() {

		initDefaultValues();
	}

	  
	private void initDefaultValues() {
	}
}
