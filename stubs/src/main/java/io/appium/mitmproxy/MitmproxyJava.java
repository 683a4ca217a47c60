// Stands in for io.appium:mitmproxy-java's MitmproxyJava (library not served here): a plain HTTP proxy on
// 127.0.0.1:port that forwards each exchange, hands it to the interceptor and answers with the message the
// interceptor returns. HTTPS (CONNECT) is tunnelled blindly, without interception. The mitmdump path and
// its parameters are not used.
package io.appium.mitmproxy;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

public class MitmproxyJava {

	private static final Set<String> HOP_HEADERS = Set.of("connection", "proxy-connection", "keep-alive", "transfer-encoding",
			"content-length", "accept-encoding", "proxy-authorization", "te", "upgrade", "host");

	private final Function<InterceptedMessage, InterceptedMessage> interceptor;
	private final int port;
	private ServerSocket server;

	public MitmproxyJava(String path, Function<InterceptedMessage, InterceptedMessage> interceptor, int port, List<String> params) {
		this.interceptor = interceptor;
		this.port = port;
	}

	public void start() throws IOException {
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
			if (requestLine.length < 3) {
				return;
			}
			List<String[]> headers = new ArrayList<>();
			int length = 0;
			for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
				int index = line.indexOf(':');
				String[] header = { line.substring(0, index).trim(), line.substring(index + 1).trim() };
				headers.add(header);
				if (header[0].equalsIgnoreCase("Content-Length")) {
					length = Integer.parseInt(header[1]);
				}
			}
			if ("CONNECT".equals(requestLine[0])) {
				tunnel(client, in, requestLine[1]);
				return;
			}
			InterceptedMessage.Request request = new InterceptedMessage.Request(requestLine[1], headers, in.readNBytes(length));
			InterceptedMessage message;
			try {
				message = new InterceptedMessage(request, forward(requestLine[0], request));
				synchronized (this) {
					message = interceptor.apply(message);
				}
			} catch (IOException e) {
				message = new InterceptedMessage(request, new InterceptedMessage.Response(502, new ArrayList<>(), String.valueOf(e).getBytes()));
			}
			write(client.getOutputStream(), message.getResponse());
		} catch (Exception e) {
			// connexion client interrompue
		}
	}

	private static InterceptedMessage.Response forward(String method, InterceptedMessage.Request request) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection(Proxy.NO_PROXY);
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

	private static void tunnel(Socket client, InputStream in, String target) throws IOException {
		int index = target.lastIndexOf(':');
		try (Socket upstream = new Socket(target.substring(0, index), Integer.parseInt(target.substring(index + 1)))) {
			client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
			daemon(() -> {
				try {
					in.transferTo(upstream.getOutputStream());
					upstream.shutdownOutput();
				} catch (IOException e) {
					// tunnel fermé
				}
			});
			upstream.getInputStream().transferTo(client.getOutputStream());
		}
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
