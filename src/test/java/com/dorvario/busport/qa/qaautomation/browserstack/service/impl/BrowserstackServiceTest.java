package com.dorvario.busport.qa.qaautomation.browserstack.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;

import stubs.BrowserstackServer;

public class BrowserstackServiceTest {

	@Test
	public void statutDeLaSessionNommeeEnregistre() throws Exception {
		BrowserstackServer server = BrowserstackServer.start(0, "stubs/browserstack-data.json");
		try {
			BrowserstackService bs = new BrowserstackService();
			// config/browserstack.properties names the stand-in's default port
			for (String name : new String[] { "bsUrl", "bsUrlWeb" }) {
				Field field = BrowserstackService.class.getDeclaredField(name);
				field.setAccessible(true);
				field.set(bs, ((String) field.get(bs)).replace(":8094/", ":" + server.port() + "/"));
			}

			String buildId = bs.getBuildIdOfSpecificBuild(false, "psel-android-2030-06-01");
			String sessionId = bs.getSessionIdOfSpecificSession(false, buildId, "Paris", "android", "Google Pixel 5");
			JSONObject body = new JSONObject().put("status", "failed").put("reason", "Pari refusé");
			bs.updateTestStatus(false, sessionId, body.toString());

			assertEquals("failed", server.session("s0002").get("status"));
			assertEquals("Pari refusé", server.session("s0002").get("reason"));
			assertEquals("done", server.session("s0001").get("status"));
			try {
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
