/*
 * Describes a file attachment by path, name and description. There are no setters, so the static
 * attachment factory is the only way to fill the fields.
 */
package com.dorvario.busport.qa.qaautomation.messaging.entity;

/**
 * Pièce jointe désignée par le chemin d'un fichier.
 */
public class PathResource extends Resource {

	private static final long serialVersionUID = 1L;

	private String path;

	private String name;

	private String description;

	private String disposition;

	public static PathResource attachment(final String path, final String name, final String description) {
		final PathResource resource = new PathResource();
		resource.path = path;
		resource.name = name;
		resource.description = description;
		// The factory always fixes this to "attachment", while a PathResource made with new keeps
		// null here.
		resource.disposition = "attachment";
		return resource;
	}

	public String getPath() {
		return this.path;
	}

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public String getDisposition() {
		return this.disposition;
	}
}
