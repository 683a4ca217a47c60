package com.dorvario.busport.qa.qaautomation.api.bean.abp.response;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.LeagueJsonResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceResponse;

/**
 * Réponse du service leagues, avec son corps JSON lu par Gson.
 */
public class LeaguesResponse extends AbstractServiceResponse {

	private static final long serialVersionUID = 1L;

	private LeagueJsonResponse[] json;

	public void setJson(final LeagueJsonResponse[] json) {
		this.json = json;
	}

}
