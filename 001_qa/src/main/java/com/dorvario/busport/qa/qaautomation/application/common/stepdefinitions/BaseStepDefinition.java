/*
 * Base for step definitions. When built with a run context, it fills in that context's unset
 * platform flags from the shared global context. It picks web or app, copies the matching
 * sub-flags and sets the OS if it is missing. It also holds a balance value for steps and maps the
 * platform to the attribute name that holds element info.
 */
package com.dorvario.busport.qa.qaautomation.application.common.stepdefinitions;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import org.apache.log4j.Logger;

public abstract class BaseStepDefinition {
	protected static Logger logger	= Logger.getLogger(BaseStepDefinition.class);//NOSONAR
	
	protected double currentBalance;
	
	public BaseStepDefinition(AbstractRunContext runContext)
	{
		// GestionApplication.gestionApplication must be assigned before this constructor runs, or
		// this line throws NullPointerException.
		AbstractRunContext globalRunContext = GestionApplication.gestionApplication.getRunContext();
		// The web branch needs isWeb unset and the global context saying web. Otherwise the
		// context is treated as app, but only if isApp is still unset and isWeb is not already true.
		if (runContext.isWeb() == null && runContext.isWeb(globalRunContext))
		{
			runContext.setIsWeb(true);	
			runContext.setIsResponsiveMode(runContext.isResponsive(globalRunContext));
			runContext.setIsApp(false);
			runContext.setIsAndroid(false);
			runContext.setIsIOS(false);
		} else 
			if (runContext.isApp() == null && !Boolean.TRUE.equals(runContext.isWeb()))
		{
			runContext.setIsApp(true);
			runContext.setIsAndroid(runContext.isAndroid(globalRunContext));
			runContext.setIsIOS(runContext.isIOS(globalRunContext));
			runContext.setIsWeb(false);	
			runContext.setIsResponsiveMode(false);
		} 
		// Runs after either branch and only when no OS is set yet, so an OS chosen earlier is
		// kept.
		if (runContext.getRunTypeOS() == null)
		{
			runContext.setRunTypeOS(runContext.getPlatformOs(globalRunContext));
		}
	
	}
	
	public BaseStepDefinition(){
		
	}
	
	public double getCurrentBalance() {
		return currentBalance;
	}
	public void setCurrentBalance(double currentBalance) {
		this.currentBalance = currentBalance;
	}
	
	public String getAttributeInfoSport(AbstractRunContext runContext){
		String attribute;
		// Android exposes the info in content-desc and iOS in name. Any other platform gets the
		// empty string.
		if (runContext.isAndroid()) {
			attribute = "content-desc";
		} else if (runContext.isIOS()){

			attribute = "name";
		}else{
			attribute = "";
		}
		return attribute;
	}

}
