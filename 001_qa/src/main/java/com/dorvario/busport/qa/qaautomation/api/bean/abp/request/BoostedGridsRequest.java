/*
 * Request bean whose constructor calls an empty initialisation hook, so new instances carry no
 * default parameters.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

/**
* Request bean BoostedGridsRequest
* ABP app CataLog
 **/
public class BoostedGridsRequest extends AbstractABPServiceRequest{  
	private static final long serialVersionUID = -7914199671638734963L;
	
	public BoostedGridsRequest(){
		initDefaultValues();
	}

	private void initDefaultValues() {
	}
	
}
