/*
 * Holds one test set as a flat record of twenty-seven String properties, each with a plain getter
 * and setter and no validation, conversion or defaults. Every field stays null until its setter
 * runs, and each setter overwrites the old value without checks. Flags, counters, dates and
 * identifiers are all kept as text, so any comparison or arithmetic on them has to parse the
 * string first.
 */
package com.dorvario.busport.qa.qaautomation.beans;

/**
 * Campagne (test-set) ALM, remplie par TestSetWrapper.
 */
public class TestSetBean {

	private String osConfig;
	private String description;
	/**
	 * Kept as a String rather than a boolean, so its truth value depends on how the caller
	 * compares the text; nothing here parses it.
	 */
	private String hasLinkage;
	private String execEventHandle;
	/**
	 * The timestamp stays in whatever text form the setter received, so ordering two test sets by
	 * this field compares strings, not instants.
	 */
	private String lastModified;
	private String subtypeId;
	private String attachment;
	private String mailSettings;
	private String cycleConfig;
	private String dynamicData;
	/**
	 * Identifier held as text: two ids must be compared with equals, and in string order "7" sorts
	 * after "10".
	 */
	private String id;
	private String assignRcyc;
	private String pinnedBaseline;
	private String reportSettings;
	/**
	 * Version stamp as text; incrementing or comparing it numerically needs a parse first.
	 */
	private String verStamp;
	private String orderId;
	private String requestId;
	private String environment;
	/**
	 * Open and close dates are independent strings; nothing checks that the close date follows the
	 * open date or that either is a valid date.
	 */
	private String openDate;
	private String closeDate;
	private String name;
	private String comment;
	private String userTemplate01;
	/**
	 * Only the text of the parent identifier is stored; nothing here checks that it names an
	 * existing record.
	 */
	private String parentId;
	private String userTemplate02;
	/**
	 * Raw status text; Status.getStatus in the enums package can map it case-insensitively to an
	 * enum constant, returning null when no label matches.
	 */
	private String status;
	private String externalUrl;

	/**
	 * Each getter returns the stored reference as is, which is null for any property never set.
	 */
	public String getOsConfig() {
		return osConfig;
	}

	public void setOsConfig(String osConfig) {
		this.osConfig = osConfig;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getHasLinkage() {
		return hasLinkage;
	}

	public void setHasLinkage(String hasLinkage) {
		this.hasLinkage = hasLinkage;
	}

	public String getExecEventHandle() {
		return execEventHandle;
	}

	public void setExecEventHandle(String execEventHandle) {
		this.execEventHandle = execEventHandle;
	}

	public String getLastModified() {
		return lastModified;
	}

	public void setLastModified(String lastModified) {
		this.lastModified = lastModified;
	}

	public String getSubtypeId() {
		return subtypeId;
	}

	public void setSubtypeId(String subtypeId) {
		this.subtypeId = subtypeId;
	}

	public String getAttachment() {
		return attachment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public String getMailSettings() {
		return mailSettings;
	}

	public void setMailSettings(String mailSettings) {
		this.mailSettings = mailSettings;
	}

	public String getCycleConfig() {
		return cycleConfig;
	}

	public void setCycleConfig(String cycleConfig) {
		this.cycleConfig = cycleConfig;
	}

	public String getDynamicData() {
		return dynamicData;
	}

	public void setDynamicData(String dynamicData) {
		this.dynamicData = dynamicData;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAssignRcyc() {
		return assignRcyc;
	}

	public void setAssignRcyc(String assignRcyc) {
		this.assignRcyc = assignRcyc;
	}

	public String getPinnedBaseline() {
		return pinnedBaseline;
	}

	public void setPinnedBaseline(String pinnedBaseline) {
		this.pinnedBaseline = pinnedBaseline;
	}

	public String getReportSettings() {
		return reportSettings;
	}

	public void setReportSettings(String reportSettings) {
		this.reportSettings = reportSettings;
	}

	public String getVerStamp() {
		return verStamp;
	}

	public void setVerStamp(String verStamp) {
		this.verStamp = verStamp;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	public String getOpenDate() {
		return openDate;
	}

	public void setOpenDate(String openDate) {
		this.openDate = openDate;
	}

	public String getCloseDate() {
		return closeDate;
	}

	public void setCloseDate(String closeDate) {
		this.closeDate = closeDate;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getUserTemplate01() {
		return userTemplate01;
	}

	public void setUserTemplate01(String userTemplate01) {
		this.userTemplate01 = userTemplate01;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getUserTemplate02() {
		return userTemplate02;
	}

	public void setUserTemplate02(String userTemplate02) {
		this.userTemplate02 = userTemplate02;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getExternalUrl() {
		return externalUrl;
	}

	public void setExternalUrl(String externalUrl) {
		this.externalUrl = externalUrl;
	}
}
