/*
 * Supplies Cucumber options for a run, on top of the shared state from AbstractContext.
 */
package com.dorvario.busport.qa.qaautomation.core.run.context;

import com.dorvario.busport.qa.qaautomation.core.bean.context.CucumberOptions;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.UnimplementedMethodException;

public class CucumberContext extends AbstractContext {

	private static final long serialVersionUID = 7281447644985833877L;

	/**
	 * Starts as an empty CucumberOptions, so getCucumberOptions returns an object even if
	 * setOptions is never called.
	 */
	CucumberOptions options = new CucumberOptions();

	public CucumberOptions getOptions() {
		return options;
	}

	public void setOptions(final CucumberOptions options) {
		this.options = options;
	}

	@Override
	public CucumberOptions getCucumberOptions() throws UnimplementedMethodException {
		// Returns the held object itself rather than a copy, and never throws despite the declared
		// exception.
		return getOptions();
	}

}
