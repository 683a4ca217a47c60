package com.dorvario.busport.qa.qaautomation.toolbox.utils.system;

import com.dorvario.busport.qa.qaautomation.common.constants.ArchitectureOS;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils.AbstractUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;

import org.apache.log4j.Logger;

/**
 * Classe utilitaire mettant à disposition des fonctions relatives au système de
 * l'OS depuis une application Java
 */
public final class SystemUtils extends AbstractUtils {
	protected static Logger log = Logger.getLogger(SystemUtils.class);

	/**
	 * Stays null when os.name contains none of "mac", "windows" or "linux". getSE then returns
	 * null.
	 */
	private static IOperatingSystemContext exploitation;

	static {
		// Détecter le système d'exploitation
		String os = System.getProperty("os.name").toLowerCase();
		if (os != null) {
			if (os.contains("mac")) {
				exploitation = new MacOSContext();
			} else if (os.contains("windows")) {
				exploitation = new WindowsContext();
			} else if (os.contains("linux")) {
				exploitation = new LinuxContext();
			}
		}
	}

	public static ArchitectureOS getSysArchitecture() {
		String aos = System.getProperty("sun.arch.data.model");
		// The property can be absent on some JVMs. Only a value containing "64" or "32" maps to a
		// known architecture.
		if (aos == null) {
			return ArchitectureOS.AUTRE;
		}
		if (aos.contains("64")) {
			return ArchitectureOS.ARCHITECTURE_64;
		}
		if (aos.contains("32")) {
			return ArchitectureOS.ARCHITECTURE_32;
		}
		return ArchitectureOS.AUTRE;
	}

	/**
	 * Méthode trace les information concernant le système et l'environnement
	 * d'exploitation
	 * 
	 */
	public static void sysInfo() {
		String os = System.getProperty("os.name").toLowerCase();
		log.info("Système d'exploitation: " + os);
	}

	/**
	 * Méthode servant à déterminer si l'application n'est pas déjà en cours
	 * d'exécution
	 * 
	 * @param port
	 * @return <code>true</code> si la socket du pc n'a pas encore été ouverte
	 *         par l'application
	 * 
	 */
	public static boolean registerInstance(int port) {
		// Every failure path returns true, so an error while checking is treated like being the
		// first instance.
		boolean returnValueOnError = true;
		// On lance une socket sur un port non utilisé afin d'être sûr que
		// l'application n'est lancée qu'une fois
		try {
			// La socket reste ouverte tant que l'application tourne
			ServerSocket socket = new ServerSocket(port, 10, InetAddress.getLocalHost());
			log.debug("Ecoute unicité instance sur socket " + port + "...");

			Thread instanceListenerThread = launchThread(socket);
			instanceListenerThread.start();
		} catch (UnknownHostException e) {
			log.error(e.getMessage(), e);
			return returnValueOnError;
		} catch (IOException e) {
			// Le port est déjà utilisé par une première instance de
			// l'application
			log.debug("Le port est déjà ouvert: envoi d'un message à l'application...");
			// Binding failed, so the port is taken to belong to a running instance. It is sent the
			// marker line, and false tells the caller not to continue.
			try (Socket clientSocket = new Socket(InetAddress.getLocalHost(), port);) {
				OutputStream out = clientSocket.getOutputStream();
				out.write("$$NewInstance$$\n".getBytes());
				out.close();
				log.debug("Connexion réussie vers la première instance");
				// La connexion à l'instance principale a réussi
				return false;

			} catch (UnknownHostException e1) {
				log.error(e1.getMessage(), e1);
				return returnValueOnError;
			} catch (IOException e1) {
				log.error("Erreur de connexion vers la première instance");
				log.error(e1.getMessage(), e1);
				return returnValueOnError;

			}
		}
		return true;
	}

	/**
	 * Lancer un thread capturant l'ouverture d'une seconde application
	 * 
	 * @param socket
	 *            identifiant la socket par laquelle va s'établir la connexion
	 * 
	 * @return un processus
	 */
	private static Thread launchThread(ServerSocket socket) {
		return new Thread(new Runnable() {
			@Override
			public void run() {
				boolean socketClosed = false;
				// The loop ends once the server socket is closed or accept/read throws. Until then
				// it serves one client at a time.
				while (!socketClosed) {
					if (socket.isClosed()) {
						socketClosed = true;
					} else {
						try {
							Socket client = socket.accept();
							BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
							String message = in.readLine();
							// readLine strips the line terminator, so the sent marker is trimmed
							// before comparing. A matching message is only logged.
							if (message != null && "$$NewInstance$$\n".trim().equals(message.trim())) {
								log.debug("Tentative d'ouverture d'une seconde application");
							}
							in.close();
							client.close();
						} catch (IOException e) {
							socketClosed = true;
						}
					}
				}
			}
		});
	}

	/**
	 * Vérifier qu'une URL répond avec le code HTTP 200
	 * 
	 * @param url
	 * @return <code>true</code> si la réponse est 200
	 */
	public static boolean isValidHttpRequest(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.connect();
			// Only exactly 200 counts. Other codes, malformed URLs and I/O errors all give false.
			return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
		} catch (MalformedURLException exception) {
			return false;
		} catch (IOException exception) {
			return false;
		}
	}

	/* OS functions */

	/**
	 * Retourner l'instance de la classe réservée au système de l'OS utilisé
	 * 
	 * @return
	 */
	public static IOperatingSystemContext getSE() {
		return exploitation;
	}

	public static String getVarEnv(String key) {
		return System.getenv(key);
	}

	public static String getVarProperty(String key) {
		return System.getProperty(key);
	}

	/**
	 * Mettre le thread courant en sommeil pendant un temps en millisecondes
	 * 
	 * @param millisecondes
	 */
	public static void sleep(long millisecondes) {
		try {
			Thread.sleep(millisecondes);
		} catch (InterruptedException exception) {
			ExceptionUtil.error(log, exception);
			// Restores the interrupt flag so callers can see it. The sleep ends early in that
			// case.
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Céder l'exécution à une autre tâche et mettre le thread courant en
	 * sommeil pendant un temps en millisecondes
	 * 
	 * @param millisecondes
	 */
	public static void yieldAndSleep(long millisecondes) {
		Thread.yield();
		sleep(millisecondes);
	}

	/**
	 * Céder l'exécution à une autre tâche et mettre le thread courant en
	 * sommeil pendant un temps en secondes
	 * 
	 * @param secondes
	 */
	public static void yieldAndSleepInSeconde(int secondes) {
		Thread.yield();
		sleepInSeconde(secondes);
	}

	/**
	 * Mettre le thread courant en sommeil pendant un temps en secondes
	 * 
	 * @param secondes
	 */
	public static void sleepInSeconde(int secondes) {
		// The long literal makes the product a long: 3 s gives 3000 ms, and large int values do
		// not overflow as int * 1000 would.
		sleep(secondes * 1000L);
	}

	/**
	 * Provoquer la suppression d'un objet de la mémoire par le garbage collect
	 * 
	 * @param objet
	 */
	public static void deleteObject(Object objet) {
		// The reference is kept until the wait ends. The object is collected only once no caller
		// still holds it, so the wait stops after one second at most.
		ReferenceQueue<Object> queue = new ReferenceQueue<>();
		PhantomReference<Object> reference = new PhantomReference<>(objet, queue);
		System.gc();
		try {
			queue.remove(1000L);
		} catch (InterruptedException exception) {
			ExceptionUtil.error(log, exception);
			Thread.currentThread().interrupt();
		}
		reference.clear();

	}

	/**
	 * Exécution d'une commande sur l'OS
	 * 
	 * @param commande
	 * @return <code>0</code> si l'exécution de la commande s'est bien passée,
	 *         sinon un code d'erreur
	 */
	public static int run(String commande) {
		// Defaults: current directory, output logged, waits for exit, no shutdown hook.
		return run(commande, null, true, true);
	}

	/**
	 * @param commande
	 *            #contenu dans un fichier
	 * @param workingDirectory
	 *            repertoire d'exécution de la commande
	 * @param showLog
	 *            trace du resultat de la commande en logger.debug
	 * 
	 * @param wait
	 *            attendre que la commande soit achevée
	 * @param cmdFile
	 *            fichier contenant la commande
	 * @return exit status
	 */
	public static int smartRun(String commande, String workingDirectory, boolean showLog, boolean wait, String cmdFile) {
		// The file in the working directory takes precedence: if it exists, its content replaces
		// the argument. Otherwise the argument is written there for later calls. A read or write
		// failure is only logged, and the command still runs.
		if (FileUtils.isFileExist(workingDirectory + File.separator + cmdFile)) {
			try {
				commande = RessourceUtils.getLineContent(new FileInputStream(workingDirectory + File.separator + cmdFile));
			} catch (Exception exception) {
				ExceptionUtil.error(log, exception);
			}
		} else {
			try {
				RessourceUtils.setStrContent(new FileOutputStream(workingDirectory + File.separator + cmdFile), commande);
			} catch (Exception exception) {
				ExceptionUtil.error(log, exception);
			}
		}
		return run(commande, workingDirectory, showLog, wait, false);
	}

	/**
	 * Exécution d'une commande sur l'OS
	 *
	 * @param commande
	 *            la ligne de commande a exécuter
	 * @param workingDirectory
	 *            repertoire d'exécution de la commande
	 * @param showLog
	 *            affichage du résultat
	 * @param wait
	 *            attendre la fin de l'exécution
	 * @return status de retour
	 */
	public static int run(String commande, String workingDirectory, boolean showLog, boolean wait) {
		return run(commande, workingDirectory, showLog, wait, false);
	}

	/**
	 * Exécution d'une commande sur l'OS
	 * 
	 * @param commande
	 *            la ligne de commande a exécuter
	 * @param workingDirectory
	 *            repertoire d'exécution de la commande
	 * @param showLog
	 *            affichage du résultat
	 * @param wait
	 *            attendre la fin de l'exécution
	 * @param destroyWhenClose
	 *            détruire lorsque l'application s'arrête
	 * 
	 * @return status de retour
	 */
	public static int run(String commande, String workingDirectory, boolean showLog, boolean wait, boolean destroyWhenClose) {
		Process process = null;
		// Stays 0 when wait is false, because the exit status is then unknown. Any exception turns
		// it into -1.
		int result = 0;
		try {
			if (workingDirectory == null) {
				log.debug("Run OS command : " + commande);
				// Runtime.exec(String) splits the command on whitespace and starts it without a
				// shell, so pipes, redirections and built-ins need an explicit "cmd /c" or "sh -c"
				// prefix.
				process = Runtime.getRuntime().exec(commande);
			} else {
				log.debug("Run OS command on " + workingDirectory + " : " + commande);
				process = Runtime.getRuntime().exec(commande, null, new File(workingDirectory));
			}
			// The hook destroys the child at JVM exit whether or not this call waited for it.
			if (destroyWhenClose) {
				StopProcess stopProcess = new StopProcess();
				stopProcess.process = process;
				Runtime.getRuntime().addShutdownHook(new Thread(stopProcess));
			}
			Thread input = null, error = null;
			// Both output streams are always read to the end by a thread, even when nothing is
			// logged, so the child never stalls on a full pipe buffer.
			if (showLog) {
				input = DebugProcessStream.start(process.getInputStream());
				error = ErrorProcessStream.start(process.getErrorStream());
			} else {
				input = NoProcessStream.start(process.getInputStream());
				error = NoProcessStream.start(process.getErrorStream());
			}
			if (wait) {
				// attendre la fin
				result = process.waitFor();
				log.debug("Exit statut " + result + " for command " + commande);
				input.interrupt();
				error.interrupt();
			}
		} catch (Exception exception) {
			ExceptionUtil.error(log, exception);
			result = -1;
		}
		return result;
	}

	/**
	 * Exécution d'une commande sur l'OS
	 * 
	 * @param commande
	 *            la ligne de commande a exécuter
	 * @param workingDirectory
	 *            repertoire d'exécution de la commande
	 * @param wait
	 *            attendre la fin de l'exécution
	 * 
	 * @return status de retour
	 */
	public static int run(String commande, String workingDirectory, StringBuilder buffer, boolean wait) {
		Process process = null;
		int result = 0;
		try {
			if (workingDirectory == null) {
				log.debug("Run OS command : " + commande);
				process = Runtime.getRuntime().exec(commande);
			} else {
				log.debug("Run OS command on " + workingDirectory + " : " + commande);
				process = Runtime.getRuntime().exec(commande, null, new File(workingDirectory));
			}
			Thread input = null, error = null;
			// stdout and stderr lines land in the same buffer, in whatever order the two threads
			// read them.
			input = OutputProcessStream.start(buffer, process.getInputStream());
			error = OutputProcessStream.start(buffer, process.getErrorStream());
			// When wait is false, the buffer keeps filling after this method returns.
			if (wait) {
				// attendre la fin
				result = process.waitFor();
				log.debug("Exit statut " + result + " for command " + commande);
				input.join();
				error.join();
			}
		} catch (Exception exception) {
			ExceptionUtil.error(log, exception);
			// The buffer receives the exception message, so callers reading it see why -1 was
			// returned.
			buffer.append(exception.getMessage());
			result = -1;
		}
		return result;
	}

	public static void startApplication(String adresse) {
		// The address is lowercased only to check the extension; the original value is what
		// gets opened.
		String adresseMin = adresse.toLowerCase();
		if (adresseMin.endsWith(".pdf")) {
			getSE().openPdf(adresse);
		} else if (adresseMin.endsWith(".tif")) {
			getSE().openImageViewer(adresse);
		} else if (adresseMin.endsWith(".xls")) {
			getSE().openExcel(adresse);
		} else if (adresseMin.endsWith(".doc")) {
			getSE().openWord(adresse);
		} else if (adresseMin.endsWith(".txt")) {
			getSE().openText(adresse);
		} else if (adresseMin.endsWith(".html")) {
			getSE().open(adresse);
		} else {
			// par défaut
			getSE().open(adresse);
		}
	}

	public static void start(String fichier) throws IOException {

		// Does nothing, without an error, when Desktop or its OPEN action is unsupported (for
		// example headless).
		if (Desktop.isDesktopSupported()) {
			Desktop desktop = Desktop.getDesktop();
			if (desktop.isSupported(Desktop.Action.OPEN)) {
				desktop.open(new File(fichier));
			}
		}
	}

	public static class StopProcess implements Runnable {

		private Process process;

		/**
		 * process must be set before this hook runs. run assigns it before registering the hook.
		 */
		@Override
		public void run() {
			try {
				log.debug("Destrok process " + process.toString());
				process.destroy();
			} catch (Exception exception) {
				log.error(exception.getMessage(), exception);
			}
		}
	}

	public static class DebugProcessStream extends Thread {

		private InputStream process;

		public static Thread start(InputStream process) {
			DebugProcessStream thread = new DebugProcessStream(process);
			thread.start();
			return thread;
		}

		private DebugProcessStream(InputStream process) {
			this.process = process;
		}

		/**
		 * Méthode s'exécutant lors de l'exécution de la tâche
		 * 
		 * @see java.lang.Thread#run()
		 */
		@Override
		public void run() {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(process));
				String line = null;
				while ((line = in.readLine()) != null) {
					log.debug(line);
				}
			} catch (IOException ioe) {
				log.error(ioe.getMessage(), ioe);
			}
		}
	}

	static class OutputProcessStream extends Thread {

		private InputStream process;

		private StringBuilder buffer;

		public static Thread start(StringBuilder buffer, InputStream process) {
			OutputProcessStream thread = new OutputProcessStream(buffer, process);
			thread.start();
			return thread;
		}

		private OutputProcessStream(StringBuilder buffer, InputStream process) {
			this.process = process;
			this.buffer = buffer;
		}

		/**
		 * Méthode s'exécutant lors de l'exécution de la tâche
		 * 
		 * @see java.lang.Thread#run()
		 */
		@Override
		public void run() {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(process));
				String line = null;
				while ((line = in.readLine()) != null) {
					// Each line is appended with "\n", whatever separator the process used.
					synchronized (buffer) {
						buffer.append(line).append("\n");
					}
				}
			} catch (IOException ioe) {
				log.error(ioe.getMessage(), ioe);
			}
		}
	}

	static class ErrorProcessStream extends Thread {

		private InputStream process;

		public static Thread start(InputStream process) {
			ErrorProcessStream thread = new ErrorProcessStream(process);
			thread.start();
			return thread;
		}

		private ErrorProcessStream(InputStream process) {
			this.process = process;
		}

		/**
		 * Méthode s'exécutant lors de l'exécution de la tâche
		 * 
		 * @see java.lang.Thread#run()
		 */
		@Override
		public void run() {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(process));
				String line = null;
				while ((line = in.readLine()) != null) {
					log.error(line);
				}
			} catch (IOException ioe) {
				log.error(ioe.getMessage(), ioe);
			}
		}
	}

	static class NoProcessStream extends Thread {

		private InputStream process;

		public static Thread start(InputStream process) {
			NoProcessStream thread = new NoProcessStream(process);
			thread.start();
			return thread;
		}

		private NoProcessStream(InputStream process) {
			this.process = process;
		}

		/**
		 * Méthode s'exécutant lors de l'exécution de la tâche
		 * 
		 * @see java.lang.Thread#run()
		 */
		@Override
		public void run() {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(process));
				String line;
				while ((line = in.readLine()) != null) {
					log.debug(line);
				}
			} catch (IOException ioe) {
				log.error(ioe.getMessage(), ioe);
			}
		}
	}
}
