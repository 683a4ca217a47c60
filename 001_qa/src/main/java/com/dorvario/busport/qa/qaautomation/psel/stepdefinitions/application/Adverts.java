/*
 * Checks that adverts are present, in two stages. advertsCall sends a GET to the adverts CMS
 * endpoint on the configured server and fails if the body is empty. checkAdvertsList then requires
 * the adverts block to be displayed in the browser. Any failure goes through the inherited
 * step-failure handler and is rethrown, so the scenario fails.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.AdvertsBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.rest.bean.RestReponse;
import com.dorvario.busport.qa.qaautomation.rest.bean.RestRequest;
import com.dorvario.busport.qa.qaautomation.rest.httpclient.factory.HttpClientFactory;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.When;

import org.apache.log4j.Logger;

@SuppressWarnings("nls")
public class Adverts extends PselStepDefinition {

	protected static Logger logger = Logger.getLogger(Adverts.class);

	private static final String AUCUN_ADVERT_EST_PRÉSENT = "Aucun advert est présent!";
	private static final String CONTROLER_LA_PRESENCE_ADVERTS = "controler la presence adverts";
	private static final String LVS_API_ADVERTS = "/lvs-api/cms/adverts";
	/**
	 * Page object built from the run context's driver in the constructor; it supplies the adverts
	 * element that is checked on screen.
	 */
	private final AdvertsBloc advertsBloc;

	public Adverts(final PselRunContext runContext) throws Exception {
		super(runContext);
		this.advertsBloc = new AdvertsBloc(runContext.getDriver());
	}

	@SuppressWarnings("static-method")
	@When(CONTROLER_LA_PRESENCE_ADVERTS)
	public void checkAdvertsList() throws Exception {
		try {
			// Stays false unless advertsCall returns normally, so an empty or failed REST answer
			// skips the display check through the short-circuit and ends at the throw below.
			boolean withAdvert = false;
			try {
				advertsCall();
				withAdvert = true;
			} catch (Exception e) {
				// l'échec de l'appel est traité juste après : l'étape échoue
			}
			if (withAdvert && isDisplayedElement(advertsBloc.adverts)) {
				//on teste d'abord si l'appel REST retourne quelque chose,
				//ensuite on vérifie que quelque chose s'affiche du coté site
				return;
			}
			throw new Exception(AUCUN_ADVERT_EST_PRÉSENT);
		} catch (Exception e) {
			// Every failure, including the one thrown just above, is recorded against this step
			// text before being rethrown to the runner.
			handleExceptionForStepDefinitions(runContext, e, CONTROLER_LA_PRESENCE_ADVERTS);
			throw e;
		}
	}

	/**
	 * Appeler le REST :
	 * appel GET
	 * sur /lvs-api/cms/adverts
	 *
	 * lever une exception si la réponse est vide
	 * @throws Exception
	 */
	private void advertsCall() throws Exception {
		String env = null;
		try {
			try {
				// Any exception while walking this settings chain selects the fixed default host
				// instead of aborting the call.
				env = runContext.getContext().getRunSettings().getRun().getContexte().getServerUrl();
			} catch (Exception e) {
				logger.info("env non défini, on prend la valeur par défaut, celle de prod");
				env = "https://www.sports-betting.example";

			}
			final String url = StringUtils.concat(env, LVS_API_ADVERTS);

			final RestRequest restRequest = new RestRequest();
			restRequest.setServiceType("GET");
			restRequest.setServiceName(url);

			final HttpClientFactory httpClientFactory = new HttpClientFactory();
			RestReponse response = null;
			response = httpClientFactory.launchRequest(restRequest);
			final String reponse = response.getResult();
			// An empty body counts as no adverts; the exception is logged below and rethrown, and
			// checkAdvertsList turns it into a failed step.
			if (StringUtils.isEmpty(reponse)) {
				throw new Exception("Aucun advert");
			}
		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			throw e;
		}
	}
}
