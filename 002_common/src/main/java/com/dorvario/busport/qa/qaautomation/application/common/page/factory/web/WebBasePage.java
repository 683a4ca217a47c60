/*
 * Opens a browser session for a web test run and lands it on the application's home URL. The
 * static beforeAllRemoteTests reuses the run context's driver or builds one through getWebDriver,
 * passing a manual proxy capability when the run enables a proxy. It then resolves the server URL
 * from the run settings, or from the application when that is empty, and reloads it until it
 * sticks or the retry budget runs out. The instance overload, switchContext and getPoint2D are the
 * BasePage hooks for web pages.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.factory.web;

import com.dorvario.busport.qa.qaautomation.application.common.page.factory.BasePage;
import com.dorvario.busport.qa.qaautomation.application.common.page.factory.DriverFactory;
import com.dorvario.busport.qa.qaautomation.common.enums.ApplicationEnum;
import com.dorvario.busport.qa.qaautomation.common.enums.BrowserEnum;
import com.dorvario.busport.qa.qaautomation.common.enums.PlatformTypeEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.ProxySettings;
import com.dorvario.busport.qa.qaautomation.core.run.context.IContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.openqa.selenium.Proxy;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.CapabilityType;

public abstract class WebBasePage extends BasePage {

    private static Logger logger = Logger.getLogger(WebBasePage.class);

    /**
     * Does nothing for web pages; both arguments are ignored.
     */
    @Override
    public void switchContext(AbstractRunContext context, String contextView) {

    }

    @Override
    public Point getPoint2D(int axis1, int axis2) {
        // Web pages give no point, so callers always receive null here.
        return null;
    }

    /**
     * Before all remote tests.
     *
     * @param runContext the run context
     * @return the web driver
     * @throws Exception the exception
     */
    public static WebDriver beforeAllRemoteTests(AbstractRunContext runContext, String hostname, String port) throws Exception {
        try {
            IContext context = runContext.getContext();

            Map<String, Object> capabilities = new HashMap<>();
            // When a proxy is on, one "host:port" string is used for both HTTP and SSL traffic.
            // For example, host h and port 8080 give "h:8080".
            if (runContext.ispProxyEnabled(runContext)) {
                Proxy proxy = new Proxy();

                ProxySettings proxySettings = context.getRunSettings().getRun().getProxySettings();
                String proxyString = StringUtils.concat(proxySettings.getHost(), ":", proxySettings.getPort());
                proxy.setHttpProxy(proxyString);
                proxy.setSslProxy(proxyString);
                proxy.setProxyType(Proxy.ProxyType.MANUAL);
                capabilities.put(CapabilityType.PROXY, proxy);

            }

            // The capabilities map only matters when a new driver is built. A driver already held
            // by the run context is reused as is, and the proxy map is then ignored.
            WebDriver driver = runContext.getDriver() == null ? getWebDriver(runContext, capabilities) : runContext.getDriver();

            String serverURL = context.getRunSettings().getRun().getContexte().getServerUrl();
            // An empty configured URL falls back to a fixed URL per application. Any other
            // application ends the call with an exception.
            if (StringUtils.isEmpty(serverURL)) {
                ApplicationEnum app = runContext.getApplication();
                switch (app) {
                    case PSEL:
                        serverURL = "https://www.online.sports.example";
                        break;
                    case PSPDVA:
                        serverURL = "https://www.retail.sports.example";
                        break;
                    default:
                        throw new Exception("impossible de déterminer une URL");
                }
            }
            int nbMaxRetry = 0;
            try {
                // Any failure while reading this settings chain, such as a missing level, leaves
                // the retry count at 0. The failure is logged, so the page is loaded exactly once.
                nbMaxRetry = context.getRunSettings().getApplication().getWeb().getLocal().getMaxRetry();
            } catch (Exception e) {
                logger.error("on sette le maxRetry à 0 suite à une erreur");
                logger.error(ExceptionUtil.getStackTrace(e));
            }
            // Loads the page at least once and waits 5 s after each load. With maxRetry 2 there
            // can be up to three loads: after each of the first two, the page is loaded again if
            // the current URL still lacks serverURL. The driver is returned even if the URL never
            // matched.
            do {
                driver.get(serverURL);
                Thread.sleep(5000);
            } while (nbMaxRetry-- > 0 && !driver.getCurrentUrl().contains(serverURL));
            return driver;
        } catch (Exception e) {
            // The full trace is logged here and the rethrown exception wraps the original error.
            logger.error(ExceptionUtil.getStackTrace(e));
            throw new Exception(e);
        }

    }

    /**
     * Picks the driver from the browser name of the running browser; any browser not matched falls
     * back to Chrome. FIREFOX and CHROME get the desktop platform and the capabilities, proxy
     * included. PHONE gets null for both, so no proxy is applied.
     */
    private static WebDriver getWebDriver(AbstractRunContext runContext, Map<String, Object> capabilities) {
        WebDriver driver = null;
        switch (BrowserEnum.getBrowser(runContext.getInRunningBrowser().getBrowser())) {
            case FIREFOX:
                driver = DriverFactory.WebDriver(BrowserEnum.FIREFOX, PlatformTypeEnum.DESKTOP, capabilities);

                break;
            case PHONE:
                driver = DriverFactory.WebDriver(BrowserEnum.PHONE, null, null);

                break;
            case CHROME:
            default:
                driver = DriverFactory.WebDriver(BrowserEnum.CHROME, PlatformTypeEnum.DESKTOP, capabilities);
                break;

        }
        return driver;
    }

    @Override
    public WebDriver beforeAllRemoteTests(AbstractRunContext context) throws Exception {
        // Uses the static variant with null hostname and port.
        return beforeAllRemoteTests(context, null, null);
    }
}
