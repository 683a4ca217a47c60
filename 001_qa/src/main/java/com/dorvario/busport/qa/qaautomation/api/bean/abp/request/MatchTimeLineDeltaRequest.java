/*
 * Subclasses AbstractABPServiceRequest and adds only a fixed serialVersionUID.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

public class MatchTimeLineDeltaRequest extends AbstractABPServiceRequest {
	
	private static final long serialVersionUID = -7914199671638734963L;
	
}
