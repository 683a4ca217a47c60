/*
 * Checks the query strings of the boosted-grid calls. A request passes only if splitting it on '&'
 * yields exactly two pieces, the first containing lineId and the second originId. Anything else,
 * including a split with no pieces, gives false. Unlike the CmsService checks, these request
 * checks return false without logging anything.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.List;
import java.util.Map;

public class CombiBoosteService extends ABPService {

	/**
	 * Example: "lineId=4&originId=9" passes. "lineId=4" fails the size test, and && then skips
	 * both get calls, so no index error occurs.
	 */
	public Boolean checkBoostedGridsRequest(AbstractRunContext runContext, String request,
			Map<String, String> valuesToCheck) {
		Boolean retour = true;
		List<String> listToStudy = StringUtils.splitWithDelimiter(request, "&");
		if (!listToStudy.isEmpty()) {
			retour = retour && (listToStudy.size() == 2);
			retour = retour && (listToStudy.get(0).contains("lineId"));
			retour = retour && (listToStudy.get(1).contains("originId"));
		} else {
			retour = false;
		}
		return retour;
	}

	public Boolean checkBoostedGridsResponse(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkBoostedGridsHeaderResponse(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkBoostedGridsHeaderRequest(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
		return null;
	}

	/**
	 * Runs the same two-piece test as checkBoostedGridsRequest but takes no run context, so it can
	 * be called without one.
	 */
	public Boolean checkBoostedGridRequest(String request, Map<String, String> valuesToCheck) {
		Boolean retour = true;
		List<String> listToStudy = StringUtils.splitWithDelimiter(request, "&");
		if (!listToStudy.isEmpty()) {
			retour = retour && (listToStudy.size() == 2);
			retour = retour && (listToStudy.get(0).contains("lineId"));
			retour = retour && (listToStudy.get(1).contains("originId"));
		} else {
			retour = false;
		}
		return retour;
	}

	public Boolean checkBoostedGridResponse(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkBoostedGridHeaderResponse(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkBoostedGrideaderRequest(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
		return null;
	}

}
