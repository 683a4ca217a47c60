/*
 * Runs a list of test instances one after another through a Cucumber runner and records what each
 * run produced. For each test the list-taking runTest fills a fresh TestRunContext, then calls the
 * single-argument runTest, which opens a driver (BrowserStack remote, or a local page chosen by
 * platform), attaches a 30-second wait and runs the feature. Results can then be pushed to ALM
 * (status, log, screenshot, zip) and to the BrowserStack session. The run ends by appending a
 * campaign summary to result-campaigns.json. The runner field is created only by the list-taking
 * runTest, so that method has to run before the single-argument overload is used.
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

/**
 *
 * Classe qui gère l'execution d'une campagne de tests
 *
 */
public class TestManager {

    /**
     * private logger
     */
    private static Logger logger = Logger.getLogger(TestManager.class);

    /**
     * Cucumber runner shared by both runTest overloads; it is rebuilt at the start of each list
     * run and stays null until then.
     */
    private CucumberRunner runner;

    /**
     * Log file is not defined
     */
    private static final String LOGFILE_IS_NOT_DEFINED = "Le fichier de log n'est pas défini";

    /**
     * ScreenShot file name is not defined
     */
    private static final String SCREENSHOTFILE_IS_NOT_DEFINED = "Le fichier de capture d'écran n'est pas défini";

    /**
     * TestCase was not defined
     */
    private static final String TESTCASE_IS_NOT_DEFINED = "Le test n'est pas défini";

    /**
     * Status was not defined
     */
    private static final String STATUS_IS_NOT_DEFINED = "Le test n'est pas défini";

    /**
     * AlmContext is not defined
     */
    private static final String ALM_CONTEXT_IS_NOT_DEFINED = "Le contexte ALM n'est pas défini";

    /**
     * Driver n'est pas défini
     */
    private static final String DRIVER_IS_NOT_DEFINED = "Le driver n'est pas défini";

    /**
     * Run un test
     *
     * @param runContext
     * @throws Exception
     */
    public void runTest(AbstractRunContext runContext) throws Exception {
        // Opens a driver for the test held in runContext's TestRunContext and runs it; a null
        // driver is turned into an exception, which the list-taking runTest catches.
        WebDriver driver = null;
        // BrowserStack path: web tests use the web settings and app tests use the app settings; if
        // the chosen settings are null, no driver is opened and nothing runs, without any error.
        if (runContext.isBrowserstackEnabled()) {
            TestPlatformEnum platformEnum = TestPlatformEnum.ALL;
            BrowserstackSettings appSettings = runContext.getAppBrowserStackSettings();
            BrowserstackSettings webSettings = runContext.getWebBrowserStackSettings();
            BrowserstackSettings settings = runContext.isWeb(runContext) ? webSettings : appSettings;
            if (settings != null) {
                BrowserStackBasePage page = new BrowserStackBasePage();
                // The session is named after the test case name, the same name that
                // updateStatusInBrowserstack later uses to find the session.
                settings.setName(runContext.getTestRunContext().getTestCaseName());
                if (runContext.isWeb(runContext)) {
                    // Web runs use a single remote driver; the window is maximized before the
                    // configured BrowserStack URL is loaded.
                    driver = page.beforeAllRemoteTests(settings);
                    if (driver != null && runContext.isBrowserstackEnabled()) {
                        driver.manage().window().maximize();
                        driver.get(runContext.getContext().getRunSettings().getApplication().getWeb().getBrowserstack().getMode().getUrl());

                    }
                    if (driver == null) {
                        throw new Exception(DRIVER_IS_NOT_DEFINED);
                    } else {

                        runContext.setDriver(driver);
                        setWait(runContext, driver);
                        runner.run(runContext);
                    }
                } else {
                    // App runs repeat the same test once per configured device, each with a new
                    // driver and the same TestRunContext; a null driver on one device stops the
                    // remaining devices, and an empty list runs nothing.
                    List<Device> devices = settings.getDevices();
                    for (Device device : devices) {
                        driver = page.beforeAllRemoteTests(settings, device);
                        if (driver != null) {
                            runContext.setDriver(driver);
                            setWait(runContext, driver);
                            runner.run(runContext);
                        } else {
                            throw new Exception(DRIVER_IS_NOT_DEFINED);
                        }
                    }
                }
            }
        } else {
            // Local path: the platform comes from the running browser's name for web, or from the
            // running device's OS for apps.
            TestPlatformEnum platformEnum;
            if (runContext.isWeb(runContext)) {
                platformEnum = TestPlatformEnum.getTestPlatformValue(runContext.getInRunningBrowser().getBrowser());
            } else {
                platformEnum = TestPlatformEnum.getTestPlatformValue(runContext.getInRunningDevice().getPlatformOs());
            }

            // ALL and UNDEFINED have no page to open, so the test is skipped silently and its
            // status stays as it was.
            if (TestPlatformEnum.ALL != platformEnum && TestPlatformEnum.UNDEFINED != platformEnum) {
                IBasePage iBasePage = MobileBasePage.getInstance(platformEnum);
                driver = iBasePage.beforeAllRemoteTests(runContext);
                if (driver == null) {
                    throw new Exception(DRIVER_IS_NOT_DEFINED);
                } else {
                    runContext.setDriver(driver);
                    setWait(runContext, driver);
                    runner.run(runContext);
                }
            }
        }
    }

    /**
     * define wait
     *
     * @param runContext
     * @param driver
     */
    private void setWait(AbstractRunContext runContext, WebDriver driver) {
        // define wait
        WebDriverWait wait = new WebDriverWait(driver, 30);
        // The wait is stored in the context so that steps can share it; the constructor's 30 is a
        // timeout in seconds.
        runContext.setWait(wait);
    }

    /**
     * Méthode qui ajoute le timestamp universel au UDID
     *
     * @param udid
     * @return UDID
     */
    private String addUniversalTimestampToUdId(String udid) {
        // Appends the current epoch milliseconds so that repeated runs on the same device get
        // distinct log names, e.g. "dev1" becomes "dev1_123456789".
        return StringUtils.concat(udid, "_", System.currentTimeMillis());
    }

    /**
     * Execute un test
     *
     * @param runContext
     * @param udid
     * @param listTest
     * @throws Exception
     */
    public void runTest(AbstractRunContext runContext, String udid, List<TestInstanceBean> listTest) throws Exception {
        // Start time in nanoseconds, used only for the campaign duration written at the end.
        long startTime = System.nanoTime();
        TestStatus retour = null;
        TestRunContext testRunContext;
        String fileName = null;
        // A fresh runner for each campaign; it is stored in the field read by runTest(runContext).
        runner = new CucumberRunner(runContext);

        // The timestamped UDID serves as the log name and as the unique key shared by every test
        // in this run.
        String udidLogger = addUniversalTimestampToUdId(udid);
        runContext.setUdidLogger(udidLogger);

        // Define a dedicated appender for this run : log path + UDID
        StringBuilder sb = new StringBuilder();
        sb.append(runContext.getLogPath());
        sb.append("/");
        sb.append(udidLogger);
        String loggerName = sb.toString();
        // The appender is looked up on the root logger under loggerName plus ".log", so that name
        // must match the one addSpecificTestAppender registers; it is removed after the last test.
        runner.addSpecificTestAppender(loggerName);
        Appender app = Logger.getRootLogger().getAppender(StringUtils.concat(loggerName, ".log"));

        // Collects one TestRunContext per test, in list order, including the tests that failed.
        List<TestRunContext> runs = new ArrayList<TestRunContext>();
        int size = listTest.size();
        int current = 1;

        IAlmService almService = null;

        // The campaign header (date, mode, devices, project) is built only for ALM campaigns;
        // otherwise the summary holds only the duration and an empty details array.
        boolean isAlmCampagne = runContext.isAlmCampagne();
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();

        if(isAlmCampagne){
            jsonObject = buildJsonCampaignData(runContext);
        }

        for (TestInstanceBean testCase : listTest) {
            // The new context is put on runContext before the try, so the catch and finally blocks
            // read this test's context.
            testRunContext = new TestRunContext();
            runContext.setTestRunContext(testRunContext);
            // Reset each time, so that finally logs out only a service that this test created.
            almService = null;
            try {
                logger.info("progress : " + current + "/" + size);
                testRunContext.setUniqueKey(udidLogger);

                fileName = testCase.getName();

                if (isAlmCampagne) {
                    testRunContext.setTestCaseId(testCase.getId());
                }
                // For example, "features/login/Login.feature" gives the name "Login" and the
                // output run name "dev1_123456789_Login"; the Gherkin text is null when the
                // resource is missing.
                testRunContext.setTestCaseName(extractName(testCase.getName()));
                testRunContext.setOutputRunName(StringUtils.concat(testRunContext.getUniqueKey(), "_", testRunContext.getTestCaseName()));
                testRunContext.setTestCaseFeature(extractGherkin(fileName));

                // Setting the feature of the current test to execute
                runContext.getContext().getCucumberOptions().setFeaturePath(fileName);

                // Execute the test
                runContext.setTestRunContext(testRunContext);
                // Clears the data-exception flag that an earlier test may have left set.
                runContext.setInterruptedDueDataException(false);
                runTest(runContext);
                // Get the statut of this test
                retour = runContext.getTestRunContext().getTestStatus();

                if (isAlmCampagne) {
                    // After the execution we update the result in ALM Tool
                    almService = new AlmService();
                    almService.login();

                    // NO_RUN tests push nothing to ALM, but they still get an entry in the JSON
                    // details.
                    if (!TestStatus.NO_RUN.equals(retour)) {
                        // Update Alm
                        almService = new AlmService();
                        // The instance used for the updates logs in only when it reports no
                        // session; finally logs out whichever instance almService holds last.
                        if (!almService.isAuthenticated()) {
                            almService.login();
                        }
                        // Status, log and screenshot helpers only log their own errors, but
                        // uploadZipFile rethrows, which skips the JSON entry and the BrowserStack
                        // update for this test.
                        updateTestInstanceStatus(runContext);
                        uploadLog(runContext);
                        uploadScreenShot(runContext);
                        uploadZipFile(runContext);
                    }
                    jsonArray = buildJsonTestsInformation(runContext, testCase, jsonArray, retour.toString());
                }

                if (runContext.isBrowserstackEnabled()) {

                    // A case-insensitive match on PASSED or FAILED is replaced by the canonical
                    // constant; any other status is sent as it is.
                    if ((retour.toString()).equalsIgnoreCase(TestStatus.PASSED.toString())) {
                        retour = TestStatus.PASSED;
                    } else if ((retour.toString()).equalsIgnoreCase(TestStatus.FAILED.toString())) {
                        retour = TestStatus.FAILED;
                    }
                    String failedReason = testRunContext.getFailedReason();
                    updateStatusInBrowserstack(runContext, testCase, retour.toString(), failedReason);
                }
            } catch (Exception e) {
                // A failing test does not stop the campaign: its stack trace is appended to the
                // context's exception list, which is created if absent, and any error while
                // recording it is only logged.
                logger.error("Erreur pendant un test, on passe au suivant");
                String exception = ExceptionUtil.getStackTrace(e);
                logger.error(exception);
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
                // Runs even after an exception, so runs ends with one entry per test and the
                // remaining-test count drops by one each time.
                testRunContext = runContext.getTestRunContext();
                runs.add(testRunContext);
                // Test number minus 1
                runContext.setNbRemainingTests(runContext.getNbRemainingTests() - 1);
                if (isAlmCampagne && almService != null) {
                    almService.logout();
                }
                current++;
            }
        }

        long endTime = System.nanoTime();
        // For example, 125400 ms gives 125 s, which is written as "2min 5s".
        long durationInMS = (endTime - startTime) / 1_000_000;
        long minutes = (durationInMS / 1000) / 60;
        long seconds = (durationInMS / 1000) % 60;
        String duration = StringUtils.concat(minutes, "min ", seconds, "s");
        jsonObject.addProperty("Durée", duration);
        jsonObject.add("Détails", jsonArray);
        JsonObject jsonFile = new JsonObject();
        // The summary is keyed by the ALM campaign name from the run settings, whether or not this
        // is an ALM campaign.
        String campaignName = runContext.getContext().getRunSettings().getRun().getAlm().getCampagne();
        jsonFile.add(campaignName, jsonObject);
        createCampaignJsonFile(runContext, jsonFile);
        runContext.setTestsRuns(runs);
        // Detaches this run's log appender so that later runs do not keep writing into its file.
        Log4jLogger.removeAppender(app, null);
    }

    /**
     *
     * Extrait le featureFile du test
     *
     * @param fileName
     * @return featureContent
     */
    private String extractGherkin(String fileName) {
        // Returns the feature file content, or null when the resource is missing or cannot be
        // read; read errors are only logged.
        try {
            if (!RessourceUtils.isExistsResource(fileName)) {
                return null;
            }
            return RessourceUtils.readRessource(fileName);
        } catch (Exception e) {
            logger.error(ExceptionUtil.getStackTrace(e));
            return null;
        }
    }

    /**
     * Upload a zip of the screenshot and the log file on ALM
     *
     * @param runContext
     * @throws Exception
     */
    private void uploadZipFile(AbstractRunContext runContext) throws Exception {
        // Zips the first screenshot (if any) with the log file and attaches the archive to the ALM
        // test instance, only for FAILED results. Unlike the other upload helpers, it logs and
        // rethrows errors.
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
                    List<String> files = new ArrayList<String>();
                    List<String> screenshots = runContext.getTestRunContext().getScreenshots();
                    String screenshotFileName = null;
                    // Only the first screenshot is included, and only when the list is non-empty.
                    if (screenshots != null && screenshots.size() > 0) {
                        screenshotFileName = screenshots.get(0);
                        logger.info("UploadZipFile Add ScreenShot to ZIP : " + screenshotFileName);
                        files.add(screenshotFileName);
                    }

                    String logFile = runContext.getTestRunContext().getLogFile();
                    files.add(logFile);
                    logger.info("UploadZipFile Add LogFile to ZIP : " + logFile);

                    File file = new File(logFile);
                    String fileName = file.getName();
                    // The zip takes the log name up to its first dot and sits in the log's folder,
                    // e.g. "/logs/dev1_1.log" gives "/logs/dev1_1.zip"; a name such as "a.b.log"
                    // gives "a.zip".
                    fileName = fileName.split("\\.")[0];
                    String path = file.getAbsolutePath();
                    // The folder is cut at the last separator of the absolute path.
                    String filePath = path.substring(0, path.lastIndexOf(File.separator));
                    String zipFileName = StringUtils.concat(filePath, "/", fileName, ".zip");

                    ZipService zipService = new ZipService();
                    zipService.zipMultipleFiles(files, zipFileName);

                    logger.info("UploadZipFile AFTER ZIP ZipFileName : " + zipFileName);

                    almService.addFileInTestInstance(runContext.getTestRunContext().getTestCaseId(), zipFileName, runContext.getAlmRunContext(), FileTypeEnum.ZIP);
                }
            }
        } catch (Exception e) {
            logger.error(ExceptionUtil.getStackTrace(e));
            throw e;
        }
    }

    /**
     * Upload the log file on ALM
     *
     * @param runContext
     */
    private void uploadLog(AbstractRunContext runContext) throws Exception {
        // Attaches the log file to the ALM test instance, only for FAILED results; a missing field
        // or an upload error is only logged, never thrown.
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
                    almService.addFileInTestInstance(runContext.getTestRunContext().getTestCaseId(), logFile, runContext.getAlmRunContext(), FileTypeEnum.LOG);
                    logger.info("TEST FAILED, upload logfile in ALM : " + logFile);
                }
            }
        } catch (Exception e) {
            logger.error(ExceptionUtil.getStackTrace(e));
        }
    }

    /**
     * Update statut du test
     *
     * @param id
     * @param convertResult
     * @param runContext
     * @throws Exception
     */
    private void updateTestInstanceStatus(String id, Status convertResult, AbstractRunContext runContext) throws Exception {
        // Sends an explicit ALM status for the given instance id, using the ALM run context held
        // by runContext.
        IAlmService almService = new AlmService();
        almService.updateTestInstanceStatus(id, convertResult, runContext.getAlmRunContext());
    }

    /**
     * Upload a ScreenShot on ALM
     *
     * @param runContext
     * @throws Exception
     */
    private void uploadScreenShot(AbstractRunContext runContext) throws Exception {
        // Attaches the first screenshot as a PNG to the ALM test instance, only for FAILED
        // results; when there is no screenshot nothing is sent, and errors are only logged.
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
                    String screenshotFileName = null;
                    if (screenshots != null && screenshots.size() > 0) {
                        screenshotFileName = screenshots.get(0);
                        logger.info("Add ScreenShot to ALM : " + screenshotFileName);
                        almService.addFileInTestInstance(runContext.getTestRunContext().getTestCaseId(), screenshotFileName, runContext.getAlmRunContext(), FileTypeEnum.PNG);
                    }
                }
            }
        } catch (Exception e) {
            logger.error(ExceptionUtil.getStackTrace(e));
        }
    }

    /**
     * Update statut du test
     *
     * @param runContext
     * @throws Exception
     */
    private void updateTestInstanceStatus(AbstractRunContext runContext) throws Exception {
        // Pushes the converted test status to ALM after checking that the ALM context, test id and
        // status are all set; any error is logged and not thrown.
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
                almService.updateTestInstanceStatus(runContext.getTestRunContext().getTestCaseId(), getResult(runContext.getTestRunContext().getTestStatus()), runContext.getAlmRunContext());
            }
        } catch (Exception e) {
            logger.error(ExceptionUtil.getStackTrace(e));
        }
    }

    /**
     * Construction du nom de la feature pour le TestResult
     *
     * @param testCase
     * @return nameFeature
     */
    private String buildNameFeature(TestInstanceBean testCase) {
        // Removes all spaces and every "[1]", e.g. "My Test [1]" becomes "MyTest".
        return testCase.getName().replace(" ", "").replace("[1]", "");
    }

    /**
     * Analyse la valeur du TestStatus
     *
     * @param retour
     * @return Status
     */
    private Status getResult(TestStatus retour) {
        // Converts the runner's TestStatus to the ALM Status through its status value; callers
        // check for null first.
        return Status.getStatus(retour.getTestStatusValue());
    }

    /**
     * Exit Driver
     *
     * @param runContext
     */
    public void exitDriver(AbstractRunContext runContext) {
        // Only web drivers are quit here; app drivers are left as they are. The driver is set to
        // null after quit, so a second call does nothing, and errors from quit are only logged.
        WebDriver driver = runContext.getDriver();
        try {
            if (runContext.isWeb(runContext)) {
                if (driver != null) {
                    driver.quit();
                    runContext.setDriverQuit(true);
                    runContext.setDriver(null);
                    runContext.setDriverQuit(true);
                }
            }
        } catch (Exception e) {
            logger.error(ExceptionUtil.getStackTrace(e));
        }
    }

    /**
     * Construit le formatage json des informations Device
     *
     * @param runContext
     * @return JsonObject
     */
    private JsonObject devicesInformation(AbstractRunContext runContext) {
        // Describes only the first local app device; with an empty list an empty object is
        // returned.
        JsonObject deviceJson = new JsonObject();

        List<Device> devices = runContext.getContext().getRunSettings().getApplication().getApp().getLocal().getDevices();

        if (devices.size() > 0) {
            // Device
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
     * Ajoute la campagne au fichier json des résultats de campagnes
     * 
     * @param runContext
     * @param jsonObject
     * @throws IOException
     */
    private void createCampaignJsonFile(AbstractRunContext runContext, JsonObject jsonObject) throws IOException {
        // The root path is concatenated directly with "json/", so it has to end with a separator;
        // the folder is created when missing.
        String directoryName = StringUtils.concat(runContext.getRootPath(), "json/");
        File directory = new File(directoryName);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File jsonFile = new File(StringUtils.concat(directoryName, "result-campaigns.json"));

        JsonArray jsonArray;
        // An existing file is read as a JSON array of campaigns; content that is not an array
        // makes the cast fail.
        if (jsonFile.exists()) {
            JsonParser jsonParser = new JsonParser();
            try (FileReader reader = new FileReader(jsonFile)) {
                jsonArray = (JsonArray) jsonParser.parse(reader);
            }
        } else {
            jsonArray = new JsonArray();
        }

        // The new campaign is appended, and the whole array is rewritten, replacing the file's
        // contents.
        jsonArray.add(jsonObject);

        FileWriter file = new FileWriter(jsonFile);
        file.write(jsonArray.toString());
        file.close();
    }

    /**
     * Renvoie le json sous format <array>
     * 
     * @param runContext
     * @param testCase
     * @param jsonArray
     * @param status
     * @return JsonArray
     */
    private JsonArray buildJsonTestsInformation(AbstractRunContext runContext, TestInstanceBean testCase, JsonArray jsonArray, String status) {
        // Adds one details entry for the test; level and reason stay blank. The passed array is
        // changed in place and returned.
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
     * Construit le formatage json des informations principales
     * 
     * @param runContext
     * @return JsonObject
     */
    private JsonObject buildJsonCampaignData(AbstractRunContext runContext) {
        JsonObject jsonContent = new JsonObject();
        Date date = new Date();

        // Local time of the call, formatted day/month/year with 24-hour time.
        jsonContent.addProperty("Date", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date));

        boolean isWeb = runContext.getContext().getRunSettings().getFeatureFlipping().isWeb();

        // Mode is "web" or the OS of the first local device; for non-web runs that list must not
        // be empty, or get(0) throws.
        String mode = isWeb ? "web" : runContext.getContext().getRunSettings().getApplication().getApp().getLocal().getDevices().get(0).getPlatformOs();
        jsonContent.addProperty("Mode", mode);

        jsonContent.add("Devices", devicesInformation(runContext));

        jsonContent.addProperty("Version", "");
        String product = runContext.getContext().getRunSettings().getRun().getContexte().getProduct();
        jsonContent.addProperty("Projet", product);
        jsonContent.addProperty("Niveau", "");

        return jsonContent;
    }

    /**
     * Extraction du nom du fichier
     *
     * @return nameFeature
     */
    @Deprecated
    private String extractName(String testCaseName) throws Exception {
        // Returns the last path segment up to its first dot, e.g. "a/b/Login.feature" gives
        // "Login"; a name without a slash is returned unchanged, extension included.
        try {
            String retour = testCaseName;
            int numberOfSlash = StringUtils.countMatches(testCaseName, "/");
            if (numberOfSlash > 0) {
                // A trailing slash such as "a/" splits into fewer parts than the slash count, so
                // the index throws; the error is logged and rethrown.
                String[] splits = testCaseName.split("/");
                String feature = splits[numberOfSlash];
                int numberOfDot = StringUtils.countMatches(feature, ".");
                if (numberOfDot > 0) {
                    String[] names = feature.split("\\.");
                    retour = names[0];
                }
            }
            return retour;
        } catch (Exception e) {
            logger.error(ExceptionUtil.getStackTrace(e));
            throw e;
        }
    }

    /**
     * Update statut du test dans BROWSERSTACK
     *
     * @param runContext
     * @param testCase
     * @param status
     * @param failedReason
     * @throws Exception
     */
    private void updateStatusInBrowserstack(AbstractRunContext runContext, TestInstanceBean testCase, String status, String failedReason) throws Exception {

        // Finds the BrowserStack session for this test and sends its status and failure reason.
        // Throws when the build id or, for app runs, the device cannot be resolved.
        BrowserstackService bs = new BrowserstackService();
        String buildId = null;
        if (runContext.isBrowserstackEnabled()) {
            bs = new BrowserstackService();
            String buildName = runContext.isWeb(runContext) ? runContext.getContext().getRunSettings().getApplication().getWeb().getBrowserstack().getBuild() : runContext.getContext().getRunSettings().getApplication().getApp().getBrowserstack().getBuild();
            buildId = bs.getBuildIdOfSpecificBuild(runContext.isWeb(runContext), buildName);
        }

        if (buildId == null) {
            throw new Exception("Le buildId n'a pas pu être récupéré.");
        }

        // Devices are read from the app BrowserStack settings even for web runs; for web only the
        // OS comes from the first configured browser.
        List<Device> devices = runContext.getContext().getRunSettings().getApplication().getApp().getBrowserstack().getDevices();

        String os = runContext.isWeb(runContext) ? runContext.getContext().getRunSettings().getApplication().getWeb().getBrowserstack().getBrowsers().get(0).getPlatformOs() : devices != null && !devices.isEmpty() ? devices.get(0).getPlatformOs() : null;

        String deviceName = devices != null && !devices.isEmpty() ? devices.get(0).getDevice() : null;
        // Only app runs need a device; web runs continue with whatever OS and device values were
        // found.
        if ((os == null || deviceName == null) && !runContext.isWeb(runContext)) {
            throw new Exception("Aucun device est renseigné dans fichier cucumber paramétré.");
        }

        // The session is matched by build, extracted test name (the name given to the session in
        // runTest), OS and device.
        String sessionId = bs.getSessionIdOfSpecificSession(runContext.isWeb(runContext), buildId, extractName(testCase.getName()), os, deviceName);

        // org.json drops keys whose value is null, so a null reason is left out of the body.
        JSONObject obj = new JSONObject();
        obj.put("status", status);
        obj.put("reason", failedReason);
        bs.updateTestStatus(runContext.isWeb(runContext), sessionId, obj.toString());

    }
}
