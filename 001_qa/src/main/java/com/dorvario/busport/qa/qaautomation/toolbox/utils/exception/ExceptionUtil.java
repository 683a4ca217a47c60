/*
 * Static helpers that log throwables through log4j and render them as text or HTML. The logging
 * overloads use the root logger when none is passed. The Throwable overloads log a fixed label
 * ("Error", "System Error" or "Warning") when the throwable has no message, and pass the throwable
 * so its stack trace is logged. The format methods give more and more detail: formatTitre returns
 * the message or the class name, format adds the top stack frame, and formatDetail and formatHtml
 * list every frame and recurse through the cause chain.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.exception;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.log4j.Logger;

public class ExceptionUtil extends AbstractUtils{

	/**
	 * Display stack of the exception on trace
	 * 
	 * @param log
	 * @param exception
	 */
	public static void error(Logger log, Throwable exception) {
		log.error(exception.getMessage() == null ? "Error" : exception.getMessage(), exception);
	}

	/**
	 * Display the message on an error trace
	 * 
	 */
	public static void fatal(Logger log, String exception) {
		log.error(exception );
	}

	/**
	 * Display stack of the exception on trace with the root logger
	 * 
	 * @param exception
	 */
	public static void error(Throwable exception) {
		error(Logger.getRootLogger(), exception);
	}

	public static void fatal(Throwable exception) {
		fatal(Logger.getRootLogger(), exception);
	}


	public static void fatal(Logger log, Throwable exception) {
		log.fatal(exception.getMessage() == null ? "Error" : exception.getMessage(), exception);
	}
	/**
	 * Build a description for the error
	 * 
	 * @param exception
	 * @return String
	 */
	public static String format(Throwable exception) {

		// Example: an IOException with the message "disk full" gives "IOException, disk full at"
		// followed by its top frame.
		StringBuilder builder = new StringBuilder(exception.getClass().getSimpleName());
		if (exception.getMessage() != null) {
			builder.append(", ").append(exception.getMessage());
		}
		// A throwable can have an empty stack trace, and reading index 0 would then throw, so the
		// frame is added only when one exists.
		if (exception.getStackTrace().length > 0) {
			builder.append(" at ").append(exception.getStackTrace()[0]);
		}

		return builder.toString();
	}


	/**
	 * Build a detailed description for the error
	 * 
	 * @param exception
	 * @return String
	 */
	public static String formatDetail(Throwable exception) {

		StringBuilder builder = new StringBuilder(exception.getClass().getSimpleName());
		if (exception.getMessage() != null) {
			builder.append(", ").append(exception.getMessage()).append("\n");
		}
		for (StackTraceElement element : exception.getStackTrace()) {
			builder.append("\t").append(" at ").append(element).append("\n");
		}
		// Each cause's full description is nested after "Cause by", so a chain of three throwables
		// yields three blocks; the recursion stops when getCause returns null.
		if (exception.getCause() != null) {
			builder.append("Cause by ").append(formatDetail(exception.getCause())).append("\n");
		}

		return builder.toString();
	}

	/**
	 * Builds a description as short as possible for the error
	 * 
	 * @param exception
	 * @return String
	 */
	public static String formatTitre(Throwable exception) {
		if (exception.getMessage() == null) {
			return exception.getClass().getSimpleName();
		}
		return exception.getMessage();
	}

	public static String formatHtml(Throwable exception) {
		StringBuilder Html = new StringBuilder();
		Html.append("<pre>");
		// The private overload appends into this same builder, so the whole cause chain ends up
		// inside one pre element.
		formatHtml(exception, Html);
		Html.append("</pre>");
		return Html.toString();
	}

	private static void formatHtml(Throwable exception, StringBuilder Html) {
		// getClass() prints as "class " plus the fully qualified name, unlike the simple name used
		// by the text formats.
		Html.append("<u>" + exception.getClass() + "</u>");
		if (exception.getMessage() != null) {
			Html.append(" : <b>" + StringEscapeUtils.escapeHtml4(exception.getMessage()) + "</b>");
		}
		Html.append("<BR>");
		for (StackTraceElement element : exception.getStackTrace()) {
			Html.append("    " + element.toString() + "<BR>");
		}
		if (exception.getCause() != null) {
			formatHtml(exception.getCause(), Html);
		}
	}
	
	public static void error(Logger log, String message, Exception exception) {
		log.error(message, exception);
	}
	
	public static void warning(Logger log, String message, Exception exception) {
		log.warn(message, exception);
	}
	
	public static void sysError(Logger log, Throwable exception) {
		log.error(exception.getMessage() == null ? "System Error" : exception.getMessage(), exception);
	}

	public static void warning(Logger log, Throwable exception) {
		log.warn(exception.getMessage() == null ? "Warning" : exception.getMessage(), exception);
	}

	public static void warning(Throwable exception) {
		warning(Logger.getRootLogger(), exception);
	}
	
	public static void error(Logger log, String exception) {
		log.error(exception);
	}

	public static void warning(Logger log, String warning) {
		log.warn(warning);
	}

	public static void warning(String warning) {
		warning(Logger.getRootLogger(), warning);
	}
	
	/**
	 * Delegates to commons-lang3, which returns the full printed stack trace, causes included, as
	 * one String.
	 */
	public static String getStackTrace(Throwable exception) {		
		return ExceptionUtils.getStackTrace(exception);
	}
}
