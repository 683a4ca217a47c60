/*
 * Keeps the shared state from AbstractContext and has no Cucumber options to supply.
 */
package com.dorvario.busport.qa.qaautomation.core.run.context;

import com.dorvario.busport.qa.qaautomation.core.bean.context.CucumberOptions;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.UnimplementedMethodException;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

public class RestContext extends AbstractContext {

	private static final long serialVersionUID = 5954166016875726784L;

	@Override
	public CucumberOptions getCucumberOptions() throws UnimplementedMethodException {
		// Always throws UnimplementedMethodException, whose message is the shared prefix followed
		// by this class's name.
		throw new UnimplementedMethodException(StringUtils.concat(UNIMPLIMENTED_METHOD, RestContext.class.getName()));
	}

}
