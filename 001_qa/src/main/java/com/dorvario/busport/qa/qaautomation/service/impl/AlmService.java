package com.dorvario.busport.qa.qaautomation.service.impl;

import com.dorvario.busport.qa.qaautomation.beans.BulkAlmRunImport;
import com.dorvario.busport.qa.qaautomation.beans.DesignStepBean;
import com.dorvario.busport.qa.qaautomation.beans.Entity;
import com.dorvario.busport.qa.qaautomation.beans.Field;
import com.dorvario.busport.qa.qaautomation.beans.ImportRun;
import com.dorvario.busport.qa.qaautomation.beans.Info;
import com.dorvario.busport.qa.qaautomation.beans.RunBean;
import com.dorvario.busport.qa.qaautomation.beans.TestBean;
import com.dorvario.busport.qa.qaautomation.beans.TestInstanceBean;
import com.dorvario.busport.qa.qaautomation.beans.TestSetBean;
import com.dorvario.busport.qa.qaautomation.beans.TestSetFolderBean;
import com.dorvario.busport.qa.qaautomation.common.enums.FileTypeEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.account.Account;
import com.dorvario.busport.qa.qaautomation.core.bean.context.RunSettings;
import com.dorvario.busport.qa.qaautomation.core.bean.device.Device;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.TestContextEnum;
import com.dorvario.busport.qa.qaautomation.core.manager.message.MessageManager;
import com.dorvario.busport.qa.qaautomation.core.manager.properties.PropertiesManager;
import com.dorvario.busport.qa.qaautomation.core.run.context.AlmBulkContext;
import com.dorvario.busport.qa.qaautomation.enums.Status;
import com.dorvario.busport.qa.qaautomation.json.GsonHandler;
import com.dorvario.busport.qa.qaautomation.json.JacksonHandler;
import com.dorvario.busport.qa.qaautomation.rest.bean.RestReponse;
import com.dorvario.busport.qa.qaautomation.rest.bean.RestRequest;
import com.dorvario.busport.qa.qaautomation.rest.httpclient.factory.HttpClientFactory;
import com.dorvario.busport.qa.qaautomation.service.IAlmService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.date.DateUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileReaderUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;
import com.dorvario.busport.qa.qaautomation.wrapper.DesignStepWrapper;
import com.dorvario.busport.qa.qaautomation.wrapper.RunWrapper;
import com.dorvario.busport.qa.qaautomation.wrapper.TestInstanceWrapper;
import com.dorvario.busport.qa.qaautomation.wrapper.TestSetFolderWrapper;
import com.dorvario.busport.qa.qaautomation.wrapper.TestSetWrapper;
import com.dorvario.busport.qa.qaautomation.wrapper.TestWrapper;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.log4j.Logger;

/**
 * 
 * Library pour lancer des requêtes vers l'API Alm
 * 
 */
public class AlmService implements IAlmService {




	private static final String ADD_SCREEN_SHOT_TO_ALM = "Add ScreenShot to ALM : ";
	private static final String TEST_INSTANCE = "test-instance";
	private static final String USER_TEMPLATE_03 = "user-template-03";
	private static final String IMPOSSIBLE_DE_RETROUVER_LE_TEST = "impossible de retrouver le test";

	/** The logger. */
	@SuppressWarnings("squid:S1312")
	private static Logger logger = Logger.getLogger(AlmService.class);

	/** fichier de properties pour définir les urls rest d'alm */
	private static final String CONFIG_PROPERTIES = "alm-config.properties";

	/** propriété Host. */
	private static final String PROPERTYNAME_HOST = "host";

	/** propriété resourcesUri. */
	private static final String PROPERTYNAME_RESOURCES_URI = "resourcesUri";

	/** propriété runQuery. */
	private static final String PROPERTYNAME_RUN_QUERY = "runQuery";

	/** propriété testStepsQuery. */
	private static final String PROPERTYNAME_TEST_STEPS_QUERY = "testStepsQuery"; // NOSONAR

	/** propriété testsWithQuery. */
	private static final String PROPERTYNAME_TESTS_WITH_QUERY = "testsWithQuery";

	/** propriété testInstancesQuery. */
	private static final String PROPERTYNAME_TEST_INSTANCES_QUERY = "testInstancesQuery"; // NOSONAR

	/** propriété testSetQuery. */
	private static final String PROPERTYNAME_TEST_SET_QUERY = "testSetQuery";

	/** propriété testInstancesUri. */
	private static final String PROPERTYNAME_TEST_INSTANCES_URI = "testInstancesUri"; // NOSONAR

	/** propriété startIndex. */
	private static final String PROPERTYNAME_START_INDEX = "startIndex";

	/** propriété pageSize. */
	private static final String PROPERTYNAME_PAGE_SIZE = "pageSize"; // NOSONAR

	/** propriété almIsAuthenticatedUri. */
	private static final String PROPERTYNAME_ALM_IS_AUTHENTICATED_URI = "almIsAuthenticatedUri"; // NOSONAR

	/** propriété almLogoutUri. */
	private static final String PROPERTYNAME_ALM_LOGOUT_URI = "almLogoutUri";

	/** propriété siteSessionUri. */
	private static final String PROPERTYNAME_SITE_SESSION_URI = "siteSessionUri";

	/** propriété authenficationSSOUri. */
	private static final String PROPERTNAME_AUTHENFICATION_SSO_URI = "authenficationSSOUri";

	/** propriété authenficationApiUri. */
	private static final String PROPERTYNAME_AUTHENFICATION_API_URI = "authenficationApiUri";

	/** propriété authenficationRestUri. */
	private static final String PROPERTYNAME_AUTHENFICATION_REST_URI = "authenficationRestUri";

	/** propriété secretApiKey. */
	private static final String PROPERTYNAME_SECRET_API_KEY = "secretApiKey";

	/** propriété clientId. */
	private static final String PROPERTYNAME_CLIENT_ID = "clientId"; // NOSONAR

	/** propriété password. */
	private static final String PROPERTYNAME_PASSWORD = "password";

	/** propriété username. */
	private static final String PROPERTYNAME_LOGIN = "login";

	/** propriété testSetFolderQuery. */
	private static final String PROPERTYNAME_TEST_SET_FOLDER = "testSetFolderQuery"; // NOSONAR
	
	
	/** propriété testUri*/
	private static final String PROPERTYNAME_TEST_URI = "testUri";
	
	
	private static final String PROPERTYNAME_TEST_SETS_URI="testSetsUri";
	
	private static final String PROPERTYNAME_TEST_SETS="testSets";
	
	private static final String PROPERTYNAME_TEST_INSTANCES="testInstances";
	
	/**nom du testset*/
	private static final String TESTSET_NAME = "testSet";
	
	private static final String JSON_FIELD = "jsonField";
	
	/**
	 * proprété vide du fichier de properties alm.
	 */
	private static final String EMPTY_PROPERTIES_FILE = "property file {0} is not found in the classpath or is empty";// NOSONAR

	/**
	 * Si le fichier de log n'est pas défini.
	 */
	private static final String EMPTY_LOG_FILE = "log file is not defined";

	private static final String NOT_PRESENT_FILE = "file to add does not exists : ";

	/**
	 * dans le fichier de properties le clientId ou la clé API sont vides.
	 */
	private static final String CLIENT_ID_OR_API_SECRET_KEY_ARE_NOT_DEFINED = "ClientId or ApiSecretKey are not defined";

	/**
	 * dans le fichier de properties le username ou le mdp sont vides.
	 */
	private static final String USERNAME_OR_PASSWORD_ARE_NOT_DEFINED = "username or password are not defined";

	/**
	 * Impossible d'authentifier la connexion qui permet de se connecter à ALM.
	 */
	private static final String AUTHENTIFCATION_FAILED = "Authentifcation failed";

	/**
	 * La session ALM est morte.
	 */
	private static final String NEW_AUTHENTICATION = "NEW AUTHENTICATION ! ";

	private static final String USER_NOT_LOGGED = "user not logged";

	private static final String LOGOUT_USER_NOT_DONE = "logout user not done";

	private static final String LOGIN_ALM_USER = "login in  ALM";

	/**
	 * Deconnexion d'alm.
	 */
	private static final String LOGOUT_ALM_USER = "logout ALM user";

	/**
	 * User yet logged.
	 */
	private static final String USER_YET_LOGGED = "user yet logged";

	private static final String USER_IS_AUTHENTICATED = "User is authenticated ";

	private static final String USER_IS_LOGGED_OUT = "User is logged out ";

	private static final String NOT_PRESENT_JSON = "json is not present ";

	private static final String IMPOSSIBLE_D_IMPORTER_DANS_ALM_UN_FICHIER_VIDE_OU_NON_DÉFINI = "impossible d'importer dans ALM un fichier vide ou non défini";

	private static final String LA_CAMPAGNE_DE_RÉFÉRENCE_N_EXISTE_PAS_OU_PLUS = "La campagne de référence n'existe pas ou plus";

	private static final String CE_RUN_A_DÉJA_ÉTÉ_REMONTÉ_DANS_ALM = "Ce run a déja été remonté dans ALM";

	private static final String DEFAULT_JSON_SLUG = "default.json";

	private static final String DEFAULT_LOG_SLUG = "default.log";

	private static final String DEFAULT_TXT_SLUG = "default.txt";

	private static final String DEFAULT_BIN_SLUG = "default.data";

	private static final String DEFAULT_PNG_SLUG = "default.png";
	
	private static final String DEFAULT_JPEG_SLUG = "default.jpeg";

	private static final String DEFAULT_HTML_SLUG = "default.html";


	/** url / host */
	private String authentificationRestUrl;

	private String authentificationApiUrl;

	private String authenficationSSOUrl;

	private String almUrl;

	private String createSiteSessionUrl;

	private String almIsAuthenticatedUrl;

	private String almLogoutUrl;

	private String lwssoCookie;

	private String sessionCookies;

	private int pageSize;

	private int startIndex;

	private Properties prop;
	
	/** The Constant ALM_PARAMS_ATTACHMENTS.	 */
	private static final String ALM_PARAMS_ATTACHMENTS = "/attachments";
	
	private static final String ALM_SESSION = "almSession : ";
	
	private static final String SERVICE_NAME = "service name ";
	
	private static final String FILE_EXIST = "file Exist ==> ";
	
	private static final String ADD_LOGS_IN_TEST_INSTANCE_URL = "addLogsInTestInstance url ===========> ";
	
	private static final String ADD_LOGS_IN_TEST_INSTANCE_CONTENT_TYPE = "addLogsInTestInstance contentType ===========> ";
	
	private static final String GET_TESTSET_FOLDER = "getTestsetFolder ===> ";
	
	private static final String GET_TEST_INSTANCES_BY_CAMPAIGN_ID = "getTestInstancesByCampaignId ===> ";

	private static final String GET_INFO_CAMPAIGN_BY_NAME = "getInfoCampaignByName ===> ";
	
	private static final String CHECKING_USER_AUTHENTICATION = "checking user authentication";
	
	private static final String LWSSO_COOKIE_KEY = "LWSSO_COOKIE_KEY";
	
	private static final String COMMON_DATA_FOR_REQUEST = "commonDataForRequest ";

	private static final int OK = 200;

	private static final String NOT_DEFINED_CAMPAIGN = "La campagne n'est pas définie ";

	private static final String UNABLE_TO_RETRIEVE_CAMPAIGN = "la campagne recherchee n'existe pas : ";

	

	/**
	 * Chargement de la configuration alm et construction des urls.
	 */
	public AlmService() {
		// Failures here are logged, then rethrown, so no service is built with missing settings.
		try {
			getProperties();
			almUrl = prop.getProperty("almUrl");
			authentificationRestUrl = StringUtils.concat(almUrl, prop.getProperty(PROPERTYNAME_AUTHENFICATION_REST_URI));
			authentificationApiUrl = StringUtils.concat(almUrl, prop.getProperty(PROPERTYNAME_AUTHENFICATION_API_URI));
			authenficationSSOUrl = StringUtils.concat(almUrl, prop.getProperty(PROPERTNAME_AUTHENFICATION_SSO_URI));
			createSiteSessionUrl = StringUtils.concat(almUrl, prop.getProperty(PROPERTYNAME_SITE_SESSION_URI));
			almLogoutUrl = StringUtils.concat(almUrl, prop.getProperty(PROPERTYNAME_ALM_LOGOUT_URI));
			almIsAuthenticatedUrl = StringUtils.concat(almUrl, prop.getProperty(PROPERTYNAME_ALM_IS_AUTHENTICATED_URI));
			// A non-numeric pageSize or startIndex throws and is rethrown below. Absent values
			// default to 100 and 1.
			pageSize = Integer.valueOf(prop.getProperty(PROPERTYNAME_PAGE_SIZE, "100"));
			startIndex = Integer.valueOf(prop.getProperty(PROPERTYNAME_START_INDEX, "1"));
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void updateTestInstanceStatus(String testCaseid, final Status status, TestContextEnum testContext)
			throws Exception {
		// Sets the field "status" of a test-instance to the Status's string form.
		String json = buildBodyForUpdate("status", status.toString(), TEST_INSTANCE);
		updateTestInstanceFromId(testCaseid, json, testContext);
	}

	@Override
	public void resetTestInstanceStatus(String campainId, TestContextEnum testContext) throws Exception {
		// campainId is passed on as the test instance id.
		updateTestInstanceStatus(campainId, Status.NO_RUN, testContext);
	}
	/**
	 * Récupérer les infos d'une campagne à partir de son nom.
	 *
	 * @param name
	 *            le nom de la compagne
	 * @return la campagne trouvée
	 * @throws Exception si aucune campagne ne porte ce nom
	 */
	@SuppressWarnings({ "squid:S3776", "squid:S2259" })
	@Override
	public TestSetBean getInfoCampaignByName(String name, TestContextEnum testContext) throws Exception {

		// The query template receives, in order: the value configured under the context's key, the
		// page size, the start index and the URL-encoded filter {name['...']}. The name goes
		// inside the filter quotes as it stands.
		String url = StringUtils.concat(almUrl, MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_SET_QUERY),
				prop.getProperty(testContext.getTextContextValue()), pageSize, (startIndex),
				URLEncoder.encode(StringUtils.concat("{name['", name, "']}"), "UTF-8")));
		RestReponse response = getResponseRepository(url);

		TestSetBean retour = null;
		Entity entity = buildEntityFromReponse(response);
		List<Field> data = entity.getEntities();

		int size = entity.getTotalResults();
		if (size > pageSize) {
			int counter = 1;

			// Paging: the first request starts at startIndex, and each later page starts at
			// counter * pageSize + startIndex. With pageSize 100, startIndex 1 and totalResults
			// 250, requests start at 1, 101 and 201. The next index, 301, is past the last record, so the
			// loop ends. The loop runs only when totalResults exceeds pageSize. Each page is
			// appended to the list returned for the first page.
			int index = pageSize + startIndex;
			do {
				String idx = StringUtils.buildString(index);
				url = StringUtils.concat(almUrl, MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_SET_QUERY),
						prop.getProperty(testContext.getTextContextValue()), pageSize, idx,
						URLEncoder.encode(StringUtils.concat("{name['", name, "']}"), "UTF-8")));
				
				entity = buildEntityFromReponse(getResponseRepository(url));
				data.addAll(entity.getEntities());
				counter++;
				index = counter * pageSize + startIndex;
			} while (index < size + startIndex);
		}


		List<TestSetBean> beans = TestSetWrapper.buildTestSets(data);

		// Several campaigns can share a name. Only the first returned is kept, and none matching
		// throws.
		if (beans.size() > 0) {
			// on prend le premier
			if (beans.size() > 1) {
				logger.info("Attention, plusieurs campagnes ont le meme nom, " + name
						+ ", on remonte la première occurence");
			}
			retour = beans.get(0);
		} else {
			logger.info("Aucune campagne ne possède le nom :" + name);
			throw new Exception(StringUtils.concat("Aucune campagne ne possède le nom :", name));
		}

		return retour;
	}

	/**
	 * Retourner la liste des tests TestInstances d'une campagne.
	 *
	 * @param idCampaign
	 *            l'id de la campagne
	 * @return la liste des test instances
	 * @throws Exception
	 */
	@SuppressWarnings("squid:S3776")
	@Override
	public List<TestInstanceBean> getTestInstancesByCampaignId(final String idCampaign, TestContextEnum testContext)
			throws Exception {
		String url = StringUtils.concat(almUrl,
				MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_INSTANCES_QUERY),
						prop.getProperty(testContext.getTextContextValue()), pageSize, (startIndex),
						URLEncoder.encode(StringUtils.concat("{cycle-id['", idCampaign, "']}"), "UTF-8")));
		RestReponse response = getResponseRepository(url);
		Entity entity = buildEntityFromReponse(response);
		List<Field> data = entity.getEntities();

		int size = entity.getTotalResults();
		if (size > pageSize) {
			int counter = 1;

			// Same paging as getInfoCampaignByName: pages start at startIndex, then pageSize +
			// startIndex, 2 * pageSize + startIndex, and so on while the index has not passed the
			// last record.
			int index = pageSize + startIndex;
			String idx;
			do {
				idx = StringUtils.buildString(index);
				url = StringUtils.concat(almUrl,
						MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_INSTANCES_QUERY),
								prop.getProperty(testContext.getTextContextValue()), pageSize, idx,
								URLEncoder.encode(StringUtils.concat("{cycle-id['", idCampaign, "']}"), "UTF-8")));
				entity = buildEntityFromReponse(getResponseRepository(url));
				data.addAll(entity.getEntities());
				counter++;
				index = counter * pageSize + startIndex;

			} while (index < size + startIndex);
		}

		return TestInstanceWrapper.buildTestInstances(data);
	}



	

	@Override
	public TestBean getTestByTestId(String testId, TestContextEnum testContext) throws Exception {
		String url = StringUtils.concat(almUrl,
				MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TESTS_WITH_QUERY),
						prop.getProperty(testContext.getTextContextValue()), pageSize, (startIndex),
						URLEncoder.encode(StringUtils.concat("{id['", testId, "']}"), "UTF-8")));

		Entity entity = buildEntityFromReponse(getResponseRepository(url));
		List<Field> data = entity.getEntities();

		TestBean bean = null;

		if (data != null && !data.isEmpty()) {
			// on prend le premier
			if (data.size() > 1) {
				logger.info(
						"Il y a plus d'un test correspondant à l'Id " + testId + ", on remonte le premier de la liste !");
			}
			// The first match is used; null when the id matches nothing.
			bean = TestWrapper.buildTest(data.get(0));
		} else {
			logger.info("pas de test correspondant à l'ID " + testId + ", on remonte un objet vide");
		}

		return bean;
	}

	@Override
	public TestInstanceBean getTestInstancesFromId(String testInstanceId, TestContextEnum testContext) throws Exception {


		String url = StringUtils.concat(almUrl,
				MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_INSTANCES_QUERY),
						prop.getProperty(testContext.getTextContextValue()), pageSize, startIndex,
						URLEncoder.encode(StringUtils.concat("{id['", testInstanceId, "']}"), "UTF-8")));

		Entity entity = buildEntityFromReponse(getResponseRepository(url));
		List<Field> data = entity.getEntities();

		TestInstanceBean bean = null;

		if (data != null && !data.isEmpty()) {
			// on prend le premier
			if (data.size() > 1) {
				logger.info("Il y a plus d'une isntance de test correspondant à l'Id " + testInstanceId
						+ ", on remonte le premier de la liste !");
			}
			// The first match is used; null when the id matches nothing.
			bean = TestInstanceWrapper.buildTestInstance(data.get(0).getFields());
		} else {
			logger.info("pas de test correspondant à l'ID " + testInstanceId + ", on remonte un objet vide");
		}

		return bean;
	}

	
	/**
	 * Récupérer les infos des tests d'une campagne via le test set.
	 *
	 * @param campaignName
	 *            nom de la campagne
	 * @return la liste des tests de la campagne
	 * @throws Exception
	 */
	@Override
	public List<TestBean> getInfoTestByTestCampaignId(String campaignName, TestContextEnum testContext) throws Exception {
		TestSetBean bean = getInfoCampaignByName(campaignName, testContext);
		List<TestInstanceBean> mapTests = getTestInstancesByCampaignId(bean.getId(), testContext);

		List<TestBean> tests = new ArrayList<>();
		TestBean test = new TestBean();
		for (TestInstanceBean testCaseBean : mapTests) {
			// One request per instance. Tests that are not found are added as null entries.
			test = getTestByTestId(testCaseBean.getTestId(), testContext); // on va chercher le détail du test pour la
																	// description
			tests.add(test);
		}
		return tests;
	}

	/**
	 * Retourner la liste des étapes d'un test.
	 *
	 * @param testId
	 *            l'id du test
	 * @return la liste des steps
	 * @throws Exception
	 */
	@SuppressWarnings("squid:S3776")
	@Override
	public List<DesignStepBean> getTestSteps(String testId, TestContextEnum testContext) throws Exception {
		String url = StringUtils.concat(almUrl,
				MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_STEPS_QUERY),
						prop.getProperty(testContext.getTextContextValue()), pageSize, (startIndex),
						URLEncoder.encode(StringUtils.concat("{parent-id['", testId, "']}"), "UTF-8")));
		Entity entity = buildEntityFromReponse(getResponseRepository(url));
		List<Field> data = entity.getEntities();

		int size = entity.getTotalResults();
		if (size > pageSize) {
			int counter = 1;
			// Same paging as getInfoCampaignByName, using the parent-id filter on every page.
			int index = pageSize + startIndex;
			String idx;
			do {
				idx = StringUtils.buildString(index);
				url = StringUtils.concat(almUrl,
						MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_STEPS_QUERY),
								prop.getProperty(testContext.getTextContextValue()), pageSize, idx,
								URLEncoder.encode(StringUtils.concat("{parent-id['", testId, "']}"), "UTF-8")));
				entity = buildEntityFromReponse(getResponseRepository(url));
				data.addAll(entity.getEntities());
				counter++;
				index = counter * pageSize + startIndex;
			} while (index < size + startIndex);
		}

		return DesignStepWrapper.buildDesignSteps(data);
	}

	/**
	 * Récupérer les infos d'un run.
	 *
	 * @param testId
	 *            l'id de test
	 * @return la liste des runs
	 * @throws Exception
	 */
	@SuppressWarnings("squid:S3776")
	@Override
	public List<RunBean> getTestRuns(String testId, TestContextEnum testContext) throws Exception {
		String url = StringUtils.concat(almUrl,
				MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_RUN_QUERY),
						prop.getProperty(testContext.getTextContextValue()), pageSize, (startIndex),
						URLEncoder.encode(StringUtils.concat("{test-id['", testId, "']}"), "UTF-8")));

		Entity entity = buildEntityFromReponse(getResponseRepository(url));
		List<Field> data = entity.getEntities();

		int size = entity.getTotalResults();
		if (size > pageSize) {
			int counter = 1;
			// Same paging as getInfoCampaignByName, using the test-id filter on every page.
			int index = pageSize + startIndex;
			String idx;
			do {
				idx = StringUtils.buildString(index);
				url = StringUtils.concat(almUrl,
						MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_RUN_QUERY),
								prop.getProperty(testContext.getTextContextValue()), pageSize, idx,
								URLEncoder.encode(StringUtils.concat("{test-id['", testId, "']}"), "UTF-8")));
				entity = buildEntityFromReponse(getResponseRepository(url));
				data.addAll(entity.getEntities());
				counter++;
				index = counter * pageSize + startIndex;
			} while (index < size + startIndex);
		}

		return RunWrapper.buildRuns(data);
	}

	/**
	 * 
	 * getTestSetFromFolderName
	 * 
	 * Retrouver un dossier alm de test set à partir de son nom
	 * 
	 * @param folderName
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("squid:S3776")
	@Override
	public TestSetFolderBean getTestSetFromFolderName(String folderName, TestContextEnum testContext) throws Exception {
		String url = StringUtils.concat(almUrl,
				MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_SET_FOLDER),
						prop.getProperty(testContext.getTextContextValue()), pageSize, (startIndex),
						URLEncoder.encode(StringUtils.concat("{name['", folderName, "']}"), "UTF-8")));
		RestReponse response = getResponseRepository(url);
		logger.debug(StringUtils.concat(GET_TESTSET_FOLDER, response.getResult()));

		Entity entity = buildEntityFromReponse(response);
		List<Field> data = entity.getEntities();

		int size = entity.getTotalResults();
		if (size > pageSize) {
			int counter = 1;

			// Same paging as getInfoCampaignByName, using the folder name filter on every page.
			int index = pageSize + startIndex;
			String idx;
			do {
				idx = StringUtils.buildString(index);
				url = StringUtils.concat(almUrl,
						MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_SET_FOLDER),
								prop.getProperty(testContext.getTextContextValue()), pageSize, idx,
								URLEncoder.encode(StringUtils.concat("{name['", folderName, "']}"), "UTF-8")));
				entity = buildEntityFromReponse(getResponseRepository(url));
				data.addAll(entity.getEntities());
				counter++;
				index = counter * pageSize + startIndex;
			} while (index < size + startIndex);
		}


		int dataSize = data.size();
		// Null when no folder matched; duplicates resolve to the first.
		if (dataSize == 0) {
			logger.error("aucune correspondance trouvée, on remonte rien");
			return null;
		}		
		if(data.size()>1) {
			logger.error("plusieurs folder avec le meme nom, on prend le premier");
		}

		return TestSetFolderWrapper.buildTestSetFolder(data.get(0));
	}	
	


	/**
	 * 
	 * getCampaignsfromFolder
	 *
	 * à partir du nom d'un folder de test set, retourner la liste des sets qu'il
	 * contient
	 * 
	 * @param name
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<TestSetBean> getCampaignsfromFolder(String name, TestContextEnum testContext) throws Exception {
		List<TestSetBean> beans;

		TestSetFolderBean bean = getTestSetFromFolderName(name, testContext);
		// An unknown folder gives an empty list, not null.
		if (bean != null && bean.getId() != null) {

			String url = StringUtils.concat(almUrl,
					MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_SET_QUERY),
							prop.getProperty(testContext.getTextContextValue()), pageSize, startIndex,
							URLEncoder.encode(StringUtils.concat("{parent-id['", bean.getId(), "']}"), "UTF-8")));

			RestReponse response = getResponseRepository(url);

			Entity entity = buildEntityFromReponse(response);
			List<Field> data = entity.getEntities();

			int size = entity.getTotalResults();
			if (size > pageSize) {
				int counter = 1;

				// Same paging as getInfoCampaignByName, filtered on the folder id as parent-id.
				int index = pageSize + startIndex;
				String idx;
				do {
					idx = StringUtils.buildString(index);
					url = StringUtils.concat(almUrl,
							MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_SET_QUERY),
									prop.getProperty(testContext.getTextContextValue()), pageSize, idx, URLEncoder
											.encode(StringUtils.concat("{parent-id['", bean.getId(), "']}"), "UTF-8")));
					entity = buildEntityFromReponse(getResponseRepository(url));
					data.addAll(entity.getEntities());
					counter++;
					index = counter * pageSize + startIndex;
				} while (index < size + startIndex);
			}

			beans = TestSetWrapper.buildTestSets(data);
		} else {
			logger.error("folder inconnu, on remonte une liste vide");
			beans = new ArrayList<>();
		}
		return beans;
	}
	


	@Override
	public void getAlmResources() throws Exception {

		Map<String, RestRequest> cookie = new HashMap<>();
		String url = StringUtils.concat(almUrl, prop.getProperty(PROPERTYNAME_RESOURCES_URI));
		RestReponse reponse = getResponseRepository(url);

		String result = reponse.getResult();
		// The body is only logged.
		logger.info(result);
	}

	/**
	 * 
	 * isAuthenticated
	 * 
	 * @return vrai si l'utilisateur est authentifié
	 * @throws Exception
	 */
	@Override
	public Boolean isAuthenticated() throws Exception { // NOSONAR

		try {
			Boolean authenticated = false;

			// Unless both cookies are set there is no server round trip, and the answer is false.
			if (lwssoCookie != null && sessionCookies != null) {
				authenticated = isAuthenticated(lwssoCookie, sessionCookies);
			}
			return authenticated;
		} catch (Exception e) {// NOSONAR
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}
	}

	@Override
	public Boolean isAuthenticated(String lwssoCookie, String sessionCookie) throws Exception {
		try {
			Boolean authenticated = false;

			if (lwssoCookie != null && !lwssoCookie.isEmpty() && sessionCookie != null
					&& !sessionCookie.isEmpty()) {
				String cookies = StringUtils.concat(lwssoCookie, ";", sessionCookie);
				RestReponse response = isAuthenticatedRequest(cookies);
				// Only the status code counts: 200 means authenticated and anything else false.
				// Transport errors are rethrown wrapped.
				if (response.getResponseCode() == OK) {
					authenticated = true;
				}
			}
			return authenticated;
		} catch (Exception e) {// NOSONAR
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}
	}

	/**
	 * login.
	 */
	@Override
	public void login() throws Exception {
		try {
			// The API key is tried first. Any failure there, including a missing clientId or
			// secret, falls back to login and password through the REST endpoint. login throws
			// only if that also fails.
			if (!isAuthenticated()) {

				try {
					authenticateViaApiKey();
				} catch (Exception e) {
					logger.error(ExceptionUtil.getStackTrace(e));
					authenticateViaRest();
				}
			} else {
				logger.debug(USER_YET_LOGGED);
			}
		} catch (Exception e) { // NOSONAR
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);

		}
	}

	/**
	 * logout.
	 */
	@Override
	public void logout() throws Exception {
		logger.debug(LOGOUT_ALM_USER);
		try {
			if (isAuthenticated()) {
				String cookies = StringUtils.concat(lwssoCookie, ";", sessionCookies);

				Map<String, String> headers = new HashMap<>();
				headers.put("Cookie", cleanString(cookies));

				RestReponse response = sendGetRequest(almLogoutUrl, headers);

				if (response.getResponseCode() == OK) {
					logger.debug(USER_IS_LOGGED_OUT);
					// The cookies are cleared only on a 200, so after a failed logout
					// isAuthenticated can still report true.
					lwssoCookie = null;
					sessionCookies = null;
				} else {
					logger.error(LOGOUT_USER_NOT_DONE);
				}
			} else {
				logger.debug(USER_NOT_LOGGED);
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}
	}

	@Override
	public void extendSession() throws Exception {

		Map<String, String> headers = new HashMap<>();
		// sessionCookies is sent as stored, without cleanString. The PUT response cookies replace
		// sessionCookies and may refresh lwssoCookie.
		headers.put("Cookie", sessionCookies);
		headers.put("Content-Type", "application/json");
		headers.put("Host", prop.getProperty(PROPERTYNAME_HOST));

		RestReponse response = sendRequest(createSiteSessionUrl, headers, "PUT");

		Header[] tab = response.getHeaders();
		getLwssoCookie(response);
		sessionCookies = concatSetCookie(tab);
		logger.debug(StringUtils.concat(ALM_SESSION, sessionCookies));

	}

	@Override
	public void closeSession() throws Exception {
		Map<String, String> headers = new HashMap<>();
		headers.put("Cookie", sessionCookies);
		// A DELETE on the same site-session URL. The response cookies still replace
		// sessionCookies.
		RestReponse reponse = sendRequest(createSiteSessionUrl, headers, "DELETE");

		Header[] tab = reponse.getHeaders();
		getLwssoCookie(reponse);
		sessionCookies = concatSetCookie(tab);
		logger.debug(StringUtils.concat(ALM_SESSION, sessionCookies));

	}

	/**
	 * addLogsInTestInstance.
	 *
	 * @param testId
	 *            l'id de l'instance de test.
	 * @throws Exception
	 */
	@Override
	public void addFileInTestInstance(String testId, String fileName, TestContextEnum testContext, FileTypeEnum fileType) throws Exception {
		try {

			if (fileName != null) {
				File file = new File(fileName);
				String fileNameWithoutPath = file.getName();
				ContentType contentType = ContentType.APPLICATION_OCTET_STREAM;
				String url = StringUtils.concat(almUrl, MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_INSTANCES_URI),
						prop.getProperty(testContext.getTextContextValue()), testId), ALM_PARAMS_ATTACHMENTS);
				logger.debug(StringUtils.concat(ADD_LOGS_IN_TEST_INSTANCE_CONTENT_TYPE, contentType));
				logger.debug(StringUtils.concat(ADD_LOGS_IN_TEST_INSTANCE_URL, url));

				postRequestWithFileEntiyy(url, fileNameWithoutPath, contentType, fileName, fileType);
			} else {
				logger.error(EMPTY_LOG_FILE);
			}
		} catch (Exception e) { // NOSONAR
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}

	}


	@Override
	public TestBean updateTestFromTestId(String testId,String body, TestContextEnum testContext) throws Exception {
		try {
			RestReponse response=	putRequestRepository(StringUtils.concat(almUrl, MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_URI),
					prop.getProperty(testContext.getTextContextValue()),testId)),body);
			// A non-200 response throws with its code and raw body. The catch below wraps it
			// again, so callers see it nested twice.
			if (response.getResponseCode() == OK) {
				return TestWrapper.buildTest(buildFieldFromReponse(response));
			}else {
				logger.error(response.getResponseCode());
				logger.error(body);
				logger.error(response.getRaw());
				throw new Exception("Mise à  jour non faite pour "+testId+": "+response.getResponseCode()+":"+response.getRaw());
			}
		} catch (Exception e) { // NOSONAR
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}

	}
	
	
	@Override
	public TestSetBean updateTestSetFromId(String testSetId,String body, TestContextEnum testContext) throws Exception {
		try {
			RestReponse response=	putRequestRepository(StringUtils.concat(almUrl, MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_SETS_URI),
					prop.getProperty(testContext.getTextContextValue()),testSetId)),body);
			// Same handling as updateTestFromTestId: a 200 builds the bean from the response,
			// anything else throws with code and body.
			if (response.getResponseCode() == OK) {
				return TestSetWrapper.buildTestSet(buildFieldFromReponse(response).getFields());
			}else {
				logger.error(response.getResponseCode());
				logger.error(body);
				logger.error(response.getRaw());
				throw new Exception("Mise à  jour non faite pour "+testSetId+": "+response.getResponseCode()+":"+response.getRaw());
			}
		} catch (Exception e) { // NOSONAR
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}

	}
	
	@Override
	public TestInstanceBean updateTestInstanceFromId(String testInstanceId,String body, TestContextEnum testContext) throws Exception {
		try {
			RestReponse response=	putRequestRepository(StringUtils.concat(almUrl, MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_INSTANCES_URI),
					prop.getProperty(testContext.getTextContextValue()),testInstanceId)),body);
			// Same handling as updateTestFromTestId, for a test instance.
			if (response.getResponseCode() == OK) {
				return TestInstanceWrapper.buildTestInstance(buildFieldFromReponse(response).getFields());
			}else {
				logger.error(response.getResponseCode());
				logger.error(body);
				logger.error(response.getRaw());
				throw new Exception("Mise à  jour non faite pour "+testInstanceId+": "+response.getResponseCode()+":"+response.getRaw());
			}
		} catch (Exception e) { // NOSONAR
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);// NOSONAR 
		}

	}

	


	@Override
	public TestSetBean duplicateTestSetFromName(String campagne,String newName, TestContextEnum testContext) throws Exception {

		if(StringUtils.isEmpty(campagne)) {
			throw  new Exception(NOT_DEFINED_CAMPAIGN);
		}
		if(StringUtils.isEmpty(newName)) {
			Date date = new Date();
			// Built from java.util.Date accessors without padding: year minus 1900, month counted
			// from 0, day of the week, then hour, minute and second. The length of the suffix
			// therefore varies.
			newName=StringUtils.concat(campagne,date.getYear(),date.getMonth(),date.getDay(),"_",date.getHours(),date.getMinutes(),date.getSeconds());
		}
		TestSetBean testSetBean=null;
		// The source campaign, its instances, the new set and the final lookup all use
		// testContext.
		TestSetBean testSet = getInfoCampaignByName(campagne,testContext);
				
		if(testSet == null) {
			logger.error(StringUtils.concat(UNABLE_TO_RETRIEVE_CAMPAIGN,campagne));
		} else {

			TestSetBean duplicatedSet= new TestSetBean();
			duplicatedSet.setComment("duplicate of "+ testSet.getName());
			duplicatedSet.setName(newName);
			// The copy's open date is the current time; parent folder and subtype come from the
			// source set.
			duplicatedSet.setOpenDate(DateUtils.formatDateMasque(new Date(), "yyyy-MM-dd HH:mm:ss"));
			duplicatedSet.setParentId(testSet.getParentId());
			duplicatedSet.setSubtypeId(testSet.getSubtypeId());
			
			Field entity = TestSetWrapper.buildFieldsFromTestSetBean(duplicatedSet);

			JacksonHandler jsonHandler = new JacksonHandler();
			String content = jsonHandler.writeToJsonString(entity);		
			logger.debug(content);
			// Serialized with Jackson and sent as UTF-8 JSON bytes.
			byte[] test = content.getBytes("UTF-8");
			ByteArrayEntity arrayTest = new ByteArrayEntity(test, ContentType.APPLICATION_JSON);

			String url =StringUtils.concat(almUrl,MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_SETS), 
					prop.getProperty(testContext.getTextContextValue())));

			// The new set's id is read from this POST response body and used as the cycle id of
			// every copied instance.
			RestReponse response = postRequestwithByteEntity(url,arrayTest);
			if (response.getResponseCode() / 100 != 2) {
				logger.error(response.getRaw());
				throw new Exception("Création non faite pour "+newName+": "+response.getResponseCode()+":"+response.getRaw());
			}

			Field newCampagne = buildFieldFromReponse(response);
			List<Info> donnees = newCampagne.getFields();
			TestSetBean newC = TestSetWrapper.buildTestSet(donnees);

			List<TestInstanceBean> instances = getTestInstancesByCampaignId(testSet.getId(),testContext);
			TestInstanceBean instance;

			for (TestInstanceBean testInstanceBean : instances) {
				instance = new TestInstanceBean();

				// A copied instance keeps only its test, owner and subtype. Status and comments
				// start fresh.
				instance.setCycleId(newC.getId());
				instance.setOwner(testInstanceBean.getOwner());
				instance.setSubtypeId(testInstanceBean.getSubtypeId());
				instance.setTestId(testInstanceBean.getTestId());

				entity = TestInstanceWrapper.buildFieldsFromTestInstanceBean(instance);

				jsonHandler = new JacksonHandler();
				content = jsonHandler.writeToJsonString(entity);		
				logger.debug(content);
				byte[] testInstance = content.getBytes("UTF-8");
				ByteArrayEntity arrayTestInstance = new ByteArrayEntity(testInstance, ContentType.APPLICATION_JSON);

				String instanceUrl =StringUtils.concat(almUrl, MessageManager.formatMessage(prop.getProperty(PROPERTYNAME_TEST_INSTANCES), 
						prop.getProperty(testContext.getTextContextValue())));

				// One POST per source instance.
				response = postRequestwithByteEntity(instanceUrl,arrayTestInstance);				
			}

			// Read back by name in testContext, so the result is null if the new set is not
			// found there.
			testSetBean = getInfoCampaignByName(newName,testContext);
		}
		return testSetBean;
	}






	/**
	 * 
	 * buildBodyForUpdate
	 * 
	 * construire le corps JSON d'une requête UPDATE sur Alm
	 * 
	 * @param fieldName
	 * @param body
	 * @param type
	 * @return
	 * @throws Exception
	 */
	public String buildBodyForUpdate(String fieldName, String body, String type) throws Exception {
		// {"Fields":[{"Name":"user-template-03","values":[{"value":"test commentaire"}]}],"Type":"test-instance"}
		return StringUtils.concat("{\"Fields\":[{ \"Name\":\"", fieldName,
				"\",\"values\":[{\"value\":\"", body, "\"}]}],\"Type\":\"", type, "\"}");
	}


	/**
	 * 
	 * importExternalRun
	 * 
	 * on reçoit un chemin de fichier en entrée, on duplique la campagne de
	 * référence et on y remonte les résultats des runs
	 * 
	 * @throws Exception
	 */
	@Override
	public void importExternalRun(String filePath, TestContextEnum testContext) throws Exception {


		try {
			
			// A blank path is rejected before any request is made.
			if(StringUtils.isEmpty(filePath)) {
				throw new Exception(IMPOSSIBLE_D_IMPORTER_DANS_ALM_UN_FICHIER_VIDE_OU_NON_DÉFINI);
			}

			// The file is JSON, read with Gson into a BulkAlmRunImport.
			BulkAlmRunImport toImport = readBulkFile(filePath);

			if(toImport!=null) {

				String campaignName = toImport.getCampainName();
				String udid= toImport.getUdid();
				Device device= toImport.getDevice();
				AlmBulkContext context = toImport.getContext();
				List<ImportRun> runs= toImport.getRuns();
				// An empty campaign name or udid ends the import without error; logout still runs.
				if(!StringUtils.isEmpty(campaignName) && !StringUtils.isEmpty(udid)) {


					login();

					TestSetBean testSet = getInfoCampaignByName(campaignName,testContext);

					if(testSet==null) {
						throw new Exception(LA_CAMPAGNE_DE_RÉFÉRENCE_N_EXISTE_PAS_OU_PLUS);
					}
					
					//RG1 : 1 run device par campagne, on ne peut pas importer plusieurs runs sur la même campagne
					String newCampaignName = buildNewCampainName(campaignName,udid,device);

					// The derived name acts as a unique key: one device run per reference
					// campaign. An existing set with that name stops the import before anything is
					// written.
					TestSetBean  newTestSet = getInfoCampaignByName(newCampaignName,testContext);
					if(newTestSet!=null) {
						throw new Exception(CE_RUN_A_DÉJA_ÉTÉ_REMONTÉ_DANS_ALM);
					}

					// on duplique des tests
					duplicateTestSetFromName(campaignName, newCampaignName,testContext);

					// This is the copy found by name. Its id receives the context description and
					// the run results.
					newTestSet = getInfoCampaignByName(newCampaignName,testContext);

					// on remonte le contexte d'exécution dans la description
					addContextInCampaign(context, device,  newTestSet,testContext);

			
					// on met à jour les résultats
					updateCampagneFromRuns(runs, newTestSet.getId(), testContext);

				}
			}

		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		} finally {
			// Runs even when the import stopped before login. It only sends a request while a
			// session is active. An exception thrown here replaces the one rethrown from the catch
			// block.
			logout();
		}
	}
	
	

	

	/**
	 * updateCampagneFromRuns
	 * 
	 * pour chaque ligne de runs, on met à jour la compagne d'ALM, 
	 * 		on màj le statut du run, 
	 * 		on ajoute le Run Feature en commentaire
	 * 	on ajoute en pièce jointe 
	 * 		les screenshots, 
	 * 		les fichiers de logs, 
	 * 		les reports Json, 
	 * 		les reports XML
	 * 
	 * @param runs
	 * @param testSetId
	 * @throws Exception
	 */
	@SuppressWarnings("squid:S3776")
	private void updateCampagneFromRuns(List<ImportRun> runs, String testSetId, TestContextEnum testContext) throws Exception {
		// Keyed by test name. If two instances point to tests with the same name, the later one
		// wins. Instances whose test cannot be found are left out, so their runs are logged as not
		// found.
		Map<String,String> instanceMap = new HashMap<>(); // liste des id des instances de test
		
		List<TestInstanceBean> instances = getTestInstancesByCampaignId(testSetId,testContext);
		for (TestInstanceBean testInstanceBean : instances) {
		
			TestBean test = getTestByTestId(testInstanceBean.getTestId(),testContext);
			if(test==null) {
				logger.info(StringUtils.concat(IMPOSSIBLE_DE_RETROUVER_LE_TEST, " ",testInstanceBean.getName()));
			}else {
				instanceMap.put(test.getName(), testInstanceBean.getId());
			}
		}
		
		if(runs!=null) {
			for (ImportRun run : runs) {
			
				String testName = run.getTestCaseName();
				
				System.out.println(testName);
				
				// A run is matched when its testCaseName equals an ALM test name exactly.
				if(instanceMap.containsKey(testName)) {
					
					// update statut de la ligne de test 
					Status status = Status.getStatus(run.getTestStatus());
					String testCaseId = instanceMap.get(testName);
					updateTestInstanceStatus(testCaseId ,status,testContext);
					
					// update gherkin du test
					
					TestInstanceBean testInstanceBean = getTestInstancesFromId(testCaseId, testContext);
					// Re-read after the status update so that the current user-template-03 text is
					// kept. One leading line break is removed, and the feature is appended after
					// the existing text.
					String commentInstance= TestWrapper.translateDescription(testInstanceBean.getUserTemplate03());
					StringBuilder sb = new StringBuilder();
					if(!StringUtils.isEmpty(commentInstance)) {
						if(commentInstance.startsWith("\n")) {
							commentInstance=commentInstance.replaceFirst("\n", "");
						}
						sb.append(commentInstance).append("\n");
					}
					sb.append(run.getTestCaseFeature());
					
					String newComment= cleanStringforAlmWrite(sb);
					logger.debug(newComment);
					String newInstanceComment = buildBodyForUpdate(USER_TEMPLATE_03, newComment,TEST_INSTANCE);

					updateTestInstanceFromId(testCaseId, newInstanceComment,testContext);
					
	
					// ajout d'un fichier.log en PJ -> on le remonte dans tous les cas
                    String logFile = run.getLogFile();
					// Attached whatever the status. A null path only logs an error, but a path to
					// a missing file throws and stops the remaining runs.
					addFileInTestInstance(testCaseId, logFile,testContext, FileTypeEnum.LOG);
						
					// si le test est en échec, on remonte les screenshots
					if(Status.FAILED.equals(status)) {
						List<String> screenshots = run.getScreenshots();
						for (String screenShotPath : screenshots) {
							// Screenshots are sent only for failed runs and only when the file
							// exists, always as PNG.
							if(FileUtils.isFileExist(screenShotPath)) {
							logger.debug(StringUtils.concat(ADD_SCREEN_SHOT_TO_ALM,screenShotPath));
							addFileInTestInstance(testCaseId, screenShotPath,testContext, FileTypeEnum.PNG);
							}
						}
					}
					
					//ajout des rapports, au format "type|chemin" (json ou xml)
					List<String> reports= run.getReports();
					for (String report : reports) {
						// Each entry has the form "type|path". split takes a regex, so the pipe is
						// escaped. Only json and xml entries are attached, only when the file
						// exists; other types are ignored.
						String[] data = report.split("\\|");
						if(data.length>0) {
							String type = data[0];
							String path=null;
							switch(type) {
								case "json": 
									path = data[1];
									logger.debug(StringUtils.concat("Add json report to ALM : ",path));
									if(FileUtils.isFileExist(path)) {										
										addFileInTestInstance(testCaseId, path,testContext, FileTypeEnum.JSON);
									}
									break;
								case "xml" : 
									path = data[1];
									logger.debug(StringUtils.concat("Add xml report to ALM : ",path));
									if(FileUtils.isFileExist(path)) {										
										addFileInTestInstance(testCaseId, path,testContext, FileTypeEnum.XML);
									}
									break;
									default:break;
							}
						}

					}
					
				}
				else {
					logger.info("test non trouvé");
				}

			}
		}else {
			logger.info("pas de runs à remonter");
		}

	}

	/**
	 * addContextInCampaign
	 * 
	 * ajout du contexte d'exécution de l'alimentation 
	 * dans la description de la campagne
	 * ajout des informations du device de test
	 * ajout des accounts "jacksonisés" 
	 * 
	 * @param context
	 * @param device
	 * @param newTestSet
	 * @throws Exception
	 */
	private void addContextInCampaign(AlmBulkContext context, Device device, TestSetBean newTestSet,TestContextEnum testContext) throws Exception {
		StringBuilder sb = new StringBuilder();
		// The existing comment comes first, minus one leading line break. context must not be
		// null, since its settings and accounts are read from it directly.
		String commentCampagne= TestWrapper.translateDescription(newTestSet.getComment());
		if(!StringUtils.isEmpty(commentCampagne)) {
			if(commentCampagne.startsWith("\n")) {
				commentCampagne=commentCampagne.replaceFirst("\n", "");
			}
		
			sb=sb.append(commentCampagne).append("\n");
		}
		
		JacksonHandler jsonhandler = null;
		
		// ajout du contexte d'exécution est sérialisées avec jackson
		RunSettings runSettings = context.getRunSettings();
		if(runSettings!=null) {
			jsonhandler= new JacksonHandler();
			String content = jsonhandler.writeToJsonString(runSettings);	
			// Every comma in the serialized JSON, including any inside values, becomes a line
			// break so that each property shows on its own line.
			content=content.replace(",", "\n");
			sb.append("Contexte d'exécution");
			sb.append("\n").append("\n");
			sb.append(content);
			sb.append("\n");
		}
	
		// ajout des informations sur le device sérialisées avec jackson
		if(device!=null) {
			jsonhandler= new JacksonHandler();
			String content = jsonhandler.writeToJsonString(device);	
			content=content.replace(",", "\n");
			sb.append("Device");
			sb.append("\n").append("\n");
			sb.append(content);
			sb.append("\n");
		}
			
		// ajout des comptes utilisateurs sérialisées avec jackson
		List<Account> accounts = context.getAccounts();
		if(accounts!=null) {
			jsonhandler= new JacksonHandler();
			String content = jsonhandler.writeToJsonString(accounts);	
			sb.append("\n");
			content=content.replace(",", "\n");
			sb.append("Accounts");
			sb.append("\n").append("\n");
			sb.append(content);
			sb.append("\n");
		}
		
		String newDesc = cleanStringforAlmWrite(sb);
		System.out.println(newDesc);

		// The assembled text replaces the set's comment; the old comment was already copied at its
		// top.
		String jsonTestSet = buildBodyForUpdate("comment", newDesc, TESTSET_NAME);
		updateTestSetFromId(newTestSet.getId(),jsonTestSet, testContext);
	}
	
   private String cleanStringforAlmWrite(StringBuilder sb) {
   	// Each pair of line breaks is collapsed into one, then backslashes, line breaks, double quotes and tabs are
   	// escaped so the text can sit inside the JSON string literal built by buildBodyForUpdate. The
   	// collapse must come first, because escaping hides the pairs. Example: a, two line breaks, b,
   	// a quote and c becomes a\nb\"c with literal backslashes. Three line breaks in a row become
   	// two, since replace does not rescan its output.
   	return sb.toString().replace(StringUtils.concat("\n","\n"),"\n").replace("\\", "\\\\").replace("\n", "\\n").replace("\"", "\\\"").replace("\t", "\\t");
	}


	/**
	 * 
	 * buildNewCampainName
	 * 
	 * 
	 * @param campaignName
	 * @param udid
	 * @param device
	 * @return
	 */
	private String buildNewCampainName(String campaignName, String udid, Device device) {
		// Example: campaign "C1", udid "u1", device name "devA" and device udid "d9" give
		// "C1_u1_devA_d9". Empty device parts are skipped, so a null device gives "C1_u1".
		// Changing this format changes the duplicate check in importExternalRun.
		StringBuilder sb = new StringBuilder(campaignName).append("_").append(udid);
		if(device!=null) {
			if(!StringUtils.isEmpty(device.getDevice())) {
				sb.append("_").append(device.getDevice());
			}
			if(!StringUtils.isEmpty(device.getUdid())) {
				sb.append("_").append(device.getUdid());
			}
		}
		return sb.toString();
	}

	/**
	 * 
	 * readBulkFile
	 * 
	 * lecture du fichier JSON et renvoie l'objet BulkAlmRunImport
	 * 
	 * 
	 * @param filePath
	 * @return
	 * @throws Exception
	 */
	private BulkAlmRunImport readBulkFile(String filePath) throws Exception {
		
        String fileValue = FileReaderUtils.getContentFileReader(FileReaderUtils.getFileReader(FileUtils.readFile(filePath)));
        BulkAlmRunImport toImport = new BulkAlmRunImport();
        GsonHandler handler = new GsonHandler();
        return (BulkAlmRunImport) handler.readFromObjectJson(fileValue, toImport);

	}
	
	
	// ----------------- private methods ---------------------

	

	private RestRequest commonDataForRequest(String url) throws Exception {
		Header[] tab = null;
		// Every GET, PUT and POST built through here first checks the session with the server and
		// logs in again if needed, so each call costs an extra round trip. The Cookie header is
		// sessionCookies, which already holds the LWSSO value when concatSetCookie appended it.
		if (!isAuthenticated()) {
			logger.debug(NEW_AUTHENTICATION);
			login();
		} 
		String cookie = cleanString(sessionCookies);

		RestRequest restRequest = new RestRequest();
		restRequest.addHeader("Accept", "application/json");
		restRequest.addHeader("Cookie", cookie);
		restRequest.setServiceName(url);
		return restRequest;
	}

	/**
	 * buildPutRequest.
	 *
	 * @param url
	 *            l'url
	 * @return la requete Rest
	 * @throws Exception
	 *             the exception
	 */
	private RestRequest buildPutRequest(String url) throws Exception { // NOSONAR
		// NOSONAR
		RestRequest restRequest = commonDataForRequest(url);

		restRequest.addHeader("Content-Type", "application/json");
		restRequest.setServiceType("PUT");
		return restRequest;
	}

	/**
	 * buildFilePostRequest.
	 *
	 * @param url
	 *            l'url
	 * @param contentType
	 *            le type du contenu
	 * @param slugParam 
	 * @param fileType 
	 * @return la requète
	 * @throws Exception
	 */
	private RestRequest buildFilePostRequest(String url, ContentType contentType, String slugParam, FileTypeEnum fileType) throws Exception { // NOSONAR
		// NOSONAR
		RestRequest restRequest = commonDataForRequest(url);
		restRequest.addHeader("Content-Type", contentType.getMimeType());
		String slug = slugParam;
		// The slug header names the attachment. A default per file type is used only when no name
		// is given. Types without a default, XML among them, leave it null. addFileInTestInstance
		// always passes the file's name.
		if(slug==null) { // si le nom n'est pas défini, on prend une valeur par défaut
			switch(fileType) {
			case LOG : 
				slug= DEFAULT_LOG_SLUG;
			break;
			case HTML : 
				slug =DEFAULT_HTML_SLUG;
				break;			
			case PNG : 
				slug = DEFAULT_PNG_SLUG;
				break;		
			case JPEG : 
				slug = DEFAULT_JPEG_SLUG;
				break;				
			case JSON:
				slug = DEFAULT_JSON_SLUG;
				break;	
			case TEXT:
				slug = DEFAULT_TXT_SLUG;
				break;	
			case BIN:
				slug = DEFAULT_BIN_SLUG;
				break;					
				default:break;
			}
		}
			
		restRequest.addHeader("slug", slug);
		restRequest.setServiceType("POST");
		return restRequest;
	}

	
	/**
	 * buildByteEntityPostRequest.
	 *
	 * @param url
	 *            l'url
	 * @param contentType
	 *            le type de contenu
	 * @return la requète
	 * @throws Exception
	 */
	private RestRequest buildByteEntityPostRequest(String url, ContentType contentType) throws Exception { // NOSONAR
		// NOSONAR
		RestRequest restRequest = commonDataForRequest(url);
		restRequest.addHeader("Content-Type", contentType.getMimeType());
		restRequest.setServiceType("POST");
		return restRequest;
	}

	/**
	 * launchRequest.
	 *
	 * @param restRequest
	 *            la requette rest
	 * @return la reponse Rest
	 * @throws Exception
	 */
	private RestReponse launchRequest(RestRequest restRequest) throws Exception {
		// A new client factory is created for each request.
		HttpClientFactory httpClientFactory = new HttpClientFactory();
		RestReponse response = httpClientFactory.launchRequest(restRequest);
		return response;
	}

	/**
	 * getProperties.
	 *
	 * @throws Exception
	 *             the exception
	 */
	private void getProperties() throws Exception {
		prop = PropertiesManager
				.loadMessageProperties(RessourceUtils.getFileFromJar(StringUtils.concat("config", "/", CONFIG_PROPERTIES)));
		// Loaded from config/alm-config.properties inside the jar. An empty file is treated the
		// same as a missing one.
		if (prop.isEmpty()) {
			throw new Exception(MessageManager.formatMessage(EMPTY_PROPERTIES_FILE, CONFIG_PROPERTIES));
		}

	}

	/**
	 * concatSetCookie.
	 *
	 * @param tab
	 *            le tableau des header set cookie
	 * @return sting correspondant à la concaténation des cookies
	 */
	private String concatSetCookie(Header[] tab) {
		// Each Set-Cookie header keeps only its name=value part, up to the first ';'. If the
		// response carried an LWSSO cookie, the stored lwssoCookie is then appended whole,
		// attributes included. Example: headers "QCSession=abc; Path=/" and "LWSSO_COOKIE_KEY=xyz;
		// Path=/" give "QCSession=abc;LWSSO_COOKIE_KEY=xyz;" followed by lwssoCookie. Callers must
		// run getLwssoCookie on the same response first, or the appended value is the previous
		// one. The result replaces sessionCookies entirely, so any cookie the server does not send
		// again is dropped. Header names are matched with contains.
		Boolean lwssoCookieStillPresent = false;
		StringBuilder cookie = new StringBuilder();
		for (int i = 0; i < tab.length; i++) {
			String header = tab[i].getName();
			if (header.contains("Set-Cookie")) {
				String headervalue = tab[i].getValue();
				cookie.append(headervalue.split(";")[0] + ";");
				if (headervalue.startsWith(LWSSO_COOKIE_KEY)) {
					lwssoCookieStillPresent = true;
				}

			}
		}

		if (lwssoCookieStillPresent) {
			cookie.append(lwssoCookie);
		}

		return cookie.toString();
	}

	/**
	 * cleanString.
	 *
	 * @param cookie
	 *            le cookie à nettoyer
	 * @return la chaine de caractere
	 */
	private String cleanString(String cookie) {
		// Strips cookie attributes before the value is sent back. "Path=/;" is removed before
		// "Path=/" so that its semicolon goes too, and HttpOnly is removed in both casings.
		// Example: "a=1; Path=/; HttpOnly" becomes "a=1;" followed by two spaces. The argument
		// must not be null.
		return cookie.replace(",", "").replace("HttpOnly;", " ").replace("Path=/;", "").replace("Path=/", "")
				.replace("HttpOnly", "").replace("HTTPOnly", "");
	}

	/**
	 * buildEntityFromReponse.
	 *
	 * @param reponse
	 *            the reponse
	 * @return the entity
	 */
	@SuppressWarnings("squid:S1168")	
	private Entity buildEntityFromReponse(RestReponse reponse) { // NOSONAR
		Entity entity = new Entity();
		GsonHandler handler = new GsonHandler();
		entity = (Entity) handler.readFromObjectJson(reponse.getResult(), entity);
		return entity;
	}

	/**
	 * buildFieldFromReponse.
	 *
	 * @param reponse
	 *            the reponse
	 * @return the entity
	 */
	@SuppressWarnings("squid:S1168")
	private Field buildFieldFromReponse(RestReponse reponse) { // NOSONAR
		Field field = new Field();
		GsonHandler handler = new GsonHandler();
		field = (Field) handler.readFromObjectJson(reponse.getResult(), field);
		return field;
	}

	/**
	 * getResponseRepository.
	 *
	 * @param url
	 *            l'url
	 * @return the response repository
	 * @throws Exception
	 */
	private RestReponse getResponseRepository(String url) throws Exception {
		return launchRequest(buildDefaultRequest(url, "GET"));
	}

	private RestRequest buildDefaultRequest(String url, String method) throws Exception { // NOSONAR NOSONAR
		RestRequest restRequest = commonDataForRequest(url);
		restRequest.setServiceType(method);
		return restRequest;
	}

	
	/**
	 * putRequestRepository.
	 *
	 * @param url
	 *            l'url
	 * @return la reponse
	 * @throws Exception
	 */
	private RestReponse putRequestRepository(String url , String body) throws Exception {
		RestRequest restRequest = buildPutRequest(url);
		HttpEntity httpEntity = new StringEntity(body, "UTF-8");
		restRequest.setHttpEntity(httpEntity);
		RestReponse response = launchRequest(restRequest);
		return response;
	}

	/**
	 * postRequestWithFileEntiyy.
	 *
	 * @param url
	 *            l'url
	 * @param fileNameWithoutPath 
	 * @param contentType
	 *            le type de contenu
	 * @param fileName 
	 * @param fileType 
	 * @return la reponse
	 * @throws Exception the exception
	 */
	private RestReponse postRequestWithFileEntiyy(String url, String fileNameWithoutPath, ContentType contentType, String fileName, FileTypeEnum fileType)
			throws Exception {
		logger.debug("postRequestFileRepository ==> " + fileNameWithoutPath);
		RestRequest restRequest = buildFilePostRequest(url, contentType, fileNameWithoutPath, fileType);

		File file = new File(fileName);
		
        // The request is built, with its session check, before the file's existence is tested. A
        // missing file throws with its path.
        if (FileUtils.isFileExist(fileName)) {
			logger.debug(StringUtils.concat(FILE_EXIST, fileNameWithoutPath));
			logger.debug(StringUtils.concat(SERVICE_NAME,restRequest.getServiceName()));
			// Sent as octet-stream whatever the file type; fileType only picks the default slug.
			FileEntity fileEntity = new FileEntity(file,ContentType.APPLICATION_OCTET_STREAM); // NOSONAR
			restRequest.setFileEntity(fileEntity);
			RestReponse reponse = null;
			reponse = launchRequest(restRequest);
			return reponse;
        }
        
		throw new Exception(StringUtils.concat(NOT_PRESENT_FILE,fileName)); // NOSONAR

	}
	
	/**
	 * postRequestwithByteEntity.
	 *
	 * @param url
	 *            l'url
	 * @param byteArray 
	 * @return la reponse
	 * @throws Exception
	 */
	private RestReponse postRequestwithByteEntity(String url,ByteArrayEntity byteArray) throws Exception { // NOSONAR NOSONAR
		if(byteArray!=null) {
			RestRequest restRequest = buildByteEntityPostRequest(url, ContentType.APPLICATION_JSON);
			restRequest.setByteEntity(byteArray);
			RestReponse reponse = launchRequest(restRequest);
			return reponse;
		}else {
			throw new Exception(NOT_PRESENT_JSON);
		}
			
	}

	/**
	 * getLwssoCookie.
	 *
	 * @param reponse
	 *            the reponse
	 * @throws Exception
	 */
	private void getLwssoCookie(RestReponse reponse) throws Exception {

		for (int i = 0; i < reponse.getHeaders().length; i++) {
			String headervalue = reponse.getHeaders()[i].getValue();

			// Stores the whole header value, attributes included, from the first header whose
			// value starts with LWSSO_COOKIE_KEY, whatever that header's name. When nothing
			// matches, the previous value is kept.
			if (headervalue.startsWith(LWSSO_COOKIE_KEY)) {
				lwssoCookie = headervalue;
				break;
			}
		}
	}

	/**
	 * authenticateViaRest.
	 *
	 * @throws Exception
	 *             the exception
	 */
	private void authenticateViaRest() throws Exception {

		try {
			if (isUserPasswordDefined()) {
				// The Basic credentials are base64 of "login:password". getBytes uses the platform
				// default charset.
				String encodeBytes = Base64.getEncoder().encodeToString(
				  StringUtils.concat(prop.getProperty(PROPERTYNAME_LOGIN), ":", prop.getProperty(PROPERTYNAME_PASSWORD)).getBytes());
				Map<String, String> headers = new HashMap<>();
				headers.put("Authorization", StringUtils.concat("Basic " + encodeBytes));
				headers.put("Host", prop.getProperty(PROPERTYNAME_HOST));
				RestReponse response = sendRequest(authentificationRestUrl, headers, "GET");

				if (response.getResponseCode() == OK) {
					getLwssoCookie(response);
					// Only lwssoCookie is taken from this response; createSession then obtains
					// sessionCookies.
					createSession();
				} else {
					logger.error(AUTHENTIFCATION_FAILED);
					throw new Exception(AUTHENTIFCATION_FAILED);
				}
			}
		} catch (Exception e) { // NOSONAR
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}

	}

	

	private Boolean isUserPasswordDefined() throws Exception {
		// Never returns false: a missing login or password throws, and the callers wrap that
		// exception.
		if (StringUtils.isEmpty(prop.getProperty(PROPERTYNAME_LOGIN)) || StringUtils.isEmpty(prop.getProperty(PROPERTYNAME_PASSWORD))) {
			logger.error(USERNAME_OR_PASSWORD_ARE_NOT_DEFINED);
			throw new Exception(USERNAME_OR_PASSWORD_ARE_NOT_DEFINED);// NOSONAR
		}
		return true;
	}
	

	/**
	 * authenticateViaApi.
	 *
	 * @throws Exception
	 *             the exception
	 */
	@Deprecated
	private void authenticateViaApi() throws Exception {

		try {
			if (isUserPasswordDefined()) {
				String encodeBytes = Base64.getEncoder().encodeToString(
				  StringUtils.concat(prop.getProperty(PROPERTYNAME_LOGIN), ":", prop.getProperty(PROPERTYNAME_PASSWORD)).getBytes());
				Map<String, String> headers = new HashMap<>();
				headers.put("Authorization", StringUtils.concat("Basic " + encodeBytes));
				headers.put("Host", prop.getProperty(PROPERTYNAME_HOST));


				RestReponse response = sendRequest(authentificationApiUrl, headers, "POST");

				if (response.getResponseCode() == OK) {
					getLwssoCookie(response);
					sessionCookies = concatSetCookie(response.getHeaders());
				} else {
					logger.error(AUTHENTIFCATION_FAILED);
					throw new Exception(AUTHENTIFCATION_FAILED);
				}
			}
		} catch (Exception e) { // NOSONAR
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}
	}
	
	/**
	 * 
	 * authenticateViaApiKey
	 * 
	 * Connexion via clé API
	 * 
	 * @throws Exception
	 */
	private void authenticateViaApiKey() throws Exception {

		try {

			String username = prop.getProperty(PROPERTYNAME_CLIENT_ID);
			String password = prop.getProperty(PROPERTYNAME_SECRET_API_KEY);
			if (StringUtils.isEmpty(username) || StringUtils.isEmpty(password)) {
				logger.error(CLIENT_ID_OR_API_SECRET_KEY_ARE_NOT_DEFINED);
				throw new Exception(CLIENT_ID_OR_API_SECRET_KEY_ARE_NOT_DEFINED);// NOSONAR
			}

			Map<String, String> headers = new HashMap<>();
			headers.put("Content-Type", ContentType.APPLICATION_JSON.getMimeType());
			headers.put("Accept","application/json");

			// body du POST
			String data =StringUtils.concat("{\"clientId\":\"",prop.getProperty(PROPERTYNAME_CLIENT_ID),"\", \"secret\":\"",prop.getProperty(PROPERTYNAME_SECRET_API_KEY),"\"}");
			// clientId and secret are inserted between quotes without escaping, so they must not
			// contain double quotes or backslashes.
			RestReponse response = sendPostRequestWithData(authenficationSSOUrl, headers, "POST",data);
			
			if (response.getResponseCode() == OK) {
				// Both cookies come from this single response; no separate session call is made.
				getLwssoCookie(response);
				sessionCookies = concatSetCookie(response.getHeaders());
			} else {
				logger.error(AUTHENTIFCATION_FAILED);
				throw new Exception(AUTHENTIFCATION_FAILED);
			}
		} catch (Exception e) { // NOSONAR
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}

	}
	

	/**
	 * isAuthenticatedRequest.
	 *
	 * @param cookies
	 *            les cookies
	 * @return la reponse de la requete de vérification
	 * @throws Exception
	 *             the exception
	 */
	private RestReponse isAuthenticatedRequest(String cookies) throws Exception { 

		try {
			Map<String, String> headers = new HashMap<>();
			// Asks for XML, but the caller uses only the status code.
			headers.put("Accept", "application/xml");
			headers.put("Cookie", cleanString(cookies));

			return sendGetRequest(almIsAuthenticatedUrl, headers);
		} catch (Exception e) { // NOSONAR
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}
	}

	/**
	 * createSession.
	 *
	 * @throws Exception
	 *             the exception
	 */
	private void createSession() throws Exception {

		Map<String, String> headers = new HashMap<>();
		// Only the LWSSO cookie is sent to open the session. The returned Set-Cookie headers
		// become sessionCookies.
		headers.put("Cookie", lwssoCookie);
		headers.put("Content-Type", "application/json");
		headers.put("Host", prop.getProperty(PROPERTYNAME_HOST));

		RestReponse response = sendRequest(createSiteSessionUrl, headers, "POST");

		Header[] tab = response.getHeaders();

		sessionCookies = concatSetCookie(tab);

		logger.debug(StringUtils.concat(ALM_SESSION, sessionCookies));

	}

	/**
	 * sendGetRequest.
	 *
	 * @param url
	 *            l'url
	 * @param headers
	 *            les headers
	 * @return la reponse du Get
	 * @throws Exception
	 *             the exception
	 */
	private RestReponse sendGetRequest(String url, Map<String, String> headers) throws Exception{ // NOSONAR
		return sendRequest(url, headers, "GET"); // NOSONAR
	}

	/**
	 * sendRequest.
	 *
	 * @param url
	 *            l'url
	 * @param headers
	 *            les headers
	 * @param method
	 *            le type de méthode
	 * @return la reponse de la requete
	 * @throws Exception
	 *             the exception
	 */
	private RestReponse sendRequest(String url, Map<String, String> headers, String method) throws Exception { // NOSONAR
		// NOSONAR
		try {
			RestRequest restRequest = new RestRequest();
			restRequest.setServiceName(url);
			restRequest.setServiceType(method);
			// The header map is copied as given; no body is attached.
			if (headers != null && !headers.isEmpty()) {

				Set<String> names = headers.keySet();

				for (String name : names) {
					restRequest.addHeader(name, headers.get(name));
				}
			}
			return launchRequest(restRequest);
		} catch (Exception e) { // NOSONAR
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}
	}
	
	
	/**
	 * sendPostRequestWithData.
	 *
	 * @param url
	 *            l'url
	 * @param headers
	 *            les headers
	 * @param method
	 *            le type de méthode
	 * @param data
	 * @return la reponse de la requete
	 * @throws Exception
	 *             the exception
	 */
	private RestReponse sendPostRequestWithData(String url, Map<String, String> headers, String method,String data) throws Exception { // NOSONAR
		// NOSONAR
		try {
			RestRequest restRequest = new RestRequest();
			restRequest.setServiceName(url);
			restRequest.setServiceType(method);
			if (headers != null && !headers.isEmpty()) {

				Set<String> names = headers.keySet();

				for (String name : names) {
					restRequest.addHeader(name, headers.get(name));
				}
			}
			
			
		
			// The body is sent as UTF-8 JSON.
			byte [] input = data.getBytes("UTF-8");
			ByteArrayEntity array = new ByteArrayEntity(input, ContentType.APPLICATION_JSON);
			restRequest.setByteEntity(array);
			return launchRequest(restRequest);
		} catch (Exception e) { // NOSONAR
			logger.error(ExceptionUtil.getStackTrace(e));
			throw new Exception(e);
		}
	}


}
