// Stands in for the betting back-end (lvs-api) and the web server of the site under test. It serves the
// site's pages from the folder it is given and answers the back-end calls from a JSON data file:
// "headers" (added to every lvs-api answer), "events" (filtered by "next"), "api" (answer of each other
// lvs-api path, e.g. "cms/adverts", "leagues", "ept", "best") and "sitemap" (pages of sitemap.xml).
// acc/token issues a new token; next requires one (header X-LVS-HSToken).
// Usage: BackendServer <port> <dataFile> <siteFolder>
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class BackendServer {

	private static final String JSON = "application/json; charset=UTF-8";

	private final Map<String, Object> data;
	private final Path site;
	private final Set<String> tokens = ConcurrentHashMap.newKeySet();

	@SuppressWarnings("unchecked")
	private BackendServer(Path dataFile, Path site) throws IOException {
		this.data = (Map<String, Object>) new Json(Files.readString(dataFile)).value();
		this.site = site.toAbsolutePath().normalize();
	}

	public static HttpServer start(int port, String dataFile, String siteFolder) throws IOException {
		BackendServer backend = new BackendServer(Path.of(dataFile), Path.of(siteFolder));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", backend::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1], args[2]);
		System.out.println("BackendServer : http://127.0.0.1:" + args[0] + "/");
	}

	private void handle(HttpExchange exchange) throws IOException {
		try (exchange) {
			String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
			if (path.startsWith("/lvs-api/")) {
				exchange.getResponseHeaders().putAll(map("headers").entrySet().stream()
						.collect(Collectors.toMap(Map.Entry::getKey, e -> List.of(String.valueOf(e.getValue())))));
			}
			if (path.equals("/lvs-api/acc/token")) {
				String token = UUID.randomUUID().toString().replace("-", "");
				tokens.add(token);
				exchange.getResponseHeaders().set("X-LVS-HSToken", token);
				exchange.getResponseHeaders().set("Set-Cookie", "LVS_HSTOKEN=" + token + "; Path=/");
				send(exchange, 200, JSON, Json.write(Map.of("hsToken", token)));
			} else if (path.startsWith("/lvs-api/next/")) {
				next(exchange, path.split("/"));
			} else if (path.startsWith("/lvs-api/")) {
				Object answer = map("api").get(path.substring("/lvs-api/".length()));
				send(exchange, answer == null ? 404 : 200, JSON, answer == null ? "{\"error\":\"" + path + " inconnu\"}" : Json.write(answer));
			} else if (path.equals("/sitemap.xml")) {
				sitemap(exchange);
			} else {
				file(exchange, path);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void next(HttpExchange exchange, String[] parts) throws IOException {
		if (!tokens.contains(exchange.getRequestHeaders().getFirst("X-LVS-HSToken"))) {
			send(exchange, 401, JSON, "{\"error\":\"X-LVS-HSToken absent ou inconnu\"}");
			return;
		}
		List<String> paths = parts.length > 4 ? List.of(parts[4].split(",")) : List.of();
		List<Object> events = ((List<Object>) data.getOrDefault("events", List.of())).stream()
				.filter(event -> ((Map<String, Object>) ((Map<String, Object>) event).get("path")).values().stream().anyMatch(paths::contains))
				.collect(Collectors.toList());
		Map<String, Object> answer = new LinkedHashMap<>();
		answer.put("numberOfEvents", events.size());
		answer.put("items", events.subList(0, Math.min(Integer.parseInt(parts[3]), events.size())));
		send(exchange, 200, JSON, Json.write(answer));
	}

	@SuppressWarnings("unchecked")
	private void sitemap(HttpExchange exchange) throws IOException {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<urlset xmlns=\"http://www.sitemaps.org/schemas/sitemap/0.9\">\n");
		for (Object page : (List<Object>) data.getOrDefault("sitemap", List.of())) {
			Map<String, Object> url = (Map<String, Object>) page;
			xml.append("<url><loc>http://").append(exchange.getRequestHeaders().getFirst("Host")).append(url.get("loc"))
					.append("</loc><lastmod>").append(url.get("lastmod")).append("</lastmod><priority>").append(url.get("priority"))
					.append("</priority></url>\n");
		}
		send(exchange, 200, "application/xml; charset=UTF-8", xml.append("</urlset>\n").toString());
	}

	private void file(HttpExchange exchange, String path) throws IOException {
		Path file = site.resolve(path.substring(1)).normalize();
		if (Files.isDirectory(file)) {
			file = file.resolve("index.html");
		}
		if (!file.startsWith(site) || !Files.isRegularFile(file)) {
			send(exchange, 404, "text/plain; charset=UTF-8", path + " introuvable");
			return;
		}
		String name = file.getFileName().toString();
		String type = name.endsWith(".html") ? "text/html; charset=UTF-8"
				: name.endsWith(".js") ? "application/javascript; charset=UTF-8"
				: name.endsWith(".css") ? "text/css; charset=UTF-8" : URLConnection.guessContentTypeFromName(name);
		send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> map(String key) {
		return (Map<String, Object>) data.getOrDefault(key, Map.of());
	}

	private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
		send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Minimal JSON reader/writer (objects, arrays, strings, numbers, true/false/null). */
	static final class Json {
		private final String text;
		private int index;

		Json(String text) {
			this.text = text;
		}

		Object value() {
			skipSpaces();
			char c = text.charAt(index);
			if (c == '{' || c == '[') {
				index++;
				Map<String, Object> object = new LinkedHashMap<>();
				List<Object> array = new ArrayList<>();
				skipSpaces();
				if (text.charAt(index) == (c == '{' ? '}' : ']')) {
					index++;
				} else {
					do {
						if (c == '{') {
							skipSpaces();
							String key = string();
							skipSpaces();
							index++;
							object.put(key, value());
						} else {
							array.add(value());
						}
						skipSpaces();
					} while (text.charAt(index++) == ',');
				}
				return c == '{' ? object : array;
			}
			if (c == '"') {
				return string();
			}
			int start = index;
			while (index < text.length() && ",}] \t\r\n".indexOf(text.charAt(index)) < 0) {
				index++;
			}
			String literal = text.substring(start, index);
			return "null".equals(literal) ? null : "true".equals(literal) || "false".equals(literal) ? Boolean.valueOf(literal) : new BigDecimal(literal);
		}

		private String string() {
			StringBuilder out = new StringBuilder();
			index++;
			for (char c = text.charAt(index++); c != '"'; c = text.charAt(index++)) {
				if (c == '\\') {
					c = text.charAt(index++);
					if (c == 'u') {
						c = (char) Integer.parseInt(text.substring(index, index + 4), 16);
						index += 4;
					} else if ("nrtbf".indexOf(c) >= 0) {
						c = "\n\r\t\b\f".charAt("nrtbf".indexOf(c));
					}
				}
				out.append(c);
			}
			return out.toString();
		}

		private void skipSpaces() {
			while (Character.isWhitespace(text.charAt(index))) {
				index++;
			}
		}

		@SuppressWarnings("unchecked")
		static String write(Object value) {
			if (value instanceof Map) {
				return ((Map<String, Object>) value).entrySet().stream().map(e -> write(e.getKey()) + ":" + write(e.getValue()))
						.collect(Collectors.joining(",", "{", "}"));
			}
			if (value instanceof List) {
				return ((List<Object>) value).stream().map(Json::write).collect(Collectors.joining(",", "[", "]"));
			}
			if (value instanceof String) {
				StringBuilder out = new StringBuilder("\"");
				for (char c : ((String) value).toCharArray()) {
					out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
				}
				return out.append('"').toString();
			}
			return String.valueOf(value);
		}
	}
}
