/*
 * Checks the option array CucumberFactory builds from a context whose options give only a feature
 * path. The expected array is the feature path, then -p with a json plugin pointing at the report
 * path, and no glue flag.
 */
package com.dorvario.busport.qa.qaautomation.runner.cucumber;

import static org.junit.Assert.assertEquals;

import com.dorvario.busport.qa.qaautomation.core.bean.context.DefaultRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.TestRunContext;
import com.dorvario.busport.qa.qaautomation.core.run.context.CucumberContext;
import com.dorvario.busport.qa.qaautomation.core.run.context.IContext;
import com.dorvario.busport.qa.qaautomation.json.GsonHandler;

import org.junit.Test;

public class CucumberFactoryTest {

	@Test
	public void optionsWithoutGluePathHaveNoGlueFlag() throws Exception {
		DefaultRunContext runContext = new DefaultRunContext();
		runContext.setContext((IContext) new GsonHandler().readFromObjectJson("{\"options\":{\"featurePath\":\"classpath:features/psel\"}}", new CucumberContext()));
		runContext.setTestRunContext(new TestRunContext());
		runContext.setReportPath("/tmp/reports");
		String[] options = new CucumberFactory().buildCucumberOptionArray(runContext);
		// With an empty TestRunContext, the report file is named defaultReportName under
		// /tmp/reports.
		assertEquals("classpath:features/psel -p json:/tmp/reports/defaultReportName", String.join(" ", options));
	}
}
