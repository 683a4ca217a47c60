package com.dorvario.busport.qa.qaautomation.application.common.stepdefinitions;

import com.dorvario.busport.qa.qaautomation.application.common.page.factory.BasePage;
import com.dorvario.busport.qa.qaautomation.application.common.page.factory.IBasePage;
import com.dorvario.busport.qa.qaautomation.application.common.page.factory.mobile.MobileBasePage;
import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.TestPlatformEnum;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.core.api.Scenario;

import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;

public class GestionApplication {

    protected static Logger logger = Logger.getLogger(GestionApplication.class);

    /**
     * This is the global instance. The copying constructor and BaseStepDefinition both read from
     * it, so it must be assigned before either is used.
     */
    public static GestionApplication gestionApplication;

    protected AbstractRunContext runContext;

    private String testName;

    private TypeOS os;


    protected GestionApplication() {
        super();
    }

    /**
     * Precondition: gestionApplication is already set. Otherwise the first read of its run context
     * throws a NullPointerException. After this, the new context uses the same driver, wait, test
     * run context, paths and running device as the global one.
     */
    public GestionApplication(AbstractRunContext runContext) {
        super();
        this.runContext = runContext;
        // copy the shared parts of the global run context into this one
        this.runContext.setContext(gestionApplication.getRunContext().getContext());
        this.runContext.setDriver(gestionApplication.getRunContext().getDriver());
        this.runContext.setWait(gestionApplication.getRunContext().getWait());
        this.runContext.setTestRunContext(gestionApplication.getRunContext().getTestRunContext());
        this.runContext.setReportPath(gestionApplication.getRunContext().getReportPath());
        this.runContext.setScreenshotPath(gestionApplication.getRunContext().getScreenshotPath());
        this.runContext.setRootPath(gestionApplication.getRunContext().getRootPath());
        this.runContext.setWorkPath(gestionApplication.getRunContext().getWorkPath());
        this.runContext.setInRunningDevice(gestionApplication.getRunContext().getInRunningDevice());

    }

    public AbstractRunContext getRunContext() {
        return runContext;
    }

    public void setRunContext(AbstractRunContext runContext) {
        this.runContext = runContext;
    }

    /**
     * start application
     * Restarts the application if it is not already launched
     * @param elementId
     * 	id or xpath of an element expected on the screen
     * @throws Exception
     */
    protected void startApplication(String elementId) throws Exception {
        logger.info("This is a empty method. The application was launched from the main class !");
        // A null elementId skips the check and always forces a restart.
        boolean test = elementId != null && checkApplicationLaunched(elementId);
        if (!test) {
            // closeApplication quits the driver only when no tests remain; a driver it keeps is
            // quit here, and the driver set below takes its place.
            closeApplication();
            WebDriver oldDriver = runContext.getDriver();
            if (oldDriver != null) {
                try {
                    oldDriver.quit();
                } catch (Exception e) {
                    logger.warn("Previous driver could not be quit");
                }
            }
            Thread.sleep(1000);
            IBasePage iBasePage = MobileBasePage.getInstance(TestPlatformEnum.getTestPlatformValue(runContext.getPlatformOs(runContext).getOs()));
            WebDriver driver = iBasePage.beforeAllRemoteTests(runContext);
            runContext.setDriver(driver);
            gestionApplication.getRunContext().setDriver(driver);
            // This flag is cleared on the global run context, not on this instance's runContext.
            gestionApplication.getRunContext().setAppClosed(false);
        }
    }
    
    /**
     * start application
     * Not verification to check if the application is launched
     * @throws Exception
     */
    protected void startApplication() throws Exception {
        IBasePage iBasePage = MobileBasePage.getInstance(TestPlatformEnum.getTestPlatformValue(runContext.getPlatformOs(runContext).getOs()));
        WebDriver driver = iBasePage.beforeAllRemoteTests(runContext);
        runContext.setDriver(driver);
    }

    /**
     * @param elementId
     * 	id or xpath of an element
     * @return true if the element is found
     */
    protected boolean checkApplicationLaunched(String elementId) {
        boolean test = false;
        try {
            if (runContext.getDriver() != null) {
                // findElement throws when nothing matches instead of returning null. A miss by id
                // falls back to xpath; a miss by xpath lands in the outer catch and returns false.
                try {
                    test = runContext.getDriver().findElement(By.id(elementId))!= null;
                } catch (Exception idException) {
                    test = runContext.getDriver().findElement(By.xpath(elementId))!= null;
                }
            }
        } catch (Exception e) {
            logger.warn("Application not launched !!!!!!");
        }
        return test;
    }

    /**
     * close application
     */
    protected void closeApplication() {

        WebDriver driver = runContext.getDriver();
        // The driver is quit only when the remaining test count is zero or below. The driver is
        // then set to null, so later checks see no running session.
        if (driver!= null && runContext.getNbRemainingTests() <= 0) {
            logger.info("Close Application !");
            driver.quit();
            runContext.setDriverQuit(true);
            runContext.setDriver(null);
        }
    }

    /**
     * execute before scenario
     * Initialize the test
     * @param scenario
     */
    protected void executeBeforeScenario(Scenario scenario) {
        // The test name is the last "/"-separated part of the scenario id. An id with no "/" is
        // kept whole.
        String[] tab = scenario.getId().split("/");
        testName = tab[tab.length-1];
    }

    /**
     * Take a snapshot. Uses the first recorded screenshot path, or builds one from the run name and the screenshot dir
     * @throws Exception
     */
    protected void takeSnapshot() throws Exception {
        List<String> screenshots = runContext.getTestRunContext().getScreenshots();
        String screenshotPath = null;
        // Only the first recorded screenshot path is used. When none is recorded, the path is
        // built from the run name plus ".png", with the screenshot directory put in front.
        if (screenshots != null && screenshots.size() > 0) {
            screenshotPath = screenshots.get(0);
        } else {
            // concatenation of the name of the test plan and extension
            screenshotPath = StringUtils.concat(new String[] {runContext.getTestRunContext().getOutputRunName(), ".png"});
            String rootPath = runContext.getScreenshotPath();
            // concaténation with the output dir
            screenshotPath = StringUtils.concat(new String[] {rootPath, screenshotPath});
        }

        logger.info(StringUtils.concat(new String[] {
                "TakeSnapshot in GestionApplication ",
                screenshotPath
        }));
        BasePage.takeSnapShot(runContext.getDriver(), screenshotPath);
    }

    public TypeOS getOs() {
        return os;
    }

    public void setOs(TypeOS os) {
        this.os = os;
    }
}
