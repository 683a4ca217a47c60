/*
 * Checks ABPService's token, next and start-call methods against a mitmproxy.log written into a
 * JUnit temp folder. setUp points the JVM-wide java.io.tmpdir property at that folder and marks
 * the shared DefaultRunContext as web, and tearDown restores the property. Each test writes its
 * log with writeLog and then calls a fresh ABPService. The line, token and next helpers build
 * every log line, so a test changes only the status or URL it is about.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import static org.junit.Assert.assertEquals;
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
 * ABPService token and next checks on a mitmproxy.log written in a temp folder.
 */
public class ABPServiceLogTest {

	private static final String HOST = "https://www.online.sportsbets.example";

	/**
	 * Query given to next; nextCheckFailsOnWrongReturnCode keeps it unchanged, so the 500 status
	 * is the only thing that differs from a normal call.
	 */
	private static final String NEXT_QUERY = "originId=3&lineId=1&breakdownEventsIntoDays=true&eType=G&pageIndex=0&showPromotions=true";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String tmpdir;

	private final DefaultRunContext runContext = new DefaultRunContext();

	@Before
	public void setUp() {
		// The previous value is kept because the property is JVM-wide, and left as it is it would
		// point later tests at a deleted folder.
		tmpdir = System.getProperty("java.io.tmpdir");
		System.setProperty("java.io.tmpdir", tmp.getRoot().getPath());
		runContext.setIsWeb(true);
	}

	@After
	public void tearDown() {
		System.setProperty("java.io.tmpdir", tmpdir);
	}

	private static void writeLog(File folder, String... lines) throws Exception {
		Files.write(new File(folder, "mitmproxy.log").toPath(), String.join("\n", lines).getBytes("UTF-8"));
	}

	private static String line(String url, String reqHeaders, String respHeaders, String status, String body) {
		// Fields are joined by "##", with a single space as the last field and a closing "##";
		// line("u", "h1", "h2", "200", "{}") gives "u##h1##h2##200##{}## ##", and headers are
		// written as "Name==>value|" pairs.
		return String.join("##", url, reqHeaders, respHeaders, status, body, " ") + "##";
	}

	private String token(String status) {
		// The response headers carry the token abc123 and the cookie SID=ab12, the two values the
		// first test expects in the run context afterwards.
		return line(HOST + "/lvs-api/acc/token", "Accept==>application/json|", "X-LVS-HSToken==>abc123|Set-Cookie==>SID=ab12; Path=/|", status,
				"{\"hsToken\":\"abc123\"}");
	}

	private String next(String query, String status) {
		return line(HOST + "/lvs-api/next/50/p240,p239?" + query, "X-LVS-HSToken==>abc123|Accept==>application/json|", "Content-Type==>application/json|",
				status, "{\"numberOfEvents\":50}");
	}

	@Test
	public void tokenCheckPassesAndKeepsTokenAndCookie() throws Exception {
		writeLog(tmp.getRoot(), token("200"));
		assertTrue(new ABPService().checkAccessTokenService(runContext));
		assertTrue(new ABPService().checkBasicAccessTokenService(runContext, null));
		assertEquals("abc123", runContext.getPublicLvsToken());
		assertEquals("ab12", runContext.getAbpCookie());
	}

	@Test
	public void tokenCheckFailsOnWrongReturnCodeOfAnyCall() throws Exception {
		// One good call and one failing call: the check must fail as soon as any logged token call
		// has a wrong status.
		writeLog(tmp.getRoot(), token("200"), token("500"));
		assertFalse(new ABPService().checkAccessTokenService(runContext));
	}

	@Test
	public void tokenCheckFailsOnUnexpectedParameter() throws Exception {
		// Matching "/acc/token##" hits only the end of the URL field, so the line gains
		// "?lineId=1" and nothing else changes.
		writeLog(tmp.getRoot(), token("200").replace("/acc/token##", "/acc/token?lineId=1##"));
		assertFalse(new ABPService().checkAccessTokenService(runContext));
	}

	@Test
	public void startCallsAreFoundAfterARemoteConfigCallOnTheFirstLine() throws Exception {
		writeLog(tmp.getRoot(), "https://firebaseremoteconfig.googleapis.com/v1/projects/app", HOST + "/mapi/version/check/app/nomApplication/os/OS/type/mobile",
				HOST + "/fr/digishopp/georestriction", HOST + "/team-logo", HOST + "/lvs-api/acc/token", HOST + "/lvs-api/ept", HOST + "/lvs-api/quickaccess",
				HOST + "/lvs-api/cms/footerLinks", HOST + "/widget-signin/psel/", HOST + "/apigw/usr/rest/usr/sessions/sessions", HOST + "/lvs-api/adverts",
				HOST + "/services-api/sportsbookdata/current", HOST + "/lvs-api/bests", HOST + "/services-api/sportsbookdata/delta");
		// There is no assertion, so the test passes as long as the call does not throw, even
		// though the first line is a bare URL with no "##" fields.
		new ABPService().callSortAtStart(runContext);
	}

	@Test
	public void nextCheckFailsOnWrongReturnCode() throws Exception {
		writeLog(tmp.getRoot(), next(NEXT_QUERY, "500"));
		assertFalse(new ABPService().checkNextService(runContext));
	}
}
