// Stands in for a Slack incoming webhook, as SlackMessageSender posts to it: every POST body (the JSON
// message: text, username, channel) is written to <folder>/message-<n>.json and answered "ok".
// Usage: SlackServer <port> <folder>
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Every POST to any path is stored as the next numbered file and answered "ok" without parsing the
 * body, where Slack rejects a malformed payload with an error such as invalid_payload.
 */
public class SlackServer {

	private final Path folder;
	private final List<Path> messages = new ArrayList<>();
	private HttpServer server;

	private SlackServer(Path folder) {
		this.folder = folder;
	}

	public static SlackServer start(int port, String folder) throws IOException {
		SlackServer stub = new SlackServer(Path.of(folder));
		Files.createDirectories(stub.folder);
		stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		stub.server.createContext("/", stub::handle);
		stub.server.start();
		return stub;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1]);
		System.out.println("SlackServer : http://127.0.0.1:" + args[0] + "/ -> " + args[1]);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The files of the messages received so far. */
	public synchronized List<Path> messages() {
		return new ArrayList<>(messages);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try (exchange) {
			byte[] body = exchange.getRequestBody().readAllBytes();
			int status = 405;
			String answer = "invalid_method";
			if ("POST".equals(exchange.getRequestMethod())) {
				synchronized (this) {
					Path file = folder.resolve("message-" + (messages.size() + 1) + ".json");
					Files.write(file, body);
					messages.add(file);
				}
				status = 200;
				answer = "ok";
			}
			byte[] payload = answer.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
			exchange.sendResponseHeaders(status, payload.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(payload);
			}
		}
	}
}
