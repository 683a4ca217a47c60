package com.dorvario.busport.qa.qaautomation.core.manager.file.json;

import java.io.File;
import java.util.Map;

/**
 * Converts between JSON and Map<String, Object>; toJson chooses the output file itself and returns
 * it.
 */
public interface IJsonHandler {

	/**
	 * Read JSON-formatted data from the given file.
	 * @param source
	 * @return
	 */
	Map<String, Object> fromJson(File source);

	/**
	 * Read JSON-formatted data from the given JSON String.
	 * @param source
	 * @return
	 */
	Map<String, Object> fromJson(String source);

	/**
	 * Write data in {@link Map} to a JSON-formatted file
	 * @param data
	 * @return
     */
	File toJson(Map<String,Object> data);
}
