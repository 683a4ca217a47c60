package com.dorvario.busport.qa.qaautomation.logging;

import java.util.regex.Matcher;

/**
 * Log helper
 * 
 */
public abstract class AbstractLogHandler {

	/**
	 * replace string template "${env.HOME}" by User home directory
	 * 
	 * @param root
	 *            string path
	 * @return string
	 */
	protected String replaceGenericValueInPathLog(String root) {
		// Every "${env.HOME}" is replaced by the user home; other placeholders stay as
		// written. root must be non-null.
		Matcher matcher = ConstantsLog.ENV_HOME_PATTERN.matcher(root);
		if (matcher.find()) {

			String envHome = ConstantsLog.ENV_HOME;

			if (envHome != null) {
				root = root.replace(ConstantsLog.ENV_HOME_TEMPLATE, envHome);
			}
		}
		return root;
	}

}
