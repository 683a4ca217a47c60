package com.dorvario.busport.qa.qaautomation.api.bean.abp.response;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.BestJsonResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceResponse;

/**
 * Réponse du service best, avec son corps JSON lu par Gson.
 */
public class BestResponse extends AbstractServiceResponse {

	private static final long serialVersionUID = 1L;

	private BestJsonResponse json;

	public void setJson(final BestJsonResponse json) {
		this.json = json;
	}

}
