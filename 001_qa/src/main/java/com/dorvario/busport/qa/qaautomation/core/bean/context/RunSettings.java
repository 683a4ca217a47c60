/*
 * Groups the run block, the feature flipping switches and the application settings. Each part is
 * created at construction, so a chained call such as getFeatureFlipping().isWeb() works before any
 * setter runs and returns true. A setter replaces the whole part.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

public class RunSettings {

	private static final long serialVersionUID = -6076360703395840761L;

	private RunSettingsRun run = new RunSettingsRun();
	private RunFeatureFlipping featureFlipping = new RunFeatureFlipping();
	private RunSettingsApplication application = new RunSettingsApplication();
	
	public RunSettingsRun getRun() {
		return run;
	}
	public void setRun(RunSettingsRun run) {
		this.run = run;
	}
	public RunFeatureFlipping getFeatureFlipping() {
		return featureFlipping;
	}
	public void setFeatureFlipping(RunFeatureFlipping featureFlipping) {
		this.featureFlipping = featureFlipping;
	}
	public RunSettingsApplication getApplication() {
		return application;
	}
	public void setApplication(RunSettingsApplication application) {
		this.application = application;
	}
}
