/*
 * Plain bean with seven String properties and no defaults: the constructor calls an empty
 * initDefaultValues, so all properties stay null until set. Its fields and accessors match those
 * of MatchDetailsRequest and FfpRequest.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

public class MatchDetailsExtendedRequest extends AbstractABPServiceRequest {
	
	   private static final long serialVersionUID = -7914199671638734963L;
	   
	   	private String breakdownEventsIntoDays;
	    /**
	     * The field is named eType so that the accessors geteType and seteType map to that
	     * property under JavaBeans rules; the usual capitalisation getEType would map to EType
	     * instead.
	     */
	    private String eType;
		private String endTime;
	    private String eventsPerPage;
	    private String pageIndex;
	    private String showPromotions;
	    private String startTime;

	    public MatchDetailsExtendedRequest() {

			initDefaultValues();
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



	public String getEndTime() {
		return endTime;
	}



	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}



	public String getEventsPerPage() {
		return eventsPerPage;
	}



	public void setEventsPerPage(String eventsPerPage) {
		this.eventsPerPage = eventsPerPage;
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



	public String getStartTime() {
		return startTime;
	}



	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}



	/**
	 * Does nothing; any default added here would be set after the superclass constructor has
	 * already run.
	 */
	private void initDefaultValues() {
	}
}
