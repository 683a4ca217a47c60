/*
 * Builds the default query parameters for a request whose layout depends on whether the run
 * context is web or app, and also exposes those parameter names as plain bean properties. The
 * constructor calls initParametersDefaultValues, which fills a name-keyed map of ParameterRecord
 * entries and hands it to the inherited seParametersDefaultValues. The bean fields and the default
 * map are independent of each other: setters only store a field and never change the registered
 * defaults.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

import com.dorvario.busport.qa.qaautomation.common.enums.SupportEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.ParameterRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class EptRequest extends AbstractABPServiceRequest {


	private static final long serialVersionUID = -7914199671638734963L;

	protected static Logger logger = Logger.getLogger(EptRequest.class);
	
    private String clockStatus;
    private Integer includeAllMarkets;
    private String status;
    private Integer hidden;
    /**
     * up, hidden, includeAllMarkets and suspended are Integer here, but their map defaults are
     * strings such as "1" and "0", and suspended gets no default entry at all.
     */
    private Integer up;
    private String liveCount;
    private String preCount;
    private Integer suspended;
	
	/**
	 * The run context is read only during construction and this class keeps no reference to it, so
	 * a later change of web/app mode does not rebuild the defaults.
	 */
	public EptRequest(AbstractRunContext runContext) {

		initParametersDefaultValues(runContext);
	}

    
    
	public String getClockStatus() {
		return clockStatus;
	}


	public void setClockStatus(String clockStatus) {
		this.clockStatus = clockStatus;
	}


	public Integer getIncludeAllMarkets() {
		return includeAllMarkets;
	}


	public void setIncludeAllMarkets(Integer includeAllMarkets) {
		this.includeAllMarkets = includeAllMarkets;
	}


	public String getStatus() {
		return status;
	}


	public void setStatus(String status) {
		this.status = status;
	}


	public Integer getHidden() {
		return hidden;
	}


	public void setHidden(Integer hidden) {
		this.hidden = hidden;
	}


	public Integer getUp() {
		return up;
	}


	public void setUp(Integer up) {
		this.up = up;
	}


	public String getLiveCount() {
		return liveCount;
	}


	public void setLiveCount(String liveCount) {
		this.liveCount = liveCount;
	}


	public String getPreCount() {
		return preCount;
	}


	public void setPreCount(String preCount) {
		this.preCount = preCount;
	}


	public Integer getSuspended() {
		return suspended;
	}


	public void setSuspended(Integer suspended) {
		this.suspended = suspended;
	}
	
    

	/**
	 * This method initializes our HashMap with the default values
	 */
	private void initParametersDefaultValues(AbstractRunContext runContext) {
		
		try {
					
			// A HashMap keeps no insertion order, and a second put under the same name replaces
			// the first, so each name appears once and any ordering has to come from the number
			// stored in each record.
			Map<String, ParameterRecord> parametersDefaultValues = new HashMap<String, ParameterRecord>();
			
			// Web and app get different parameter sets and orderings: web puts the support
			// parameters at slot 0 and lineId at slot 1, app swaps them, and only web adds
			// liveCount and preCount.
			boolean isWeb = this.isWeb(runContext);
						
			if (isWeb) {
				
				// On web the support parameters take slot 0, and the numbered records then run
				// from 1 (lineId) to 8 (includeAllMarkets).
				addParametersValues(parametersDefaultValues, SupportEnum.WEB, 0);
												
				parametersDefaultValues.put("lineId", new ParameterRecord("lineId", "1", 1));
				parametersDefaultValues.put("up", new ParameterRecord("up", "1", 2));
				parametersDefaultValues.put("hidden", new ParameterRecord("hidden", "0", 3));
				parametersDefaultValues.put("liveCount", new ParameterRecord("liveCount", "e", 4));
				parametersDefaultValues.put("preCount", new ParameterRecord("preCount", "e", 5));
				// %2C is the percent-encoded comma, so once decoded this value lists OPEN and
				// SUSPENDED.
				parametersDefaultValues.put("status", new ParameterRecord("status", "OPEN%2CSUSPENDED", 6));
				parametersDefaultValues.put("clockStatus", new ParameterRecord("clockStatus", "NOT_STARTED%2CSTARTED%2CPAUSED%2CEND_OF_PERIOD%2CADJUST%2CINTERMISSION&", 7));
				parametersDefaultValues.put("includeAllMarkets", new ParameterRecord("includeAllMarkets", "1", 8));
			}
			else {
				
				//in the app 'lineId' comes first, before the support parameters
				parametersDefaultValues.put("lineId", new ParameterRecord("lineId", "1", 0));
				
				// Slot 1 follows lineId at slot 0, and the remaining app records run from 2 to 6
				// in a different order than on web.
				addParametersValues(parametersDefaultValues, SupportEnum.APP, 1);
				
				parametersDefaultValues.put("clockStatus", new ParameterRecord("clockStatus", "NOT_STARTED%2CSTARTED%2CPAUSED%2CEND_OF_PERIOD%2CADJUST%2CINTERMISSION&", 2));
				parametersDefaultValues.put("hidden", new ParameterRecord("hidden", "0", 3));
				parametersDefaultValues.put("includeAllMarkets", new ParameterRecord("includeAllMarkets", "1", 4));
				parametersDefaultValues.put("status", new ParameterRecord("status", "OPEN%2CSUSPENDED", 5));
				parametersDefaultValues.put("up", new ParameterRecord("up", "1", 6));				
			}						
			
			//register the default values of the parameters
			seParametersDefaultValues(parametersDefaultValues);
		}
		catch (Exception e) {
			
			// Any exception during setup is only logged and the constructor still returns; if the
			// exception was thrown before registration, the request has no defaults registered.
			logger.error(ExceptionUtil.getStackTrace(e));
		}
	}
}
