/*
 * Compares the tests of an ALM campaign with the feature list packaged in the jar. For each ALM
 * test it picks a usage context from the application and the web flag, translates and cleans the
 * description, writes a feature file, stores an MD5 token of the cleaned text and sorts the test
 * by its coverage tag. The jar list is read from a JSON resource and filtered by test context (IQ
 * or QA) and by PSPDVA web or mobile. It is then matched by name and key against the tokens: equal
 * keys go to the ok list, differing keys produce a delta file. Every result list is stored in the
 * AlmImportRunContext, and the tokens are written as a campaign JSON file in the work folder next
 * to a copy of the jar's feature list.
 */
package com.dorvario.busport.qa.qaautomation.ressource;

import com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ContextResource;
import com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean;
import com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourcesBean;
import com.dorvario.busport.qa.qaautomation.beans.TestBean;
import com.dorvario.busport.qa.qaautomation.common.enums.ApplicationEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.TestContextEnum;
import com.dorvario.busport.qa.qaautomation.enums.AlmTagEnum;
import com.dorvario.busport.qa.qaautomation.json.GsonHandler;
import com.dorvario.busport.qa.qaautomation.json.IJsonHandler;
import com.dorvario.busport.qa.qaautomation.json.JacksonHandler;
import com.dorvario.busport.qa.qaautomation.ressource.bean.AlmImportRunContext;
import com.dorvario.busport.qa.qaautomation.service.crypto.CryptoService;
import com.dorvario.busport.qa.qaautomation.service.impl.AlmService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;
import com.dorvario.busport.qa.qaautomation.wrapper.TestWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class AlmImportProcess {
	
	
	private static Logger logger = Logger.getLogger(AlmImportProcess.class);
	private AlmService sc;
	
	/**
	 * Reads the campaign tests through AlmService, builds every comparison list and stores them in
	 * runContext, which must already hold the settings and the campaign name because
	 * createCampainFile reads them back.
	 */
	public void importFromAlm(final String campagne, final ApplicationEnum appliEnum, final TestContextEnum testContext, AlmImportRunContext runContext) throws Exception {

		// testsOk maps a test name to the MD5 token of its cleaned ALM description; testsResources
		// maps a jar feature name to its stored key. The name and key comparison below only works
		// because both sides use the same token form.
		Map<String, String> testsOk = new HashMap<>();
		Map<String, String> testsResources = new HashMap<>();
		List<String> emptyDescription = new ArrayList<>();
		List<String> campagneTests = new ArrayList<>();
		List<String> oks = new ArrayList<>();

		List<String> missingInResources = new ArrayList<>();
		List<String> missingALM = new ArrayList<>();
		List<String> badKeys = new ArrayList<>();
		List<String> badNames = new ArrayList<>();
		List<String> wrongNames = new ArrayList<>();

		List<String> automatised = new ArrayList<>();
		List<String> automatisable = new ArrayList<>();
		List<String> manual = new ArrayList<>();
		List<String> other = new ArrayList<>();

		String contexte = null;
		String description = null;
		String almDescription = null;
		String cleanAlmDescription = null;

		AlmService almService = new AlmService();
		AlmImportRun run = new AlmImportRun();

		List<TestBean> tests = almService.getInfoTestByTestCampaignId(campagne, testContext);
		List<String> almTest = new ArrayList<>();
		int size = tests.size();
		int current = 1;
		logger.info(StringUtils.concat("La campagne contient " , Integer.valueOf(size)  , " tests."));

		// on va stocker les des informations : nom du test /description ALM / description ALM nettoyee
		Map<String, Map<String, String>> descriptions = new HashMap<>();

		if (tests != null && !tests.isEmpty()) {

			for (TestBean bean : tests) {

				// on affiche l'avancement
				logger.info("avancement : " + current + "/" + size);
				logger.info("--------------------------------------------------------------------------");
				logger.info(StringUtils.concat("test id :" , bean.getId()));
				
				String name = bean.getName();

				logger.info(StringUtils.concat("Etude du test :" , name));
				logger.info(StringUtils.concat("derniere modif :" , bean.getLastModified()));

				// The flag is read again for each test; contexte is declared outside the loop, so
				// after the loop it still holds the value set for the last test, and the jar
				// filtering further down uses it.
				boolean isWeb = runContext.getContext().getRunSettings().getFeatureFlipping().isWeb();
				
				// on va chercher le contexte d'utilisation du test, pour prendre ensuite la bonne description
				if(ApplicationEnum.PSPDVA.equals(appliEnum)) {
					if(isWeb) {
						contexte = "PSPDVA_WEB";
					}else {
						contexte = "PSPDVA_MOBILE";
					}
				}else if(ApplicationEnum.PSEL.equals(appliEnum)) {
					if(isWeb) {
						contexte = "PSEL_WEB";
					} else {
						contexte = "PSEL_MOBILE";
					}
				}else if(ApplicationEnum.TRACKING.equals(appliEnum)) {
					// cette application n'a pas d'interface web, on n'a donc pas besoin de vérifier 
					contexte = "TRACKING";
				}
				
				// An application other than PSPDVA, PSEL or TRACKING leaves contexte null, and the
				// whole import stops at the first test.
				if(contexte == null)
					throw new Exception("Impossible de définir le contexte, on aborte");
					
				logger.info("Le contexte d'utilisation est : " + contexte);
				
				almTest.add(name);

				// A name with a space is only reported in wrongNames; the test is still processed
				// like any other.
				if (name.contains(" ")) {
					wrongNames.add(name);

				}

				// on recupere la description ALM
				description = bean.getDescription();
				campagneTests.add(name);

				Map<String, String> almDescriptions = null;

				if (description != null && !StringUtils.isEmpty(description)) {
				
					// A test listed twice in the campaign reuses its map: the first translated and
					// cleaned descriptions are kept, and later ones are only logged.
					almDescriptions = descriptions.get(name);

					if (almDescriptions == null) {

						almDescriptions = new HashMap<>();

					} else {

						logger.info("la Map almDescriptions pour " + name + "existe déja, test en doublon dasns la campagne ?");

					}

					// on traduit la description
					almDescription = TestWrapper.translateDescription(description);

					if (almDescriptions.get("almDescription") == null) {

						almDescriptions.put("almDescription", almDescription);

					} else {

						logger.error("almDescription pour " + name + " existe déjà, on ne remplace pas la valeur!");

					}

					// puis on nettoie la description
					cleanAlmDescription = this.cleanAlmDescription(almDescription);

					if (almDescriptions.get("cleanAlmDescription") == null) {

						almDescriptions.put("cleanAlmDescription", cleanAlmDescription);

					} else {

						logger.error("cleanAlmDescription pour " + name + " existe déjà, on ne remplace pas la valeur!");

					}

					// dans tous les cas on met à jour les descriptions
					descriptions.put(name, almDescriptions);

					// preparation du feature
					run.prepareFeatureFile(name, cleanAlmDescription, runContext);

					if (cleanAlmDescription != null) {

						CryptoService crypto = new CryptoService();
						// The token is the MD5 of the cleaned text as reduced by keepAlpha. For a
						// duplicate test, put replaces the earlier token, so testsOk holds the
						// token of the last occurrence while descriptions keeps the first text.
						String token = crypto.encodeMD5(StringUtils.keepAlpha(cleanAlmDescription));
						testsOk.put(name, token);

					}

				} else {

					// cas pour les tests sans description
					emptyDescription.add(name);
					// A test without a description gets a null entry and no token, so it never
					// reaches the name and key comparison below; it only appears in
					// emptyDescription and, through almTest, blocks a missingALM report.
					descriptions.put(name, null);
					logger.error(StringUtils.concat( "absence de decription pour le test " , name));

				}

				// stockage du tag de couverture éventuel
				AlmTagEnum tag = AlmTagEnum.getTag(bean.getUserTemplate05());

				// The coverage tag comes from user template field 05; a tag outside the listed
				// constants is only logged and lands in no list.
				switch (tag) {

				// cas OK
				case AUTOMATISABLE:
					automatisable.add(name);
					break;

				case AUTOMATISED:
				case AUTOMATISE:
					automatised.add(name);
					break;

				case MANUAL:
				case MANUEL:
					manual.add(name);
					break;

				// autres tags
				case DEPRECATED:
				case ARCHIVED:
				case NOT_DEFINED:
					other.add(name);
					break;
				default:
					logger.error("Aucun taq n'est defini");
				}

				current++;
			}
		} 	
			
		

			// on importe le fichier json du jar
		ResourcesBean beans = retrieveJsonFile(appliEnum,runContext);
		// Starts empty and receives the filtered features for IQ or QA; for any other test context
		// it becomes the jar bean itself.
		ResourcesBean resourcesBean = new ResourcesBean();
		
		// cas IQ : on ne garde que les features qui commencent par 11-0
		if(TestContextEnum.IQ.equals(testContext)) {
			logger.info("Contexte IQ : réduction de la liste du jar, on ne garde que les features commençant par 11-0");
		
			List<com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean> features = new ArrayList<>();
			for (com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean resourceBean : beans.getFeatures()) {
				logger.info(resourceBean.getName());
				// IQ keeps names that start with "11-0". QA keeps all the other names.
				boolean startWith11 = resourceBean.getName().startsWith("11-0");
				if(startWith11)
					features.add(resourceBean);
			}
			
			resourcesBean.setFeatures(features);
			
		} else if(TestContextEnum.QA.equals(testContext)) {
			logger.info("Contexte QA : réduction de la liste du jar, on ne garde que les features ne commençant pas par 11-0");
			
			List<com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean> features = new ArrayList<>();
			for (com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean resourceBean : beans.getFeatures()) {
				logger.info(resourceBean.getName());
				boolean notStartWith11 = !resourceBean.getName().startsWith("11-0");
				if(notStartWith11)
					features.add(resourceBean);
			}
			
			resourcesBean.setFeatures(features);
		} else {
			logger.info("pas de réduction de la liste du jar");
			resourcesBean = beans;
		}
		
		// cas PSPDVA WEB : on ne garde que les features contenant _WEB
		// cas PSPDVA MOBILE : on ne garde que les features ne contenant pas _WEB
		if( contexte == "PSPDVA_WEB") {
			logger.info("PSPDVA WEB : réduction de la liste du jar, on garde que ce qui finit par _WEB");
			// This second filter works on the output of the first one, and when no IQ or QA
			// reduction took place, setFeatures replaces the feature list of the jar bean itself.
			// Web keeps names containing "_WEB" anywhere, not only at the end, so "X_WEB_2" is
			// kept; mobile keeps every other name.
			List<com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean> features = new ArrayList<>();
			for (com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean resourceBean : resourcesBean.getFeatures()) {
				logger.info(resourceBean.getName());
				boolean isWeb = resourceBean.getName().contains("_WEB");
				if(isWeb)
					features.add(resourceBean);
			}
			
			resourcesBean.setFeatures(features);
			
		}else if(contexte == "PSPDVA_MOBILE") {
			logger.info("PSPDVA MOBILE : réduction de la liste du jar,  on garde que ce qui ne se finit par _WEB");
			List<com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean> features = new ArrayList<>();
			for (com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean resourceBean : resourcesBean.getFeatures()) {
				logger.info(resourceBean.getName());
				boolean isMobile = !resourceBean.getName().contains("_WEB");
				if(isMobile)
					features.add(resourceBean);
			}
			
			resourcesBean.setFeatures(features);
		}else {
			// For PSEL, TRACKING or any other context, the list from the IQ or QA step is used as
			// is.
			logger.info("pas de réduction de la liste du jar");
			if(resourcesBean == null)
				resourcesBean = beans;
		}
	
		logger.info(Integer.valueOf(resourcesBean.getFeatures().size()));
					
		
		// If the jar list repeats a name, the later key overwrites the earlier one.
		for (com.dorvario.busport.qa.qaautomation.application.common.bean.ressource.ResourceBean bean : resourcesBean.getFeatures()) {

			testsResources.put(bean.getName(), bean.getKey());

		}


		Set<String> jarResources = testsResources.keySet();

		// missingALM collects jar features whose names are not among the campaign test names,
		// whether or not those tests had a description.
		for (String jarResource : jarResources) {

			if (!almTest.contains(jarResource)) {

				missingALM.add(jarResource);

			}

		}

		// on fait ensuite des actions en fonction de la situation
		Set<String> keysAlm = testsOk.keySet();

		// Only tests that produced a token are compared; a token equal to the jar key means the
		// ALM description still matches the one the jar key was built from.
		for (String name : keysAlm) {

			//le nom est bien dans la ressource 
			if (testsResources.containsKey(name)) {

				String resourcesKey = testsResources.get(name);
				String almKey = testsOk.get(name);

				// la description est identique
				if (almKey.equals(resourcesKey)) {

					oks.add(name);

				} else {

					// la description a changé on trace tout dans un feature spécifique
					String almDesc = null;
					String cleanDesc = null;
					Map<String, String> descs = descriptions.get(name);

					if (descs != null) {

						almDesc = descs.get("almDescription");
						cleanDesc = descs.get("cleanAlmDescription");

					}

					// The delta text has three sections: "ALM" with the translated description,
					// "CLEAN ALM" with the cleaned one, and "FEATURE JAR" with the whole jar
					// feature read from features/<application>/<name>.feature. A missing
					// description is written as "gherkin absent".
					StringBuilder feat = new StringBuilder("ALM").append("\n");

					if (almDesc != null) {

						feat.append(almDesc);

					} else {

						feat.append("gherkin absent");
					}
					feat.append("\n");
					feat.append("CLEAN ALM");
					feat.append("\n");
					if (cleanDesc != null) {

						feat.append(cleanDesc);

					} else {

						feat.append("gherkin absent");
					}
					feat.append("\n");
					
					// on rajoute le feature du jar
					String path = StringUtils.concat( "features/" , appliEnum.getApplication() , "/" , name , ".feature");
					
					//cette description contien le feature complet il va falloir l'ameliorer
					String descriptionJar = RessourceUtils.readRessource(path);
					feat.append("\n");
					feat.append("FEATURE JAR");
					feat.append("\n");
					//ecriture 
					feat.append(descriptionJar);
					feat.append("\n");

					// The file name is the test name plus "_diff", so each changed test gets its
					// own file.
					run.prepareDeltaFile(name + "_diff", feat.toString(), runContext);

					// le nom existe dans les ressources mais la clef est différente
					badKeys.add(name);

					// on regarde si la clef correspond à un autre nom dans les ressources
					if (testsResources.containsValue(almKey)) {

						badNames.add(name);
					}
				}

				// si le test n'existe pas dans les ressources
			} else {

				// A test missing from the jar is reported only when it is tagged automatisable or
				// automated; manual and other tags are ignored.
				if (automatisable.contains(name) || automatised.contains(name)) {

					// la description n'existe pas ou plus dans le jar
					missingInResources.add(name);

				}
			}
		}

		// les différentes saisies ont été stockées dans le contexte
		runContext.setTestsOk(testsOk);
		runContext.setTestsResources(testsResources);
		runContext.setEmptyDescription(emptyDescription);
		runContext.setCampagneTests(campagneTests);
		runContext.setOks(oks);
		runContext.setMissingInResources(missingInResources);
		runContext.setBadKeys(badKeys);
		runContext.setBadNames(badNames);
		runContext.setWrongNames(wrongNames);
		runContext.setAutomatised(automatised);
		runContext.setAutomatisable(automatisable);
		runContext.setManual(manual);
		runContext.setOther(other);
		runContext.setMissingALM(missingALM);

		// The two-argument overload, which strips ".feature" from names and also copies the jar
		// feature list into the work folder.
		createCampainFile(runContext,appliEnum);

	}

	/**
	 * Permet de definir les ressources a traiter a partir de la liste du jar
	 */
	private ResourcesBean retrieveJsonFile(final ApplicationEnum appliEnum,  final AlmImportRunContext runContext) throws Exception {

		
		// The path is built from the application value, for example
		// configuration/features_<application>.json; the JSON is parsed into the ResourcesBean
		// passed to the Gson handler.
		String path = StringUtils.concat( "configuration/" , "features_" , appliEnum.getApplication() , ".json");
		
		String featureFileContent = RessourceUtils.readRessource(path);
		ResourcesBean resourcesBean = new ResourcesBean();
		GsonHandler handler = new GsonHandler();
		resourcesBean = (ResourcesBean) handler.readFromObjectJson(featureFileContent, resourcesBean);
		
		return resourcesBean;

	}

	/**
	 * Writes each name and token pair from testsOk, name unchanged, as a feature entry in <work
	 * folder><campaign>.json; when testsOk is empty no file is written.
	 */
	private void createCampainFile(final AlmImportRunContext runContext) throws Exception {

		// The campaign name and ".json" are appended directly to this path, with no separator
		// added.
		String workPath = StringUtils.buildString(runContext.getRootPath(), runContext.getContext().getContextSettings().getFolderSettings().getWork());
		List<ResourceBean> beans = new ArrayList<>();
		Map<String, String> testsOk = runContext.getTestsOk();
		
		Set<String> keySet = testsOk.keySet();
		
		for (String key : keySet) {

			ResourceBean bean = new ResourceBean();
			bean.setName(key);
			bean.setKey(testsOk.get(key));
			beans.add(bean);
		}
		
		String out = StringUtils.concat(workPath , runContext.getCampagne() , ".json");
		ContextResource appResource = new ContextResource();
		appResource.setFeatures(beans);
		
		if (!beans.isEmpty()) {
		IJsonHandler jsonHandler = new JacksonHandler();
		jsonHandler.writeToJson(appResource, out);
		}

	}
	
	
		/**
		 * Same campaign file as the one-argument version, but each name loses ".feature", e.g.
		 * "A.feature" becomes "A". Afterwards the jar's features_<application>.json is copied into
		 * the work folder.
		 */
		private void createCampainFile(final AlmImportRunContext runContext, ApplicationEnum appliEnum) throws Exception {

			String workPath = StringUtils.buildString(runContext.getRootPath(), runContext.getContext().getContextSettings().getFolderSettings().getWork());
			List<ResourceBean> beans = new ArrayList<>();
			Map<String, String> testsOk = runContext.getTestsOk();
			String substring;
			Set<String> keySet = testsOk.keySet();
			
			for (String key : keySet) {

				ResourceBean bean = new ResourceBean();
				// replace removes every occurrence of ".feature" in the name, not only a trailing
				// one.
				substring = key.replace(".feature", "");
				bean.setName(substring);
				bean.setKey(testsOk.get(key));
				beans.add(bean);
			}
			
			String out = StringUtils.concat(workPath , runContext.getCampagne() , ".json");
			ContextResource appResource = new ContextResource();
			appResource.setFeatures(beans);
			
			if (!beans.isEmpty()) {
			IJsonHandler jsonHandler = new JacksonHandler();
			jsonHandler.writeToJson(appResource, out);
			}

			
			// on copie egalement le features_ dans le work
			String path = StringUtils.concat( "configuration/" , "features_" , appliEnum.getApplication() , ".json");
			File source = RessourceUtils.getFileFromJar(path);
			String desti = StringUtils.concat(workPath,"features_" , appliEnum.getApplication(), ".json");
			File destination = new File(desti);
			// A failed copy is only logged; the campaign file written above stays in place and the
			// import does not fail.
			try {
				FileUtils.copy(source, destination);
			} catch (Exception e) {
				logger.error(ExceptionUtil.getStackTrace(e));
				logger.error("erreur pendant copie feature_ dans le workkpath");
			}
			
		}

	/**
	 * An apostrophe also becomes a space, so "l'ordre" gives "l ordre"; none of the four patterns
	 * contains a regex metacharacter, so replaceAll matches them literally.
	 */
	private String cleanAlmDescription(String almDescription) {

		// "&" is replaced before "gt;" and "lt;", so an entity keeps a leading space: "a &gt; b"
		// becomes "a  > b". Accents are kept, as in the jar feature whose key is compared with the
		// MD5 token fed by this result.
		return almDescription.replaceAll("&", " ").replaceAll("'", " ")
				.replaceAll("gt;", ">").replaceAll("lt;", "<");
	}

}
