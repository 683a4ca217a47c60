/*
 * Maps a JSON response whose automation_session key holds one session. The nested Session carries
 * its name, os, device, status, hashed id and logs as Strings. Both levels ignore unknown keys, so
 * added response fields do not break reading, and any missing key leaves its field null.
 */
package com.dorvario.busport.qa.qaautomation.browserstack.beans;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AutomationSession {

	private Session automation_session;

	public Session getAutomation_session() {
		return automation_session;
	}

	public void setAutomation_session(Session automation_session) {
		this.automation_session = automation_session;
	}

	/**
	 * Declared static so that Jackson can create it without an enclosing AutomationSession
	 * instance.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Session {

		private String name;
		private String os;
		private String device;
		private String browserstack_status;
		private String hashed_id;
		/**
		 * The logs value is kept as received text; nothing here fetches or parses it.
		 */
		private String logs;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getOs() {
			return os;
		}

		public void setOs(String os) {
			this.os = os;
		}

		public String getDevice() {
			return device;
		}

		public void setDevice(String device) {
			this.device = device;
		}

		public String getBrowserstack_status() {
			return browserstack_status;
		}

		public void setBrowserstack_status(String browserstack_status) {
			this.browserstack_status = browserstack_status;
		}

		public String getHashed_id() {
			return hashed_id;
		}

		public void setHashed_id(String hashed_id) {
			this.hashed_id = hashed_id;
		}

		public String getLogs() {
			return logs;
		}

		public void setLogs(String logs) {
			this.logs = logs;
		}
	}
}
