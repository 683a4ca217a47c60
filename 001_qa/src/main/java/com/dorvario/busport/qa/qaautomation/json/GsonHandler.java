package com.dorvario.busport.qa.qaautomation.json;

import com.google.gson.Gson;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Each call builds its own Gson, and the target type is the runtime class of a sample instance,
 * not a Class argument.
 */
public class GsonHandler implements IJsonHandler {

	/**
	 * Registered under Gson's class name, so these messages appear under com.google.gson.Gson
	 * rather than this class.
	 */
	private static Logger logger = Logger.getLogger(Gson.class);

	private static final String MISSING_PARAMETER = "Un paramètre est manquant ou null";
	private static final String NOT_FOUND_FILE = "Impossible de trouver le fichier passé en paramètre ";

	/**
	 * Read from json
	 * 
	 * @param jsonFile
	 *            json file
	 * @param context
	 *            type object
	 * @return Specific object
	 * @throws FileNotFoundException
	 */
	@Override
	public Object readFromJson(File jsonFile, Object context)
			throws FileNotFoundException {

		Gson gson;
		Object result;
		// A missing file raises IllegalArgumentException, not the declared FileNotFoundException.
		if (!FileUtils.isFileExist(jsonFile)) {
			String message = StringUtils.buildString(NOT_FOUND_FILE, " "
					, jsonFile.getAbsolutePath());
			logger.error(message);
			throw new IllegalArgumentException(message);
		}
		gson = new Gson();
		// context only supplies getClass(), so it must be non-null, and a generic type is seen
		// only as its raw class.
		FileReader reader = new FileReader(jsonFile);
		try {
			result = gson.fromJson(reader, context.getClass());
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				logger.error(e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Read from json
	 * 
	 * @param path
	 *            json filename
	 * @param object
	 *            type object
	 * @return Specific object
	 * @throws FileNotFoundException
	 */
	@Override
	public Object readFromJson(String path, Object object)
			throws FileNotFoundException {

		Object result;
		// Nulls are rejected and logged here, before delegating to the File overload.
		if (path == null || object == null) {
			logger.error(MISSING_PARAMETER);
			throw new IllegalArgumentException(MISSING_PARAMETER);
		} else {
			result = readFromJson(new File(path), object);
		}
		return result;

	}

	/**
	 * Write into json
	 * 
	 * @param objetToWrite
	 *            Object to write in json
	 * @param jsonFile
	 *            file to write into
	 * @throws IOException
	 */
	@Override
	public void writeToJson(Object objetToWrite, File jsonFile)
			throws IOException {
		Gson gson = new Gson();
		// try-with-resources closes and flushes the writer even if serialisation throws; an
		// existing file is overwritten, not appended to.
		try (FileWriter writer = new FileWriter(jsonFile)) {
			gson.toJson(objetToWrite, writer);
		}
	}

	/**
	 * Write into json
	 * 
	 * @param object
	 *            Object to write in json
	 * @param path
	 *            file to write into
	 * @throws IOException
	 */
	@Override
	public void writeToJson(Object object, String path) throws IOException {
		// Nulls are rejected here without being logged.
		if (path == null || object == null) {
			throw new IllegalArgumentException(MISSING_PARAMETER);
		} else {
			writeToJson(object, new File(path));
		}
	}

	/**
	 * Read from json of an object
	 * 
	 * @param jsonContent
	 *            json content
	 * @param typeOfSpecifiedObject
	 *            type object
	 * @return Specific object
	 */
	@Override
	public Object readFromObjectJson(String jsonContent,
			Object typeOfSpecifiedObject) {
		if (jsonContent == null) {
			logger.error(MISSING_PARAMETER);
			throw new IllegalArgumentException(MISSING_PARAMETER);
		}
		Gson gson = new Gson();
		// typeOfSpecifiedObject must be non-null, since only its runtime class is used.
		return gson.fromJson(jsonContent, typeOfSpecifiedObject.getClass());
	}

	/**
	 * Read from json of an array of object
	 * 
	 * @param jsonContent
	 *            json
	 * @param typeOfSpecifiedObject
	 *            array type
	 * @return List of specified object
	 */
	@Override
	public <T> List<T> readFromArrayJson(String jsonContent,
			Class<T[]> typeOfSpecifiedObject) {
		Gson gson = new Gson();
		T[] arrayValues = gson.fromJson(jsonContent, typeOfSpecifiedObject);
		// Arrays.asList returns a fixed-size list backed by the array: set works, but add and
		// remove throw.
		return Arrays.asList(arrayValues);

	}

}
