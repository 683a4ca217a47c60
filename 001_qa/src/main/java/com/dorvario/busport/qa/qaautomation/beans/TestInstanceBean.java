/*
 * Flat, mutable holder for one test-instance record: 34 String fields, each with a plain getter
 * and setter. Every value, including ids, counts, flags, dates and times, is kept as text, so
 * nothing is parsed, validated or converted here, and any field not yet set reads as null. No
 * equals or hashCode is declared, so two beans with the same values are still different objects
 * for sets and map keys.
 */
package com.dorvario.busport.qa.qaautomation.beans;

/**
 * Instance de test ALM (test-instance), remplie par TestInstanceWrapper.
 */
public class TestInstanceBean {

	/**
	 * Stored as text like the other ids, so matching a number needs parsing first, and "07" and
	 * "7" are unequal strings.
	 */
	private String testId;
	private String osConfig;
	private String dataObj;
	/**
	 * Flag held as a String, not a boolean: callers must compare its text, and null is not the
	 * same as false.
	 */
	private String isDynamic;
	/**
	 * Time and date are separate raw strings; combining or ordering them needs parsing outside
	 * this class.
	 */
	private String execTime;
	private String cycle;
	private String hasLinkage;
	private String execEventHandle;
	private String execDate;
	private String lastModified;
	private String subtypeId;
	private String cycleId;
	private String attachment;
	/**
	 * Separate from testId, testConfigId and testInstance; each is its own field and none is
	 * derived from another.
	 */
	private String id;
	private String planSchedulingDate;
	private String assignRcyc;
	private String testConfigId;
	private String owner;
	private String pinnedBaseline;
	private String verStamp;
	private String testInstance;
	private String hostName;
	/**
	 * Kept as text, so sorting beans by it is lexicographic: "10" comes before "9" unless the
	 * value is parsed to a number first.
	 */
	private String orderId;
	private String eparams;
	/**
	 * Count stored as a String; any arithmetic on it needs parsing first.
	 */
	private String iterations;
	private String environment;
	private String actualTester;
	private String name;
	private String bptaChangeAwareness;
	/**
	 * Three numbered template slots, each set and read on its own with no link between them.
	 */
	private String userTemplate01;
	private String userTemplate02;
	private String userTemplate03;
	/**
	 * Stored apart from planSchedulingDate; neither string is checked against the other.
	 */
	private String planSchedulingTime;
	/**
	 * Free text like the rest; this class enforces no fixed set of status values.
	 */
	private String status;

	public String getTestId() {
		return testId;
	}

	/**
	 * Like every setter here, stores the argument as given, with no trimming, validation or null
	 * check, so the getter returns exactly what was passed.
	 */
	public void setTestId(String testId) {
		this.testId = testId;
	}

	public String getOsConfig() {
		return osConfig;
	}

	public void setOsConfig(String osConfig) {
		this.osConfig = osConfig;
	}

	public String getDataObj() {
		return dataObj;
	}

	public void setDataObj(String dataObj) {
		this.dataObj = dataObj;
	}

	public String getIsDynamic() {
		return isDynamic;
	}

	public void setIsDynamic(String isDynamic) {
		this.isDynamic = isDynamic;
	}

	public String getExecTime() {
		return execTime;
	}

	public void setExecTime(String execTime) {
		this.execTime = execTime;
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

	public String getExecEventHandle() {
		return execEventHandle;
	}

	public void setExecEventHandle(String execEventHandle) {
		this.execEventHandle = execEventHandle;
	}

	public String getExecDate() {
		return execDate;
	}

	public void setExecDate(String execDate) {
		this.execDate = execDate;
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

	public String getCycleId() {
		return cycleId;
	}

	public void setCycleId(String cycleId) {
		this.cycleId = cycleId;
	}

	public String getAttachment() {
		return attachment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPlanSchedulingDate() {
		return planSchedulingDate;
	}

	public void setPlanSchedulingDate(String planSchedulingDate) {
		this.planSchedulingDate = planSchedulingDate;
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

	public String getVerStamp() {
		return verStamp;
	}

	public void setVerStamp(String verStamp) {
		this.verStamp = verStamp;
	}

	public String getTestInstance() {
		return testInstance;
	}

	public void setTestInstance(String testInstance) {
		this.testInstance = testInstance;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getEparams() {
		return eparams;
	}

	public void setEparams(String eparams) {
		this.eparams = eparams;
	}

	public String getIterations() {
		return iterations;
	}

	public void setIterations(String iterations) {
		this.iterations = iterations;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}

	public String getActualTester() {
		return actualTester;
	}

	public void setActualTester(String actualTester) {
		this.actualTester = actualTester;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBptaChangeAwareness() {
		return bptaChangeAwareness;
	}

	public void setBptaChangeAwareness(String bptaChangeAwareness) {
		this.bptaChangeAwareness = bptaChangeAwareness;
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

	public String getPlanSchedulingTime() {
		return planSchedulingTime;
	}

	public void setPlanSchedulingTime(String planSchedulingTime) {
		this.planSchedulingTime = planSchedulingTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
