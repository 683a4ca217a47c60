/*
 * Turns the Cucumber options of a run context into the argument array for Cucumber's command-line
 * entry point. buildCucumberOptionArray calls one handler per option in a fixed order, and most
 * handlers insert their flag and value at the shared cursor index and then advance it. The feature
 * path, when present, lands in element 0, which CucumberRunner later overwrites. The cursor is an
 * instance field that starts at 0 and is not reset, so each array comes from a new factory, which
 * is what CucumberRunner does.
 */
package com.dorvario.busport.qa.qaautomation.runner.cucumber;

import com.dorvario.busport.qa.qaautomation.common.enums.TagEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.CucumberOptions;
import com.dorvario.busport.qa.qaautomation.core.bean.context.Plugin;
import com.dorvario.busport.qa.qaautomation.core.bean.context.TestRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CucumberFactory {
	
	private static final String GLUE_CODE="-g";
	private static final String MONOCHROME_CODE="-m";
	private static final String NO_MONOCHROME_CODE="--no-monochrome";
	private static final String PLUGIN_CODE="-p";
	private static final String DRY_CODE="-d";
	private static final String NO_DRY_CODE="--no-dry-run";
	private static final String TAG_CODE="-t";
	private static final String THREAD_CODE="--threads";
	private static final String REGEX_CODE="-n";
	private static final String DEFAULT_REPORT_FOLDER = "/reports";
	private static final String DEFAULT_NAME_REPORT = "defaultReportName";
	private final String DEFAULT_REPORT_TYPE = "json";
	private static final String LES_OPTIONS_CUCUMBER_NE_SONT_PAS_DÉFINIES = "Les options Cucumber ne sont pas définies" ;

	/**
	 * Insertion cursor shared by the handlers; after each index-based insert it equals the number
	 * of arguments placed before any appended tags.
	 */
	private int index= 0;
	
	public String[] buildCucumberOptionArray(final AbstractRunContext runContext) throws Exception {
		try {
			// A missing run context, context or Cucumber options stops the build before any
			// argument is added.
			if(runContext == null || runContext.getContext() == null||runContext.getContext().getCucumberOptions() == null) {
				throw new Exception (LES_OPTIONS_CUCUMBER_NE_SONT_PAS_DÉFINIES);
			}
			
			CucumberOptions options = runContext.getContext().getCucumberOptions();
			List<String> retour = new ArrayList<>();
			handleFeaturePath(retour , options.getFeaturePath() );
			handleGluePath(retour,  options.getGluePath() );
			handleRegex(retour,  options.getRegex() );
			handleMonochrome(retour,  options.isMonochrome() );
			handleTags(retour,  options.getTags() );
			handlePlugins(retour,  options.getPlugins() , runContext);
			handleDry(retour,  options.isDry() );
			handleThreadCount(retour, options.getThreadCount());
			
			
			// Copies the list into an array in the same order. With feature path
			// "features/login.feature", monochrome true and no other options, the result is
			// ["features/login.feature", "-m", "-p", "json:<report path>/defaultReportName"].
			int size = retour.size();
			String[] array = new String[size];
			for(int i=0;i<size;i++) {
				array[i]=retour.get(i);
			}
			return array;
		}catch (Exception e) {
			
			ExceptionUtil.getStackTrace(e);
			throw e;
			}
			
		}
	

	private void handleThreadCount(List<String> retour, Integer threadCount) {
		if(threadCount!=null) {
			retour.add(index, THREAD_CODE);
			index++;
			retour.add(index, threadCount.toString());
			index++;
		}
		
	}

	private void handleDry(List<String> retour, Boolean dry) {
		if(dry!=null) {
			if(!dry) {
				retour.add(index, NO_DRY_CODE);
			}else {
				retour.add(index, DRY_CODE);
			}
			index++;
		}
	}
	
	private void handlePlugins(List<String> retour, List<Plugin> plugins, AbstractRunContext runContext) {
				
		TestRunContext testRunContext = runContext.getTestRunContext();
		// The run's output name replaces the literal "defaultReportName" in each plugin name; a
		// null or empty output name keeps that literal.
		String reportName = testRunContext.getOutputRunName();
		if (reportName == null || reportName.isEmpty()) {
			reportName = DEFAULT_NAME_REPORT;
		}
		String path = getReportPath(runContext);
		if(plugins!=null) {
			for (Plugin plugin : plugins) {
				retour.add(index, PLUGIN_CODE);
				index++;
				StringBuilder sb = new StringBuilder();
				// A typed plugin gets a file target. Type "json", report path "/opt/qa/reports",
				// name "defaultReportName.json" and output name "test42" give
				// "json:/opt/qa/reports/test42.json". An untyped plugin contributes only its name.
				if(plugin.getType() != null) {
					sb.append(plugin.getType()).append(":" );
					sb.append(path);
					sb.append("/");
					
				}
				
				sb.append(plugin.getName().replace(DEFAULT_NAME_REPORT, reportName));
				
				
				retour.add(index, sb.toString());
				index++;
			}
		}else {
			addDefaultPlugin(retour,path);
		}
	}

	/**
	 * An explicit report path wins. Otherwise the root path, or the JVM working directory, is
	 * followed with no separator by the configured report folder plus "/" and the run folder, or
	 * else by "/reports". For example, root "/opt/qa", folder "/out" and run folder "r1" give
	 * "/opt/qa/out/r1".
	 */
	public static String getReportPath(AbstractRunContext runContext) {
		String path = null;
		if (runContext != null && runContext.getReportPath() != null) {
			path = runContext.getReportPath();
		}
		if (StringUtils.isEmpty(path)) {
			StringBuilder sb = new StringBuilder();

			if (runContext != null && runContext.getRootPath() != null) {
				sb.append(runContext.getRootPath());
			} else {
				sb.append(System.getProperty("user.dir"));
			}
			if (runContext != null && runContext.getContext() != null
					&& runContext.getContext().getContextSettings() != null
					&& runContext.getContext().getContextSettings().getFolderSettings() != null
					&& runContext.getContext().getContextSettings().getFolderSettings().getReport() != null) {

				sb.append(runContext.getContext().getContextSettings().getFolderSettings().getReport());
				// sous-dossier du run
				if (runContext.getRunFolder() != null) {
					sb.append("/").append(runContext.getRunFolder());
				}
			} else {
				sb.append(DEFAULT_REPORT_FOLDER);
			}
			path = sb.toString();
		}
		return path;
	}

	private void handleTags(List<String> retour, List<TagEnum> tags) {
		if(tags!=null) {
			if(tags.size() !=0) {
			StringBuilder sb = new StringBuilder();
			// The tag pair is appended at the end rather than at index, and index is not advanced,
			// so the plugin, dry-run and thread options inserted later come before "-t". Tags A
			// and B join to "A,B," and the trailing comma is cut to give "A,B"; an empty list adds
			// nothing.
			retour.add(TAG_CODE);
			for (TagEnum tag : tags) {
				sb.append(tag.getTag());
				sb.append(',');
			}
			
			retour.add(sb.substring(0, sb.length()-1));
			}		
		}
		
	}

	private void handleMonochrome(List<String> retour, Boolean monochrome) {
		if(monochrome!=null) {
			if(!monochrome) {
				retour.add(index, NO_MONOCHROME_CODE);
			}else {
				retour.add(index, MONOCHROME_CODE);
			}
			index++;
		}		
	}

	private void handleRegex(List<String> retour, final String regex) {
		if(regex!=null) {
			retour.add(index, REGEX_CODE);
			index++;
			retour.add(index, regex);
			index++;
		}
		
	}

	/**
	 * "-g" is emitted only with a gluePath.
	 */
	private void handleGluePath(List<String> retour, String gluePath) {
		if(gluePath!=null) {
			retour.add(index, GLUE_CODE);
			index++;
			retour.add(index, gluePath);
			index++;
		}
		
		
	}

	/**
	 * The only positional argument; with no feature path, element 0 is the first option.
	 */
	private void handleFeaturePath(List<String> retour, String featurePath) {
		if(featurePath!=null) {
			retour.add(index, featurePath);
			index++;
		}
	}

	
	/**
	 * Uses the literal "defaultReportName" rather than the run's output name, so the target is
	 * "json:<path>/defaultReportName".
	 */
	private void addDefaultPlugin(List<String> retour,String path){
		retour.add(index, PLUGIN_CODE);
		index++;
		StringBuilder sb = new StringBuilder();
		sb.append(DEFAULT_REPORT_TYPE).append(":" );
		sb.append(path);
		sb.append("/");
		sb.append(DEFAULT_NAME_REPORT);
		retour.add(index, sb.toString());
		index++;
	}
}
