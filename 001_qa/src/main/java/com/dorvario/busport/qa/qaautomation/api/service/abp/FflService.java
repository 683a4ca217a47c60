/*
 * Extends ABPService with an originId check that returns false for any input.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

public class FflService extends ABPService {
	public boolean checkOriginIdInFFlCall(String originId) {
		return false;
	}
}
