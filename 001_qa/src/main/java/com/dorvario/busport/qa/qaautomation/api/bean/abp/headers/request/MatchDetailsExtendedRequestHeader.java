package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request;

/**
 * POJO-object of collection of request header 'MatchDetailsExtended' 
 *
 */
public class MatchDetailsExtendedRequestHeader extends AbstractABPHeaderRequest {

	/** SUID for serialization */
	private static final long serialVersionUID = -2510119784637304936L;

}
