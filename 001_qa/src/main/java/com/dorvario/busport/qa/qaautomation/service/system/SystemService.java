/*
 * Prepares the on-disk workspace for a QA run and records every resulting path on the run context.
 * checkInstall is the entry point: it stores the detected OS context, fills in default folder
 * settings, resolves the root folder, creates each working folder beneath it and copies
 * configuration files from the jar. installBin and getCmdContext then place the platform's
 * binaries under the binary folder and build the command path, reading the root path, bin path and
 * OS type that checkInstall set. createRunFolders adds per-device subfolders under the run
 * folders, and cleanFolder empties a folder.
 */
package com.dorvario.busport.qa.qaautomation.service.system;

import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.FolderSettings;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.system.IOperatingSystemContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.system.SystemUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

@SuppressWarnings("javadoc")
public class SystemService {

    private static final String CET_OS_N_EST_PAS_PRIS_EN_CHARGE = "Cet OS n'est pas pris en charge";

    private static final String UNKNOWN_APPLI = "Application inconnue";

    private static final String CONTEXTE_NON_DEFINI_PROCESS_INTERROPMU =
            "Le contexte de configuration n'est pas d\u00E9fini, le process est donc interropmu";

    private static final String PROCESS_INTERROPMU =
            "Le param\u00E8tre de configuration n'est pas d\u00E9fini, le process est donc interropmu";
    private static final String OS_NON_DEFINI =
            "Imposssible de d\u00E9finir l'OS, le process est donc interropmu";
    /**
     * Logged by createRunFolders when no root path was set yet, just before rootManagement
     * computes one.
     */
    private static final String ROOT_NON_DEFINI =
            "Pas de path d\u00E9fini, on utilise le path par d\u00E9faut \u00E0 savoir le folder d'ex\u00E9cution\u00df";

    private static Logger logger = Logger.getLogger(SystemService.class);

    private static final String ENV_HOME = "${env.HOME}";
    /**
     * Read once when the class loads, so a later change to the user.home property does not affect
     * generated paths.
     */
    private static final String USER_HOME = System.getProperty("user.home");
    private static final Pattern ENV_HOME_PATTERN = Pattern.compile("\\$\\{env\\.HOME\\}");

    private static final String CONFIG = "config";

    /**
     * Appended directly after the user home, so a home of "/home/u" gives
     * "/home/u/var/examplecorp/qa/".
     */
    private static final String DEFAULT_QA_PATH = "/var/examplecorp/qa/";

    protected static final String WINDOWS_CONTEXT = "cmd";
    protected static final String MAC_LINUX_CONTEXT = "bash";
    protected static final String BIN = "binary";

    /**
     * Vérfication de l'architecture et création de la structure des répertoires
     * 
     * @throws Exception
     */
    public AbstractRunContext checkInstall(AbstractRunContext runContext) throws Exception {

        logger.info("V\u00E9rification de l'architecture d'ex\u00E9cution");

        // récupère le context OS
        IOperatingSystemContext osContext = SystemUtils.getSE();

        if (runContext == null) {
            throw new IOException(PROCESS_INTERROPMU);
        }

        // Set before any folder work, so installBin, getCmdContext and createRunFolders can later
        // read the TypeOS from the same context.
        runContext.setOsContext(osContext);

        FolderSettings folderSettings = null;
        /**
         * Il existe un contexte applicatif et un autre utilisé par le run
         */
        if (runContext.getContext() != null) {

            // Requires getContextSettings() to be non-null; only a null FolderSettings is replaced
            // with defaults.
            folderSettings = runContext.getContext().getContextSettings().getFolderSettings();
            if (folderSettings == null) {
                // initialisation du folder setting par défaut
                folderSettings = new FolderSettings();
                folderSettings.setLog("logs/");
                folderSettings.setBinary("binary/");
                folderSettings.setWork("works/");
                folderSettings.setArchive("archives/");
                folderSettings.setReport("reports/");
                folderSettings.setConfig("config/");
                folderSettings.setSender("sender/");
                folderSettings.setScreenshot("screenshot/");
                // The defaults are written back to the context settings because installConf and
                // installBin read the config and binary subfolders from there, not from this local
                // variable.
                runContext.getContext().getContextSettings().setFolderSettings(folderSettings);
            }

            // initialisation du path par default
            rootManagement(runContext, folderSettings);

            // récupération des valeurs
            String root = runContext.getRootPath();
            // Each folder falls back to its hard-coded default when the setting is null or empty,
            // then gets the root prefix and is created if missing.
            runContext.setLogPath(folderManagement(folderSettings.getLog(), root, "logs/"));
            runContext.setBinPath(folderManagement(folderSettings.getBinary(), root, "binary/"));
            runContext.setWorkPath(folderManagement(folderSettings.getWork(), root, "works/"));
            runContext.setArchivePath(folderManagement(folderSettings.getArchive(), root, "archives/"));
            runContext.setReportPath(folderManagement(folderSettings.getReport(), root, "reports/"));
            runContext.setConfigPath(folderManagement(folderSettings.getConfig(), root, "config/"));
            runContext.setSenderPath(folderManagement(folderSettings.getSender(), root, "sender/"));
            runContext.setScreenshotPath(folderManagement(folderSettings.getScreenshot(), root, "screenshot/"));

            runContext.setMiseDefault(runContext.getContext().getContextSettings().getMiseDefault());

            // installation de la conf si elle n'est pas déjà installée
            installConf(runContext);
        }

        else {
            throw new Exception(CONTEXTE_NON_DEFINI_PROCESS_INTERROPMU);

        }
        return runContext;

    }

    /**
     * Resolves a folder setting to a path: a null or empty setting takes defaultValue, for example
     * a null log setting becomes "logs/" before the root is added.
     */
    private String folderManagement(String folderPath, String root, String defaultValue) throws Exception {

        String folder = null;
        if (folderPath != null) {
            folder = folderPath;
        }


        if (StringUtils.isEmpty(folder)) {
            folder = defaultValue;
        }


        return folderManagement(folder, root);
    }

    /**
     * Creates the directory as given, with no root prefix, through the two-argument overload.
     */
    private void folderManagement(String directory) throws Exception {

        if (directory == null) {
            throw new Exception("Le r\u00E9pertoire \u00E0 cr\u00E9er est null, process stopp\u00E9");
        }

        folderManagement(directory, null);

    }

    /**
     * Prefixes root unless the directory string already contains it, then creates the folder if it
     * is missing. With root "/home/u/qa/", "logs/" becomes "/home/u/qa/logs/", while
     * "/home/u/qa/logs/abc" is left unchanged. The returned string is the path that was checked or
     * created.
     */
    private String folderManagement(String directory, String root) throws Exception {

        if (directory == null) {
            throw new Exception("Le r\u00E9pertoire \u00E0 cr\u00E9er est null, process stopp\u00E9");
        }

        String toCheck = directory;

        // The contains test lets createRunFolders pass paths that checkInstall already made
        // absolute without the root being added twice.
        if (root != null && !toCheck.contains(root)) {
            StringBuilder sb = new StringBuilder(root).append(toCheck);
            toCheck = sb.toString();
        }

        if (!FileUtils.isDirectory(toCheck)) {
            logger.info("cr\u00E9ation du r\u00E9pertoire de travail : " + toCheck);
            FileUtils.prepareDirectory(toCheck);
        }

        return toCheck;
    }


    /**
     * Clean le répertoire
     * 
     * @param path
     *            le répertoire à vider
     */
    public void cleanFolder(String path) {


        // Errors, including a path that is not a directory, are logged and swallowed, so callers
        // are never told the folder was not emptied.
        try {
            if (!FileUtils.isDirectory(path)) {
                throw new Exception(
                        "Une erreur est survenue pendant la suppression des fichiers de travail, v\u00E9rifiez que le r\u00E9petoire " + path
                                + " est bien vide");
            } else {

                File directory = new File(path);
                File[] children = directory.listFiles();

                for (int i = 0; i < children.length; i++) {
                    // Each direct child is handed to FileUtils.delete, so what happens to
                    // subfolder contents depends on that method.
                    FileUtils.delete(children[i]);
                }
            }
        } catch (Exception e) {
            logger.error(ExceptionUtil.getStackTrace(e));
            logger.error(e.getMessage());
        }
    }

    /**
     * Copies each listed configuration resource from the jar into the config subfolder under the
     * root path. Entries that are null, or for which FileUtils.isFileExist(confFile) is true, are
     * skipped.
     */
    private void installConf(AbstractRunContext runContext) throws Exception {

        List<String> confFilesToCopy = runContext.getConfFilesToCopy();

        if (confFilesToCopy != null && !confFilesToCopy.isEmpty()) {

            String rootPathDest = StringUtils.buildString(runContext.getRootPath(),
                    runContext.getContext().getContextSettings().getFolderSettings().getConfig());
            for (String confFile : confFilesToCopy) {

                if (confFile != null) {

                    if (!FileUtils.isFileExist(confFile)) {

                        InputStream is = new BufferedInputStream(new FileInputStream(RessourceUtils.getFileFromJar(confFile)));
                        // Keeps the part after the word "config", which is six characters long:
                        // "config/a/b.properties" gives "/a/b.properties", so the result keeps its
                        // leading slash.
                        String uri = confFile.substring(confFile.indexOf(CONFIG) + 6);

                        // création des répertoires si besoins
                        String[] split = uri.split("/");

                        // Every segment but the last, which is the file name, is prepared as a
                        // directory nested under the previous one, starting from rootPathDest.
                        if (split != null && split.length > 1) {
                            String dir = rootPathDest;
                            for (int i = 0; i < (split.length - 1); i++) {
                                dir = StringUtils.buildString(dir, split[i], "/");
                                FileUtils.prepareDirectory(dir);
                            }
                        }

                        // The destination is the config root joined directly with the relative
                        // part, for example rootPathDest + "/a/b.properties".
                        String fullDest = StringUtils.buildString(rootPathDest, uri);
                        FileOutputStream out = new FileOutputStream(fullDest);
                        FileUtils.copyFromStreamToStream(is, out);
                    }
                }
            }
        }
    }

    /**
     * installation des binaires
     * 
     * @param runContext
     * @throws Exception
     */
    public void installBin(AbstractRunContext runContext, String binaryName) throws Exception {
        // Uses getRootPath() and the OS context, so checkInstall must have run first; nothing
        // happens when the list is null or empty.
        List<String> binFilesToCopy = runContext.getBinFilesToCopy();

        if (binFilesToCopy != null && !binFilesToCopy.isEmpty()) {

            String rootPathDest = StringUtils.buildString(runContext.getRootPath(),
                    runContext.getContext().getContextSettings().getFolderSettings().getBinary());

            TypeOS os = runContext.getOsContext().getTypeOS();
            switch (os) {

                // On LINUX nothing is copied, but the bin path below is still set to the binary
                // folder.
                case LINUX:
                    break;
                case MACOS:
                    copyBinFiles(binFilesToCopy, rootPathDest, os);
                    // The chmod command replaces whatever getCmdToLaunch held and stays on the
                    // context after this method returns.
                    String cmd = StringUtils.buildString("chmod +x ", rootPathDest, "/", binaryName);
                    runContext.setCmdToLaunch(cmd);
                    ShellService sc = new ShellService();
                    // Dispatches on the MACOS TypeOS to MacShellService and blocks until chmod
                    // exits.
                    sc.runShellCommand(runContext);
                    break;
                case WINDOWS:
                    copyBinFiles(binFilesToCopy, rootPathDest, os);
                    break;
                default:
                    logger.info(CET_OS_N_EST_PAS_PRIS_EN_CHARGE);

                    throw new IOException(CET_OS_N_EST_PAS_PRIS_EN_CHARGE);
            }

            // Overrides the bin path that checkInstall set, with the same root plus binary
            // subfolder value.
            runContext.setBinPath(rootPathDest);
        }
    }

    /**
     * Copies only the resources whose path contains the OS name, compared without case using
     * os.toString(), so one list can hold binaries for several systems.
     */
    private void copyBinFiles(List<String> binFilesToCopy, String rootPathDest, TypeOS os) throws Exception {
        for (String binFile : binFilesToCopy) {

            if (binFile.toLowerCase().contains(os.toString().toLowerCase())) {
                // Keeps the leading slash: "bin/macos/tool" gives "/tool", and the destination
                // becomes rootPathDest + "/tool".
                String uri = binFile.substring(binFile.lastIndexOf("/"));
                String fullDest = StringUtils.buildString(rootPathDest, uri);
                // The try-with-resources statement closes both streams, even when the copy fails.
                try (InputStream is = new BufferedInputStream(ClassLoader.getSystemResourceAsStream(binFile));
                        FileOutputStream out = new FileOutputStream(fullDest)) {
                    FileUtils.copyFromStreamToStream(is, out);
                }
            }
        }
    }

    /**
     * Checks that the named binary exists under the bin path, records the shell name for the OS,
     * and stores the binary path as the root command.
     */
    public AbstractRunContext getCmdContext(AbstractRunContext runContext, String binaryName) throws Exception {

        if (runContext == null || runContext.getOsContext() == null || runContext.getOsContext().getTypeOS() == null) {

            throw new IOException("Le contexte systeme n'est pas d\u00e9fini, le process est donc interropmu");

        } else {


            TypeOS os = runContext.getOsContext().getTypeOS();
            String path;

            switch (os) {
                case MACOS:
                case LINUX:
                    // par défaut Context sous MAC ou Linux
                    runContext.setRunContext(MAC_LINUX_CONTEXT);
                    // With bin path "/home/u/qa/binary/" and binary "tool", the path is
                    // "/home/u/qa/binary//tool".
                    path = StringUtils.buildString(runContext.getBinPath(), "/", binaryName);

                    if (!FileUtils.isFileExist(path)) {
                        throw new IOException("impossible de trouver le binaire " + binaryName + "sous " + path);
                    }

                    break;
                case WINDOWS:

                    // par défaut Context sous Windows
                    runContext.setRunContext(WINDOWS_CONTEXT);
                    path = StringUtils.buildString(runContext.getBinPath(), "/", binaryName);
                    if (!FileUtils.isFileExist(path)) {
                        throw new IOException("impossible de trouver le binaire " + binaryName + "sous " + path);
                    }
                    // The leading slash is removed only after the existence check, so the path
                    // that was checked still has it.
                    if (path.startsWith("/")) {
                        path = path.substring(1);
                    }
                    break;

                default:

                    logger.info(CET_OS_N_EST_PAS_PRIS_EN_CHARGE);

                    throw new IOException(CET_OS_N_EST_PAS_PRIS_EN_CHARGE);
            }


            runContext.setRootCmd(path);


            return runContext;
        }
    }

    /**
     * Adds a udid-named subfolder to each run folder except config and binary, reusing paths set
     * by checkInstall.
     */
    public void createRunFolders(AbstractRunContext runContext, String udid) throws Exception {
        logger.info("V\u00E9rification de l'architecture d'ex\u00E9cution");

        if (runContext == null) {

            throw new Exception(PROCESS_INTERROPMU);
        }

        if (runContext.getOsContext() == null) {

            throw new Exception(OS_NON_DEFINI);
        }

        FolderSettings folderSettings = null;
        /**
         * Il existe un contexte applicatif et un autre utilisé par le run
         */
        if (runContext.getContext() != null) {

            // folderSettings is used only when no root path exists yet and rootManagement has to
            // compute one.
            folderSettings = runContext.getContext().getContextSettings().getFolderSettings();



            // initialisation du path par default
            String rootPath = runContext.getRootPath();

            if (rootPath == null) {
                logger.info(ROOT_NON_DEFINI);
                rootManagement(runContext, folderSettings);
                rootPath = runContext.getRootPath();

            }

            // récupération des valeurs
            runContext.setLogPath(folderManagement(StringUtils.buildString(runContext.getLogPath(), udid), rootPath, StringUtils.buildString("logs/", udid)));
            // The stored path plus udid is used as is, because it already contains the root. If
            // the result is empty, the default is "works/" + udid under the root.
            runContext.setWorkPath(folderManagement(StringUtils.buildString(runContext.getWorkPath(), udid), rootPath, StringUtils.buildString("works/", udid)));
            runContext.setArchivePath(folderManagement(StringUtils.buildString(runContext.getArchivePath(), udid), rootPath, StringUtils.buildString("archives/", udid)));
            runContext.setReportPath(folderManagement(StringUtils.buildString(runContext.getReportPath(), udid), rootPath, StringUtils.buildString("reports/", udid)));
            runContext.setSenderPath(folderManagement(StringUtils.buildString(runContext.getSenderPath(), udid), rootPath, StringUtils.buildString("sender/", udid)));
            runContext.setScreenshotPath(folderManagement(StringUtils.buildString(runContext.getScreenshotPath(), udid), rootPath, StringUtils.buildString("screenshot/", udid)));
        }

        else {
            throw new Exception(CONTEXTE_NON_DEFINI_PROCESS_INTERROPMU);

        }

    }

    /**
     * Chooses the root folder and marks whether it should be destroyed after the run. With no
     * configured root, the path is user home + DEFAULT_QA_PATH + application + "/", for example
     * "/home/u/var/examplecorp/qa/app/", and toDestroy is true. A configured root is kept with
     * toDestroy false.
     */
    private void rootManagement(AbstractRunContext runContext, FolderSettings folderSettings) throws Exception {
        // initialisation du path de travail
        String root = null;
        if (folderSettings != null) {
            root = folderSettings.getRoot();
        }

        if (root == null) {

            // par défaut valeur du répertoire de travail par l'utilisateur si on est amené à détruire le répertoire à la fin du
            // run
            runContext.setToDestroy(true);


            StringBuilder sb = new StringBuilder(USER_HOME).append(DEFAULT_QA_PATH);

            // The application name is added only when run settings exist. In that case, a null
            // application name stops the run with UNKNOWN_APPLI.
            if (runContext != null && runContext.getContext() != null
                    && runContext.getContext().getRunSettings() != null) {
                String application = runContext.getApplication().getApplication();

                if (application != null) {
                    sb.append(application);
                    sb.append("/");
                } else {
                    throw new Exception(UNKNOWN_APPLI);
                }
            }
            root = sb.toString();
        }

        else {
            // si on a une valeur dans le properties applicatif, on modifie le root path qui correspond au first path à utiliser
            // ne sera pas détruit
            runContext.setToDestroy(false);
            Matcher matcher = ENV_HOME_PATTERN.matcher(root);
            if (matcher.find()) {

                // ${env.HOME} is replaced by the user.home property, e.g.
                // "${env.HOME}/qa/" with home "/home/u" gives "/home/u/qa/".
                root = root.replace(ENV_HOME, USER_HOME);
                logger.info("L'utilitaire sera ex\u00E9cut\u00E9 \u00E0 la localisation : " + root);
            }

        }

        // creation du répertoire de travail
        runContext.setRootPath(root);

        // Creates the root itself with no prefix, so the folders created later under it have an
        // existing parent.
        folderManagement(root);


    }

}
