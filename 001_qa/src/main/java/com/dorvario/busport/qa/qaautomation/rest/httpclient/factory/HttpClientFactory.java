/*
 * Builds GET, POST, PUT and DELETE HTTP calls from a RestRequest with Apache HttpClient and turns
 * the reply into a RestReponse. The constructor runs three steps in order: it reads proxy settings
 * from config.properties on the classpath, builds one RequestConfig with 10-second timeouts and an
 * optional proxy, then builds an SSLContext. The order matters because initHttpConfig reads the
 * proxy fields that initPropValues sets. launchRequest calls sendRequest, which picks an execute
 * method by service type; each of these builds its request and passes it to executeRequest, which
 * makes a new client, buffers the body in memory and closes the client. Failures while sending are
 * logged and turned into null, which launchRequest maps to a fallback reply with status 418.
 */
package com.dorvario.busport.qa.qaautomation.rest.httpclient.factory;

import com.dorvario.busport.qa.qaautomation.rest.bean.RestReponse;
import com.dorvario.busport.qa.qaautomation.rest.bean.RestRequest;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.log4j.Logger;

public class HttpClientFactory {

	private static final String PUT = "PUT";
	/**
	 * Keys read from config.properties. If conf.proxy.port is missing or not an integer, loading
	 * stops there and proxyPort stays null, so no proxy is set even when conf.proxy.enable is
	 * true.
	 */
	public static final String CONF_PROXY_PORT = "conf.proxy.port";
	public static final String CONF_PROXY_URL = "conf.proxy.url";
	public static final String CONFIG_PROPERTIES = "config.properties";
	public static final String GET = "GET";
	public static final String POST = "POST";
	public static final String DELETE = "DELETE";
	public static final String CONF_PROXY_ENABLE = "conf.proxy.enable";
	/**
	 * Protocol name passed to SSLContext.getInstance in initSslContext.
	 */
	public static final String TLS = "TLS";

	/**
	 * timeout par défaut en ms
	 */
	private static final int DEFAULT_TIMEOUT = 10000;
	private static final String NULL_REQUEST = "La requete passée en argument est nulle";
	private static final String UNKNOWN_METHOD_TYPE = "Le type de la méthode n'est pas défini ou inconnu";
	private static final String NEW_LINE = "\n";
	/**
	 * Status code set by both defaultReponse variants when there is no HTTP response to report.
	 */
	private static final Integer TEA_POT = 418;
	private static final String MIME_TYPE_PLAIN = "text/plain";
	private static final String RESPONSE_WS_NULL = "la réponse à la requête est nulle";
	private static final String OVER_SIZE = "HTTP entity too large to be buffered in memory";
	private static final String NULL_BUFFER = "buffer null ou vide";
	private static Logger logger = Logger.getLogger(HttpClientFactory.class);
	/**
	 * Left null if initSslContext throws before it is assigned. Every client made in buildConfig
	 * uses it.
	 */
	public SSLContext sslcontext = null;

	/**
	 * Built once in initHttpConfig and shared as the default config of every client built per
	 * request.
	 */
	public RequestConfig requestConfig = null;
	
	private String proxy;
	private Integer proxyPort;
	/**
	 * Set by Boolean.valueOf, so any value other than "true" (ignoring case) gives false. It stays
	 * null if the properties file could not be read.
	 */
	private Boolean isProxyEnable;

	/**
	 * Constructeur, appel des différentes étapes de construction du client http
	 */
	public HttpClientFactory() {

		// initPropValues must run first, because initHttpConfig reads isProxyEnable, proxy and
		// proxyPort.
		initPropValues();
		initHttpConfig();
		initSslContext();
	}

	/**
	 * initialisation de la configuration du client http
	 */
	private void initHttpConfig() {
		// The same 10000 ms applies to connecting, to leasing a connection from the pool and to
		// waiting for socket data.
		RequestConfig defaultRequestConfig = RequestConfig.custom().setConnectTimeout(DEFAULT_TIMEOUT).setConnectionRequestTimeout(DEFAULT_TIMEOUT)
				.setSocketTimeout(DEFAULT_TIMEOUT).build();
		RequestConfig.Builder builder = RequestConfig.copy(defaultRequestConfig);
		// Adds the proxy only when it is enabled and the port parsed. For example, with
		// enable=true, a url set and no port, calls go out directly.
		if (Boolean.TRUE.equals(isProxyEnable) && proxyPort != null){
			builder.setProxy(new HttpHost(proxy,proxyPort));
		}
		requestConfig = builder.build();
	}

	/**
	 * initialisation du contexte SSL
	 */
	private void initSslContext() {
		try {
			KeyStore keystore = null;
			// Initialising the factory with a null KeyStore makes it use the JVM's default trust
			// store.
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

			factory.init(keystore);
			TrustManager[] trustmanagers = factory.getTrustManagers();
			// Takes the first trust manager; the anonymous manager below passes every check and
			// issuer query on to it.
			final X509TrustManager standardTrustManager = (X509TrustManager) trustmanagers[0];

			this.sslcontext = SSLContext.getInstance(TLS);
			this.sslcontext.init(null, new TrustManager[] { new X509TrustManager() {

				@Override
				public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
					standardTrustManager.checkClientTrusted(chain, authType);
				}

				@Override
				public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {

					standardTrustManager.checkServerTrusted(certificates, authType);

				}

				@Override
				public X509Certificate[] getAcceptedIssuers() {
					return standardTrustManager.getAcceptedIssuers();
				}

			} }, new SecureRandom());

		} catch (Exception ex) {
			// The failure is only logged, so construction still finishes and later requests are
			// built with whatever sslcontext holds.
			logger.error(ExceptionUtil.getStackTrace(ex));
		}
	}

	/**
	 * initialisation des propriétés défini dans le fichier config.properties<br>
	 */
	public void initPropValues() {

		InputStream inputStream = null;

		try {
			Properties prop = new Properties();
			// Looked up through the class loader, so the file must be at the root of the
			// classpath.
			inputStream = getClass().getClassLoader().getResourceAsStream(CONFIG_PROPERTIES);
			if (inputStream == null) {
				// This is caught by the catch block of this method. Only the message is logged,
				// and all three proxy fields stay null.
				throw new FileNotFoundException("property file '" + CONFIG_PROPERTIES + "' not found in the classpath");
			} else {
				prop.load(inputStream);
			}
			isProxyEnable = Boolean.valueOf(prop.getProperty(CONF_PROXY_ENABLE));
			proxy = prop.getProperty(CONF_PROXY_URL);
			// Integer.valueOf on a missing key throws NumberFormatException, which leaves
			// proxyPort null while isProxyEnable and proxy are already set.
			proxyPort = Integer.valueOf(prop.getProperty(CONF_PROXY_PORT));

		} catch (Exception e) {
			logger.error(e.getMessage());
		} finally {
			// Closed in finally, so the stream is released whether or not loading or parsing
			// failed.
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
			}
		}
	}

	/**
	 * lancement de la requête à partir d'un objet de type {@link RestRequest}
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public RestReponse launchRequest(RestRequest request) throws Exception {
		// A null request and a null service type (checked in sendRequest) are the only input
		// errors thrown to the caller. Every other failure ends as the fallback reply.
		if (request == null) {
			throw new IllegalArgumentException(NULL_REQUEST);
		}

		RestReponse reponse = new RestReponse();
		// Null when the request type is unknown or sending threw.
		CloseableHttpResponse response = sendRequest(request);

		if (response != null) {
			HttpEntity entity = response.getEntity();
			// Headers are copied even when the response has no body.
			Header[] array = response.getAllHeaders();
			reponse.setHeaders(array);
			if (entity != null) {
				// The body is readable here, after the client was closed, because executeRequest
				// replaced the entity with an in-memory copy.
				convertStreamToResponse(entity, reponse);
				reponse.setResponseCode(response.getStatusLine().getStatusCode());
				reponse.setProtocole(null);

				if (entity.getContentType() != null) {
					reponse.setMimeType(entity.getContentType().getValue());
					// ContentType.get parses the Content-Type header. For "application/json;
					// charset=UTF-8" the encoding becomes "UTF-8"; without a charset parameter no
					// encoding is set.
					if (ContentType.get(entity).getCharset() != null) {
						reponse.setEncodingType(ContentType.get(entity).getCharset().displayName());
					}
				}

				if (entity.getContent() != null) {
					entity.getContent().close();
				}
			}

			return reponse;
		} else {
			// Sending produced no response, so the caller gets status 418 with a text message
			// instead of null.
			return defaultReponse();
		}
	}

	/**
	 * execution d'une requête put
	 * 
	 * @param builder
	 * @param request
	 * @return
	 */
	private CloseableHttpResponse executePutRequest(HttpClientBuilder builder, RestRequest request) {
		CloseableHttpResponse execute;
		try {
			HttpPut httpPut = new HttpPut(request.getServiceName());

			if (request.getHeaders() != null) {
				for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
					httpPut.addHeader(entry.getKey(), entry.getValue());
				}
			}

			// An explicit entity takes precedence. Parameters become a form body only without one:
			// for example {a=1, b=x y} is sent as a=1&b=x+y.
			if (request.getHttpEntity() != null) {
				httpPut.setEntity(request.getHttpEntity());
			} else {
				Map<String, String> map = request.getParameters();
				if (map != null && !map.isEmpty()) {
					List<NameValuePair> parameters = new ArrayList<NameValuePair>();
					Set<String> keySet = map.keySet();
					for (String key : keySet) {
						parameters.add(new BasicNameValuePair(key, map.get(key)));
					}
					httpPut.setEntity(new UrlEncodedFormEntity(parameters));
				}
			}

			// Any exception while building or sending is logged here and reported to the caller as
			// null.
			execute = executeRequest(builder, httpPut);
		} catch (Exception e) {
			execute = null;
			logger.error(ExceptionUtil.getStackTrace(e));
		}

		return execute;
	}

	/**
	 * réponse par défaut en cas d'échec de l'execution de la requête
	 * 
	 * @return
	 */
	private RestReponse defaultReponse() {
		RestReponse reponse = new RestReponse();
		reponse.setResponseCode(TEA_POT);
		reponse.setMimeType(MIME_TYPE_PLAIN);
		reponse.setResult(RESPONSE_WS_NULL);
		return reponse;
	}

	/**
	 * réponse par défaut en cas d'échec de l'execution de la requête
	 * 
	 * @return
	 */
	private RestReponse defaultReponse(String message) {
		RestReponse reponse = new RestReponse();
		reponse.setResponseCode(TEA_POT);
		reponse.setMimeType(MIME_TYPE_PLAIN);
		reponse.setResult(message);
		return reponse;
	}

	/**
	 * envoi de la requête à partir d'un objet de type {@link RestRequest}
	 * 
	 * @param request
	 * @return
	 */
	private CloseableHttpResponse sendRequest(RestRequest request) {
		CloseableHttpResponse execute = null;
		HttpClientBuilder builder = buildConfig();
		// A null type is thrown out to the caller. An unknown type is thrown inside the try below,
		// so it only ends as null.
		if (request.getServiceType() == null) {
			throw new IllegalArgumentException(UNKNOWN_METHOD_TYPE);
		}

		try {

			// Matching is exact and case-sensitive: "get" falls to the else branch, is logged and
			// ends as the 418 fallback.
			if (GET.equals(request.getServiceType())) { // get
				execute = executeGetRequest(builder, request);
			} else if (POST.equals(request.getServiceType())) { // post
				execute = executePostRequest(builder, request);
			} else if (PUT.equals(request.getServiceType())) { // put
				execute = executePutRequest(builder, request);
			} else if (DELETE.equals(request.getServiceType())) { // delete
				execute = executeDeleteRequest(builder, request);
			} else {
				throw new IllegalArgumentException(UNKNOWN_METHOD_TYPE);
			}

		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			execute = null;
		}

		return execute;
	}

	/**
	 * construction de la configuration du client http
	 * 
	 * @return
	 */
	private HttpClientBuilder buildConfig() {
		// A new builder per request, so clients share only sslcontext and requestConfig.
		return HttpClientBuilder.create().setSSLContext(sslcontext)
				.setDefaultRequestConfig(requestConfig);
	}

	/**
	 * execution d'une requête avec un client construit pour elle puis fermé, le corps de la
	 * réponse étant gardé en mémoire
	 * 
	 * @param builder
	 * @param httpRequest
	 * @return
	 * @throws IOException
	 */
	private CloseableHttpResponse executeRequest(HttpClientBuilder builder, HttpUriRequest httpRequest) throws IOException {
		// One client per request. It is closed in finally whether execute succeeds or throws.
		CloseableHttpClient client = builder.build();
		try {
			CloseableHttpResponse response = client.execute(httpRequest);
			if (response.getEntity() != null) {
				// BufferedHttpEntity reads the whole body into memory, so launchRequest can still
				// read it after the client below is closed.
				response.setEntity(new BufferedHttpEntity(response.getEntity()));
			}
			return response;
		} finally {
			client.close();
		}
	}

	/**
	 * execution d'une requête post<br>
	 * 
	 * @param builder
	 * @param request
	 * @return
	 */
	private CloseableHttpResponse executePostRequest(HttpClientBuilder builder, RestRequest request) {
		CloseableHttpResponse execute;
		try {
			HttpPost httpPost = new HttpPost(request.getServiceName());

			if (request.getHeaders() != null) {
				for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
					httpPost.addHeader(entry.getKey(), entry.getValue());
				}
			}

			// Body precedence is HTTP entity, then file entity, then byte entity, then the
			// parameters as a URL-encoded form. Only the first non-null source is sent.
			if (request.getHttpEntity() != null) {
				httpPost.setEntity(request.getHttpEntity());
			} else if (request.getFileEntity() != null) {
				httpPost.setEntity(request.getFileEntity());
			} else if (request.getByteEntity() != null) {
				httpPost.setEntity(request.getByteEntity());
			} else {
				Map<String, String> map = request.getParameters();
				if (map != null && !map.isEmpty()) {
					List<NameValuePair> parameters = new ArrayList<NameValuePair>();
					Set<String> keySet = map.keySet();
					for (String key : keySet) {
						parameters.add(new BasicNameValuePair(key, map.get(key)));
					}
					httpPost.setEntity(new UrlEncodedFormEntity(parameters));
				}
			}

			execute = executeRequest(builder, httpPost);
		} catch (Exception e) {
			execute = null;
			logger.error(ExceptionUtil.getStackTrace(e));
		}

		return execute;
	}

	/**
	 * execution d'une requête delete
	 * 
	 * @param builder
	 * @param request
	 * @return
	 */
	private CloseableHttpResponse executeDeleteRequest(HttpClientBuilder builder, RestRequest request) {
		CloseableHttpResponse execute;
		try {
			// Only headers are applied; a DELETE built here never carries a body or parameters.
			HttpDelete httpDelete = new HttpDelete(request.getServiceName());

			if (request.getHeaders() != null) {
				for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
					httpDelete.addHeader(entry.getKey(), entry.getValue());
				}
			}
			execute = executeRequest(builder, httpDelete);
		} catch (Exception e) {
			execute = null;
			logger.error(ExceptionUtil.getStackTrace(e));
		}

		return execute;
	}

	/**
	 * execution d'une requête get
	 * 
	 * @param builder
	 * @param request
	 * @return
	 * @throws IOException
	 */
	private CloseableHttpResponse executeGetRequest(HttpClientBuilder builder, RestRequest request) throws IOException {
		// There is no try block here: an IOException goes up to the catch in sendRequest, which
		// turns it into null.
		HttpGet httpGet = new HttpGet(request.getServiceName());

		if (request.getHeaders() != null) {
			for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
				httpGet.addHeader(entry.getKey(), entry.getValue());
			}
		}
		return executeRequest(builder, httpGet);
	}

	/**
	 * conversion du stream obtenu à partir de la sortie du
	 * {@link CloseableHttpResponse} en {@link RestReponse}
	 * 
	 * @param entity
	 * @param reponse
	 * @return
	 * @throws IOException
	 */
	private RestReponse convertStreamToResponse(HttpEntity entity, RestReponse reponse) throws IOException {
		// getContentLength returns -1 when the length is unknown, so only a declared length of
		// Integer.MAX_VALUE or more returns early. That returns a new object and leaves the passed
		// reponse untouched.
		if (entity.getContentLength() >= Integer.MAX_VALUE) {
			return defaultReponse(OVER_SIZE);
		}
		ContentType contentType = ContentType.get(entity);
		Charset charset = null;
		// The charset is chosen as: the header's charset, else that of APPLICATION_JSON (UTF-8),
		// else HTTP.DEF_CONTENT_CHARSET (ISO-8859-1). "text/html" without a charset decodes as
		// UTF-8; no Content-Type header at all decodes as ISO-8859-1.
		if (contentType != null) {
			charset = contentType.getCharset();
			if (charset == null) {
				ContentType defaultContentType = ContentType.APPLICATION_JSON;
				charset = defaultContentType != null ? defaultContentType.getCharset() : null;
			}
		}
		if (charset == null) {
			charset = HTTP.DEF_CONTENT_CHARSET;
		}
		return convertStreamToResponse(new BufferedReader(new InputStreamReader(entity.getContent(), charset)), reponse);
	}

	/**
	 * conversion d'un buffer rapide sur le contenu de la sortie du
	 * {@link CloseableHttpResponse} en {@link RestReponse}
	 * 
	 * @param bufferedReader
	 * @param reponse
	 * @return
	 * @throws IOException
	 */
	private RestReponse convertStreamToResponse(BufferedReader bufferedReader, RestReponse reponse) throws IOException {
		if (bufferedReader == null) {
			return defaultReponse(NULL_BUFFER);
		}
		if (reponse == null) {
			reponse = new RestReponse();
		}
		// readLine strips line endings, so the body "a\r\nb" gives result "a\nb\n" and raw "ab".
		StringBuilder sb = new StringBuilder();
		StringBuilder raw = new StringBuilder();
		String line = null;
		while ((line = bufferedReader.readLine()) != null) {
			sb.append(line).append(NEW_LINE);
			raw.append(line);
		}
		String retour = sb.toString();
		reponse.setResult(retour);
		reponse.setRaw(raw.toString());
		// getBytes uses the platform default charset, not the charset used to decode the body.
		reponse.setBytes(retour.getBytes());
		return reponse;
	}

}
