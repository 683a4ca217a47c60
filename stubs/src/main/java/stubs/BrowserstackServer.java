// Stands in for the BrowserStack REST API (App Automate under /app-automate/, Automate under /automate/), the
// calls that BrowserstackService makes. The JSON data file holds "username" and "accessKey" (Basic auth,
// renewed by PUT recycle_key.json) and, per product, "apps", "projects", "plan", "devices", "browsers" and
// "builds", each build with its "sessions". A PUT of a session status stores "status" and "reason" in it.
// Usage: BrowserstackServer <port> <dataFile>
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public class BrowserstackServer {

	private final Map<String, Object> data;
	private HttpServer server;

	@SuppressWarnings("unchecked")
	private BrowserstackServer(Path dataFile) throws IOException {
		this.data = (Map<String, Object>) new BackendServer.Json(Files.readString(dataFile)).value();
	}

	public static BrowserstackServer start(int port, String dataFile) throws IOException {
		BrowserstackServer stub = new BrowserstackServer(Path.of(dataFile));
		stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		stub.server.createContext("/", stub::handle);
		stub.server.start();
		return stub;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1]);
		System.out.println("BrowserstackServer : http://127.0.0.1:" + args[0] + "/app-automate/ et /automate/");
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The stored session (with the status and reason last PUT), or null. */
	public synchronized Map<String, Object> session(String hashedId) {
		// Sessions are searched under both products, whatever prefix the request path has. So
		// /automate/sessions/{id}.json also finds an App Automate session, whereas BrowserStack
		// keeps the Automate and App Automate sessions under their own API.
		for (String product : List.of("app-automate", "automate")) {
			for (Map<String, Object> build : list(map(data, product), "builds")) {
				for (Map<String, Object> session : list(build, "sessions")) {
					if (hashedId.equals(session.get("hashed_id"))) {
						return session;
					}
				}
			}
		}
		return null;
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		try (exchange) {
			String auth = "Basic " + Base64.getEncoder().encodeToString((data.get("username") + ":" + data.get("accessKey")).getBytes(StandardCharsets.UTF_8));
			if (!auth.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
				send(exchange, 401, "{\"error\":\"Authentification échouée\"}");
				return;
			}
			String[] parts = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "").split("/");
			Map<String, Object> product = map(data, parts[0]);
			String resource = String.join("/", List.of(parts).subList(1, parts.length));
			String method = exchange.getRequestMethod();
			Object answer = null;
			if ("PUT".equals(method) && resource.equals("recycle_key.json")) {
				Map<String, Object> keys = new LinkedHashMap<>();
				keys.put("old_key", data.get("accessKey"));
				keys.put("new_key", UUID.randomUUID().toString().replace("-", "").substring(0, 20));
				data.put("accessKey", keys.get("new_key"));
				answer = keys;
			} else if (resource.matches("sessions/[^/]+\\.json")) {
				Map<String, Object> session = session(parts[2].replace(".json", ""));
				if (session != null && "PUT".equals(method)) {
					Map<?, ?> body = (Map<?, ?>) new BackendServer.Json(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).value();
					session.put("status", body.get("status"));
					session.put("reason", body.get("reason"));
				}
				answer = session == null ? null : Map.of("automation_session", session);
			} else if (resource.equals("builds.json")) {
				String name = query(exchange, "name");
				answer = list(product, "builds").stream().filter(build -> name == null || name.equals(build.get("name")))
						.map(build -> Map.of("automation_build", withoutSessions(build))).collect(Collectors.toList());
			} else if (resource.matches("builds/[^/]+(\\.json|/sessions\\.json)")) {
				String id = parts[2].replace(".json", "");
				Map<String, Object> build = list(product, "builds").stream().filter(b -> id.equals(b.get("hashed_id"))).findFirst().orElse(null);
				answer = build == null ? null : parts.length == 3 ? withoutSessions(build)
						: list(build, "sessions").stream().map(s -> Map.of("automation_session", s)).collect(Collectors.toList());
			} else if (List.of("recent_apps", "projects.json", "plan.json", "devices.json", "browsers.json").contains(resource)) {
				answer = product.get(resource.equals("recent_apps") ? "apps" : resource.replace(".json", ""));
			}
			if (answer == null) {
				send(exchange, 404, "{\"error\":\"" + method + " " + exchange.getRequestURI().getPath() + " introuvable\"}");
			} else {
				send(exchange, 200, BackendServer.Json.write(answer));
			}
		}
	}

	private static String query(HttpExchange exchange, String key) {
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv[0].equals(key) && kv.length == 2) {
					return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
				}
			}
		}
		return null;
	}

	private static Map<String, Object> withoutSessions(Map<String, Object> build) {
		Map<String, Object> copy = new LinkedHashMap<>(build);
		copy.remove("sessions");
		return copy;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> map(Map<String, Object> parent, String key) {
		return (Map<String, Object>) parent.getOrDefault(key, Map.of());
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> list(Map<String, Object> parent, String key) {
		return (List<Map<String, Object>>) parent.getOrDefault(key, List.of());
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
