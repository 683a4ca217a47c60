package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request;

/**
 * POJO-object of collection of request header 'MatchTimeLineDelta' 
 *
 */
public class MatchTimeLineDeltaRequestHeader extends AbstractABPHeaderRequest {
	
	/** SUID for serialization */
	private static final long serialVersionUID = -3175342986053821785L;

}
