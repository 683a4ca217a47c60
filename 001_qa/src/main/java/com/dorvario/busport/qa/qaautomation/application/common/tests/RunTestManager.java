/*
 * Runs an automated test campaign: it builds the list of feature files to run from an ALM
 * campaign, an external JSON file or the application's default resource list, then runs that list
 * once per device or browser, either locally or on BrowserStack. For each target, results go into
 * one shared BulkAlmRunImport through ResultExporter, under a run folder named after the target
 * plus a timestamp, and are written after every target whether it passed or failed. Local runs may
 * start a mitmproxy, and local app runs take a lock file per device udid in the working directory.
 * The context's run settings must be set before iniRunTest is called, since nearly every step
 * reads them.
 */
package com.dorvario.busport.qa.qaautomation.application.common.tests;

import com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean;
import com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourcesBean;
import com.dorvario.busport.qa.qaautomation.beans.BulkAlmRunImport;
import com.dorvario.busport.qa.qaautomation.beans.TestBean;
import com.dorvario.busport.qa.qaautomation.beans.TestInstanceBean;
import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.common.enums.ApplicationEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.Browser;
import com.dorvario.busport.qa.qaautomation.core.bean.context.BrowserstackSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.context.RunSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.device.Device;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.TestContextEnum;
import com.dorvario.busport.qa.qaautomation.core.run.context.IContext;
import com.dorvario.busport.qa.qaautomation.enums.AlmTagEnum;
import com.dorvario.busport.qa.qaautomation.json.GsonHandler;
import com.dorvario.busport.qa.qaautomation.logging.Log4jLogger;
import com.dorvario.busport.qa.qaautomation.service.IAlmService;
import com.dorvario.busport.qa.qaautomation.service.device.BrowserService;
import com.dorvario.busport.qa.qaautomation.service.device.DeviceService;
import com.dorvario.busport.qa.qaautomation.service.impl.AlmService;
import com.dorvario.busport.qa.qaautomation.service.proxy.ProxyService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.system.IOperatingSystemContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.system.SystemUtils;

import io.appium.mitmproxy.MitmproxyJava;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.openqa.selenium.WebDriver;

public class RunTestManager {

	protected static Logger logger = Logger.getLogger(RunTestManager.class);
	private static final String APPLICATION_NON_TRAITE = "Application non traitée.";

	private static final String CAMPAGNE_VIDE = "impossible de continuer avec une campagne ne contenant pas de test";

	private static final String FEATURES = "features";
	private static final String CONFIGURATION_RESSOURCE_FILE = "configuration/";
	private static final String YET_USED_DEVICE = "Device is used by another campaign.";
	private static final String BAD_TEST_CONTEXT_ENUM = "Mauvais nom pour l'enum TestContexte";

	private static final String DEFAULT_LOG_FOLDER = "/log";

	private static final String DEFAULT_WORKS_FOLDER = "/works";

	private static final String DEFAULT_SENDER_FOLDER = "/sender";

	private static final String DEFAULT_SCREENSHOT_FOLDER = "/screenshot";

	private static final String DEFAULT_REPORT_FOLDER = "/report";

	private static final String DEFAULT_ARCHIVE_FOLDER = "/archive";

	private static final String DEFAULT_ROOT = System.getProperty("user.home");

	protected static final String CONTEXT_NOT_DEFINED = "Le contexte n'est pas défini";

	private static final String DEFAULT_LOGGER_NAME = "test";

	private static final String CAMPAIGN_NAME_IS_MANADATORY = "Le nom de la campagne ne peut pas être null";

	private static final String UNABLE_TO_DEFINE_APP = "Impossible de definir l application";

	/**
	 * Set by startProxy only when the proxy is enabled and the ALM run context is not QA, so it
	 * can stay null for the whole run.
	 */
	private MitmproxyJava proxy;
	private ProxyService proxyService;

	/**
	 * Entry point of a run: the test list is built first, and an empty list aborts with an
	 * exception before any launcher, proxy or ALM reset runs; exceptions are rethrown to the
	 * caller.
	 */
	public void iniRunTest(AbstractRunContext runContext) throws Exception {
		try {
			// the test list has to be built first.
			List<TestInstanceBean> testList = buildTestList(runContext);

			if (testList.isEmpty()) {
				throw new Exception("pas de test à effectuer");
			}
			// Sets the ALM run context for every run, not only ALM campaigns, because startProxy
			// and resetStatusInAlm read it later.
			this.computeAlmContext(runContext);

			// The BrowserStack path has no proxy, no ALM status reset and no process exit, while
			// the local path has all three.
			if (runContext.isBrowserstackEnabled()) {
				browserStackLauncher(runContext, testList);
			} else {
				localLauncher(runContext, testList);
			}

		} catch (Exception e) {
			ExceptionUtil.getStackTrace(e);
			throw e;
		}
	}

	/**
	 * Runs every local device or browser in turn; an error on one target is recorded and the loop
	 * moves on, while an error outside the loop sets failed and ends the JVM after cleanup.
	 */
	private void localLauncher(AbstractRunContext runContext, List<TestInstanceBean> testList) {
		String lockFile = null;
		RunSettings runSettings = null;
		boolean failed = false;
		try {
			runSettings = getRunContext(runContext);
			// The proxy is started and ALM statuses are reset once, before any target runs, so
			// every target shares the same proxy and campaign state.
			startProxy(runContext);
			resetStatusInAlm(runContext, testList);

			ResultExporter resultExporter = new ResultExporter();
			RunTestSettings settings = new RunTestSettings();

			// One import object collects all targets; each target appends its part in the finally
			// below, so even a failing target is written out.
			BulkAlmRunImport bulkAlmRunImport = resultExporter.initBulkRunImport(runContext);

			this.setOsContext(runContext);

			if (runContext.isApp()) {
				// The app flag decides between the device list and the browser list; the two
				// branches differ only in the target type.
				List<Device> devices = deviceManagement(runContext);

				for (Device device : devices) {
					try {
						// The target must be set on the context before launchSuite, which reads
						// the running device or browser from it.
						addDeviceInExporter(runContext, runSettings, resultExporter, bulkAlmRunImport, device);
						createRunfolder(runContext, resultExporter, settings, bulkAlmRunImport, device);
						launchSuite(runContext, testList);
						// What if we can't launch all test ? Will be verified.
						resultExporter.addTestResults(bulkAlmRunImport, runContext.getTestsRuns());
					} catch (Exception e) {
						String exception = ExceptionUtil.getStackTrace(e);
						logger.error("error occured, on passe à la suivante");
						logger.error(exception);
						// The stack trace is stored as this target's result, so the failure
						// reaches the exported file instead of stopping the campaign.
						resultExporter.addException(bulkAlmRunImport, runContext, exception);
					} finally {
						resultExporter.addElement(bulkAlmRunImport);
						resultExporter.writeResult(runContext, bulkAlmRunImport);
					}
				}
			} else {
				List<Browser> browsers = browserManagement(runContext);
				for (Browser browser : browsers) {
					try {

						addBrowserInExporter(runContext, runSettings, resultExporter, bulkAlmRunImport, browser);
						createRunfolder(runContext, resultExporter, settings, bulkAlmRunImport, browser);
						launchSuite(runContext, testList);
						// What if we can't launch all test ? Will be verified.
						resultExporter.addTestResults(bulkAlmRunImport, runContext.getTestsRuns());
					} catch (Exception e) {
						String exception = ExceptionUtil.getStackTrace(e);
						logger.error("error occured, on passe à la suivante");
						logger.error(exception);
						resultExporter.addException(bulkAlmRunImport, runContext, exception);
					} finally {

						resultExporter.addElement(bulkAlmRunImport);
						resultExporter.writeResult(runContext, bulkAlmRunImport);
					}
				}
			}
		} catch (Exception e) {
			// Reached only when setup or list building fails outside the per-target catch; the
			// driver is closed here only when no tests remain to run.
			unlockedDevice(lockFile);
			logger.error(e.getMessage(), e);
			failed = true;
			closeApplication(runContext);
		} finally {
			unlockedDevice(lockFile);
			if (runContext != null) {
				try {
					if (runContext.getDriver() != null) {
						closeApplication(runContext);
					}
				} catch (Exception e) {
				}
				if (runContext.ispProxyEnabled(runContext)) {
					try {
						if (proxyService != null) {
							try {
								File file = proxyService.retrieveLogFile();
								File logFile = new File(
										StringUtils.concat(runContext.getLogPath(), "/", file.getName()));
								System.out.println(logFile.getAbsolutePath());
								FileUtils.copy(file, logFile);
								// The log is cleaned only after a successful copy, so a failed
								// copy leaves it in place.
								proxyService.cleanLogFile();
							} catch (Exception e) {
							}
						}
						proxy.stop();

					} catch (Exception e) {
						logger.fatal("impossible de fermer mitmproxy");
					}

				}

			}
		}
		// The exit comes after the finally block, so the driver and proxy are already closed when
		// the process ends with -1.
		if (failed) {
			System.exit(-1);
		}

	}

	private void setOsContext(AbstractRunContext runContext) {
		IOperatingSystemContext osContext = SystemUtils.getSE();
		runContext.setOsContext(osContext);

	}

	/**
	 * Picks the BrowserStack settings from the app or the web section of the run settings, stores
	 * them on the context, then loops over the devices or browsers they list.
	 */
	private void browserStackLauncher(AbstractRunContext runContext, List<TestInstanceBean> testList) throws Exception {
		RunSettings runSettings = this.getRunContext(runContext);
		BrowserstackSettings bsSettings = null;

		boolean isApp = runContext.isApp(runContext);

		try {
			if (isApp) {
				if (runSettings.getApplication() != null && runSettings.getApplication().getApp() != null
						&& runSettings.getApplication().getApp().getBrowserstack() != null) {
					bsSettings = runSettings.getApplication().getApp().getBrowserstack();
					runContext.setAppBrowserStackSettings(bsSettings);
				}
			} else {
				if (runSettings.getApplication() != null && runSettings.getApplication().getWeb() != null
						&& runSettings.getApplication().getWeb().getBrowserstack() != null) {
					bsSettings = runSettings.getApplication().getWeb().getBrowserstack();
					runContext.setWebBrowserStackSettings(bsSettings);
				}
			}
			ResultExporter resultExporter = new ResultExporter();
			RunTestSettings settings = new RunTestSettings();
			BulkAlmRunImport bulkAlmRunImport = resultExporter.initBulkRunImport(runContext);

			if (isApp) {
				List<Device> devices = bsSettings.getDevices();

				// An empty target list aborts the whole BrowserStack run before any result is
				// written for a target.
				if (devices.isEmpty()) {
					throw new Exception("Aucun device identifié dans le contexte browserstack");
				}

				for (Device device : devices) {
					try {
						this.addDeviceInExporter(runContext, runSettings, resultExporter, bulkAlmRunImport, device);
						this.createRunfolder(runContext, resultExporter, settings, bulkAlmRunImport, device);
						launchBrowserstack(runContext, testList);
						// What if we can't launch all test ? Will be verified.
						resultExporter.addTestResults(bulkAlmRunImport, runContext.getTestsRuns());
					} catch (Exception e) {
						String exception = ExceptionUtil.getStackTrace(e);
						logger.error("error occured, on passe à la suivante");
						logger.error(exception);
						resultExporter.addException(bulkAlmRunImport, runContext, exception);
					} finally {
						resultExporter.addElement(bulkAlmRunImport);
						resultExporter.writeResult(runContext, bulkAlmRunImport);
					}
				}
			} else {
				List<Browser> browsers = bsSettings.getBrowsers();

				if (browsers.isEmpty()) {
					throw new Exception("Aucun browser identifié dans le contexte browserstack");
				}

				for (Browser browser : browsers) {
					try {
						this.addBrowserInExporter(runContext, runSettings, resultExporter, bulkAlmRunImport, browser);
						this.createRunfolder(runContext, resultExporter, settings, bulkAlmRunImport, browser);
						launchBrowserstack(runContext, testList);
						// What if we can't launch all test ? Will be verified.
						resultExporter.addTestResults(bulkAlmRunImport, runContext.getTestsRuns());
					} catch (Exception e) {
						String exception = ExceptionUtil.getStackTrace(e);
						logger.error("error occured, on passe à la suivante");
						logger.error(exception);
						resultExporter.addException(bulkAlmRunImport, runContext, exception);
					} finally {
						resultExporter.addElement(bulkAlmRunImport);
						resultExporter.writeResult(runContext, bulkAlmRunImport);
					}
				}
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		}
	}

	private void createRunfolder(AbstractRunContext runContext, ResultExporter resultExporter,
			RunTestSettings settings, BulkAlmRunImport bulkAlmRunImport, Browser browser) throws Exception {
		// The run folder is the browser name plus "_" and the current millis, e.g. "chrome" gives
		// "chrome_12345"; the same name is recorded in the import and set on the context.
		String runFolder = this.computeUdId(browser.getBrowser());
		resultExporter.addUdidBulkRunImport(bulkAlmRunImport, runFolder);
		runContext.setRunFolder(runFolder);
		settings.createRunFolders(runContext, runFolder);
	}

	private void addBrowserInExporter(AbstractRunContext runContext, RunSettings runSettings,
			ResultExporter resultExporter, BulkAlmRunImport bulkAlmRunImport, Browser browser) {
		// Sets the browser as the running target and derives the run OS from it, recording browser
		// info in the import around that step.
		resultExporter.addInfotBulkRunImport(bulkAlmRunImport, browser);
		runContext.setInRunningBrowser(browser);
		runContext.setRunTypeOS(runContext.getPlatformOs(runContext));
		resultExporter.addInfotBulkRunImport(bulkAlmRunImport, browser);

	}

	private void createRunfolder(AbstractRunContext runContext, ResultExporter resultExporter,
			RunTestSettings settings, BulkAlmRunImport bulkAlmRunImport, Device device) throws Exception {
		// Same as the browser overload, but the folder name comes from the device udid.
		String runFolder = this.computeUdId(device.getUdid());
		resultExporter.addUdidBulkRunImport(bulkAlmRunImport, runFolder);
		runContext.setRunFolder(runFolder);
		settings.createRunFolders(runContext, runFolder);
	}

	private void addDeviceInExporter(AbstractRunContext runContext, RunSettings runSettings,
			ResultExporter resultExporter, BulkAlmRunImport bulkAlmRunImport, Device device) throws Exception {
		// Sets the device as the running target, then recomputes the platform flags on the context
		// from it.
		resultExporter.addInfotBulkRunImport(bulkAlmRunImport, device);
		runContext.setInRunningDevice(device);
		this.updateRunContext(runContext, device);
		resultExporter.addInfotBulkRunImport(bulkAlmRunImport, device);
	}

	private void updateRunContext(AbstractRunContext runContext, Device device) {
		// Each flag is recomputed from the context itself, so it must run after setInRunningDevice
		// for the values to match the new device.
		runContext.setIsAndroid(runContext.isAndroid(runContext));
		runContext.setIsIOS(runContext.isIOS(runContext));
		runContext.setRunTypeOS(runContext.getPlatformOs(runContext));
	}

	/**
	 * Resets statuses only for ALM campaigns and a non-empty list; otherwise it does nothing.
	 */
	private void resetStatusInAlm(AbstractRunContext runContext, List<TestInstanceBean> testList) throws Exception {
		// resetting test in the campaign
		if (runContext.isAlmCampagne() && !testList.isEmpty()) {
			resetStatusCampaign(testList, runContext);
		}
	}

	private List<Device> deviceManagement(AbstractRunContext runContext) throws Exception {
		DeviceService deviceService = new DeviceService();
		return deviceService.buildDeviceListFromContext(runContext);
	}

	private List<Browser> browserManagement(AbstractRunContext runContext) throws Exception {
		BrowserService browserService = new BrowserService();
		return browserService.buildBrowserListFromContext(runContext);
	}

	private void isAlmCampaign(AbstractRunContext runContext) {
		// Copies the feature-flipping flag onto the context; buildTestList depends on this being
		// done before it checks isAlmCampagne.
		runContext.setIsAlmCampagne(runContext.getContext().getRunSettings().getFeatureFlipping().isCampagneAlm());
	}

	/*********************************************************************************************************
	 *
	 * PART MANAGING THE TEST LIST
	 *
	 *********************************************************************************************************/

	private List<TestInstanceBean> buildTestList(AbstractRunContext runContext) throws Exception {

		// Picks the source: an ALM campaign; otherwise the external campaign file; otherwise the
		// application's default feature list.
		List<TestInstanceBean> retour = new ArrayList<>();
		RunSettings rs = getRunContext(runContext);
		this.isAlmCampaign(runContext);

		if (runContext.isAlmCampagne()) {
			retour = buildTestListFromAlm(runContext);
		} else {

			String testFileParameter = rs.getRun().getAlm().getCampagneFile();

			if (testFileParameter != null) {
				// file Located locally

				ResourcesBean resourceBean = readFeaturesistFromExternalFile(testFileParameter);
				retour = buildTestList(runContext, resourceBean, retour);

			}
			// Falls back to the application's default feature list when no external file is set,
			// or the file gave no tests. A missing file yields null, which adds nothing.
			if (retour.isEmpty()) {
				// default feature list of the application, read from the resources

				ResourcesBean resourceBean = readDefaultFeatureList(runContext);
				retour = buildTestList(runContext, resourceBean, retour);
			}

		}

		return retour;
	}

	/**
	 * Returns the statuses to keep, e.g. "Failed, No Run" gives ["Failed", "No Run"]; it is empty
	 * when the filter is off or the status string is null or blank.
	 */
	private List<String> getAlmFilteredList(IContext context) {
		String almStatus = context.getRunSettings().getRun().getAlm().getAlmStatus();
		Boolean isAlmStatusOn = context.getRunSettings().getRun().getAlm().isAlmStatusFilter();
		List<String> filteredStatusList = new ArrayList<>();
		if (isAlmStatusOn != null && isAlmStatusOn == true && almStatus != null && !almStatus.isEmpty()) {
			String[] almfilteredStatus = almStatus.split(",");
			for (String status : almfilteredStatus) {
				filteredStatusList.add(status.trim());
			}
		}
		return filteredStatusList;

	}

	/**
	 * An empty list means no filter, so every status is included.
	 */
	private boolean isTestStatusIncluded(List<String> statusList, String status) {
		if (statusList.isEmpty()) {
			return true;
		}

		return statusList.contains(status);
	}

	/**
	 * Quits the driver only when the remaining-test count is zero or less; launchSuite sets that
	 * count to the list size only on single-browser web runs, and to 0 otherwise.
	 */
	private void closeApplication(AbstractRunContext runContext) {
		WebDriver driver = runContext.getDriver();
		if (driver != null) {
			if (runContext.getNbRemainingTests() <= 0) {
				logger.debug("Close Application !");
				driver.quit();
				runContext.setDriverQuit(true);
				runContext.setDriver(null);
			}
		}
	}

	/**
	 * Resolves the campaign id by its name, fetches its automatable instances, then keeps those
	 * that pass the status filter and whose feature file exists as a resource.
	 */
	private List<TestInstanceBean> buildTestListFromAlm(AbstractRunContext runContext) throws Exception {
		RunSettings rs = getRunContext(runContext);
		this.computeAlmContext(runContext);
		IAlmService almService = new AlmService();
		String idCampaign = almService.getInfoCampaignByName(rs.getRun().getAlm().getCampagne(),
				runContext.getAlmRunContext()).getId();

		List<String> almFilteredStatus = getAlmFilteredList(runContext.getContext());
		List<TestInstanceBean> testList = retrieveAutoTest(idCampaign, runContext);
		List<TestInstanceBean> filteredTests = new ArrayList<>();

		for (TestInstanceBean bean : testList) {
			if (isTestStatusIncluded(almFilteredStatus, bean.getStatus())) {
				if (RessourceUtils.isExistsResource(bean.getName())) {
					filteredTests.add(bean);
					logger.info(StringUtils.concat("RunTestManager : iniRunTest =======> ", bean.getName()));
				}
			}

		}

		List<TestInstanceBean> retour = filteredTests;

		return retour;
	}

	/**
	 * Maps the configured ALM test context string to its enum and stores it on the context; a bad
	 * name is logged and rethrown, which aborts the run.
	 */
	private void computeAlmContext(AbstractRunContext runContext) throws Exception {
		try {
			String almContext = runContext.getContext().getRunSettings().getRun().getAlm().getAlmCampagneTestContexte();
			TestContextEnum testContext = null;
			testContext = TestContextEnum.getTextContextValue(almContext);

			runContext.setAlmRunContext(testContext);
		} catch (Exception e) {
			logger.error(BAD_TEST_CONTEXT_ENUM);
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		}
	}

	/**
	 * Makes one ALM call per test instance to read its tag from user template 05; only
	 * AUTOMATISABLE and AUTOMATISED are kept, and each kept name is rewritten, e.g. application
	 * "x" and test "Login" give "features/x/Login.feature".
	 */
	private List<TestInstanceBean> retrieveAutoTest(String idCampaign, AbstractRunContext runContext) throws Exception {
		IAlmService almService = new AlmService();

		RunSettings runSettings = getRunContext(runContext);
		String application = runContext.getApplication().getApplication();
		List<TestInstanceBean> testList = almService.getTestInstancesByCampaignId(idCampaign,
				runContext.getAlmRunContext());
		List<TestInstanceBean> retour = new ArrayList<>();
		// The test status to be executed must be either to automate or automated

		for (TestInstanceBean testInstanceBean : testList) {
			TestBean test = almService.getTestByTestId(testInstanceBean.getTestId(), runContext.getAlmRunContext());

			switch (AlmTagEnum.getTag(test.getUserTemplate05())) {
			case AUTOMATISABLE:
			case AUTOMATISED:
				String name = test.getName();
				String featureFileName = StringUtils.concat(FEATURES, "/", application, "/", name, ".feature");

				testInstanceBean.setName(featureFileName);
				retour.add(testInstanceBean);
				break;
			default:
				break;
			}
		}
		return retour;

	}

	private void startProxy(AbstractRunContext runContext) throws Exception {
		// The service is created even when no proxy is started, so the cleanup in localLauncher
		// can still ask it for a log file.
		this.proxyService = new ProxyService();
		boolean canLaunchproxy = false;

		canLaunchproxy = runContext.ispProxyEnabled(runContext);

		if (canLaunchproxy) {
			TestContextEnum testContexte = runContext.getAlmRunContext();
			// The QA context always turns the proxy off, whatever the proxy setting says.
			if (TestContextEnum.QA.equals(testContexte)) {
				canLaunchproxy = false;
			}

			if (canLaunchproxy) {
				try {
					this.proxy = proxyService.startMitmProxy(runContext);
				} catch (Exception e) {
					logger.error(ExceptionUtil.getStackTrace(e));
				}
			}
		}

	}

	/**
	 * Appends to the given list and returns that same list; a null bean adds nothing, and web runs
	 * in the QA context keep only features whose names end in "_WEB".
	 */
	private List<TestInstanceBean> buildTestList(AbstractRunContext runContext, ResourcesBean resourceBean,
			List<TestInstanceBean> testList) throws Exception {
		String application = runContext.getApplication().getApplication();
		if (resourceBean != null) {
			boolean isWebQA = runContext.isWeb() && TestContextEnum.QA.equals(runContext.getTestContext(runContext));
			for (ResourceBean resource : resourceBean.getFeatures()) {
				// on web QA only the features whose name is suffixed by _WEB are kept
				if (isWebQA && !resource.getName().endsWith("_WEB")) {

					continue;
				}
				TestInstanceBean bean = new TestInstanceBean();
				bean.setName(StringUtils.concat("features", "/", application, "/", resource.getName(), ".feature"));
				testList.add(bean);
			}

		}
		return testList;

	}

	private String computeUdId(String device) {
		// A null name becomes "defaultName"; the millis suffix gives each run its own folder name.
		if (device == null) {
			device = "defaultName";
		}
		return StringUtils.concat(device, "_", System.currentTimeMillis());

	}

	/**
	 * loads the default feature list of the application from the resources
	 * 
	 * @return resourcesBean, the object built from the file
	 * @throws Exception
	 */
	private ResourcesBean readDefaultFeatureList(AbstractRunContext runContext) throws Exception {
		// Reads the resource "configuration/features_<application in lower case>.json" and parses
		// it into a ResourcesBean.
		String featureFileContent = RessourceUtils
				.readRessource(StringUtils.concat(CONFIGURATION_RESSOURCE_FILE, getApplicationFeatureName(runContext)) // feature
						// file
						// name
						// for
						// the
						// defined
						// application
						+ ".json");
		ResourcesBean resourcesBean = new ResourcesBean();

		GsonHandler handler = new GsonHandler();
		resourcesBean = (ResourcesBean) handler.readFromObjectJson(featureFileContent, resourcesBean);

		return resourcesBean;
	}

	private ResourcesBean readFeaturesistFromExternalFile(String path) throws Exception {

		ResourcesBean resourcesBean = null;
		try {
			// Returns null when the path is null or the file is absent. A parse failure is logged
			// and rethrown.
			if (path != null) {
				if (FileUtils.isFileExist(path)) {
					resourcesBean = new ResourcesBean();

					GsonHandler jsonHandler = new GsonHandler();
					File file = new File(path);
					resourcesBean = (ResourcesBean) jsonHandler.readFromJson(file, resourcesBean);
				}
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw e;
		}
		return resourcesBean;
	}

	/**
	 * retrieve feature file name for the application 1. check the name of the
	 * application (with context) 2. set the name file
	 * 
	 * @return fileName. feature file name
	 * @throws Exception
	 */
	protected String getApplicationFeatureName(AbstractRunContext runContext) throws Exception {
		// Builds the default list name, e.g. application "MyApp" gives "features_myapp".
		String appName = StringUtils.toLowerCase(runContext.getApplication().getApplication());
		if (appName == null) {
			throw new Exception(UNABLE_TO_DEFINE_APP);
		}
		return StringUtils.concat(FEATURES, "_", appName);
	}

	/**
	 * Runs the list on the context's current target; for apps it first resolves the binary and
	 * takes the device lock, which is released in the finally block.
	 */
	private void launchSuite(AbstractRunContext runContext, List<TestInstanceBean> testList) throws Exception {
		String lockFile = null;
		boolean isApp = runContext.isApp();
		RunSettings runSettings = getRunContext(runContext);
		TestManager testManager = new TestManager();

		try {

			String udid;

			if (isApp) {
				Device device = runContext.getInRunningDevice();

				String binairePath = device.getApplication().getPath();
				File rep = new File(binairePath);
				setBinaire(runContext, device, rep);
				// Throws if the lock already exists. lockFile is assigned only after this
				// succeeds, so the finally block never deletes a lock held by another campaign.
				handleExceptionDevice(buildFileLock(device.getUdid()));
				lockFile = buildFileLock(device.getUdid());
				udid = device.getUdid();
			} else {
				// The web identifier is the browser plus "_" plus its platform, e.g.
				// "chrome_windows".
				udid = StringUtils.concat(runContext.getInRunningBrowser().getBrowser(), "_",
						runContext.getInRunningBrowser().getPlatformOs());
			}

			Boolean launchOnSingleBrowser = runSettings.getFeatureFlipping().isLaunchOnSingleBrowser();
			// Web runs with launchOnSingleBrowser set count the whole list as remaining; apps and
			// other web runs use 0.
			int nbScopeExecution = (!isApp && (launchOnSingleBrowser != null && launchOnSingleBrowser)) ? testList.size()
					: 0;
			runContext.setNbRemainingTests(nbScopeExecution);

			testManager.runTest(runContext, udid, testList);
			testManager.exitDriver(runContext);

			// A fixed three-second pause after the driver exits, before the next target starts.
			Thread.sleep(3000);
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			logger.error(e.getMessage());
			throw e;
		} finally {
			if (isApp == true) {
				unlockedDevice(lockFile);
			}
		}

	}

	private String buildFileLock(String info) {
		// Lock path is "<user.dir>/<udid>.lock", so campaigns started from the same working
		// directory share the same locks.
		return StringUtils.concat(SystemUtils.getVarProperty("user.dir"), "/", info, ".lock");
	}

	private void unlockedDevice(String lockFile) {
		logger.debug("Unlocked Device " + lockFile);
		if (lockFile != null && FileUtils.isFileExist(lockFile)) {
			FileUtils.deleteFile(lockFile);
			logger.debug("File " + lockFile + " deleted.");
		}
	}

	/**
	 * Checks for the lock and then creates it; the lock is a plain file in the working directory.
	 */
	private void handleExceptionDevice(String lockFile) throws Exception {
		if (FileUtils.isFileExist(lockFile)) {
			throw new Exception(YET_USED_DEVICE);
		}
		FileUtils.createNewFile(lockFile);
	}

	/**
	 * A configured path without ".ipa", ".apk" or ".app" is treated as a directory; the last file
	 * there that matches the built regex replaces the device's application path.
	 */
	private void setBinaire(AbstractRunContext runContext, Device device, File rep) throws Exception {
		RunSettings runSettings = getRunContext(runContext);
		try {
			String path = runContext.getInRunningDevice().getApplication().getPath();
			if (!path.contains(".ipa") && !path.contains(".apk") && !path.contains(".app")) {
				String application = buildRegexAppInformation(runContext, device);

				File[] osFile = FileUtils.filtrerFichierRegex(rep, application, false);

				runContext.getInRunningDevice().getApplication().setPath(osFile[osFile.length - 1].getPath());
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		}

	}

	/**
	 * Builds a file-name regex from the application name split on "_", e.g. "foo_bar" gives
	 * ".*foo.*bar.*" in lower case, then swaps the application's token for the platform's build
	 * name and adds ".app"/".ipa" on iOS or ".apk" on Android.
	 */
	private String buildRegexAppInformation(AbstractRunContext runContext, Device device) throws Exception {
		RunSettings runSettings = getRunContext(runContext);
		String application = runContext.getApplication().getApplication();
		String[] tabInfo = application.split("_");
		String regex = ".*";
		for (int i = 0; i < tabInfo.length; i++) {
			regex = regex + tabInfo[i] + ".*";
		}
		regex = StringUtils.toLowerCase(regex);
		String appInfoLowerCase = StringUtils.toLowerCase(application);
		TypeOS typeOs = TypeOS.getTypeOs(device.getPlatformOs());

		switch (typeOs) {
		case IOS:
			// The match is made on the lowercased application name while the swap is made on the
			// lowercased regex, so the application token must appear in both.
			if (appInfoLowerCase.contains(ApplicationEnum.PSPDVA.getApplication())) {
				regex = regex.replace(ApplicationEnum.PSPDVA.getApplication(), "Point_de_vente");
			} else if (appInfoLowerCase.contains(ApplicationEnum.PSEL.getApplication())) {
				regex = regex.replace(ApplicationEnum.PSEL.getApplication(), "Amex-iOS");
			} else {
				throw new Exception(APPLICATION_NON_TRAITE);
			}

			// On iOS the emulator flag chooses ".app" builds over ".ipa" builds.
			if (runSettings.getFeatureFlipping().isEmulator()) {
				regex = regex + ".app";
			} else {
				regex = regex + ".ipa";
			}
			break;
		case ANDROID:
			if (appInfoLowerCase.contains(ApplicationEnum.PSPDVA.getApplication())) {
				regex = regex.replace(ApplicationEnum.PSPDVA.getApplication(), "pdva");
			} else if (appInfoLowerCase.contains(ApplicationEnum.PSEL.getApplication())) {
				regex = regex.replace(ApplicationEnum.PSEL.getApplication(), "enligne");
			} else {
				throw new Exception(APPLICATION_NON_TRAITE);
			}

			logger.info("Path: " + regex);
			regex = regex + ".apk";
			break;
		default:
			logger.error("OS does not defined !");
			throw new Exception(APPLICATION_NON_TRAITE);
		}

		logger.info(regex);
		return regex;

	}

	private RunSettings getRunContext(AbstractRunContext runContext) throws Exception {

		return runContext.getContext().getRunSettings();

	}

	/**
	 * Sets up log4j from the context, or from null when none is set, and adds an ALL-level "test"
	 * logger; errors are only logged, so the run goes on.
	 */
	public void initLogger(AbstractRunContext runContext) {

		try {

			IContext context = null;

			if (runContext.getContext() != null) {
				context = runContext.getContext();
			}

			Log4jLogger.initLogger(context);
			Log4jLogger.addLogger(DEFAULT_LOGGER_NAME, String.valueOf(Level.ALL));
		} catch (Exception e) {
			logger.error(e.getMessage());
		}

	}

	/**
	 * Allows to reset the status of all test in the campain
	 * 
	 * @param listTest
	 * @throws Exception
	 */
	private void resetStatusCampaign(List<TestInstanceBean> listTest, AbstractRunContext runContext) throws Exception {
		IAlmService almService = new AlmService();

		for (TestInstanceBean testCase : listTest) {
			almService.resetTestInstanceStatus(testCase.getId(), runContext.getAlmRunContext());
		}
	}

	@Deprecated
	private String buildNameFeature(String testCase) {
		if (testCase.contains("[")) {
			testCase = testCase.split("\\[")[0].trim();
		}
		return testCase.replace(" ", "").replace("[1]", "");
	}

	/**
	 * Same run as launchSuite but without a device lock or exitDriver; the identifier is the
	 * device udid for apps or the browser name for web.
	 */
	private void launchBrowserstack(AbstractRunContext runContext, List<TestInstanceBean> testList) throws Exception {
		try {
			TestManager testManager = new TestManager();
			String udid = null;

			if (runContext.isApp(runContext)) {
				udid = runContext.getInRunningDevice().getUdid();
			} else {
				udid = runContext.getInRunningBrowser().getBrowser();
			}

			testManager.runTest(runContext, udid, testList);
			Thread.sleep(3000);
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		}
	}
}
