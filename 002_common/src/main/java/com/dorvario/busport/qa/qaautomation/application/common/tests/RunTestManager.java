/*
 * Picks the feature files a test run executes, runs them on each configured target, and writes
 * results after every target. iniRunTest first builds the test list. It comes either from an ALM
 * campaign, filtered by automation tag, status and resource existence, or from a JSON feature list
 * read from an external file or a bundled configuration resource. It then resolves the ALM test
 * context and hands off to a local or BrowserStack launcher. Each launcher loops over devices or
 * browsers, creates a timestamped run folder, runs the suite through TestManager and feeds one
 * BulkAlmRunImport through ResultExporter. Local mobile runs take a lock file per device udid, and
 * local runs may start and stop a mitmproxy instance.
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

/**
 * Instances hold one piece of state, the mitmproxy handle set by startProxy and stopped at the end
 * of localLauncher, so both calls must happen on the same instance.
 */
public class RunTestManager {
	
	protected static Logger logger = Logger.getLogger(RunTestManager.class);
	
	private static final String APPLICATION_NON_TRAITE = "Application non traitée.";

	private static final String CAMPAGNE_VIDE = "impossible de continuer avec une campagne ne contenant pas de test";
	
	private static final String FEATURES = "features";	
    private static final String CONFIGURATION_RESSOURCE_FILE = "configuration/";

    private static final String YET_USED_DEVICE = "Device is used by another campaign.";
    private static final String BAD_TEST_CONTEXT_ENUM = "Mauvais nom pour l'enum TestContexte";
	
	/** The default log folder. **/
    private static final String DEFAULT_LOG_FOLDER = "/log";

    /** The default work folder. **/
    private static final String DEFAULT_WORKS_FOLDER = "/works";

    /** The default sender folder. **/
    private static final String DEFAULT_SENDER_FOLDER = "/sender";

    /** The default screenshot folder. **/
    private static final String DEFAULT_SCREENSHOT_FOLDER = "/screenshot";

    /** The default report folder. **/
    private static final String DEFAULT_REPORT_FOLDER = "/report";
    
    private static final String DEFAULT_ARCHIVE_FOLDER = "/archive";

    /** The default root root. **/
    private static final String DEFAULT_ROOT = System.getProperty("user.home");
    
    /**
     * 
     * The default context not defined.
     */
    protected static final String CONTEXT_NOT_DEFINED = "Le contexte n'est pas défini";

    /** The name of the default logger. **/
    private static final String DEFAULT_LOGGER_NAME = "test";
    
    private static final String CAMPAIGN_NAME_IS_MANADATORY = "Le nom de la campagne ne peut pas être null";
	private static final String UNABLE_TO_DEFINE_APP = "Impossible de definir l application";

    
    /** The MITMROXY PROXY. */
    
    private MitmproxyJava proxy;

		
	/**
	 * The test list must be built first because buildTestList sets the ALM campaign flag on the
	 * context. computeAlmContext then sets the ALM test context that startProxy and the ALM
	 * service calls read. Exceptions are rethrown to the caller.
	 */
	public void iniRunTest(AbstractRunContext runContext) throws Exception {	
		try {
			List<TestInstanceBean> testList = buildTestList(runContext);

				// Covers an ALM campaign whose filters kept nothing as well as a feature list with
				// no matching entries, e.g. a web run whose list has no name ending in "_WEB". No
				// launcher or exporter is created in that case.
				if (testList.isEmpty())
					throw new Exception("pas de test à effectuer");
				
				computeAlmContext(runContext);


				// The BrowserStack path skips the proxy, the ALM status reset and the OS context
				// that the local path sets up.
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
	 * @param runContext
	 * @param testList
	 */
	private void localLauncher(AbstractRunContext runContext, List<TestInstanceBean> testList) {
		// Stays null in this method, since device lock files are created and released inside
		// launchSuite. The unlock calls below therefore return without deleting anything.
		String lockFile = null;
		RunSettings runSettings = null;
		// Set only by the outer catch. After the finally block has cleaned up, the process exits
		// with status -1 instead of throwing.
		boolean failed = false;
		try {

			runSettings = getRunContext(runContext);
			// Must come after computeAlmContext, because startProxy reads the ALM test context to
			// skip the proxy in QA.
			startProxy(runContext);										

			// Only ALM campaigns reset the status of every selected test instance, and this
			// happens before anything executes.
			resetStatusInAlm(runContext, testList);

			ResultExporter resultExporter = new ResultExporter();
			RunTestSettings settings = new RunTestSettings();
			// One bulk import object collects the results of every device or browser in this run
			// and is rewritten to disk after each target.
			BulkAlmRunImport bulkAlmRunImport = resultExporter.initBulkRunImport(runContext);
			
			setOsContext(runContext);
			// ********************** IF APPIUM
			if (runContext.isApp(runContext)) {
				
				// The device list comes from DeviceService, which builds it from the run context.
				List<Device> devices = deviceManagement(runContext);												
				for (Device device : devices) {			
					// A failure on one device is recorded in the bulk import as an exception, and
					// the loop moves on to the next device.
					try {					
						// Sets the in-running device on the context. createRunfolder and
						// launchSuite both read it, so this call must come first.
						addDeviceInExporter(runContext, runSettings, resultExporter, bulkAlmRunImport, device);
						createRunfolder(runContext, resultExporter, settings, bulkAlmRunImport, device);																	
						launchSuite(runContext, testList);							
						resultExporter.addTestResults(bulkAlmRunImport, runContext.getTestsRuns());

					} catch (Exception e) { /** Catch exception for this test or this device **/
						String exception = ExceptionUtil.getStackTrace(e);
						logger.error("error occured, on passe à la suivante");
						logger.error(exception);
						resultExporter.addException(bulkAlmRunImport, runContext, exception);	
					} finally {
						// Runs for success and failure alike, so the result file is updated after
						// every device and not only at the end.
						resultExporter.addElement(bulkAlmRunImport);
						resultExporter.writeResult(runContext, bulkAlmRunImport);						
					}
				}
						// SELENIUM
			} else {		
				
				// Mirrors the device loop, with the browser stored as the in-running browser and
				// the same per-target error recording.
				List<Browser> browsers = browserManagement(runContext);
				for (Browser browser : browsers) {		
					try {
						addBrowserInExporter(runContext, runSettings, resultExporter, bulkAlmRunImport, browser);

						createRunfolder(runContext, resultExporter, settings, bulkAlmRunImport, browser);										
						launchSuite(runContext, testList);									
						resultExporter.addTestResults(bulkAlmRunImport, runContext.getTestsRuns());

					} catch (Exception e) { /** Catch exception for this test or this browser **/ 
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
			// Reached for failures outside the per-target loops, e.g. an ALM status reset or a
			// device list that cannot be built. closeApplication here quits the driver only if no
			// tests remain.
			unlockedDevice(lockFile);
			logger.error(e.getMessage(), e);								
			failed = true;
			closeApplication(runContext);
		} finally {						
				// Runs whatever the outcome. Driver and proxy cleanup happen only while a driver
				// is still open, and a failure while stopping the proxy is logged as fatal without
				// being rethrown.
				unlockedDevice(lockFile);
			if (runContext != null && runContext.getDriver() != null) {
				closeApplication(runContext);										
				if(runContext.ispProxyEnabled(runContext)) {
					try {
						ProxyService ps = new ProxyService();
						ps.cleanLogFile();
						proxy.stop();
					} catch (Exception e) {
						logger.fatal("impossible de fermer mitmproxy");
					}
				}
			}
		}
		// The exit comes after the finally block so cleanup has already run. It stops the JVM
		// rather than returning an error to iniRunTest.
		if (failed) {
			System.exit(-1);
		}
	}

	/**
	 * @param runContext
	 */
	private void setOsContext(AbstractRunContext runContext) {
		// Stores the OS context returned by SystemUtils on the run context. Only the local
		// launcher sets it.
		IOperatingSystemContext osContext = SystemUtils.getSE();
		runContext.setOsContext(osContext);
		
	}
	
	
	 /**
	  * BrowserStack counterpart of localLauncher. Any exception outside the per-device or
	  * per-browser loop is logged and rethrown.
	  */
	 private void browserStackLauncher(AbstractRunContext runContext, List<TestInstanceBean> testList) throws Exception{
		RunSettings runSettings = getRunContext(runContext);
		BrowserstackSettings bsSettings = null;
		// App mode takes the BrowserStack settings from the application's app section and web mode
		// from its web section. If the matching section is absent, bsSettings stays null.
		boolean isApp = runContext.isApp(runContext);
		try {
			
			// get browserstack settings
			if(isApp) {
				if(runSettings.getApplication() != null &&
						runSettings.getApplication().getApp() != null && 
						runSettings.getApplication().getApp().getBrowserstack() != null) {
					bsSettings = runSettings.getApplication().getApp().getBrowserstack();
					runContext.setAppBrowserStackSettings(bsSettings);
				}
			} else {
				if(runSettings.getApplication() != null && 
						runSettings.getApplication().getWeb() != null &&
						runSettings.getApplication().getWeb().getBrowserstack() != null) {
						bsSettings =  runSettings.getApplication().getWeb().getBrowserstack();
						runContext.setWebBrowserStackSettings(bsSettings);
				}
			}
			
			ResultExporter resultExporter = new ResultExporter();	
			RunTestSettings settings = new RunTestSettings();
			BulkAlmRunImport bulkAlmRunImport = resultExporter.initBulkRunImport(runContext);
			
			// The target list comes from the BrowserStack settings rather than from DeviceService
			// or BrowserService. An empty list raises an exception that the outer catch logs and
			// rethrows.
			if (isApp) {					
				// APP 																
				List<Device> devices = bsSettings.getDevices();
				if(devices.isEmpty()) {
					throw new Exception("Aucun device identifié dans le contexte browserstack");
				}
				
				// As in the local path, a failing device is recorded and skipped, and results are
				// written after every device.
				for (Device device : devices) {
					
					try {						
						addDeviceInExporter(runContext, runSettings, resultExporter, bulkAlmRunImport, device);
						createRunfolder(runContext, resultExporter, settings, bulkAlmRunImport, device);										
						launchBrowserstack(runContext, testList);					
						resultExporter.addTestResults(bulkAlmRunImport, runContext.getTestsRuns());

					} catch (Exception e) { /** Catch exception for this test or this device **/ 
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
				// WEB
				List<Browser> browsers = bsSettings.getBrowsers();
				// An empty browser list stops the run before any browser folder is created.
				if(browsers.isEmpty()) {
					throw new Exception("Aucun browser identifié dans le contexte browserstack");
				}
				
				for (Browser browser : browsers) {	
					try {
						addBrowserInExporter(runContext, runSettings, resultExporter, bulkAlmRunImport, browser);
						createRunfolder(runContext, resultExporter, settings, bulkAlmRunImport, browser);										
						launchBrowserstack(runContext, testList);									
						resultExporter.addTestResults(bulkAlmRunImport, runContext.getTestsRuns());

					} catch (Exception e) { /** Catch exception for this test or this browser **/ 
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
			// Unlike localLauncher, which exits the process, this path lets exceptions escaping
			// the loops propagate to iniRunTest.
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		} 
		 
	 }

	/**
	 * @param runContext
	 * @param resultExporter
	 * @param settings
	 * @param bulkAlmRunImport
	 * @param browser
	 * @throws Exception
	 */
	private void createRunfolder(AbstractRunContext runContext, ResultExporter resultExporter, RunTestSettings settings,
			BulkAlmRunImport bulkAlmRunImport, Browser browser) throws Exception {
		// The run folder name is the browser name, "_" and the current epoch milliseconds, so each
		// run gets a distinct folder. A null browser name becomes "defaultName". The same name is
		// recorded in the bulk import, set on the context and used to create the folders.
		String runFolder = computeUdId(browser.getBrowser());				
		resultExporter.addUdidBulkRunImport(bulkAlmRunImport, runFolder);
		runContext.setRunFolder(runFolder);	
		settings.createRunFolders(runContext, runFolder);
	}

	/**
	 * @param runContext
	 * @param runSettings
	 * @param resultExporter
	 * @param bulkAlmRunImport
	 * @param browser
	 */
	private void addBrowserInExporter(AbstractRunContext runContext, RunSettings runSettings,
			ResultExporter resultExporter, BulkAlmRunImport bulkAlmRunImport, Browser browser) {
		// The in-running browser set here is what launchSuite and launchBrowserstack read to build
		// the udid passed to TestManager.
		resultExporter.addInfotBulkRunImport(bulkAlmRunImport, browser);						
		runContext.setInRunningBrowser(browser);	
		resultExporter.addInfotBulkRunImport(bulkAlmRunImport, browser);
	}

	/**
	 * @param runContext
	 * @param resultExporter
	 * @param settings
	 * @param bulkAlmRunImport
	 * @param device
	 * @throws Exception
	 */
	private void createRunfolder(AbstractRunContext runContext, ResultExporter resultExporter, RunTestSettings settings,
			BulkAlmRunImport bulkAlmRunImport, Device device) throws Exception {
		// Same steps as the browser variant, keyed on the device udid. For example, udid "abc"
		// gives "abc_" followed by the millisecond count.
		String runFolder = computeUdId(device.getUdid());				
		resultExporter.addUdidBulkRunImport(bulkAlmRunImport, runFolder);
		runContext.setRunFolder(runFolder);			
		settings.createRunFolders(runContext, runFolder);
	}

	/**
	 * @param runContext
	 * @param runSettings
	 * @param resultExporter
	 * @param bulkAlmRunImport
	 * @param device
	 * @throws Exception
	 */
	private void addDeviceInExporter(AbstractRunContext runContext, RunSettings runSettings,
			ResultExporter resultExporter, BulkAlmRunImport bulkAlmRunImport, Device device) throws Exception {
		// launchSuite reads the in-running device for the binary path, the lock file name and the
		// udid.
		resultExporter.addInfotBulkRunImport(bulkAlmRunImport, device);	
		runContext.setInRunningDevice(device);
		resultExporter.addInfotBulkRunImport(bulkAlmRunImport, device);
	}

	/**
	 * @param runContext
	 * @param testList
	 * @throws Exception
	 */
	private void resetStatusInAlm(AbstractRunContext runContext, List<TestInstanceBean> testList) throws Exception {
		// Feature-list runs and empty lists leave ALM statuses untouched.
		if(runContext.isAlmCampagne()) {
			if(!testList.isEmpty()) {
				resetStatusCampaign(testList, runContext);						
			}					
		}
	}

	/**
	 * @param runContext
	 * @throws Exception
	 */
	private List<Device> deviceManagement(AbstractRunContext runContext) throws Exception {
		DeviceService deviceService = new DeviceService();				
		return deviceService.buildDeviceListFromContext(runContext);
	}

	/**
	 * @param runContext
	 * @return 
	 */
	private List<Browser> browserManagement(AbstractRunContext runContext) throws Exception {
		BrowserService browserService = new BrowserService();
		return browserService.buildBrowserListFromContext(runContext);
	}

	/**
	 * @param runContext
	 */
	private void isAlmCampaign(AbstractRunContext runContext) {							
		// Reads the campaign flag from the feature flipping settings. buildTestList relies on it
		// being set here before it branches.
		runContext.setIsAlmCampagne(runContext.getContext().getRunSettings().getFeatureFlipping().isCampagneAlm());
	}

	/**
	 * @param runContext
	 * @return 
	 * @throws Exception 
	 */
	private List<TestInstanceBean> buildTestList(AbstractRunContext runContext) throws Exception {
		List<TestInstanceBean> retour= new ArrayList<>();
		
		// Either ALM campaign mode or feature-list mode applies, never both.
		RunSettings rs = getRunContext(runContext);	
		isAlmCampaign(runContext);							
		if(runContext.isAlmCampagne()) {								
			retour = buildTestListFromAlm(runContext);
		} else {								
			
			// Outside ALM campaign mode, the campaign file setting is used as the path of an
			// external JSON feature list.
			String testFileParameter = rs.getRun().getAlm().getCampagneFile();
			if(testFileParameter != null) {							
				ResourcesBean resourceBean = readFeaturesistFromExternalFile(testFileParameter);
				retour = buildTestList(runContext, resourceBean, retour);
			}
			// A missing external file, or one with no usable features, falls back to the bundled
			// configuration resource chosen by getApplicationFeatureName.
			if(retour.isEmpty()) {							
				ResourcesBean resourceBean = readDefaultFeatureList(runContext);
				retour = buildTestList(runContext, resourceBean, retour);
			}
		}
		return retour;
	}

	/**
	 * @param context
	 */
	private List<String> getAlmFilteredList(IContext context) {		
		String almStatus = context.getRunSettings().getRun().getAlm().getAlmStatus();
		Boolean isAlmStatusOn = context.getRunSettings().getRun().getAlm().isAlmStatusFilter();		
		List<String> filteredStatusList = new ArrayList<>();
		// The filter is active only when the flag is true and the status string is non-empty.
		// Otherwise the empty list returned means every status is accepted.
		if(isAlmStatusOn != null && isAlmStatusOn && almStatus != null && !almStatus.isEmpty()) {
			// For example, "Failed, Not Completed" gives ["Failed", "Not Completed"]. Entries are
			// trimmed but otherwise matched exactly, case included.
			String[] almfilteredStatus = almStatus.split(",");	
			for(String status: almfilteredStatus) {
				filteredStatusList.add(status.trim());
			}						
		}
		return filteredStatusList;
		
		
	}

	/**
	 * @param statusList
	 * @param status
	 * @return
	 */
	private boolean isTestStatusIncluded(List<String> statusList, String status) {
		// An empty list means no status filter, so every test passes. Otherwise the status must
		// equal one of the entries, and a null status passes only if the list contains null.
		boolean retour = true;
		if(statusList.isEmpty()) {			
			retour = true; // include all
		} else {			
			retour = statusList.contains(status);			
		}
		return retour;		
	}

	/**
	 * Close application.
	 */
	private void closeApplication(AbstractRunContext runContext) {		
		WebDriver driver = runContext.getDriver();
		// The driver stays open while the remaining-test count is positive, as set by launchSuite
		// for single-browser runs. Nulling it after quit turns later calls into no-ops.
		if (driver != null && runContext.getNbRemainingTests() <= 0) {
            logger.debug("Close Application !");
            driver.quit();
            runContext.setDriverQuit(true);
            runContext.setDriver(null);
		}
	}

	/**
	 * @param runContext 
	 * @return
	 * @throws Exception 
	 */
	private List<TestInstanceBean> buildTestListFromAlm(AbstractRunContext runContext) throws Exception {
		RunSettings rs = getRunContext(runContext);
		// Resolves the ALM test context again because the campaign and instance lookups below take
		// it as a parameter.
		computeAlmContext(runContext);
		
		IAlmService almService = new AlmService();
		// The campaign is looked up by its configured name, and only its id is used afterwards.
		String idCampaign = almService.getInfoCampaignByName(rs.getRun().getAlm().getCampagne(), runContext.getAlmRunContext()).getId();
		List<String> almFilteredStatus = getAlmFilteredList(runContext.getContext());
		
		/********************** DEBUT LANCEMENT AUTO *******************************/
		
		List<TestInstanceBean> testList = retrieveAutoTest(idCampaign, runContext);
		List<TestInstanceBean> filteredTests = new ArrayList<>();
		// A test is kept only if its status passes the filter and its feature path, already
		// rewritten by retrieveAutoTest, exists as a resource.
		for(TestInstanceBean bean: testList) {
			if(isTestStatusIncluded(almFilteredStatus, bean.getStatus())) {
				if(RessourceUtils.isExistsResource(bean.getName())) {
					filteredTests.add(bean);
					logger.info(StringUtils.concat("RunTestManager : iniRunTest =======> ", bean.getName()));
				}
			}
		}
		
		List<TestInstanceBean> retour = filteredTests;
		
		/********************** FIN LANCEMENT AUTO *******************************/
		return retour;
	}

	/**
	 * @param runContext
	 * @throws Exception
	 */
	private void computeAlmContext(AbstractRunContext runContext) throws Exception {
		try { 
			// The configured context name is mapped to a TestContextEnum. Any failure is logged
			// with the bad-enum message and rethrown, which stops the run.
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
	 * @param idCampaign
	 * @param runContext 
	 * @return 
	 */
	private List<TestInstanceBean> retrieveAutoTest(String idCampaign, AbstractRunContext runContext) throws Exception {
		IAlmService almService = new AlmService();
		
		RunSettings runSettings = getRunContext(runContext);
		String application = runContext.getApplication().getApplication();
		
		// Each instance then costs one more ALM call, to fetch its test definition.
		List<TestInstanceBean> testList = almService.getTestInstancesByCampaignId(idCampaign, runContext.getAlmRunContext());
		List<TestInstanceBean> retour = new ArrayList<>();
		
		for(TestInstanceBean testInstanceBean : testList) {
			TestBean test = almService.getTestByTestId(testInstanceBean.getTestId(), runContext.getAlmRunContext());
			
			// Only tests whose user template 05 value maps to AUTOMATISED or AUTOMATISABLE are
			// kept. Any other tag drops the instance silently.
			switch(AlmTagEnum.getTag(test.getUserTemplate05())) {
			case AUTOMATISED: 
			case AUTOMATISABLE: {			
				String name = test.getName();
				// For example, application "Foo" and test "Login" give
				// "features/Foo/Login.feature". This path replaces the instance name.
				String featureFileName = StringUtils.concat(FEATURES, "/", application, "/", name, ".feature");				
				testInstanceBean.setName(featureFileName);
				retour.add(testInstanceBean);				
				break;				
			}
			default:								
				/** Do nothing */
			}
		}
		
		return retour;
	}

	/**
	 * @param runContext 
	 * @throws Exception
	 */
	private void startProxy(AbstractRunContext runContext) throws Exception {
		ProxyService proxyService = new ProxyService();
		boolean canLaunchproxy = false;
		// The proxy starts only when it is enabled for the context and the ALM test context is not
		// QA. A start failure is only logged, so the run goes on without a new proxy.
		canLaunchproxy = runContext.ispProxyEnabled(runContext);
		if(canLaunchproxy) {
						
			TestContextEnum testContexte =  runContext.getAlmRunContext();
			if(TestContextEnum.QA.equals(testContexte)) {
				canLaunchproxy = false;
			}
			if(canLaunchproxy) {
				try {
					proxy = proxyService.startMitmProxy(runContext);
				} catch (Exception e) {
					logger.error(ExceptionUtil.getStackTrace(e));
				}
			}
		}
	}

	/**
	 * @param runContext 
	 * @param testList
	 * @param resourceBean
	 * @throws Exception 
	 */
	private List<TestInstanceBean> buildTestList(AbstractRunContext runContext, ResourcesBean resourceBean, List<TestInstanceBean> testList) throws Exception {
		String application = runContext.getApplication().getApplication();
		// A null bean, as returned for a missing external file, leaves the list unchanged. Entries
		// are appended to the list passed in, which is also returned.
		if(resourceBean != null) {
			for(ResourceBean resource: resourceBean.getFeatures()) {
				// Web runs keep only features whose name ends with "_WEB". App runs keep every
				// feature.
				if(runContext.isWeb(runContext)) {
					if(!resource.getName().endsWith("_WEB"))
						continue;
				}				
				TestInstanceBean bean = new TestInstanceBean();
				bean.setName(StringUtils.concat(FEATURES, "/", application, "/", resource.getName(), ".feature"));
				
				
				testList.add(bean);
			}						
		}
		return testList;
	}

	/**
	 * @param device
	 * @return
	 */
	private String computeUdId(String device) {
		// A null name becomes "defaultName", so the folder name is never null-prefixed.
		if(device == null) {
			device = "defaultName";
		}		
		return StringUtils.concat(device, "_", System.currentTimeMillis());
	}

	/**
	 * @param runContext 
	 * @return
	 * @throws Exception
	 */
	private ResourcesBean readDefaultFeatureList(AbstractRunContext runContext) throws Exception {
		// For application "Foo" this reads "configuration/features_foo.json" and parses it with
		// GsonHandler into a ResourcesBean.
		String featureFileContent = RessourceUtils.readRessource(StringUtils.concat(CONFIGURATION_RESSOURCE_FILE , getApplicationFeatureName(runContext) , ".json"));
		ResourcesBean resourcesBean = new ResourcesBean();
		GsonHandler handler = new GsonHandler();
		resourcesBean = (ResourcesBean) handler.readFromObjectJson(featureFileContent, resourcesBean);
		return resourcesBean;
	}

	/**
	 * @param path
	 * @return 
	 * @throws Exception 
	 */
	private ResourcesBean readFeaturesistFromExternalFile(String path) throws Exception {
		ResourcesBean resourcesBean = null;
		try {
			// Returns null when the path is null or the file does not exist. Parse errors are
			// logged and rethrown.
			if(path != null && FileUtils.isFileExist(path)) {

				resourcesBean = new ResourcesBean();
				GsonHandler jsonHandler = new GsonHandler();
				File file = new File(path);
				resourcesBean = (ResourcesBean) jsonHandler.readFromJson(file, resourcesBean);
			}

		} catch (Exception e) {
			logger.error(e.getMessage()) ;
			throw e;
		}	
		return resourcesBean;
	}

	protected String getApplicationFeatureName(AbstractRunContext runContext) throws Exception {
		// A null lowercased name means the application is unknown and raises an exception.
		// Otherwise "Foo" gives "features_foo".
		String appName = StringUtils.toLowerCase(runContext.getApplication().getApplication());
		if(appName == null) {
			throw new Exception(UNABLE_TO_DEFINE_APP);
		}
		return StringUtils.concat(FEATURES, "_", appName);
	}

	/**
	 * @param runContext
	 * @param testList
	 * @throws Exception
	 */
	private void launchSuite(AbstractRunContext runContext, List<TestInstanceBean> testList) throws Exception {
		String lockFile=null;
		boolean isApp = runContext.isApp(runContext);
		RunSettings runSettings = getRunContext(runContext);
		TestManager testManager = new TestManager();
		try {																				
			String udid = null;									
			// App runs resolve the binary, take the device lock and use the device udid. Web runs
			// use the browser name, "_" and the platform OS instead.
			if(isApp) {
				Device device = runContext.getInRunningDevice();	
				String binairePath = device.getApplication().getPath();						
				File rep = new File(binairePath);	
				setBinaire(runContext, device, rep);	
				// The lock is checked and created before lockFile is assigned. If another campaign
				// already holds the device, the exception leaves lockFile null, and the finally
				// block does not delete that campaign's lock.
				handleExceptionDevice(buildFileLock(device.getUdid()));
				lockFile = buildFileLock(device.getUdid());
				udid = device.getUdid();						
			} else {
				udid = StringUtils.concat(runContext.getInRunningBrowser().getBrowser(), "_", runContext.getInRunningBrowser().getPlatformOs());
			}
			
			/** Ici pour nb scope */								
			Boolean launchOnSingleBrowser = runSettings.getFeatureFlipping().isLaunchOnSingleBrowser();
			// The remaining-test count equals the list size only for web runs with
			// launchOnSingleBrowser true, e.g. 5 tests give 5. Otherwise it is 0, which lets
			// closeApplication quit the driver at once.
			int nbScopeExecution = !isApp && launchOnSingleBrowser!=null && launchOnSingleBrowser ? testList.size() : 0;
			runContext.setNbRemainingTests(nbScopeExecution);
			
			testManager.runTest(runContext, udid, testList);						
			testManager.exitDriver(runContext);
			// Pauses three seconds after exitDriver before control returns to the launcher loop.
			Thread.sleep(3000);
		} catch (Exception e) { // problème sur le développement de l'application
			logger.error(ExceptionUtil.getStackTrace(e));
			logger.error(e.getMessage());
			throw e;
		} finally {	 // problème sur le device				
			// Runs on failure too, so a failed app run still releases the device lock it created.
			if(isApp) {
				unlockedDevice(lockFile);				
			}
		}
	}

	/**
	 * @param info
	 * @return
	 */
	private String buildFileLock(String info) {
		// For example, user.dir "/home/qa" and udid "abc" give "/home/qa/abc.lock".
		return StringUtils.concat(SystemUtils.getVarProperty("user.dir"), "/", info, ".lock");
	}

	/**
	 * @param lockFile
	 */
	private void unlockedDevice(String lockFile) {
		logger.debug("Unlocked Device " + lockFile);
		// A null or already removed lock file is ignored, so repeated unlocks are harmless.
		if(lockFile != null) {
			if(FileUtils.isFileExist(lockFile)) {
				FileUtils.deleteFile(lockFile);
				logger.debug("File " + lockFile + " deleted."); 
			}
		
		}
	}

	/**
	 * @param lockFile
	 * @throws Exception
	 */
	private void handleExceptionDevice(String lockFile) throws Exception {
		// An existing file marks the device as used by another campaign. Otherwise the file is
		// created, and this run holds the device until unlockedDevice deletes it.
		if (FileUtils.isFileExist(lockFile)) {	// in use						
			throw new Exception(YET_USED_DEVICE);
		} else {							
			FileUtils.createNewFile(lockFile);
		}
	}

	/**
	 * @param runContext
	 * @param device
	 * @param rep
	 * @throws Exception
	 */
	private void setBinaire(AbstractRunContext runContext, Device device, File rep) throws Exception {
		RunSettings runSettings = getRunContext(runContext);
		try {
			String path = runContext.getInRunningDevice().getApplication().getPath();
			// A path already naming an .ipa, .apk or .app file is used as is. Otherwise it is
			// treated as a folder and the binary is picked by regex: the last entry of the matched
			// array replaces the device's path, and an empty match raises an exception that is
			// logged and rethrown.
			if(!path.contains(".ipa") && !path.contains(".apk") && !path.contains(".app")) {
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
	 * @param runContext
	 * @param device
	 * @return
	 * @throws Exception
	 */
	private String buildRegexAppInformation(AbstractRunContext runContext, Device device) throws Exception {
		RunSettings runSettings = getRunContext(runContext);
		String application = runContext.getApplication().getApplication();
		// Builds the pattern from the parts of the application name. For example, "Foo_Bar" gives
		// ".*Foo.*Bar.*", which is lowercased to ".*foo.*bar.*".
		String[] tabInfo = application.split("_");
		String regex = ".*";
		for (int i = 0; i < tabInfo.length; i++) {
			regex = StringUtils.concat(regex, tabInfo[i], ".*");
		}
		regex = StringUtils.toLowerCase(regex);
		String appInfoLowerCase = StringUtils.toLowerCase(application);
		TypeOS typeOs = TypeOS.getTypeOs(device.getPlatformOs());
		// The ApplicationEnum value found in the lowercase name is replaced in the regex by a
		// platform-specific binary name, and then the extension is appended. iOS appends ".app"
		// for emulators and ".ipa" otherwise, Android appends ".apk", and any other application or
		// OS raises APPLICATION_NON_TRAITE.
		switch (typeOs) {
		case IOS:
			if (appInfoLowerCase.contains(ApplicationEnum.PSPDVA.getApplication())) {
				regex = regex.replace(ApplicationEnum.PSPDVA.getApplication(), "Point_de_vente");
			} else if (appInfoLowerCase.contains(ApplicationEnum.PSEL.getApplication())) {
				regex = regex.replace(ApplicationEnum.PSEL.getApplication(), "Amex-iOS");
			} else {
				throw new Exception(APPLICATION_NON_TRAITE);
			}
			if(runSettings.getFeatureFlipping().isEmulator()) {
				regex = StringUtils.concat(regex, ".app");
			} else {
				regex = StringUtils.concat(regex, ".ipa");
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
			regex = StringUtils.concat(regex, ".apk");

			break;
		default:
			logger.error("OS does not defined !");			
			throw new Exception(APPLICATION_NON_TRAITE);
		}

		logger.info(regex);
		return regex;
	}
	
	
	/**
	 * @param runContext 
	 * @return
	 * @throws Exception
	 */
	private RunSettings getRunContext(AbstractRunContext runContext) throws Exception {
		return runContext.getContext().getRunSettings();
	}
	
	/**
	 * A missing context is passed to Log4jLogger as null, and then a "test" logger at level ALL is
	 * added. Any failure is only logged, so the run continues without it.
	 */
	public void initLogger(AbstractRunContext runContext) {
		try {
			IContext context = null;
			if(runContext.getContext() != null) {
				context = runContext.getContext();
			}	       
	        Log4jLogger.initLogger(context);       
	        Log4jLogger.addLogger(DEFAULT_LOGGER_NAME, String.valueOf(Level.ALL));

		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		
	}
	
	/**
	 * @param listTest
	 * @throws Exception
	 */
	private void resetStatusCampaign(List<TestInstanceBean> listTest, AbstractRunContext runContext) throws Exception {
		// Makes one ALM reset call per instance, using the ALM test context resolved beforehand.
		IAlmService almService = new AlmService();
		for (TestInstanceBean testCase : listTest) {
			almService.resetTestInstanceStatus(testCase.getId(), runContext.getAlmRunContext());
		}
	}
	
	/**
	 * @param testCase
	 * @return
	 */
	@Deprecated
	private String buildNameFeature(String testCase) {
		// For example, "My Test [1]" is cut at the bracket to "My Test", then the spaces are
		// removed to give "MyTest".
		if (testCase.contains("[")) {
			testCase = testCase.split("\\[")[0].trim();
		}

		return testCase.replace(" ", "").replace("[1]", "");
	}

	/**
	 * @param runContext
	 * @param testList
	 * @throws Exception
	 */
	private void launchBrowserstack(AbstractRunContext runContext, List<TestInstanceBean> testList) throws Exception {		
		try {			
			TestManager testManager = new TestManager();
			String udid = null;									
			// Unlike launchSuite, this path takes no lock file, sets no remaining-test count and
			// does not call exitDriver. The udid is the device udid or the bare browser name.
			if(runContext.isApp(runContext)) {
				udid = runContext.getInRunningDevice().getUdid();						
			} else {
				udid = runContext.getInRunningBrowser().getBrowser();
			}			
			testManager.runTest(runContext, udid, testList);
			Thread.sleep(3000);			
			
		} catch (Exception e) { // problème sur le développement de l'application
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		} 

	}


}
