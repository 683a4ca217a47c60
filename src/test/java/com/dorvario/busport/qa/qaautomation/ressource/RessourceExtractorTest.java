/*
 * Builds a throw-away project folder holding two feature files under
 * src/main/resources/features/psel, runs RessourceExtractor in a child JVM started in that folder,
 * then parses with Gson the configuration/features_psel.json it leaves there. The check is that
 * the written features map each file name, without its .feature extension, to the MD5 hex of the
 * file text after StringUtils.keepAlpha.
 */
package com.dorvario.busport.qa.qaautomation.ressource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ContextResource;
import com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs RessourceExtractor as the README does: a JVM started in the project folder, whose
 * src/main/resources is on the classpath (the extractor reads each feature from the classpath).
 */
public class RessourceExtractorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesNameAndMd5KeyForEachPselFeature() throws Exception {
		Path resources = tmp.getRoot().toPath().resolve("src/main/resources");
		Path psel = Files.createDirectories(resources.resolve("features/psel"));
		// Made before the run so the folder the output is read from exists.
		Files.createDirectories(resources.resolve("configuration"));
		String one = "Feature: Extracteur un\n  Scenario: premier\n    Given un pari de 2 euros\n";
		String two = "Feature: Extracteur deux\n  Scenario: second\n    Given une cote de 1,5\n";
		Files.writeString(psel.resolve("extractor_one.feature"), one);
		Files.writeString(psel.resolve("extractor_two.feature"), two);

		// Uses the same java binary as the test JVM, and puts the temporary resources folder first
		// on the classpath so the two features are found there ahead of anything on the test
		// classpath.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				resources + File.pathSeparator + System.getProperty("java.class.path"),
				RessourceExtractor.class.getName()).directory(tmp.getRoot()).inheritIO().start();
		// Only checks that the child ended within two minutes; its exit code is not read, so a
		// failed run shows up when the JSON is read.
		assertTrue(process.waitFor(120, TimeUnit.SECONDS));

		ContextResource written = new Gson().fromJson(
				Files.readString(resources.resolve("configuration/features_psel.json")), ContextResource.class);
		Map<String, String> keys = new HashMap<>();
		for (ResourceBean bean : written.getFeatures()) {
			keys.put(bean.getName(), bean.getKey());
		}
		Map<String, String> expected = new HashMap<>();
		expected.put("extractor_one", DigestUtils.md5Hex(StringUtils.keepAlpha(one)));
		expected.put("extractor_two", DigestUtils.md5Hex(StringUtils.keepAlpha(two)));
		assertEquals(expected, keys);
	}
}
