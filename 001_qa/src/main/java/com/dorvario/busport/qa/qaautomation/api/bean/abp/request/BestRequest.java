/*
 * Request bean whose constructor builds the default parameter map from the run context: lineId
 * "1", an originId added through the parent helper, and showPromotions "true", with orders 0 to 2.
 * It then stores the map through the parent's seParametersDefaultValues. The typed fields below
 * are plain getters and setters that the initialisation never reads. Initialisation errors are
 * logged, not thrown, so construction always completes.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

import com.dorvario.busport.qa.qaautomation.common.enums.SupportEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.ParameterRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
* Request bean BestRequest
* ABP app CataLog
 **/
public class BestRequest extends AbstractABPServiceRequest{  
	private static final long serialVersionUID = -7914199671638734963L;
	protected static Logger logger= Logger.getLogger(BestRequest.class);

	/**
	 * These fields stay null until set and are separate from the default ParameterRecord map.
	 */
	private Boolean showPromotions;
	private Long from;
	private Integer home;
	private Integer ad;
	private String tags;
	private Integer ignore;
	private Boolean showDefaultMarkets;
	private String loggedInState;

	public BestRequest(AbstractRunContext context){
		// A null context makes isWeb throw NullPointerException inside the try, so the error is
		// only logged and no defaults are stored.
		this.initParametersDefaultValues(context);
	}
	
	
	// ///////////////////////////////////////////////////////////
	// Getters/Setters
	// ///////////////////////////////////////////////////////////
	
	public Boolean isShowPromotions() {
		return this.showPromotions;
	}

	public void setShowPromotions(Boolean showPromotions) {
		this.showPromotions = showPromotions;
	}

	public Long getFrom() {
		return this.from;
	}

	public void setFrom(Long from) {
		this.from = from;
	}

	public Integer getHome() {
		return this.home;
	}

	public void setHome(Integer home) {
		this.home = home;
	}

	public Integer getAd() {
		return this.ad;
	}

	public void setAd(Integer ad) {
		this.ad = ad;
	}

	public String getTags() {
		return this.tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public Integer getIgnore() {
		return this.ignore;
	}

	public void setIgnore(Integer ignore) {
		this.ignore = ignore;
	}

	public Boolean isShowDefaultMarkets() {
		return this.showDefaultMarkets;
	}

	public void setShowDefaultMarkets(Boolean showDefaultMarkets) {
		this.showDefaultMarkets = showDefaultMarkets;
	}

	public String getLoggedInState() {
		return this.loggedInState;
	}

	public void setLoggedInState(String loggedInState) {
		this.loggedInState = loggedInState;
	}
	
	// ///////////////////////////////////////////////////////////
	// Méthodes locales
	// ///////////////////////////////////////////////////////////
	
	/**
	 * Initialisation des parametres par defaut
	 */
	private void initParametersDefaultValues(AbstractRunContext context) {
		try {
			Map<String, ParameterRecord> parametersDefaultValues = new HashMap<String, ParameterRecord>();
			// Web gives originId order 0 and lineId order 1. Any other context gives lineId 0 and
			// originId 1, always with APP, so the helper's TABLET case is not reached from here.
			if (context.isWeb()) {
				addParametersValues(parametersDefaultValues, SupportEnum.WEB,0);
				parametersDefaultValues.put("lineId", new ParameterRecord("lineId", "1",1));
			}else{
				parametersDefaultValues.put("lineId", new ParameterRecord("lineId", "1",0));
				addParametersValues(parametersDefaultValues, SupportEnum.APP,1);
			}
			// showPromotions always takes order 2, after the two records set above.
			parametersDefaultValues.put("showPromotions", new ParameterRecord("showPromotions", "true",2));
			
			// Assigner les valeurs des params
			this.seParametersDefaultValues(parametersDefaultValues);

		} catch (Exception e) {
			// Swallows the exception after logging its stack trace, so the caller gets an instance
			// whose defaults may not have been assigned.
			logger.error(ExceptionUtil.getStackTrace(e));
		}
	}
}
