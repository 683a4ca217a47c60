/*
 * Sets platform flags for step definitions by asking the given run context about the shared run
 * context in GestionApplication.gestionApplication, which must already be set when the
 * one-argument constructor runs. The web and app branches are exclusive: a web context sets isWeb
 * and the responsive flag, and any other context sets the Android and iOS flags.
 * getAttributeInfoSport reads those flags to pick a locator attribute name.
 */
package com.dorvario.busport.qa.qaautomation.application.common.stepdefinitions;

import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import org.apache.log4j.Logger;

public abstract class  BaseStepDefinition {
	
	protected static Logger logger = Logger.getLogger(BaseStepDefinition.class);
	
	protected boolean isWeb = false;
	protected boolean isApp = false;
	protected boolean isResponsiveMode = false;
	protected boolean isAndroid = false;
	protected TypeOS osType;
	protected boolean isIos = false;
	private double currentBalance;

	public BaseStepDefinition(AbstractRunContext runContext) {
		AbstractRunContext globalRunContext = GestionApplication.gestionApplication.getRunContext();
		if (runContext.isWeb(globalRunContext)) {
			isWeb = true;
			isResponsiveMode = runContext.isResponsive(globalRunContext);
		} else {
			isAndroid = runContext.isAndroid(globalRunContext);
			isIos = runContext.isIOS(globalRunContext);
			// When neither Android nor iOS holds, isApp stays false, so a context that is neither
			// web nor mobile leaves every flag false.
			isApp = isAndroid || isIos;
		}
		this.osType = runContext.getPlatformOs(globalRunContext);
	}

	/**
	 * Leaves every flag false and osType null.
	 */
	public BaseStepDefinition() {
		super();
	}

	public double getCurrentBalance() {
		return currentBalance;
	}

	public void setCurrentBalance(double currentBalance) {
		this.currentBalance = currentBalance;
	}
	
	public String getAttributeInfoSport() {
		String attribute;
		if (isAndroid) {
			attribute = "content-desc";
		} else if (isIos) { 
			attribute = "name";
		} else {
			attribute = "";
		}
		return attribute;
	}
}
