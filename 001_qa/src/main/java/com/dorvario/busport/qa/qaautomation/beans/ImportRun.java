/*
 * Converts test run contexts into flat ImportRun records. buildImportRunListFromTestRunContextList
 * passes each context to buildImportRunfromTestRunContext, which copies the context's values into
 * a fresh ImportRun. deflateReportsMapinList turns the report map into strings along the way. The
 * builder methods read nothing from the instance they are called on, so any ImportRun, even an
 * empty one, can serve as the converter.
 */
package com.dorvario.busport.qa.qaautomation.beans;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.TestRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImportRun extends Bean {

	private static final long serialVersionUID = -3338705208985176228L;

	// Instance Variables
	private String uniqueKey;
	private String logFile;
	private String testCaseName;
	private String testCaseFeature;
	private String testStatus;
	private List<String> exceptions;
	private List<String> screenshots;
	private List<String> reports;
	private String outputRunName;

	public String getUniqueKey() {
		return uniqueKey;
	}

	public void setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
	}

	public String getLogFile() {
		return logFile;
	}

	public void setLogFile(String logFile) {
		this.logFile = logFile;
	}

	public String getTestCaseName() {
		return testCaseName;
	}

	public void setTestCaseName(String testCaseName) {
		this.testCaseName = testCaseName;
	}

	public String getTestStatus() {
		return testStatus;
	}

	public void setTestStatus(String testStatus) {
		this.testStatus = testStatus;
	}

	public List<String> getExceptions() {
		return exceptions;
	}

	public void setExceptions(List<String> exceptions) {
		this.exceptions = exceptions;
	}

	public List<String> getScreenshots() {
		return screenshots;
	}

	public void setScreenshots(List<String> screenshots) {
		this.screenshots = screenshots;
	}

	public String getTestCaseFeature() {
		return testCaseFeature;
	}

	public void setTestCaseFeature(String testCaseFeature) {
		this.testCaseFeature = testCaseFeature;
	}

	public List<String> getReports() {
		return reports;
	}

	public void setReports(List<String> reports) {
		this.reports = reports;
	}

	public String getOutputRunName() {
		return outputRunName;
	}

	public void setOutputRunName(String outputRunName) {
		this.outputRunName = outputRunName;
	}

	/**
	 * Returns a new object rather than filling this one; a null context yields an ImportRun whose
	 * own fields are all null.
	 */
	public ImportRun buildImportRunfromTestRunContext(TestRunContext testRunContext) throws Exception {

		ImportRun importRun = new ImportRun();
		if (testRunContext != null) {
			importRun.setExceptions(testRunContext.getExceptions());
			importRun.setLogFile(testRunContext.getLogFile());
			importRun.setOutputRunName(testRunContext.getOutputRunName());
			importRun.setReports(deflateReportsMapinList(testRunContext.getReports()));
			importRun.setScreenshots(testRunContext.getScreenshots());
			importRun.setTestCaseFeature(testRunContext.getTestCaseFeature());
			importRun.setTestCaseName(testRunContext.getTestCaseName());
			// The status object is unwrapped to its value string, so the context must have a
			// status set; a null status throws NullPointerException here.
			importRun.setTestStatus(testRunContext.getTestStatus().getTestStatusValue());
			importRun.setUniqueKey(testRunContext.getUniqueKey());
		}

		return importRun;
	}

	/**
	 * Builds one string per map entry from the key, a pipe and the value, in the order the map's
	 * key set iterates. A null or empty map gives an empty list, never null.
	 */
	private List<String> deflateReportsMapinList(Map<String, String> reportMap) throws Exception {

		List<String> reports = new ArrayList<String>();
		if (reportMap != null && !reportMap.isEmpty()) {
			Set<String> keys = reportMap.keySet();
			for (String key : keys) {
				reports.add(StringUtils.concat(key, "|", reportMap.get(key)));
			}
		}
		return reports;
	}

	/**
	 * Keeps size and order: three contexts give three ImportRuns in the same order. A null element
	 * becomes an empty ImportRun, and a null list throws NullPointerException at the loop.
	 */
	public List<ImportRun> buildImportRunListFromTestRunContextList(List<TestRunContext> testsRuns) throws Exception {
		List<ImportRun> runs = new ArrayList<ImportRun>();

		for (TestRunContext testRunContext : testsRuns) {
			runs.add(buildImportRunfromTestRunContext(testRunContext));
		}
		return runs;
	}

}
