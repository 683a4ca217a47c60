/*
 * Records a test set folder as twelve String properties filled through setters, with no checks or
 * conversion. Only the id can be read back, through getId, so the other values, such as the
 * hierarchical path or the child count, are held but not exposed by this class.
 */
package com.dorvario.busport.qa.qaautomation.beans;

/**
 * Dossier de campagnes ALM (test-set-folder), rempli par TestSetFolderWrapper.
 */
public class TestSetFolderBean {

	private String lastModified;
	private String verStamp;
	private String attachment;
	private String workflow;
	private String hierarchicalPath;
	private String name;
	private String description;
	/**
	 * The child count stays text, so counting or comparing it needs parsing first.
	 */
	private String noOfSons;
	private String id;
	private String parentId;
	private String orderId;
	private String assignRcyc;

	public void setLastModified(String lastModified) {
		this.lastModified = lastModified;
	}

	public void setVerStamp(String verStamp) {
		this.verStamp = verStamp;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public void setWorkflow(String workflow) {
		this.workflow = workflow;
	}

	public void setHierarchicalPath(String hierarchicalPath) {
		this.hierarchicalPath = hierarchicalPath;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setNoOfSons(String noOfSons) {
		this.noOfSons = noOfSons;
	}

	/**
	 * Returns null until setId has run.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setAssignRcyc(String assignRcyc) {
		this.assignRcyc = assignRcyc;
	}
}
