/*
 * Carries only the inherited settings, accounts and mailing settings, and supplies no Cucumber
 * options of its own.
 */
package com.dorvario.busport.qa.qaautomation.core.run.context;

import com.dorvario.busport.qa.qaautomation.core.bean.context.CucumberOptions;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.UnimplementedMethodException;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

public class CheckCatalogContext extends AbstractContext {

	private static final long serialVersionUID = -916281130742988450L;

	@Override
	public CucumberOptions getCucumberOptions() throws UnimplementedMethodException {
		// Throws on every call, so code that asks this context for options must be ready to handle
		// UnimplementedMethodException.
		throw new UnimplementedMethodException(
				StringUtils.concat(UNIMPLIMENTED_METHOD, CheckCatalogContext.class.getName()));
	}

}
