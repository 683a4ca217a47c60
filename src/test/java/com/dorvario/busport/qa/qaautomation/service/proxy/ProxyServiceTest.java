/*
 * Starts a BackendServer and, through ProxyService, a MitmproxyJava proxy on a free port in
 * upstream mode toward that server, then sends HTTPS requests for a fixed site through the proxy.
 * The tests check the answers, the log-file lines ProxyService writes for each call, and what
 * ABPService's checks conclude from those lines. Log fields are split by ##, and the fourth is the
 * status. java.io.tmpdir is pointed at the rule's folder for each test and restored in stopProxy.
 */
package com.dorvario.busport.qa.qaautomation.service.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvario.busport.qa.qaautomation.api.service.abp.ABPService;
import com.dorvario.busport.qa.qaautomation.core.bean.context.DefaultRunContext;
import com.dorvario.busport.qa.qaautomation.runner.context.ServerContext;

import io.appium.mitmproxy.MitmproxyJava;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.BackendServer;

public class ProxyServiceTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * With an HTTP proxy set, the client sends this host name to the proxy in a CONNECT request
	 * and never connects to it itself; the proxy forwards each request to the local BackendServer.
	 */
	private static final String SITE = "https://www.online.sportsbets.example";

	private DefaultRunContext runContext = new DefaultRunContext();
	private String tmpdir;
	private BackendServer backend;
	private MitmproxyJava proxy;
	private int proxyPort;

	@Before
	public void startProxy() throws Exception {
		tmpdir = System.getProperty("java.io.tmpdir");
		System.setProperty("java.io.tmpdir", tmp.getRoot().getPath());
		backend = BackendServer.start(0, "stubs/backend-data.json", "stubs/site");
		proxyPort = freePort();
		File config = tmp.newFile("context.json");
		// The params make the proxy send every request as plain HTTP to the BackendServer's port;
		// isProxyEnabled and isWeb are set in featureFlipping alongside.
		Files.writeString(config.toPath(), "{\"contextSettings\":{\"loggerSettings\":null},\"runSettings\":{\"run\":{\"proxySettings\":{\"port\":" + proxyPort
				+ ",\"proxyPath\":\"mitmdump\",\"params\":[\"--mode\",\"upstream:http://127.0.0.1:" + backend.getAddress().getPort() + "\"]}},\"featureFlipping\":{\"isWeb\":true,\"isProxyEnabled\":true}}}");
		runContext.setContext(new ServerContext(new String[] { "-context", "CucumberContext", "-config", config.getPath() }).getContext());
		runContext.setIsWeb(true);
		proxy = new ProxyService().startMitmProxy(runContext);
	}

	@After
	public void stopProxy() throws Exception {
		proxy.stop();
		backend.stop(0);
		System.setProperty("java.io.tmpdir", tmpdir);
	}

	private HttpURLConnection call(String path, String... header) throws Exception {
		HttpsURLConnection connection = (HttpsURLConnection) new URL(SITE + path).openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", proxyPort)));
		// Accepts any server certificate, because the proxy answers the TLS handshake with a
		// certificate it generated for the host.
		SSLContext trustAll = SSLContext.getInstance("TLS");
		trustAll.init(null, new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}

			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} }, null);
		connection.setSSLSocketFactory(trustAll.getSocketFactory());
		// An optional header is given as exactly two strings, name then value; any other count
		// sends no header.
		if (header.length == 2) {
			connection.setRequestProperty(header[0], header[1]);
		}
		// Forces the request to complete before returning, so the exchange is over before the
		// caller reads the log.
		connection.getResponseCode();
		return connection;
	}

	private static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@Test
	public void tokenCallInErrorIsAnsweredAndLoggedWith500() throws Exception {
		new ABPService().getTokenCallInError();
		assertEquals(500, call("/lvs-api/acc/token").getResponseCode());
		assertEquals(200, call("/lvs-api/leagues").getResponseCode());
		// The first log line belongs to the token call; splitting on ## puts its status at index
		// 3.
		String tokenLine = Files.readAllLines(new ProxyService().retrieveLogFile().toPath()).get(0);
		assertTrue(tokenLine, tokenLine.startsWith(SITE + "/lvs-api/acc/token##") && tokenLine.split("##")[3].equals("500"));
		assertTrue(new ABPService().checkAccessTokenService(runContext, "500"));
	}

	@Test
	public void mockedBodyIsAnsweredAndLogged() throws Exception {
		new ProxyService().builMockResponse("/lvs-api/leagues", "{\"mock\":1}");
		HttpURLConnection leagues = call("/lvs-api/leagues");
		assertEquals(200, leagues.getResponseCode());
		assertEquals("{\"mock\":1}", new String(leagues.getInputStream().readAllBytes()));
		assertTrue(Files.readAllLines(new ProxyService().retrieveLogFile().toPath()).get(0).startsWith(SITE + "/lvs-api/leagues##"));
	}

	@Test
	public void tokenAndNextCallsAreLoggedAndChecked() throws Exception {
		String token = call("/lvs-api/acc/token").getHeaderField("X-LVS-HSToken");
		String next = "/lvs-api/next/50/p240,p239?originId=3&lineId=1&breakdownEventsIntoDays=true&eType=G&pageIndex=0&showPromotions=true";
		assertEquals(200, call(next, "X-LVS-HSToken", token).getResponseCode());
		List<String> lines = Files.readAllLines(new ProxyService().retrieveLogFile().toPath());
		// Exactly two lines: the token call and the next call.
		assertEquals(2, lines.size());
		assertTrue(lines.get(1).startsWith(SITE + next + "##"));
		ABPService abpService = new ABPService();
		assertTrue(abpService.checkAccessTokenService(runContext));
		assertTrue(abpService.checkNextService(runContext));
		assertFalse(abpService.checkAccessTokenService(runContext, "201"));
		// A next call without lineId=1 is logged as a third line, after which the next check
		// returns false.
		call(next.replace("&lineId=1", ""), "X-LVS-HSToken", token);
		assertFalse(abpService.checkNextService(runContext));
	}
}
