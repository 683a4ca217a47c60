/*
 * Opens a page in Chrome through a proxy and takes a screenshot, with one loopback HttpServer
 * acting as both the site and the proxy. It also checks that a context with no browsers falls back
 * to the default browser. The context JSON is parsed into a CucumberContext, BrowserService builds
 * the browser list, and the browser name picks the base page whose beforeAllRemoteTests returns
 * the driver. afterAllRemoteTests and server.stop run in finally, so both are released even when
 * an assertion fails.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvario.busport.qa.qaautomation.application.common.page.factory.mobile.MobileBasePage;
import com.dorvario.busport.qa.qaautomation.common.enums.BrowserEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.context.DefaultRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.TestPlatformEnum;
import com.dorvario.busport.qa.qaautomation.core.run.context.CucumberContext;
import com.dorvario.busport.qa.qaautomation.core.run.context.IContext;
import com.dorvario.busport.qa.qaautomation.json.GsonHandler;
import com.dorvario.busport.qa.qaautomation.service.device.BrowserService;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openqa.selenium.WebDriver;

public class WebBasePageTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void chromeOuvreLaPageParLeProxyPuisCapture() throws Exception {
		// the same server answers as the site and, for absolute request URIs, as the proxy
		List<String> proxied = new CopyOnWriteArrayList<>();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			// A request sent through a proxy carries the full URL as its URI, while a direct one
			// carries only the path; recording absolute URIs shows that the page went through the
			// proxy.
			if (exchange.getRequestURI().isAbsolute()) {
				proxied.add(exchange.getRequestURI().toString());
			}
			byte[] page = "<html><body><h1>Accueil</h1></body></html>".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html");
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
		int port = server.getAddress().getPort();
		String url = "http://127.0.0.1:" + port + "/accueil.html";
		// proxySettings and serverUrl use the same port, so the one server plays proxy and site at
		// once.
		String json = String.format("{\"runSettings\": {\"run\": {\"proxySettings\": {\"host\": \"127.0.0.1\", \"port\": %d},"
				+ " \"contexte\": {\"serverUrl\": \"%s\"}}, \"featureFlipping\": {\"isProxyEnabled\": true},"
				+ " \"application\": {\"web\": {\"local\": {\"browsers\": [{\"browser\": \"chrome\"}]}}}}}", port, url);
		DefaultRunContext runContext = new DefaultRunContext();
		runContext.setContext((IContext) new GsonHandler().readFromObjectJson(json, new CucumberContext()));
		runContext.setInRunningBrowser(new BrowserService().buildBrowserListFromContext(runContext).get(0));

		IBasePage page = MobileBasePage.getInstance(TestPlatformEnum.getTestPlatformValue(runContext.getInRunningBrowser().getBrowser()));
		WebDriver driver = page.beforeAllRemoteTests(runContext);
		try {
			assertEquals(url, driver.getCurrentUrl());
			// The proxied list is the assertion message, so a failure shows what did go through
			// the proxy.
			assertTrue(proxied.toString(), proxied.contains(url));
			File png = new File(tmp.getRoot(), "chrome_test.png");
			BasePage.takeSnapShot(driver, png.getPath());
			// A PNG file starts with byte 0x89 followed by "PNG", so the first four bytes show
			// that takeSnapShot wrote a real image.
			byte[] signature = Arrays.copyOf(Files.readAllBytes(png.toPath()), 4);
			assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, signature);
		} finally {
			BasePage.afterAllRemoteTests(driver);
			server.stop(0);
		}
	}

	@Test
	public void contextWithoutBrowsersRunsOnTheDefaultOne() throws Exception {
		DefaultRunContext runContext = new DefaultRunContext();
		// local has no browsers array at all.
		runContext.setContext((IContext) new GsonHandler().readFromObjectJson("{\"runSettings\": {\"application\": {\"web\": {\"local\": {}}}}}",
				new CucumberContext()));
		assertEquals(BrowserEnum.DEFAULT_BROWSER.getBrowser(), new BrowserService().buildBrowserListFromContext(runContext).get(0).getBrowser());
	}
}
