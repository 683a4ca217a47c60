/*
 * Adds one String property, showPromotions, to AbstractABPServiceRequest; it starts null because
 * the constructor's initDefaultValues is empty.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

public class PutAsyncbsRequest extends AbstractABPServiceRequest {
	
	
    private static final long serialVersionUID = -7914199671638734963L;
    
        
	private String showPromotions;
	
	public PutAsyncbsRequest() {
		
		initDefaultValues();
	}

	public String getShowPromotions() {
		return showPromotions;
	}


	public void setShowPromotions(String showPromotions) {
		this.showPromotions = showPromotions;
	}


	private void initDefaultValues() {
	}
}
