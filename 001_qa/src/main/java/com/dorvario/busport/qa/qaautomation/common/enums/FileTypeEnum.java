/*
 * Maps file type codes to constants and resolves a code string to its constant, ignoring case.
 */
package com.dorvario.busport.qa.qaautomation.common.enums;

public enum FileTypeEnum {

	LOG("log"),
	PNG("png"),
	/**
	 * BIN's code is "binary", so a lookup needs "binary", not "bin".
	 */
	BIN("binary"),
	TEXT("text"),
	JSON("json"),
	HTML("html"),
	JPEG("jpeg"),
	ZIP("zip"),
	XML("xml")
	;

	private final String typeFile;

	FileTypeEnum(final String value) {

		typeFile = value;
	}

	public String getFileType() {

		return typeFile;
	}

	public static FileTypeEnum getFileType(final String value) {

		for (final FileTypeEnum app : FileTypeEnum.values()) {
			if (app.typeFile.equalsIgnoreCase(value)) {
				return app;
			}
		}
		// Anything unmatched, including null, is treated as TEXT.
		return TEXT;
	}

}
