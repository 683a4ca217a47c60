/*
 * Extends ABPService with an originId check that returns false for any input.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

public class FfcService extends ABPService {
	public boolean checkOriginIdInFFcCall(String originId) {
		return false;
	}
}
