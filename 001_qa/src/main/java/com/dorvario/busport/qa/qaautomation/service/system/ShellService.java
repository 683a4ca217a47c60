/*
 * Routes shell work to a platform-specific implementation chosen from the TypeOS in the run
 * context's OS context. MACOS and LINUX share MacShellService, and WINDOWS uses
 * WindowsShellService. Each public method first checks that the context, its OS context and its
 * TypeOS are present, and otherwise throws an IOException. The command to run always comes from
 * runContext.getCmdToLaunch(), so callers must set it before calling. The subclasses override
 * startCommand and, for MacShellService, getResultCommandeShell(AbstractRunContext), so calls made
 * on a subclass instance do not come back into this dispatch.
 */
package com.dorvario.busport.qa.qaautomation.service.system;

import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("javadoc")
public class ShellService {

    /**
     * Message for a TypeOS value with no case in a switch, thrown from the default branch of each
     * dispatch.
     */
    private static final String SYSTEME_NON_GERE = "Le systeme d'exploitation n'est pas g\u00e9re, le process est donc interropmu";
    private static final String CONTEXT_INTERROMPU = "Le contexte d'ex\u00e9cution n'est pas d\u00e9fini, le process est donc interropmu";

    /**
     * lance une commande shell
     * 
     * @param runContext
     * @throws IOException
     * @throws InterruptedException
     */
    public void runShellCommand(AbstractRunContext runContext) throws IOException, InterruptedException {

        // check garde fous
        if (runContext == null || runContext.getOsContext() == null || runContext.getOsContext().getTypeOS() == null
                || runContext.getCmdToLaunch() == null) {
            // Only this guard also rejects a null command; the other two leave the command check
            // to the platform class.
            throwsIOException();
        }

        TypeOS context = runContext.getOsContext().getTypeOS();

        // MACOS and LINUX fall through to the same case, so Linux commands take the
        // MacShellService path.
        switch (context) {

            case MACOS:
            case LINUX:

                MacShellService mac = new MacShellService();
                mac.runShellCommand(runContext.getCmdToLaunch());
                break;
            case WINDOWS:
                WindowsShellService win = new WindowsShellService();
                win.runShellCommand(runContext.getCmdToLaunch());
                break;
            default:
                throw new IOException(SYSTEME_NON_GERE);

        }

    }

    /**
     * Always throws, so a failed guard stops the caller before getOsContext() or getTypeOS() is
     * read from a null value.
     */
    private void throwsIOException() throws IOException {

        throw new IOException(CONTEXT_INTERROMPU);
    }

    /**
     * recupère les valeurs de retour d'une commande shell
     * 
     * @param runContext
     * @return
     * @throws IOException
     * @throws InterruptedException
     */
    public List<String> getResultCommandeShell(AbstractRunContext runContext) throws IOException, InterruptedException {

        // check garde fous
        if (runContext == null || runContext.getOsContext() == null || runContext.getOsContext().getTypeOS() == null) {
            throwsIOException();
        }

        TypeOS context = runContext.getOsContext().getTypeOS();

        // The result is the list of lines the platform class collects from standard output; error
        // output is read but not returned.
        switch (context) {
            case MACOS:
            case LINUX:

                MacShellService mac = new MacShellService();
                return mac.getResultCommandeShell(runContext.getCmdToLaunch());
            case WINDOWS:
                WindowsShellService win = new WindowsShellService();
                return win.getResultCommandeShell(runContext.getCmdToLaunch());
            default:
                throw new IOException(SYSTEME_NON_GERE);

        }
    }


    public Process startCommand(AbstractRunContext runContext) throws IOException {
        // check garde fous
        if (runContext == null || runContext.getOsContext() == null || runContext.getOsContext().getTypeOS() == null) {
            throwsIOException();
        }

        TypeOS context = runContext.getOsContext().getTypeOS();


        switch (context) {
            case MACOS:
            case LINUX:

                MacShellService mac = new MacShellService();
                // The whole context is passed on; MacShellService overrides this method to launch
                // bash -c with the command, so the call does not re-enter this switch.
                return mac.startCommand(runContext);
            case WINDOWS:
                WindowsShellService win = new WindowsShellService();
                return win.startCommand(runContext);
            default:
                throw new IOException(SYSTEME_NON_GERE);

        }

    }

}
