// Stands in for the SMTP server that ApacheMailSender (commons-email) sends to. It accepts every mail
// (HELO/EHLO, MAIL FROM, RCPT TO, DATA, RSET, NOOP, QUIT, no authentication) and writes each message as
// received, MIME parts and attachments included, to <folder>/mail-<n>.eml.
// Usage: SmtpServer <port> <folder>
package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Accepts any command order and any address: DATA works without MAIL FROM or RCPT TO, where SMTP
 * requires a 503 reply, and the single-line EHLO reply advertises no extensions such as STARTTLS
 * or AUTH.
 */
public class SmtpServer {

	private final Path folder;
	private final List<Path> mails = new ArrayList<>();
	private ServerSocket socket;

	private SmtpServer(Path folder) {
		this.folder = folder;
	}

	public static SmtpServer start(int port, String folder) throws IOException {
		SmtpServer stub = new SmtpServer(Path.of(folder));
		Files.createDirectories(stub.folder);
		stub.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		new Thread(stub::accept, "smtp-stub").start();
		return stub;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1]);
		System.out.println("SmtpServer : 127.0.0.1:" + args[0] + " -> " + args[1]);
	}

	public int port() {
		return socket.getLocalPort();
	}

	public void stop() throws IOException {
		socket.close();
	}

	/** The files of the messages received so far. */
	public synchronized List<Path> mails() {
		return new ArrayList<>(mails);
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
		try (client; BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
				OutputStream out = client.getOutputStream()) {
			reply(out, "220 127.0.0.1 SMTP stand-in");
			StringBuilder envelope = new StringBuilder();
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				String command = line.toUpperCase();
				if (command.startsWith("HELO") || command.startsWith("EHLO")) {
					reply(out, "250 127.0.0.1");
				} else if (command.startsWith("MAIL FROM:") || command.startsWith("RCPT TO:")) {
					envelope.append("X-Envelope-").append(command.startsWith("MAIL") ? "From: " : "To: ").append(line.substring(line.indexOf(':') + 1).trim()).append("\r\n");
					reply(out, "250 OK");
				} else if (command.startsWith("DATA")) {
					reply(out, "354 End data with <CR><LF>.<CR><LF>");
					StringBuilder message = new StringBuilder(envelope);
					for (String data = in.readLine(); data != null && !".".equals(data); data = in.readLine()) {
						message.append(data.startsWith(".") ? data.substring(1) : data).append("\r\n");
					}
					reply(out, "250 OK queued as " + store(message.toString()).getFileName());
					envelope.setLength(0);
				} else if (command.startsWith("RSET")) {
					envelope.setLength(0);
					reply(out, "250 OK");
				} else if (command.startsWith("QUIT")) {
					reply(out, "221 Bye");
					return;
				} else {
					// Any other command, AUTH and STARTTLS included, is answered 502.
					reply(out, command.startsWith("NOOP") ? "250 OK" : "502 Command not implemented");
				}
			}
		} catch (IOException e) {
			// client gone
		}
	}

	private synchronized Path store(String message) throws IOException {
		Path file = folder.resolve("mail-" + (mails.size() + 1) + ".eml");
		Files.write(file, message.getBytes(StandardCharsets.ISO_8859_1));
		mails.add(file);
		return file;
	}

	private static void reply(OutputStream out, String line) throws IOException {
		out.write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
	}
}
