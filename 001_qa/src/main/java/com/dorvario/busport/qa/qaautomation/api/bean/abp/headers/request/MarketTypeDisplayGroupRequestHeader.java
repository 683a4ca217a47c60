package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request;

/**
 * POJO-object of collection of request header 'MarketTypeDisplayGroup' 
 *
 */
public class MarketTypeDisplayGroupRequestHeader extends AbstractABPHeaderRequest {

	/** SUID for serialization */
	private static final long serialVersionUID = 9005662295418934056L;

}
