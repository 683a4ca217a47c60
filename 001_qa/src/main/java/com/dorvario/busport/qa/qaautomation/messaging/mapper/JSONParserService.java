/*
 * Jackson-backed ParserService: parse turns JSON text into an instance of the given class and
 * returns null for null input, while toString serialises an object. Jackson failures are rethrown
 * as IllegalArgumentException wrapping the cause.
 */
package com.dorvario.busport.qa.qaautomation.messaging.mapper;

import com.fasterxml.jackson.databind.ObjectMapper;

public class JSONParserService implements ParserService {

	private final ObjectMapper jsonMapper = new ObjectMapper();

	@Override
	public <E> E parse(final String content, final Class<E> classe) {
		if (content == null) {
			return null;
		}
		try {
			return this.jsonMapper.readValue(content, classe);
		} catch (final Exception exception) {
			throw new IllegalArgumentException(exception);
		}
	}

	@Override
	public <E> String toString(final E object) {
		try {
			return this.jsonMapper.writeValueAsString(object);
		} catch (final Exception exception) {
			throw new IllegalArgumentException(exception);
		}
	}

}
