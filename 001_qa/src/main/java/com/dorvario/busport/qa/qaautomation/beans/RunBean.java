/*
 * Holds one run record as flat string attributes: ids, names, cycle and test references, OS
 * details, timings, state and version-control fields. There is one getter and one setter per field
 * and no other behaviour. Values are kept exactly as set, including null, with no parsing,
 * defaults or checks, and no field is derived from another.
 */
package com.dorvario.busport.qa.qaautomation.beans;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and every field starts
 * null.
 */
public class RunBean {

	private static final long serialVersionUID = -4247664481371498305L;
	
	private String osConfig; 
	/**
	 * testId, testName, testDescription, testConfigId and testInstance are copies held in the run;
	 * nothing here refreshes them when the test they name changes.
	 */
	private String testId;
	private String vcLockedBy;
	private String testName;
	private String bptStructure;
	private String cycle; 
	private String hasLinkage; 
	/**
	 * duration, executionDate and executionTime are text. Anything that needs arithmetic, such as
	 * adding a duration to a time, must parse them first, and a malformed value is only found at
	 * that point.
	 */
	private String duration; 
	private String executionDate; 
	private String path; 
	private String lastModified; 
	private String subtypeId; 
	private String attachment;
	/**
	 * cycleId, cycle, cycleName, testcyclId and testcyclName are separate fields. Setting one
	 * leaves the others untouched, so keeping them consistent is up to whoever fills the bean.
	 */
	private String cycleId; 
	private String vcVersionNumber; 
	private String draft; 
	private String host;
	private String testDescription; 
	/**
	 * id is a string, so comparing two runs by id needs equals rather than ==, and "007" and "7"
	 * count as different ids.
	 */
	private String id; 
	/**
	 * state and status are distinct fields, with no rule linking them here.
	 */
	private String state; 
	private String textSync; 
	private String assignRcyc; 
	private String testConfigId; 
	/**
	 * owner is free text; nothing here checks it against any list of users.
	 */
	private String owner; 
	private String pinnedBaseline; 
	private String comments; 
	private String itersSumStatus; 
	private String verStamp; 
	private String bptaChangeDetected; 
	private String testInstance; 
	private String cycleName; 
	/**
	 * osName, osBuild, osSp and osConfig are kept separately, and no combined OS description is
	 * built from them.
	 */
	private String osName; 
	/**
	 * itersParamsValues and itersSumStatus are each stored as a single string, whatever structure
	 * their text carries.
	 */
	private String itersParamsValues; 
	private String osBuild;
	private String environment;
	/**
	 * vcStatus, vcLockedBy and vcVersionNumber are plain strings, so vcVersionNumber compares as
	 * text rather than as a number.
	 */
	private String vcStatus; 
	private String osSp; 
	private String name; 
	private String executionTime; 
	private String testcyclName; 
	private String bptaChangeAwareness;
	private String testcyclId; 
	private String status;
	
	
	/**
	 * Returns the stored value, or null if the setter was never called.
	 */
	public String getOsConfig() {
		return osConfig;
	}
	/**
	 * Setters assign without checks, so an empty string and null are both accepted and kept as
	 * given.
	 */
	public void setOsConfig(String osConfig) {
		this.osConfig = osConfig;
	}
	public String getTestId() {
		return testId;
	}
	public void setTestId(String testId) {
		this.testId = testId;
	}
	public String getVcLockedBy() {
		return vcLockedBy;
	}
	public void setVcLockedBy(String vcLockedBy) {
		this.vcLockedBy = vcLockedBy;
	}
	public String getTestName() {
		return testName;
	}
	public void setTestName(String testName) {
		this.testName = testName;
	}
	public String getBptStructure() {
		return bptStructure;
	}
	public void setBptStructure(String bptStructure) {
		this.bptStructure = bptStructure;
	}
	public String getCycle() {
		return cycle;
	}
	public void setCycle(String cycle) {
		this.cycle = cycle;
	}
	public String getHasLinkage() {
		return hasLinkage;
	}
	public void setHasLinkage(String hasLinkage) {
		this.hasLinkage = hasLinkage;
	}
	public String getDuration() {
		return duration;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public String getExecutionDate() {
		return executionDate;
	}
	public void setExecutionDate(String executionDate) {
		this.executionDate = executionDate;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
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
	public String getCycleId() {
		return cycleId;
	}
	public void setCycleId(String cycleId) {
		this.cycleId = cycleId;
	}
	public String getVcVersionNumber() {
		return vcVersionNumber;
	}
	public void setVcVersionNumber(String vcVersionNumber) {
		this.vcVersionNumber = vcVersionNumber;
	}
	public String getDraft() {
		return draft;
	}
	public void setDraft(String draft) {
		this.draft = draft;
	}
	public String getHost() {
		return host;
	}
	public void setHost(String host) {
		this.host = host;
	}
	public String getTestDescription() {
		return testDescription;
	}
	public void setTestDescription(String testDescription) {
		this.testDescription = testDescription;
	}
	public String getId() {
		return id;
	}
	/**
	 * Replaces the id only; no other field, such as testId, is changed.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getTextSync() {
		return textSync;
	}
	public void setTextSync(String textSync) {
		this.textSync = textSync;
	}
	public String getAssignRcyc() {
		return assignRcyc;
	}
	public void setAssignRcyc(String assignRcyc) {
		this.assignRcyc = assignRcyc;
	}
	public String getTestConfigId() {
		return testConfigId;
	}
	public void setTestConfigId(String testConfigId) {
		this.testConfigId = testConfigId;
	}
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	public String getPinnedBaseline() {
		return pinnedBaseline;
	}
	public void setPinnedBaseline(String pinnedBaseline) {
		this.pinnedBaseline = pinnedBaseline;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public String getItersSumStatus() {
		return itersSumStatus;
	}
	public void setItersSumStatus(String itersSumStatus) {
		this.itersSumStatus = itersSumStatus;
	}
	public String getVerStamp() {
		return verStamp;
	}
	public void setVerStamp(String verStamp) {
		this.verStamp = verStamp;
	}
	public String getBptaChangeDetected() {
		return bptaChangeDetected;
	}
	public void setBptaChangeDetected(String bptaChangeDetected) {
		this.bptaChangeDetected = bptaChangeDetected;
	}
	public String getTestInstance() {
		return testInstance;
	}
	public void setTestInstance(String testInstance) {
		this.testInstance = testInstance;
	}
	public String getCycleName() {
		return cycleName;
	}
	public void setCycleName(String cycleName) {
		this.cycleName = cycleName;
	}
	public String getOsName() {
		return osName;
	}
	public void setOsName(String osName) {
		this.osName = osName;
	}
	public String getItersParamsValues() {
		return itersParamsValues;
	}
	public void setItersParamsValues(String itersParamsValues) {
		this.itersParamsValues = itersParamsValues;
	}
	public String getOsBuild() {
		return osBuild;
	}
	public void setOsBuild(String osBuild) {
		this.osBuild = osBuild;
	}
	public String getEnvironment() {
		return environment;
	}
	public void setEnvironment(String environment) {
		this.environment = environment;
	}
	public String getVcStatus() {
		return vcStatus;
	}
	public void setVcStatus(String vcStatus) {
		this.vcStatus = vcStatus;
	}
	public String getOsSp() {
		return osSp;
	}
	public void setOsSp(String osSp) {
		this.osSp = osSp;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getExecutionTime() {
		return executionTime;
	}
	public void setExecutionTime(String executionTime) {
		this.executionTime = executionTime;
	}
	public String getTestcyclName() {
		return testcyclName;
	}
	public void setTestcyclName(String testcyclName) {
		this.testcyclName = testcyclName;
	}
	public String getBptaChangeAwareness() {
		return bptaChangeAwareness;
	}
	public void setBptaChangeAwareness(String bptaChangeAwareness) {
		this.bptaChangeAwareness = bptaChangeAwareness;
	}
	public String getTestcyclId() {
		return testcyclId;
	}
	public void setTestcyclId(String testcyclId) {
		this.testcyclId = testcyclId;
	}
	public String getStatus() {
		return status;
	}
	/**
	 * status holds whatever text the caller sets; nothing restricts it to a fixed set of values.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

}
