/*
 * Checks, during an automated test run, the HTTP calls an application made through a recording
 * proxy against expectations for each endpoint. Most public checks come in overload families that
 * fill missing arguments with null and end in one four-argument form. That form either hands off
 * to a per-endpoint service created on the spot, or asks the inherited checkLoggedCalls to find
 * lines in a named log that match an endpoint pattern and an expected return code. callSortAtStart
 * reads the whole proxy log and finds the first remote config line. It then records in a shared
 * call map where each startup and home-page call appears, and handleStartCallResponse fails on a
 * missing call or on a startup call seen before remote config. The class keeps no instance state,
 * so every result depends only on the proxy log and proxy settings at the time of the call.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.Acc;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Adverts;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Asyncbs;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Best;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.ConditionalBet;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Ept;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Ffe;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Ffl;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Ffp;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Leagues;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.MarketTypeDisplayGroup;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Next;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Openbets;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Quote;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Settledbets;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.SilentLogin;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.SportsbookdataCurrent;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.SportsbookdataDelta;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.Token;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.endpoint.EndpointCatalog;
import com.dorvario.busport.qa.qaautomation.api.bean.media.FooterLinks;
import com.dorvario.busport.qa.qaautomation.api.service.BackService;
import com.dorvario.busport.qa.qaautomation.common.enums.SupportEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.service.proxy.ProxyService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileReaderUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Builds the endpoint checks on top of BackService, whose inherited helpers checkLoggedCalls,
 * isMaskOnline, retrieveIndex and writeExceptionInLogger do the log matching used here; with no
 * instance fields, one instance can serve any number of checks in any order.
 */
public class ABPService extends BackService {
   


/**
 * Text passed to writeExceptionInLogger by both asyncbs checks at the end of the file before they
 * rethrow, so a log entry with it does not by itself say which of the two failed.
 */
private static final String ERROR_IN_CHECK_ASYNCBS_CALLS_IN_BET_PROCESS = "error in checkAsyncbsCallsInBetProcess";

	/**
	 * Exception message used by checkOriginIdInCalls when the support value reaches the default
	 * branch of its switch.
	 */
	private static final String SUPPORT_INCONNU = "Support inconnu";

	/**
	 * The single exception message thrown by handleStartCallResponse once any startup rule fails;
	 * the specific cause has already been logged through one of the messages that follow.
	 */
	private static final String ERREUR_DANS_LA_CHAINE_DES_APPELS_AU_DÉMARRAGE_DE_L_APPLICATION = "Erreur dans la chaine des appels au démarrage de l'application";

	/**
	 * The messages from here to the remote config one are logged by handleStartCallResponse, each
	 * tied to one key of the call map, either for a call never recorded (value still 0) or for a
	 * call recorded before the remote config line.
	 */
	private static final String APPEL_TOKEN_TROP_TOT = "appel token trop tot";

	private static final String PAS_D_APPEL_TOKEN = "pas d'appel token";

	private static final String APPEL_TEAM_LOGO_TROP_TOT = "appel team-logo trop tot";

	private static final String PAS_D_APPEL_TEAM_LOGO = "pas d'appel team-logo";

	private static final String PAS_D_APPEL_MAPI = "pas d'appel mapi";

	private static final String APPEL_GEORESTRICTION_TROP_TOT = "appel georestriction trop tot";

	private static final String LA_GEORESTRICTION_N_EST_PAS_DÉTECTÉE_EST_ELLE_ACTIVÉE = "la georestriction n'est pas détectée, est-elle activée?";

	private static final String APPEL_MAPI_AVANT_CELUI_DE_REMOTE_CONFIG = "appel mapi avant celui de remote config";

	private static final String IMPOSSIBLE_DE_RETROUVER_L_URL_DE_REMOTE_CONFIG = "Impossible de retrouver l'URL de remote config";

	/**
	 * Key and search fragment for the remote config call; its first matching log line becomes the
	 * reference position against which the four startup calls are ordered.
	 */
	private static final String REMOTE_CONFIG_URL = "https://firebaseremoteconfig.googleapis.com/v1/projects/";

	/**
	 * The fragments from here to DELTA_URL serve both as text searched in proxy log lines and as
	 * keys of the call map, so each must stay equal to its case label in handleStartCallResponse
	 * and to its entry in initCallMap; using the shared constants in all three places keeps them
	 * aligned.
	 */
	private static final String MAPI_URL = "/mapi/version/check/app/nomApplication/os/OS/type/mobile";

	private static final String GEORESTRICTION_URL = "fr/digishopp/georestriction";

	private static final String TEAM_LOGO_URL = "team-logo";

	/**
	 * Also handed to the proxy by getTokenCallInError, so the forced error targets the same
	 * fragment the startup check looks for.
	 */
	private static final String TOKEN_URL = "lvs-api/acc/token";
	
	private static final String EPT_URL = "lvs-api/ept";
	
	private static final String QUICKACCESS_URL = "lvs-api/quickaccess";
	
	private static final String FOOTER_URL = "lvs-api/cms/footerLinks";
	
	private static final String WIDGET_SIGNIN_URL = "/widget-signin/psel/";
	
	private static final String ADVERTS_URL = "lvs-api/adverts";
	
	private static final String CURRENT_URL = "services-api/sportsbookdata/current";
	
	private static final String BESTS_URL = "lvs-api/bests";
	
	/**
	 * Also handed to the proxy by returnDeltaCallInError, so the forced error targets the same
	 * fragment the startup check looks for.
	 */
	private static final String DELTA_URL = "services-api/sportsbookdata/delta";
	
	/**
	 * Messages for the calls checked after remote config; for these only a missing call is an
	 * error, their position in the log is not compared.
	 */
	private static final String PAS_D_APPEL_EPT = "pas d'appel ept";
	
	private static final String PAS_D_APPEL_QUICKACCESS = "pas d'appel quickaccess";
	
	private static final String PAS_D_APPEL_FOOTER = "pas d'appel footer";
	
	private static final String PAS_D_APPEL_SESSIONS = "pas d'appel sessions";
	
	private static final String PAS_D_APPEL_SIGNIN = "pas d'appel signin";
	
	private static final String PAS_D_APPEL_ADVERTS = "pas d'appel adverts";

	private static final String PAS_D_APPEL_CURRENT = "pas d'appel current";
	
	private static final String PAS_D_APPEL_BESTS = "pas d'appel bests";
	
	private static final String PAS_D_APPEL_DELTA = "pas d'appel delta";
	
	/**
	 * Prefix given to checkLoggedCalls by every pattern-based check so that a mismatching return
	 * code is reported with this text followed by the details.
	 */
	private static final String BAD_RETURN_CODE = "Le code retour de l'appel n'est pas celui attendu : ";

	protected static final String UNE_ERREUR_EST_SURVENUE_DURANT_L_EXTRACTION_DE_LA_REQUETE = "une erreur est survenue durant l'extraction de la requete";

	/**
	 * Static and shared by all instances; callSortAtStart and handleStartCallResponse report every
	 * failed rule here before throwing.
	 */
	protected static Logger logger = Logger.getLogger(ABPService.class);
	
	/***********Service calls***********/
	
	/******TOKEN******/
	
	/**
	 * @param runContext
	 * @param fileName
	 * @return
	 * @throws Exception
	 */
	public Boolean checkBasicAccessTokenService(AbstractRunContext runContext, String fileName) throws Exception {
		// Passes null for both the expected token and the return code, so TokenService runs with
		// the log file name as its only input.
		TokenService tokenService = new TokenService();
		return tokenService.checkAccessTokenService(runContext, fileName, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param accessToken
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkAccessTokenService(AbstractRunContext runContext, String fileName, Token accessToken, String returnCode) throws Exception {
		// A fresh TokenService is built on each call, so nothing carries over between checks; null
		// arguments reach it unchanged.
		TokenService tokenService = new TokenService();
		return tokenService.checkAccessTokenService(runContext, fileName, accessToken, returnCode);
	}
	
	/**
	 * @param runContext
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkAccessTokenService(AbstractRunContext runContext, String returnCode) throws Exception {
		// Expected return code only: the log file name and the expected token both go through as
		// null.
		return checkAccessTokenService(runContext, null, null, returnCode);
	}
	
	/**
	 * @param runContext
	 * @throws Exception
	 */
	public Boolean checkAccessTokenService(AbstractRunContext runContext) throws Exception {
		// All three optional arguments go through as null.
		return checkAccessTokenService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param accessToken
	 * @return
	 * @throws Exception
	 */
	public Boolean checkAccessTokenService(AbstractRunContext runContext, Token accessToken) throws Exception {
		return checkAccessTokenService(runContext, null, accessToken, null);
	}
	
	public void getTokenCallInError() throws Exception {
		// Asks the proxy to answer requests for the token fragment with status 500, so later steps
		// run against a failing token call; the setting lives in the proxy, not in this object,
		// and persists after the method returns.
		new ProxyService().setResponseStatus(TOKEN_URL, 500);
	}
	
	/***************EPT***************/
	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkEptCall(AbstractRunContext runContext, String fileName, Ept ept, String returnCode) throws Exception {
		// Every EPT overload ends here; missing arguments arrive as null and EptService receives
		// them unchanged on a fresh instance.
		EptService eptService = new EptService();
		return eptService.checkEptService(runContext, fileName, ept, returnCode);
	}
	
	/**
	 * @param retunrCode
	 * @param runContext
	 * @throws Exception
	 * @return
	 */
	public Boolean checkEptCall(AbstractRunContext runContext, String retunrCode) throws Exception {
		// Expected return code only; both the log file name and the expected EPT body are null.
		return checkEptCall(runContext, null, null, retunrCode);
	}
	
	/**
	 * @param runContext
	 * @param ept
	 * @param returnCode
	 * @throws Exception
	 * @return
	 */
	public Boolean checkEptCall(AbstractRunContext runContext, Ept ept, String returnCode) throws Exception {
		return checkEptCall(runContext, null, ept, returnCode);
	}
	
	/**
	 * @param runContext
	 * @throws Exception
	 * @return
	 */
	public Boolean checkEptCall(AbstractRunContext runContext) throws Exception {
		return checkEptCall(runContext, null, null, null);
	}

	/***********BESTS(SPORTSBOOK.DATA)*************/
	
	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkBestService(AbstractRunContext runContext) throws Exception {
		// All optional arguments go through as null to the four-argument form below.
		return checkBestService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param best
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkBestService(AbstractRunContext runContext, String fileName, Best best, String returnCode) throws Exception {
		// A fresh BestService per call; fileName, best and returnCode are forwarded as given,
		// nulls included.
		BestService bestService = new BestService();
		return bestService.checkBestService(runContext, fileName, best, returnCode);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkBestService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkBestService(runContext, fileName, null, returnCode);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @return
	 * @throws Exception
	 */
	public Boolean checkBestService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkBestService(runContext, fileName, null, null);
	}
	
	public void removeBestFromCurrentResponse() {
		
	}
	
	/**************SPORTSBOOKDATA/CURRENT**********/
	
	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkCurrentService(AbstractRunContext runContext) throws Exception {
		return checkCurrentService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param current
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkCurrentService(AbstractRunContext runContext, String fileName, SportsbookdataCurrent current, String returnCode) throws Exception {
		// Neither runContext nor the bean argument is passed on: only fileName, the current
		// endpoint pattern and returnCode reach the inherited checkLoggedCalls, with
		// BAD_RETURN_CODE as message prefix; from the one-argument overload, both fileName and
		// returnCode are null.
		return checkLoggedCalls(fileName, EndpointCatalog.CURRENT_REGEX_PATTERN, returnCode, BAD_RETURN_CODE);
	}
	
	public Boolean checkCurrentService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkCurrentService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkCurrentService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkCurrentService(runContext, fileName, null, null);
	}
	
	public void removeLiveFromCurrentResponse() {
		
	}
	
	/**************SPORTSBOOKDATA/DELTA********************/
	
	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkDeltaService(AbstractRunContext runContext) throws Exception {
		return checkDeltaService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param delta
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkDeltaService(AbstractRunContext runContext, String fileName, SportsbookdataDelta delta, String returnCode) throws Exception {
		// Same route as the current check but with the delta pattern; runContext and the delta
		// bean are not passed on.
		return checkLoggedCalls(fileName, EndpointCatalog.DELTA_REGEX_PATTERN, returnCode, BAD_RETURN_CODE);
	}
	
	public Boolean checkDeltaService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkDeltaService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkDeltaService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkDeltaService(runContext, fileName, null, null);
	}
	
	public void returnDeltaCallInError() throws Exception {
		// Asks the proxy to answer requests for the delta fragment with status 500; the setting
		// stays in the proxy for the rest of the run unless changed elsewhere.
		new ProxyService().setResponseStatus(DELTA_URL, 500);
	}
	
	/***********Methods info calls***********/
	
	/*******************NEXT*********************/
	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkNextService(AbstractRunContext runContext) throws Exception {
		return checkNextService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param next
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkNextService(AbstractRunContext runContext, String fileName, Next next, String returnCode) throws Exception {
		// A fresh NextService per call; the four arguments are forwarded as given.
		NextService nextService = new NextService();
		return nextService.checkNextService(runContext, fileName, next, returnCode);
	}
	
	public Boolean checkNextService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkNextService(runContext, fileName, null, returnCode);
	}
	
	/**
	 * Delegates to the four-argument checkNextService with null expectations, like the other
	 * two-argument overloads.
	 */
	public Boolean checkNextervice(AbstractRunContext runContext, String fileName) throws Exception {
		return checkNextService(runContext, fileName, null, null);
	}
	/*******************LEAGUES*********************/
	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkLeaguesService(AbstractRunContext runContext) throws Exception {
		return checkLeaguesService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param league
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkLeaguesService(AbstractRunContext runContext, String fileName, Leagues league, String returnCode) throws Exception {
		// Delegates to LeaguesService.checkLeaqueService, spelled as declared there, with the
		// arguments unchanged.
		LeaguesService leaguesService = new LeaguesService();
		return leaguesService.checkLeaqueService(runContext, fileName, league, returnCode);
	}
	
	public Boolean checkLeaguesService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkLeaguesService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkLeaguesService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkLeaguesService(runContext, fileName, null, null);
	}
	/****************FFL*****************/

	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkFflService(AbstractRunContext runContext) throws Exception {
		return checkFflService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param ffl
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkFflService(AbstractRunContext runContext, String fileName, Ffl ffl, String returnCode) throws Exception {
		// Only fileName, the FFL pattern and returnCode reach checkLoggedCalls; the ffl bean and
		// runContext are not used.
		return checkLoggedCalls(fileName, EndpointCatalog.FFL_REGEX_PATTERN, returnCode, BAD_RETURN_CODE);
	}
	
	public Boolean checkFflService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkFflService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkFflService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkFflService(runContext, fileName, null, null);
	}
	/****************FFE*****************/

	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkFfeService(AbstractRunContext runContext) throws Exception {
		return checkFfeService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param ffe
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkFfeService(AbstractRunContext runContext, String fileName, Ffe ffe, String returnCode) throws Exception {
		// Only fileName, the FFE pattern and returnCode reach checkLoggedCalls; the ffe bean and
		// runContext are not used.
		return checkLoggedCalls(fileName, EndpointCatalog.FFE_REGEX_PATTERN, returnCode, BAD_RETURN_CODE);
	}
	
	public Boolean checkFfeService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkFfeService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkFfeService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkFfeService(runContext, fileName, null, null);
	}
	/****************FFP*****************/

	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkFfpService(AbstractRunContext runContext) throws Exception {
		return checkFfpService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param ffp
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkFfpService(AbstractRunContext runContext, String fileName, Ffp ffp, String returnCode) throws Exception {
		// Only fileName, the FFP pattern and returnCode reach checkLoggedCalls; the ffp bean and
		// runContext are not used.
		return checkLoggedCalls(fileName, EndpointCatalog.FFP_REGEX_PATTERN, returnCode, BAD_RETURN_CODE);
	}
	
	public Boolean checkFfpService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkFfpService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkFfpService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkFfpService(runContext, fileName, null, null);
	}
	/************ADVERT*************/

	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkAdvertService(AbstractRunContext runContext) throws Exception {
		return checkAdvertService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param adverts
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkAdvertService(AbstractRunContext runContext, String fileName, Adverts adverts, String returnCode) throws Exception {
		// A fresh AdvertsService per call; the adverts expectation and return code are forwarded
		// as given.
		AdvertsService advertService = new AdvertsService();
		return advertService.checkAdvertService(runContext, fileName, adverts, returnCode);
	}
	
	public Boolean checkAdvertService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkAdvertService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkAdvertService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkAdvertService(runContext, fileName, null, null);
	}
	/************FOOTER*************/

	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkFooterService(AbstractRunContext runContext) throws Exception {
		return checkFooterService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param footerLinks
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkFooterService(AbstractRunContext runContext, String fileName, FooterLinks footerLinks, String returnCode) throws Exception {
		// Pattern.quote makes the footer links path match literally, so characters such as a dot
		// or question mark in it are not read as regex operators; the pattern is compiled anew on
		// each call.
		return checkLoggedCalls(fileName, Pattern.compile(Pattern.quote(EndpointCatalog.FOOTERLINKS)), returnCode, BAD_RETURN_CODE);
	}
	
	public Boolean checkFooterService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkFooterService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkFooterService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkFooterService(runContext, fileName, null, null);
	}
	/***************PUT-ASYNCBS************/
	
	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkPutAsyncbsService(AbstractRunContext runContext) throws Exception {
		return checkPutAsyncbsService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param asynbs
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkPutAsyncbsService(AbstractRunContext runContext, String fileName, Asyncbs asynbs, String returnCode) throws Exception {
		// Only fileName, the PUT asyncbs pattern and returnCode reach checkLoggedCalls; the asynbs
		// bean is not used.
		return checkLoggedCalls(fileName, EndpointCatalog.PUT_ASYNCBS_REGEX_PATTERN, returnCode, BAD_RETURN_CODE);
	}
	
	public Boolean checkPutAsyncbsService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkPutAsyncbsService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkPutAsyncbsService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkPutAsyncbsService(runContext, fileName, null, null);
	}
	/****************SETTLEDBETS****************/

	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkSettledbetsService(AbstractRunContext runContext) throws Exception {
		return checkSettledbetsService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param settledbet
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkSettledbetsService(AbstractRunContext runContext, String fileName, Settledbets settledbet, String returnCode) throws Exception {
		return false;
	}
	
	public Boolean checkSettledbetsService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkSettledbetsService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkSettledbetsService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkSettledbetsService(runContext, fileName, null, null);
	}
	/****************OPENBETS*******************/

	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkOpenbetsService(AbstractRunContext runContext) throws Exception {
		return checkOpenbetsService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param openbets
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkOpenbetsService(AbstractRunContext runContext, String fileName, Openbets openbets, String returnCode) throws Exception {
		return false;
	}
	
	public Boolean checkOpenbetsService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkOpenbetsService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkOpenbetsService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkOpenbetsService(runContext, fileName, null, null);
	}
	/**********************QUOTES******************/

	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkQuotesService(AbstractRunContext runContext) throws Exception {
		return checkQuotesService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param quote
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkQuotesService(AbstractRunContext runContext, String fileName, Quote quote, String returnCode) throws Exception {
		return false; 
	}
	
	public Boolean checkQuotesService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkQuotesService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkQuotesService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkQuotesService(runContext, fileName, null, null);
	}
	/********************NEXT/MARKETTYPE**************/
	
	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkNextMarketTypeService(AbstractRunContext runContext) throws Exception {
		return checkNextMarketTypeService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param next
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkNextMarketTypeService(AbstractRunContext runContext, String fileName, Next next, String returnCode) throws Exception {
		return false; 
	}
	
	public Boolean checkNextMarketTypeService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkNextMarketTypeService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkNextMarketTypeService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkNextMarketTypeService(runContext, fileName, null, null);
	}
	/****************CONDITIONAL-BET**************/
	
	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkConditionalBetPriceService(AbstractRunContext runContext) throws Exception {
		return checkConditionalBetPriceService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param conditionalBet
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkConditionalBetPriceService(AbstractRunContext runContext, String fileName, ConditionalBet conditionalBet, String returnCode) throws Exception {
		return false; 
	}
	
	public Boolean checkConditionalBetPriceService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkConditionalBetPriceService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkConditionalBetPriceService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkConditionalBetPriceService(runContext, fileName, null, null);
	}
	/*******************MARKETTYPE-DISPLAY*****************/

	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkMarketTypeDisplayGroupService(AbstractRunContext runContext) throws Exception {
		return checkMarketTypeDisplayGroupService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param marketTypeDisplayGroup
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkMarketTypeDisplayGroupService(AbstractRunContext runContext, String fileName, MarketTypeDisplayGroup marketTypeDisplayGroup, String returnCode) throws Exception {
		return false; 
	}
	
	public Boolean checkMarketTypeDisplayGroupService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkMarketTypeDisplayGroupService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkMarketTypeDisplayGroupService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkMarketTypeDisplayGroupService(runContext, fileName, null, null);
	}
	
	/****************SILENT-LOGIN******************/
	
	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkSilentLoginService(AbstractRunContext runContext) throws Exception {
		return checkSilentLoginService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param silentLogin
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkSilentLoginService(AbstractRunContext runContext, String fileName, SilentLogin silentLogin, String returnCode) throws Exception {
		// A fresh SilentLoginService per call; the four arguments are forwarded as given.
		SilentLoginService silentLoginService = new SilentLoginService();
		return silentLoginService.checkSilentLoginService(runContext, fileName, silentLogin, returnCode);
	}
	
	public Boolean checkSilentLoginService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkSilentLoginService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkSilentLoginService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkSilentLoginService(runContext, fileName, null, null);
	}
	
	/**************ACCOUNT********************/
	
	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public Boolean checkAccService(AbstractRunContext runContext) throws Exception {
		return checkAccService(runContext, null, null, null);
	}
	
	/**
	 * @param runContext
	 * @param fileName
	 * @param pacman
	 * @param returnCode
	 * @return
	 * @throws Exception
	 */
	public Boolean checkAccService(AbstractRunContext runContext, String fileName, Acc pacman, String returnCode) throws Exception {
		// The Acc passed as pacman goes unchanged to a fresh AccService together with the other
		// arguments.
		AccService abpAccService = new AccService();
		return abpAccService.checkAccService(runContext, fileName, pacman, returnCode);
	}
	
	public Boolean checkAccService(AbstractRunContext runContext, String fileName, String returnCode) throws Exception {
		return checkAccService(runContext, fileName, null, returnCode);
	}
	
	public Boolean checkAccService(AbstractRunContext runContext, String fileName) throws Exception {
		return checkAccService(runContext, fileName, null, null);
	}
	
	
	/*******************other checks****************/
	
	private boolean checkDeltaCall(String originId) throws Exception {
		// Fresh service per call; returns what SportbookdataDeltaService reports for the origin
		// id, and is reached only through checkOriginIdInCall.
		SportbookdataDeltaService abpService = new SportbookdataDeltaService();
		return abpService.checkOriginIdInDeltaCall(originId);
	}
	
	private boolean checkCurrentCall(String originId) throws Exception {
		// Same shape as checkDeltaCall, using the current endpoint service.
		SportbookdataCurrentService abpService = new SportbookdataCurrentService();
		return abpService.checkOriginIdInCurrentCall(originId);
	}
	
	private boolean checkFFcCall(String originId) throws Exception {
		// Same shape as checkDeltaCall, using FfcService.
		FfcService abpService = new FfcService();
		return abpService.checkOriginIdInFFcCall(originId);
	}
	
	private boolean checkFFlCall(String originId) throws Exception {
		// Same shape as checkDeltaCall, using FflService.
		FflService abpService = new FflService();
		return abpService.checkOriginIdInFFlCall(originId);
	}
	
	private boolean checkAdvertCall(String originId) throws Exception {
		// Same shape as checkDeltaCall, using AdvertsService.
		AdvertsService abpService = new AdvertsService();
		return abpService.checkOriginIdInAdvertCall(originId);
	}
	
	public void removePubFromCurrentResponse() {
		
	}
	
	public Boolean noLiveCalls(AbstractRunContext runContext) throws Exception {
		return false;
	}
	
	public void disconnectedTokenAbpCheck(AbstractRunContext runContext) {
		
	}
		
	public void connectedTokenAbpCheck(AbstractRunContext runContext){
		
	}
	
	public void checkAbpCookieInHeader(AbstractRunContext runContext) {
		
	}
	
	/**
	 * Fonction de vérification de la cinématique d'appel au démarrage de l'application
	 * les conditions sont les suivantes :
	 * - Un appel à l'URL https://firebaseremoteconfig.googleapis.com/v1/projects/ doit être présent dans les logs et doit avoir un numéro d'appel 
	 * - les appels mapi, georestriction, team-logo et token doivent avoir un numéro d'appel superieur
	 * - tous les appels attendus doivent êtres présents dans les logs
	 */
	public void callSortAtStart(AbstractRunContext runContext) throws Exception {
		// Declared outside the try so the finally block can close it; it stays null if the log
		// file check throws first, and the null guard then skips closing.
		BufferedReader br = null;
		try {
			ProxyService proxyService = new ProxyService(); 
			// Every tracked URL starts at 0, which handleStartCallResponse reads as never seen, so
			// a call only counts once the helpers below replace its entry with a line position.
			Map<String, Integer> calls = initCallMap();
			int remoteConfigIndex = 0;
			// The proxy log is the only data source for this check; a missing file ends the check
			// at once with an exception.
			File logFile = proxyService.retrieveLogFile();
			if (!FileUtils.isFileExist(logFile)) {
				throw new Exception("Le fichier de log du proxy n'existe pas");
			}
			List<String> logLines = new ArrayList<String>();
			int index = 0;
			// Closing br in the finally block also closes this reader, since BufferedReader.close
			// closes the reader it wraps.
			FileReader reader = FileReaderUtils.getFileReader(logFile);
			br = new BufferedReader(reader);
			String currentLine = null;
			// Loads the whole log into memory so the remote config position is known before any
			// other call is judged; index equals the list size at each add, so lines keep file
			// order and list position equals zero-based line number.
			while ( (currentLine = br.readLine()) != null) {
				logLines.add(index++, currentLine);
			}
			// Must run before the startup lookups because they compare against it; it is -1 when
			// no line matches.
			remoteConfigIndex = retrieveRemoteConfigIndex(calls, logLines);

			// Only these four startup calls go through retrieveIndex with the remote config
			// position, and they are the only ones handleStartCallResponse checks for order
			// against that position.
			retrieveIndex(calls, remoteConfigIndex, logLines, MAPI_URL);
			retrieveIndex(calls, remoteConfigIndex, logLines, GEORESTRICTION_URL);
			retrieveIndex(calls, remoteConfigIndex, logLines, TEAM_LOGO_URL);
			retrieveIndex(calls, remoteConfigIndex, logLines, TOKEN_URL);
			
			// Reset to -1 so the increment at the top of the loop gives 0 for the first line,
			// matching the positions used by retrieveRemoteConfigIndex.
			index = -1;
			for (String line : logLines) {
				index++;
				// Lines before the remote config call are never offered to the matches. When
				// remote config was not found, remoteConfigIndex is -1 and the whole log is
				// scanned.
				if (index < remoteConfigIndex) {
					continue;
				}
				// The else-if chain stops at the first fragment isMaskOnline accepts, so a line
				// holding two fragments is offered only to the one tested earlier in this order;
				// the branches are empty, so any effect of a match happens inside isMaskOnline.
				if (isMaskOnline(calls, line, EPT_URL, index)) {
				}
				else if (isMaskOnline(calls, line, QUICKACCESS_URL, index)) {
				}
				else if (isMaskOnline(calls, line, FOOTER_URL, index)) {
				}
				else if (isMaskOnline(calls, line, WIDGET_SIGNIN_URL, index)) {
				}
				else if (isMaskOnline(calls, line, "apigw/usr/rest/usr/sessions/sessions", index)) {
				}
				else if (isMaskOnline(calls, line, ADVERTS_URL, index)) {
				}
				else if (isMaskOnline(calls, line, CURRENT_URL, index)) {
				}
				else if (isMaskOnline(calls, line, BESTS_URL, index)) {
				}
				else if (isMaskOnline(calls, line, DELTA_URL, index)) {
				}
			}
			// Throws when any rule fails; the catch below logs and rethrows, so the calling test
			// step fails.
			handleStartCallResponse(calls, remoteConfigIndex);
		} catch (Exception e) {
			// Logs the cause and rethrows the original exception unchanged.
			logger.error(e.getCause());
			throw e;
		}
		finally {
			// Errors while closing are logged and swallowed so they never replace the outcome of
			// the check itself.
			if (br != null) {
				try {
					br.close();
				} catch (Exception ex) {
					logger.error("Une erreur est survenue pendant le processus de fermeture du fichier");
					logger.error(ex.getCause());
				}
			}
		}
	}
	
	private int retrieveRemoteConfigIndex(Map<String, Integer> calls, List<String> logLines) {
		int index = 0;
		for (String line : logLines) {
			if (isMaskOnline(calls, line, REMOTE_CONFIG_URL, index)) {
				return index;
			}
			index++;
		}
		// remote config call not found
		return -1;
	}
	
	/**
	 * Visits every key of the call map and applies its rule: remote config fails only when
	 * remoteConfigIndex is -1; mapi, georestriction, team-logo and token fail when still 0 or when
	 * recorded before remote config; the rest fail only when still 0. HashMap iteration order is
	 * unspecified, and the method throws right after the first key that fails, so only the
	 * messages of keys visited up to then are logged.
	 */
	private void handleStartCallResponse(Map<String, Integer> calls, int remoteConfigIndex) throws Exception {
		boolean ko = false;
		int index;
		for (String key : calls.keySet()) {
			index = calls.get(key);
			switch (key) {
			case REMOTE_CONFIG_URL:
				if (remoteConfigIndex == -1) {
					logger.error(IMPOSSIBLE_DE_RETROUVER_L_URL_DE_REMOTE_CONFIG);
					ko = true;
				}
				break;
			case MAPI_URL :
				if (index == 0) {
					logger.error(PAS_D_APPEL_MAPI);
					ko = true;
				}
				if (index < remoteConfigIndex) {
					logger.error(APPEL_MAPI_AVANT_CELUI_DE_REMOTE_CONFIG);
					ko = true;
				}
				break;
			case GEORESTRICTION_URL :
				if (index == 0) {
					// A missing georestriction call is logged at info level, yet it still fails
					// the check like the other missing calls.
					logger.info(LA_GEORESTRICTION_N_EST_PAS_DÉTECTÉE_EST_ELLE_ACTIVÉE);
					ko = true;
				} 
				// The order test runs only for a recorded call, so a missing one already reported
				// above is not also reported as too early.
				if (index != 0) {
					if (index < remoteConfigIndex) {
						logger.error(APPEL_GEORESTRICTION_TROP_TOT);
						ko = true;
					}
				}
				break;
			case TEAM_LOGO_URL :
				if (index == 0) {
					logger.error(PAS_D_APPEL_TEAM_LOGO);
					ko = true;
				}
				if (index != 0) {
					if (index < remoteConfigIndex) {
						logger.error(APPEL_TEAM_LOGO_TROP_TOT);
						ko = true;
					}
				}
				break;
			case TOKEN_URL :
				if (index == 0) {
					logger.error(PAS_D_APPEL_TOKEN);
					ko = true;
				}
				if (index != 0) {
					if (index < remoteConfigIndex) {
						logger.error(APPEL_TOKEN_TROP_TOT);
						ko = true;
					}
				}
				break;
			case EPT_URL :
				if (index == 0) {
					logger.error(PAS_D_APPEL_EPT);
					ko = true;
				}
				break;
			case QUICKACCESS_URL :
				if (index == 0) {
					logger.error(PAS_D_APPEL_QUICKACCESS);
					ko = true;
				}
				break;
			case FOOTER_URL :
				if (index == 0) {
					logger.error(PAS_D_APPEL_FOOTER);
					ko = true;
				}
				break;
			// This literal must stay identical to the ones in initCallMap and in the
			// callSortAtStart chain, since the three places share no constant.
			case "apigw/usr/rest/usr/sessions/sessions" :
				if (index == 0) {
					logger.error(PAS_D_APPEL_SESSIONS);
					ko = true;
				}
				break;
			case WIDGET_SIGNIN_URL :
				if (index == 0) {
					logger.error(PAS_D_APPEL_SIGNIN);
					ko = true;
				}
				break;
			case ADVERTS_URL :
				if (index == 0) {
					logger.error(PAS_D_APPEL_ADVERTS);
					ko = true;
				}
				break;
			case CURRENT_URL :
				if (index == 0) {
					logger.error(PAS_D_APPEL_CURRENT);
					ko = true;
				}
				break;
			case BESTS_URL :
				if (index == 0) {
					logger.error(PAS_D_APPEL_BESTS);
					ko = true;
				}
				break;
			case DELTA_URL :
				if (index == 0) {
					logger.error(PAS_D_APPEL_DELTA);
					ko = true;
				}
				break;
			// A key without its own case is accepted whatever its recorded position.
			default:
				break;
			}
			// Checked after each key, so the first failing key ends the loop and the remaining
			// keys are not examined.
			if (ko) {
				throw new Exception(ERREUR_DANS_LA_CHAINE_DES_APPELS_AU_DÉMARRAGE_DE_L_APPLICATION);
			}
		}
	}
	
	/**
	 * Fourteen keys, each starting at 0; the key set decides which calls handleStartCallResponse
	 * inspects, so a new endpoint needs an entry here, a case there and a branch in the
	 * callSortAtStart chain.
	 */
	private Map<String, Integer> initCallMap() throws Exception {
		Map<String, Integer> calls = new HashMap<String, Integer>();
		calls.put(REMOTE_CONFIG_URL, 0);
		calls.put(MAPI_URL, 0);
		calls.put(GEORESTRICTION_URL, 0);
		calls.put(TEAM_LOGO_URL, 0);
		calls.put(ABPService.TOKEN_URL, 0);
		calls.put(ABPService.EPT_URL, 0);
		calls.put(ABPService.QUICKACCESS_URL, 0);
		calls.put(ABPService.FOOTER_URL, 0);
		calls.put(ABPService.WIDGET_SIGNIN_URL, 0);
		calls.put("apigw/usr/rest/usr/sessions/sessions", 0);
		calls.put(ADVERTS_URL, 0);
		calls.put(CURRENT_URL, 0);
		calls.put(BESTS_URL, 0);
		calls.put(DELTA_URL, 0);
		return calls;
	}
	
	public boolean noMoreFflCall(AbstractRunContext runContext) throws Exception {
		return true;
	}
	
	public boolean noMoreFfeCall(AbstractRunContext runContext) throws Exception {
		return true;
	}
	
	/**
	 * checkOriginIdInCalls.
	 * @param runContext the RunContext
	 * @param support the support
	 * @throws Exception quoi qu'il en soit
	 */
	public void checkOriginIdInCalls(AbstractRunContext runContext, SupportEnum support) throws Exception {
		// The initial value is replaced in every branch of the switch that does not throw.
		String originId = "1";
		
		// APP gives "2", WEB "3" and TABLET "4"; any other value throws SUPPORT_INCONNU, and a
		// null support makes the enum switch throw NullPointerException before any branch runs.
		switch(support) {
		case APP : 
			originId = "2"; 
			break;
		case WEB :
			originId = "3"; 
			break;
		case TABLET :
			originId = "4"; 
			break;
		default :
			throw new Exception(SUPPORT_INCONNU);
		}
		
		// Any exception raised by the per-endpoint origin id checks propagates to the caller.
		checkOriginIdInCall(originId);
	}
	
	/**
	 * Chains the checks with && so evaluation stops at the first false: if the adverts check
	 * returns false, the FFL, FFC, current and delta services are never created or called. The
	 * result is true only when all five checks return true.
	 */
	private boolean checkOriginIdInCall(String originId) throws Exception {
		boolean isCorrect = true;
		isCorrect = isCorrect && checkAdvertCall(originId);
		isCorrect = isCorrect && checkFFlCall(originId);
		isCorrect = isCorrect && checkFFcCall(originId);
		isCorrect = isCorrect && checkCurrentCall(originId);
		isCorrect = isCorrect && checkDeltaCall(originId);
		return isCorrect;
	}
	
	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public boolean noAsyncbsCall(AbstractRunContext runContext) throws Exception {
		// A fresh AsynbsService per call; on failure the exception is logged with the shared
		// asyncbs message and rethrown, so the caller still sees it.
		try {
			AsynbsService asyncbsService = new AsynbsService();
			return asyncbsService.noAsyncbsCall();
		} catch(Exception e) {
			writeExceptionInLogger(e, ERROR_IN_CHECK_ASYNCBS_CALLS_IN_BET_PROCESS);
			throw e;
		}
	}
	
	/**
	 * @param runContext
	 * @return
	 * @throws Exception
	 */
	public boolean checkAsyncbsCallsInBetProcess(AbstractRunContext runContext) throws Exception {
		// Leaves the sequence rule to asyncbsSequenceIsCorrect on a fresh service; failures are
		// logged and rethrown the same way as in noAsyncbsCall.
		try {
			AsynbsService asyncbsService = new AsynbsService();
			return asyncbsService.asyncbsSequenceIsCorrect();
		} catch(Exception e) {
			writeExceptionInLogger(e, ERROR_IN_CHECK_ASYNCBS_CALLS_IN_BET_PROCESS);
			throw e;
		}
	}
}
