/*
 * Declares the client operations for a BrowserStack REST account used by the QA automation:
 * listing uploaded apps, projects, builds and their sessions, reading session detail and logs,
 * updating a session's status, and checking plan availability, devices and browsers. Build and
 * session calls take an isWeb flag that, in the implementation in this document, switches between
 * the web and the app endpoint sets. Every method declares throws Exception, so callers must
 * handle or pass on failures of transport and JSON mapping.
 */
package com.dorvario.busport.qa.qaautomation.browserstack.service;

import com.dorvario.busport.qa.qaautomation.browserstack.beans.App;
import com.dorvario.busport.qa.qaautomation.browserstack.beans.AutomationBuilds;
import com.dorvario.busport.qa.qaautomation.browserstack.beans.AutomationSession;
import com.dorvario.busport.qa.qaautomation.browserstack.beans.BsAvailability;
import com.dorvario.busport.qa.qaautomation.browserstack.beans.Build;
import com.dorvario.busport.qa.qaautomation.browserstack.beans.Device;
import com.dorvario.busport.qa.qaautomation.common.enums.ApplicationEnum;

import java.util.List;

public interface IBrowserstackService {

    /* *********************
     * Applications specific navigation
     * ********************* */

    List<App> getApps() throws Exception;
    /**
     * Returns the subset of getApps whose name contains the search term tied to the given
     * application.
     */
    List<App> getAppsFromApplication(ApplicationEnum application) throws Exception;

    /* *********************
     * Global navigation
     * ********************* */

    // projects
    List<?> getProjects() throws Exception;

    void getProjectdDetail(String projectId) throws Exception;
    // AutomationBuilds
    List<AutomationBuilds> getBuilds(boolean isWeb) throws Exception;

    Build getBuildFromName(String name) throws Exception;
    /**
     * Applies the same filtering to the app (non-web) builds list, matching on each build's name.
     */
    List<AutomationBuilds> getBuildsFromApplication(ApplicationEnum application) throws Exception;
    // sessions
    List<AutomationSession> getBuildSessions(boolean isWeb,String builId) throws Exception;

    // *** Atomic commands ***

    // builds
    Build getBuildDetail(String buildId) throws Exception;
    // sessions
    AutomationSession getSessionDetail(String sessionId) throws Exception;
    /**
     * The body is passed through untouched as the request payload, so callers supply the status
     * JSON themselves.
     */
    AutomationSession updateTestStatus(boolean isWeb,String sessionId, String body) throws Exception;

    /* *********************
     * Logs navigation
     * ********************* */

    String getTextLog(String sessionId) throws Exception;
    String getDeviceLog(String sessionId) throws Exception;
    String getAppiumLog(String sessionId) throws Exception;
    String getNetworkLog(String sessionId) throws Exception;
    // 	Metrics
    String getAppProfiling(String sessionId) throws Exception;
    // 	Recording
    String getTestVideo(String sessionId) throws Exception;

    /* *********************
     * Plan/Device navigation
     * ********************* */

    // checking availability
    BsAvailability getBrowserstackAvailabilities() throws Exception;

    //Automate
    List<Device> getDevices() throws Exception;
    /**
     * Declared with a wildcard element type so an implementation can narrow it; the implementation
     * here returns a list of Device.
     */
    List<?> getBrowsers() throws Exception;

}
