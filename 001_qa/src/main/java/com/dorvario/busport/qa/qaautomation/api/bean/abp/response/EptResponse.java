package com.dorvario.busport.qa.qaautomation.api.bean.abp.response;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.EptJsonResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceResponse;

/**
 * Réponse du service ept, avec son corps JSON lu par Gson.
 */
public class EptResponse extends AbstractServiceResponse {

	private static final long serialVersionUID = 1L;

	private EptJsonResponse json;

	public void setJson(final EptJsonResponse json) {
		this.json = json;
	}

}
