/*
 * Starts, checks and closes the application under test for app and web runs, and takes
 * screenshots. A static instance holds the global run context. Each instance built from a context
 * copies the driver, paths, device and platform flags from that global context, so the static
 * field must be set first. startApplication keeps the current driver when a given element can be
 * found. Otherwise it quits the old driver, builds a new one through the platform's page factory
 * and writes it to both the local and global contexts, so later copies pick it up.
 */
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

/**
 * @category Gestion de démarrage des applications (app et web)
 */
public class GestionApplication {

	/**
	 * Logger
	 */
	protected static Logger logger					= Logger.getLogger(GestionApplication.class);
	
	/**
	 * Shared GestionApplication instance
	 * 
	 */
	
	public static GestionApplication gestionApplication;
	
	protected AbstractRunContext runContext;

	private String testName;
	
	private TypeOS os;
	
	protected GestionApplication() {
		
	}
	public GestionApplication(AbstractRunContext runContext) {
		this.runContext = runContext;
		// Throws NullPointerException if the static gestionApplication has not been assigned yet.
		this.runContext.setContext(gestionApplication.getRunContext().getContext());
		this.runContext.setDriver(gestionApplication.getRunContext().getDriver());
		this.runContext.setWait(gestionApplication.getRunContext().getWait());
		this.runContext.setTestRunContext(gestionApplication.getRunContext().getTestRunContext());
		this.runContext.setReportPath(gestionApplication.getRunContext().getReportPath());
		this.runContext.setScreenshotPath(gestionApplication.getRunContext().getScreenshotPath());
		this.runContext.setRootPath(gestionApplication.getRunContext().getRootPath());
		this.runContext.setWorkPath(gestionApplication.getRunContext().getWorkPath());
		this.runContext.setInRunningDevice(gestionApplication.getRunContext().getInRunningDevice());
		this.runContext.setInRunningBrowser(gestionApplication.getRunContext().getInRunningBrowser());
		this.runContext.setIsApp(gestionApplication.getRunContext().isApp());
		this.runContext.setIsWeb(gestionApplication.getRunContext().isWeb());
		this.runContext.setIsAndroid(gestionApplication.getRunContext().isAndroid());
		this.runContext.setIsIOS(gestionApplication.getRunContext().isIOS());
		this.runContext.setIsResponsiveMode(gestionApplication.getRunContext().isResponsiveMode());
		this.runContext.setRunTypeOS(gestionApplication.getRunContext().getRunTypeOS());
		this.runContext.setMiseDefault(gestionApplication.getRunContext().getMiseDefault());
	}
	
	public AbstractRunContext getRunContext() {
		return runContext;
	}

	public void setRunContext(AbstractRunContext runContext) {
		this.runContext = runContext;
	}
	
	protected void startApplication(String elementId) throws Exception {
		logger.debug("This is a empty method. The application was launched from the main class !");
		// The fixed two-second pause gives the application time to show its start screen before
		// the check below. A null elementId skips the check and always forces a new driver.
		Thread.sleep(2000);
		boolean test = elementId != null && checkApplicationLaunched(elementId);
		if (!test) {
			logger.debug("DRIVER CREATION");
			// closeApplication quits the driver only when no tests remain; a driver it keeps is
			// quit here. Either way, the new driver is stored over the old reference.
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
			// The factory comes from getTestPlatform.
			IBasePage iBasePage = MobileBasePage.getInstance(getTestPlatform());
			WebDriver driver = iBasePage.beforeAllRemoteTests(runContext);
			runContext.setDriver(driver);
			// The global context is updated too, so GestionApplication instances built afterwards
			// copy this new driver and not the quit one.
			gestionApplication.getRunContext().setDriver(driver);
			gestionApplication.getRunContext().setAppClosed(false);
		} else {
			logger.debug("NO NEED TO RECREATE DRIVER");
		}			
	}

	/**
	 * Creates a driver every time and stores it only in this instance's context. It does not check
	 * for or quit an existing driver, and it does not touch the global context.
	 */
	protected void startApplication() throws Exception {
		IBasePage iBasePage = MobileBasePage.getInstance(getTestPlatform());
		WebDriver driver = iBasePage.beforeAllRemoteTests(runContext);
		runContext.setDriver(driver);
	}

	/**
	 * A web run takes its page factory from the running browser, as TestManager does; an app run
	 * from the platform OS.
	 */
	private TestPlatformEnum getTestPlatform() {
		if (Boolean.TRUE.equals(this.runContext.isWeb())) {
			return TestPlatformEnum.getTestPlatformValue(this.runContext.getInRunningBrowser().getBrowser());
		}
		return TestPlatformEnum.getTestPlatformValue(this.runContext.getPlatformOs(this.runContext).getOs());
	}

	protected boolean checkApplicationLaunched(String elementId) {
		boolean test = false;
		try {			
			logger.debug("START CHECK APPLICATION LAUNCHED");
			if (this.runContext.getDriver() != null) {
				logger.debug("DRIVER READY");
				// For the PSEL product, findElement throws when nothing matches, and the catch
				// below turns that into false. iOS looks up the element by XPath; Android and web
				// look it up by id.
				if (this.runContext.getContext().getRunSettings().getRun().getContexte().getProduct().equalsIgnoreCase("PSEL")) {
					logger.debug("APPLICATION PSEL DETECTED");
					if (this.runContext.isIOS()) {
						logger.debug("DEVICE IOS USED");
						test = this.runContext.getDriver().findElement(By.xpath(elementId)) != null;
					} else {
						if (this.runContext.isAndroid()) {
							logger.debug("DEVICE ANDROID USED");
						} else {
							logger.debug("WEB BROWSER USED");
						}
						test = this.runContext.getDriver().findElement(By.id(elementId)) != null;
					}
				} else {
					logger.debug("APPLICATION PDVA DETECTED");
					// For other products, findElements returns an empty list instead of throwing.
					// Id is tried first and XPath second, and a match on either counts as
					// launched.
					test = (!this.runContext.getDriver().findElements(By.id(elementId)).isEmpty()) || (!this.runContext.getDriver().findElements(By.xpath(elementId)).isEmpty());
				}
				logger.debug("APPLICATION LAUNCHED");
			} else {
				logger.error("DRIVER NOT READY");
			}
		} catch (Exception e) {
			// Any failure, including a missing context or product setting, leaves test false, so
			// startApplication recreates the driver.
			logger.warn("APPLICATION NOT LAUNCHED !!!!!!");
		}
		return test;
	}

	protected void closeApplication() {
		WebDriver driver = this.runContext.getDriver();
		// The driver is quit only when no tests remain (count zero or below). Otherwise it stays
		// open, and startApplication quits it itself.
		if (driver != null && this.runContext.getNbRemainingTests() <= 0) {
			logger.info("Close Application !");
			driver.quit();
			this.runContext.setDriverQuit(true);
			runContext.setDriver(null);
		}
	}
	
	protected void executeBeforeScenario(Scenario scenario) {
		// The test name is the last slash-separated part of the scenario id, e.g. the id
		// a/b/login.feature:12 gives login.feature:12. An id with no slash is used whole.
		String[] tab = scenario.getId().split("/");
		this.testName = tab[tab.length-1];
	}
	
	protected void takeSnapshot() throws Exception {
		List<String> screenshots = this.runContext.getTestRunContext().getScreenshots();
		String screenshotPath = null;
		// The first screenshot already recorded for the run is reused. Otherwise a path is built
		// from the screenshot folder and the run's output name, adding a slash only if the folder
		// lacks a separator, e.g. folder shots and name run1 give shots/run1.png.
		if (screenshots != null && screenshots.size() > 0) {
			screenshotPath = screenshots.get(0);
		} else {
			screenshotPath = StringUtils.concat(this.runContext.getTestRunContext().getOutputRunName(),".png");
			String rootPath = this.runContext.getScreenshotPath();
			StringBuilder sb = new StringBuilder(rootPath);
			if (!rootPath.endsWith("/") && !rootPath.endsWith("\\")) {
				sb.append("/");
			}
			sb.append(screenshotPath);
			screenshotPath = sb.toString();
		}
		logger.info(StringUtils.concat("TakeSnapshot in GestionApplication ",screenshotPath));
		BasePage.takeSnapShot(this.runContext.getDriver(), screenshotPath);
	}
	/**
	 * @return the os
	 */
	public TypeOS getOs() {
		return os;
	}
	/**
	 * @param os the os to set
	 */
	public void setOs(TypeOS os) {
		this.os = os;
	}

}
