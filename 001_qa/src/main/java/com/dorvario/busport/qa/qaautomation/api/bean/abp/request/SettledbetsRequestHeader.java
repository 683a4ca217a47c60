/*
 * Extends AbstractABPServiceRequest, not AbstractHeaderRequest, and declares no members.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

public class SettledbetsRequestHeader extends AbstractABPServiceRequest {
	
}
