/*
 * Base for the wrapper classes that map generic Info entries into beans: getValue pulls the first
 * string out of an Info for each bean setter, and translateHTLMtoString turns an HTML fragment
 * into plain text, one line per run of text between tags.
 */
package com.dorvario.busport.qa.qaautomation.wrapper;

import com.dorvario.busport.qa.qaautomation.beans.Info;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public abstract class AbstractWrapper {
	private static Logger logger = Logger.getLogger(AbstractWrapper.class);
	private static final String EMPTY_FIELD = "Field is null or empty, we return it without change";
	public static final String NBSP = "&nbsp;";
	public static final Pattern NBSP_PATTERN = Pattern.compile(NBSP);
	public static final String EACUTE = "&eacute;";
	public static final Pattern EACUTE_PATTERN = Pattern.compile(EACUTE);
	private static final String HTML_BALISE_REGEX = "\\<.*?\\>";
	private static final Pattern HTML_BALISE_REGEX_PATTERN = Pattern.compile(HTML_BALISE_REGEX);

	protected static final String AN_ERROR_OCCURED_DURING_TEST_SET_WRAPPER = "an error occured during TestSetWrapper, we return an empty bean";


	/**
	 * Only the first Value is read, so extra values of a multi-valued Info are dropped; a null or
	 * empty value list gives null.
	 */
	protected static String getValue(Info info){
		String value = null;
		if(info.getValues() != null && !info.getValues().isEmpty()){
			value = info.getValues().get(0).getValue();
		}

		return value;
	}
	
	protected static String translateHTLMtoString(String fieldValue)  throws Exception {
		try {
			if (fieldValue != null && !StringUtils.isEmpty(fieldValue)) {
				// Splitting on each non-greedy tag match keeps only the text between tags, e.g.
				// "<p>a&nbsp;b</p><br>c" splits into "", "a&nbsp;b", "", "c" and ends as "a
				// b\nc\n".
				final String[] split = HTML_BALISE_REGEX_PATTERN.split(fieldValue);
				final StringBuffer sb = new StringBuffer();
				for (String data : split) {
					// Empty pieces come from a leading tag or adjacent tags; skipping them avoids
					// blank lines.
					if(!StringUtils.isEmpty(data)){
						data = data.replaceAll(NBSP, " "); 
						data = data.replaceAll(EACUTE, "é");
						sb.append(data);
						sb.append("\n");
					}
				}
				
				final String retour = sb.toString();
				return retour;
			} else {
				logger.info(EMPTY_FIELD);
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		}
		// Reached only for null or empty input, which is returned as given.
		return fieldValue;
	}
}
