/*
 * Drives BrowserstackService against the BrowserstackServer stub loaded from
 * stubs/browserstack-data.json. It finds a build by name, then a session in it by name, OS and
 * device, and posts a status to that session. The config host is swapped for the stub's port
 * before the service is created.
 */
package com.dorvario.busport.qa.qaautomation.browserstack.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dorvario.busport.qa.qaautomation.ressource.ClasspathOverride;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;

import stubs.BrowserstackServer;

public class BrowserstackServiceTest {

	@Rule
	public ClasspathOverride classpath = new ClasspathOverride();

	@Test
	public void statutDeLaSessionNommeeEnregistre() throws Exception {
		BrowserstackServer server = BrowserstackServer.start(0, "stubs/browserstack-data.json");
		try {
			classpath.replace("config/browserstack.properties", "127.0.0.1:8094", "127.0.0.1:" + server.port());
			BrowserstackService bs = new BrowserstackService();

			String buildId = bs.getBuildIdOfSpecificBuild(false, "psel-android-2030-06-01");
			String sessionId = bs.getSessionIdOfSpecificSession(false, buildId, "Paris", "android", "Google Pixel 5");
			JSONObject body = new JSONObject().put("status", "failed").put("reason", "Pari refusé");
			bs.updateTestStatus(false, sessionId, body.toString());

			// Only session s0002 changes; s0001 keeps its stub status "done", which shows the
			// lookup picked a single session.
			assertEquals("failed", server.session("s0002").get("status"));
			assertEquals("Pari refusé", server.session("s0002").get("reason"));
			assertEquals("done", server.session("s0001").get("status"));
			try {
				// An unknown build name must throw, carrying the service's own message.
				bs.getBuildIdOfSpecificBuild(false, "PSEL-Inconnu");
				fail();
			} catch (Exception e) {
				assertEquals("Le build (PSEL-Inconnu) n'existe pas.", e.getMessage());
			}
		} finally {
			server.stop();
		}
	}
}
