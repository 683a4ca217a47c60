/*
 * Holds the shared state of a test run (paths, the Selenium WebDriver and Wait, the device or
 * browser under test, report and error sets, tokens and platform flags) behind plain getters and
 * setters, and validates the run configuration read through IContext. checkAndInit is the entry
 * point. It runs checkCucumberOptions and checkRunContext, which log problems and return false,
 * and then checkRunSettings, which throws when a required section is missing and turns off
 * optional flags whose details are absent. Once validation passes, it fills the web, app,
 * responsive, Android and iOS flags if the web or app flag is still null. The helpers that take an
 * AbstractRunContext read the configuration or the running device, and fall back to false,
 * UNDEFINED or QA when any link in the chain fails.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.common.enums.ApplicationEnum;
import com.dorvario.busport.qa.qaautomation.common.enums.ContexteEnum;
import com.dorvario.busport.qa.qaautomation.common.enums.PlatformTypeEnum;
import com.dorvario.busport.qa.qaautomation.common.enums.SupportEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.device.Device;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.TestContextEnum;
import com.dorvario.busport.qa.qaautomation.core.manager.message.MessageManager;
import com.dorvario.busport.qa.qaautomation.core.manager.properties.PropertiesManager;
import com.dorvario.busport.qa.qaautomation.core.message.MailContent;
import com.dorvario.busport.qa.qaautomation.core.run.context.IContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.system.IOperatingSystemContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.system.SystemUtils;

import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.ui.Wait;

/**
 * Declared abstract although it has no abstract methods, so it is only used through subclasses,
 * which also reach the protected platform flags and prop directly.
 */
public abstract class AbstractRunContext{

	
    /**
     * French texts used by the validation methods below: some are logged, others become exception
     * messages that reach callers of checkAndInit through its rethrow.
     */
    private final static String LE_CONTEXTE_DES_TESTS_N_EST_PAS_DÉFINI = "Le contexte des tests n'est pas défini";
    private final static String L_APPLICATION_ET_LE_CONTEXTE_DES_TESTS_À_EXÉCUTER_NE_SONT_PAS_DÉFINIS = "l'application et le contexte des tests à exécuter ne sont pas définis";
    private final static String LE_CONTEXTE_D_EXÉCUTION_RUN_SETTINGS_N_EST_PAS_DÉFINI = "Le contexte d'exécution RunSettings n'est pas défini";
    private final static String LE_GLUE_PATH_N_EST_PAS_DÉFINI = "Le glue path n'est pas défini";
    private final static String LE_CONTEXTE_CUCUMBER_N_EST_PAS_DÉFINI = "Le contexte Cucumber n'est pas défini";
    private final static String DES_VALEURS_OBLIGATOIRES_SONT_MANQUANTES_INUTILE_D_ALLER_PLUS_LOIN = "Des valeurs obligatoires sont manquantes, inutile d'aller plus loin";




	private static final long serialVersionUID = -3338705208985171228L;
	private String rootPath;
   private String rootCmd;
   private String runContext;
   private ContexteEnum envContext;
   private Boolean toDestroy;




	private String installPath;
   private String binPath;
   private String cmdToLaunch;	
   private IContext context;
   private IOperatingSystemContext osContext;
   private  List<String> confFilesToCopy;
   private  List<String> binFilesToCopy;
   private WebDriver driver;
   private boolean isDriverQuit;
   private boolean isAppClosed;
   private int nbRemainingTests;

   private Properties messages;
   private Set<Map<String, List<String>>> reportSet;
   private Set<Map<String, List<String>>> errorSet;
   private MailContent mailContent; 
   private Boolean isAuto;
   private TestContextEnum almRunContext;
   private String udidLogger;
   

	/**
	 * These Boolean flags start as null, meaning not yet decided; checkAndInit derives all five
	 * from the feature flipping when isWeb or isApp is still null, and otherwise leaves them as
	 * they are.
	 */
	protected  Boolean isWeb;

	protected  Boolean isApp;

	protected  Boolean isResponsiveMode;

	protected  Boolean isAndroid;
	protected  Boolean isIOS;
   
   
   
   


   
   
	/**
	 * Not assigned anywhere in this class, so getPropertyValue works only after other code has set
	 * it.
	 */
	protected Properties prop;

	private static final String EMPTY_PROPERTIES_FILE = "property file is not found in the classpath or is empty";
	private static final String CONFIG_PROPERTIES = "variable_psel.properties";
    private String runFolder;

	private  String udid;

    private TestRunContext testRunContext;

    private String logPath;
    
    private String workPath;
    
    private  String reportPath;
    
    private  String senderPath;
  
    private  String archivePath;
 
    private List<TestRunContext> testsRuns;
    
    /**
     * Boolean with a false default, but isAlmCampagne() unboxes it to boolean, so passing null to
     * setIsAlmCampagne makes that getter throw NullPointerException.
     */
    private  Boolean isAlmCampagne =false;
    
    private  String screenshotPath;
    

    
    
    
    /**
     * Starts false and is overwritten by checkRunSettings with the browserstack flag of the
     * feature flipping, so it reflects the configuration only after checkAndInit has passed.
     */
    private Boolean isBrowserstackEnabled=false;

	private BrowserstackSettings webBrowserStackSettings;

	private BrowserstackSettings appBrowserStackSettings;

	private String configPath;
	
	/**
	 * Built once per instance from EMPTY_PROPERTIES_FILE and CONFIG_PROPERTIES; getProperties logs
	 * and throws this same text whatever path it was asked to load.
	 */
	private  String messageManager= MessageManager.formatMessage(EMPTY_PROPERTIES_FILE , CONFIG_PROPERTIES);
	
	private Wait wait;

	private SupportEnum support;

	private TypeOS runTypeOS;

	private float miseDefault;

	private String publicLvsToken;

	private String privateLvsToken;

	private Device inRunningDevice;

	private List<Device> devices;

	private ApplicationEnum application;

	private Browser inRunningBrowser;

	private String testInProgress;

	private String abpCookie;

	private boolean isInterruptedDueDataException;
    

	public String getRootCmd() {
		return rootCmd;
	}

	public void setRootCmd(String rootCmd) {
		this.rootCmd = rootCmd;
	}

	public String getRunContext() {
		return runContext;
	}

	public void setRunContext(String runContext) {
		this.runContext = runContext;
	}



	public Boolean getToDestroy() {
		return toDestroy;
	}

	public void setToDestroy(Boolean toDestroy) {
		this.toDestroy = toDestroy;
	}

	public IOperatingSystemContext getOsContext() {
		return osContext;
	}

	public void setOsContext(IOperatingSystemContext osContext) {
		this.osContext = osContext;
	}

	public IContext getContext() {
		return context;
	}

	public void setContext(IContext context) {
		this.context = context;
	}

	public String getInstallPath() {
		return installPath;
	}
	
	public String getBinPath() {
		return binPath;
	}
	
	public void setBinPath(String binPath) {
		this.binPath = binPath;
	}
	
	public void setInstallPath(String installPath) {
		this.installPath = installPath;
	}

	public String getRootPath() {
		return rootPath;
	}

	public void setRootPath(String rootPath) {
		this.rootPath = rootPath;
	}

	public String getCmdToLaunch() {
		return cmdToLaunch;
	}
	
	public void setCmdToLaunch(String cmdToLaunch) {
		this.cmdToLaunch = cmdToLaunch;
	}

	public float getMiseDefault() {
		return miseDefault;
	}

	public void setMiseDefault(float miseDefault) {
		this.miseDefault = miseDefault;
	}

	public List<String> getConfFilesToCopy() {
		return confFilesToCopy;
	}

	public void setConfFilesToCopy(List<String> confFilesToCopy) {
		this.confFilesToCopy = confFilesToCopy;
	}

	public List<String> getBinFilesToCopy() {
		return binFilesToCopy;
	}

	public void setBinFilesToCopy(List<String> binFilesToCopy) {
		this.binFilesToCopy = binFilesToCopy;
	}

	/**
	 * Covers only the path, command, context, file-list and driver fields; flags, devices, tokens
	 * and report data do not appear in the output.
	 */
	@Override
	public String toString() {
		return "AbstractRunContext [rootPath=" + rootPath + ", rootCmd=" + rootCmd + ", runContext=" + runContext
				+ ", toDestroy=" + toDestroy + ", installPath=" + installPath + ", binPath=" + binPath
				+ ", cmdToLaunch=" + cmdToLaunch + ", context=" + context + ", osContext=" + osContext
				+ ", confFilesToCopy=" + confFilesToCopy + ", binFilesToCopy=" + binFilesToCopy + ", driver=" + driver
				+ "]";
	}

	/**
	 * Shared by all instances; every method in this class logs through it.
	 */
	protected static Logger logger = Logger.getLogger(AbstractRunContext.class);

	public WebDriver getDriver() {
		return driver;
	}

	public void setDriver(WebDriver driver) {
		this.driver = driver;
	}

	public ContexteEnum getEnvContext() {
		return envContext;
	}

	public void setEnvContext(ContexteEnum envContext) {
		this.envContext = envContext;
	}

	public Properties getMessages() {
		return messages;
	}

	public void setMessages(Properties messages) {
		this.messages = messages;
	}

	public Set<Map<String, List<String>>> getReportSet() {
		return reportSet;
	}

	public void setReportSet(Set<Map<String, List<String>>> reportSet) {
		this.reportSet = reportSet;
	}

	public Set<Map<String, List<String>>> getErrorSet() {
		return errorSet;
	}

	public void setErrorSet(Set<Map<String, List<String>>> errorSet) {
		this.errorSet = errorSet;
	}

	public Boolean getIsAuto() {
		return isAuto;
	}

	public void setIsAuto(Boolean isAuto) {
		this.isAuto = isAuto;
	}

	public MailContent getMailContent() {
		return mailContent;
	}

	public void setMailContent(MailContent mailContent) {
		this.mailContent = mailContent;
	}


	public TestContextEnum getAlmRunContext() {
		return almRunContext;
	}

	public void setAlmRunContext(TestContextEnum almRunContext) {
		this.almRunContext = almRunContext;
	}

	public String getUdidLogger() {
		return udidLogger;
	}

	public void setUdidLogger(String udidLogger) {
		this.udidLogger = udidLogger;
	}


	/**
	 * Returns the stored flag, which may be null; isWeb(AbstractRunContext) further down is a
	 * different overload that reads the feature flipping instead.
	 */
	public Boolean isWeb() {
		return isWeb;
	}

	public void setIsWeb(Boolean isWeb) {
		this.isWeb = isWeb;
	}

	public Boolean isApp() {
		return isApp;
	}

	public void setIsApp(Boolean isApp) {
		this.isApp = isApp;
	}

	public Boolean isResponsiveMode() {
		return isResponsiveMode;
	}

	public void setIsResponsiveMode(Boolean isResponsiveMode) {
		this.isResponsiveMode = isResponsiveMode;
	}

	public Boolean isAndroid() {
		return isAndroid;
	}

	public void setIsAndroid(Boolean isAndroid) {
		this.isAndroid = isAndroid;
	}

	public Boolean isIOS() {
		return isIOS;
	}

	public void setIsIOS(Boolean isIOS) {
		this.isIOS = isIOS;
	}


	



	/**
	 * Loads a properties file located by RessourceUtils.getFileFromJar. Every exception raised
	 * inside the try is logged and swallowed, so the caller gets the empty Properties when the
	 * file had no entries, and null when loading itself failed.
	 */
	protected Properties getProperties(String path) throws Exception {
		Properties properties=null;
		try {
			properties = PropertiesManager.loadMessageProperties(RessourceUtils.getFileFromJar(path));
			
			if (properties.isEmpty()) {	
				logger.error(messageManager);
				// This throw lands in the catch just below, so it only adds a stack trace to the
				// log; the empty object is still returned.
				throw new Exception(messageManager);
			}

		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
		}
		return properties;
	}
	
	
	/**
	 * Get a property value by key
	 * 
	 * @param key
	 * @return property value
	 */
	public String getPropertyValue(String key) {
		// Throws NullPointerException while prop is unset; a key absent from prop gives null.
		return prop.getProperty(key);
	}

	public String getRunFolder() {
		return runFolder;
	}

	public void setRunFolder(String runFolder) {
		this.runFolder = runFolder;
	}
	
	public String getUdid() {
		return udid;
	}
	public void setUdid(String udid) {
		this.udid = udid;
	}
	public TestRunContext getTestRunContext() {
		return testRunContext;
	}
	public void setTestRunContext(TestRunContext testRunContext) {
		this.testRunContext = testRunContext;
	}
	public String getLogPath() {
		return logPath;
	}
	public void setLogPath(String logPath) {
		this.logPath = logPath;
	}

	public String getWorkPath() {
		return workPath;
	}
	public void setWorkPath(String workPath) {
		this.workPath = workPath;
	}
	public String getReportPath() {
		return reportPath;
	}
	public void setReportPath(String reportPath) {
		this.reportPath = reportPath;
	}
	public String getSenderPath() {
		return senderPath;
	}
	public void setSenderPath(String senderPath) {
		this.senderPath = senderPath;
	}
	public String getArchivePath() {
		return archivePath;
	}
	public void setArchivePath(String archivePath) {
		this.archivePath = archivePath;
	}
	
	public List<TestRunContext> getTestsRuns() {
		return testsRuns;
	}
	public void setTestsRuns(List<TestRunContext> testsRuns) {
		this.testsRuns = testsRuns;
	}
	public boolean isAlmCampagne() {
		return isAlmCampagne;
	}
	public void setIsAlmCampagne(Boolean isAlmCampagne) {
		this.isAlmCampagne = isAlmCampagne;
	}
	public String getScreenshotPath() {
		return screenshotPath;
	}
	public void setScreenshotPath(String screenshotPath) {
		this.screenshotPath = screenshotPath;
	}

	public boolean isDriverQuit() {
		return isDriverQuit;
	}
	public void setDriverQuit(boolean driverQuit) {
		isDriverQuit = driverQuit;
	}
	public int getNbRemainingTests() {
		return nbRemainingTests;
	}
	public void setNbRemainingTests(int nbRemainingTests) {
		this.nbRemainingTests = nbRemainingTests;
	}
	
	public Boolean isBrowserstackEnabled() {
		return isBrowserstackEnabled;
	}

	public void setIsBrowserstackEnabled(Boolean isBrowserStackEnabled) {
		this.isBrowserstackEnabled = isBrowserStackEnabled;
	}
	
	
	public BrowserstackSettings getWebBrowserStackSettings() {
		return webBrowserStackSettings;
	}

	public void setWebBrowserStackSettings(BrowserstackSettings webBrowserStackSettings) {
		this.webBrowserStackSettings = webBrowserStackSettings;
	}

	public BrowserstackSettings getAppBrowserStackSettings() {
		return appBrowserStackSettings;
	}

	public void setAppBrowserStackSettings(BrowserstackSettings appBrowserStackSettings) {
		this.appBrowserStackSettings = appBrowserStackSettings;
	}

	
	public String getConfigPath() {
		return configPath;
	}

	public void setConfigPath(String configPath) {
		this.configPath = configPath;
	}
	
	public boolean isAppClosed() {
		return isAppClosed;
	}

	public void setAppClosed(boolean appClosed) {
		isAppClosed = appClosed;
	}

	public Wait getWait() {
		return wait;
	}
	public void setWait(Wait wait) {
		this.wait = wait;
	}
	public String getPublicLvsToken() {
		return publicLvsToken;
	}
	public void setPublicLvsToken(String publicLvsToken) {
		this.publicLvsToken = publicLvsToken;
	}
	
	public Device getInRunningDevice() {
		return inRunningDevice;
	}
	public void setInRunningDevice(Device inRunningDevice) {
		this.inRunningDevice = inRunningDevice;
	}
	
	public boolean isInterruptedDueDataException() {
		return isInterruptedDueDataException;
	}
	public void setInterruptedDueDataException(boolean isInterruptedDueDataException) {
		this.isInterruptedDueDataException = isInterruptedDueDataException;
	}
	public List<Device> getDevices() {
		return devices;
	}

	public void setDevices(List<Device> devices) {
		this.devices = devices;
	}
	public ApplicationEnum getApplication() {
		return application;
	}

	public void setApplication(ApplicationEnum application) {
		this.application = application;
	}
	
	public Browser getInRunningBrowser() {
		return inRunningBrowser;
	}

	public void setInRunningBrowser(Browser inRunningBrowser) {
		this.inRunningBrowser = inRunningBrowser;
	}
	
	public String getTestInProgress() {
		return testInProgress;
	}
	
	public void setTestInProgress(String testInProgress) {
		this.testInProgress = testInProgress;
	}
	
	public String getPrivateLvsToken() {
		return privateLvsToken;
	}

	public void setPrivateLvsToken(String privateLvsToken) {
		this.privateLvsToken = privateLvsToken;
	}

	public String getAbpCookie() {
		return abpCookie;
	}

	public void setAbpCookie(String cookie) {
		this.abpCookie = cookie;
	}




	
	
	
	
	
	public SupportEnum getSupport() {
		return support;
	}

	public void setSupport(SupportEnum support) {
		this.support = support;
	}

	public TypeOS getRunTypeOS() {
		return runTypeOS;
	}

	public void setRunTypeOS(TypeOS typeOS) {
		this.runTypeOS = typeOS;
	}
	
	/**
	 * Validates the configuration of the context passed in and derives its platform flags; every
	 * check and every write acts on that argument, not on this instance. Any failure is logged
	 * with its stack trace and rethrown, so callers see either the generic summary exception or
	 * one of the specific messages from checkRunSettings.
	 */
	public  void  checkAndInit( AbstractRunContext runContext) throws  Exception{
		try {
			boolean  noIssue = true;

			// The && short-circuits: if the Cucumber options fail, checkRunContext is never
			// called, so only the first of the two problems is logged.
			noIssue = noIssue&&  checkCucumberOptions(runContext);
			noIssue = noIssue&&  checkRunContext(runContext.getContext());

			// checkRunSettings dereferences getRunSettings() without null checks, so it runs only
			// after checkRunContext has confirmed that the context and its run settings exist.
			if (noIssue){
				noIssue = noIssue&&  checkRunSettings(runContext);
			}				
			//on a une exception
			if (!noIssue){
				// Reached when either log-and-return check failed; the details are already in the
				// log, and this generic message is what propagates.
				throw  new Exception(DES_VALEURS_OBLIGATOIRES_SONT_MANQUANTES_INUTILE_D_ALLER_PLUS_LOIN);
			}

			//on a pas d'exception, l'objet est valide, on peut procéder aux checks
			//si la methode a ete appelée sans être initié de manière volontaire
			if (runContext.isWeb() ==null || runContext.isApp()== null){

				//on modifie
				if (runContext.isWeb(runContext)){
					// This block runs only when isWeb or isApp is still null, so flags a caller
					// set beforehand are kept; if only one of them was set, both are overwritten.
					// Example: isWeb preset to true, isApp null and feature-flipping web false
					// give isWeb false and isApp true. The responsive flag comes from the running
					// browser, so setInRunningBrowser must be called first; with no browser,
					// isResponsive logs the failure and returns false.
					runContext.setIsWeb(true);
					//si on est en mode Web, est ce que  l'on est en responsive ?
					runContext.setIsResponsiveMode(runContext.isResponsive(runContext));
					//si on est en web , par defaut on setter en mode pas app
					runContext.setIsApp(false);
					runContext.setIsAndroid(false);
					runContext.setIsIOS(false);
				} else {
					// Also taken when the feature flipping cannot be read, because
					// isWeb(runContext) then falls back to false. Android and iOS are set to false
					// in both branches; nothing in this method reads the running device.
					runContext.setIsApp(true);
					//si on est en mode App, on setter tout à false
					runContext.setIsAndroid(false);
					runContext.setIsIOS(false);
					runContext.setIsWeb(false);
					runContext.setIsResponsiveMode(false);
				}

				
				

				
			}

		} catch (Exception e) {
			// Logs every failure, including the ones thrown above, then rethrows it unchanged.
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		}

	}

	/**
	 * Checks RunSettings section by section and throws on the first missing requirement, while
	 * optional flags whose details are missing are switched off rather than rejected. It also
	 * writes the resolved application and the browserstack flag onto the context.
	 */
	private boolean  checkRunSettings(AbstractRunContext runContext) throws Exception{

		boolean noIssue = true;


		//si on est ici, on a forcement des valeurs saisies


		//strategie : 
		//1-On a ni application ni run : exception
		//2-on a de l'appl mais pas de run : exception
		//3-on a de l'app , du run mais pas de Ff : on setter les ff par defaut
		//4-on a de l'appli, du run, un web mais pas de browser, exception

		RunSettings runSettings = runContext.getContext().getRunSettings();

		RunSettingsApplication application = runSettings.getApplication();

		RunFeatureFlipping featureFlipping = runSettings.getFeatureFlipping();

		RunSettingsRun run = runSettings.getRun();


		// 1-On a ni application ni run : exception
		if (application ==null && run== null){
			throw new Exception(L_APPLICATION_ET_LE_CONTEXTE_DES_TESTS_À_EXÉCUTER_NE_SONT_PAS_DÉFINIS);
		}
		
		// 2-on a de l'appl mais pas de run : exception
		if (run == null) {
			throw new Exception(LE_CONTEXTE_DES_TESTS_N_EST_PAS_DÉFINI);
		}

		// Reachable only with run present, so the message names the application alone; the case
		// where both are missing is caught by the first check.
		if (application == null) {
			throw new Exception("Aucune application n'est définie");
		}
			// 3-on a de l'app , du run mais pas de Ff : on setter les ff par defaut		
		if (featureFlipping == null) {
			logger.info(
					"Le setting des features flpping n'est pas défini, on applique les valeurs par défaut, tout à faux sauf isWeb");
			// The default object is written back into the run settings, so later readers of the
			// feature flipping, including the ALM and proxy adjustments below, find this object
			// instead of null.
			RunFeatureFlipping flipping = new RunFeatureFlipping();
			runContext.getContext().getRunSettings().setFeatureFlipping(flipping);
			featureFlipping = flipping;

		}

		// The web flag selects which half of the application section must be complete. Example:
		// web off, browserstack off and an app whose local device list is empty fails the
		// local-context check; with browserstack on, the same app instead needs at least one
		// browserstack device plus a non-empty key and user.
		if (!featureFlipping.isWeb()) {

			if (application.getApp() == null) {
				throw new Exception("Aucune App n'est définie");
			}

			if (featureFlipping.isBrowserstackEnabled() && application.getApp().getBrowserstack().getDevices().isEmpty()) {
				throw new Exception("Le contexte browserstack pour une  app n'est pas défini");
			}
			
			if (featureFlipping.isBrowserstackEnabled() && (StringUtils.isEmpty(application.getApp().getBrowserstack().getBsKey())
					|| StringUtils.isEmpty(application.getApp().getBrowserstack().getBsUser()))) {
				throw new Exception("Les credentails browserstack ne sont pas définis");
			}

			if (!featureFlipping.isBrowserstackEnabled()
					&& application.getApp().getLocal().getDevices().isEmpty()) {
				throw new Exception("Le contexte local pour une  app n'est pas défini");
			}

		} else {

			// 4-on a de l'app , du run,  un web mais pas de browser : exception
			if (application.getWeb() == null) {
				throw new Exception("Aucun browser n'est défini");
			}

			// Web with browserstack needs, in this order, at least one browser, a key and a user,
			// a browserstack app name and a web application section; without browserstack, only
			// the web section itself is required.
			if (featureFlipping.isBrowserstackEnabled()
					&& application.getWeb().getBrowserstack().getBrowsers().isEmpty()) {
				throw new Exception("Le contexte browserstack pour le web  n'est pas défini");
			}
			
			if (featureFlipping.isBrowserstackEnabled() && (StringUtils.isEmpty(application.getWeb().getBrowserstack().getBsKey())
					|| StringUtils.isEmpty(application.getWeb().getBrowserstack().getBsUser()))) {
				throw new Exception("Les credentails browserstack ne sont pas définis");
			}
			
			if (featureFlipping.isBrowserstackEnabled() && StringUtils.isEmpty(application.getWeb().getBrowserstack().getApplication().getBsApp())) {
				throw new Exception("Le nom de l'app browserstack n'est pas défini");
			}
			
			
			if (featureFlipping.isBrowserstackEnabled() &&  application.getWeb().getApplication()==null) {
				throw new Exception("Le contexte applicatif pour browserstack n'est pas défini");
			}

			
		}
		
		
		// A requested ALM campaign is downgraded rather than rejected: with no ALM block, or with
		// either the campaign or the campaign file empty, the flag is set back to false and the
		// run continues.
		if (featureFlipping.isCampagneAlm()) {

			if (run.getAlm() == null) {
				logger.info("Les détails pour ALM ne sont pas renseignées");
				runContext.getContext().getRunSettings().getFeatureFlipping().setCampagneAlm(false);
			}

			else if (StringUtils.isEmpty(run.getAlm().getCampagne()) || StringUtils.isEmpty(run.getAlm().getCampagneFile())) {
				logger.info("La campagne n'est pas renseignée");
				runContext.getContext().getRunSettings().getFeatureFlipping().setCampagneAlm(false);
			}
		}
		
		// Browserstack takes precedence over the proxy: when both are on, the proxy flag in the
		// run settings is cleared and the change is logged.
		if (featureFlipping.isBrowserstackEnabled() && featureFlipping.isProxyEnabled()) {
			logger.info("impossible de setter un proxy dans le contexte browserstack, on le repasse à false");
			runContext.getContext().getRunSettings().getFeatureFlipping().setIsProxyEnabled(false);
		}
		
		// Independent of the browserstack case: a proxy requested without proxy settings is turned
		// off and logged rather than rejected.
		if (featureFlipping.isProxyEnabled() && run.getProxySettings()==null) {
			logger.info("les settings du proxy ne sont pas settés, on le repasse à false");
			runContext.getContext().getRunSettings().getFeatureFlipping().setIsProxyEnabled(false);
		}
		

		
		
		// The product is mandatory. An empty product throws here, after the ALM and proxy flags
		// above have already been changed in the run settings.
		if (StringUtils.isEmpty(runSettings.getRun().getContexte().getProduct())) {
			throw new Exception("Le produit n'est pas défini");
		}		
		
		// The product text goes through StringUtils.toUpper before ApplicationEnum.getApplication
		// resolves it, and the result becomes the context's application.
		runContext.setApplication(
				ApplicationEnum.getApplication(StringUtils.toUpper(runSettings.getRun().getContexte().getProduct())));
		
		
		//on aligne le contexte de run sur le feature flipping browserstack
		
		runContext.setIsBrowserstackEnabled(featureFlipping.isBrowserstackEnabled());	

		
		// noIssue is never changed in this method, so it returns true whenever it does not throw.
		return noIssue;	
	}

	/**
	 * Never throws. A missing options object or an empty glue path is logged and turned into
	 * false, and any exception, such as one from a null context, is caught and handled the same
	 * way.
	 */
	private  boolean  checkCucumberOptions(AbstractRunContext runContext){

		boolean  noIssue = true;

		try {

			//on check les options cucumber
			//1- les options ne sont pas définies : erreur
			CucumberOptions options = runContext.getContext().getCucumberOptions();

			if (options == null){
				logger.error(LE_CONTEXTE_CUCUMBER_N_EST_PAS_DÉFINI);
				// The later checks test noIssue first, so a null options object is never
				// dereferenced.
				noIssue =  false;
			}

			//On doit avoir un glue dans l'auto complete cucumber
			if (noIssue && StringUtils.isEmpty(options.getGluePath())){
				logger.error(LE_GLUE_PATH_N_EST_PAS_DÉFINI);
				noIssue =  false;
			}
			
			
			// A null thread count is left as it is. A count of 0 is rewritten to 1 in the stored
			// options, and any other value, negative ones included, passes unchanged. Example: 0
			// becomes 1, and 4 stays 4.
			if (noIssue && options.getThreadCount()!=null) {

					if (options.getThreadCount()==0) {
						logger.error("On force le nombre de thread à 1");
						runContext.getContext().getCucumberOptions().setThreadCount(1);
					}
			}

		}catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			noIssue =  false;
		}
		return  noIssue;
	}

	/**
	 * Checks the sections of IContext. A missing context or missing run settings blocks the run;
	 * missing context settings or mailing settings are only logged; missing accounts fail only for
	 * the PSEL product. Returns false instead of throwing.
	 */
	private  boolean  checkRunContext(IContext runContext){


		boolean  noIssue = true;
		boolean  globalNoIssue = true;

		try {			
			//On a une erreur de bloquante : runContext
			if (runContext == null){	
				logger.error("Le contexte d'exécution  est null, l'application est stoppée");
				noIssue =  false;
				// globalNoIssue marks a blocking problem and skips the remaining checks, which
				// would otherwise dereference the null object; noIssue is the value returned.
				globalNoIssue=false;
			}
			//si pas d'erreur bloquante
			// On a une erreur de bloquante : RunSettings
			if (globalNoIssue && runContext.getRunSettings() == null){
				logger.error(LE_CONTEXTE_D_EXÉCUTION_RUN_SETTINGS_N_EST_PAS_DÉFINI);				
				noIssue =  false;
				//l'application ne peut pas savoir quelle application utiliser ni le contexte de run
				globalNoIssue=false;
			}
			// on check le contextSettings
			if (globalNoIssue && runContext.getContextSettings() == null){

				// Logged as a warning only; this check does not change the result.
				logger.warn("le contexte décrivant le contexte système n'est pas défini");
				logger.warn("ce n'est pas bloquant à ce stade, les valeurs spar défaut seront settés");

			}

			if (globalNoIssue && runContext.getMailingSettings() == null){
				logger.info("le contexte décrivant l'envoi de mail n'est pas défini");
				logger.info("On applique les valeurs par défaut");

			}
			//la section des comptes est requise pour le produit PSEL
			if (globalNoIssue && runContext.getAccounts() == null){

				logger.info("le contexte décrivant les compotes à utiliser n'est pas défini");	
				try{		

					// Accounts are required only when the product resolves to PSEL. If run, its
					// contexte or the lookup throws, the inner catch reports a missing product and
					// the check fails even for a non-PSEL configuration.
					if (ApplicationEnum.PSEL.equals(ApplicationEnum.getApplication(runContext.getRunSettings().getRun().getContexte().getProduct()))) {
						logger.error("Le produit est PSEL, la section Compte est donc requise");
						noIssue =  false;
					}
				}catch (Exception e) {
					logger.error("Aucun produit n'est défini");		
					noIssue =  false;
				}

			}

		}catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			noIssue =  false;
		}
		return  noIssue;
	}



	/**
	 * True only when the running browser's platform type is PlatformTypeEnum.PHONE; with no
	 * running browser, the null access is caught and false is returned.
	 */
	public boolean isResponsive(AbstractRunContext runContext) {

		boolean isResponsive = false;

		try {
			isResponsive = (PlatformTypeEnum.PHONE.equals(runContext.getInRunningBrowser().getPlatformType()));
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
		}
		return isResponsive;
	}

	/**
	 * Maps the running device's platform OS through TypeOS.getTypeOs and compares the result with
	 * IOS; a null device or a failed lookup gives false. isAndroid below does the same for
	 * ANDROID.
	 */
	public boolean isIOS(AbstractRunContext runContext) {

		boolean isIos = false;

		try {
			isIos = (TypeOS.IOS.equals(TypeOS.getTypeOs(runContext.getInRunningDevice().getPlatformOs())));
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
		}
		return isIos;
	}

	public boolean isAndroid(AbstractRunContext runContext) {

		boolean isAndroid = false;

		try {
			isAndroid = (TypeOS.ANDROID.equals(TypeOS.getTypeOs(runContext.getInRunningDevice().getPlatformOs())));
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
		}
		return isAndroid;
	}


	/**
	 * Reads the web choice directly from the feature flipping, not from the stored isWeb field; a
	 * null context, null run settings or null feature flipping yields false.
	 */
	public boolean isWeb(AbstractRunContext runContext) {

		boolean isWeb = false;

		try {
			//on regarde le choix du feature flipping
			isWeb = runContext.getContext().getRunSettings().getFeatureFlipping().isWeb();

		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
		}
		return isWeb;
	}
	
	/**
	 * Same fall-back-to-false pattern, applied to the proxy flag of the feature flipping.
	 */
	public boolean ispProxyEnabled(AbstractRunContext runContext) {

		boolean ispProxyEnabled = false;

		try {
			
			ispProxyEnabled = runContext.getContext().getRunSettings().getFeatureFlipping().isProxyEnabled();

		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
		}
		return ispProxyEnabled;
	}

	/**
	 * Plain negation of isWeb(runContext), so unreadable settings count as app: when the web
	 * lookup falls back to false, this returns true.
	 */
	public boolean isApp(AbstractRunContext runContext) {
		return  !isWeb(runContext);
	}

	/**
	 * In web mode the OS comes from the first browserstack browser, or from the local system when
	 * that value is empty or no browserstack browser is listed. It is upper-cased before lookup,
	 * and UNDEFINED is returned on any failure, including a still-null isWeb flag, which throws
	 * when unboxed.
	 */
	public TypeOS getPlatformOs(AbstractRunContext runContext) {
		//détermine l'os de la plateforme testée

		TypeOS typeOS= TypeOS.UNDEFINED;
		try {

			if (runContext.isWeb()) {
				//on lit l'os du premier browser browserstack, à défaut celui du système
				String platformOs= null;
				BrowserstackSettings browserstack = runContext.getContext().getRunSettings().getApplication().getWeb().getBrowserstack();
				if (browserstack != null && browserstack.getBrowsers() != null && !browserstack.getBrowsers().isEmpty()) {
					platformOs= browserstack.getBrowsers().get(0).getPlatformOs();
				}
				if (StringUtils.isEmpty(platformOs))
				{
				platformOs = SystemUtils.getSE().getTypeOS().getOs();
				}
				typeOS= TypeOS.getTypeOs(StringUtils.toUpper(platformOs)	);

			}else {
				// App mode reads the running device, so setInRunningDevice must have been called
				// before this.
				typeOS= TypeOS.getTypeOs(StringUtils.toUpper(runContext.getInRunningDevice().getPlatformOs()));		
			}

		}catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
		}
		return typeOS;
	}
	
	/**
	 * Returns false whenever the feature flipping cannot be reached.
	 */
	public boolean isEmulator(AbstractRunContext runContext) {

		boolean isEmulator = false;

		try {
			isEmulator = (runContext.getContext().getRunSettings().getFeatureFlipping().isEmulator());
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
		}
		return isEmulator;
	}
	
	
	public TestContextEnum getTestContext(AbstractRunContext runContext) {
		// QA is the fallback: a null link anywhere in the chain, or an exception from
		// getTextContextValue, leaves it as the result.
		TestContextEnum testContext=TestContextEnum.QA;
		try { 
			   testContext=TestContextEnum.getTextContextValue(runContext.getContext().getRunSettings().getRun().getContexte().getTestContexte())	;
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
			}
		return testContext;
	}

}
