// Stands in for the betting back-end (lvs-api) and the web server of the site under test. It serves the
// site's pages from the folder it is given and answers the back-end calls from a JSON data file:
// "headers" (added to every lvs-api answer), "events" (filtered by "next"), "api" (answer of each other
// lvs-api path, e.g. "cms/adverts", "leagues", "ept", "best") and "sitemap" (pages of sitemap.xml).
// acc/token issues a new token; next requires one (header X-LVS-HSToken). Requests in absolute form are
// accepted too, so it can be the upstream of the mitmproxy replacement (--mode upstream:http://127.0.0.1:<port>).
// Usage: BackendServer <port> <dataFile> <siteFolder>
package stubs;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class BackendServer {

	private static final String JSON = "application/json; charset=UTF-8";

	private final Map<String, Object> data;
	private final Path site;
	private final Set<String> tokens = ConcurrentHashMap.newKeySet();
	private final ServerSocket server;

	@SuppressWarnings("unchecked")
	private BackendServer(int port, Path dataFile, Path site) throws IOException {
		this.data = (Map<String, Object>) new Json(Files.readString(dataFile)).value();
		this.site = site.toAbsolutePath().normalize();
		this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public static BackendServer start(int port, String dataFile, String siteFolder) throws IOException {
		BackendServer backend = new BackendServer(port, Path.of(dataFile), Path.of(siteFolder));
		new Thread(() -> {
			while (!backend.server.isClosed()) {
				try {
					Socket socket = backend.server.accept();
					new Thread(() -> backend.serve(socket)).start();
				} catch (IOException e) {
					// arrêt du serveur
				}
			}
		}).start();
		return backend;
	}

	public InetSocketAddress getAddress() {
		return (InetSocketAddress) server.getLocalSocketAddress();
	}

	/** Closes the server at once, whatever the delay (same signature as HttpServer.stop). */
	public void stop(int delay) throws IOException {
		// The delay argument is ignored and the socket is closed at once. HttpServer.stop instead
		// blocks for up to that many seconds so that open exchanges can finish.
		server.close();
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1], args[2]);
		System.out.println("BackendServer : http://127.0.0.1:" + args[0] + "/");
	}

	/** One exchange per connection; header names are sent as written (X-LVS-HSToken, Set-Cookie). */
	private void serve(Socket socket) {
		try (socket) {
			InputStream in = new BufferedInputStream(socket.getInputStream());
			String[] requestLine = readLine(in).split(" ");
			Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
			for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
				headers.put(line.substring(0, line.indexOf(':')).trim(), line.substring(line.indexOf(':') + 1).trim());
			}
			in.readNBytes(Integer.parseInt(headers.getOrDefault("Content-Length", "0")));
			Map<String, String> answer = new LinkedHashMap<>();
			String target = requestLine[1].startsWith("/") ? requestLine[1] : URI.create(requestLine[1]).getRawPath();
			byte[] body = answer(target.replaceFirst("[?#].*", "").replaceAll("/+", "/"), headers, answer);
			StringBuilder head = new StringBuilder("HTTP/1.1 ").append(answer.remove("status")).append(" \r\n");
			answer.forEach((name, value) -> head.append(name).append(": ").append(value).append("\r\n"));
			head.append("Content-Length: ").append(body.length).append("\r\nConnection: close\r\n\r\n");
			OutputStream out = socket.getOutputStream();
			out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
			if (!"HEAD".equals(requestLine[0])) {
				out.write(body);
			}
			out.flush();
		} catch (Exception e) {
			// requête illisible ou connexion interrompue
		}
	}

	@SuppressWarnings("unchecked")
	private byte[] answer(String path, Map<String, String> headers, Map<String, String> answer) throws IOException {
		answer.put("status", "200");
		answer.put("Content-Type", JSON);
		if (path.startsWith("/lvs-api/")) {
			map("headers").forEach((name, value) -> answer.put(name, String.valueOf(value)));
		}
		if (path.equals("/lvs-api/acc/token")) {
			String token = UUID.randomUUID().toString().replace("-", "");
			tokens.add(token);
			answer.put("X-LVS-HSToken", token);
			answer.put("Set-Cookie", "LVS_HSTOKEN=" + token + "; Path=/");
			return utf8(Json.write(Map.of("hsToken", token)));
		}
		if (path.startsWith("/lvs-api/next/")) {
			if (!tokens.contains(headers.getOrDefault("X-LVS-HSToken", ""))) {
				answer.put("status", "401");
				return utf8("{\"error\":\"X-LVS-HSToken absent ou inconnu\"}");
			}
			String[] parts = path.split("/");
			List<String> paths = parts.length > 4 ? List.of(parts[4].split(",")) : List.of();
			List<Object> events = ((List<Object>) data.getOrDefault("events", List.of())).stream()
					.filter(event -> ((Map<String, Object>) ((Map<String, Object>) event).get("path")).values().stream().anyMatch(paths::contains))
					.collect(Collectors.toList());
			Map<String, Object> next = new LinkedHashMap<>();
			next.put("numberOfEvents", events.size());
			next.put("items", events.subList(0, Math.min(Integer.parseInt(parts[3]), events.size())));
			return utf8(Json.write(next));
		}
		if (path.startsWith("/lvs-api/")) {
			Object value = map("api").get(path.substring("/lvs-api/".length()));
			answer.put("status", value == null ? "404" : "200");
			return utf8(value == null ? "{\"error\":\"" + path + " inconnu\"}" : Json.write(value));
		}
		if (path.equals("/sitemap.xml")) {
			StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<urlset xmlns=\"http://www.sitemaps.org/schemas/sitemap/0.9\">\n");
			for (Object page : (List<Object>) data.getOrDefault("sitemap", List.of())) {
				Map<String, Object> url = (Map<String, Object>) page;
				xml.append("<url><loc>http://").append(headers.get("Host")).append(url.get("loc")).append("</loc><lastmod>").append(url.get("lastmod"))
						.append("</lastmod><priority>").append(url.get("priority")).append("</priority></url>\n");
			}
			answer.put("Content-Type", "application/xml; charset=UTF-8");
			return utf8(xml.append("</urlset>\n").toString());
		}
		Path file = site.resolve(path.substring(1)).normalize();
		if (Files.isDirectory(file)) {
			file = file.resolve("index.html");
		}
		if (!file.startsWith(site) || !Files.isRegularFile(file)) {
			answer.put("status", "404");
			answer.put("Content-Type", "text/plain; charset=UTF-8");
			return utf8(path + " introuvable");
		}
		String name = file.getFileName().toString();
		String type = name.endsWith(".html") ? "text/html; charset=UTF-8"
				: name.endsWith(".js") ? "application/javascript; charset=UTF-8"
				: name.endsWith(".css") ? "text/css; charset=UTF-8" : URLConnection.guessContentTypeFromName(name);
		answer.put("Content-Type", type == null ? "application/octet-stream" : type);
		return Files.readAllBytes(file);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> map(String key) {
		return (Map<String, Object>) data.getOrDefault(key, Map.of());
	}

	private static byte[] utf8(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}

	static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
			if (b != '\r') {
				line.write(b);
			}
		}
		return line.toString(StandardCharsets.ISO_8859_1);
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
