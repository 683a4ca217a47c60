package com.dorvario.busport.qa.qaautomation.service.proxy;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.ProxySettings;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileReaderUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.mitmproxy.InterceptedMessage;
import io.appium.mitmproxy.MitmproxyJava;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.compress.utils.IOUtils;
import org.apache.log4j.Logger;

public class ProxyService {

	private static final String       SET_CALL = "setCall";
	private static final String       SERVICE_RESPONSE_HEADERS = "SERVICE_RESPONSE_HEADERS";
	private static final String       SERVICE_RESPONSE_BODY = "SERVICE_RESPONSE_BODY";
	private static final String       SERVICE_RESPONSE_CODE = "SERVICE_RESPONSE_CODE";
	private static final String       URL_A_MOCKER_NON_DÉFINIE = "URL a mocker non définie";
	private static final String       LE_FICHIER_DE_LOG_N_EXSITE_PAS = "Le fichier de log n'exsite pas";

	protected static Logger           logger = Logger.getLogger(ProxyService.class);

	/**
	 * MitmproxyJava.
	 */
	private MitmproxyJava             proxy;

	/**
	 * Nom du fichier de log
	 */
	private String                    logFileName;

	/**
	 * La derniere réponse du service url obtenue dans les traces
	 */
	private List<String>              updatedLines;

	/**
	 * Nom complet du fichier de log
	 */
	private String                    fullLogfileName;

	/**
	 * liste des messages interceptés
	 */
	private final List<InterceptedMessage> messages = new CopyOnWriteArrayList<InterceptedMessage>();

	public ProxyService(final String logFileName) {
		// A null name throws NullPointerException here.
		Objects.requireNonNull(logFileName);
		this.logFileName = logFileName;
	}

	public ProxyService() {
		// This is the default name startMitmProxy writes the call log under.
		this.logFileName = "mitmproxy.log";
	}

	/**
	 * @return the logFileName
	 */
	public String getLogFileName() {
		return this.logFileName;
	}

	/**
	 * @param logFileName the logFileName to set
	 */
	public void setLogFileName(final String logFileName) {
		this.logFileName = logFileName;
	}

	/**
	 * @return the fullLogfileName
	 */
	public String getFullLogfileName() {
		return this.fullLogfileName;
	}

	/**
	 * @param fullLogfileName the fullLogfileName to set
	 */
	public void setFullLogfileName(final String fullLogfileName) {
		this.fullLogfileName = fullLogfileName;
	}

	/**
	 * @return the messages
	 */
	public List<InterceptedMessage> getMessages() {
		return this.messages;
	}

	/**
	 * Lecture des lignes du fichier de log du proxy.
	 *
	 * @return List<String>
	 */
	// TODO Accroitre la maturité de la méthode
	public List<String> buildListCallFromLogToCal() throws Exception {
		// Readers and the proxy both go through logFileName, so they share a file.
		File file = FileUtils.createTempFile(this.logFileName);
		return FileUtils.readLines(file, "UTF-8");
	}

	/**
	 * Initialiser les fichiers utilisés.
	 *
	 * @param logFileName
	 * @throws Exception
	 */
	private File initProxyLog(final String logFileName) throws Exception {
		File file = this.createFile(logFileName, false);
		this.setFullLogfileName(file.getPath());
		return file;
	}

	/**
	 * Création de fichier pour les flux à intercepter
	 *
	 * @param logFileName
	 * @throws Exception
	 */
	private File initMockProxyLog(final String logFileName) throws Exception {
		File file = this.createFile(logFileName, false);
		return file;
	}

	/**
	 * Création de fichier.
	 *
	 * @param logFileName
	 * @throws Exception
	 */
	private File createFile(final String logFileName, final boolean append) throws Exception {

		File file = FileUtils.createTempFile(logFileName);
		FileUtils.writeLines(file, null, append);
		return file;
	}

	/**
	 * Rechercher le fichier de log.
	 *
	 * @return
	 */
	public File retrieveLogFile() throws Exception {
		return this.retrieveLogFile(null);
	}

	/**
	 * Vide le fichier de log.
	 */
	public void cleanLogFile() throws Exception {
		this.createFile(this.logFileName, false);
	}

	/**
	 * Récupération de logs associés à un flux spécifique
	 *
	 * @param logDetail
	 * @throws Exception
	 */
	public String retrieveLogsfromMask(final String logDetail) throws Exception {

		String retour = null;
		List<String> lines = this.buildListCallFromLogToCal();
		// Returns the first matching line in file order, or null when none match.
		List<String> results = lines.stream().filter(s -> s.contains(logDetail)).collect(Collectors.toList());

		if (results != null && !results.isEmpty()) {
			retour = results.get(0);
		}

		return retour;
	}

	public List<String> retrieveLogsfromPattern(final String mask) throws Exception {

		return this.retrieveLogsfromPattern(Pattern.compile(mask));
	}

	public List<String> retrieveLogsfromPattern(final Pattern pattern) throws Exception {
		Matcher matcher = null;
		List<String> logs = new ArrayList<String>();
		int index = 0;

		List<String> lines = this.buildListCallFromLogToCal();
		for (String line : lines) {
			matcher = pattern.matcher(line);
			if (matcher.find()) {
				// The order of lines in the file is kept.
				logs.add(index, line);
				index++;
			}
		}
		return logs;
	}

	/**
	 * Démarrer le proxy.
	 *
	 * @param runContext
	 * @return
	 */
	public MitmproxyJava startMitmProxy(final AbstractRunContext runContext) throws Exception {

		// Exception - Params proxy non initialisés
		ProxySettings proxySettings = runContext.getContext().getRunSettings().getRun().getProxySettings();
		runContext.getContext().getRunSettings();
		List<String> extraMitmproxyParams = proxySettings.getParams();
		if (extraMitmproxyParams == null ||  extraMitmproxyParams.isEmpty()) {
			throw new Exception("parms proxy ne sont pas renseignés dans le fichier de context");
		}
		// cas particulier pour mTLSA - Initialistation des certificats
		if (proxySettings.getUseCertificats() != null && proxySettings.getUseCertificats()) {

			if ((proxySettings.getPathCertificats() == null) || proxySettings.getPathCertificats().isEmpty()) {
				throw new Exception("pathCertificats n'est pas renseigné sans le fichier de context");
			}
			// The list held by proxySettings is copied first, so each start adds a single --set
			// pair.
			extraMitmproxyParams = new ArrayList<>(extraMitmproxyParams);
			extraMitmproxyParams.addAll(Arrays.asList("--set", "client_certs=" + proxySettings.getPathCertificats()));
		}

		// Listes des params du proxy
		logger.info("List params proxy : " + extraMitmproxyParams);

		// Retrait de la configuration eventuelle du proxy
		this.removeZscalerFile(runContext);

		//Creation du fichier de log des URL interceptes exception LITCONNCTIVITECHEK
		final File fileOut = this.initProxyLog(this.logFileName);
		//Creation du fichier pour les intercept.
		final File fileIn = this.initMockProxyLog("mitmproxy-int.log");

		// Called for every intercepted message. The message returned is the one the proxy
		// forwards.
		this.proxy = new MitmproxyJava(proxySettings.getProxyPath(), message -> {
			logger.info("intercepted request for : " + message.getRequest().getUrl());
			try {
				//Methode pour les interceptions

				if (fileIn.exists()) {
					// A mocked call is changed in place, then logged like any other call.
					this.setCall(fileIn, message);
				}
				if (this.isEligibleInterceptMessage(message)) {
					String stringToLog = this.buildProxyLog(message);
					// -----------------------------------------------------------------------------------------
					// logique associée au chemin de l'applicaion
					// -----------------------------------------------------------------------------------------
					if (runContext.isApp(runContext)) {

						// Intercept  Remote FireBase
						if (message.getRequest().getUrl().contains("https://firebaseremoteconfig.googleapis.com/v1/projects/")) {

							if (fileIn.exists()) {
								List<String> lines = FileUtils.readLines(fileIn, "UTF-8");
								List<String> inputLines = lines.stream().filter(s -> s.contains("firebaseConf##")).collect(Collectors.toList());

								if (!inputLines.isEmpty()) {

									// Expects a line of the form firebaseConf##<classpath
									// resource>; the resource body replaces the response body.
									String configPath = inputLines.get(0).split("##")[1];
									logger.info(StringUtils.concat("Config Path : ", configPath));
									byte[] mockContent;
									try (InputStream is = this.getClass().getResourceAsStream(configPath)) {
										mockContent = IOUtils.toByteArray(is);
									}

									logger.info(StringUtils.concat("New config remote-config : ", "\n", new String(mockContent)));

									message.getResponse().setBody(mockContent);
									List<String[]> headersFireBase = message.getResponse().getHeaders();
									List<String[]> copyHeaders = new ArrayList<>();
									for (String[] header : headersFireBase) {
										if (header[0].equalsIgnoreCase("ETag")) {
											// Replaces the last ETag character with a random digit
											// from 0 to 8, e.g. "abc1" may become "abc7". An empty
											// ETag value makes substring throw.
											header[1] = StringUtils.concat(header[1].substring(0, (header[1].length() - 1)), ThreadLocalRandom.current().nextInt(0, 9));
										}
										copyHeaders.add(header);
									}
									message.getResponse().setHeaders(copyHeaders);
									// Clears the whole interception file, including any pending
									// setCall lines.
									FileUtils.writeLines(fileIn, null, false);
								}
							}
						}
					}
					// -----------------------------------------------------------------------------------------
					// logique associée au chemin du site web
					// -----------------------------------------------------------------------------------------
					else if (!runContext.isApp(runContext)) {
						logger.info("no restriction");
						logger.info("intercepted request for " + message.getRequest().getUrl());
					}
					//Ecriture dans le fichier de log
					PrintWriter writer = new PrintWriter(new FileWriter(fileOut, true), true);
					StringBuilder line = new StringBuilder();
					// Newlines become "|" so that each call stays on one line. Readers split on
					// "##": 0 url, 1 request headers, 2 response headers, 3 status, 4 response
					// body, 5 request body.
					line.append(message.getRequest().getUrl()).append("##").append(stringToLog.trim().replaceAll("\n", "|"));
					writer.println(line);
					writer.close();
				}
			} catch (Exception e) {
				// Any failure is only logged; the message is still recorded and forwarded
				// unchanged.
				logger.error(e.getMessage());
			}
			this.messages.add(message);
			return message;
		}, proxySettings.getPort(), extraMitmproxyParams);
		this.proxy.start();
		return this.proxy;
	}

	/**
	 * Interception des flux
	 *
	 * @param message
	 * @return true/false
	 */
	private boolean isEligibleInterceptMessage(final InterceptedMessage message) {
		// Matching URLs are still forwarded and added to messages, but they are not written to the
		// call log.
		return !message.getRequest().getUrl().contains("sentry.io")
				&& !message.getRequest().getUrl().contains(".kameleoon.")
				&& !message.getRequest().getUrl().contains("firefox.")
				&& !message.getRequest().getUrl().contains("connectivitycheck")
				&& !message.getRequest().getUrl().contains(".gif")
				&& !message.getRequest().getUrl().contains(".woff")
				&& !message.getRequest().getUrl().contains(".png")
				&& !message.getRequest().getUrl().contains("mozilla")
				&& !message.getRequest().getUrl().contains(".svg")
				&& !message.getRequest().getUrl().contains(".css")
				&& !message.getRequest().getUrl().contains(".jpg")
				&& !message.getRequest().getUrl().contains(".apple.com");
	}

	/**
	 * Intercept de Flux
	 *
	 * @param fileIn
	 * @param m
	 * @return
	 */
	private InterceptedMessage setCall(final File fileIn, final InterceptedMessage m) throws Exception {

		List<String> lines = FileUtils.readLines(fileIn, "UTF-8");
		List<String> inputLines = lines.stream().filter(s -> s.contains(ProxyService.SET_CALL +"##")).collect(Collectors.toList());

		if (!inputLines.isEmpty()) {
			// Only the first setCall line is used. Its format is
			// setCall##url##status##body##headers, and values[2] is an integer or the status
			// placeholder.
			String[] values = inputLines.get(0).split("##");
			String urlToSet = values[1];
			if (m.getRequest().getUrl().contains(urlToSet)) {
				if (!SERVICE_RESPONSE_CODE.equals(values[2])) {
					int httpStatus = Integer.parseInt(values[2]);
					m.getResponse().setStatusCode(httpStatus);
					// For 404 and 408 the body is emptied.
					if (httpStatus == 404 || 408 == httpStatus) {
						m.getResponse().setBody("".getBytes());
					}
				}
				if (values.length > 3 && !SERVICE_RESPONSE_BODY.equals(values[3])) {
					m.getResponse().setBody(values[3].getBytes());
				}
				return m;
			}
		}
		return null;
	}

	/**
	 * Removing the zscaler.cfg pattern. Is present, Read request timeout is reached
	 *
	 * @param runContext
	 */
	private void removeZscalerFile(final AbstractRunContext runContext) {

		if (runContext.isWeb()) {
			File zscalerConf = new File("/Applications/Firefox.app/Contents/Resources/zscaler.cfg");
			if (zscalerConf.exists()) {
				zscalerConf.delete();
			}
		}
	}

	/**
	 * Construction du log du proxy.
	 *
	 * @param message
	 * @return
	 */
	private String buildProxyLog(final InterceptedMessage message) {

		StringBuffer requestHeader = new StringBuffer();
		StringBuffer responseHeader = new StringBuffer();

		List<String[]> headers = message.getRequest().getHeaders();
		for (String[] elements : headers) {
			requestHeader.append(elements[0]).append("==>").append(elements[1]).append("|");
		}

		List<String[]> responseHeaders = message.getResponse().getHeaders();
		for (String[] elements : responseHeaders) {
			responseHeader.append(elements[0]).append("==>").append(elements[1]).append("|");
		}

		String responseBody = new String(message.getResponse().getBody());

		String requestBody = new String(message.getRequest().getBody());
		if (requestBody.isEmpty()) {
			requestBody = " ";
		}

		// Zip or PNG content type in the request headers blanks the response body in the log.
		if (requestHeader.toString().contains("application/zip") || requestHeader.toString().contains("image/png")) {
			responseBody = " ";
		}

		String stringToLog = StringUtils.concat(requestHeader, "##", responseHeader, "##", message.getResponse().getStatusCode(), "##", responseBody, "##", requestBody, "##");
		return stringToLog;
	}

	/**
	 * Récupérer la réponse du service
	 *
	 * @param url
	 * @return content response
	 * @throws Exception
	 */
	public List<String> getServiceResponse(final String url) throws Exception {

		List<String> lines = this.buildListCallFromLogToCal();

		// Only the call's URL, the first "##" field, is matched: a logged body may name other URLs.
		List<String> responseLines = lines.stream().filter(s -> s.split("##")[0].contains(url)).collect(Collectors.toList());

		if (responseLines != null && !responseLines.isEmpty()) {
			return responseLines;
		}

		throw new Exception(StringUtils.concat("Aucune reponse n'a été trouvée pour l'URL : ", url));
	}

	/**
	 * Récupérer réponse statut de service
	 *
	 * @param contentResponse
	 * @return status
	 */

	public Integer getServiceResponseStatus(final Optional<List<String>> contentResponse) {

		// An empty Optional reads updatedLines, which only isServiceResponseStatusOK(String) sets.
		final List<String> lines = contentResponse.isPresent() ? contentResponse.get() : this.updatedLines;
		if (lines == null) {
			return null;
		}

		// The last matching line is the most recent call to that URL; field 3 holds its status.
		String statusCode = lines.get(lines.size() - 1).split("##")[3];
		return Integer.parseInt(statusCode);
	}

	/**
	 * Méthode qui récupère le "cache-control" du header
	 *
	 * @param contentResponse
	 * @return value cache-control
	 */
	public String getCacheValue(final Optional<List<String>> contentResponse) {

		String cacheValue = null;
		final List<String> lines = contentResponse.isPresent() ? contentResponse.get() : this.updatedLines;
		if (lines == null) {
			return null;
		}

		// Field 2 holds the response headers; "|" is escaped because split takes a regex.
		List<String> responseHeader = new ArrayList<String>(Arrays.asList(lines.get(lines.size() - 1).split("##")[2].split("\\|")));

		for (String headerInput : responseHeader) {
			// When several headers match, the last one wins.
			if (headerInput.toLowerCase().contains("cache-control")) {
				cacheValue = headerInput.split("==>")[1];
			}

		}
		return cacheValue;
	}

	/**
	 * Contrôler réponse satut du service, renvoie : true si la réponse est code 200 et 201, sinon false
	 *
	 * @param contentResponse
	 * @return true/false
	 */
	public boolean isServiceResponseStatusOK(final Optional<List<String>> contentResponse) {

		Integer statusCode = this.getServiceResponseStatus(contentResponse);
		return statusCode != null && ((statusCode.intValue() == 200) || (statusCode.intValue() == 201));
	}

	public boolean isServiceResponseStatusOK(final String url) {

		try {
			// Stores the lines as a side effect, so later Optional.empty() calls read this URL. A
			// URL with no logged call gives false and leaves updatedLines unchanged.
			this.updatedLines = this.getServiceResponse(url);
		} catch (Exception e) {
			return false;
		}
		return this.isServiceResponseStatusOK(Optional.empty());
	}

	/**
	 * Controle de statut 200 pour la liste des Services
	 *
	 * @param urls
	 * @return
	 * @throws Exception
	 */
	public boolean areServicesResponsesStatusOK(final List<String> urls, final Optional<String> cacheValue) throws Exception {

		// allMatch stops at the first failure. With urls [a, b] both OK, the cache check reads b's
		// last call. With an empty list the result is true, and the cache check reads whatever
		// updatedLines held before.
		boolean result = urls.stream().allMatch(this::isServiceResponseStatusOK);

		if (cacheValue.isPresent()) {
			result = result && cacheValue.get().equals(this.getCacheValue(Optional.empty()));
		}

		return result;
	}

	/**
	 * Changement du code de status
	 *
	 * @param url
	 * @param responseStatusCode
	 */
	public void setResponseStatus(final String url, int responseStatusCode) throws Exception {
		this.builMockResponse(url, responseStatusCode, null, null);
	}

	/**
	 * Envoi du mock
	 *
	 * @param mockFile
	 */
	public void builMockResponse(final File mockFile) throws Exception {
		this.builMockResponse(null, null, null, null);
	}

	public void builMockResponse(final String url, final File mockFile) throws Exception {
		this.builMockResponse(url, null, FileReaderUtils.getContentFileReader(FileReaderUtils.getFileReader(mockFile)), null);
	}

	public void builMockResponse(final String url, final String body) throws Exception {
		this.builMockResponse(url, null, body, null);
	}

	public void builMockResponse(final String url, final String[] headers) throws Exception {
		this.builMockResponse(url, null, null, headers);
	}

	/**
	 * Appends one line setCall##url##status##body##headers to the file the proxy reads
	 * interceptions from. Missing parts are written as placeholder names.
	 */
	public void builMockResponse(final String url, final Integer responseStatusCode, final String body, final String[] headers) throws Exception {

		PrintWriter writer = null;
		try {

			if (StringUtils.isEmpty(url)) {
				throw new Exception(URL_A_MOCKER_NON_DÉFINIE);
			}

			// Lines accumulate across calls, but the proxy uses only the first one until the file
			// is cleared.
			File file = FileUtils.createTempFile("mitmproxy-int.log");
			writer = new PrintWriter(new FileWriter(file, true), true);
			StringBuilder line = new StringBuilder();
			line.append(SET_CALL).append("##").append(url);

			if (responseStatusCode != null) {
				line.append("##").append(responseStatusCode);
			} else {
				line.append("##").append(SERVICE_RESPONSE_CODE);
			}

			//Verif valeur body/Header à renseigner
			if (!StringUtils.isEmpty(body)) {
				line.append("##").append(body);
			} else {
				line.append("##").append(SERVICE_RESPONSE_BODY);
			}

			if (headers != null && headers.length > 0) {
				line.append("##").append(String.join("|", headers));
			} else {
				line.append("##").append(SERVICE_RESPONSE_HEADERS);
			}

			writer.println(line);
		} catch (Exception e) {

			throw e;
		} finally {
			if (writer != null) {
				writer.close();
			}
		}

	}

	/**
	 * Lorsque la méthode notFoundResponseToServiceCall() est appelée, l'API répond avec un statut 404, le service ne sera pas atteint
	 *
	 * @param url
	 */
	public void notFoundResponseToServiceCall(final String url) throws Exception {
		// The proxy then answers matching calls with 404 and an empty body.
		this.setResponseStatus(url, 404);
	}

	/**
	 * Lorsque la méthode TimeoutResponseToServiceCall() est appelée, l'API répond avec un statut 408, le service ne sera pas
	 * atteint
	 *
	 * @param url
	 */
	public void timeoutResponseToServiceCall(final String url) throws Exception {
		// The proxy then answers matching calls with 408 and an empty body.
		this.setResponseStatus(url, 408);
	}

	/**
	 * Retourner le fichier de log : "fullLogfileName" ou le file retrieveLogFile()
	 *
	 * @param filename
	 * @return
	 */
	public File retrieveLogFile(final String filename) throws Exception {
		try {

			String logFilePath = filename;

			// An empty name falls back to fullLogfileName, set by startMitmProxy, else to the log in
			// the temp folder.
			if (StringUtils.isEmpty(logFilePath)) {
				logFilePath = this.fullLogfileName != null ? this.fullLogfileName : FileUtils.createTempFile(this.logFileName).getPath();
			}

			File file = new File(logFilePath);

			if (!FileUtils.isFileExist(file)) {
				throw new Exception(LE_FICHIER_DE_LOG_N_EXSITE_PAS);
			}
			return file;

		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		}
	}
}
