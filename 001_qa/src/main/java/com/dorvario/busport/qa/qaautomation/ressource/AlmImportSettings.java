package com.dorvario.busport.qa.qaautomation.ressource;

import com.dorvario.busport.qa.qaautomation.ressource.bean.AlmImportRunContext;
import com.dorvario.busport.qa.qaautomation.service.system.SystemService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import org.apache.log4j.Logger;

/**
 * Settings class for ALM import.
 */
public class AlmImportSettings {
	/**
	 * Logger
	 */
	private static Logger logger = Logger.getLogger(AlmImportSettings.class);

	/**
	 * System service
	 */
	private SystemService systemService = new SystemService();

	/**
	 * Method to check Application Place
	 * 
	 * @param runContext
	 * @return run context
	 * @throws Exception
	 */
	public AlmImportRunContext checkInstall(AlmImportRunContext runContext) throws Exception {
		// The service's result replaces the parameter, so callers must use the returned context.
		// The cast fails with a ClassCastException if the service returns another context type.
		runContext = (AlmImportRunContext) systemService.checkInstall(runContext);
		return runContext;
	}

	/**
	 * Clean Work
	 * 
	 * @param runContext
	 * @throws Exception
	 */
	public void cleanWorks(AlmImportRunContext runContext) throws Exception {
		// The folder path is the run context root path followed by the configured work folder. A
		// null context or null folder settings throws before anything is cleaned.
		systemService.cleanFolder(StringUtils.buildString(new String[] { runContext.getRootPath(),
				runContext.getContext().getContextSettings().getFolderSettings().getWork() }));
	}
	/**
	 * Clean Sender
	 * 
	 * @param runContext
	 * @throws Exception
	 */
	public void cleanSender(AlmImportRunContext runContext) throws Exception {
		// Same as the work folder, but reads the sender folder setting.
		systemService.cleanFolder(StringUtils.buildString(new String[] { runContext.getRootPath(),
				runContext.getContext().getContextSettings().getFolderSettings().getSender() }));
	}
	/**
	 * Clean Report
	 * 
	 * @param runContext
	 * @throws Exception
	 */
	public void cleanReports(AlmImportRunContext runContext) throws Exception {
		// Same again, for the report folder setting.
		systemService.cleanFolder(StringUtils.buildString(
				new String[] { runContext.getRootPath(), runContext.getContext().getContextSettings().getFolderSettings().getReport() }));
	}

	/**
	 * Clean Logs
	 * 
	 * @param runContext
	 * @throws Exception
	 */
	public void cleanLogs(AlmImportRunContext runContext) throws Exception {
		systemService.cleanFolder(
				StringUtils.buildString(new String[] { runContext.getRootPath(), runContext.getContext().getContextSettings().getFolderSettings().getLog() }));
	}
}
