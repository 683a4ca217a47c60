/*
 * Runs MapiService.checkAccessMapiService on a one-line mitmproxy.log in a temp folder that setUp
 * makes java.io.tmpdir and tearDown restores afterwards.
 */
package com.dorvario.busport.qa.qaautomation.api.service.mapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvario.busport.qa.qaautomation.core.bean.context.DefaultRunContext;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * MapiService version check on a mitmproxy.log written in a temp folder.
 */
public class MapiServiceLogTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String tmpdir;

	@Before
	public void setUp() {
		tmpdir = System.getProperty("java.io.tmpdir");
		System.setProperty("java.io.tmpdir", tmp.getRoot().getPath());
	}

	@After
	public void tearDown() {
		System.setProperty("java.io.tmpdir", tmpdir);
	}

	private boolean check(String path, String status) throws Exception {
		// One log line holds host plus path, request headers, response headers, status, body "{}",
		// a space and a closing "##"; each call overwrites the file.
		String line = "https://www.online.sportsbets.example" + path + "##Accept==>*/*|##Content-Type==>application/json|##" + status + "##{}## ##";
		Files.write(new File(tmp.getRoot(), "mitmproxy.log").toPath(), line.getBytes("UTF-8"));
		return new MapiService().checkAccessMapiService(new DefaultRunContext());
	}

	@Test
	public void checkVersionCall() throws Exception {
		assertTrue(check("/mapi/version/check/app/psel/os/android/type/mobile", "200"));
		assertFalse(check("/mapi/version/check/app/psel/os/android/type/mobile", "404"));
		// A 200 on the token path must not count: the check is expected to look for the
		// version-check call itself.
		assertFalse(check("/lvs-api/acc/token", "200"));
	}
}
