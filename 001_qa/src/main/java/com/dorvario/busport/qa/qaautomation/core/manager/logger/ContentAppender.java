/*
 * Buffers log4j events, formatted by the layout, in memory until getContent drains them. Draining
 * wraps the buffered text in the layout's header and footer and then resets the buffer.
 */
package com.dorvario.busport.qa.qaautomation.core.manager.logger;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

public class ContentAppender extends AppenderSkeleton {

	private StringBuilder builder = new StringBuilder();
	/**
	 * The lock is static, so appends and drains on all instances are serialised against each
	 * other.
	 */
	private final static Object LOCK = new Object();
	private Boolean hasContent = false;

	@Override
	public void close() {
		// Do nothing
	}

	@Override
	public boolean requiresLayout() {
		return true;
	}

	@Override
	protected void append(LoggingEvent event) {
		synchronized (LOCK) {
			hasContent = true;
			builder.append(layout.format(event));
		}
	}

	public boolean hasContent() {
		return hasContent;
	}

	public String getContent() {
		String content;
		synchronized (LOCK) {
			// Layouts without header or footer return null
			String header = this.layout.getHeader();
			if (header != null) {
				// Header and footer are added only at drain time, so each drained text is framed
				// exactly once.
				builder.insert(0, header);
			}
			String footer = this.layout.getFooter();
			if (footer != null) {
				builder.append(footer);
			}
			content = builder.toString();
			builder = new StringBuilder();
			hasContent = false;
		}
		return content;
	}
}
