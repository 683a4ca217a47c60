/*
 * Starts a mobile session through MobileBasePage from the context JSON built in startOnDevice.
 * That JSON is parsed into a CucumberContext, turned into a device list by DeviceService and
 * handed to the base page chosen by the device's platform. The first test replaces the Appium
 * server with a loopback HttpServer that records each request and answers 500, then checks the
 * capabilities posted for the device. The second runs with no feature flags and expects the code's
 * own exception.
 */
package com.dorvario.busport.qa.qaautomation.appium.factory.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorvario.busport.qa.qaautomation.application.common.page.factory.mobile.MobileBasePage;
import com.dorvario.busport.qa.qaautomation.core.bean.context.DefaultRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.TestPlatformEnum;
import com.dorvario.busport.qa.qaautomation.core.run.context.CucumberContext;
import com.dorvario.busport.qa.qaautomation.core.run.context.IContext;
import com.dorvario.busport.qa.qaautomation.json.GsonHandler;
import com.dorvario.busport.qa.qaautomation.service.device.DeviceService;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;

public class AndroidMobileBasePageTest {

	@Test
	public void capabilitesDuDeviceEnvoyeesAuServeurDesSeleniumSettings() throws Exception {
		// records the new-session request in place of an Appium server, and refuses it
		List<String> requests = new CopyOnWriteArrayList<>();
		// Port 0 lets the OS pick a free port, read back later with getAddress().getPort().
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
					+ new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] body = "{\"value\":{\"error\":\"session not created\",\"message\":\"aucun appareil\"}}".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			// Answering 500 with a session-not-created error makes beforeAllRemoteTests throw, so
			// control goes to the catch block.
			exchange.sendResponseHeaders(500, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			startOnDevice(server.getAddress().getPort(), "\"featureFlipping\": {\"isWeb\": false}, ");
			// fail() throws an AssertionError, which catch (Exception) does not catch, so reaching
			// it fails the test.
			fail();
		} catch (Exception e) {
			// A single recorded request: the new-session call is sent once and not retried after
			// the 500.
			assertEquals(1, requests.size());
			String request = requests.get(0);
			assertTrue(request, request.startsWith("POST /wd/hub/session "));
			// Each record is "METHOD path body", so the body starts at the first '{'; its
			// desiredCapabilities must mirror the device entry of the context JSON.
			JSONObject capabilities = new JSONObject(request.substring(request.indexOf('{'))).getJSONObject("desiredCapabilities");
			assertEquals("Android", capabilities.get("platformName"));
			assertEquals("11.0", capabilities.get("platformVersion"));
			assertEquals("Google Pixel 5", capabilities.get("deviceName"));
			assertEquals("/apps/sport-enligne.apk", capabilities.get("app"));
			assertEquals("UiAutomator2", capabilities.get("automationName"));
			assertEquals("0A1B2C3D", capabilities.get("udid"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void runWithoutFeatureFlagsEndsInTheCodesOwnError() throws Exception {
		try {
			// No server is started for this test; with featureFlipping null the code must throw
			// its own "context not defined" exception.
			startOnDevice(4723, "\"featureFlipping\": null, ");
			fail();
		} catch (Exception e) {
			assertEquals("java.lang.Exception: Le contexte n'est pas d\u00e9fini", e.getMessage());
		}
	}

	private void startOnDevice(int port, String featureFlipping) throws Exception {
		// featureFlipping is spliced into runSettings just before application, so callers pass it
		// with a trailing comma and space; the Selenium host and port point at the given port.
		String json = String.format("{\"contextSettings\": {\"seleniumSettings\": {\"host\": \"127.0.0.1\", \"port\": \"%d\"}},"
				+ " \"runSettings\": {%s\"application\": {\"app\": {\"local\": {\"devices\": [{\"device\": \"Google Pixel 5\","
				+ " \"osVersion\": \"11.0\", \"platformOs\": \"Android\", \"udid\": \"0A1B2C3D\", \"application\": {\"path\": \"/apps/sport-enligne.apk\"}}]}}}}}",
				port, featureFlipping);
		DefaultRunContext runContext = new DefaultRunContext();
		runContext.setContext((IContext) new GsonHandler().readFromObjectJson(json, new CucumberContext()));
		// The list holds the single entry under application.app.local.devices.
		runContext.setInRunningDevice(new DeviceService().buildDeviceListFromContext(runContext).get(0));
		// The device's platformOs, "Android" here, picks the MobileBasePage instance.
		MobileBasePage.getInstance(TestPlatformEnum.getTestPlatformValue(runContext.getInRunningDevice().getPlatformOs())).beforeAllRemoteTests(runContext);
	}
}
