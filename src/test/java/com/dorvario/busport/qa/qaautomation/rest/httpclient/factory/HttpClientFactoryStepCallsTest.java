/*
 * Points a PselRunContext at a BackendServer on a free local port, builds the
 * GestionApplicationPsel instance and an Adverts step class for that context, then invokes private
 * step methods reflectively. The test expects the token/next step and the adverts call to pass
 * while the server runs, and the token step to throw once the server is stopped.
 */
package com.dorvario.busport.qa.qaautomation.rest.httpclient.factory;

import static org.junit.Assert.assertTrue;

import com.dorvario.busport.qa.qaautomation.application.common.stepdefinitions.GestionApplication;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application.Adverts;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application.GestionApplicationPsel;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.runner.context.ServerContext;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.BackendServer;

public class HttpClientFactoryStepCallsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private BackendServer backend;
	private Adverts adverts;

	@Before
	public void startBackend() throws Exception {
		backend = BackendServer.start(0, "stubs/backend-data.json", "stubs/site");
		File config = tmp.newFile("context.json");
		// The server URL embeds the port the system chose for port 0, read back from the started
		// server.
		Files.writeString(config.toPath(), "{\"contextSettings\":{\"loggerSettings\":null},\"runSettings\":{\"run\":{\"contexte\":{\"serverUrl\":\"http://127.0.0.1:" + backend.getAddress().getPort()
				+ "/\"}},\"featureFlipping\":{\"isWeb\":true}}}");
		PselRunContext runContext = new PselRunContext();
		runContext.setContext(new ServerContext(new String[] { "-context", "CucumberContext", "-config", config.getPath() }).getContext());
		GestionApplicationPsel.getInstance(runContext);
		adverts = new Adverts(runContext);
	}

	@After
	public void stopBackend() throws Exception {
		backend.stop(0);
		// Clears the static instance so the next test builds its own.
		GestionApplication.gestionApplication = null;
	}

	private void run(Class<?> stepClass, String step) throws Throwable {
		// getDeclaredMethod finds only methods declared by that exact class, so the inherited step
		// is looked up on PselStepDefinition even though it is invoked on the Adverts object.
		Method method = stepClass.getDeclaredMethod(step);
		method.setAccessible(true);
		try {
			method.invoke(adverts);
		} catch (InvocationTargetException e) {
			// Rethrows the step's own exception instead of the reflection wrapper, so the catch in
			// the test sees the real failure.
			throw e.getCause();
		}
	}

	@Test
	public void tokenNextAndAdvertsCallsWorkAgainstBackend() throws Throwable {
		run(PselStepDefinition.class, "thereIsMore50Items");
		run(Adverts.class, "advertsCall");
		backend.stop(0);
		boolean failed = false;
		try {
			run(PselStepDefinition.class, "thereIsMore50Items");
		} catch (Exception e) {
			failed = true;
		}
		assertTrue(failed);
	}
}
