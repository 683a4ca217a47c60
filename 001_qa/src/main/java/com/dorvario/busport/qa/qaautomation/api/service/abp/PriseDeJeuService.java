/*
 * Checks a put-asyncbs query string by splitting it on "&" and requiring the segments, in order,
 * to contain lineId, originId and showPromotions.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.List;
import java.util.Map;

public class PriseDeJeuService {

	public boolean checkPutAsyncbsRequest(AbstractRunContext runContext, String request,
			Map<String, String> valuesToCheck) {
		Boolean retour = true;
		List<String> listToStudy = StringUtils.splitWithDelimiter(request, "&");
		if (!listToStudy.isEmpty()) {
			// Exactly three segments are required, and the ternaries skip each later get once a
			// check fails. So "lineId=1&originId=2" fails on the count before index 2 is read, and
			// an empty split result fails too.
			retour = (retour) ? listToStudy.size() == 3 : retour;
			retour = (retour) ? listToStudy.get(0).contains("lineId") : retour;
			retour = (retour) ? listToStudy.get(1).contains("originId") : retour;
			retour = (retour) ? listToStudy.get(2).contains("showPromotions") : retour;
		} else {
			retour = false;
		}
		return retour;
	}

	public Boolean checkPutAsyncbsResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkPutAsyncbsHeaderResponse(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkPutAsyncbsHeaderRequest(AbstractRunContext runContext, List<String> toCheck,
			List<String> valuesToCheck) {
		return null;
	}
}
