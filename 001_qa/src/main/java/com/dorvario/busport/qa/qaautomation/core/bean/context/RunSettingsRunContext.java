package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

/**
 * Describes where and what a run targets. Every field is plain text with no validation, and all
 * start null.
 */
public class RunSettingsRunContext extends Bean {

	private static final long serialVersionUID = -6076360703395849961L;

	private String environnement;

	private String contexte;

	private String jarName;

	/**
	 * env and environnement are separate fields, so setting one leaves the other unchanged.
	 */
	private String env;

	/**
	 * Stored as given; the URL is not parsed or checked here.
	 */
	private String serverUrl;

	private String product;
	
	private String testContexte;

	/**
	 * @return the environnement
	 */
	public String getEnvironnement() {
		return environnement;
	}

	/**
	 * @param environnement
	 *            the environnement to set
	 */
	public void setEnvironnement(String environnement) {
		this.environnement = environnement;
	}

	/**
	 * @return the contexte
	 */
	public String getContexte() {
		return contexte;
	}

	/**
	 * @param contexte
	 *            the contexte to set
	 */
	public void setContexte(String contexte) {
		this.contexte = contexte;
	}

	/**
	 * @return the jarName
	 */
	public String getJarName() {
		return jarName;
	}

	/**
	 * @param jarName
	 *            the jarName to set
	 */
	public void setJarName(String jarName) {
		this.jarName = jarName;
	}

	/**
	 * @return the env
	 */
	public String getEnv() {
		return env;
	}

	/**
	 * @param env the env to set
	 */
	public void setEnv(String env) {
		this.env = env;
	}

	/**
	 * @return the serverUrl
	 */
	public String getServerUrl() {
		return serverUrl;
	}

	/**
	 * @param serverUrl
	 *            the serverUrl to set
	 */
	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	/**
	 * @return the product
	 */
	public String getProduct() {
		return product;
	}

	/**
	 * @param product
	 *            the product to set
	 */
	public void setProduct(String product) {
		this.product = product;
	}

	/**
	 * @return the testContexte
	 */
	public String getTestContexte() {
		return testContexte;
	}

	/**
	 * @param testContexte
	 *            the testContexte to set
	 */
	public void setTestContexte(String testContexte) {
		this.testContexte = testContexte;
	}

	
}
