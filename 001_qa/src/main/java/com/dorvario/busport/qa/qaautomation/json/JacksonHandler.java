package com.dorvario.busport.qa.qaautomation.json;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.codehaus.jackson.JsonEncoding;
import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * Json and java conversion with Jackson API
 *
 */
public class JacksonHandler implements IJsonHandler {

	private static Logger logger = Logger.getLogger(JacksonHandler.class);

	/**
	 * Convert Json file into java object
	 * 
	 * @param jsonFile
	 *            json file
	 * @param typeOf
	 *            java object type (null for generic values)
	 * @return Object
	 * @throws IOException
	 */
	@Override
	public Object readFromJson(File jsonFile, Object typeOf) throws IOException {

		ObjectMapper mapper = new ObjectMapper();
		// Without typeOf, Jackson returns generic values with TypeReference<Object>: a JSON
		// object becomes a Map, an array a List, and scalars become String, Integer or Boolean.
		if (typeOf == null) {
			return mapper.readValue(jsonFile, new TypeReference<Object>() {
			});
		}
		return mapper.readValue(jsonFile, typeOf.getClass());
	}

	/**
	 * 
	 * @param jsonFileName
	 *            json file
	 * @param object
	 *            java object type
	 * @return java object
	 * @throws IOException
	 */
	@Override
	public Object readFromJson(String jsonFileName, Object object) throws IOException {
		// A null name makes new File throw NullPointerException.
		return readFromJson(new File(jsonFileName), object);

	}

	/**
	 * Convert java object into json format
	 * 
	 * @param objectJava
	 *            Java object
	 * @param jsonFile
	 *            json file format
	 * @throws IOException
	 *             Json generation exception
	 */
	@Override
	public void writeToJson(Object objectJava, File jsonFile) throws IOException {
		ObjectMapper objectMapper = new ObjectMapper();
		// writeValue replaces any existing content of jsonFile.
		objectMapper.writeValue(jsonFile, objectJava);
	}

	/**
	 * 
	 * @param objectJava
	 *            java object
	 * @param jsonFileName
	 *            json file
	 * @throws IOException
	 */
	@Override
	public void writeToJson(Object objectJava, String jsonFileName) throws IOException {

		writeToJson(objectJava, new File(jsonFileName));
	}

	/**
	 * readFromBigFileJson
	 * 
	 * @param jsonFile
	 *            json file Big size
	 * @return map <key,value>
	 */
	public Map<String, Object> readFromBigFileJson(File jsonFile) throws IOException {
		Map<String, Object> mapObject = new HashMap<String, Object>();
		JsonFactory jsonfactory = new JsonFactory();
		try (JsonParser parser = jsonfactory.createJsonParser(jsonFile)) {
			// The file is read one token at a time, so it is never held in memory as a whole; the
			// loop ends at the first END_OBJECT token.
			while (parser.nextToken() != JsonToken.END_OBJECT) {
				String token = parser.getCurrentName();

				if ("firstname".equals(token)) {
					// Each matched branch first moves from the field-name token to its value, then
					// reads the value.
					parser.nextToken();
					String fname = parser.getText();
					logger.info("firstname : " + fname);
				}

				if ("lastname".equals(token)) {
					parser.nextToken();
					String lname = parser.getText();
					logger.info("lastname : " + lname);
				}

				if ("phone".equals(token)) {
					parser.nextToken();
					// getIntValue needs a numeric token within int range; a phone number written
					// as a JSON string throws a parse exception.
					int phone = parser.getIntValue();
					logger.info("phone : " + phone);
				}

				if ("address".equals(token)) {
					logger.info("address :");
					parser.nextToken(); // skip [ (start array)

					while (parser.nextToken() != JsonToken.END_ARRAY) {
						logger.info(parser.getText());
					}
				}

			}
		}
		return mapObject;
	}

	/**
	 * 
	 * @param jsonfileName
	 *            json file
	 * @param object
	 *            java object type
	 * @return java object
	 * @throws IOException
	 */
	public Object readFromBigFileJson(String jsonfileName, Object object) throws IOException {
		// This overload uses the full ObjectMapper read, not the streaming reader above, so the
		// whole file is mapped at once.
		return readFromJson(new File(jsonfileName), object);
	}

	/**
	 * 
	 * @param mapJavaObject
	 *            java object format Map
	 * @param jsonFile
	 *            json file format
	 */
	public void writeToBigFileJson(Map<String, Object> mapJavaObject, File jsonFile) {
		JsonFactory jsonfactory = new JsonFactory();

		// Failures are logged and rethrown as an unchecked exception.
		try (JsonGenerator generator = jsonfactory.createJsonGenerator(jsonFile, JsonEncoding.UTF8)) {
			generator.writeStartObject(); // start root object
			generator.writeEndObject(); // end Object

			logger.info("JSON file created successfully");
		} catch (Exception jge) {
			logger.error("JSON file creation failed", jge);
			throw new IllegalStateException(jge);
		}
	}

	/**
	 * @param mapJavaObject
	 *            java object format Map
	 * @param jsonFileName
	 *            json file format
	 * @throws IOException
	 *             Json generation exception
	 */
	public void writeToBigFileJson(Map<String, Object> mapJavaObject, String jsonFileName) throws IOException {
		// Goes through ObjectMapper, so the map's entries are written as the object's fields.
		writeToJson(mapJavaObject, new File(jsonFileName));
	}

	@Override
	public Object readFromObjectJson(String jsonString, Object typeOfSpecifiedObject) {
		
		return null;
	}

	@Override
	public <T> List<T> readFromArrayJson(String jsonString, Class<T[]> typeOfSpecifiedObjecy) {
		
		return null;
	}
	/**
	 * 
	 * @param jsonString
	 *            json format
	 * @param valueTypeRef
	 *            typeReference
	 * @return value of the referenced type
	 * @throws Exception
	 */
	public <T> T readFromJson(String jsonString, TypeReference valueTypeRef) throws Exception {
		final ObjectMapper mapper = new ObjectMapper();
		// The result is mapped to the type given by valueTypeRef.
		return mapper.readValue(jsonString, valueTypeRef);
	}

	/**
	 * 
	 * @param object
	 *            java object
	 * @return String
	 */
	public String writeToJsonString(Object object) {
		ObjectMapper om = new ObjectMapper();
		String jsonString = null;
		try {
			// On failure the stack trace goes to stderr and null is returned, so callers must
			// handle null.
			jsonString = om.writeValueAsString(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonString;
	}

}
