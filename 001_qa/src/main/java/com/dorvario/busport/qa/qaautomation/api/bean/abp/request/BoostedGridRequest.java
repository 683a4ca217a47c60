/*
 * Request bean whose constructor calls an empty initialisation hook, so new instances carry no
 * default parameters.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

/**
* Request bean BoostedGridRequest
* ABP app CataLog
 **/
public class BoostedGridRequest extends AbstractABPServiceRequest{  
	private static final long serialVersionUID = -7914199671638734963L;

	public BoostedGridRequest(){
		initDefaultValues();
	}

	private void initDefaultValues() {
	}
	
	
}
