/*
 * Holds the state of one ALM import run as a mutable bean on top of AbstractRunContext: string
 * maps and lists, plus campagne, report, formattedDate and application values.
 * AlmImportSettings.checkInstall passes an instance through SystemService.checkInstall and casts
 * the result back to this type, so that call must return an AlmImportRunContext or the cast
 * throws. Each property is a plain field whose getter returns it and whose setter replaces it,
 * with no validation or copying.
 */
package com.dorvario.busport.qa.qaautomation.ressource.bean;

import com.dorvario.busport.qa.qaautomation.common.enums.ApplicationEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.util.List;
import java.util.Map;

/**
 * ALM import run context class.
 */
public class AlmImportRunContext extends AbstractRunContext {

	/**
	 * Serial UID.
	 */
	private static final long serialVersionUID = 1649786830434343L;

	/**
	 * Like every field here it starts as null, since no constructor or initializer fills it, so
	 * readers must handle null until setTestsOk has run.
	 */
	private Map<String, String> testsOk;

	private Map<String, String> testsResources;
	
	private List<String> emptyDescription;
	
	private List<String> campagneTests;

	/**
	 * OK tests names
	 */
	private List<String> oks;
	
	private List<String> missingInResources;
	
	private List<String> badKeys;
	
	private List<String> badNames;
	
	private String campagne;
	
	/**
	 * Returns the stored map itself, not a copy, so changes made through the result are seen by
	 * every holder of this context.
	 */
	public Map<String, String> getTestsOk() {
		return testsOk;
	}

	/**
	 * Keeps the caller's reference as given; passing null clears the value.
	 */
	public void setTestsOk(Map<String, String> testsOk) {
		this.testsOk = testsOk;
	}

	public Map<String, String> getTestsResources() {
		return testsResources;
	}

	public void setTestsResources(Map<String, String> testsResources) {
		this.testsResources = testsResources;
	}

	public List<String> getEmptyDescription() {
		return emptyDescription;
	}

	public void setEmptyDescription(List<String> emptyDescription) {
		this.emptyDescription = emptyDescription;
	}

	public List<String> getCampagneTests() {
		return campagneTests;
	}

	public void setCampagneTests(List<String> campagneTests) {
		this.campagneTests = campagneTests;
	}

	public List<String> getOks() {
		return oks;
	}

	public void setOks(List<String> oks) {
		this.oks = oks;
	}

	public List<String> getMissingInResources() {
		return missingInResources;
	}

	public void setMissingInResources(List<String> missingInResources) {
		this.missingInResources = missingInResources;
	}

	public List<String> getBadKeys() {
		return badKeys;
	}

	public void setBadKeys(List<String> badKeys) {
		this.badKeys = badKeys;
	}

	public List<String> getBadNames() {
		return badNames;
	}

	public void setBadNames(List<String> badNames) {
		this.badNames = badNames;
	}

	public String getCampagne() {
		return campagne;
	}

	public void setCampagne(String campagne) {
		this.campagne = campagne;
	}

	/**
	 * Overrides the parent accessor but reads the application field declared later in this class.
	 */
	@Override
	public ApplicationEnum getApplication() {
		return application;
	}

	@Override
	public void setApplication(ApplicationEnum application) {
		this.application = application;
	}

	public String getReport() {
		return report;
	}

	public void setReport(String report) {
		this.report = report;
	}

	public String getFormattedDate() {
		return formattedDate;
	}

	public void setFormattedDate(String formattedDate) {
		this.formattedDate = formattedDate;
	}

	public List<String> getWrongNames() {
		return wrongNames;
	}

	public void setWrongNames(List<String> wrongNames) {
		this.wrongNames = wrongNames;
	}

	public List<String> getAutomatised() {
		return automatised;
	}

	public void setAutomatised(List<String> automatised) {
		this.automatised = automatised;
	}

	public List<String> getAutomatisable() {
		return automatisable;
	}

	public void setAutomatisable(List<String> automatisable) {
		this.automatisable = automatisable;
	}

	public List<String> getManual() {
		return manual;
	}

	public void setManual(List<String> manual) {
		this.manual = manual;
	}

	public List<String> getOther() {
		return other;
	}

	public void setOther(List<String> other) {
		this.other = other;
	}

	public Map<String, Map<String, String>> getDescriptions() {
		return descriptions;
	}

	public void setDescriptions(Map<String, Map<String, String>> descriptions) {
		this.descriptions = descriptions;
	}

	/**
	 * Declared after the accessors that use them; in Java, where fields are declared does not
	 * change how the accessors behave.
	 */
	private List<String> wrongNames;
	
	private ApplicationEnum application;
	
	private String report;
	
	private String formattedDate;
	
	private List<String> automatised;
	
	private List<String> automatisable;
	
	private List<String> manual;
	
	private List<String> other;
	
	/**
	 * The outer key selects an inner String-to-String map, and both levels are held by reference
	 * exactly as passed to setDescriptions.
	 */
	private Map<String, Map<String, String>> descriptions;

	/**
	 * @param missingALM the missingALM to set
	 */
	public void setMissingALM(List<String> missingALM) {
		this.missingALM = missingALM;
	}

	/**
	 * @return the missingALM
	 */
	public List<String> getMissingALM() {
		return missingALM;
	}
	
	/**
	 * Read and written only through setMissingALM and getMissingALM, and null until set.
	 */
	private List<String> missingALM;
	

}
