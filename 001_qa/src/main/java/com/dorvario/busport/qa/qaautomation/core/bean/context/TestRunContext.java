/*
 * Collects the state of one test case run: the key, id, name and feature of the case, the output
 * run name, its status and failure reason, the log file, lists of screenshots and exceptions, and
 * a map of reports. Every field has a plain getter and setter with no copying, so the lists and
 * the map are shared with whoever set them, and a later change through either reference shows in
 * both. Nothing is initialized, so the collections stay null until set.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.common.constants.TestStatus;
import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import java.util.List;
import java.util.Map;

public class TestRunContext extends Bean {

	private static final long serialVersionUID = 1L;

	private String uniqueKey;

	private String testCaseId;

	private String testCaseName;

	private String testCaseFeature;

	private String outputRunName;

	/**
	 * Stays null until setTestStatus runs, so readers must handle a run with no outcome yet.
	 */
	private TestStatus testStatus;

	/**
	 * Set independently of testStatus; nothing ties a failure reason to a failed status.
	 */
	private String failedReason;

	private String logFile;

	private List<String> screenshots;

	private List<String> exceptions;

	private Map<String, String> reports;

	public String getUniqueKey() {
		return uniqueKey;
	}

	public void setUniqueKey(final String uniqueKey) {
		this.uniqueKey = uniqueKey;
	}

	public String getTestCaseId() {
		return testCaseId;
	}

	public void setTestCaseId(final String testCaseId) {
		this.testCaseId = testCaseId;
	}

	public String getTestCaseName() {
		return testCaseName;
	}

	public void setTestCaseName(final String testCaseName) {
		this.testCaseName = testCaseName;
	}

	public String getTestCaseFeature() {
		return testCaseFeature;
	}

	public void setTestCaseFeature(final String testCaseFeature) {
		this.testCaseFeature = testCaseFeature;
	}

	public String getOutputRunName() {
		return outputRunName;
	}

	public void setOutputRunName(final String outputRunName) {
		this.outputRunName = outputRunName;
	}

	public TestStatus getTestStatus() {
		return testStatus;
	}

	public void setTestStatus(final TestStatus testStatus) {
		this.testStatus = testStatus;
	}

	public String getFailedReason() {
		return failedReason;
	}

	public void setFailedReason(final String failedReason) {
		this.failedReason = failedReason;
	}

	public String getLogFile() {
		return logFile;
	}

	public void setLogFile(final String logFile) {
		this.logFile = logFile;
	}

	public List<String> getScreenshots() {
		return screenshots;
	}

	public void setScreenshots(final List<String> screenshots) {
		this.screenshots = screenshots;
	}

	public List<String> getExceptions() {
		return exceptions;
	}

	public void setExceptions(final List<String> exceptions) {
		this.exceptions = exceptions;
	}

	public Map<String, String> getReports() {
		return reports;
	}

	public void setReports(final Map<String, String> reports) {
		this.reports = reports;
	}

}
