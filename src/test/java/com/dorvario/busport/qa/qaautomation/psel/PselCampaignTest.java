/*
 * Runs the Psel main class in a child JVM against BackendServer, a stub serving the site and its
 * data, and checks the exit code, the console output and the files written under a temp root.
 * contextFrom loads a shipped context template, swaps in the stub's port, sets the root and writes
 * a campaign file of feature names. campaign writes the context to a file and calls psel, which
 * runs the process and returns the exit code and output. exportedRuns and files then read the
 * .toAlm export, XML, JSON and screenshots the run left under root.
 */
package com.dorvario.busport.qa.qaautomation.psel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dorvario.busport.qa.qaautomation.ressource.ClasspathOverride;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.AlmServer;
import stubs.BackendServer;

/**
 * The campaign as the README starts it: Psel in its own JVM (it ends with System.exit on a failure), with
 * the shipped web context template pointed at a temp root and at the site served by the back-end stand-in,
 * headless Chromium.
 */
public class PselCampaignTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Rule
	public ClasspathOverride classpath = new ClasspathOverride();

	private BackendServer backend;

	private File root;

	@Before
	public void startSite() throws Exception {
		// Each test gets a new stub and a new root, so no test sees another test's output;
		// stopSite stops the stub.
		backend = BackendServer.start(0, "stubs/backend-data.json", "stubs/site");
		root = tmp.newFolder("root");
	}

	@After
	public void stopSite() throws Exception {
		backend.stop(0);
	}

	private JsonObject context(String... features) throws Exception {
		return contextFrom("cucumber-psel-web.json", features);
	}

	/** The shipped template, with the back-end stand-in's port in place of 8090 and the given features. */
	private JsonObject contextFrom(String template, String... features) throws Exception {
		JsonObject context;
		try (InputStream in = ClassLoader.getSystemResourceAsStream("config/context/" + template)) {
			context = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("127.0.0.1:8090",
					"127.0.0.1:" + backend.getAddress().getPort())).getAsJsonObject();
		}
		File campaign = tmp.newFile();
		// For features "A" and "B" the file holds {"features":[{"name":"A"},{"name":"B"}]}; names
		// are inserted without escaping.
		Files.writeString(campaign.toPath(), "{\"features\":[" + Stream.of(features).map(f -> "{\"name\":\"" + f + "\"}").collect(Collectors.joining(","))
				+ "]}");
		context.getAsJsonObject("contextSettings").getAsJsonObject("folderSettings").addProperty("root", root.getPath() + "/");
		JsonObject run = context.getAsJsonObject("runSettings").getAsJsonObject("run");
		// The campaign file reaches the run only through alm.campagneFile.
		run.getAsJsonObject("alm").addProperty("campagneFile", campaign.getPath());
		return context;
	}

	private String campaign(JsonObject context) throws Exception {
		return psel("-context", "CucumberContext", "-config", config(context));
	}

	private JsonObject flags(JsonObject context) {
		return context.getAsJsonObject("runSettings").getAsJsonObject("featureFlipping");
	}

	private String config(JsonObject context) throws Exception {
		File config = tmp.newFile();
		Files.writeString(config.toPath(), context.toString());
		return config.getPath();
	}

	private String psel(String... args) throws Exception {
		// The child uses the same java binary and classpath as the test JVM; --add-opens opens
		// java.lang to unnamed modules, and java.io.tmpdir points at the temp folder.
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"--add-opens", "java.base/java.lang=ALL-UNNAMED", "-Djava.io.tmpdir=" + tmp.getRoot(), "-cp",
				System.getProperty("java.class.path"), Psel.class.getName()));
		command.addAll(List.of(args));
		File out = new File(tmp.getRoot(), "psel.out");
		// stderr is merged into stdout and both go to psel.out, which is overwritten on each call;
		// the working directory is the temp folder.
		ProcessBuilder builder = new ProcessBuilder(command).directory(tmp.getRoot()).redirectErrorStream(true).redirectOutput(out);
		// The child process inherits every environment variable except DISPLAY.
		builder.environment().remove("DISPLAY");
		Process process = builder.start();
		// The assertion fails if the process is still running after ten minutes; the process is
		// not destroyed at that point.
		assertTrue("Psel ne s'est pas terminé", process.waitFor(10, TimeUnit.MINUTES));
		// The exit code comes first, then a newline and the whole output, so tests check success
		// with startsWith("0\n") and read the code with split("\n")[0].
		return process.exitValue() + "\n" + Files.readString(out.toPath());
	}

	private List<File> files(String suffix) throws Exception {
		try (Stream<Path> paths = Files.walk(root.toPath())) {
			// Walks the whole tree under root and matches files by name suffix.
			return paths.filter(p -> p.toString().endsWith(suffix)).map(Path::toFile).collect(Collectors.toList());
		}
	}

	private Map<String, JsonObject> exportedRuns() throws Exception {
		List<File> exports = files(".toAlm");
		// Each run must write exactly one .toAlm file; its runs array is keyed here by
		// testCaseName.
		assertEquals(1, exports.size());
		JsonArray runs = JsonParser.parseString(Files.readString(exports.get(0).toPath())).getAsJsonObject().getAsJsonArray("runs");
		// TreeMap keeps the names sorted, and the key-order comparison in
		// almCampaignSendsStatusesAndAttachmentsBack relies on that.
		Map<String, JsonObject> byName = new TreeMap<>();
		runs.forEach(run -> byName.put(run.getAsJsonObject().get("testCaseName").getAsString(), run.getAsJsonObject()));
		return byName;
	}

	@Test
	public void webCampaignPassesEachTestAndExportsResults() throws Exception {
		String out = campaign(context("Accueil_WEB", "Footer_WEB"));

		assertTrue(out, out.startsWith("0\n"));
		Map<String, JsonObject> runs = exportedRuns();
		for (String test : List.of("Accueil_WEB", "Footer_WEB")) {
			assertEquals("Passed", runs.get(test).get("testStatus").getAsString());
			String xml = Files.readString(files("_" + test + ".xml").get(0).toPath());
			// Both conditions in one assertion: no failures, and a test name starting with
			// psel.recette.chrome_linux_.
			assertTrue(xml, xml.contains("failures=\"0\"") && xml.contains("name=\"psel.recette.chrome_linux_"));
			assertEquals(1, files("_" + test + ".json").size());
			assertTrue(new File(runs.get(test).get("logFile").getAsString()).isFile());
		}
		// The campaign result file must contain PSEL_WEB, which the test itself never sets.
		assertTrue(Files.readString(root.toPath().resolve("json/result-campaigns.json")).contains("PSEL_WEB"));
	}

	@Test
	public void missingElementFailsItsTestWithScreenshot() throws Exception {
		String out = campaign(context("SmartBanner_WEB", "Promos_WEB", "PlanDuSite_WEB"));

		// A failed test does not change the exit code, which stays 0.
		assertTrue(out, out.startsWith("0\n"));
		Map<String, JsonObject> runs = exportedRuns();
		assertEquals("Passed", runs.get("Promos_WEB").get("testStatus").getAsString());
		assertEquals("Passed", runs.get("PlanDuSite_WEB").get("testStatus").getAsString());
		JsonObject failed = runs.get("SmartBanner_WEB");
		assertEquals("Failed", failed.get("testStatus").getAsString());
		// The failed run lists a screenshot path, and that file must exist.
		assertTrue(new File(failed.getAsJsonArray("screenshots").get(0).getAsString()).isFile());
		assertTrue(Files.readString(files("_SmartBanner_WEB.xml").get(0).toPath()).contains("failures=\"1\""));
	}

	@Test
	public void almCampaignSendsStatusesAndAttachmentsBack() throws Exception {
		// ALM stub data: set PSEL_ALM holds instance 11 for Accueil_WEB, currently Failed, and
		// instance 12 for SmartBanner_WEB, currently Passed.
		File data = tmp.newFile("alm.json");
		Files.writeString(data.toPath(), "{\"clientId\":\"qa-client\",\"secret\":\"qa-secret\",\"login\":\"qa-user\",\"password\":\"qa-password\","
				+ "\"test-sets\":[{\"id\":\"1\",\"name\":\"PSEL_ALM\"}],"
				+ "\"test-instances\":[{\"id\":\"11\",\"cycle-id\":\"1\",\"test-id\":\"101\",\"status\":\"Failed\"},"
				+ "{\"id\":\"12\",\"cycle-id\":\"1\",\"test-id\":\"102\",\"status\":\"Passed\"}],"
				+ "\"tests\":[{\"id\":\"101\",\"name\":\"Accueil_WEB\",\"user-template-05\":\"AUTOMATISED\"},"
				+ "{\"id\":\"102\",\"name\":\"SmartBanner_WEB\",\"user-template-05\":\"AUTOMATISED\"}]}");
		AlmServer alm = AlmServer.start(0, data.getPath(), null);
		try {
			classpath.replace("config/alm-config.properties", "127.0.0.1:8181", "127.0.0.1:" + alm.port());
			JsonObject context = context("Footer_WEB");
			// With isCampagneAlm on, the runs below are the two tests of set PSEL_ALM rather than
			// the Footer_WEB of the campaign file.
			flags(context).addProperty("isCampagneAlm", true);
			context.getAsJsonObject("runSettings").getAsJsonObject("run").getAsJsonObject("alm").addProperty("campagne", "PSEL_ALM");
			context.getAsJsonObject("runSettings").getAsJsonObject("run").getAsJsonObject("alm").addProperty("almCampagneTestContexte", "QA");

			String out = campaign(context);

			assertTrue(out, out.startsWith("0\n"));
			assertEquals(List.of("Accueil_WEB", "SmartBanner_WEB"), new ArrayList<>(exportedRuns().keySet()));
			// Both statuses flip: instance 11 passes, and instance 12, SmartBanner_WEB with its
			// missing element, fails.
			assertEquals("Passed", alm.entity("test-instances", "11").get("status"));
			assertEquals("Failed", alm.entity("test-instances", "12").get("status"));
			List<String> attached = alm.attachments().keySet().stream().sorted().collect(Collectors.toList());
			// Three attachments, all on instance 12 and at least one a .png screenshot; the
			// passing instance gets none.
			assertEquals(attached.toString(), 3, attached.size());
			assertTrue(attached.toString(), attached.stream().allMatch(name -> name.startsWith("test-instances/12/")));
			assertTrue(attached.toString(), attached.stream().anyMatch(name -> name.endsWith(".png")));
		} finally {
			alm.stop();
		}
	}

	@Test
	public void proxiedCampaignChecksTheCallsOfTheSitePage() throws Exception {
		JsonObject context = contextFrom("cucumber-psel-web-proxy.json", "Appels_WEB");
		// A free port is found by opening and closing a ServerSocket on port 0; the port stays
		// reserved only while the socket is open.
		try (ServerSocket socket = new ServerSocket(0)) {
			context.getAsJsonObject("runSettings").getAsJsonObject("run").getAsJsonObject("proxySettings").addProperty("port", socket.getLocalPort());
		}

		String out = campaign(context);

		assertTrue(out, out.startsWith("0\n"));
		assertEquals("Passed", exportedRuns().get("Appels_WEB").get("testStatus").getAsString());
		List<String> steps = new ArrayList<>();
		JsonParser.parseString(Files.readString(files("_Appels_WEB.json").get(0).toPath())).getAsJsonArray().get(0).getAsJsonObject()
				.getAsJsonArray("elements").get(0).getAsJsonObject().getAsJsonArray("steps")
				.forEach(step -> steps.add(step.getAsJsonObject().getAsJsonObject("result").get("status").getAsString()));
		// All five steps of the first scenario must have passed.
		assertEquals(List.of("passed", "passed", "passed", "passed", "passed"), steps);
	}

	@Test
	public void badArgumentsOrCampaignFileEndWithTheCodeError() throws Exception {
		// Without -config the exit code is non-zero and the output names the missing option.
		String out = psel("-context", "CucumberContext");
		assertNotEquals(out, "0", out.split("\n")[0]);
		assertTrue(out, out.contains("Un fichier de configuration est manquant -config"));

		// An unknown -context value is looked up as a class in the run context package and fails
		// with ClassNotFoundException.
		out = psel("-context", "Inconnu", "-config", config(context("Accueil_WEB")));
		assertNotEquals(out, "0", out.split("\n")[0]);
		assertTrue(out, out.contains("ClassNotFoundException: com.dorvario.busport.qa.qaautomation.core.run.context.Inconnu"));

		// a campaign file that is not JSON ends in its own parse error and runs nothing
		JsonObject context = context("Accueil_WEB");
		// Overwrites the campaign file that contextFrom wrote with an unterminated "{".
		Files.writeString(Path.of(context.getAsJsonObject("runSettings").getAsJsonObject("run").getAsJsonObject("alm").get("campagneFile").getAsString()), "{");
		out = campaign(context);
		assertNotEquals(out, "0", out.split("\n")[0]);
		// No .toAlm export shows that no test ran.
		assertTrue(out, out.contains("JsonSyntaxException") && files(".toAlm").isEmpty());
	}
}
