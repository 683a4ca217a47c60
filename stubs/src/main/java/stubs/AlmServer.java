// Stands in for the ALM (Application Lifecycle Management) REST API under /qcbin, the calls AlmService makes.
// Sign-in: POST /rest/oauth2/login with the JSON {clientId, secret}, or GET /authentication-point/authenticate
// (Basic login:password) then POST /rest/site-session; they set LWSSO_COOKIE_KEY and the session cookies
// (QCSession, ALM_USER, XSRF-TOKEN). GET /rest/is-authenticated answers 200 or 401, GET
// /authentication-point/logout ends the session. Entities, under /rest/domains/{d}/projects/{p}/:
// GET {collection}?page-size=&start-index=&query={field['value'];...} as {"entities":[{"Fields":[{"Name",
// "values":[{"value"}]}],"Type"}],"TotalResults"}; GET/PUT {collection}/{id} read/update one entity, POST
// {collection} creates one, POST {collection}/{id}/attachments stores the body under its slug header name.
// The JSON data file holds "clientId", "secret", "login", "password" and, per collection ("test-sets",
// "test-instances", "tests", ...), a list of flat {"field": "value"} entities. Headers are written with the
// case the client expects ("Set-Cookie"), so this is a plain socket server.
// Usage: AlmServer <port> <dataFile> [attachmentsFolder]
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AlmServer {

	private static final String LWSSO = "LWSSO_COOKIE_KEY";
	private static final String SESSION = "QCSession";

	private final Map<String, Object> data;
	private final Path attachmentsFolder;
	private final Set<String> lwssoTokens = new HashSet<>();
	private final Set<String> sessions = new HashSet<>();
	private final Map<String, byte[]> attachments = new LinkedHashMap<>();
	private ServerSocket socket;
	private int logouts;

	@SuppressWarnings("unchecked")
	private AlmServer(Path dataFile, Path attachmentsFolder) throws IOException {
		this.data = (Map<String, Object>) new BackendServer.Json(Files.readString(dataFile)).value();
		this.attachmentsFolder = attachmentsFolder;
	}

	public static AlmServer start(int port, String dataFile, String attachmentsFolder) throws IOException {
		AlmServer stub = new AlmServer(Path.of(dataFile), attachmentsFolder == null ? null : Path.of(attachmentsFolder));
		stub.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		new Thread(stub::accept, "alm-stub").start();
		return stub;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1], args.length > 2 ? args[2] : null);
		System.out.println("AlmServer : http://127.0.0.1:" + args[0] + "/qcbin");
	}

	public int port() {
		return socket.getLocalPort();
	}

	public void stop() throws IOException {
		socket.close();
	}

	/** The stored entity of a collection (with the fields last PUT), or null. */
	public synchronized Map<String, Object> entity(String collection, String id) {
		return list(collection).stream().filter(e -> id.equals(String.valueOf(e.get("id")))).findFirst().orElse(null);
	}

	/** Attachments received, keyed "collection/id/slug". */
	public synchronized Map<String, byte[]> attachments() {
		return new LinkedHashMap<>(attachments);
	}

	public synchronized int logouts() {
		return logouts;
	}

	private void accept() {
		while (!socket.isClosed()) {
			try {
				Socket client = socket.accept();
				new Thread(() -> serve(client)).start();
			} catch (IOException e) {
				return;
			}
		}
	}

	private void serve(Socket client) {
		try (client; InputStream in = client.getInputStream(); OutputStream out = client.getOutputStream()) {
			String[] requestLine = BackendServer.readLine(in).split(" ");
			Map<String, String> headers = new LinkedHashMap<>();
			for (String header = BackendServer.readLine(in); !header.isEmpty(); header = BackendServer.readLine(in)) {
				headers.put(header.substring(0, header.indexOf(':')).toLowerCase(), header.substring(header.indexOf(':') + 1).trim());
			}
			byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
			Response response;
			synchronized (this) {
				response = handle(requestLine[0], requestLine[1], headers, body);
			}
			StringBuilder head = new StringBuilder("HTTP/1.1 ").append(response.status).append(" X\r\n");
			for (String cookie : response.cookies) {
				head.append("Set-Cookie: ").append(cookie).append("; Path=/; HttpOnly\r\n");
			}
			byte[] payload = response.body.getBytes(StandardCharsets.UTF_8);
			head.append("Content-Type: ").append(response.type).append("\r\nContent-Length: ").append(payload.length)
					.append("\r\nConnection: close\r\n\r\n");
			out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
			out.write(payload);
		} catch (IOException e) {
			// client gone
		}
	}

	private Response handle(String method, String target, Map<String, String> headers, byte[] body) throws IOException {
		String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
		Map<String, String> query = queryParameters(target);
		Map<String, String> cookies = cookies(headers.get("cookie"));
		boolean signedIn = lwssoTokens.contains(cookies.get(LWSSO));
		boolean inSession = signedIn && sessions.contains(cookies.get(SESSION));
		if (path.endsWith("/rest/oauth2/login") && "POST".equals(method)) {
			@SuppressWarnings("unchecked")
			Map<String, Object> credentials = (Map<String, Object>) new BackendServer.Json(new String(body, StandardCharsets.UTF_8)).value();
			if (!same(credentials.get("clientId"), data.get("clientId")) || !same(credentials.get("secret"), data.get("secret"))) {
				return new Response(401, "Authentication failed");
			}
			return new Response(200, "").cookie(LWSSO, newToken(lwssoTokens)).session(newToken(sessions), String.valueOf(data.get("login")));
		}
		if (path.endsWith("/authentication-point/authenticate")) {
			String expected = "Basic " + Base64.getEncoder().encodeToString((data.get("login") + ":" + data.get("password")).getBytes(StandardCharsets.UTF_8));
			return expected.equals(headers.get("authorization")) ? new Response(200, "").cookie(LWSSO, newToken(lwssoTokens))
					: new Response(401, "Authentication failed");
		}
		if (path.endsWith("/rest/site-session")) {
			if (!signedIn) {
				return new Response(401, "Authentication failed");
			}
			if ("DELETE".equals(method)) {
				sessions.remove(cookies.get(SESSION));
				return new Response(200, "");
			}
			String session = "PUT".equals(method) && inSession ? cookies.get(SESSION) : newToken(sessions);
			return new Response("POST".equals(method) ? 201 : 200, "").session(session, String.valueOf(data.get("login"))).cookie(LWSSO, cookies.get(LWSSO));
		}
		if (path.endsWith("/rest/is-authenticated")) {
			return inSession ? new Response(200, "<AuthenticationInfo><Username>" + data.get("login") + "</Username></AuthenticationInfo>", "application/xml")
					: new Response(401, "Authentication failed");
		}
		if (path.endsWith("/authentication-point/logout")) {
			lwssoTokens.remove(cookies.get(LWSSO));
			sessions.remove(cookies.get(SESSION));
			logouts++;
			return new Response(200, "");
		}
		int projectsAt = path.indexOf("/projects/");
		if (projectsAt < 0 || !path.contains("/rest/domains/")) {
			return new Response(404, "Unknown resource " + path);
		}
		if (!inSession) {
			return new Response(401, "Authentication failed");
		}
		String[] parts = path.substring(projectsAt + "/projects/".length()).split("/");
		String collection = parts.length > 1 ? parts[1] : "";
		if (parts.length == 2 && "GET".equals(method)) {
			return entities(collection, query);
		}
		if (parts.length == 2 && "POST".equals(method)) {
			Map<String, Object> created = new LinkedHashMap<>();
			created.put("id", String.valueOf(list(collection).stream().mapToInt(e -> Integer.parseInt(String.valueOf(e.get("id")))).max().orElse(0) + 1));
			readFields(body, created);
			list(collection).add(created);
			return new Response(201, BackendServer.Json.write(field(collection, created)));
		}
		Map<String, Object> entity = parts.length > 2 ? entity(collection, parts[2]) : null;
		if (entity == null) {
			return new Response(404, "Unknown entity " + path);
		}
		if (parts.length == 4 && "attachments".equals(parts[3]) && "POST".equals(method)) {
			String name = headers.getOrDefault("slug", "attachment");
			attachments.put(collection + "/" + parts[2] + "/" + name, body);
			if (attachmentsFolder != null) {
				Files.createDirectories(attachmentsFolder);
				Files.write(attachmentsFolder.resolve(collection + "-" + parts[2] + "-" + name), body);
			}
			Map<String, Object> attachment = new LinkedHashMap<>();
			attachment.put("name", name);
			attachment.put("parent-id", parts[2]);
			attachment.put("file-size", String.valueOf(body.length));
			return new Response(201, BackendServer.Json.write(field("attachments", attachment)));
		}
		if ("PUT".equals(method)) {
			readFields(body, entity);
		}
		return new Response(200, BackendServer.Json.write(field(collection, entity)));
	}

	/** The entities of a collection matching the query {field['value'];...}, one page of them. */
	private Response entities(String collection, Map<String, String> query) {
		Map<String, String> filter = new LinkedHashMap<>();
		String condition = query.getOrDefault("query", "{}").trim();
		// Each condition is matched only as exact text equality, and all conditions must hold
		// together. Real ALM queries also accept operators, wildcards and OR; this stub compares
		// those values as literal text, so they match only an entity field that holds that exact
		// string.
		for (String part : condition.substring(1, condition.length() - 1).split(";")) {
			if (part.contains("[")) {
				String value = part.substring(part.indexOf('[') + 1, part.lastIndexOf(']')).trim();
				filter.put(part.substring(0, part.indexOf('[')).trim(), value.replaceAll("^'(.*)'$", "$1").replaceAll("^\"(.*)\"$", "$1"));
			}
		}
		List<Map<String, Object>> found = new ArrayList<>();
		for (Map<String, Object> entity : list(collection)) {
			if (filter.entrySet().stream().allMatch(f -> f.getValue().equals(String.valueOf(entity.get(f.getKey()))))) {
				found.add(entity);
			}
		}
		int start = Integer.parseInt(query.getOrDefault("start-index", "1"));
		int size = Integer.parseInt(query.getOrDefault("page-size", "100"));
		List<Object> page = new ArrayList<>();
		for (int i = start - 1; i >= 0 && i < found.size() && i < start - 1 + size; i++) {
			// Each entity on the page is returned with all of its stored fields. Any "fields"
			// query parameter is ignored, unlike ALM, which returns only the fields that parameter
			// lists.
			page.add(field(collection, found.get(i)));
		}
		Map<String, Object> result = new LinkedHashMap<>();
		result.put("entities", page);
		result.put("TotalResults", found.size());
		return new Response(200, BackendServer.Json.write(result));
	}

	/** Copies the Fields of a JSON body ({"Fields":[{"Name","values":[{"value"}]}]}, any key case) onto the entity. */
	@SuppressWarnings("unchecked")
	private static void readFields(byte[] body, Map<String, Object> entity) {
		Map<String, Object> json = (Map<String, Object>) new BackendServer.Json(new String(body, StandardCharsets.UTF_8)).value();
		for (Object info : (List<Object>) ignoreCase(json, "fields")) {
			List<Object> values = (List<Object>) ignoreCase((Map<String, Object>) info, "values");
			Object value = values == null || values.isEmpty() ? null : ignoreCase((Map<String, Object>) values.get(0), "value");
			entity.put(String.valueOf(ignoreCase((Map<String, Object>) info, "name")), value == null ? null : String.valueOf(value));
		}
	}

	private static Object ignoreCase(Map<String, Object> map, String key) {
		return map.entrySet().stream().filter(e -> e.getKey().equalsIgnoreCase(key)).map(Map.Entry::getValue).findFirst().orElse(null);
	}

	private static Map<String, Object> field(String collection, Map<String, Object> entity) {
		List<Object> fields = new ArrayList<>();
		entity.forEach((name, value) -> {
			Map<String, Object> info = new LinkedHashMap<>();
			info.put("Name", name);
			info.put("values", value == null ? List.of() : List.of(Map.of("value", String.valueOf(value))));
			fields.add(info);
		});
		Map<String, Object> field = new LinkedHashMap<>();
		field.put("Fields", fields);
		field.put("Type", collection.replaceAll("s$", ""));
		return field;
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> list(String collection) {
		return (List<Map<String, Object>>) data.computeIfAbsent(collection, k -> new ArrayList<>());
	}

	private static String newToken(Set<String> tokens) {
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.add(token);
		return token;
	}

	private static boolean same(Object given, Object expected) {
		return expected != null && expected.equals(given);
	}

	private static Map<String, String> cookies(String header) {
		Map<String, String> cookies = new LinkedHashMap<>();
		if (header != null) {
			for (String cookie : header.split("[;,]")) {
				if (cookie.contains("=")) {
					cookies.put(cookie.substring(0, cookie.indexOf('=')).trim(), cookie.substring(cookie.indexOf('=') + 1).trim());
				}
			}
		}
		return cookies;
	}

	private static Map<String, String> queryParameters(String target) {
		Map<String, String> parameters = new LinkedHashMap<>();
		if (target.contains("?")) {
			for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
				int equal = pair.indexOf('=');
				if (equal > 0) {
					parameters.put(pair.substring(0, equal), URLDecoder.decode(pair.substring(equal + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return parameters;
	}

	private static final class Response {
		private final int status;
		private final String body;
		private final String type;
		private final List<String> cookies = new ArrayList<>();

		Response(int status, String body) {
			this(status, body, status < 300 && !body.isEmpty() ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8");
		}

		Response(int status, String body, String type) {
			this.status = status;
			this.body = body;
			this.type = type;
		}

		Response cookie(String name, String value) {
			cookies.add(name + "=" + value);
			return this;
		}

		Response session(String session, String user) {
			return cookie(SESSION, session).cookie("ALM_USER", user).cookie("XSRF-TOKEN", session);
		}
	}
}
