/*
 * Forwards run setup and cleanup to one SystemService instance. checkInstall returns whatever
 * context the service hands back, so callers should continue with that returned object. Each clean
 * method joins the root path with one folder name from the folder settings (work, sender, report
 * or log) and asks the service to clean that path. createRunFolders passes the context and udid
 * straight through.
 */
package com.dorvario.busport.qa.qaautomation.application.common.tests;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.service.system.SystemService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import org.apache.log4j.Logger;

public class RunTestSettings {
	
	private static Logger logger = Logger.getLogger(RunTestSettings.class);
	
	private SystemService sc = new SystemService();

	public AbstractRunContext checkInstall(AbstractRunContext runContext) throws Exception {
		
		// The service may return a different context object than the one passed in, so the caller
		// must keep the return value.
		runContext = sc.checkInstall(runContext);
		return runContext;			
	}
	
	/**
	 * If any link in the context, settings or folder-settings chain is null, a
	 * NullPointerException is thrown before the service is called. The same holds for the three
	 * methods below.
	 */
	public void cleanWorks(AbstractRunContext runContext) throws Exception {
		sc.cleanFolder(
				StringUtils.buildString(
								new String[]{runContext.getRootPath(),
											 runContext.getContext().getContextSettings().getFolderSettings().getWork() 
								}));
	}
	
	public void cleanSender(AbstractRunContext runContext) throws Exception {
		sc.cleanFolder(
				StringUtils.buildString(
								new String[]{runContext.getRootPath(),
											 runContext.getContext().getContextSettings().getFolderSettings().getSender() 
								}));
	}
	
	public void cleanReports(AbstractRunContext runContext) throws Exception {
		sc.cleanFolder(
				StringUtils.buildString(
								new String[]{runContext.getRootPath(),
											 runContext.getContext().getContextSettings().getFolderSettings().getReport() 
								}));
	}
	
	public void cleanLogs(AbstractRunContext runContext) throws Exception {
		sc.cleanFolder(
				StringUtils.buildString(
								new String[]{runContext.getRootPath(),
											 runContext.getContext().getContextSettings().getFolderSettings().getLog() 
								}));
	}
	
	/**
	 * The udid is passed as given, with no check here.
	 */
	public void createRunFolders(AbstractRunContext runContext, String udid) throws Exception {
		logger.info("creation des répertoires de travail");
		sc.createRunFolders(runContext, udid);
	}
}
