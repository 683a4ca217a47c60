/*
 * Sets out what a run context exposes: context, run and mailing settings, the accounts to use, and
 * Cucumber options. It extends Serializable, so a context can be serialized only if every object
 * it holds is serializable too.
 */
package com.dorvario.busport.qa.qaautomation.core.run.context;

import com.dorvario.busport.qa.qaautomation.core.bean.account.Account;
import com.dorvario.busport.qa.qaautomation.core.bean.context.ContextSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.context.CucumberOptions;
import com.dorvario.busport.qa.qaautomation.core.bean.context.MailingSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.context.RunSettings;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.UnimplementedMethodException;

import java.io.Serializable;
import java.util.List;

public interface IContext extends Serializable {

	public ContextSettings getContextSettings();

	public RunSettings getRunSettings();

	public List<Account> getAccounts();

	public MailingSettings getMailingSettings();

	/**
	 * An implementation may throw UnimplementedMethodException instead of returning options, so
	 * callers must be ready for that case.
	 */
	public CucumberOptions getCucumberOptions() throws UnimplementedMethodException;

}
