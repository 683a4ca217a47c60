/*
 * Keeps the shared settings, accounts and mailing settings from AbstractContext, with no Cucumber
 * options behind it.
 */
package com.dorvario.busport.qa.qaautomation.core.run.context;

import com.dorvario.busport.qa.qaautomation.core.bean.context.CucumberOptions;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.UnimplementedMethodException;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

public class SqliteComparatorContext extends AbstractContext {

	private static final long serialVersionUID = 3763860833249260467L;

	@Override
	public CucumberOptions getCucumberOptions() throws UnimplementedMethodException {
		// Every call throws, so a caller reaching this context for options gets an exception
		// naming this class after the shared prefix.
		throw new UnimplementedMethodException(
				StringUtils.concat(UNIMPLIMENTED_METHOD, SqliteComparatorContext.class.getName()));
	}

}
