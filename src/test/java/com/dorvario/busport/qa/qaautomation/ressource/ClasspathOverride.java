package com.dorvario.busport.qa.qaautomation.ressource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.rules.ExternalResource;

/**
 * The code reads its server settings (alm-config.properties, config-gmail.json, config-slack.json) from the
 * classpath: this rule rewrites such a resource in the test classes folder, ahead of the shipped one, to point
 * at a stand-in's port, and puts the folder back as it was after the test.
 */
public class ClasspathOverride extends ExternalResource {

	private final Map<Path, byte[]> saved = new LinkedHashMap<>();

	public void replace(String resource, String from, String to) throws IOException, URISyntaxException {
		String content;
		try (InputStream in = ClassLoader.getSystemResourceAsStream(resource)) {
			content = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Path target = Path.of(ClasspathOverride.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve(resource);
		if (!saved.containsKey(target)) {
			saved.put(target, Files.exists(target) ? Files.readAllBytes(target) : null);
		}
		Files.createDirectories(target.getParent());
		Files.writeString(target, content.replace(from, to));
	}

	@Override
	protected void after() {
		saved.forEach((path, bytes) -> {
			try {
				if (bytes == null) {
					Files.deleteIfExists(path);
				} else {
					Files.write(path, bytes);
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		});
	}
}
