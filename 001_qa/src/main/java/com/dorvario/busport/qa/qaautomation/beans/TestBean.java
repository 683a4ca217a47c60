/*
 * Holds one test record as flat string attributes: identity, names, status, owner, version-control
 * data, timing, steps and nine user template slots. Each field has a plain getter and setter and
 * there is no other behaviour. Nothing is parsed, defaulted or checked; null and empty strings are
 * stored as given, and setting one field never changes another.
 */
package com.dorvario.busport.qa.qaautomation.beans;

/**
 * No constructor is declared, so the implicit public no-argument constructor is used and all
 * fields start null.
 */
public class TestBean {

	private static final long serialVersionUID = -4247664481371478395L;

	private String hasCriteria;
	private String vcEndAuditActionId;
	private String vcCheckinDate;
	private String storagePath;
	private String hasLinkage;
	/**
	 * creationTime, lastModified, vcDate, vcTime, vcCheckinDate and vcCheckinTime are strings.
	 * Date logic such as finding the newer of two tests must parse them, because text order
	 * matches time order only when both values use the same zero-padded format.
	 */
	private String creationTime; 
	/**
	 * The property is vcVersionumber exactly as spelled, so any code or mapping that matches bean
	 * properties by name must use that spelling.
	 */
	private String vcVersionumber;
	/**
	 * id, parentId, baseTestId, orderId and subtypeId are text. A parentId of "12" matches an id
	 * only if both strings are identical, so "012" would not match.
	 */
	private String id;
	private String verStamp;
	/**
	 * steps and stepParam are single strings; nothing here turns steps into DesignStepBean objects
	 * or counts them.
	 */
	private String steps;
	/**
	 * execStatus and status are separate fields; updating one leaves the other as it was.
	 */
	private String execStatus;
	private String devComments;
	private String name;
	private String vcCheckinUserName;
	private String status;
	private String template;
	private String estimateDevtime; 
	/**
	 * checkOutUserName, vcCheckinUserName and owner are separate names. The class has no check-in
	 * or check-out method, so no name ever moves between these fields by itself.
	 */
	private String checkOutUserName; 
	private String description;
	private String baseTestId;
	/**
	 * timeout and estimateDevtime are text with no unit recorded here. Callers that convert them
	 * to numbers must handle null and non-numeric values themselves.
	 */
	private String timeout; 
	private String lastModified; 
	private String vcTime;
	private String subtypeId; 
	private String attachment; 
	private String textSync;  
	private String owner;
	private String vcCheckinTime;
	private String vcComments;
	private String runtimeData;
	private String vcStartAuditActionId;
	private String hasDependencies; 
	private String orderId; 
	/**
	 * The userTemplate fields are declared out of number order, but each has its own getter and
	 * setter, so values never mix between slots.
	 */
	private String userTemplate07;
	private String userTemplate08;
	private String userTemplate09;
	private String vcDate;
	private String vcCheckinComments;
	private String vcStatus;
	private String userTemplate01; 
	private String parentId; 
	private String userTemplate02; 
	private String userTemplate03; 
	private String userTemplate04; 
	private String stepParam; 
	private String userTemplate05; 
	/**
	 * configurationsCount is stored as a string, so a count of 3 is held as "3" and must be parsed
	 * before any arithmetic.
	 */
	private String configurationsCount;
	private String userTemplate06;
	
	public String getCreationTime() {
		return creationTime;
	}
	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}
	/**
	 * Returns the stored id, or null if it was never set; there is no generated fallback.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}	
	public String getSteps() {
		return steps;
	}
	public void setSteps(String steps) {
		this.steps = steps;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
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
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	/**
	 * Returns parentId as stored; no parent object is looked up.
	 */
	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public String getStepParam() {
		return stepParam;
	}
	public void setStepParam(String stepParam) {
		this.stepParam = stepParam;
	}
	public String getHasCriteria() {
		return hasCriteria;
	}
	public void setHasCriteria(String hasCriteria) {
		this.hasCriteria = hasCriteria;
	}
	/**
	 * vcStartAuditActionId and vcEndAuditActionId are set independently; nothing checks that both
	 * exist or how they relate.
	 */
	public String getVcEndAuditActionId() {
		return vcEndAuditActionId;
	}
	public void setVcEndAuditActionId(String vcEndAuditActionId) {
		this.vcEndAuditActionId = vcEndAuditActionId;
	}
	public String getVcCheckinDate() {
		return vcCheckinDate;
	}
	public void setVcCheckinDate(String vcCheckinDate) {
		this.vcCheckinDate = vcCheckinDate;
	}
	public String getStoragePath() {
		return storagePath;
	}
	public void setStoragePath(String storagePath) {
		this.storagePath = storagePath;
	}
	public String getHasLinkage() {
		return hasLinkage;
	}
	public void setHasLinkage(String hasLinkage) {
		this.hasLinkage = hasLinkage;
	}
	public String getVcVersionumber() {
		return vcVersionumber;
	}
	public void setVcVersionumber(String vcVersionumber) {
		this.vcVersionumber = vcVersionumber;
	}
	public String getVerStamp() {
		return verStamp;
	}
	public void setVerStamp(String verStamp) {
		this.verStamp = verStamp;
	}
	public String getExecStatus() {
		return execStatus;
	}
	public void setExecStatus(String execStatus) {
		this.execStatus = execStatus;
	}
	public String getDevComments() {
		return devComments;
	}
	public void setDevComments(String devComments) {
		this.devComments = devComments;
	}
	public String getVcCheckinUserName() {
		return vcCheckinUserName;
	}
	public void setVcCheckinUserName(String vcCheckinUserName) {
		this.vcCheckinUserName = vcCheckinUserName;
	}
	
	public String getTemplate() {
		return template;
	}
	public void setTemplate(String template) {
		this.template = template;
	}
	public String getEstimateDevtime() {
		return estimateDevtime;
	}
	public void setEstimateDevtime(String estimateDevtime) {
		this.estimateDevtime = estimateDevtime;
	}
	public String getCheckOutUserName() {
		return checkOutUserName;
	}
	public void setCheckOutUserName(String checkOutUserName) {
		this.checkOutUserName = checkOutUserName;
	}
	public String getBaseTestId() {
		return baseTestId;
	}
	public void setBaseTestId(String baseTestId) {
		this.baseTestId = baseTestId;
	}
	public String getTimeout() {
		// Returns timeout as text; a caller doing Integer.parseInt on a null value gets
		// NumberFormatException.
		return timeout;
	}
	public void setTimeout(String timeout) {
		this.timeout = timeout;
	}
	public String getVcTime() {
		return vcTime;
	}
	public void setVcTime(String vcTime) {
		this.vcTime = vcTime;
	}
	public String getAttachment() {
		return attachment;
	}
	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}
	public String getTextSync() {
		return textSync;
	}
	public void setTextSync(String textSync) {
		this.textSync = textSync;
	}
	public String getVcCheckinTime() {
		return vcCheckinTime;
	}
	public void setVcCheckinTime(String vcCheckinTime) {
		this.vcCheckinTime = vcCheckinTime;
	}
	public String getVcComments() {
		return vcComments;
	}
	public void setVcComments(String vcComments) {
		this.vcComments = vcComments;
	}
	public String getRuntimeData() {
		return runtimeData;
	}
	public void setRuntimeData(String runtimeData) {
		this.runtimeData = runtimeData;
	}
	public String getVcStartAuditActionId() {
		return vcStartAuditActionId;
	}
	public void setVcStartAuditActionId(String vcStartAuditActionId) {
		this.vcStartAuditActionId = vcStartAuditActionId;
	}
	/**
	 * hasDependencies, hasCriteria and hasLinkage are strings rather than booleans, so a flag test
	 * must compare the text itself.
	 */
	public String getHasDependencies() {
		return hasDependencies;
	}
	public void setHasDependencies(String hasDependencies) {
		this.hasDependencies = hasDependencies;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getUserTemplate07() {
		return userTemplate07;
	}
	public void setUserTemplate07(String userTemplate07) {
		this.userTemplate07 = userTemplate07;
	}
	public String getUserTemplate08() {
		return userTemplate08;
	}
	public void setUserTemplate08(String userTemplate08) {
		this.userTemplate08 = userTemplate08;
	}
	public String getUserTemplate09() {
		return userTemplate09;
	}
	public void setUserTemplate09(String userTemplate09) {
		this.userTemplate09 = userTemplate09;
	}
	public String getVcDate() {
		return vcDate;
	}
	public void setVcDate(String vcDate) {
		this.vcDate = vcDate;
	}
	public String getVcCheckinComments() {
		return vcCheckinComments;
	}
	public void setVcCheckinComments(String vcCheckinComments) {
		this.vcCheckinComments = vcCheckinComments;
	}
	public String getVcStatus() {
		return vcStatus;
	}
	public void setVcStatus(String vcStatus) {
		this.vcStatus = vcStatus;
	}
	public String getUserTemplate01() {
		return userTemplate01;
	}
	public void setUserTemplate01(String userTemplate01) {
		this.userTemplate01 = userTemplate01;
	}
	public String getUserTemplate02() {
		return userTemplate02;
	}
	public void setUserTemplate02(String userTemplate02) {
		this.userTemplate02 = userTemplate02;
	}
	public String getUserTemplate03() {
		return userTemplate03;
	}
	public void setUserTemplate03(String userTemplate03) {
		this.userTemplate03 = userTemplate03;
	}
	public String getUserTemplate04() {
		return userTemplate04;
	}
	public void setUserTemplate04(String userTemplate04) {
		this.userTemplate04 = userTemplate04;
	}
	public String getUserTemplate05() {
		return userTemplate05;
	}
	public void setUserTemplate05(String userTemplate05) {
		this.userTemplate05 = userTemplate05;
	}
	/**
	 * Returns the count text as set; no count is computed from configuration data.
	 */
	public String getConfigurationsCount() {
		return configurationsCount;
	}
	public void setConfigurationsCount(String configurationsCount) {
		this.configurationsCount = configurationsCount;
	}
	public String getUserTemplate06() {
		return userTemplate06;
	}
	/**
	 * Like every setter here, it accepts null and stores it.
	 */
	public void setUserTemplate06(String userTemplate06) {
		this.userTemplate06 = userTemplate06;
	}


}
