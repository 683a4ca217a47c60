/*
 * Validates the query strings logged for the adverts and footerLinks calls. Each request is split
 * on '&' and must give a fixed number of pieces, with an expected parameter name inside each piece
 * at a fixed position. The result is true only when every test holds. A failing request also
 * writes one error line to the log, so the caller gets false and the log shows which call was
 * wrong.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.List;
import java.util.Map;

public class CmsService extends ABPService {

/**
 * Example: "lineId=7&originId=3&tags=a" splits into three pieces holding lineId, originId and tags
 * in that order, so it passes. "originId=3&lineId=7&tags=a" fails on order. The name tests use
 * contains, so a name matches anywhere inside its piece.
 */
public Boolean checkAdvertsRequest(AbstractRunContext runContext, String request, Map<String, String> valuesToCheck) {
    Boolean retour = true;
    List<String> listToStudy = StringUtils.splitWithDelimiter(request, "&"); 
    if (!listToStudy.isEmpty()) {
        // Size is tested first so that, once it fails, && short-circuits and get(1) or get(2)
        // never runs on a shorter list.
        retour = retour && (listToStudy.size() == 3);  
        retour = retour && (listToStudy.get(0).contains("lineId")); 
        retour = retour && (listToStudy.get(1).contains("originId"));  
        retour = retour && (listToStudy.get(2).contains("tags"));  
    } else {
    	retour = false;
    }
    if (!retour){
    	logger.error("Erreur dans les paramètres de l'appel adverts");
    }
    
    return retour;
}

public Boolean checkAdvertsResponse(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
	return null;
}

public Boolean checkAdvertsHeaderResponse(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
	return null;
}

public Boolean checkAdvertsHeaderRequest(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
	return null;
}

/**
 * Same scheme with two pieces: lineId first, then originId.
 */
public Boolean checkFooterLinksRequest(AbstractRunContext runContext, String request, Map<String, String> valuesToCheck) {
	  Boolean retour = true;
    List<String> listToStudy = StringUtils.splitWithDelimiter(request, "&"); 
    if (!listToStudy.isEmpty()) {
        retour = retour && (listToStudy.size() == 2);  
        retour = retour && (listToStudy.get(0).contains("lineId")); 
        retour = retour && (listToStudy.get(1).contains("originId"));  
    } else {
    	retour = false;
    }
    if (!retour){
    	logger.error("Erreur dans les paramètres de l'appel footerLinks");
    }
    
    return retour;
}

public Boolean checkFooterLinksResponse(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
	return null;
}

public Boolean checkFooterLinksHeaderResponse(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
	return null;
}

public Boolean checkFooterLinksHeaderRequest(AbstractRunContext runContext, List<String> toCheck, List<String> valuesToCheck) {
	return null;
}

}
