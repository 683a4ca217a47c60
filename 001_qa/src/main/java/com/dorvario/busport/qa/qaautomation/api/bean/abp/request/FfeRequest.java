/*
 * Request type with no fields of its own; the constructor calls initDefaultValues, which is empty.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

public class FfeRequest extends AbstractABPServiceRequest{
	
	
	private static final long serialVersionUID = -7614199671638734963L;
	

	
	public FfeRequest() {

		initDefaultValues();
	}

	private void initDefaultValues() {
	}
}
