/*
 * Builds the request for the cms/adverts call by setting up default parameter values once, from
 * the constructor. lineId is put at position 0 with value 1. The map then goes to
 * addParametersValues with the support and index 1. Finally it is stored through
 * seParametersDefaultValues.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

import com.dorvario.busport.qa.qaautomation.common.enums.SupportEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.ParameterRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Requete du service cms/adverts : lineId puis originId (selon le support).
 */
public class AdvertsRequest extends AbstractABPServiceRequest {

	private static final long serialVersionUID = -8614199671638734963L;

	public AdvertsRequest(final AbstractRunContext runContext) {
		initParametersDefaultValues(runContext);
	}

	private void initParametersDefaultValues(final AbstractRunContext runContext) {
		try {
			Map<String, ParameterRecord> parametersDefaultValues = new HashMap<String, ParameterRecord>();
			parametersDefaultValues.put("lineId", new ParameterRecord("lineId", "1", 0));
			// isWeb() true selects SupportEnum.WEB; any other run context selects SupportEnum.APP.
			addParametersValues(parametersDefaultValues, runContext.isWeb() ? SupportEnum.WEB : SupportEnum.APP, 1);
			seParametersDefaultValues(parametersDefaultValues);
		} catch (Exception e) {
			// A failure is only logged, so the constructor still returns, possibly with no
			// defaults stored.
			logger.error(ExceptionUtil.getStackTrace(e));
		}
	}
}
