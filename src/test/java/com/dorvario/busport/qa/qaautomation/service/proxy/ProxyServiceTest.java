package com.dorvario.busport.qa.qaautomation.service.proxy;

import static org.junit.Assert.assertEquals;

import com.dorvario.busport.qa.qaautomation.core.bean.context.DefaultRunContext;
import com.dorvario.busport.qa.qaautomation.runner.context.ServerContext;
import com.sun.net.httpserver.HttpServer;

import io.appium.mitmproxy.MitmproxyJava;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.BackendServer;

public class ProxyServiceTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	protected DefaultRunContext runContext = new DefaultRunContext();
	private String tmpdir;
	private HttpServer backend;
	private MitmproxyJava proxy;
	private int proxyPort;

	@Before
	public void startProxy() throws Exception {
		tmpdir = System.getProperty("java.io.tmpdir");
		System.setProperty("java.io.tmpdir", tmp.getRoot().getPath());
		backend = BackendServer.start(freePort(), "stubs/backend-data.json", "stubs/site");
		proxyPort = freePort();
		File config = tmp.newFile("context.json");
		Files.writeString(config.toPath(), "{\"runSettings\":{\"run\":{\"proxySettings\":{\"port\":" + proxyPort
				+ ",\"proxyPath\":\"mitmdump\",\"params\":[\"--ssl-insecure\"]}},\"featureFlipping\":{\"isWeb\":true,\"isProxyEnabled\":true}}}");
		runContext.setContext(new ServerContext(new String[] { "-context", "CucumberContext", "-config", config.getPath() }).getContext());
		proxy = new ProxyService().startMitmProxy(runContext);
	}

	@After
	public void stopProxy() throws Exception {
		proxy.stop();
		backend.stop(0);
		System.setProperty("java.io.tmpdir", tmpdir);
	}

	protected int call(String path, String... header) throws Exception {
		URL url = new URL("http://127.0.0.1:" + backend.getAddress().getPort() + path);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", proxyPort)));
		if (header.length == 2) {
			connection.setRequestProperty(header[0], header[1]);
		}
		int status = connection.getResponseCode();
		connection.disconnect();
		return status;
	}

	private static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@Test
	public void mockChangesStatusReceivedByClient() throws Exception {
		assertEquals(200, call("/lvs-api/cms/adverts"));
		new ProxyService().setResponseStatus("/lvs-api/cms/adverts", 503);
		assertEquals(503, call("/lvs-api/cms/adverts"));
		assertEquals(200, call("/lvs-api/leagues"));
	}
}
