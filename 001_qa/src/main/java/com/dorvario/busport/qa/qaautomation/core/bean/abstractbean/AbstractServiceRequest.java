/*
 * Serves as the base for service request beans, holding the raw request text, service name,
 * domain, a parameter map and a default-parameter map, all null until set. isWeb reads the
 * feature-flipping web flag from a run context for subclasses.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.abstractbean;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;

import java.util.Map;

import org.apache.log4j.Logger;

public abstract class AbstractServiceRequest extends Bean {

	private static final long serialVersionUID = 6737747574396954108L;

	protected static Logger logger = Logger.getLogger(AbstractServiceRequest.class);

	private Map<String, ParameterRecord> parametersDefaultValues;

	private String raw;

	private String serviceName;

	private String domaine;

	private Map<String, ParameterRecord> parameters;

	public String getRaw() {
		return raw;
	}

	public void setRaw(final String raw) {
		this.raw = raw;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(final String serviceName) {
		this.serviceName = serviceName;
	}

	public Map<String, ParameterRecord> getParameters() {
		return parameters;
	}

	public void setParameters(final Map<String, ParameterRecord> parameters) {
		this.parameters = parameters;
	}

	/**
	 * The default-values map is read through getParamtersDefaultValues and written through
	 * seParametersDefaultValues, spelled as shown.
	 */
	public Map<String, ParameterRecord> getParamtersDefaultValues() {
		return parametersDefaultValues;
	}

	public void seParametersDefaultValues(final Map<String, ParameterRecord> mapValues) {
		this.parametersDefaultValues = mapValues;

	}

	public String getDomaine() {
		return domaine;
	}

	public void setDomaine(final String domaine) {
		this.domaine = domaine;
	}

	/**
	 * Walks runContext to its context, run settings and feature flipping. A null or failing link
	 * anywhere is caught and logged with its stack trace.
	 */
	protected Boolean isWeb(final AbstractRunContext runContext) {
		// Starting at false makes false the result whenever the chain throws.
		boolean isWeb = false;
		try {
			isWeb = runContext.getContext().getRunSettings().getFeatureFlipping().isWeb();
		} catch (final Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
		}
		// The primitive is autoboxed, so the returned Boolean is never null.
		return isWeb;
	}

}
