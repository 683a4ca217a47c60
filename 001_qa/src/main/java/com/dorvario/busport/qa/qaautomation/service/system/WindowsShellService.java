package com.dorvario.busport.qa.qaautomation.service.system;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.service.environnement.EnvironnementService;

import java.io.IOException;
import java.util.List;

import org.apache.log4j.Logger;

@SuppressWarnings("javadoc")
public class WindowsShellService extends ShellService {

    private static Logger logger = Logger.getLogger(WindowsShellService.class);

    private static final String WINDOWS_C_OPTION = "/c";

    private static final String WINDOWS_CONTEXT = "cmd";

    @Override

    public Process startCommand(AbstractRunContext runContext) throws IOException {

        // Overrides the base dispatcher so the call goes straight to the string overload.
        return startCommand(runContext.getCmdToLaunch());

    }


    public Process startCommand(String cmd) throws IOException {

        logger.debug(cmd);
        ProcessBuilder processBuilder = new ProcessBuilder();
        // cmd /c runs the whole command through the Windows shell and ends when it finishes.
        return processBuilder.command(WINDOWS_CONTEXT, WINDOWS_C_OPTION, cmd).start();

    }


    /**
     * lance une commande shell et attend sa fin
     * 
     * @param cmd
     *            la commande à executer
     * @throws IOException
     * @throws InterruptedException
     */
    public void runShellCommand(String cmd) throws IOException, InterruptedException {

        Runtime run = Runtime.getRuntime();
        // Runtime.exec splits on whitespace and runs without cmd, so shell built-ins and
        // redirection are unavailable; both outputs are read while it blocks until exit.
        Process processusRun = run.exec(cmd);
        EnvironnementService environnementService = new EnvironnementService();
        environnementService.streamManagement(processusRun.getInputStream());
        environnementService.streamManagement(processusRun.getErrorStream());
        processusRun.waitFor();
    }

    /**
     * renvoie la sortie du lancement d'une commande shell
     * 
     * @param cmd
     *            la commande à executer
     * @return les lignes de la sortie
     * @throws IOException
     * @throws InterruptedException
     */
    public List<String> getResultCommandeShell(String cmd) throws InterruptedException, IOException {
        Runtime run = Runtime.getRuntime();
        Process pr = run.exec(cmd);
        // Output is read while the process runs, so a long output cannot fill the pipe.
        EnvironnementService environnementService = new EnvironnementService();
        List<String> lines = environnementService.streamManagement(pr.getInputStream());
        environnementService.streamManagement(pr.getErrorStream());
        pr.waitFor();
        return lines;

    }

}
