/*
 * Writes a log4j properties file and a context JSON into a temporary folder, builds ServerContext
 * from its arguments, and checks both the CucumberContext it yields and the log4j setup it leaves
 * behind. The arguments are tried both as a separate flag and value and as flag=value. A call
 * without -config must fail with the code's own message.
 */
package com.dorvario.busport.qa.qaautomation.runner.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dorvario.busport.qa.qaautomation.core.bean.context.ContextSettings;
import com.dorvario.busport.qa.qaautomation.core.run.context.CucumberContext;

import java.io.File;
import java.nio.file.Files;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerContextTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String writeConfig() throws Exception {
		// Ends with a slash, and check expects log_dir to be this root followed by logs/; for
		// example, /tmp/junit1/ gives /tmp/junit1/logs/.
		String root = tmp.getRoot().getAbsolutePath() + "/";
		// Placed under conf/log, where conf is the config folder named in the context.
		File log4j = new File(tmp.newFolder("conf", "log"), "log4j.properties");
		// The ${log_level} and ${log_layout} placeholders are left for log4j to fill from system
		// properties, so the WARN root level asserted in check comes through the context's warn
		// setting.
		Files.writeString(log4j.toPath(), "log4j.rootLogger=${log_level}, console\n"
				+ "log4j.appender.console=org.apache.log4j.ConsoleAppender\n"
				+ "log4j.appender.console.layout=org.apache.log4j.PatternLayout\n"
				+ "log4j.appender.console.layout.ConversionPattern=${log_layout}\n");
		File config = tmp.newFile("context.json");
		Files.writeString(config.toPath(), "{\"contextSettings\":{"
				+ "\"folderSettings\":{\"root\":\"" + root + "\",\"log\":\"logs\",\"config\":\"conf\"},"
				+ "\"loggerSettings\":{\"configurationFile\":\"log4j.properties\",\"fileName\":\"run.log\","
				+ "\"level\":\"warn\",\"layout\":\"%p %m%n\"}},"
				+ "\"options\":{\"featurePath\":\"classpath:features/psel\",\"gluePath\":\"com.dorvario\"}}");
		return config.getAbsolutePath();
	}

	private void check(ServerContext server, String root) {
		CucumberContext context = (CucumberContext) server.getContext();
		ContextSettings settings = context.getContextSettings();
		assertEquals(root, settings.getFolderSettings().getRoot());
		assertEquals("conf", settings.getFolderSettings().getConfig());
		assertEquals("run.log", settings.getLoggerSettings().getFileName());
		assertEquals("classpath:features/psel", context.getOptions().getFeaturePath());
		assertEquals("com.dorvario", context.getOptions().getGluePath());
		// the logger was configured from the context's settings
		assertEquals(root + "logs/", System.getProperty("log_dir"));
		assertEquals(Level.WARN, Logger.getRootLogger().getLevel());
	}

	@Test
	public void readsContextAndConfigInBothForms() throws Exception {
		String config = writeConfig();
		String root = tmp.getRoot().getAbsolutePath() + "/";
		check(new ServerContext(new String[] { "-context", "CucumberContext", "-config", config }), root);
		// Runs after the first form in the same JVM, so the logger and system-property asserts
		// must also hold after a second configuration.
		check(new ServerContext(new String[] { "-context=CucumberContext", "-config=" + config }), root);
	}

	@Test
	public void missingConfigEndsInTheCodesOwnError() throws Exception {
		try {
			new ServerContext(new String[] { "-context", "CucumberContext" });
			fail();
		} catch (Exception e) {
			assertEquals("Un fichier de configuration est manquant -config", e.getMessage());
		}
	}
}
