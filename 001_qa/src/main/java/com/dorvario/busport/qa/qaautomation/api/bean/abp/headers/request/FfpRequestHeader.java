package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request;

/**
 * POJO-object of collection of request header 'FFP' 
 */
public class FfpRequestHeader extends AbstractABPHeaderRequest {

	/** SUID for serialization */
	private static final long serialVersionUID = 6133085117134491281L;

}
