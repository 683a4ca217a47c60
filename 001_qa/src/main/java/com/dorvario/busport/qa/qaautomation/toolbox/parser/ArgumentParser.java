package com.dorvario.busport.qa.qaautomation.toolbox.parser;

/**
 * Reads command-line options given as "-name value" or "-name=value".
 */
public class ArgumentParser {

	private final String[] args;

	public ArgumentParser(final String[] args) {
		this.args = (args == null) ? new String[0] : args;
	}

	/**
	 * Returns the value of the option, or null when it is absent or has no value.
	 */
	public String getValue(final String option) {
		for (int i = 0; i < args.length; i++) {
			if (option.equals(args[i])) {
				return (i + 1 < args.length) ? args[i + 1] : null;
			}
			if (args[i].startsWith(option + "=")) {
				return args[i].substring(option.length() + 1);
			}
		}
		return null;
	}

}
