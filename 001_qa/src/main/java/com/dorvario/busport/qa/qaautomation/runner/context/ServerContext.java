/*
 * Builds the run context from command-line arguments. "-context" names a class in
 * AbstractContext's package, which is created by reflection, and "-config" names a JSON file that
 * is read into that context. The arguments must be parsed first, because classContext and the JSON
 * read depend on classe and file. Once the context is loaded, Log4j is configured from the
 * context's logger settings when they exist. The constructor logs any failure and rethrows it, so
 * a failed start yields no ServerContext.
 */
package com.dorvario.busport.qa.qaautomation.runner.context;

import com.dorvario.busport.qa.qaautomation.core.bean.context.LoggerSettings;
import com.dorvario.busport.qa.qaautomation.core.run.context.AbstractContext;
import com.dorvario.busport.qa.qaautomation.core.run.context.IContext;
import com.dorvario.busport.qa.qaautomation.json.GsonHandler;
import com.dorvario.busport.qa.qaautomation.logging.Log4jLogger;
import com.dorvario.busport.qa.qaautomation.toolbox.parser.ArgumentParser;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import org.apache.log4j.Logger;

public class ServerContext {
	private static Logger logger = Logger.getLogger(ServerContext.class);

	private static final String CONTEXT_PARAMETER = "-context";
	private static final String CONFIG_PARAMETER = "-config";
	private static final String PARAMETERS_ERROR_READ = "Une erreur est  survenue durant la lecture de la configuration";
	private static final String MISSING_CONFIG = "Un fichier de configuration est manquant";
	private static final String SERVER_STARTED="serveur démarré";
	
	private String classe;
	private String file;
	private IContext context;

	public ServerContext(String args[]) throws Exception {
		try {
			ArgumentParser parser = new ArgumentParser(args);
			setRunConfiguration(parser);
			// setRunConfiguration logs and rethrows its exception, so classe is set here.
			if (classe != null) {
				classContext();
			}
			// recuperation contexte
			GsonHandler jsonHandler = new GsonHandler();
			// The instance from classContext is passed along with the file path, and the returned
			// object replaces context. If the class could not be loaded, context is still null at
			// this point.
			context = (IContext) jsonHandler.readFromJson(file, context);
			// Logging is configured only when the context, its settings and its logger settings
			// all exist; otherwise Log4j keeps its current setup.
			if (context != null && context.getContextSettings() != null
					&& context.getContextSettings().getLoggerSettings() != null) {
				LoggerSettings logSettings = context.getContextSettings().getLoggerSettings();

				if (logSettings.getConfigurationFile() != null) {
					initLogger();
				} else {
					initialiserLogger(null);
				}
			}

			logger.info(SERVER_STARTED);
	
			
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e; 
		}
		
	}

	/**
	 * If the context-based configuration fails, the default configuration is used instead; a
	 * failure in that fallback propagates to the constructor.
	 */
	private void initLogger() throws Exception {

		try {
			initialiserLogger(context);
		} catch (Exception e) {

			initialiserLogger(null);
		}
	}

	private void classContext() {
		try {
			// classe is rewritten to the qualified name, so "WebContext" becomes AbstractContext's
			// package plus ".WebContext", and getClasse returns this form afterwards.
			classe = AbstractContext.class.getPackage().getName() + "." + classe;
			Class<?> classeContext = Class.forName(classe);
			context = (IContext) classeContext.newInstance();
		} catch (Exception exception) {
			logger.error(ExceptionUtil.getStackTrace(exception));
		}

	}

	/**
	 * Both arguments are required. Fields are assigned only after both checks pass, so they are
	 * set together or not at all; errors are logged, then thrown.
	 */
	private void setRunConfiguration(ArgumentParser parser) throws Exception {
		try {
			String context = parser.getValue(CONTEXT_PARAMETER);
			if (context == null) {
				throw new Exception(StringUtils.concat(MISSING_CONFIG, " ", CONTEXT_PARAMETER));
			}
			String config = parser.getValue(CONFIG_PARAMETER);
			if (config == null) {
				throw new Exception(StringUtils.concat(MISSING_CONFIG, " ", CONFIG_PARAMETER));
			}
			classe = context;
			file = config;
		} catch (Exception e) {
			logger.error(StringUtils.concat(PARAMETERS_ERROR_READ, ":", e.getMessage()));
			throw e;
		}

	}

	private void initialiserLogger(IContext context) throws Exception {
		Log4jLogger.initLogger(context);
	}


	public String getClasse() {
			return classe;
	}

	public void setClasse(String classe) {
		this.classe = classe;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public IContext getContext() {
		return context;
	}

	public void setContext(IContext context) {
		this.context = context;
	}
}
