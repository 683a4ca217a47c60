/*
 * Checks the query string of a footerLinks call: it must split on & into exactly two parts, the
 * first containing lineId and the second containing originId.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.List;
import java.util.Map;

/**
 * Services liés au sous contexte ABP concernant l'appel footerLinks
 *
 */
public class CmsFooterService extends ABPService {

	/**
	 * Analyse de la requete de l'appel footerLinks
	 * 
	 * @param request
	 * @param valuesToCheck
	 * @return Boolean OK/KO
	 */
	public Boolean checkFooterLinksRequest(final AbstractRunContext runContext, final String request, final Map<String, String> valuesToCheck) {
		Boolean retour = true;
		// For example lineId=5&originId=7 passes, while originId=7&lineId=5 fails, because the
		// order of the parts matters and each part is only checked with contains.
		List<String> listToStudy = StringUtils.splitWithDelimiter(request, "&");

		// When splitting yields nothing, the request fails outright.
		if (!listToStudy.isEmpty()) {
			retour = retour && listToStudy.size() == 2;
			retour = retour && listToStudy.get(0).contains("lineId");
			retour = retour && listToStudy.get(1).contains("originId");
		} else {
			retour = false;
		}

		// A single error is logged whichever condition failed.
		if (!retour) {
			logger.error("Erreur dans les paramètres de l'appel footerLinks");
		}

		return retour;
	}

	public Boolean checkFooterLinksResponse(final AbstractRunContext runContext, final List<String> toCheck, final List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkFooterLinksHeaderResponse(final AbstractRunContext runContext, final List<String> toCheck, final List<String> valuesToCheck) {
		return null;
	}

	public Boolean checkFooterLinksHeaderRequest(final AbstractRunContext runContext, final List<String> toCheck, final List<String> valuesToCheck) {
		return null;
	}

}
