/*
 * Runs AlmImport.main against AlmServer and SmtpServer stubs and checks the files it writes under
 * a temp root and the mail it sends. start takes the first two features named in
 * configuration/features_psel.json and builds ALM test descriptions from their feature files. It
 * then starts the stubs, puts their ports into the config files and copies the log4j template
 * under root. Each test builds a context with config and calls main. The success path expects
 * feature files, a diff for the changed test, a report, archives and a mail of three zips; the
 * failure paths expect a single error mail with only logs.zip.
 */
package com.dorvario.busport.qa.qaautomation.ressource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean;
import com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourcesBean;
import com.dorvario.busport.qa.qaautomation.json.GsonHandler;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.AlmServer;
import stubs.SmtpServer;

/**
 * AlmImport against the ALM and SMTP stand-ins, for a campaign of two shipped features: the first one's ALM
 * description is the feature itself, the second one's differs by a step.
 */
public class AlmImportTest {

	private static final String CAMPAIGN = "CAMPAGNE_PSEL";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Rule
	public ClasspathOverride classpath = new ClasspathOverride();

	private AlmServer alm;
	private SmtpServer smtp;
	private String root;
	private List<String> features;

	@Before
	public void start() throws Exception {
		ResourcesBean shipped = (ResourcesBean) new GsonHandler().readFromObjectJson(RessourceUtils.readRessource("configuration/features_psel.json"),
				new ResourcesBean());
		// Only the first two features are used, so the shipped list must hold at least two.
		features = shipped.getFeatures().stream().map(ResourceBean::getName).limit(2).collect(Collectors.toList());
		String same = html(RessourceUtils.readRessource("features/psel/" + features.get(0) + ".feature"));
		// The second description gets one extra step line, so its ALM text differs from the
		// feature file.
		String changed = html(RessourceUtils.readRessource("features/psel/" + features.get(1) + ".feature") + "    Et Je vois affiche le label \"Ajout ALM\"\n");
		// Test set 5 holds instances 51 and 52 for tests 1 and 2; the HTML descriptions are made
		// JSON-safe by json.
		String data = "{\"clientId\":\"qa-client\",\"secret\":\"qa-secret\",\"login\":\"qa-user\",\"password\":\"qa-password\","
				+ "\"test-sets\":[{\"id\":\"5\",\"name\":\"" + CAMPAIGN + "\"}],"
				+ "\"test-instances\":[{\"id\":\"51\",\"cycle-id\":\"5\",\"test-id\":\"1\"},{\"id\":\"52\",\"cycle-id\":\"5\",\"test-id\":\"2\"}],"
				+ "\"tests\":[{\"id\":\"1\",\"name\":\"" + features.get(0) + "\",\"user-template-05\":\"AUTOMATISED\",\"description\":" + json(same) + "},"
				+ "{\"id\":\"2\",\"name\":\"" + features.get(1) + "\",\"user-template-05\":\"AUTOMATISED\",\"description\":" + json(changed) + "}]}";
		File dataFile = folder.newFile("alm.json");
		Files.writeString(dataFile.toPath(), data);
		alm = AlmServer.start(0, dataFile.getPath(), null);
		smtp = SmtpServer.start(0, folder.newFolder("mails").getPath());
		// Both replaces happen before main runs, so AlmImport reads the stubs' ports; the gmail
		// config holds its port in quotes, hence the quoted "2525".
		classpath.replace("config/alm-config.properties", "127.0.0.1:8181", "127.0.0.1:" + alm.port());
		classpath.replace("config-gmail.json", "\"2525\"", "\"" + smtp.port() + "\"");
		root = folder.newFolder("almimport").getPath() + "/";
		// the log4j template as a previous run installed it, so the logs go to the run's log folder
		Files.createDirectories(Path.of(root, "config", "log"));
		try (InputStream log4j = ClassLoader.getSystemResourceAsStream("config/log/log4j.properties")) {
			Files.copy(log4j, Path.of(root, "config", "log", "log4j.properties"));
		}
	}

	@After
	public void stop() throws Exception {
		alm.stop();
		smtp.stop();
	}

	@Test
	public void importWritesFeaturesDiffReportArchivesAndMailsTheZips() throws Exception {
		AlmImport.main(new String[] { "-context=AlmImportContext", "-config=" + config(CAMPAIGN, "QA") });

		List<String> works = Arrays.asList(new File(root, "works").list());
		// A _diff.data file exists only for the changed test; the unchanged test gets its .feature
		// file but no diff.
		assertTrue(works.toString(), works.containsAll(List.of(features.get(0) + ".feature", features.get(1) + ".feature", features.get(1) + "_diff.data")));
		assertFalse(works.toString(), works.contains(features.get(0) + "_diff.data"));
		String report = Files.readString(Path.of(root, "reports", CAMPAIGN + ".report"));
		assertTrue(report, report.contains("Tests conformes : 1.") && report.contains("Tests avec description différents : 1."));
		List<String> sender = Arrays.asList(new File(root, "sender").list());
		// Four files in sender: one .tar named after the campaign and three .zip files, and the
		// .tar must also be under archives.
		assertEquals(sender.toString(), 4, sender.size());
		String tar = sender.stream().filter(name -> name.endsWith(".tar")).findFirst().orElse("none");
		assertTrue(sender.toString(), tar.startsWith(CAMPAIGN + "_") && sender.stream().filter(name -> name.endsWith(".zip")).count() == 3);
		assertTrue(new File(root, "archives/" + tar).isFile());
		assertEquals(1, smtp.mails().size());
		// Each attachment name is cut just after its first underscore, so tests_x.zip gives
		// tests_, and the order must be tests, logs, reports.
		assertEquals(List.of("tests_", "logs_", "reports_"), attachments(smtp.mails().get(0)).stream().map(name -> name.substring(0, name.indexOf('_') + 1))
				.collect(Collectors.toList()));
	}

	@Test
	public void unknownCampaignEndsInTheErrorMailWithItsCause() throws Exception {
		AlmImport.main(new String[] { "-context=AlmImportContext", "-config=" + config("INCONNUE", "QA") });

		String body = errorMailBody();
		// Only the start of the cause's message is matched.
		assertTrue(body, body.contains("Aucune campagne ne poss"));
	}

	@Test
	public void missingAlmContextEndsInTheErrorMail() throws Exception {
		AlmImport.main(new String[] { "-context=AlmImportContext", "-config=" + config(CAMPAIGN, null) });

		assertErrorMail();
	}

	@Test
	public void unknownAlmContextEndsInTheErrorMailWithItsCause() throws Exception {
		AlmImport.main(new String[] { "-context=AlmImportContext", "-config=" + config(CAMPAIGN, "XX") });

		String body = errorMailBody();
		// XX is not a valid ALM context, so the enum lookup throws IllegalArgumentException and
		// its text appears in the mail body.
		assertTrue(body, body.contains("Message : <br>java.lang.IllegalArgumentException: No enum constant"));
	}

	private String errorMailBody() throws Exception {
		assertErrorMail();
		// The error mail's text is its first body part.
		return (String) ((Multipart) mail(smtp.mails().get(0)).getContent()).getBodyPart(0).getContent();
	}

	private void assertErrorMail() throws Exception {
		assertEquals(1, smtp.mails().size());
		MimeMessage mail = mail(smtp.mails().get(0));
		assertEquals("erreur pendant traitement de almImport", mail.getSubject());
		// An error mail has this fixed subject and only logs.zip attached.
		assertEquals(List.of("logs.zip"), attachments(smtp.mails().get(0)));
	}

	/** The shipped AlmImport context template, with its root in the temporary folder. */
	private String config(String campaign, String almContext) throws Exception {
		JsonObject context = JsonParser.parseString(RessourceUtils.readRessource("config/context/config.json")).getAsJsonObject();
		context.getAsJsonObject("contextSettings").getAsJsonObject("folderSettings").addProperty("root", root);
		JsonObject alm = context.getAsJsonObject("runSettings").getAsJsonObject("run").getAsJsonObject("alm");
		alm.addProperty("campagne", campaign);
		// The template's own value is removed first, so a null almContext leaves the key absent.
		alm.remove("almCampagneTestContexte");
		if (almContext != null) {
			alm.addProperty("almCampagneTestContexte", almContext);
		}
		File config = folder.newFile();
		Files.writeString(config.toPath(), context.toString());
		return config.getPath();
	}

	private static MimeMessage mail(Path file) throws Exception {
		try (InputStream in = Files.newInputStream(file)) {
			return new MimeMessage(Session.getInstance(new Properties()), in);
		}
	}

	private static List<String> attachments(Path file) throws Exception {
		List<String> names = new ArrayList<>();
		Multipart parts = (Multipart) mail(file).getContent();
		for (int i = 0; i < parts.getCount(); i++) {
			// Only parts with an attachment disposition count, so the text body part is skipped.
			if (Part.ATTACHMENT.equalsIgnoreCase(parts.getBodyPart(i).getDisposition())) {
				names.add(parts.getBodyPart(i).getFileName());
			}
		}
		return names;
	}

	/** A feature as ALM keeps a description: HTML, a div per line, é as an entity. */
	private static String html(String feature) {
		StringBuilder html = new StringBuilder("<html><body>");
		for (String line : feature.split("\n")) {
			// & is escaped first so the & of the entities added later is not escaped again: "a<b &
			// é" becomes "a&lt;b &amp; &eacute;".
			html.append("<div>").append(line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("é", "&eacute;")).append("</div>");
		}
		return html.append("</body></html>").toString();
	}

	private static String json(String text) {
		// Backslashes are doubled before quotes are escaped, so the backslash added in front of a
		// quote is not doubled as well.
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
