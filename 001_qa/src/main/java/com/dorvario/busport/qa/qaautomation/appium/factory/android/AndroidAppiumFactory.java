package com.dorvario.busport.qa.qaautomation.appium.factory.android;

import com.google.common.collect.ImmutableMap;
import com.dorvario.busport.qa.qaautomation.appium.factory.AppiumFactory;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.android.AndroidDriver;
import io.appium.java_client.remote.MobileCapabilityType;

import java.net.URL;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;

/**
 * Factory for local Android sessions driven by UiAutomator2.
 */
public class AndroidAppiumFactory extends AppiumFactory {

    protected static Logger logger = Logger.getLogger(AndroidAppiumFactory.class);

    /**
     *  Instancie le driver appium avec un driver de type Androidriver
     *
     * @param String deviceUrl (l'url du serveur)
     * @param DesiredCapabilities capabilities
     * @return  Webdriver driver Androidriver
     */
    @Override
    public WebDriver createDriver(URL deviceUrl, DesiredCapabilities capabilities) {
        return new AndroidDriver<>( deviceUrl, capabilities);
    }

    /**
     *  Remplit capabilities commune pour android.
     *
     * @param AbstractRunContext runContext
     * @param DesiredCapabilities capabilities
     *
     */
    public void fillAndroidCapaibilities(AbstractRunContext runContext, DesiredCapabilities capabilities) {

        // Adds Android-only keys to an existing capabilities object. runContext and its running
        // device must be non-null, because both are read without checks.
        if (capabilities == null)
            throw new IllegalArgumentException(CAPABILITIES_NULL);

        //copie de la valeur du chemin du fichier d'installation de l'application android pour la campagne
        capabilities.setCapability("app",runContext.getInRunningDevice().getApplication().getPath());
        capabilities.setCapability(MobileCapabilityType.AUTOMATION_NAME, "UiAutomator2");
        // The chromedriver path is the user.home property followed by a fixed macOS path, so the
        // location is tied to that layout under the home directory.
        capabilities.setCapability("chromedriverExecutable",StringUtils.concat(System.getProperty("user.home"),"/node_modules/appium-chromedriver/chromedriver/mac/chromedriver"));
        capabilities.setCapability("appium:chromeOptions" , ImmutableMap.of("w3c",false));
        //copie de la valeur UDID si définie dans le fichier de donnée de config
        String udid = runContext.getInRunningDevice().getUdid();
        // The UDID is sent only when the device defines a non-empty one; otherwise the key is left
        // out.
        if(StringUtils.isEmpty(udid) == false)
            capabilities.setCapability(UDID, udid);

    }


    @Override
    public void closeApplication(AbstractRunContext runContext)
    {
        WebDriver driver = runContext.getDriver();
        try
        {
            // The app is closed and the session quit only when it is not already marked closed and
            // a driver exists. Any exception is caught and logged, so this method never throws.
            if (!runContext.isAppClosed()&& driver!=null)
            {
                AppiumDriver<?> appDriver = (AppiumDriver<?>) driver;
                try
                {
                    appDriver.closeApp();
                }
                catch (Exception e)
                {
                    logger.error("Unable to close the application", e);
                }
                super.closeApplication(runContext);
            }
        }
        catch (Exception e)
        {
            logger.error("Unable to close the application session", e);
        }
    }

}
