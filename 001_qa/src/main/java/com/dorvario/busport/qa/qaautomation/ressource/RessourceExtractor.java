package com.dorvario.busport.qa.qaautomation.ressource;

import com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ContextResource;
import com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean;
import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.json.IJsonHandler;
import com.dorvario.busport.qa.qaautomation.json.JacksonHandler;
import com.dorvario.busport.qa.qaautomation.logging.Log4jLogger;
import com.dorvario.busport.qa.qaautomation.service.crypto.CryptoService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.system.SystemUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Extract file list from feature.
 */
public class RessourceExtractor {
	/**
	 * Logger
	 */
	private static Logger logger = Logger.getLogger(RessourceExtractor.class);

	/**
	 * Feature path.
	 */
	private static final String FEATURE_PATH = "/src/main/resources";

	/**
	 * File path.
	 */
	private static final String FILE_PATH = FEATURE_PATH + "/configuration/";

	/**
	 * Missing directory exception.
	 */
	private static final String MISSING_DIRECTORY = "Le répertoire des features n'est pas défini.";

	/**
	 * Fatal error exception.
	 */
	private static final String FATAL_ERROR = "Le process est interrompu suite à une exception.";

	/**
	 * Files not generate exception.
	 */
	private static final String FILES_NOT_CREATED = "Les fichiers ne sont pas gérés suite à une exception.";

	/**
	 * Unknown OS exception.
	 */
	private static final String UNKNOWN_OS = "Cet OS n'est pas pris en charge";

	/**
	 * Unknown file exception.
	 */
	private static final String UNKNOWN_FILE = "Ce fichier est inconnu";

	/**
	 * Default constructor.
	 */
	public RessourceExtractor() {
		// Do nothing
	}

	/**
	 * Main.
	 *
	 * @param args
	 */
	public static void main(String[] args) {

		// Every failure below, including a missing folder, is caught and only logged, so main
		// returns normally.
		try {

			// Init Logger
			Log4jLogger.initLogger(null);

			// Get user root
			String root = System.getProperty("user.dir");

			// Default placement for file generation
			String outFilePath = StringUtils.concat(new String[] { root, FILE_PATH });
			// Generated .json files directly in the configuration folder are deleted first, so a
			// feature folder that disappeared leaves no stale file. Subfolders are not touched.
			// One failed delete aborts the run before anything is written.
			if (FileUtils.isFileExist(outFilePath)) {
				File outDirectory = new File(outFilePath);
				File[] outFiles = outDirectory.listFiles();
				for (File outFile : outFiles) {
					if (!outFile.isDirectory()) {
						if (outFile.getName().endsWith(".json")) {
							boolean isDeleted = outFile.delete();
							if (!isDeleted)
								throw new Exception("File not deleted");
						}
					}
				}
			} else {
				throw new Exception(MISSING_DIRECTORY);
			}
			
			// Default position of feature to parser
			String rootPath = StringUtils.concat(new String[] { root, FEATURE_PATH });
			if (FileUtils.isFileExist(rootPath)) {

				// Retrieve features
				Map<String, List<String>> result = directoryName(rootPath, rootPath, null);

				// Sort data for generation
				Set<String> keySet = result.keySet();
				// Keys are feature folders relative to the resources folder, with separators
				// turned into underscores. For example, features/sport/foot becomes
				// features_sport_foot and is written to features_sport_foot.json. Files sitting
				// directly in "features" get the key "features" and are skipped.
				for (String key : keySet) {

					// Accept only features
					if (key.startsWith("features_")) {

						//Retrieve data 
						List<String> data = result.get(key);
						String out = StringUtils.concat(new String[] { root, FILE_PATH, key, ".json" });
						
						// Customize set of data
						List<ResourceBean> beans = new ArrayList<>();
						for (String filePath : data) {
							// Any path containing "binaire", in a folder or a file name, is left
							// out. Every ".feature" occurrence is removed from the name.
							if (!filePath.contains("binaire")) {
								ResourceBean bean = new ResourceBean();
								File file = new File(filePath);
								String name = file.getName().replace(".feature", "");
								bean.setName(name);
								// The key is the MD5 of the file content after
								// StringUtils.keepAlpha. The content is read from the relative
								// path built by directoryName.
								bean.setKey(computeKey(filePath));
								beans.add(bean);
							}
						}

						// Generate in json file
						ContextResource appResource = new ContextResource();
						appResource.setFeatures(beans);
						// A folder with no kept files gets no json at all, and its old one was
						// already deleted above.
						if (!beans.isEmpty()) {
							IJsonHandler jsonHandler = new JacksonHandler();
							jsonHandler.writeToJson(appResource, out);
						}
					}
				}
			} else {
				throw new Exception(MISSING_DIRECTORY);
			}

		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			logger.error(e.getMessage());
			logger.error(FATAL_ERROR);
			logger.error("***********************************");
			logger.error(FILES_NOT_CREATED);
			logger.error("***********************************");
		}
	}

	/**
	 * Compute MD5 key code for a file.
	 *
	 * @param filePath
	 * @return key
	 * @throws Exception
	 */
	private static String computeKey(String filePath) throws Exception {

		// Check params
		if (filePath == null) {
			// Only a null path is checked here.
			throw new Exception(UNKNOWN_FILE);
		}

		// Retrieve encoded key
		return encodeFileContent(StringUtils.keepAlpha(RessourceUtils.readRessource(filePath)));

	}

	/**
	 * Encode file content.
	 *
	 * @param toEncrypt
	 * @return encrypted content
	 * @throws Exception
	 */
	private static String encodeFileContent(String toEncrypt) throws Exception {

		// Build encryption service
		CryptoService crypto = new CryptoService();

		// Return encrypted content
		return crypto.encodeMD5(toEncrypt);

	}

	/**
	 * Retrieve all files from a folder.
	 *
	 * @param file
	 * @param root
	 * @param result
	 * @return Map<String, List<String>> files
	 * @throws Exception
	 */
	private static Map<String, List<String>> directoryName(String file, String root, Map<String, List<String>> result)
			throws Exception {

		// Check file
		if (!FileUtils.isFileExist(file)) {
			throw new Exception(MISSING_DIRECTORY);
		}

		File currentFile = new File(file);
		
		// Check result
		if (result == null) {
			// The first call passes null. One map is created and every recursive call adds into
			// it, so the inner calls' return values are not needed.
			result = new HashMap<>();
		}
		
		// Check if file is a directory
		if (FileUtils.isDirectory(currentFile)) {
			// Process each file inside current directory
			File[] children = currentFile.listFiles();
			// listFiles gives no fixed order, so the order of paths in each list, and in the json,
			// depends on the file system.
			for (int i = 0; i < children.length; i++) {
				directoryName(children[i].getAbsolutePath(), root, result);
			}
			// Check if current file is not hidden and could be read
		} else if (!currentFile.isHidden() && currentFile.canRead()) {
			// Retrieve current file precisely feature file
			String filename = currentFile.getName();
			// Only readable, non-hidden, non-directory files reach here; the others are skipped
			// silently.
			logger.debug(filename);

			// Retrieve folder parent
			String folderParent = currentFile.getParent();
			// Strips the root plus its separator. Root /p/src/main/resources with parent
			// /p/src/main/resources/features/sport gives features/sport; a file directly in the
			// root gives an empty path.
			String originalRelativepath = folderParent.length() > root.length() ? folderParent.substring(root.length() + 1) : "";
			String relativePath = null;

			// Customize probable file
			TypeOS typeOS = SystemUtils.getSE().getTypeOS();
			// Only the running OS's separator is replaced. Any other OS type aborts the whole
			// scan.
			switch (typeOS) {
			case LINUX:
			case MACOS: {
				relativePath = originalRelativepath.replace("/", "_");
				break;
			}
			case WINDOWS: {
				relativePath = originalRelativepath.replace("\\", "_");
				break;
			}
			default: {
				logger.error(UNKNOWN_OS);
				throw new Exception(UNKNOWN_OS);
			}
			}

			logger.debug(relativePath);
			logger.debug(root);
			logger.debug(folderParent);

			List<String> files = result.get(relativePath);
			// A missing or empty list is replaced by a new one, which is stored back below, so
			// paths from the same folder accumulate under one key.
			if (files == null || files.isEmpty()) {
				files = new ArrayList<>();
			}

			// Customize location probable file
			switch (typeOS) {
			case LINUX:
			case MACOS: {
				// Stored paths stay relative to the resources folder, e.g.
				// features/sport/foot.feature.
				files.add(StringUtils.concat(new String[] { originalRelativepath, "/", filename }));
				break;
			}
			case WINDOWS: {
				files.add(StringUtils.concat(new String[] { originalRelativepath, "\\", filename }));
				break;
			}
			default: {
				logger.error(UNKNOWN_OS);
				throw new Exception(UNKNOWN_OS);
			}
			}
			result.put(relativePath, files);
		}

		return result;
	}
}
