/*
 * Builds the capability set for running an app on BrowserStack and opens a plain AppiumDriver
 * session against the given URL. Unlike the local factories, it fills capabilities from a
 * BrowserstackSettings object and a Device rather than from a run context. Settings shared by both
 * platforms are set first, then the device's platform name picks which platform-specific extras
 * are added.
 */
package com.dorvario.busport.qa.qaautomation.appium.factory.browserstack;

import com.dorvario.busport.qa.qaautomation.appium.factory.AppiumFactory;
import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.core.bean.context.BrowserstackSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.device.Device;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.remote.MobileCapabilityType;

import java.net.URL;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;

public class BrowserStackAppiumFactory extends AppiumFactory
{
    private static final String NAME = "name";
    private static final String BUILD="build";
    private static final String PROJECT = "project";
    private static final String OS_VERSION = "os_version";
    private static final String OS = "os";
    private static final String DEVICE = "device";

    private static final String BROWSERSTACK_KEY = "browserstack.key";
    private static final String BROWSERSTACK_USER = "browserstack.user";
    private static final String BROWSERSTACK_DEBUG = "browserstack.debug";
    private static final String BROWSERSTACK_TIMEZONE = "browserstack.timezone";
    private static final String BROWSERSTACK_INTERACTIVE_DEBUGGING = "browserstack.interactiveDebugging";
    private static final String BROWSERSTACK_RESIGNAPP = "browserstack.resignApp";
    private static final String BROWSERSTACK_AUTODISSMISS_ALERTS="autoDissmissAlerts";
    private static final String BROWSERSTACK_NETWORKLOGS="browserstack.networkLogs";
    private static final String BROWSERSTACK_GEOLACATION="browserstack.geoLocation";

    private static final String APP = "app";
    private static final String XCUITEST = "XCUITEST";

    @Override
    public WebDriver createDriver(URL deviceUrl, DesiredCapabilities capabilities){
        // Returns the generic AppiumDriver rather than a platform-specific subclass, so one
        // factory serves both Android and iOS devices; callers needing platform-specific calls
        // must cast the result.
        return new AppiumDriver<>( deviceUrl, capabilities);
    }


    /**
     *  Remplit l'ensemble des capaibilities commun pour toute les applications.
     */
    public DesiredCapabilities fillCommonCapaibilities(BrowserstackSettings browserstackSettings, Device device)
    {

        // A new map is built on every call, so the result never carries entries from a previous
        // device; this overload does not delegate to the run-context version in AppiumFactory, so
        // NO_RESET and NEW_COMMAND_TIMEOUT are not set here.
        DesiredCapabilities capabilities = new DesiredCapabilities();
        capabilities.setCapability(BROWSERSTACK_USER, browserstackSettings.getBsUser());
        capabilities.setCapability(BROWSERSTACK_KEY, browserstackSettings.getBsKey());
        // The app identifier is read from the device's application, so the device must carry an
        // application object before this method is called.
        capabilities.setCapability(APP, device.getApplication().getBsApp());

        //browserstack gestion
        capabilities.setCapability(BUILD, browserstackSettings.getBuild());
        capabilities.setCapability(PROJECT, browserstackSettings.getProject());
        capabilities.setCapability(NAME, browserstackSettings.getName());
        capabilities.setCapability(BROWSERSTACK_GEOLACATION, browserstackSettings.getGeoLocation());
        if(browserstackSettings!=null)
         capabilities.setCapability(BROWSERSTACK_DEBUG, browserstackSettings.isDebug());
        capabilities.setCapability(DEVICE,device.getDevice());
        capabilities.setCapability(OS_VERSION, device.getOsVersion());
        // The OS goes out in lower case while the enum lookup below upper-cases the same string: a
        // platform of "Android" is sent as "android" and looked up as "ANDROID".
        capabilities.setCapability(OS,device.getPlatformOs().toLowerCase());
        capabilities.setCapability(BROWSERSTACK_NETWORKLOGS, browserstackSettings.getNetworkLogs());
        TypeOS os = TypeOS.getTypeOs(device.getPlatformOs().toUpperCase());
        capabilities.setCapability(BROWSERSTACK_TIMEZONE, browserstackSettings.getTimeZone());

        // Android gets the automation name plus interactive debugging; iOS gets the automation
        // name plus app re-signing and alert dismissal; any other value falls to default and
        // leaves no automation name set.
        switch (os){
            case ANDROID:
                capabilities.setCapability(MobileCapabilityType.AUTOMATION_NAME, browserstackSettings.getAutomationName());
                capabilities.setCapability(BROWSERSTACK_INTERACTIVE_DEBUGGING, browserstackSettings.getInteractiveDebugging());
                break;
            case IOS:
                capabilities.setCapability(BROWSERSTACK_RESIGNAPP, browserstackSettings.getResignApp());
                capabilities.setCapability(MobileCapabilityType.AUTOMATION_NAME, browserstackSettings.getAutomationName());
                capabilities.setCapability(BROWSERSTACK_AUTODISSMISS_ALERTS, browserstackSettings.getAutoDissmissAlerts());
                break;
            default:
                break;
        }

        return capabilities;

    }

}
