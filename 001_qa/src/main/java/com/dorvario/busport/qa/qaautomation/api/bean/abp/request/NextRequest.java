/*
 * Registers default query parameters for a paged request: a platform-dependent head, made of
 * support parameters and lineId ordered differently for web and app, followed by four fixed
 * parameters. The constructor calls initParametersDefaultValues, which picks the head from
 * runContext.isWeb(), appends the shared tail and passes the map to seParametersDefaultValues. The
 * four bean fields are separate from that map and start null.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

import com.dorvario.busport.qa.qaautomation.common.enums.SupportEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.ParameterRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;

import java.util.HashMap;
import java.util.Map;

public class NextRequest extends AbstractABPServiceRequest {
	
	
    private static final long serialVersionUID = -6614199671638734963L; 
 
    private String breakdownEventsIntoDays;
    private String eType;
   	private String pageIndex;
   	private String showPromotions;
  

    
    	public NextRequest(AbstractRunContext runContext) {
    		
    		initParametersDefaultValues(runContext);
    	}
    	

      	public String getBreakdownEventsIntoDays() {
    		return breakdownEventsIntoDays;
    	}



    	public void setBreakdownEventsIntoDays(String breakdownEventsIntoDays) {
    		this.breakdownEventsIntoDays = breakdownEventsIntoDays;
    	}



    	public String geteType() {
    		return eType;
    	}



    	public void seteType(String eType) {
    		this.eType = eType;
    	}


    	public String getPageIndex() {
    		return pageIndex;
    	}



    	public void setPageIndex(String pageIndex) {
    		this.pageIndex = pageIndex;
    	}



    	public String getShowPromotions() {
    		return showPromotions;
    	} 
  

    	public void setShowPromotions(String showPromotions) {
    		this.showPromotions = showPromotions;
    	}
  	
	
	/**
	 * This method initializes our HashMap with the default values
	 */
	private void initParametersDefaultValues(AbstractRunContext runContext) {
		
		try {
					
			Map<String, ParameterRecord> parametersDefaultValues = new HashMap<String, ParameterRecord>();
			
			// The context is asked directly here; with a null context the call throws, the catch
			// below logs the exception, and no defaults are registered.
			if (runContext.isWeb()) {
					
				addParametersValues(parametersDefaultValues, SupportEnum.WEB, 0);
				// Web order: support parameters in slot 0, then lineId in slot 1.
				parametersDefaultValues.put("lineId", new ParameterRecord("lineId", "1", 1));
				
			}
			else {
				
				//in the app 'lineId' comes first, before the support parameters
				parametersDefaultValues.put("lineId", new ParameterRecord("lineId", "1", 0));
				
				// App order is the reverse: lineId in slot 0, then support parameters from slot 1.
				addParametersValues(parametersDefaultValues, SupportEnum.APP, 1);
				
			}		
			
	   		// Slots 2 to 5 are shared by both branches; for example, on web the full order is
	   		// support, lineId, breakdownEventsIntoDays, eType, pageIndex, showPromotions.
	   		parametersDefaultValues.put("breakdownEventsIntoDays", new ParameterRecord("breakdownEventsIntoDays", "true", 2));
	   		parametersDefaultValues.put("eType", new ParameterRecord("eType", "G", 3));
	   		parametersDefaultValues.put("pageIndex", new ParameterRecord("pageIndex", "0", 4));
	   		parametersDefaultValues.put("showPromotions", new ParameterRecord("showPromotions", "true", 5));
						
			//register the default values of the parameters
			seParametersDefaultValues(parametersDefaultValues);
		}
		catch (Exception e) {
			
			logger.error(ExceptionUtil.getStackTrace(e));
		}
	}
}
