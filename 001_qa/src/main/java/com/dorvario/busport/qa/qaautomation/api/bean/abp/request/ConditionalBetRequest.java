package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

/**
* Request bean ConditionalBetRequest
* ABP app CataLog
 **/
public class ConditionalBetRequest extends AbstractABPServiceRequest{  
	
}
