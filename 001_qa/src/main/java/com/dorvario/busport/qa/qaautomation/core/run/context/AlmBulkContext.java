/*
 * Keeps the shared state from AbstractContext but supplies no Cucumber options, so callers must
 * not expect options from this context.
 */
package com.dorvario.busport.qa.qaautomation.core.run.context;

import com.dorvario.busport.qa.qaautomation.core.bean.context.CucumberOptions;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.UnimplementedMethodException;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

public class AlmBulkContext extends AbstractContext {

	private static final long serialVersionUID = -2991958939046833566L;

	@Override
	public CucumberOptions getCucumberOptions() throws UnimplementedMethodException {
		// Every call throws, and the message ends with this class's name so the refusing context
		// can be identified.
		throw new UnimplementedMethodException(StringUtils.concat(UNIMPLIMENTED_METHOD, AlmBulkContext.class.getName()));
	}

}
