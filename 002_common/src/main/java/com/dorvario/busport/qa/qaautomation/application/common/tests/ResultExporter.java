/*
 * Assembles BulkAlmRunImport objects and writes them out as JSON files in the report folder. A
 * caller starts an import with initBulkRunImport and attaches a device or browser, a udid and
 * converted test results to it. It may append failure entries with addException and finally writes
 * the import with writeResult. addElement keeps imports in the instance's bulkRunImports list,
 * which no method here reads back except its getter.
 */
package com.dorvario.busport.qa.qaautomation.application.common.tests;

import com.google.gson.Gson;
import com.dorvario.busport.qa.qaautomation.beans.BulkAlmRunImport;
import com.dorvario.busport.qa.qaautomation.beans.ImportRun;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.Browser;
import com.dorvario.busport.qa.qaautomation.core.bean.context.TestRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.device.Device;
import com.dorvario.busport.qa.qaautomation.core.run.context.AlmBulkContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileWriterUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.log4j.Logger;

public class ResultExporter {

	protected static Logger logger = Logger.getLogger(RunTestManager.class);

	public List<BulkAlmRunImport> getBulkRunImports() {
		return bulkRunImports;
	}

	public void setBulkRunImports(List<BulkAlmRunImport> bulkRunImports) {
		this.bulkRunImports = bulkRunImports;
	}

	private List<BulkAlmRunImport> bulkRunImports = new ArrayList<BulkAlmRunImport>();



	/**
	 * Any exception while reading the nested settings is logged and swallowed, so the import comes
	 * back with whatever was set before the failure. The campaign name is set first, so a failure
	 * while building the context still keeps it.
	 */
	public BulkAlmRunImport initBulkRunImport(AbstractRunContext runContext) throws Exception {
		BulkAlmRunImport bulkAlmRunImport = new BulkAlmRunImport();
		try {
			bulkAlmRunImport.setCampainName(runContext.getContext().getRunSettings().getRun().getAlm().getCampagne());
			AlmBulkContext context = new AlmBulkContext();
			context.setRunSettings(runContext.getContext().getRunSettings());
			// Accounts are copied only when present; otherwise the new context's accounts are left
			// as they are.
			if (runContext.getContext().getAccounts() != null) {
				context.setAccounts(runContext.getContext().getAccounts());
			}
			bulkAlmRunImport.setContext(context);
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			logger.error("Exception occurend during bulkAlmRunImport name retrieve, we keep default name");
		}
		return bulkAlmRunImport;
	}

	public void addElement(BulkAlmRunImport bulkAlmRunImport) throws Exception {
		bulkRunImports.add(bulkAlmRunImport);
	}

	/**
	 * A null device is logged and ignored, so any device already on the import stays in place.
	 */
	public void addInfotBulkRunImport(BulkAlmRunImport bulkAlmRunImport, Device device) {
		if (device != null) {
			bulkAlmRunImport.setDevice(device);
		} else {
			logger.error("no device defined");
		}
	}

	/**
	 * Same null handling as the Device overload.
	 */
	public void addInfotBulkRunImport(BulkAlmRunImport bulkAlmRunImport, Browser browser) {
		if (browser != null) {
			bulkAlmRunImport.setBrowser(browser);
		} else {
			logger.error("no browser defined");
		}
	}

	/**
	 * Unlike the overloads above, there is no null check, so a null udid is passed straight to
	 * setUdid.
	 */
	public void addUdidBulkRunImport(BulkAlmRunImport bulkAlmRunImport, String udid) {
		bulkAlmRunImport.setUdid(udid);
	}

	/**
	 * A null or empty list leaves the import's runs unchanged. Otherwise the converted list
	 * replaces the existing runs rather than being added to them. Conversion errors are logged and
	 * rethrown.
	 */
	public void addTestResults(BulkAlmRunImport bulkAlmRunImport, List<TestRunContext> testsRuns) throws Exception {
		List<ImportRun> runs;
		try {
			if ((testsRuns != null) && (!testsRuns.isEmpty())) {

				runs = buildImportRunListFromTestRunContextList(testsRuns);
				bulkAlmRunImport.setRuns(runs);
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		}
	}

	private List<ImportRun> buildImportRunListFromTestRunContextList(List<TestRunContext> testsRuns) throws Exception {
		ImportRun run = new ImportRun();
		List<ImportRun> runs = null;
		try {
			runs = run.buildImportRunListFromTestRunContextList(testsRuns);
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		}

		return runs;
	}

	/**
	 * If the test context is missing, or converting it throws, the message goes onto the blank
	 * ImportRun created first. The entry is appended: an import holding 2 runs ends with 3, and
	 * the last one carries only this single exception.
	 */
	public void addException(BulkAlmRunImport bulkAlmRunImport, AbstractRunContext runContext, String exception) {
		ImportRun importRun = new ImportRun();
		TestRunContext testRunContext = runContext.getTestRunContext();
		if (testRunContext != null) {
			try {
				importRun = importRun.buildImportRunfromTestRunContext(testRunContext);
			} catch (Exception e) {
				logger.error("pb pdt construction du bean");
			}
		} else {
			logger.error("le souci est apparu avant le lancement du moindre test !");
		}

		List<String> exceptions = new ArrayList<String>();
		exceptions.add(exception);
		importRun.setExceptions(exceptions);
		List<ImportRun> importRuns = bulkAlmRunImport.getRuns();
		// Creates the list when the import has none yet. setRuns below stores it in that case.
		if (importRuns == null) {
			importRuns = new ArrayList<ImportRun>();
		}
		importRuns.add(importRun);
		bulkAlmRunImport.setRuns(importRuns);
	}

	/**
	 * The file name is built from the report path, "/", the udid logger value and ".toAlm"; for
	 * example "reports" and "abc" give "reports/abc.toAlm". Write failures are only logged, but
	 * Gson serialization runs outside the try, so its exceptions reach the caller.
	 */
	public void writeResult(AbstractRunContext runContext, BulkAlmRunImport bulkAlmRunImport) {
		String fileName = StringUtils.concat(new String[] { runContext.getReportPath(), "/", runContext.getUdidLogger(), ".toAlm"});
		Gson gson = new Gson();
		String content = gson.toJson(bulkAlmRunImport);
		logger.debug(content);
		try {
			FileWriterUtils.writeFile(fileName, content);
		} catch (Exception e) {
			logger.error(ExceptionUtils.getStackTrace(e));
		}
	}

}
