/*
 * Runs one Cucumber test case for a run context and records the outcome in that context. run
 * checks the test name, unique key and feature path, opens a per-test log file and builds the
 * Cucumber arguments with CucumberFactory. It then copies the feature resource into a directory
 * named after the unique key and calls Cucumber's Main.run. The exit code becomes a TestStatus,
 * failures add the expected screenshot path, and the suite name in the XML report is rewritten.
 * Whatever happens, the finally block deletes the copied feature, detaches the log appender and
 * closes the app or browser.
 */
package com.dorvario.busport.qa.qaautomation.runner.cucumber;

import com.dorvario.busport.qa.qaautomation.appium.factory.android.AndroidAppiumFactory;
import com.dorvario.busport.qa.qaautomation.appium.factory.ios.IosAppiumFactory;
import com.dorvario.busport.qa.qaautomation.common.constants.TestStatus;
import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.TestRunContext;
import com.dorvario.busport.qa.qaautomation.logging.Log4jLogger;
import com.dorvario.busport.qa.qaautomation.runner.AbstractRunner;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileWriterUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.XmlUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.core.cli.Main;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Appender;
import org.apache.log4j.Logger;
import org.openqa.selenium.WebDriver;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class CucumberRunner extends AbstractRunner {
	private static Logger logger = Logger.getLogger(CucumberRunner.class);

	/**
	 * Set by the constructor; run works on the context passed to it, not on this field.
	 */
	private AbstractRunContext runContext;

	private static final String TESTRUNCONTEXT_IS_NOT_DEFINED =  "Le contexte de run de test n'est pas défini";
	private static final String TESTNAME_IS_NOT_DEFINED ="Le nom du test n'est pas défini";
	private static final String UDID_IS_NOT_DEFINED= "L'udid n'est pas défini" ;
	private static final String FEATURE_IS_NOT_DEFINED = "Le contexte ALM n'est pas défini";

	public CucumberRunner(AbstractRunContext runContext) {
		this.runContext = runContext;
	}

	public void run(AbstractRunContext runContext) throws Exception {
		Appender app = null;
		String dir = null;

		// The three checks run in order and throw before any log file or directory is created, so
		// the finally cleanup does not run for them.
		TestRunContext testRunContext = runContext.getTestRunContext();
		if (testRunContext == null) {
			throw new Exception("Le contexte de run de test n'est pas défini");
		} else {
			String testname = testRunContext.getTestCaseName();

			if (testname == null || (testname != null && testname.isEmpty())) {
				throw new Exception(TESTNAME_IS_NOT_DEFINED);
			} else {
				String udid = testRunContext.getUniqueKey();
				if (udid == null || udid.isEmpty()) {
					throw new Exception(UDID_IS_NOT_DEFINED);
				} else {

					String featurePath = runContext.getContext().getCucumberOptions().getFeaturePath();
					if (featurePath == null || (featurePath != null && featurePath.isEmpty())) {
						throw new Exception(FEATURE_IS_NOT_DEFINED);
					} else {

						try {
							// Initialisation du logger

							String logPath = runContext.getLogPath();
							// Without an explicit log path, the root path is joined directly to
							// the configured log folder, so root "/opt/qa" and folder "/logs" give
							// "/opt/qa/logs". If no log folder is configured, logPath stays empty.
							if (StringUtils.isEmpty(logPath) && runContext != null && runContext.getRootPath() != null
									&& runContext.getContext() != null
									&& runContext.getContext().getContextSettings() != null && runContext.getContext()
											.getContextSettings().getFolderSettings() != null
											
							) if (runContext.getContext().getContextSettings().getFolderSettings().getLog() != null) {
								logPath = StringUtils.concat(runContext.getRootPath(), runContext.getContext().getContextSettings().getFolderSettings().getLog());

							}
							// dir is assigned early in the try so the finally block deletes the
							// copied feature directory even when a later step fails.
							dir = StringUtils.concat(udid, "/");

							String logName = StringUtils.concat(udid, "_", testname);

							String logFile = StringUtils.concat(logName, ".log");
							// Unique key "A1" and test "login" give the log name "A1_login" and
							// the logger name "/opt/qa/logs/A1_login.log". The context first
							// receives the short file name, which is replaced by the full path
							// after Cucumber runs.
							String loggerName = StringUtils.concat(logPath, "/", logFile);

							runContext.getTestRunContext().setLogFile(logFile);

							addSpecificTestAppender(loggerName);
							// The appender is looked up under the log file path so the finally
							// block can remove it; a null result means none was found, and removal
							// is skipped.
							app = Logger.getRootLogger().getAppender(loggerName);

							logger.info(StringUtils.concat("DEBUT DU TEST ", testname, " pour le run ", udid));

							CucumberFactory factory = new CucumberFactory();
							String[] options = factory.buildCucumberOptionArray(runContext);

							// Chemins des rapports du test
							testRunContext.setReports(buildReportMap(runContext));

							// The feature path is a classpath resource. When it is absent, the
							// test is marked NO_RUN and Cucumber is not started.
							boolean isExits = RessourceUtils.isExistsResource(featurePath);

							TestStatus retour;
							if (isExits) {
								makeFeatureDir(dir);
								writeFeature(dir, featurePath);

								// Element 0 holds the feature path, which the non-empty check
								// above guarantees. Replacing it with the unique key points
								// Cucumber at the copied feature under that directory.
								options[DEFAULT] = udid;

								byte exitStatus = Main
										.run(options, Thread.currentThread().getContextClassLoader());

								// Exit code 0 means PASSED. Any other code gives NOT_COMPLETED
								// when the context flags a data interruption, and FAILED
								// otherwise.
								retour = exitStatus == DEFAULT ? TestStatus.PASSED

										: runContext.isInterruptedDueDataException() ? TestStatus.NOT_COMPLETED
												: TestStatus.FAILED;

								testRunContext.setTestStatus(retour);
								testRunContext.setLogFile(loggerName);
								if (TestStatus.FAILED.equals(retour) || TestStatus.NOT_COMPLETED.equals(retour)) {

									// Only the expected screenshot path is recorded: "/shots"
									// gives "/shots/A1_login.png", and a trailing slash or
									// backslash is not doubled.
									String rootPath = runContext.getScreenshotPath();
									StringBuilder screenshot = new StringBuilder(rootPath);
									if (!rootPath.endsWith("/") && !rootPath.endsWith("\\")) {
										screenshot.append("/");
									}
									screenshot.append(logName).append(".png");
									String screenshotName = screenshot.toString();
									logger.debug(
											StringUtils.concat("TEST [ ", retour, " ] without Exception", screenshotName, screenshot));
									
									List<String> screenshots = new ArrayList<>();
									screenshots.add(screenshotName);
									testRunContext.setScreenshots(screenshots);
								}

								runContext.setTestRunContext(testRunContext);

								updateTestSuiteNameInXMLReport(runContext);
							} else {
								logger.info("Test " + testname + "  not run, feature file  is missing in jar file ?");
								retour = TestStatus.NO_RUN;
								testRunContext.setTestStatus(retour);
								runContext.setTestRunContext(testRunContext);

							}
							logger.info(retour.toString());
						} catch (Exception e) {
							// the run fails
							logger.fatal(FATAL_ERROR);
							String exception = ExceptionUtil.getStackTrace(e);
							logger.error(exception);

							testRunContext.setTestStatus(TestStatus.FAILED);
							try {
								List<String> exceptions = testRunContext.getExceptions();
								if (exceptions == null) {
									exceptions = new ArrayList<>();
								}
								exceptions.add(exception);
								testRunContext.setExceptions(exceptions);
							} catch (Exception e2) {
								logger.error(ExceptionUtil.getStackTrace(e2));
							}

							logger.info("TEST FAILED with Exception");

						} finally {
							// Cleanup runs on every path out of the try. An exception from
							// closeApplication, such as an interrupted sleep, propagates from run.
							if (dir != null) {
								FileUtils.deleteFile(dir);
							}
							if (app != null) {
								Log4jLogger.removeAppender(app, null);
							}
							closeApplication(runContext);

						}
					}

				}
			}
		}
	}

	/**
	 * Mobile apps are closed through the matching Appium factory after a one-second pause. On
	 * other platforms the WebDriver is quit only when no tests remain, so one browser session
	 * serves the following tests; the context then marks the driver as quit and clears it.
	 */
	private void closeApplication(AbstractRunContext runContext) throws InterruptedException {
	WebDriver driver = runContext.getDriver();
		TypeOS osType = runContext.getPlatformOs(runContext);
		switch (osType) {
			case IOS:
				logger.info("Close iOS App !");
				Thread.sleep(1000);
				new IosAppiumFactory().closeApplication(runContext);
				break;
			case ANDROID:
				logger.debug("Close Android App !");
				Thread.sleep(1000);
				new AndroidAppiumFactory().closeApplication(runContext);
				break;
			default:
				if(driver != null && runContext.getNbRemainingTests() <= 0) {
					logger.debug("Close Website App!");
					(driver).quit();
					runContext.setDriverQuit(true);
					runContext.setDriver(null);
				}
				break;
		}
	}

	private void makeFeatureDir(String dir) throws Exception {
		if (StringUtils.isEmpty(dir)) {
			// In run, dir is always "<udid>/", so the TMP_FEATURES fallback only serves empty
			// input.
			dir = TMP_FEATURES;
		}
		FileUtils.mkdir(dir);

	}

	private void writeFeature(String dir, String feature) throws Exception {
		try {
			File featureFile = new File(feature);
			// The copy keeps the resource's file name, so "features/login.feature" with dir "A1/"
			// becomes "A1/login.feature".
			String newPathFeature = StringUtils.concat(dir, featureFile.getName());

			FileUtils.createNewFile(newPathFeature);
			FileWriterUtils.writeFile(newPathFeature, RessourceUtils.readRessource(feature));
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}
	}

	private Map<String, String> buildReportMap(AbstractRunContext runContext) throws Exception {
		try {
			// Uses the context's report path as given, without getReportPath's fallback. "/r" and
			// output name "test42" give "/r/test42.json", ".xml", ".log" and ".html" under those
			// keys.
			String reportName = StringUtils.concat(runContext.getReportPath(), "/",
					runContext.getTestRunContext().getOutputRunName());
			logger.debug("buildReportMap : reportName " + reportName);
			Map<String, String> reports = new HashMap<String, String>();
			reports.put("json", StringUtils.concat(reportName, ".json"));
			reports.put("xml", StringUtils.concat(reportName, ".xml"));
			reports.put("log", StringUtils.concat(reportName, ".log"));
			reports.put("html", StringUtils.concat(reportName, ".html"));

			return reports;
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}
	}

	private void updateTestSuiteNameInXMLReport(AbstractRunContext runContext) throws Exception {
		try {
			TestRunContext testRunContext = runContext.getTestRunContext();
			// The suite name joins the application, environment and unique key with dots, for
			// example "busapp.recette.A1". Only the name attribute of the first testsuite element
			// changes, and the file is rewritten in place.
			String testSuiteName = StringUtils.concat(runContext.getApplication().getApplication(), ".",
					runContext.getContext().getRunSettings().getRun().getContexte().getEnv(), ".",
					testRunContext.getUniqueKey());

			String xmlFileReport = (String) testRunContext.getReports().get("xml");

			logger.info("testSuiteName " + testSuiteName);
			logger.info(StringUtils.concat("updateTestSuiteName " , xmlFileReport));

			Document xmlReport = XmlUtils.parseDocument(xmlFileReport);
			Node testsuite = xmlReport.getElementsByTagName("testsuite").item(0);
			NamedNodeMap attribute = testsuite.getAttributes();
			Node nodeAttr = attribute.getNamedItem("name");
			nodeAttr.setTextContent(testSuiteName);

			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();

			DOMSource domSource = new DOMSource(xmlReport);
			StreamResult streamResult = new StreamResult(new File(xmlFileReport));

			transformer.transform(domSource, streamResult);
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}
	}

}
