/*
 * Request carrying one sport property, whose constructor registers an empty default-parameter map,
 * so no defaults are set up.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.ParameterRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;

import java.util.HashMap;
import java.util.Map;

public class LeaguesRequest extends AbstractABPServiceRequest{
	
	


	private static final long serialVersionUID = -7614199671638734963L;
	
	 /**
	  * sport is only a bean field and is never placed in the default map, so setting it changes no
	  * registered default.
	  */
	 private String sport;
	    
	
	public LeaguesRequest(AbstractRunContext runContext) {

		initParametersDefaultValues(runContext);
	}

    
	public String getSport() {
		return sport;
	}


	public void setSport(String sport) {
		this.sport = sport;
	}

		
	
	/**
	 * This method initializes our HashMap with the default values
	 */
	private void initParametersDefaultValues(AbstractRunContext runContext) {
		
		try {
						
			// The map stays empty, so registration runs with zero entries, and the runContext
			// argument is never read.
			Map<String, ParameterRecord> parametersDefaultValues = new HashMap<String, ParameterRecord>();
			
			//register the (empty) default values of the parameters
			seParametersDefaultValues(parametersDefaultValues);
		}
		catch (Exception e) {
			
			logger.error(ExceptionUtil.getStackTrace(e));
		}
	}
   
}
