package com.dorvario.busport.qa.qaautomation.core.manager.logger;

import org.apache.log4j.FileAppender;
import org.apache.log4j.spi.LoggingEvent;

/**
 * File appender that opens its file only when the first event is written.
 */
public class LazyFileAppender extends FileAppender {

	private boolean opened = false;

	@Override
	public void activateOptions() {
		// the file is opened on the first event
	}

	@Override
	public void append(final LoggingEvent event) {
		if (!opened) {
			opened = true;
			super.activateOptions();
		}
		super.append(event);
	}

}
