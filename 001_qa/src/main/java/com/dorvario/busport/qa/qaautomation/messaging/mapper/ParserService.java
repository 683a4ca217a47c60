/*
 * Contract for converting between text and typed objects.
 */
package com.dorvario.busport.qa.qaautomation.messaging.mapper;

public interface ParserService {

	<E> E parse(String content, Class<E> classe);

	<E> String toString(E object);
}
