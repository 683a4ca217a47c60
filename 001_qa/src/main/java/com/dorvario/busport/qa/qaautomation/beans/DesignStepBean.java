/*
 * Carries the attributes of one design step as plain strings, each with a getter and setter and no
 * other logic. Values such as stepOrder, hasParams or id are kept as text, so any parsing to
 * numbers or flags is left to the caller.
 */
package com.dorvario.busport.qa.qaautomation.beans;

public class DesignStepBean {

	/**
	 * Within the class, only the static getSerialversionuid at the end reads this constant.
	 */
	private static final long serialVersionUID = -4247664481371478395L;

	/**
	 * stepOrder is text, so sorting steps by it compares characters: "10" sorts before "9" unless
	 * the caller converts it to a number first.
	 */
	private String stepOrder;
	private String vts;
	private String verStamp;
	private String attachment;
	private String hasParams;
	private String expected;
	private String vcUserName;
	private String name;
	private String description;
	private String id;
	private String linkTest;
	private String parentId;
	
	public String getStepOrder() {
		return stepOrder;
	}
	public void setStepOrder(String stepOrder) {
		this.stepOrder = stepOrder;
	}
	public String getVts() {
		return vts;
	}
	public void setVts(String vts) {
		this.vts = vts;
	}
	public String getVerStamp() {
		return verStamp;
	}
	public void setVerStamp(String verStamp) {
		this.verStamp = verStamp;
	}
	public String getAttachment() {
		return attachment;
	}
	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}
	public String getHasParams() {
		return hasParams;
	}
	public void setHasParams(String hasParams) {
		this.hasParams = hasParams;
	}
	public String getExpected() {
		return expected;
	}
	public void setExpected(String expected) {
		this.expected = expected;
	}
	public String getVcUserName() {
		return vcUserName;
	}
	public void setVcUserName(String vcUserName) {
		this.vcUserName = vcUserName;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getLinkTest() {
		return linkTest;
	}
	public void setLinkTest(String linkTest) {
		this.linkTest = linkTest;
	}
	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	/**
	 * Static, so it returns the class constant without needing an instance and is not a property
	 * of any one step.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
