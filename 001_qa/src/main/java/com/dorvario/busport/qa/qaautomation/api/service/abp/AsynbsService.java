/*
 * Checks the order of asyncbs calls in the proxy log. asyncbsSequenceIsCorrect reads the log file
 * that ProxyService provides line by line, tags each line matching the GET, PUT or POST asyncbs
 * pattern, and records the tags in file order. orderTreatment then checks that sequence, and
 * messageTreatment receives a map holding the last matching line for each method.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.endpoint.EndpointCatalog;
import com.dorvario.busport.qa.qaautomation.service.proxy.ProxyService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileReaderUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public class AsynbsService extends ABPService {

	/**
	 * Messages logged by orderTreatment; the first one prefixes the dump of the observed sequence.
	 */
	private static final String LA_SEQUENCE_DES_APPELS_ASYNCBS_EST_LA_SUIVANTE = "La sequence des appels Asyncbs est la suivante : ";

	private static final String LE_DERNIER_APPEL_N_EST_PAS_UN_GET = "Le dernier appel n'est pas un GET";

	private static final String L_APPEL_PUT_N_EST_PAS_SUIVI_D_UN_GET = "L'appel PUT n'est pas suivi d'un GET";

	private static final String L_APPEL_PUT_NE_SUIT_PAS_UN_GET = "L'appel PUT ne suit pas un GET";

	private static final String LE_SECOND_APPEL_ASYNCBS_N_EST_PAS_UN_GET = "Le second appel asyncbs n'est pas un GET";

	private static final String LE_PREMIER_APPEL_ASYNCBS_N_EST_PAS_UN_POST = "Le premier appel asyncbs n'est pas un POST";

	/**
	 * Throws when the proxy log file does not exist; any exception is logged through
	 * writeExceptionInLogger and rethrown, and the reader is closed in the finally block.
	 */
	public Boolean asyncbsSequenceIsCorrect() throws Exception {

		BufferedReader br = null;
		boolean isOK = true;

		try {

			ProxyService proxyService = new ProxyService();
			File logFile = proxyService.retrieveLogFile();

			// A later line for the same method overwrites the earlier one in this map, while order
			// keeps every match.
			Map<String, String> alls = new HashMap<>();
			List<String> order = new ArrayList<>();

			String currentLine = null;
			int index = 0;
			if (!FileUtils.isFileExist(logFile)) {
				throw new Exception("Le fichier de log du proxy n'existe pas");
			}

			FileReader reader = FileReaderUtils.getFileReader(logFile);
			br = new BufferedReader(reader);

			/*
			 * Lecture du fichier ligne à ligne, et analyse de chacune d'entre
			 * elle pour repérer les appels asyncbs (GET, PUT, POST)
			 */
			while ((currentLine = br.readLine()) != null) {

				Matcher getMatcher = EndpointCatalog.GET_ASYNCBS_REGEX_PATTERN.matcher(currentLine);
				Matcher putMatcher = EndpointCatalog.PUT_ASYNCBS_REGEX_PATTERN.matcher(currentLine);
				Matcher postMatcher = EndpointCatalog.POST_ASYNCBS_REGEX_PATTERN.matcher(currentLine);

				// GET is tested first, so a line matching several patterns counts as GET.
				if (getMatcher.find()) {

					order.add(index, "GET");
					alls.put("GET", currentLine);
					index++;

				} else if (putMatcher.find()) {
					order.add(index, "PUT");
					alls.put("PUT", currentLine);
					index++;
				} else if (postMatcher.find()) {
					order.add(index, "POST");
					alls.put("POST", currentLine);
					index++;

				} else {
					index++;
				}
			}

			// The && short-circuits, so messageTreatment runs only when the order check passed.
			isOK = isOK && orderTreatment(order);
			isOK = isOK && messageTreatment(alls);

			return isOK;

		} catch (Exception e1) {
			writeExceptionInLogger(e1);
			throw e1;
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (Exception ex) {

					logger.error("Une erreur est survenue pendant le processus de fermeture du fichier");
					logger.error(ex.getCause());
				}
			}
		}
	}

	private boolean messageTreatment(final Map<String, String> alls) throws Exception {
		return false;
	}

	/**
	 * Expects POST, then GET, then PUT and GET alternating, ending on a GET. An empty list passes,
	 * and every error is logged before returning. For example POST;GET;PUT;GET passes, while
	 * POST;GET;PUT fails on the last element.
	 */
	private boolean orderTreatment(final List<String> order) throws Exception {
		int index = 0;
		boolean isOK = true;
		String previous = null;
		int size = order.size();
		for (String call : order) {

			if (index == 0) {
				if (!call.equalsIgnoreCase("POST")) {
					logger.error(LE_PREMIER_APPEL_ASYNCBS_N_EST_PAS_UN_POST);
					isOK = false;
				}
			}

			if (index == 1) {
				if (!call.equalsIgnoreCase("GET")) {
					logger.error(LE_SECOND_APPEL_ASYNCBS_N_EST_PAS_UN_GET);
					isOK = false;
				}
			}

			// A GET after a non-GET is accepted at once and skips the remaining checks, including
			// the last-element check, which a GET would pass anyway.
			if (index > 1 && call.equalsIgnoreCase("GET")) {
				if (!call.equalsIgnoreCase(previous)) {
					previous = call;
					index++;
					continue;
				}
			}

			if (index > 1 && call.equalsIgnoreCase("PUT")) {
				if (!previous.equalsIgnoreCase("GET")) {
					logger.error(L_APPEL_PUT_NE_SUIT_PAS_UN_GET);
					isOK = false;
				}
			}

			// Only a GET that follows another GET reaches this point, so this branch always logs
			// an error.
			if (index > 1 && call.equalsIgnoreCase("GET")) {
				if (!previous.equalsIgnoreCase("PUT")) {
					logger.error(L_APPEL_PUT_N_EST_PAS_SUIVI_D_UN_GET);
					isOK = false;
				}
			}

			// A lone POST fails here, because index 0 is also the last index.
			if (index == size - 1) {
				if (!call.equalsIgnoreCase("GET")) {
					logger.error(LE_DERNIER_APPEL_N_EST_PAS_UN_GET);
					isOK = false;
				}
			}

			previous = call;
			index++;
		}

		// On failure the observed sequence is logged, e.g. POST;GET;GET;.
		if (!isOK) {
			StringBuilder sb = new StringBuilder();
			sb.append(LA_SEQUENCE_DES_APPELS_ASYNCBS_EST_LA_SUIVANTE);
			for (String call : order) {
				sb.append(call).append(";");
			}
			logger.info(sb.toString());
		}

		return isOK;

	}

	public boolean noAsyncbsCall() throws Exception {
		return false;
	}

}
