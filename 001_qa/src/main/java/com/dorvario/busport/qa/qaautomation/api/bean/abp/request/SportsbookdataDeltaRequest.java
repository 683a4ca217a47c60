/*
 * Carries the same five properties as SportsbookdataCurrentRequest in a separate class; the
 * constructor calls super() and then an empty initDefaultValues, so every property is null until
 * set.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

public class SportsbookdataDeltaRequest extends AbstractABPServiceRequest {

    private static final long serialVersionUID = -7914199671638734963L;
    
    private String includeEventsWithNoClock;
    /**
     * A boxed Integer, so null means unset and stays distinct from an explicit 0.
     */
    private Integer includeHomeBanner;
    private String loggedInState;
    private String showPromotions;
    private String tags;


	public SportsbookdataDeltaRequest() {

		super();
		initDefaultValues();
	}
    
 

	/**
	 * No defaults are registered here, unlike the run-context request classes that build a
	 * ParameterRecord map.
	 */
	private void initDefaultValues() {
	}


	public String getIncludeEventsWithNoClock() {
		return includeEventsWithNoClock;
	}


	public void setIncludeEventsWithNoClock(String includeEventsWithNoClock) {
		this.includeEventsWithNoClock = includeEventsWithNoClock;
	}


	public Integer getIncludeHomeBanner() {
		return includeHomeBanner;
	}


	public void setIncludeHomeBanner(Integer includeHomeBanner) {
		this.includeHomeBanner = includeHomeBanner;
	}


	public String getLoggedInState() {
		return loggedInState;
	}


	public void setLoggedInState(String loggedInState) {
		this.loggedInState = loggedInState;
	}


	public String getShowPromotions() {
		return showPromotions;
	}


	public void setShowPromotions(String showPromotions) {
		this.showPromotions = showPromotions;
	}


	public String getTags() {
		return tags;
	}


	public void setTags(String tags) {
		this.tags = tags;
	}
   
    
}
