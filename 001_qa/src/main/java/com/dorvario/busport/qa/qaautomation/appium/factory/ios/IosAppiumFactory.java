/*
 * Prepares capabilities for iOS devices, opens an IOSDriver session and closes the app under test.
 * filliOSCapaibilities fills either BrowserStack cloud settings or local signing settings,
 * depending on the run context. udidHandling then adds the device UDID, taken from the device
 * definition or, when that is empty, from the output of a device-detection shell command matched
 * against the DEVICE_NAME capability. Because that lookup reads DEVICE_NAME,
 * fillCommonCapaibilities must run on the same capabilities first. closeApplication terminates the
 * app by bundle id before the base class quits the session.
 */
package com.dorvario.busport.qa.qaautomation.appium.factory.ios;

import com.dorvario.busport.qa.qaautomation.appium.factory.AppiumFactory;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.DefaultRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.device.Device;
import com.dorvario.busport.qa.qaautomation.service.system.ShellService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.system.IOperatingSystemContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.system.MacOSContext;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.ios.IOSDriver;
import io.appium.java_client.remote.MobileCapabilityType;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;

public class IosAppiumFactory extends AppiumFactory {

    protected static Logger logger = Logger.getLogger(IosAppiumFactory.class);

    private static final String XCODE_ORG_ID = "xcodeOrgId";
    private static final String FDJ_XCODE_ORG_ID = "YOUR_XCODE_TEAM_ID";
    private static final String XCUITEST = "XCUITEST";
    private static final String XCODE_SIGNING_ID = "xcodeSigningId";
    private static final String IPHONE_DEV = "iPhone Developer";
    /**
     * udidHandling scans this command's output lines, and the first line that names the device
     * supplies the UDID.
     */
    private static final String DEVICE_DETECT_COMMAND = "/usr/local/bin/ios-deploy -c";
    private static final String SPACE=" ";

    /**
     *  Instancie le driver appium avec un driver de type IosDriver
     *
     * @param String deviceUrl (l'url du serveur)
     * @param DesiredCapabilities capabilities
     * @return  Webdriver driver IosDriver
     */
    @Override
    public WebDriver createDriver(URL deviceUrl, DesiredCapabilities capabilities) {


        return new IOSDriver<>( deviceUrl, capabilities);
    }

    /**
     *  Remplit capabilities commune pour Ios
     *
     * @param AbstractRunContext runContext
     * @param DesiredCapabilities capabilities
     * @throws Exception  if CapabilitiesNull
     */
    public void filliOSCapaibilities(AbstractRunContext runContext, DesiredCapabilities capabilities) throws Exception {
        // A checked Exception is thrown here, whereas the other methods in these factories throw
        // IllegalArgumentException for the same null case.
        if (capabilities == null)
            throw new Exception(CAPABILITIES_NULL);
        if (runContext.isBrowserstackEnabled())
        {

            // The credentials come from the browserstack block of the run settings' application,
            // not from the device.
            capabilities.setCapability("browserstack.user",runContext.getContext().getRunSettings().getApplication().getApp().getBrowserstack().getBsUser());
            capabilities.setCapability("browserstack.key",runContext.getContext().getRunSettings().getApplication().getApp().getBrowserstack().getBsKey());
            Device device = runContext.getInRunningDevice();
            capabilities.setCapability("app", "bs://"+device.getApplication().getBsApp());
            // Device model, OS version, project and geolocation are fixed values in this branch,
            // so the running device contributes only its app id.
            capabilities.setCapability("device", "iPhone 12");
            capabilities.setCapability("os_version", "14");
            capabilities.setCapability("project", "SPORT_PSPDVA_Ios");
            capabilities.setCapability("name", "test");
            // This overwrites the "test" value set on the line before, so the session name ends up
            // as the test in progress.
            capabilities.setCapability("name", runContext.getTestInProgress());
            capabilities.setCapability("browserstack.geoLocation", "FR");
            capabilities.setCapability("browserstack.debug", "true");
            capabilities.setCapability("automationName",XCUITEST);
            capabilities.setCapability("browserstack.resignApp", "false");


        }
        else
        {
            //copie de la valeur du chemin du fichier d'installation de l'application ios pour la campagne
            capabilities.setCapability("app",runContext.getInRunningDevice().getApplication().getPath());
            //modif des capabilities pour passer les pdva sur ios (changement pour les versions > ios 6)
            capabilities.setCapability(MobileCapabilityType.AUTOMATION_NAME, XCUITEST);

            //id de signature du projet
            capabilities.setCapability(XCODE_ORG_ID, FDJ_XCODE_ORG_ID);

            //autoselection de l'id
            capabilities.setCapability(XCODE_SIGNING_ID, IPHONE_DEV);

        }
    }

    /**
     *  Remplit l'UDID si pas renseigné
     *
     */
    public void udidHandling(AbstractRunContext runContext, DesiredCapabilities capabilities) throws IOException, InterruptedException {

        if (capabilities == null)
            throw new IllegalArgumentException(CAPABILITIES_NULL);

        String udid = runContext.getInRunningDevice().getUdid();
        // A non-empty UDID from the device definition is used as is, and no shell command runs.
        if(StringUtils.isEmpty(udid) == false)
            capabilities.setCapability(UDID, udid);
        else
        {
            ShellService command = new ShellService();
            String deviceName = (String) capabilities.getCapability(MobileCapabilityType.DEVICE_NAME);

            // A separate run context carries only the command and a macOS context for
            // ShellService, so the caller's runContext is left untouched.
            DefaultRunContext rc=new DefaultRunContext();
            rc.setCmdToLaunch(DEVICE_DETECT_COMMAND);
            IOperatingSystemContext operatingSystemContext = new MacOSContext();
            rc.setOsContext(operatingSystemContext);
            List<String> result = command.getResultCommandeShell(rc);

            // The two-second pause comes after the command returns and happens even when the
            // result is null.
            Thread.sleep(2000);
            // A null result leaves the UDID unset without raising an error.
            if (result == null)
                return;
            // l'UDID est le troisième mot de la ligne qui contient le nom du device
            for(String line: result)
            {
                // deviceName must be non-null, because String.contains throws NullPointerException
                // on a null argument, so DEVICE_NAME has to be filled beforehand.
                if (line.contains(deviceName))
                {
                    // Splitting on single spaces and taking index 2 gives the third token: for "a
                    // b c d" it is "c". Consecutive spaces produce empty tokens that count toward
                    // the index, and a line with fewer than three tokens throws
                    // ArrayIndexOutOfBoundsException.
                    capabilities.setCapability(UDID, line.split(SPACE)[2]);
                    break;
                }
            }
        }
    }

    @Override
    public void closeApplication(AbstractRunContext runContext)
    {
        WebDriver driver = runContext.getDriver();

        try
        {
            // A terminateApp failure is logged and the session is still quit, so the closed flags
            // are set. Any other exception is logged too.
            if (!runContext.isAppClosed())
            {
                // The cast expects the session to be an AppiumDriver subtype; a ClassCastException
                // is caught by the outer handler and logged, and the closed flags are then left
                // unset.
                AppiumDriver<?> appDriver = (AppiumDriver<?>) driver;

                try
                {
                    // The app is stopped by the running device's bundle id, which the Android
                    // closeApp call does not need.
                    appDriver.terminateApp(runContext.getInRunningDevice().getApplication().getBundleId());
                }
                catch (Exception e)
                {
                    logger.error("Unable to close the iOS application", e);
                }
                // When a driver is present, this quits the session and marks the driver and app
                // closed, so a later call sees isAppClosed and does nothing.
                super.closeApplication(runContext);
            }
        }
        catch (Exception e)
        {
            logger.error("Unable to close the iOS application session", e);
        }
    }

}
