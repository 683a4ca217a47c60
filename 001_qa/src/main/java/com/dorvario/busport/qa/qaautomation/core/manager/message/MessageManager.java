package com.dorvario.busport.qa.qaautomation.core.manager.message;

import java.text.MessageFormat;

public class MessageManager {
	private static final String NNBSP = "\u202F";
	private static final String NBSP = "\u00A0";
	private static final String DOUBLE_SIMPLE_QUOTE = "''";
	private static final String PATTERN_DOUBLE_QUOTE = "&<>&";


	/**
	 * Format a message with arguments
	 * @param message
	 * @param arg
	 * @return
	 */
	public static String formatMessage(final String message, final Object... arg) {
		// Lone quotes are doubled so MessageFormat prints them: "l'{0}" with x gives l'x. Existing
		// '' pairs go through a placeholder to stay doubled.
		String newMessage = message.replaceAll(DOUBLE_SIMPLE_QUOTE, PATTERN_DOUBLE_QUOTE);
		newMessage = newMessage.replaceAll("'", DOUBLE_SIMPLE_QUOTE);
		newMessage = newMessage.replaceAll(PATTERN_DOUBLE_QUOTE, DOUBLE_SIMPLE_QUOTE);
		return MessageFormat.format(newMessage, arg);
	}

	/**
	 * Remove all space in input, trim string and remove non break space
	 * @param value
	 * @return
	 */
	public static String formatText(final String value) {
		// Spaces are removed everywhere, not only at the ends.
		return value.replaceAll(" ", "")
				.replaceAll(NBSP, "")
				.replaceAll(NNBSP, "")
				.trim();
	}

}
