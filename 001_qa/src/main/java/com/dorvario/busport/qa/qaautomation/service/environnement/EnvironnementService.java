package com.dorvario.busport.qa.qaautomation.service.environnement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;

/*
 * Cette classe a pour objectif d'organiser la récupération et la structuration de toutes les informations liées aux application à tester.
 */
public class EnvironnementService {

	/**
	 * Logger.
	 */
	protected static Logger log = Logger.getLogger(EnvironnementService.class);

	/**
	 * Stream management.
	 *
	 * @param bufferedReader
	 * @return Filed with stream output.
	 */
	public List<String> streamManagement(final BufferedReader bufferedReader) {
		// The list is returned before the thread has read anything. It fills as lines arrive, and
		// the thread closes the reader at end of stream.
		final List<String> lines = new CopyOnWriteArrayList<String>();
		new Thread() {
			@Override
			public void run() {
				try {
					final BufferedReader reader = bufferedReader;
					String line;

					Integer counter = 0;
					try {
						while ((line = reader.readLine()) != null) {
							log.debug(line);
							// counter always equals the list size, so this appends in stream
							// order.
							lines.add(counter++, line);
						}

					} finally {
						reader.close();
					}

				} catch (final IOException ioe) {
					log.error(ioe.getMessage(), ioe);
				}
			}
		}.start();

		return lines;
	}

	/**
	 * Stream management.
	 *
	 * @param stream
	 * @return
	 */
	public List<String> streamManagement(final InputStream stream) {
		return this.streamManagement(this.getOutput(stream));
	}

	/**
	 * Get stream buffered reader.
	 *
	 * @param stream
	 * @return
	 */
	private BufferedReader getOutput(final InputStream stream) {
		final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
		return bufferedReader;
	}
}
