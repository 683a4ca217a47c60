/*
 * Runs seq 1 100000 through ShellService and polls the returned list until it holds every line,
 * then checks that the last one is 100000. The output exceeds a pipe's buffer, and the 20 s
 * timeout fails the test if the lines stop arriving.
 */
package com.dorvario.busport.qa.qaautomation.service.system;

import static org.junit.Assert.assertEquals;

import com.dorvario.busport.qa.qaautomation.core.bean.context.DefaultRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.system.SystemUtils;

import java.util.List;

import org.junit.Test;

public class ShellServiceTest {

	@Test(timeout = 20000)
	public void commandWithAnOutputLongerThanThePipeEnds() throws Exception {
		DefaultRunContext runContext = new DefaultRunContext();
		runContext.setOsContext(SystemUtils.getSE());
		runContext.setCmdToLaunch("seq 1 100000");
		new ShellService().runShellCommand(runContext);
		List<String> lines = new ShellService().getResultCommandeShell(runContext);
		while (lines.size() < 100000) {
			Thread.sleep(100);
		}
		assertEquals("100000", lines.get(99999));
	}
}
