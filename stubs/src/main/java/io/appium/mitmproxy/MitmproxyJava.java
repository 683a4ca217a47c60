// Stands in for io.appium:mitmproxy-java's MitmproxyJava (library not served here): an HTTP proxy on
// 127.0.0.1:port that forwards each exchange, hands it to the interceptor and answers with the message the
// interceptor returns. HTTPS (CONNECT) is intercepted like mitmproxy does, with a certificate made by the
// JDK's keytool for each host (clients must accept it, e.g. --ignore-certificate-errors). Of the mitmdump
// parameters only "--mode upstream:http://host:port" is used: every request is then sent, as plain HTTP,
// to that upstream proxy (e.g. the back-end stand-in). The mitmdump path is not used.
package io.appium.mitmproxy;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class MitmproxyJava {

	private static final Set<String> HOP_HEADERS = Set.of("connection", "proxy-connection", "keep-alive", "transfer-encoding",
			"content-length", "accept-encoding", "proxy-authorization", "te", "upgrade", "host");
	private static final char[] PASSWORD = "mitmproxy".toCharArray();

	private final Function<InterceptedMessage, InterceptedMessage> interceptor;
	private final int port;
	private final Proxy upstream;
	private final Map<String, SSLContext> sslContexts = new HashMap<>();
	private ServerSocket server;

	public MitmproxyJava(String path, Function<InterceptedMessage, InterceptedMessage> interceptor, int port, List<String> params) {
		this.interceptor = interceptor;
		this.port = port;
		int mode = params.indexOf("--mode");
		URI uri = mode >= 0 && params.get(mode + 1).startsWith("upstream:") ? URI.create(params.get(mode + 1).substring(9)) : null;
		this.upstream = uri == null ? Proxy.NO_PROXY : new Proxy(Proxy.Type.HTTP, new InetSocketAddress(uri.getHost(), uri.getPort()));
	}

	public void start() throws IOException {
		// Binds only the loopback address, whereas mitmdump by default listens on all interfaces.
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		daemon(() -> {
			while (!server.isClosed()) {
				try {
					Socket client = server.accept();
					daemon(() -> handle(client));
				} catch (IOException e) {
					// fermeture du proxy
				}
			}
		});
	}

	public void stop() throws IOException {
		// Only the listening socket is closed, which ends the accept loop; handlers already
		// running finish on their daemon threads. The library's stop, by contrast, ends the
		// mitmdump process it started.
		server.close();
	}

	private static void daemon(Runnable task) {
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		thread.start();
	}

	private void handle(Socket socket) {
		try (Socket client = socket) {
			InputStream in = new BufferedInputStream(client.getInputStream());
			String[] requestLine = readLine(in).split(" ");
			if (requestLine.length == 3 && "CONNECT".equals(requestLine[0])) {
				readHeaders(in);
				client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
				String authority = requestLine[1].replaceFirst(":443$", "");
				String host = authority.replaceFirst(":[0-9]+$", "");
				// Each host gets its own self-signed certificate, while mitmproxy signs host
				// certificates with its own CA, so trusting that CA does not help with this stub.
				SSLSocket tls = (SSLSocket) sslContext(host).getSocketFactory().createSocket(client, host, client.getPort(), false);
				tls.setUseClientMode(false);
				InputStream tlsIn = new BufferedInputStream(tls.getInputStream());
				// One request is served per connection, then the socket closes (write sends
				// Connection: close), unlike mitmproxy, which keeps client connections open for
				// more requests.
				exchange(readLine(tlsIn).split(" "), tlsIn, tls.getOutputStream(), "https://" + authority);
				tls.close();
			} else {
				exchange(requestLine, in, client.getOutputStream(), "");
			}
		} catch (Exception e) {
			// connexion client interrompue
		}
	}

	private void exchange(String[] requestLine, InputStream in, OutputStream out, String origin) throws IOException {
		if (requestLine.length < 3) {
			return;
		}
		List<String[]> headers = readHeaders(in);
		// Only a Content-Length body is read; a chunked request body is not decoded, which
		// mitmproxy handles.
		int length = headers.stream().filter(h -> h[0].equalsIgnoreCase("Content-Length")).mapToInt(h -> Integer.parseInt(h[1])).findFirst().orElse(0);
		InterceptedMessage.Request request = new InterceptedMessage.Request(origin + requestLine[1], headers, in.readNBytes(length));
		InterceptedMessage message;
		try {
			message = new InterceptedMessage(request, forward(requestLine[0], request));
			synchronized (this) {
				message = interceptor.apply(message);
			}
		} catch (IOException e) {
			message = new InterceptedMessage(request, new InterceptedMessage.Response(502, new ArrayList<>(), String.valueOf(e).getBytes()));
		}
		write(out, message.getResponse());
	}

	private InterceptedMessage.Response forward(String method, InterceptedMessage.Request request) throws IOException {
		URL url = new URL(request.getUrl());
		if (upstream != Proxy.NO_PROXY) {
			url = new URL("http", url.getHost(), url.getPort(), url.getFile());
		}
		HttpURLConnection connection = (HttpURLConnection) url.openConnection(upstream);
		connection.setRequestMethod(method);
		connection.setInstanceFollowRedirects(false);
		connection.setUseCaches(false);
		for (String[] header : request.getHeaders()) {
			if (!HOP_HEADERS.contains(header[0].toLowerCase())) {
				connection.addRequestProperty(header[0], header[1]);
			}
		}
		if (request.getBody().length > 0) {
			connection.setDoOutput(true);
			connection.getOutputStream().write(request.getBody());
		}
		int status = connection.getResponseCode();
		List<String[]> headers = new ArrayList<>();
		connection.getHeaderFields().forEach((name, values) -> {
			if (name != null && !HOP_HEADERS.contains(name.toLowerCase())) {
				values.forEach(value -> headers.add(new String[] { name, value }));
			}
		});
		InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
		return new InterceptedMessage.Response(status, headers, body == null ? new byte[0] : body.readAllBytes());
	}

	private synchronized SSLContext sslContext(String host) throws Exception {
		SSLContext context = sslContexts.get(host);
		if (context == null) {
			Path store = Files.createTempFile("mitmproxy", ".p12");
			Files.delete(store);
			String san = host.matches("[0-9.]+") ? "ip:" : "dns:";
			Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair", "-keyalg",
					"RSA", "-alias", host, "-dname", "CN=" + host, "-ext", "SAN=" + san + host, "-validity", "365", "-storetype", "PKCS12",
					"-keystore", store.toString(), "-storepass", new String(PASSWORD)).redirectErrorStream(true).start();
			keytool.getInputStream().readAllBytes();
			keytool.waitFor();
			KeyStore keyStore = KeyStore.getInstance("PKCS12");
			try (InputStream in = Files.newInputStream(store)) {
				keyStore.load(in, PASSWORD);
			}
			Files.delete(store);
			KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keys.init(keyStore, PASSWORD);
			context = SSLContext.getInstance("TLS");
			context.init(keys.getKeyManagers(), null, null);
			sslContexts.put(host, context);
		}
		return context;
	}

	private static void write(OutputStream out, InterceptedMessage.Response response) throws IOException {
		StringBuilder head = new StringBuilder("HTTP/1.1 ").append(response.getStatusCode()).append(" \r\n");
		for (String[] header : response.getHeaders()) {
			head.append(header[0]).append(": ").append(header[1]).append("\r\n");
		}
		head.append("Content-Length: ").append(response.getBody().length).append("\r\nConnection: close\r\n\r\n");
		out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
		out.write(response.getBody());
		out.flush();
	}

	private static List<String[]> readHeaders(InputStream in) throws IOException {
		List<String[]> headers = new ArrayList<>();
		for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
			int index = line.indexOf(':');
			headers.add(new String[] { line.substring(0, index).trim(), line.substring(index + 1).trim() });
		}
		return headers;
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
			if (b != '\r') {
				line.write(b);
			}
		}
		return line.toString(StandardCharsets.ISO_8859_1);
	}
}
