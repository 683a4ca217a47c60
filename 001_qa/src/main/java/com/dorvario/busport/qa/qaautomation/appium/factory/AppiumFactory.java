package com.dorvario.busport.qa.qaautomation.appium.factory;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import io.appium.java_client.remote.MobileCapabilityType;

import java.net.URL;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;

/**
 * Base for the platform factories. It holds one driver and fills the capabilities every Appium
 * session shares; subclasses supply createDriver.
 */
public abstract class AppiumFactory
{
    private static Logger logger = Logger.getLogger(AppiumFactory.class);
    private WebDriver     driver;
    protected static final String FICHIER_NULL = "Le fichier passé en paramètre est nul";
    protected static final String CAMPAIGN_CONFIG = "CampaignConfig";
    protected static final String PLATFORM_OS = "platformos";
    protected static final String VERSION = "version";
    protected static final String DEVICE_NAME = "devicename";
    protected static final String LOCATION_APPLICATION = "locationapplication";
    protected static final String IOS = "IOS";
    protected static final String ANDROID = "ANDROID";
    protected static final String UDID = "udid";

    protected static final String PDVA = "pdvaios";
    protected static final String CAPABILITIES_NULL = "les capabilities ne peuvent pas être nulles ici";

    /**
     *  Getter
     *
     *  return driver
     */
    public WebDriver getDriver() {
        return driver;

    }

    /**
     *  setter
     *
     * @param WebDriver driver
     */
    public void setDriver(WebDriver driver) {
        this.driver =driver;
    }

    /**
     *  Remplit l'ensemble des capaibilities commun pour toute les applications
     *
     * @param AbstractRunContext runContext
     * @return capabilities remplies
     */
    public DesiredCapabilities fillCommonCapaibilities(AbstractRunContext runContext) {

        // Passing null makes the other overload build a new capabilities object.
        return fillCommonCapaibilities(runContext,null);
    }

    /**
     *  Remplit l'ensemble des capaibilities commun pour toute les applications
     *
     * @param AbstractRunContext runContext
     * @param DesiredCapabilities capabilities
     * @return capabilities remplies
     */
    public DesiredCapabilities fillCommonCapaibilities(AbstractRunContext runContext ,DesiredCapabilities capabilities) {

        // Throws IllegalArgumentException when the run context, its context or its run settings is
        // null, or when no device is running.
        if(runContext == null || runContext.getContext() == null || runContext.getContext().getRunSettings() == null)
        {
            logger.error(FICHIER_NULL);
            throw new IllegalArgumentException(FICHIER_NULL);
        }
        //on remplit les capabilities à partir du fichier de run
        if (runContext != null && runContext.getInRunningDevice() != null){
            // A supplied capabilities object is filled in place and returned; only a null one is
            // replaced.
            if (capabilities == null)

                capabilities = new DesiredCapabilities();

            capabilities.setCapability(MobileCapabilityType.PLATFORM_NAME, runContext.getInRunningDevice().getPlatformOs());
            capabilities.setCapability(MobileCapabilityType.PLATFORM_VERSION, runContext.getInRunningDevice().getOsVersion());
            capabilities.setCapability(MobileCapabilityType.DEVICE_NAME, runContext.getInRunningDevice().getDevice());
            // noReset keeps the app's data between sessions. newCommandTimeout is in seconds, so
            // the server waits five minutes for a command before ending the session.
            capabilities.setCapability(MobileCapabilityType.NO_RESET, true);
            capabilities.setCapability(MobileCapabilityType.NEW_COMMAND_TIMEOUT, 300);

            return capabilities;
        }
        else {
            logger.error(FICHIER_NULL);
            throw new IllegalArgumentException(FICHIER_NULL);
        }

    }

    /**
     *  Va instancier le driver appium selon le mobile et l'os
     *
     * @param String deviceUrl (l'url du serveur)
     * @param DesiredCapabilities capabilities
     * @return  Webdriver driver
     */
    public abstract WebDriver createDriver(URL deviceUrl, DesiredCapabilities capabilities);


    /**
     * Ferme l'application.
     */
    public void closeApplication(AbstractRunContext runContext) throws Exception
    {
        if (runContext != null && runContext.getDriver() != null)
        {
            // The flags are set only after quit returns, so a failing quit leaves both false.
            runContext.getDriver().quit();
            runContext.setDriverQuit(true);
            runContext.setAppClosed(true);
        }
    }

}
