package com.dorvario.busport.qa.qaautomation.service.system;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.service.environnement.EnvironnementService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.IOException;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Runs commands through bash on macOS and Linux; ShellService picks this class for both MACOS and
 * LINUX.
 */
@SuppressWarnings("javadoc")
public class MacShellService extends ShellService {

    private static Logger logger = Logger.getLogger(MacShellService.class);

    private static final String MAC_C_OPTION = "-c";

    private static final String MAC_LINUX_CONTEXT = "bash";


    @Override

    public Process startCommand(AbstractRunContext runContext) throws IOException {

        // Overrides the base dispatcher, so a context arriving here goes straight to the string
        // overload instead of switching on the OS again.
        return startCommand(runContext.getCmdToLaunch());

    }


    public Process startCommand(String cmd) throws IOException {

        // Null or empty commands are rejected before any process is built; the thrown IOException
        // carries no message.
        if (StringUtils.isEmpty(cmd)) {
            throw new IOException();
        }

        logger.debug(cmd);
        ProcessBuilder processBuilder = new ProcessBuilder();
        // The whole command is passed as one argument to bash -c, so the shell parses it and
        // pipes, quoting and redirection work.
        return processBuilder.command(MAC_LINUX_CONTEXT, MAC_C_OPTION, cmd).start();

    }


    /**
     * lance une commande shell et attend sa fin
     * 
     * @param cmd la commande à executer
     * @throws IOException
     * @throws InterruptedException
     */
    public void runShellCommand(String cmd) throws InterruptedException, IOException {

        Runtime run = Runtime.getRuntime();
        // Runtime.exec splits the string on whitespace and runs it without a shell, so pipes and
        // redirection are not interpreted; both outputs are read while it blocks until exit.
        Process processusRun = run.exec(cmd);
        EnvironnementService environnementService = new EnvironnementService();
        environnementService.streamManagement(processusRun.getInputStream());
        environnementService.streamManagement(processusRun.getErrorStream());
        processusRun.waitFor();
    }

    /**
     * renvoie la sortie du lancement d'une commande shell
     * 
     * @param cmd la commande à executer
     * @return les lignes de la sortie
     * @throws IOException
     * @throws InterruptedException
     */
    public List<String> getResultCommandeShell(String cmd) throws IOException, InterruptedException {
        if (StringUtils.isEmpty(cmd)) {
            throw new IOException("La commande est null, le process est donc interropmu.");
        }
        Runtime run = Runtime.getRuntime();
        Process pr = run.exec(cmd);
        // Output is read while the process runs, so a long output cannot fill the pipe.
        EnvironnementService environnementService = new EnvironnementService();
        List<String> lines = environnementService.streamManagement(pr.getInputStream());
        environnementService.streamManagement(pr.getErrorStream());
        pr.waitFor();
        return lines;
    }

    @Override
    public List<String> getResultCommandeShell(AbstractRunContext runContext) throws IOException, InterruptedException {
        if (runContext == null) {
            throw new IOException("Le context n'est pas d\u00e9fini, le process est donc interropmu.");
        }
        return getResultCommandeShell(runContext.getCmdToLaunch());

    }

}
