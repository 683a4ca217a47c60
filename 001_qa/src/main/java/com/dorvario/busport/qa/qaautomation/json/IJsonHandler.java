package com.dorvario.busport.qa.qaautomation.json;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Json interface
 *
 */
public interface IJsonHandler {

	/**
	 * 
	 * @param jsonFile
	 *            name file
	 * @param object
	 *            type object
	 * @return Specific object
	 * @throws IOException
	 */
	public abstract Object readFromJson(File jsonFile, Object object)
			throws IOException;
	
	/**
	 * 
	 * @param jsonFileName
	 *            name json file
	 * @param object
	 *            type object
	 * @return Specific object
	 * @throws IOException
	 */
	public abstract Object readFromJson(String jsonFileName, Object object)
			throws IOException;

	
	/**
	 * Write into json
	 * 
	 * @param objetToWrite
	 *            Object to write in json
	 * @param jsonFilename
	 *            file to write into
	 * @throws IOException
	 */
	public abstract void writeToJson(Object objetToWrite, File jsonFilename) throws IOException;
	
	/**
	 * Write into json
	 * 
	 * @param objetToWrite
	 *            Object to write in json
	 * @param jsonFilename
	 *            name file to write into
	 * @throws IOException
	 */
	public abstract void writeToJson(Object objetToWrite, String jsonFilename) throws IOException;


	/**
	 * Read object from json
	 * 
	 * @param jsonString
	 *            json String
	 * @param typeOfSpecifiedObject
	 *            type object
	 * @return Specific object
	 */
	public Object readFromObjectJson(String jsonString, Object typeOfSpecifiedObject) ;
	
	/**
	 * Read from json an array of Object
	 * 
	 * @param jsonString
	 *            json String
	 * @param typeOfSpecifiedObjecy
	 *            array type
	 * @return List of specific object
	 */
	public <T> List<T> readFromArrayJson(String jsonString, Class<T[]> typeOfSpecifiedObjecy) ;

}
