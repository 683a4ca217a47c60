/*
 * Runs a batch of Cucumber test cases one after another, each on a WebDriver opened on
 * BrowserStack or locally, and reports the results to ALM and to a JSON campaign file. The
 * list-taking runTest drives the loop. It creates the CucumberRunner kept in the runner field and
 * attaches a per-batch log appender. For each test it copies the feature file into the work path,
 * fills a fresh TestRunContext and calls the single-argument runTest, which opens the driver, sets
 * a 30-second wait and runs the runner. In an ALM campaign the status, log, screenshot and zip are
 * pushed after each test. A JSON entry is then appended to result-campaigns.json under the root
 * path on every batch.
 */
package com.dorvario.busport.qa.qaautomation.application.common.tests;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorvario.busport.qa.qaautomation.application.common.page.factory.IBasePage;
import com.dorvario.busport.qa.qaautomation.application.common.page.factory.mobile.BrowserStackBasePage;
import com.dorvario.busport.qa.qaautomation.application.common.page.factory.mobile.MobileBasePage;
import com.dorvario.busport.qa.qaautomation.beans.TestInstanceBean;
import com.dorvario.busport.qa.qaautomation.browserstack.service.impl.BrowserstackService;
import com.dorvario.busport.qa.qaautomation.common.constants.TestStatus;
import com.dorvario.busport.qa.qaautomation.common.enums.FileTypeEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.BrowserstackSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.context.TestRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.device.Device;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.TestPlatformEnum;
import com.dorvario.busport.qa.qaautomation.enums.Status;
import com.dorvario.busport.qa.qaautomation.logging.Log4jLogger;
import com.dorvario.busport.qa.qaautomation.runner.cucumber.CucumberRunner;
import com.dorvario.busport.qa.qaautomation.service.IAlmService;
import com.dorvario.busport.qa.qaautomation.service.compress.zip.ZipService;
import com.dorvario.busport.qa.qaautomation.service.impl.AlmService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Appender;
import org.apache.log4j.Logger;
import org.json.JSONObject;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.ui.WebDriverWait;

public class TestManager {

	private static Logger							logger							= Logger.getLogger(TestManager.class);
	/**
	 * Created by the list-taking runTest for each batch and used by the single-argument runTest,
	 * so that method needs a batch to have set it first.
	 */
	private CucumberRunner							runner;
	/**
	 * French messages for the exceptions thrown when a required value is missing; uploadLog,
	 * uploadScreenShot and updateTestInstanceStatus only log them, while uploadZipFile logs and
	 * rethrows.
	 */
	private static final String						LOGFILE_IS_NOT_DEFINED			= "Le fichier de log n'est pas défini";
	private static final String						SCREENSHOTFILE_IS_NOT_DEFINED	= "Le fichier de capture d'écran n'est pas défini";
	private static final String						TESTCASE_IS_NOT_DEFINED			= "Le test n'est pas défini";
	private static final String						STATUS_IS_NOT_DEFINED			= "Le test n'est pas défini";
	private static final String						ALM_CONTEXT_IS_NOT_DEFINED		= "Le contexte ALM n'est pas défini";
	private static final String						DRIVER_IS_NOT_DEFINED			= "Le driver n'est pas défini";


	/**
	 * Opens the driver for the current test and runs it. With BrowserStack, web mode opens one
	 * remote session, while app mode opens one session per configured device and runs the same
	 * test once for each device. Without BrowserStack, the platform comes from the running browser
	 * or device OS. If the BrowserStack settings are null, or the local platform is ALL or
	 * UNDEFINED, nothing runs and no exception is raised.
	 */
	public void runTest(AbstractRunContext runContext) throws Exception {

		WebDriver driver = null;

		if (runContext.isBrowserstackEnabled()) {

			TestPlatformEnum platformEnum = TestPlatformEnum.ALL;

			BrowserstackSettings appSettings = runContext.getAppBrowserStackSettings();

			BrowserstackSettings webSettings = runContext.getWebBrowserStackSettings();

			BrowserstackSettings settings = runContext.isWeb(runContext) ? webSettings : appSettings;

			if (settings != null) {

				BrowserStackBasePage page = new BrowserStackBasePage();

				// The test case name is put on the settings before the remote driver is built from
				// them.
				settings.setName(runContext.getTestRunContext().getTestCaseName());

				if (runContext.isWeb(runContext)) {

					driver = page.beforeAllRemoteTests(settings);

					// Web sessions are maximized and opened on the URL from the web BrowserStack
					// mode settings before the scenarios start.
					if (runContext.isBrowserstackEnabled()) {

						driver.manage().window().maximize();

						driver.get(runContext.getContext().getRunSettings().getApplication().getWeb()
								.getBrowserstack().getMode().getUrl());

					}

					if (driver == null) {
						throw new Exception(DRIVER_IS_NOT_DEFINED);
					}
					runContext.setDriver(driver);
					setWait(runContext, driver);
					runner.run(runContext);

				} else {

					List<Device> devices = settings.getDevices();

					// Each device replaces the driver and wait in the shared runContext, so the
					// runner always sees the session of the current device.
					for (Device device : devices) {

						driver = page.beforeAllRemoteTests(settings, device);

						if (driver == null) {
							throw new Exception(DRIVER_IS_NOT_DEFINED);
						}
						runContext.setDriver(driver);
						setWait(runContext, driver);
						runner.run(runContext);
					}

				}
			}

		} else {
			TestPlatformEnum platformEnum;

			if (runContext.isWeb()) {
				platformEnum = TestPlatformEnum.getTestPlatformValue(runContext.getInRunningBrowser().getBrowser());
			} else {
				platformEnum = TestPlatformEnum.getTestPlatformValue(runContext.getInRunningDevice().getPlatformOs());
			}

			// ALL and UNDEFINED cannot be mapped to a concrete page, so the test is skipped and
			// its TestRunContext keeps whatever status it started with.
			if (TestPlatformEnum.ALL != platformEnum && TestPlatformEnum.UNDEFINED != platformEnum) {

				IBasePage iBasePage = MobileBasePage.getInstance(platformEnum);

				driver = iBasePage.beforeAllRemoteTests(runContext);
				if (driver == null) {
					throw new Exception(DRIVER_IS_NOT_DEFINED);
				}
				runContext.setDriver(driver);
				setWait(runContext, driver);
				runner.run(runContext);
			}

		}
	}


	private void setWait(AbstractRunContext runContext, WebDriver driver) {
		// The timeout is given in seconds, so steps that use the stored wait poll for up to 30
		// seconds.
		WebDriverWait wait = new WebDriverWait(driver, 30);

		runContext.setWait(wait);

	}


	/**
	 * Yields for example "abc_" followed by the current epoch milliseconds, so two batches started
	 * on the same device get distinct log names unless they start in the same millisecond.
	 */
	private String addUniversalTimestampToUdId(String udid) {
		return StringUtils.concat(udid, "_", System.currentTimeMillis());
	}


	/**
	 * Runs every test of the list in order and collects one TestRunContext per test into
	 * runContext.setTestsRuns. An exception in one test is recorded and the loop moves on. The log
	 * appender, the campaign JSON and the duration cover the whole batch.
	 */
	public void runTest(AbstractRunContext runContext, String udid, List<TestInstanceBean> listTest) throws Exception {

		final long startTime = System.nanoTime();

		/**
		 * Le statut de retour du test
		 */
		TestStatus retour = null;

		/**
		 * Le nom du fichier de cucumber
		 */
		String fileName = null;

		this.runner = new CucumberRunner(runContext);

		// Creation d'un timestamp spécifique
		String udidLogger = addUniversalTimestampToUdId(udid);
		runContext.setUdidLogger(udidLogger);
		//Creation dynamique du fichier pour les logs à part
		StringBuilder sb = new StringBuilder();
		sb.append(runContext.getLogPath());
		sb.append("/");
		sb.append(udidLogger);
		String loggerName = sb.toString();
		// The appender is registered from the path logPath/udid_millis and looked up below by that
		// name plus ".log", so that it can be removed after the last test.
		runner.addSpecificTestAppender(loggerName);
		Appender app = Logger.getRootLogger().getAppender(StringUtils.concat(loggerName, ".log"));

		List<TestRunContext> runs = new ArrayList<TestRunContext>();
		// size and current feed the progress line, e.g. "progress : 2/5" for the second of five
		// tests.
		int size = listTest.size();
		int current = 1;
		IAlmService almService = null;

		boolean isAlmCampagne = runContext.isAlmCampagne();

		JsonObject jsonObject = new JsonObject();
		JsonArray jsonArray = new JsonArray();

		// Campaign header data is built only for ALM campaigns. Otherwise the written entry holds
		// just the duration and an empty details array.
		if (isAlmCampagne) {
			jsonObject = buildJsonCampaignData(runContext);
		}
		
		for (TestInstanceBean testCase : listTest) {

			// A fresh TestRunContext is installed before anything can fail, so the catch and
			// finally blocks read this test's context and not the previous one.
			TestRunContext testRunContext = new TestRunContext();
			runContext.setTestRunContext(testRunContext);
			// Reset on each test so that finally logs out only a service created during this
			// iteration.
			almService = null;


			try {
				logger.info("progress : " + current + "/" + size);

				// All tests of a batch share the same unique key, the timestamped udid.
				testRunContext.setUniqueKey(udidLogger);

				// On crée les fichiers temporaires
				fileName = testCase.getName();

				if (isAlmCampagne) {
					testRunContext.setTestCaseId(testCase.getId());
				}
				// For example, "features/login/Login.feature" gives "Login", which names the
				// copied file and the test case.
				String testNameOnly = extractName(testCase.getName());

				testRunContext.setTestCaseName(testNameOnly);

				final String rootPath = runContext.getWorkPath();
				final StringBuilder featurePath = new StringBuilder(rootPath);
				// The separator is added only when missing, e.g. "/tmp/work" and "/tmp/work/" both
				// give "/tmp/work/Login.feature".
				if (!rootPath.endsWith("/") && !rootPath.endsWith("\\")) {
					featurePath.append("/");
				}
				featurePath.append(testNameOnly);
				featurePath.append(".feature");
				final String toCopied = featurePath.toString();
				// Copie du fichier feature sous le nom du test
				FileUtils.copy(RessourceUtils.getFileFromJar(fileName), new File(toCopied));

				// For example "abc_<millis>_Login". uploadZipFile and uploadScreenShot reject a
				// null value here.
				String uniquekey = StringUtils.concat(testRunContext.getUniqueKey(), "_",
						testRunContext.getTestCaseName());
				testRunContext.setOutputRunName(uniquekey);
				// Holds the Gherkin text, or null when the resource is absent or unreadable.
				testRunContext.setTestCaseFeature(extractGherkin(fileName));

				// Cucumber is pointed at the resource name taken from the test list, not at the
				// copied file in the work path.
				runContext.getContext().getCucumberOptions().setFeaturePath(fileName);

				runContext.setTestRunContext(testRunContext);

				// On force l'execution
				runContext.setInterruptedDueDataException(false);

				runTest(runContext);

				// On recupère le status du test
				retour = runContext.getTestRunContext().getTestStatus();

				// Enfin on upload les logs (si besoin) sur Alm et on arrête l'alm
				// service (logout)
				if (isAlmCampagne) {
					// The ALM steps run in order: status, log, screenshot, then zip. The first
					// three swallow their own errors. A zip failure is rethrown into the catch
					// below, which records it and skips the details entry for this test. The
					// instance held in almService when this block ends is the one logged out in
					// finally.
					almService = new AlmService();
					almService.login();

					// NO_RUN tests are not reported to ALM, but they still get a details entry.
					if (!TestStatus.NO_RUN.equals(retour)) {
						almService = new AlmService();

						if (!almService.isAuthenticated()) {
							almService.login();

						}
						updateTestInstanceStatus(runContext);
						uploadLog(runContext);
						uploadScreenShot(runContext);
						uploadZipFile(runContext);

					}
					jsonArray = buildJsonTestsInformation(runContext, testCase, jsonArray, retour.toString());
				}


				if (runContext.isBrowserstackEnabled()) {

					// The status is replaced by the PASSED or FAILED constant only when its text
					// matches one of them ignoring case. Any other status is left as it is.
					if (retour.toString().equalsIgnoreCase(TestStatus.PASSED.toString())) {

						retour = TestStatus.PASSED;

					} else if (retour.toString().equalsIgnoreCase(TestStatus.FAILED.toString())) {

						retour = TestStatus.FAILED;

					}

					testRunContext.getFailedReason();
				}

			} catch (final Exception e) {

				// The stack trace is logged and appended to the test's exception list, which is
				// created when null. The inner try keeps a failure during this recording from
				// stopping the batch.
				logger.error("Erreur pendant un test, on passe au suivant");
				String exception = ExceptionUtil.getStackTrace(e);
				logger.error(exception);

				// On ajoute l'exception dans le rapport de test

				// mais on continue l'exécution...
				try {
					testRunContext = runContext.getTestRunContext();
					List<String> exceptions = testRunContext.getExceptions();
					if (exceptions == null) {
						exceptions = new ArrayList<String>();

					}
					exceptions.add(exception);

					testRunContext.setExceptions(exceptions);

					runContext.setTestRunContext(testRunContext);
				} catch (Exception e2) {
					logger.error(ExceptionUtil.getStackTrace(e2));

				}
			} finally {

				// Runs after every test, even a failed one. The test's context is collected, the
				// remaining-tests counter drops by one, and ALM logout happens only if a service
				// was created this time.
				testRunContext = runContext.getTestRunContext();
				runs.add(testRunContext);
				runContext.setNbRemainingTests(runContext.getNbRemainingTests() - 1);
				if (isAlmCampagne && almService != null) {
					almService.logout();
				}
				current = current + 1;

			}
		}

		final long endTime = System.nanoTime();
		// Nanoseconds to milliseconds, then split, e.g. 125000 ms gives 2 min and 5 s, written
		// "2min 5s".
		final long durationInMS = (endTime - startTime) / (1000 * 1000);
		long minutes = durationInMS / 1000 / 60;
		long seconds = durationInMS / 1000 % 60;
		String duration = StringUtils.concat(minutes, "min ", seconds, "s");
		jsonObject.addProperty("Durée", duration);
		jsonObject.add("Détails", jsonArray);

		JsonObject jsonFile = new JsonObject();
		// The ALM campaign name is the key wrapping the batch object, giving {campaign: {...,
		// "Durée", "Détails"}}.
		String campaignName = runContext.getContext().getRunSettings().getRun().getAlm().getCampagne();
		jsonFile.add(campaignName, jsonObject);
		createCampaignJsonFile(runContext, jsonFile);

		runContext.setTestsRuns(runs);
		// Removed after the last test so that later logging stops going to this batch's file.
		Log4jLogger.removeAppender(app, null);
	}


	/**
	 * Extrait le texte gherkin depuis le classpath
	 */
	private String extractGherkin(String fileName) {

		// Returns null both when the resource does not exist and when reading it throws, logging
		// the error in the second case.
		try {
			if (!RessourceUtils.isExistsResource(fileName)) {
				return null;
			}
			return RessourceUtils.readRessource(fileName);

		} catch (final Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			return null;
		}
	}


	/**
	 * Upload des fichiers necessaires : Zip. On ne fait rien si le test est OK !
	 *
	 * @throws Exception
	 */
	private void uploadZipFile(AbstractRunContext runContext) throws Exception {

		/*
		 * On stocke le zip sous ALM et on upload en cas d'erreur uniquement logfile et
		 * capture d'écran de l'erreur seront upload
		 */
		try {
			// A null context or TestRunContext makes this a no-op. The checks then run in a fixed
			// order and the first missing value decides the message. Unlike the other uploads,
			// errors are rethrown after logging.
			if (runContext != null && runContext.getTestRunContext() != null) {
				IAlmService almService = new AlmService();

				if (runContext.getTestRunContext().getOutputRunName() == null) {
					throw new Exception(SCREENSHOTFILE_IS_NOT_DEFINED);
				}

				if (runContext.getTestRunContext().getTestCaseId() == null) {
					throw new Exception(TESTCASE_IS_NOT_DEFINED);
				}

				if (runContext.getTestRunContext().getTestStatus() == null) {
					throw new Exception(STATUS_IS_NOT_DEFINED);
				}
				if (runContext.getAlmRunContext() == null) {
					throw new Exception(ALM_CONTEXT_IS_NOT_DEFINED);
				}

				// getResult maps the TestStatus through its value to an ALM Status. Only FAILED
				// tests get a zip.
				Status status = getResult(runContext.getTestRunContext().getTestStatus());

				if (status.equals(Status.FAILED)) {


					List<String> files = new ArrayList<String>();

					List<String> screenshots = runContext.getTestRunContext().getScreenshots();

					String screenshotFileName = null;

					if (screenshots != null && screenshots.size() > 0) {

						// Only the first screenshot of the list goes into the zip.
						screenshotFileName = screenshots.get(0);
						logger.info("UploadZipFile Add ScreenShot to ZIP : " + screenshotFileName);
						files.add(screenshotFileName);

					}

					// The log file is added even without a screenshot. A null path makes new File
					// throw, and that exception is logged and rethrown.
					String logFile = runContext.getTestRunContext().getLogFile();
					files.add(logFile);

					logger.info("UploadZipFile Add LogFile to ZIP : " + logFile);

					File file = new File(logFile);
					String fileName = file.getName();

					// Keeps the text before the first dot, e.g. "run.abc.log" gives "run".
					fileName = fileName.split("\\.")[0];

					// Extract the file path
					String path = file.getAbsolutePath();

					// Parent directory of the log, so "/logs/run.log" gives the zip
					// "/logs/run.zip" next to it.
					String filePath = path.substring(0, path.lastIndexOf(File.separator));

					String zipFileName = StringUtils.concat(filePath, "/", fileName, ".zip");


					ZipService zipService = new ZipService();

					zipService.zipMultipleFiles(files, zipFileName);

					logger.info("UploadZipFile AFTER ZIP ZipFileName : " + zipFileName);

					almService.addFileInTestInstance(runContext.getTestRunContext().getTestCaseId(), zipFileName,
							runContext.getAlmRunContext(), FileTypeEnum.ZIP);
				}
			}

		} catch (final Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		}
	}


	/**
	 * Attaches the log file to the ALM test instance as LOG, only when the mapped status is
	 * FAILED. Any error, including the missing-value checks, is logged and swallowed, so the
	 * caller goes on to the screenshot and zip.
	 */
	private void uploadLog(AbstractRunContext runContext) throws Exception {
		try {
			if (runContext != null && runContext.getTestRunContext() != null) {
				IAlmService almService = new AlmService();

				if (runContext.getTestRunContext().getLogFile() == null) {
					throw new Exception(LOGFILE_IS_NOT_DEFINED);
				}

				if (runContext.getTestRunContext().getTestCaseId() == null) {
					throw new Exception(TESTCASE_IS_NOT_DEFINED);
				}

				if (runContext.getTestRunContext().getTestStatus() == null) {
					throw new Exception(STATUS_IS_NOT_DEFINED);
				}
				if (runContext.getAlmRunContext() == null) {
					throw new Exception(ALM_CONTEXT_IS_NOT_DEFINED);
				}

				Status status = getResult(runContext.getTestRunContext().getTestStatus());

				if (status.equals(Status.FAILED)) {
					String logFile = runContext.getTestRunContext().getLogFile();
					almService.addFileInTestInstance(runContext.getTestRunContext().getTestCaseId(), logFile,
							runContext.getAlmRunContext(), FileTypeEnum.LOG);
					logger.info("TEST FAILED, upload logfile in ALM : " + logFile);
				}
			}
		} catch (final Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));

		}
	}


	/**
	 * Sends the given status for the given test instance id through a new AlmService, with no null
	 * checks of its own.
	 */
	private void updateTestInstanceStatus(String id, Status convertResult, AbstractRunContext runContext)
			throws Exception {

		IAlmService almService = new AlmService();
		almService.updateTestInstanceStatus(id, convertResult, runContext.getAlmRunContext());
	}


	/**
	 * On a FAILED status, attaches the first screenshot, if any, to the ALM test instance as PNG.
	 * Errors are logged and swallowed.
	 */
	private void uploadScreenShot(AbstractRunContext runContext) throws Exception {

		try {
			if (runContext != null && runContext.getTestRunContext() != null) {
				IAlmService almService = new AlmService();

				if (runContext.getTestRunContext().getOutputRunName() == null) {
					throw new Exception(SCREENSHOTFILE_IS_NOT_DEFINED);
				}

				if (runContext.getTestRunContext().getTestCaseId() == null) {
					throw new Exception(TESTCASE_IS_NOT_DEFINED);
				}

				if (runContext.getTestRunContext().getTestStatus() == null) {
					throw new Exception(STATUS_IS_NOT_DEFINED);
				}
				if (runContext.getAlmRunContext() == null) {
					throw new Exception(ALM_CONTEXT_IS_NOT_DEFINED);
				}

				Status status = getResult(runContext.getTestRunContext().getTestStatus());

				if (status.equals(Status.FAILED)) {

					List<String> screenshots = runContext.getTestRunContext().getScreenshots();

					if (screenshots != null && screenshots.size() > 0) {

						String screenshotFileName = screenshots.get(0);
						logger.info("Add ScreenShot to ALM : " + screenshotFileName);
						almService.addFileInTestInstance(runContext.getTestRunContext().getTestCaseId(),
								screenshotFileName, runContext.getAlmRunContext(), FileTypeEnum.PNG);

					}

				}
			}
		} catch (final Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));

		}
	}


	/**
	 * Unlike the uploads, this sends the mapped status for every status, not only FAILED, after
	 * checking the ALM context, the id and the status in that order. Errors are logged and
	 * swallowed.
	 */
	private void updateTestInstanceStatus(AbstractRunContext runContext) throws Exception {
		try {
			if (runContext != null && runContext.getTestRunContext() != null) {
				if (runContext.getAlmRunContext() == null) {

					throw new Exception(ALM_CONTEXT_IS_NOT_DEFINED);
				}
				if (runContext.getTestRunContext().getTestCaseId() == null) {

					throw new Exception(TESTCASE_IS_NOT_DEFINED);
				}
				if (runContext.getTestRunContext().getTestStatus() == null) {

					throw new Exception(STATUS_IS_NOT_DEFINED);
				}



				IAlmService almService = new AlmService();
				almService.updateTestInstanceStatus(runContext.getTestRunContext().getTestCaseId(),
						getResult(runContext.getTestRunContext().getTestStatus()), runContext.getAlmRunContext());

			}
		} catch (final Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));


		}
	}


	private String buildNameFeature(TestInstanceBean testCase) {

		// Drops every space first, then "[1]", e.g. "My Test [1]" gives "MyTest".
		return testCase.getName().replace(" ", "").replace("[1]", "");
	}


	private Status getResult(TestStatus retour) {

		// Callers check that the status is not null first, since it is dereferenced here.
		Status status = Status.getStatus(retour.getTestStatusValue());

		return status;
	}


	/**
	 * Ferme WebDriver si existant
	 */
	public void exitDriver(AbstractRunContext runContext) {
		// Only web drivers are quit. App drivers stay open. Clearing the driver makes a second
		// call do nothing, and a failure in quit is only logged.
		WebDriver driver = runContext.getDriver();

		try {
			if (runContext.isWeb() && driver != null) {
				driver.quit();
				runContext.setDriverQuit(true);
				runContext.setDriver(null);
				runContext.setDriverQuit(true);
			}
		} catch (final Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
		}
	}

	
	/**
	 * Describes only the first local app device, even when devices run on BrowserStack. An empty
	 * list gives an empty object.
	 */
	private JsonObject devicesInformation(AbstractRunContext runContext) {
		JsonObject deviceJson = new JsonObject();
		List<Device> devices = runContext.getContext().getRunSettings().getApplication().getApp().getLocal().getDevices();
		if (devices.size()>0) {
			String deviceName = runContext.getContext().getRunSettings().getApplication().getApp().getLocal().getDevices().get(0).getDevice();
			String deviceType = runContext.getContext().getRunSettings().getApplication().getApp().getLocal().getDevices().get(0).getPlatformOs();
			String deviceUdid = runContext.getContext().getRunSettings().getApplication().getApp().getLocal().getDevices().get(0).getUdid();
			String deviceVersion = runContext.getContext().getRunSettings().getApplication().getApp().getLocal().getDevices().get(0).getOsVersion();

			deviceJson.addProperty("Nom", deviceName);
			deviceJson.addProperty("Type", deviceType);
			deviceJson.addProperty("Udid", deviceUdid);
			deviceJson.addProperty("Version", deviceVersion);
		}

		return deviceJson;
	}

	/**
	 * Appends to a shared history file. The existing content is parsed as a JSON array, the new
	 * entry is added, and the whole file is rewritten. The json/ directory is created when absent.
	 * An existing file that is not a JSON array fails on the cast.
	 */
	private void createCampaignJsonFile(AbstractRunContext runContext, JsonObject jsonObject) throws IOException {
		String directoryName = StringUtils.concat(runContext.getRootPath(), "json/");
		File directory = new File(directoryName);
		if (!directory.exists()){
			directory.mkdirs();
		}
		File jsonFile = new File(StringUtils.concat(directoryName, "result-campaigns.json"));
		JsonArray jsonArray;
		if(jsonFile.exists()) {
			JsonParser jsonParser = new JsonParser();
			try (FileReader reader = new FileReader(jsonFile)) {
				jsonArray = (JsonArray) jsonParser.parse(reader);
			}
		} else {
			jsonArray = new JsonArray();
		}
		
		jsonArray.add(jsonObject);

		FileWriter file = new FileWriter(jsonFile);
		file.write(jsonArray.toString());
		file.close();
	}


	/**
	 * Appends to the passed array and returns that same array. Niveau and Raison are left empty,
	 * and both paths are run-wide values, so they are identical for every test.
	 */
	private JsonArray buildJsonTestsInformation(AbstractRunContext runContext, TestInstanceBean testCase, JsonArray jsonArray, String status) {
		JsonObject jsonObject = new JsonObject();

		jsonObject.addProperty("Nom", testCase.getName());
		jsonObject.addProperty("Statut", status);
		jsonObject.addProperty("Niveau", "");
		jsonObject.addProperty("Raison", "");
		jsonObject.addProperty("Folder path", runContext.getRootPath());
		jsonObject.addProperty("Screen path", runContext.getScreenshotPath());

		jsonArray.add(jsonObject);

		return jsonArray;
	}


	/**
	 * Header fields of a campaign entry. The date uses the local time zone. Mode is "web" or, for
	 * apps, the OS of the first device from the BrowserStack or local list, so that list needs at
	 * least one device.
	 */
	private JsonObject buildJsonCampaignData(AbstractRunContext runContext) {
		JsonObject jsonContent = new JsonObject();
		Date date = new Date();
		jsonContent.addProperty("Date", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date));

		boolean isWeb = runContext.getContext().getRunSettings().getFeatureFlipping().isWeb();
		boolean isBrowserstack = runContext.getContext().getRunSettings().getFeatureFlipping().isBrowserstackEnabled();

		String os = "";

		if (!isWeb) {
			os = isBrowserstack ? runContext.getContext().getRunSettings().getApplication().getApp().getBrowserstack().getDevices().get(0).getPlatformOs()
					: runContext.getContext().getRunSettings().getApplication().getApp().getLocal().getDevices().get(0).getPlatformOs();

		}

		String mode = isWeb ? "web" : os;
		
		jsonContent.addProperty("Mode", mode);
		
		jsonContent.add("Devices", devicesInformation(runContext));
		
		jsonContent.addProperty("Version", "");
		
		String product = runContext.getContext().getRunSettings().getRun().getContexte().getProduct();
		jsonContent.addProperty("Projet", product);
		
		jsonContent.addProperty("Niveau", "");
		
		return jsonContent;
	}

	/**
	 * Takes the segment after the last slash, since the slash count is also the index of the last
	 * piece, and keeps the text before its first dot. "a/b/Login.feature" gives "Login". A name
	 * without a slash is returned unchanged, so "Login.feature" stays whole. "a/" leaves one piece
	 * and the index overruns, which is logged and rethrown.
	 */
	@Deprecated
	private String extractName(String testCaseName) throws Exception {

		try {
			String retour = testCaseName;
			int numberOfSlash = StringUtils.countMatches(testCaseName, "/");
			if (numberOfSlash > 0) {
				String[] splits = testCaseName.split("/");
				String feature = splits[numberOfSlash];
				int numberOfDot = StringUtils.countMatches(feature, ".");
				if (numberOfDot > 0) {
					String[] names = feature.split("\\.");
					retour = names[0];
				}
			}

			return retour;
		} catch (final Exception e) {

			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		}
	}


	/**
	 * Finds the build id by the configured build name and throws if BrowserStack is disabled or no
	 * id is found. It then finds the session from the test name, OS and device, and posts
	 * {"status", "reason"} to it. For web, the OS comes from the first configured browser.
	 */
	private void updateStatusInBrowserstack(AbstractRunContext runContext, TestInstanceBean testCase, String status,
			String failedReason) throws Exception {

		BrowserstackService bs = new BrowserstackService();

		String buildId = null;

		if (runContext.isBrowserstackEnabled()) {

			bs = new BrowserstackService();

			String buildName = runContext.isWeb()
					? runContext.getContext().getRunSettings().getApplication().getWeb().getBrowserstack().getBuild()
					: runContext.getContext().getRunSettings().getApplication().getApp().getBrowserstack().getBuild();
			// On récupère le buildId
			buildId = bs.getBuildIdOfSpecificBuild(runContext.isWeb(), buildName);

		}

		if (buildId == null) {
			throw new Exception("Le buildId n'a pas pu être récupéré.");
		}

		List<Device> devices = runContext.getContext().getRunSettings().getApplication().getApp().getBrowserstack()
				.getDevices();


		String os = runContext.isWeb() ? runContext.getContext().getRunSettings().getApplication().getWeb()
				.getBrowserstack().getBrowsers().get(0).getPlatformOs()
				: ((devices != null && !devices.isEmpty()) ? devices.get(0).getPlatformOs() : null);
		// The device name comes from the app device list even in web mode. A missing device throws
		// only for apps.
		String deviceName = (devices != null && !devices.isEmpty()) ? devices.get(0).getDevice() : null;

		if ((os == null || deviceName == null) && !runContext.isWeb()) {
			throw new Exception("Aucun device est renseigné dans fichier cucumber paramétré.");
		}


		String sessionId = bs.getSessionIdOfSpecificSession(runContext.isWeb(), buildId, extractName(testCase.getName()),
				os, deviceName);

		// On update le status dans browserStack


		JSONObject obj = new JSONObject();
		obj.put("status", status);
		obj.put("reason", failedReason);

		bs.updateTestStatus(runContext.isWeb(), sessionId, obj.toString());

	}
}
