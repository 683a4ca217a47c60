package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.request;

/**
 * POJO-object of collection of request header 'BoostedGrid'
 *
 */
public class BoostedGridRequestHeader extends AbstractABPHeaderRequest {

	/** SUID for serialization */
	private static final long serialVersionUID = 8729132370604827567L;

}
