/*
 * Wraps the BrowserStack REST API for the QA tools. The constructor loads
 * config/browserstack.properties, which supplies the account credentials, two base URLs (app and
 * web) and the endpoint paths. Each query joins a base URL with an endpoint path, fills any id
 * placeholder through MessageManager.formatMessage, sends the request through HttpClientFactory
 * and maps the JSON body with a Jackson ObjectMapper. The lookup helpers chain these calls: a
 * build name resolves to a build id, whose sessions then resolve to a session id. App upload runs
 * an external curl process with explicitly passed credentials instead of the shared request path.
 */
package com.dorvario.busport.qa.qaautomation.browserstack.service.impl;

import com.dorvario.busport.qa.qaautomation.browserstack.beans.App;
import com.dorvario.busport.qa.qaautomation.browserstack.beans.AutomationBuilds;
import com.dorvario.busport.qa.qaautomation.browserstack.beans.AutomationSession;
import com.dorvario.busport.qa.qaautomation.browserstack.beans.BsAvailability;
import com.dorvario.busport.qa.qaautomation.browserstack.beans.Build;
import com.dorvario.busport.qa.qaautomation.browserstack.beans.Device;
import com.dorvario.busport.qa.qaautomation.browserstack.beans.Keys;
import com.dorvario.busport.qa.qaautomation.browserstack.beans.Projects;
import com.dorvario.busport.qa.qaautomation.browserstack.service.IBrowserstackService;
import com.dorvario.busport.qa.qaautomation.common.enums.ApplicationEnum;
import com.dorvario.busport.qa.qaautomation.core.manager.message.MessageManager;
import com.dorvario.busport.qa.qaautomation.core.manager.properties.PropertiesManager;
import com.dorvario.busport.qa.qaautomation.rest.bean.RestReponse;
import com.dorvario.busport.qa.qaautomation.rest.bean.RestRequest;
import com.dorvario.busport.qa.qaautomation.rest.httpclient.factory.HttpClientFactory;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class BrowserstackService implements IBrowserstackService {

    private static Logger logger = Logger.getLogger(BrowserstackService.class);

    /**
     * Resolved inside the jar under the "config" folder by getProperties; the property names below
     * are looked up in this file.
     */
    private static final String CONFIG_PROPERTIES = "browserstack.properties";
    /**
     * Together with the username property, forms the "username:accessKey" pair that the
     * constructor Base64-encodes for HTTP Basic authentication.
     */
    private static final String PROPERTYNAME_ACCESS_KEY = "accessKey";
    private static final String PROPERTYNAME_USERNAME = "username";
    /**
     * Base URL prefixed to the app (non-web) endpoint paths; the web variant below is used only
     * when a method is called with isWeb true.
     */
    private static final String PROPERTYNAME_BROWSERSTACK_URL = "browserstackUrl";
    private static final String PROPERTYNAME_BROWSERSTACK_URL_WEB = "browserstackUrlWeb";
    // Apps
    private static final String PROPERTYNAME_UPLOAD_APP = "postAppUploadQuery";
    private static final String PROPERTYNAME_UPLOAD_APP_WITH_CUSTOMID = "postAppUploadQueryWithCustomId";
    private static final String PROPERTYNAME_GET_APPS = "getRecentApps";
    private static final String PROPERTYNAME_GET_GROUPS_APPS = "getRecentGroupApps";
    private static final String PROPERTYNAME_DELETE_APP = "deleteApp";
    // Projects
    private static final String PROPERTYNAME_GET_PROJECTS = "getProjects";
    private static final String PROPERTYNAME_GET_PROJECT_DETAIL = "getProjectDetail";
    private static final String PROPERTYNAME_UPDATE_PROJECT_NAME = "putProjectName";
    private static final String PROPERTYNAME_GET_STATUS_BADGE_KEY = "getStatusBadgeKey";
    private static final String PROPERTYNAME_DELETE_PROJECT = "deleteProject";
    // builds
    private static final String PROPERTYNAME_GET_BUILDS = "getBuilds";
    private static final String PROPERTYNAME_GET_BUILDS_WEB = "getBuildsWeb";
    private static final String PROPERTYNAME_GET_BUILDS_WITH_PARAMS = "getBuildsWithParams";
    // sessions
    private static final String PROPERTYNAME_GET_BUILD_SESSIONS = "getBuildSessions";
    private static final String PROPERTYNAME_GET_BUILD_SESSIONS_WEB = "getBuildSessionsWeb";
    // builds
    private static final String PROPERTYNAME_DELETE_BUILDS = "deleteBuild";
    private static final String PROPERTYNAME_GET_BUILD_DETAIL = "getBuildDetail";
    // sessions
    private static final String PROPERTYNAME_GET_SESSION = "getSessionDetail";
    private static final String PROPERTYNAME_UPDATE_SESSION_STATUS = "putSessionStatus";
    private static final String PROPERTYNAME_UPDATE_SESSION_STATUS_WEB = "putSessionStatusWeb";
    private static final String PROPERTYNAME_DELETE_SESSION = "deleteSession";
    // Logs
    private static final String PROPERTYNAME_GET_TEXT_LOGS = "getTextLogs";
    private static final String PROPERTYNAME_GET_DEVICE_LOGS = "getDeviceLogs";
    private static final String PROPERTYNAME_GET_APPIUM_LOGS = "getAppiumLogs";
    private static final String PROPERTYNAME_GET_NETWORK_LOGS = "getNetworkLogs";
    private static final String PROPERTYNAME_GET_DEVICE_METRICS = "getAppProfiling";
    // plan
    private static final String PROPERTYNAME_GET_PLAN = "getPlanDetails";
    // devices
    private static final String PROPERTYNAME_GET_DEVICES = "getDevices";

    // Access-Key
    private static final String PROPERTYNAME_RENEW_ACCESS_KEY = "putAcceskey";

    // Browser
    private static final String PROPERTYNAME_GET_BROWSERS = "getBrowserList";

    /**
     * The {0} placeholder is filled with the properties file name when the loaded set turns out
     * empty.
     */
    private static final String EMPTY_PROPERTIES_FILE = "property file {0} is not found in the classpath or is empty";
    private static final String NOT_PRESENT_FILE = "file to add does not exists : ";

    private static final String DEFAULT_JSON_SLUG = "default.json";
    private static final String DEFAULT_LOG_SLUG = "default.log";
    private static final String DEFAULT_TXT_SLUG = "default.txt";
    private static final String DEFAULT_BIN_SLUG = "default.data";
    private static final String DEFAULT_PNG_SLUG = "default.png";
    private static final String DEFAULT_JPEG_SLUG = "default.jpeg";
    private static final String DEFAULT_HTML_SLUG = "default.html";

    /**
     * Holds the endpoint paths; the values are joined to bsUrl or bsUrlWeb, and some carry a
     * placeholder that is filled with an id.
     */
    private Properties prop;
    /**
     * Base64 of "username:accessKey", appended after "Basic " in the Authorization header of the
     * requests built here.
     */
    private String encodedUser;
    private String bsUrl;
    private String bsUrlWeb;

    public BrowserstackService() {
        try {
            // Properties must load first because the credentials and base URLs are read from them
            // on the next lines.
            getProperties();
            this.encodedUser = Base64.getEncoder().encodeToString(StringUtils.concat(prop.getProperty(PROPERTYNAME_USERNAME),":",prop.getProperty(PROPERTYNAME_ACCESS_KEY)).getBytes());
            this.bsUrl = prop.getProperty(PROPERTYNAME_BROWSERSTACK_URL);
            this.bsUrlWeb = prop.getProperty(PROPERTYNAME_BROWSERSTACK_URL_WEB);
        } catch (Exception e) {
            // Failures are only logged, so the object is still constructed; any field not yet
            // assigned stays null and later requests are built from it.
            logger.error(ExceptionUtil.getStackTrace(e));
        }
    }

    @Override
    public List<App> getApps() throws Exception {
        // Appends the recent-apps path to the app base URL, sends a GET and maps the JSON array to
        // App beans.
        String url = StringUtils.concat(this.bsUrl, this.prop.getProperty(PROPERTYNAME_GET_APPS));
        RestReponse response = getRequestRepository(url);
        ObjectMapper mapper = new ObjectMapper();
        return (List<App>) mapper.readValue(response.getResult(), new TypeReference<List<App>>() {});
    }

    @Override
    public List<App> getAppsFromApplication(ApplicationEnum application) throws Exception {
        // Filters getApps by a case-sensitive substring test; for example PSEL keeps any app whose
        // name contains "enligne". Only PSEL and PSPDVA map to a search term; other values give
        // null, which String.contains rejects with a NullPointerException.
        List<App> apps = getApps();
        List<App> retour = new ArrayList<>();
        String search = getApplication(application);
        for (App app : apps) {
            if (app.getApp_name().contains(search)) {
                retour.add(app);
            }
        }
        return retour;
    }


    @Override
    public List<Projects> getProjects() throws Exception {
        // The return type narrows the interface's List<?> to List<Projects>.
        String url = StringUtils.concat(this.bsUrl, this.prop.getProperty(PROPERTYNAME_GET_PROJECTS));
        RestReponse response = getRequestRepository(url);
        ObjectMapper mapper = new ObjectMapper();
        return (List<Projects>) mapper.readValue(response.getResult(), new TypeReference<List<Projects>>() {});
    }

    @Override
    public void getProjectdDetail(String projectId) throws Exception {

    }

    @Override
    public List<AutomationBuilds> getBuilds(boolean isWeb) throws Exception {
        // isWeb true pairs bsUrlWeb with the getBuildsWeb path; false pairs bsUrl with getBuilds,
        // so the base URL and the path change together.
        String url = (isWeb ? StringUtils.concat(this.bsUrlWeb, this.prop.getProperty(PROPERTYNAME_GET_BUILDS_WEB)) : StringUtils.concat(this.bsUrl, this.prop.getProperty(PROPERTYNAME_GET_BUILDS)));
        RestReponse response = getRequestRepository(url);
        ObjectMapper mapper = new ObjectMapper();
        return (List<AutomationBuilds>) mapper.readValue(response.getResult(),
                new TypeReference<List<AutomationBuilds>>() {});
    }

    @Override
    public Build getBuildDetail(String buildId) throws Exception {
        // The getBuildDetail template carries a placeholder that formatMessage replaces with
        // buildId before the base URL is prepended.
        String url = StringUtils.concat(this.bsUrl, MessageManager.formatMessage(this.prop.getProperty(PROPERTYNAME_GET_BUILD_DETAIL),buildId));
        RestReponse response = getRequestRepository(url);
        ObjectMapper mapper = new ObjectMapper();
        return (Build) mapper.readValue(response.getResult(), new TypeReference<Build>() {});
    }

    @Override
    public Build getBuildFromName(String name) throws Exception {
        // The name is URL-encoded as UTF-8 and prefixed with "?name=", then that whole query
        // string fills the template's placeholder; for example "Build 7" becomes "?name=Build+7".
        // The response is mapped as one Build rather than a list.
        String url = StringUtils.concat(this.bsUrl, MessageManager.formatMessage(this.prop.getProperty(PROPERTYNAME_GET_BUILDS_WITH_PARAMS), StringUtils.concat("?name=",URLEncoder.encode(name,"UTF-8"))));
        RestReponse response = getRequestRepository(url);
        ObjectMapper mapper = new ObjectMapper();
        return (Build) mapper.readValue(response.getResult(), new TypeReference<Build>() {});
    }

    @Override
    public List<AutomationBuilds> getBuildsFromApplication(ApplicationEnum application) throws Exception {
        List<AutomationBuilds> retour = new ArrayList<>();
        // Only app builds are searched here; web builds are never included.
        List<AutomationBuilds> builds = getBuilds(false);
        String search = getApplication(application);
        for (AutomationBuilds automationBuilds : builds) {
            // Case-sensitive substring match on the nested automation_build name, so every build
            // whose name contains the term is kept, not just the first.
            if (automationBuilds.getAutomation_build().getName().contains(search)) {
                retour.add(automationBuilds);
            }
        }
        return retour;
    }

    @Override
    public List<AutomationSession> getBuildSessions(boolean isWeb,String builId) throws Exception {
        // The build id fills the placeholder of either the web or the app sessions template, each
        // paired with its own base URL.
        String url = (isWeb ? StringUtils.concat(this.bsUrlWeb, MessageManager.formatMessage(this.prop.getProperty(PROPERTYNAME_GET_BUILD_SESSIONS_WEB), builId)) : StringUtils.concat(this.bsUrl, MessageManager.formatMessage(this.prop.getProperty(PROPERTYNAME_GET_BUILD_SESSIONS), builId)));
        RestReponse response = getRequestRepository(url);
        ObjectMapper mapper = new ObjectMapper();
        return (List<AutomationSession>) mapper.readValue(response.getResult(), new TypeReference<List<AutomationSession>>() {});
    }

    @Override
    public AutomationSession getSessionDetail(String sessionId) throws Exception {
        // Session detail always uses the app base URL, whatever kind of session the id belongs to.
        String url = StringUtils.concat(this.bsUrl, MessageManager.formatMessage(this.prop.getProperty(PROPERTYNAME_GET_SESSION), sessionId));
        RestReponse response = getRequestRepository(url);
        ObjectMapper mapper = new ObjectMapper();
        return (AutomationSession) mapper.readValue(response.getResult(), new TypeReference<AutomationSession>() {});
    }

    /**
     * Sends the given body as a PUT to the session status endpoint of the session.
     */
    @Override
    public AutomationSession updateTestStatus(boolean isWeb,String sessionId,String body) throws Exception {
        // Chooses the web or app status endpoint as getBuildSessions does, then PUTs the body and
        // maps the returned session JSON.
        String url = (isWeb ? StringUtils.concat(this.bsUrlWeb, MessageManager.formatMessage(this.prop.getProperty(PROPERTYNAME_UPDATE_SESSION_STATUS_WEB), sessionId)) : StringUtils.concat(this.bsUrl, MessageManager.formatMessage(this.prop.getProperty(PROPERTYNAME_UPDATE_SESSION_STATUS), sessionId)));
        RestReponse response = putRequestRepository(url,body);
        ObjectMapper mapper = new ObjectMapper();
        return (AutomationSession) mapper.readValue(response.getResult(), new TypeReference<AutomationSession>() {});
    }

    @Override
    public String getTextLog(String sessionId) throws Exception {
        // Two requests are made: the session detail is fetched first because it carries the logs
        // URL.
        AutomationSession session = getSessionDetail(sessionId);
        // Stays null when no session detail was mapped.
        String retour = null;
        if (session != null) {
            String url = session.getAutomation_session().getLogs();
            // The logs URL is used as given, not joined to a base URL, and the request asks for
            // plain text, so the raw log body is returned without JSON mapping.
            RestReponse response = launchRequest(buildTextGetRequest(url));
            retour = response.getResult();
        }
        return retour;
    }

    @Override
    public String getDeviceLog(String sessionId) throws Exception {
        return null;
    }

    @Override
    public String getAppiumLog(String sessionId) throws Exception {
        return null;
    }

    @Override
    public String getNetworkLog(String sessionId) throws Exception {
        return null;
    }

    @Override
    public String getAppProfiling(String sessionId) throws Exception {
        return null;
    }

    @Override
    public String getTestVideo(String sessionId) throws Exception {
        return null;
    }

    @Override
    public BsAvailability getBrowserstackAvailabilities() throws Exception {
        // The plan details JSON is mapped to a single BsAvailability object.
        String url = StringUtils.concat(this.bsUrl, this.prop.getProperty(PROPERTYNAME_GET_PLAN));
        RestReponse response = getRequestRepository(url);
        ObjectMapper mapper = new ObjectMapper();
        return (BsAvailability) mapper.readValue(response.getResult(), new TypeReference<BsAvailability>() {});
    }

    @Override
    public List<Device> getDevices() throws Exception {
        String url = StringUtils.concat(this.bsUrl, this.prop.getProperty(PROPERTYNAME_GET_DEVICES));
        RestReponse response = getRequestRepository(url);
        ObjectMapper mapper = new ObjectMapper();
        return (List<Device>) mapper.readValue(response.getResult(), new TypeReference<List<Device>>() {});
    }

    @Override
    public List<Device> getBrowsers() throws Exception {
        // The browser list JSON is mapped to the same Device bean that getDevices uses.
        String url = StringUtils.concat(this.bsUrl, this.prop.getProperty(PROPERTYNAME_GET_BROWSERS));
        RestReponse response = getRequestRepository(url);
        ObjectMapper mapper = new ObjectMapper();
        return (List<Device>) mapper.readValue(response.getResult(), new TypeReference<List<Device>>() {});
    }

    public Keys renewAccessKey() throws Exception {
        // Sends a PUT with no body to the access-key endpoint and maps the reply to Keys.
        String url = StringUtils.concat(this.bsUrl, this.prop.getProperty(PROPERTYNAME_RENEW_ACCESS_KEY));
        RestReponse response = getPutRepository(url);
        ObjectMapper mapper = new ObjectMapper();
        return (Keys) mapper.readValue(response.getResult(), new TypeReference<Keys>() {});
    }

    private void getProperties() throws Exception {
        // Builds the path "config/browserstack.properties" and loads it from the jar through
        // PropertiesManager.
        this.prop = PropertiesManager.loadMessageProperties(RessourceUtils.getFileFromJar(StringUtils.concat("config", "/", CONFIG_PROPERTIES)));
        // An empty set is treated like a missing file; the exception reaches the constructor's
        // catch, which logs it.
        if (this.prop.isEmpty()) {
            throw new Exception(MessageManager.formatMessage(EMPTY_PROPERTIES_FILE, CONFIG_PROPERTIES));
        }
    }

    /**
     * Sets the headers shared by the JSON requests: Accept application/json and the Basic
     * Authorization value; the full URL goes in serviceName.
     */
    private RestRequest commonDataForRequest(String url) {
        RestRequest restRequest = new RestRequest();
        restRequest.addHeader("Accept", "application/json");
        // The "Basic " prefix and the encoded credentials are joined with + before concat, which
        // therefore receives a single argument.
        restRequest.addHeader("Authorization", StringUtils.concat("Basic "+this.encodedUser));
        restRequest.setServiceName(url);
        return restRequest;
    }

    /**
     * GET builder for JSON endpoints; the plain getters reach it through getRequestRepository.
     */
    private RestRequest buildGetRequest(String url) throws Exception {
        RestRequest restRequest = commonDataForRequest(url);
        restRequest.addHeader("Content-Type", "application/json");
        restRequest.setServiceType("GET");
        return restRequest;
    }

    private RestRequest buildTextGetRequest(String url) throws Exception {
        // Built without commonDataForRequest, so no Accept header is sent; only Authorization and
        // a plain-text Content-Type are set, suited to log downloads.
        RestRequest restRequest = new RestRequest();
        restRequest.addHeader("Authorization", StringUtils.concat("Basic "+this.encodedUser));
        restRequest.setServiceName(url);
        restRequest.addHeader("Content-Type", "text/plain; charset=utf-8");
        restRequest.setServiceType("GET");
        return restRequest;
    }

    private RestRequest buildPutRequest(String url) throws Exception {
        RestRequest restRequest = commonDataForRequest(url);
        restRequest.addHeader("Content-Type", "application/json");
        restRequest.setServiceType("PUT");
        return restRequest;
    }

    /**
     * Multipart POST builder with the shared headers and a multipart/form-data Content-Type.
     */
    private RestRequest buildFilePostRequest(String url) throws Exception {
        RestRequest restRequest = commonDataForRequest(url);
        restRequest.addHeader("Content-Type", ContentType.MULTIPART_FORM_DATA.getMimeType());
        restRequest.setServiceType("POST");
        return restRequest;
    }

    private RestReponse getRequestRepository(String url) throws Exception {
        return launchRequest(buildGetRequest(url));
    }

    private RestReponse putRequestRepository(String url,String body) throws Exception {
        RestRequest restRequest = buildPutRequest(url);
        // The body string is wrapped as a UTF-8 entity, so non-ASCII status text keeps its
        // encoding.
        HttpEntity httpEntity = new StringEntity(body, "UTF-8");
        restRequest.setHttpEntity(httpEntity);
        RestReponse response = launchRequest(restRequest);
        return response;
    }

    private RestReponse getPutRepository(String url) throws Exception {
        // PUT without an entity, used where the endpoint needs no payload.
        return launchRequest(buildPutRequest(url));
    }

    private RestReponse launchRequest(RestRequest restRequest) throws Exception {
        // A new HttpClientFactory is created for each request, so no client state is shared
        // between calls here.
        HttpClientFactory httpClientFactory = new HttpClientFactory();
        RestReponse response = httpClientFactory.launchRequest(restRequest);
        return response;
    }

    private String getApplication(ApplicationEnum application) {
        // Maps the enum to the fragment expected in app and build names; values outside the two
        // cases leave search null.
        String search = null;
        switch (application) {
        case PSEL:
            search = "enligne";
            break;
        case PSPDVA:
            search = "pointdevente";
            break;
        }
        return search;
    }

    /**
     * Returns the hashed_id of the first build of the chosen kind whose name equals buildName,
     * ignoring case.
     */
    public String getBuildIdOfSpecificBuild(boolean isWeb,String buildName) throws Exception {
        String buildId = null;
        List<AutomationBuilds> builds = getBuilds(isWeb);
        // A null or empty list, and a list with no matching name, each throw an Exception with a
        // French message, so an absent build is reported by exception.
        if (builds != null && !builds.isEmpty()) {
            for (AutomationBuilds build : builds) {
                if (build.getAutomation_build().getName().equalsIgnoreCase(buildName)) {
                    buildId = build.getAutomation_build().getHashed_id();
                    break;
                }
            }
            if (buildId == null) {
                throw new Exception(StringUtils.concat("Le build (",buildName,") n'existe pas."));
            }
        } else {
            throw new Exception("Aucun build n'a été effectué.");
        }
        return buildId;
    }

    /**
     * Picks the first session of the build that matches name and OS ignoring case and whose
     * browserstack_status is "done"; the device name is checked only for app sessions. For
     * example, with isWeb true, a done session named "Login" on "Windows" matches whatever
     * deviceName is passed.
     */
    public String getSessionIdOfSpecificSession(boolean isWeb,String buildId, String sessionName, String os , String deviceName) throws Exception {
        String sessionId = null;
        List<AutomationSession> sessions = getBuildSessions(isWeb,buildId);
        if (sessions != null && !sessions.isEmpty()) {
            for (AutomationSession session : sessions) {
                boolean isValidName = session.getAutomation_session().getName().equalsIgnoreCase(sessionName);
                boolean isValidOs = session.getAutomation_session().getOs().equalsIgnoreCase(os);
                // For web sessions the device check is short-circuited, so getDevice is not called
                // and deviceName may be null.
                boolean isValidDeviceName = isWeb || (session.getAutomation_session().getDevice().equalsIgnoreCase(deviceName));
                // Sessions that are still running or in any other state are skipped, so a name
                // match alone is not enough.
                boolean isDone = session.getAutomation_session().getBrowserstack_status().equalsIgnoreCase("done");
                if (isValidName && isValidOs && isValidDeviceName && isDone) {
                    sessionId = session.getAutomation_session().getHashed_id();
                    break;
                }
            }
            // Same contract as the build lookup: no match, or no sessions at all, throws rather
            // than returning null.
            if (sessionId == null) {
                throw new Exception(StringUtils.concat("La session (",sessionName,") n'existe pas."));
            }
        } else {
            throw new Exception("Aucune session n'est présente.");
        }
        return sessionId;
    }

    /**
     * Checks that the file exists, then runs curl to POST it as the multipart form field "file" to
     * the upload endpoint. It uses the bsUser and bsKey given rather than the configured
     * credentials.
     */
    public String uploadApp(String fileName, String bsUser , String bsKey) throws Exception {
        String url = StringUtils.concat(this.bsUrl, this.prop.getProperty(PROPERTYNAME_UPLOAD_APP));
        String bsApp = null;
        if (FileUtils.isFileExist(fileName)) {
            try {
                // Passing an argument array to exec hands each element to curl as its own argument
                // without shell parsing, so a path with spaces stays one argument.
                String[] commands = { "curl", "-u", StringUtils.concat(bsUser, ":", bsKey), "-X", "POST",
                        url, "-F", "file=@"+fileName };
                Process process = Runtime.getRuntime().exec(commands);
                // curl's standard output is echoed line by line to the console; only after that
                // does waitFor block until the process ends.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        System.out.println(line);
                    }
                    process.waitFor();
                } finally {
                    // destroy runs in finally, so the process is released even if reading its
                    // output fails.
                    process.destroy();
                }
            } catch (Exception e) {
                // Errors from starting or reading the process are printed and swallowed; only a
                // missing file raises an exception to the caller.
                System.out.println(ExceptionUtil.getStackTrace(e));
            }
        } else {
            throw new Exception(StringUtils.concat(NOT_PRESENT_FILE,fileName));
        }
        return bsApp;
    }
}
