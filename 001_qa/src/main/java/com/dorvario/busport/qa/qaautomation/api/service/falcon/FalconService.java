/*
 * Checks the HTTP calls that a proxy recorded during an authentication flow, then checks each
 * recorded call with its own checker. callsFaclconDuringAuthentProcess has the proxy build its
 * call list and reads the whole proxy log file. For each of sixteen known endpoints it records the
 * one-based line on which the endpoint was recognised, using either isMaskOnline with a literal
 * path or isRegexOnline with a compiled pattern. A value of 0 means the endpoint was never seen.
 * handleStartCallResponse flags endpoints still at 0 and compares the order of the seen calls
 * against the fixed rank table from initCallMap. It then runs the matching check for each seen
 * endpoint and throws once at the end if anything was missing or out of order. The public check*
 * overloads are thin entry points that forward the run context, an optional service name, an
 * optional expected bean and an optional expected return code to a newly created delegate.
 */
package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.bean.falcon.AccountSubscription;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.ApigwUserLimitModerato;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.ApigwUsrAuthenticate;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.ApigwUsrSessions;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.InternalPlayscan;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.LimitPlayer;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.Pacman;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.PlayerCgu;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.PlayerDetail;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.UplaodPlayer;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.UserPreferences;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.Wallet;
import com.dorvario.busport.qa.qaautomation.api.bean.falcon.WsPlayscan;
import com.dorvario.busport.qa.qaautomation.api.service.BackService;
import com.dorvario.busport.qa.qaautomation.api.service.abp.ABPService;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.service.proxy.ProxyService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileReaderUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * The helpers isMaskOnline and isRegexOnline are not declared here or statically imported, so the
 * log scan gets them by inheritance through BackService.
 */
public class FalconService extends BackService {

	/**
	 * Logged with the offending endpoint key appended when a seen call's position in the log
	 * differs from its required rank in initCallMap.
	 */
	private static final String LES_APPELS_AU_COMPTE_NE_SONT_PAS_DANS_LE_BON_ORDRE =
			"Les appels au compte ne sont pas dans le bon ordre";

	/**
	 * Logged with the endpoint key appended for each endpoint whose recorded line number is still
	 * 0 after the scan.
	 */
	private static final String L_APPEL_AU_SERVICE_SUIVANT_EST_MANQUANT_LORS_DE_L_AUTHENTIFICATION =
			"L'appel au service suivant est manquant lors de l'authentification :";

	/**
	 * Protected and static, so subclasses log through the same logger; every missing-call, order
	 * and file-closing error in this class goes through it.
	 */
	protected static Logger logger = Logger.getLogger(FalconService.class);

	private static final String BAD_RETURN_CODE = "Le code retour de l'appel /lvs-api/acc/silentlogin/falcon  est ";

	/**
	 * Literal silent-login path with required rank 13. It sits earlier in the scan chain than the
	 * generic account pattern, so a line accepted here is never tested against that pattern.
	 */
	private static final String SILENT_LOGIN_MASK = "/lvs-api/acc/silentlogin/falcon";

	/**
	 * Literal pacman path with required rank 2, matched through isMaskOnline.
	 */
	private static final String SERVICE_PACMAN_V1_PACMANS = "/service-pacman/v1/pacmans";

	/**
	 * The regex source serves two purposes: it is compiled into the authenticate pattern, and it
	 * is also the endpoint's key in responses, callsIndices and expectedResponses. The [0-9]*
	 * segment accepts any run of digits, including none. Like the sessions literal, it has no
	 * leading slash.
	 */
	private static final String AUTHENTICATE_URL_REGEX = "apigw/usr/rest/usr/sessions/sessions/[0-9]*/authenticate";

	/**
	 * Literal moderato path with required rank 15, the last call expected in the flow; protected
	 * so subclasses can refer to it.
	 */
	protected static final String APIGW_USR_REST_LIMITS_MODERATO_SITE_CODE_SPORT =
			"/apigw/usr/rest/limits/moderato?siteCode=SPORT";

	/**
	 * Because [0-9]* also matches zero digits, the bare prefix /lvs-api/acc/ fits this pattern
	 * too. The silent-login branch precedes it in the scan chain for lines that branch accepts.
	 * Required rank 14.
	 */
	private static final String LVS_API_ACC_REGEX = "/lvs-api/acc/[0-9]*";

	/**
	 * Literal ticket path with required rank 12.
	 */
	private static final String APIGW_USR_REST_SESSION_TICKET = "/apigw/usr/rest/session/ticket";

	/**
	 * The query-string question mark is escaped as \\? because a bare ? in a regex would make the
	 * preceding character optional; the & and = characters are literal. Required rank 11.
	 */
	private static final String APIGW_USR_REST_USR_WALLET_PLAYERS_WALLETS_CURRENCY_EUR_PURSES_TYPES_DFT_PURSES_TYPES_ECR_PURSES_TYPES_FCR_REGEX =
			"/apigw/usr/rest/usr/wallet/players/[0-9]*/wallets\\?currency=EUR&pursesTypes=DFT&pursesTypes=ECR&pursesTypes=FCR";

	/**
	 * Limits path with a digits-only segment and the fixed MOD_BGO_DL suffix; required rank 10.
	 */
	private static final String APIGW_USR_REST_USR_LIMITS_PLAYERS_LIMITS_MOD_BGO_DL_REGEX =
			"/apigw/usr/rest/usr/limits/players/[0-9]*/limits/MOD_BGO_DL";

	/**
	 * Same \\? escaping as the wallet pattern, with three repeated actionCodes parameters in a
	 * fixed order; required rank 9.
	 */
	private static final String APIGW_USR_REST_USR_PLAYERS_PLAYERS_ACTIONS_ACTION_CODES_CODE_CONF_ACTION_CODES_PERSONAL_DATA_RECTIFICATION_ACTION_CODES_UPLOAD_DOCUMENT_REGEX =
			"/apigw/usr/rest/usr/players/players/[0-9]*/actions\\?actionCodes=CODE_CONF&actionCodes=PERSONAL_DATA_RECTIFICATION&actionCodes=UPLOAD_DOCUMENT";

	/**
	 * Preferences path ending in REGUL_OPTIN_TODO with a digits-only segment; required rank 8.
	 */
	private static final String APIGW_USR_REST_USR_PREFERENCES_PLAYER_PREFERENCES_REGUL_OPTIN_TODO_REGEX =
			"/apigw/usr/rest/usr/preferences/player/[0-9]*/preferences/REGUL_OPTIN_TODO";

	/**
	 * Actions path filtered on VALIDATE_CGU, with the question mark escaped; required rank 7.
	 */
	private static final String APIGW_USR_REST_USR_PLAYERS_PLAYERS_ACTIONS_ACTION_CODES_VALIDATE_CGU_REGEX =
			"/apigw/usr/rest/usr/players/players/[0-9]*/actions\\?actionCodes=VALIDATE_CGU";

	/**
	 * Literal playscan Active path with required rank 6, matched after KeyCreate in the chain.
	 */
	private static final String SERVICE_ACCOUNT_PLAYSCAN_PLAYSCAN_WS_JSON_ACTIVE =
			"/service-account/playscan/playscan-ws/json/Active";

	/**
	 * Literal playscan KeyCreate path with required rank 5.
	 */
	private static final String SERVICE_ACCOUNT_PLAYSCAN_PLAYSCAN_INTERNAL_JSON_KEY_CREATE =
			"/service-account/playscan/playscan-internal/json/KeyCreate";

	/**
	 * Literal subscription path with a trailing slash and required rank 4.
	 */
	private static final String APIGW_USR_REST_USR_ACCOUNTS_SUBSCRIPTION = "/apigw/usr/rest/usr/accounts/subscription/";

	/**
	 * Details path with a digits-only segment; required rank 3.
	 */
	private static final String APIGW_USR_REST_USR_PLAYERS_PLAYERS_DETAILS_REGEX =
			"/apigw/usr/rest/usr/players/players/[0-9]*/details";

	/**
	 * Each Pattern is compiled once at class load from the string constant of the same endpoint,
	 * while that string stays the map key. This one is protected, so subclasses can reuse the same
	 * details matcher.
	 */
	protected static final Pattern DETAILS_REGEX_PATTERN = Pattern.compile(APIGW_USR_REST_USR_PLAYERS_PLAYERS_DETAILS_REGEX);

	private static final Pattern CGU_REGEX_PATTERN = Pattern.compile(APIGW_USR_REST_USR_PLAYERS_PLAYERS_ACTIONS_ACTION_CODES_VALIDATE_CGU_REGEX);

	private static final Pattern OPTIN_REGEX_PATTERN = Pattern.compile(APIGW_USR_REST_USR_PREFERENCES_PLAYER_PREFERENCES_REGUL_OPTIN_TODO_REGEX);

	private static final Pattern UPLOAD_REGEX_PATTERN = Pattern.compile(APIGW_USR_REST_USR_PLAYERS_PLAYERS_ACTIONS_ACTION_CODES_CODE_CONF_ACTION_CODES_PERSONAL_DATA_RECTIFICATION_ACTION_CODES_UPLOAD_DOCUMENT_REGEX);

	/**
	 * Protected like the details pattern, so subclasses share the compiled limits matcher.
	 */
	protected static final Pattern LIMITS_REGEX_PATTERN = Pattern.compile(APIGW_USR_REST_USR_LIMITS_PLAYERS_LIMITS_MOD_BGO_DL_REGEX);

	private static final Pattern PURSE_REGEX_PATTERN = Pattern.compile(APIGW_USR_REST_USR_WALLET_PLAYERS_WALLETS_CURRENCY_EUR_PURSES_TYPES_DFT_PURSES_TYPES_ECR_PURSES_TYPES_FCR_REGEX);

	/**
	 * Matched after the silent-login literal in the scan chain; see the note on the account regex
	 * source.
	 */
	private static final Pattern ACC_REGEX_PATTERN = Pattern.compile(LVS_API_ACC_REGEX);

	private static final Pattern AUTHENTICATE_URL_REGEX_PATTERN =  Pattern.compile(AUTHENTICATE_URL_REGEX);

	/**
	 * Thrown only at the very end of handleStartCallResponse, after every seen endpoint has had
	 * its content check.
	 */
	private static final String ERREUR_DANS_LA_CHAINE_DES_APPELS_LORS_DE_L_AUTHENT =
			"Erreur dans la chaine des appels lors de l'authentification";


	/**
	 * Shortest overload: passes null for the service name, the expected bean and the expected
	 * return code. This is the form handleStartCallResponse uses for the moderato call.
	 */
	public Boolean checkLimitModeratoService(AbstractRunContext runContext) throws Exception {
		return checkLimitModeratoService(runContext, null, null, null);
	}

	/**
	 * Every moderato overload ends here. A new ApigwUserLimitModeratoService is built for each
	 * call, so this class keeps no per-check state between calls.
	 */
	public Boolean checkLimitModeratoService(AbstractRunContext runContext, String serviceName,
			ApigwUserLimitModerato userLimitModerato, String returnCodeExpected) throws Exception {
		ApigwUserLimitModeratoService apigwUserLimitModeratoService = new ApigwUserLimitModeratoService();
		return apigwUserLimitModeratoService.checkLimitModeratoService(runContext, serviceName, userLimitModerato, returnCodeExpected);
	}

	/**
	 * Supplies only the service name and expected return code, leaving the expected bean null.
	 */
	public Boolean checkLimitModeratoService(AbstractRunContext runContext, String serviceName, String returnCodeExpected)
			throws Exception {
		return checkLimitModeratoService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkLimitModeratoService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkLimitModeratoService(runContext, serviceName, null, null);
	}

	public Boolean checkSessionService(AbstractRunContext runContext) throws Exception {
		return checkSessionService(runContext, null, null, null);
	}

	/**
	 * Each call builds a new ApigwUsrSessionService and returns its Boolean result unchanged. This
	 * check is triggered by the sessions literal key.
	 */
	public Boolean checkSessionService(AbstractRunContext runContext, String serviceName,
			ApigwUsrSessions apigwUsrSessions, String returnCodeExpected) throws Exception {
		ApigwUsrSessionService apigwUsrSessionService = new ApigwUsrSessionService();
		return apigwUsrSessionService.checkSessionService(runContext, serviceName, apigwUsrSessions,
				returnCodeExpected);
	}

	public Boolean checkSessionService(AbstractRunContext runContext, String serviceName, String returnCodeExpected)
			throws Exception {
		return checkSessionService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkSessionService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkSessionService(runContext, serviceName, null, null);
	}

	public Boolean checkAuthenticateService(AbstractRunContext runContext) throws Exception {
		return checkAuthenticateService(runContext, null, null, null);
	}

	/**
	 * Checked when the authenticate regex key was seen. A new delegate is made for each call and
	 * its Boolean is passed straight back.
	 */
	public Boolean checkAuthenticateService(AbstractRunContext runContext, String serviceName,
			ApigwUsrAuthenticate apigwUsrAuthenticate, String returnCodeExpected) throws Exception {
		ApigwUsrAuthenticateSessionService apigwUsrAuthenticateSessionService =
				new ApigwUsrAuthenticateSessionService();
		return apigwUsrAuthenticateSessionService.checkAuthenticateService(runContext, serviceName,
				apigwUsrAuthenticate, returnCodeExpected);
	}

	public Boolean checkAuthenticateService(AbstractRunContext runContext, String serviceName,
			String returnCodeExpected) throws Exception {
		return checkAuthenticateService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkAuthenticateService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkAuthenticateService(runContext, serviceName, null, null);
	}

	/**
	* Vérification du résultat de l'appel au pacman
	*/
	public Boolean checkPacmanService(AbstractRunContext runContext) throws Exception {
		return checkPacmanService(runContext, null, null, null);
	}

	/**
	 * Builds a new PacmanService each time and forwards all four arguments unchanged, whichever of
	 * them are null.
	 */
	public Boolean checkPacmanService(AbstractRunContext runContext, String serviceName, Pacman pacman,
			String returnCodeExpected) throws Exception {
		PacmanService pacmanService = new PacmanService();
		return pacmanService.checkPacmanService(runContext, serviceName, pacman, returnCodeExpected);
	}

	public Boolean checkPacmanService(AbstractRunContext runContext, String serviceName, String returnCodeExpected)
			throws Exception {
		return checkPacmanService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkPacmanService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkPacmanService(runContext, serviceName, null, null);
	}

	public Boolean checkPlayerDetailService(AbstractRunContext runContext) throws Exception {
		return checkPlayerDetailService(runContext, null, null, null);
	}

	/**
	 * Dispatched for the details regex key. A new ApigwUsrPlayerDetailService is created per call.
	 */
	public Boolean checkPlayerDetailService(AbstractRunContext runContext, String serviceName,
			PlayerDetail playerDetail, String returnCodeExpected) throws Exception {
		ApigwUsrPlayerDetailService apigwUsrPlayerDetailService = new ApigwUsrPlayerDetailService();
		return apigwUsrPlayerDetailService.checkPlayerDetailService(runContext, serviceName, playerDetail,
				returnCodeExpected);
	}

	public Boolean checkPlayerDetailService(AbstractRunContext runContext, String serviceName, String returnCodeExpected)
			throws Exception {
		return checkPlayerDetailService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkPlayerDetailService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkPlayerDetailService(runContext, serviceName, null, null);
	}

	public Boolean checkAccountSubscriptionService(AbstractRunContext runContext) throws Exception {
		return checkAccountSubscriptionService(runContext, null, null, null);
	}

	/**
	 * Dispatched for the subscription literal key. The bean parameter is named
	 * apigwUsrAccountSubscription but is typed AccountSubscription.
	 */
	public Boolean checkAccountSubscriptionService(AbstractRunContext runContext, String serviceName,
			AccountSubscription apigwUsrAccountSubscription, String returnCodeExpected) throws Exception {
		ApigwUsrAccountSubscriptionService apigwUsrAccountSubscriptionService = new ApigwUsrAccountSubscriptionService();
		return apigwUsrAccountSubscriptionService.checkAccountSubscriptionService(runContext, serviceName,
				apigwUsrAccountSubscription, returnCodeExpected);
	}

	public Boolean checkAccountSubscriptionService(AbstractRunContext runContext, String serviceName,
			String returnCodeExpected) throws Exception {
		return checkAccountSubscriptionService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkAccountSubscriptionService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkAccountSubscriptionService(runContext, serviceName, null, null);
	}

	public Boolean checkInternalPlayscanService(AbstractRunContext runContext) throws Exception {
		return checkInternalPlayscanService(runContext, null, null, null);
	}

	/**
	 * Both playscan check families use PlayscanService: this one calls its internal check, and
	 * checkWsPlayscanService calls its web-service check, each on its own new instance.
	 */
	public Boolean checkInternalPlayscanService(AbstractRunContext runContext, String serviceName,
			InternalPlayscan internalPlayscan, String returnCodeExpected) throws Exception {
		PlayscanService internalPlayscanService = new PlayscanService();
		return internalPlayscanService.checkInternalPlayscanService(runContext, serviceName, internalPlayscan,
				returnCodeExpected);
	}

	public Boolean checkInternalPlayscanService(AbstractRunContext runContext, String serviceName,
			String returnCodeExpected) throws Exception {
		return checkInternalPlayscanService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkInternalPlayscanService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkInternalPlayscanService(runContext, serviceName, null, null);
	}

	public Boolean checkWsPlayscanService(AbstractRunContext runContext) throws Exception {
		return checkWsPlayscanService(runContext, null, null, null);
	}

	/**
	 * The local variable is named internalPlayscanService, but this overload calls the web-service
	 * check; it is dispatched for the Active key.
	 */
	public Boolean checkWsPlayscanService(AbstractRunContext runContext, String serviceName,
			WsPlayscan wsPlayscan, String returnCodeExpected) throws Exception {
		PlayscanService internalPlayscanService = new PlayscanService();
		return internalPlayscanService.checkWsPlayscanService(runContext, serviceName, wsPlayscan,
				returnCodeExpected);
	}

	public Boolean checkWsPlayscanService(AbstractRunContext runContext, String serviceName,
			String returnCodeExpected) throws Exception {
		return checkWsPlayscanService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkWsPlayscanService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkWsPlayscanService(runContext, serviceName, null, null);
	}

	public Boolean checkCguService(AbstractRunContext runContext) throws Exception {
		return checkCguService(runContext, null, null, null);
	}

	/**
	 * Dispatched for the VALIDATE_CGU regex key.
	 */
	public Boolean checkCguService(AbstractRunContext runContext, String serviceName, PlayerCgu playerCgu,
			String returnCodeExpected) throws Exception {
		ApigwUsrCguPlayerService apigwUsrCguPlayerService = new ApigwUsrCguPlayerService();
		return apigwUsrCguPlayerService.checkCguService(runContext, serviceName, playerCgu, returnCodeExpected);
	}

	public Boolean checkCguService(AbstractRunContext runContext, String serviceName, String returnCodeExpected)
			throws Exception {
		return checkCguService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkCguService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkCguService(runContext, serviceName, null, null);
	}

	public Boolean checkUserPreferencesService(AbstractRunContext runContext) throws Exception {
		return checkUserPreferencesService(runContext, null, null, null);
	}

	/**
	 * Dispatched for the REGUL_OPTIN_TODO regex key.
	 */
	public Boolean checkUserPreferencesService(AbstractRunContext runContext, String serviceName,
			UserPreferences userPreferences, String returnCodeExpected) throws Exception {
		ApigwUsrPreferenceService apigwUsrPreferenceService = new ApigwUsrPreferenceService();
		return apigwUsrPreferenceService.checkUserPreferencesService(runContext, serviceName, userPreferences,
				returnCodeExpected);
	}

	public Boolean checkUserPreferencesService(AbstractRunContext runContext, String serviceName,
			String returnCodeExpected) throws Exception {
		return checkUserPreferencesService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkUserPreferencesService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkUserPreferencesService(runContext, serviceName, null, null);
	}

	public Boolean checkUploadPlayerService(AbstractRunContext runContext) throws Exception {
		return checkUploadPlayerService(runContext, null, null, null);
	}

	/**
	 * Dispatched for the three-action upload regex key. The bean type is spelled UplaodPlayer and
	 * must be used as it stands.
	 */
	public Boolean checkUploadPlayerService(AbstractRunContext runContext, String serviceName,
			UplaodPlayer uplaodPlayer, String returnCodeExpected) throws Exception {
		ApigwUsrUploadPlayerService apigwUsrUploadPlayerService = new ApigwUsrUploadPlayerService();
		return apigwUsrUploadPlayerService.checkUploadPlayerService(runContext, serviceName, uplaodPlayer,
				returnCodeExpected);
	}

	public Boolean checkUploadPlayerService(AbstractRunContext runContext, String serviceName, String returnCodeExpected)
			throws Exception {
		return checkUploadPlayerService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkUploadPlayerService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkUploadPlayerService(runContext, serviceName, null, null);
	}

	public Boolean checkLimitPlayerService(AbstractRunContext runContext) throws Exception {
		return checkLimitPlayerService(runContext, null, null, null);
	}

	/**
	 * Dispatched for the MOD_BGO_DL limits regex key.
	 */
	public Boolean checkLimitPlayerService(AbstractRunContext runContext, String serviceName, LimitPlayer limitPlayer,
			String returnCodeExpected) throws Exception {
		ApigwUsrPlayerLimitService apigwUsrPlayerLimitService = new ApigwUsrPlayerLimitService();
		return apigwUsrPlayerLimitService.checkLimitPlayerService(runContext, serviceName, limitPlayer, returnCodeExpected);
	}

	public Boolean checkLimitPlayerService(AbstractRunContext runContext, String serviceName, String returnCodeExpected)
			throws Exception {
		return checkLimitPlayerService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkLimitPlayerService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkLimitPlayerService(runContext, serviceName, null, null);
	}

	public Boolean checkWalletService(AbstractRunContext runContext) throws Exception {
		return checkWalletService(runContext, null, null, null);
	}

	/**
	 * Dispatched for the EUR wallet regex key.
	 */
	public Boolean checkWalletService(AbstractRunContext runContext, String serviceName, Wallet wallet,
			String returnCodeExpected) throws Exception {
		ApigwUsrWalletPlayerService apigwUsrWalletPlayerService = new ApigwUsrWalletPlayerService();
		return apigwUsrWalletPlayerService.checkWalletService(runContext, serviceName, wallet, returnCodeExpected);
	}

	public Boolean checkWalletService(AbstractRunContext runContext, String serviceName, String returnCodeExpected)
			throws Exception {
		return checkWalletService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkWalletService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkWalletService(runContext, serviceName, null, null);
	}

	public Boolean checkTicketService(AbstractRunContext runContext) throws Exception {
		return checkTicketService(runContext, null, null, null);
	}

	/**
	 * Dispatched for the session-ticket literal key. The Ticket type is resolved without an
	 * import, so it comes from this class's own package.
	 */
	public Boolean checkTicketService(AbstractRunContext runContext, String serviceName, Ticket ticket,
			String returnCodeExpected) throws Exception {
		ApigwUserTicketService apigwUserTicketService = new ApigwUserTicketService();
		return apigwUserTicketService.checkTicketService(runContext, serviceName, ticket, returnCodeExpected);
	}

	public Boolean checkTicketService(AbstractRunContext runContext, String serviceName, String returnCodeExpected)
			throws Exception {
		return checkTicketService(runContext, serviceName, null, returnCodeExpected);
	}

	public Boolean checkTicketService(AbstractRunContext runContext, String serviceName) throws Exception {
		return checkTicketService(runContext, serviceName, null, null);
	}

    /**
     * Runs the authentication-flow check from the proxy log. It throws if the log file is absent
     * and rethrows any failure after logging its cause. It returns normally only if all sixteen
     * calls are present in the required order and no content check throws.
     */
    public void callsFaclconDuringAuthentProcess(AbstractRunContext runContext) throws Exception {

	    BufferedReader br = null;
        try {
            // The proxy builds its call list first; only afterwards is the log file located and
            // read, so this call stays ahead of retrieveLogFile.
            ProxyService proxyService = new ProxyService();
		    proxyService.buildListCallFromLogToCal();

            // Every known endpoint starts at 0, the "not seen" marker; a positive value is the
            // one-based line the endpoint was recognised on.
            Map<String, Integer> responses = initResponseCallMap();

            int pivotIndex = 0;
            File file = proxyService.retrieveLogFile();
            // Fails straight away with an exception, instead of scanning nothing and then
            // reporting all sixteen calls as missing.
            if(!FileUtils.isFileExist(file)) {
                throw new Exception("Le fichier de log du proxy n'existe pas");
            }

            // The whole log is buffered in memory before scanning. add(lineIndex++, line) always
            // inserts at index equal to the current size, so it appends.
            List<String> lines = new ArrayList<>();
            int lineIndex = 0;
            FileReader fileReader = FileReaderUtils.getFileReader(file);
            br = new BufferedReader(fileReader);
            String line = null;
            while ((line = br.readLine()) != null) {
                lines.add(lineIndex++, line);
            }

            // Reset to 0 and pre-incremented, so indices are one-based positions within lines and
            // 0 stays free as the not-found marker.
            lineIndex = 0;
            // Each line is credited to at most one endpoint, because the else-if chain stops at
            // the first helper that accepts it. Branch order therefore settles overlaps; for
            // example, the sessions literal is a text prefix of the authenticate path and is
            // tested first. The helpers also receive the map and the line number.
            for (String lineItem : lines) {
                ++lineIndex;
                if (isMaskOnline(responses, lineItem, "apigw/usr/rest/usr/sessions/sessions", lineIndex)) {
                    // put replaces any earlier value, so if a helper accepts the same endpoint
                    // again on a later line, the later line number is the one kept.
                    responses.put("apigw/usr/rest/usr/sessions/sessions", lineIndex);
                } else if (isRegexOnline(responses, lineItem, AUTHENTICATE_URL_REGEX_PATTERN, lineIndex)) {
                    responses.put(AUTHENTICATE_URL_REGEX, lineIndex);
                } else if (isMaskOnline(responses, lineItem, SERVICE_PACMAN_V1_PACMANS, lineIndex)) {
                    responses.put(SERVICE_PACMAN_V1_PACMANS, lineIndex);
                } else if (isRegexOnline(responses, lineItem, DETAILS_REGEX_PATTERN, lineIndex)) {
                    responses.put(APIGW_USR_REST_USR_PLAYERS_PLAYERS_DETAILS_REGEX, lineIndex);
                } else if (isMaskOnline(responses, lineItem, APIGW_USR_REST_USR_ACCOUNTS_SUBSCRIPTION, lineIndex)) {
                    responses.put(APIGW_USR_REST_USR_ACCOUNTS_SUBSCRIPTION, lineIndex);
                } else if (isMaskOnline(responses, lineItem, SERVICE_ACCOUNT_PLAYSCAN_PLAYSCAN_INTERNAL_JSON_KEY_CREATE, lineIndex)) {
                    responses.put(SERVICE_ACCOUNT_PLAYSCAN_PLAYSCAN_INTERNAL_JSON_KEY_CREATE, lineIndex);
                } else if (isMaskOnline(responses, lineItem, SERVICE_ACCOUNT_PLAYSCAN_PLAYSCAN_WS_JSON_ACTIVE, lineIndex)) {
                    responses.put(SERVICE_ACCOUNT_PLAYSCAN_PLAYSCAN_WS_JSON_ACTIVE, lineIndex);
                } else if (isRegexOnline(responses, lineItem, CGU_REGEX_PATTERN, lineIndex)) {
                    responses.put(APIGW_USR_REST_USR_PLAYERS_PLAYERS_ACTIONS_ACTION_CODES_VALIDATE_CGU_REGEX, lineIndex);
                } else if (isRegexOnline(responses, lineItem, OPTIN_REGEX_PATTERN, lineIndex)) {
                    responses.put(APIGW_USR_REST_USR_PREFERENCES_PLAYER_PREFERENCES_REGUL_OPTIN_TODO_REGEX, lineIndex);
                } else if (isRegexOnline(responses, lineItem, UPLOAD_REGEX_PATTERN, lineIndex)) {
                    responses.put(APIGW_USR_REST_USR_PLAYERS_PLAYERS_ACTIONS_ACTION_CODES_CODE_CONF_ACTION_CODES_PERSONAL_DATA_RECTIFICATION_ACTION_CODES_UPLOAD_DOCUMENT_REGEX, lineIndex);
                } else if (isRegexOnline(responses, lineItem, LIMITS_REGEX_PATTERN, lineIndex)) {
                    responses.put(APIGW_USR_REST_USR_LIMITS_PLAYERS_LIMITS_MOD_BGO_DL_REGEX, lineIndex);
                } else if (isRegexOnline(responses, lineItem, PURSE_REGEX_PATTERN, lineIndex)) {
                    responses.put(APIGW_USR_REST_USR_WALLET_PLAYERS_WALLETS_CURRENCY_EUR_PURSES_TYPES_DFT_PURSES_TYPES_ECR_PURSES_TYPES_FCR_REGEX, lineIndex);
                } else if (isMaskOnline(responses, lineItem, APIGW_USR_REST_SESSION_TICKET, lineIndex)) {
                    responses.put(APIGW_USR_REST_SESSION_TICKET, lineIndex);
                } else if (isMaskOnline(responses, lineItem, SILENT_LOGIN_MASK, lineIndex)) {
                    responses.put(SILENT_LOGIN_MASK, lineIndex);
                } else if (isRegexOnline(responses, lineItem, ACC_REGEX_PATTERN, lineIndex)) {
                    responses.put(LVS_API_ACC_REGEX, lineIndex);
                } else if (isMaskOnline(responses, lineItem, APIGW_USR_REST_LIMITS_MODERATO_SITE_CODE_SPORT, lineIndex)) {
                    responses.put(APIGW_USR_REST_LIMITS_MODERATO_SITE_CODE_SPORT, lineIndex);
                }
            }

            // Every ordering and content verdict is taken from the line numbers collected above;
            // the log itself is not read again.
            handleStartCallResponse(runContext, responses, pivotIndex);

        } catch (Exception e) {
            // Logs only the cause, then rethrows the original exception, so callers see the same
            // exception type and message.
            logger.error(e.getCause());
            throw e;
        } finally {
            // br is still null if the failure happened before the reader was opened. Closing the
            // BufferedReader also closes the FileReader it wraps.
            if (br != null) {
                try {
                    br.close();
                } catch ( Exception e ) {
                    // A close failure is logged rather than thrown, so it cannot replace an
                    // exception already leaving the try block.
                    logger.error("Une erreur est survenue pendant le processus de fermeture du fichier");
                    logger.error(e.getCause());
                }
            }
        }
    }

    /**
     * Three maps are in play: responses maps each endpoint to its log line, or 0 if absent;
     * callsIndices maps each endpoint to its required rank from 0 to 15; expectedResponses maps
     * each seen endpoint to its observed rank. The pivotIndex argument is not read here.
     */
    private void handleStartCallResponse(AbstractRunContext runContext, Map<String, Integer> responses, int pivotIndex) throws Exception {
        // Failures are accumulated in this flag rather than thrown at once, so every content check
        // still runs before the final exception.
        boolean isErrorDuringAuthent = false;
        List<String> response = new ArrayList<>();
        Map<String, Integer> expectedResponses = new HashMap<>();
        Map<String, Integer> callsIndices = initCallMap();

        // A log line index of 0 means the call was not found in the proxy log
        for (String key : responses.keySet()) {
            // Unboxing is safe here because initResponseCallMap gives every key a non-null Integer
            // and the scan only ever stores ints.
            final int index = responses.get(key);
            if (index == 0) {
                logger.error(StringUtils.concat(L_APPEL_AU_SERVICE_SUIVANT_EST_MANQUANT_LORS_DE_L_AUTHENTIFICATION,
                        key));
                isErrorDuringAuthent = true;
            } else {
                response.add(key);
            }
        }
        // Order the observed calls by their position in the proxy log
        response.sort(Comparator.comparing(responses::get));

        // The order check runs only when nothing is missing. With all sixteen calls present, the
        // observed ranks are exactly 0 to 15 and line up one-for-one with initCallMap.
        if (!isErrorDuringAuthent) {
            int position = 0;
            for (String responseItem : response) {
                expectedResponses.put(responseItem, position++);
            }

            Set<String>  keys = expectedResponses.keySet();
            for (String responseItem : keys) {
                final int observedIndex = expectedResponses.get(responseItem);
                // The value from callsIndices is unboxed to int, so any key in responses that
                // initCallMap lacks would throw NullPointerException here. Both init maps must
                // therefore list exactly the same keys.
                final int actualIndex = callsIndices.get(responseItem);
                if (actualIndex != observedIndex) {
                    logger.error(StringUtils.concat(LES_APPELS_AU_COMPTE_NE_SONT_PAS_DANS_LE_BON_ORDRE,
                            responseItem));
                    isErrorDuringAuthent = true;
                    // Stops at the first mismatch. HashMap iteration order decides which endpoint
                    // is named when several are out of place.
                    break;
                }
            }

            // Dumps the required ranks and then the observed ranks. Both come from HashMaps, so
            // entries appear in no particular order and must be matched by key.
            if (isErrorDuringAuthent) {
                logger.error("expected : ");
                for (String responseItem : callsIndices.keySet()) {
                    logger.error(StringUtils.concat(responseItem, " " , callsIndices.get(responseItem)));
                }
                logger.error("observed : ");
                for (String observed : expectedResponses.keySet()) {
                    logger.error(StringUtils.concat(observed, " ", expectedResponses.get(observed)));
                }
            }
        }

        // Content checks run for every endpoint that was seen, even after a missing or
        // out-of-order call was found. Only exceptions thrown by these checks change the outcome
        // here, and the first such exception ends the loop at once.
        for (String responseItem : responses.keySet()) {
            final int index = responses.get(responseItem);
            // A string switch compares labels with equals. The labels are the same constants used
            // as map keys, except the sessions label, which repeats its literal; every copy of
            // that literal must stay identical or the sessions check is skipped.
            switch (responseItem) {
                case "apigw/usr/rest/usr/sessions/sessions":
                    if (index != 0) {
                        checkSessionService(runContext);
                    }
                    break;
                case AUTHENTICATE_URL_REGEX:
                    if (index != 0) {
                        checkAuthenticateService(runContext);
                    }
                    break;
                case SERVICE_PACMAN_V1_PACMANS:
                    if (index != 0) {
                        checkPacmanService(runContext);
                    }
                    break;
                case APIGW_USR_REST_USR_PLAYERS_PLAYERS_DETAILS_REGEX:
                    if (index != 0) {
                        checkPlayerDetailService(runContext);
                    }
                    break;
                case APIGW_USR_REST_USR_ACCOUNTS_SUBSCRIPTION:
                    if (index != 0) {
                        checkAccountSubscriptionService(runContext);
                    }
                    break;
                case SERVICE_ACCOUNT_PLAYSCAN_PLAYSCAN_INTERNAL_JSON_KEY_CREATE:
                    if (index != 0) {
                        checkInternalPlayscanService(runContext);
                    }
                    break;
                case SERVICE_ACCOUNT_PLAYSCAN_PLAYSCAN_WS_JSON_ACTIVE:
                    if (index != 0) {
                        checkWsPlayscanService(runContext);
                    }
                    break;
                case APIGW_USR_REST_USR_PLAYERS_PLAYERS_ACTIONS_ACTION_CODES_VALIDATE_CGU_REGEX:
                    if (index != 0) {
                        checkCguService(runContext);
                    }
                    break;
                case APIGW_USR_REST_USR_PREFERENCES_PLAYER_PREFERENCES_REGUL_OPTIN_TODO_REGEX:
                    if (index != 0) {
                        checkUserPreferencesService(runContext);
                    }
                    break;
                case APIGW_USR_REST_USR_PLAYERS_PLAYERS_ACTIONS_ACTION_CODES_CODE_CONF_ACTION_CODES_PERSONAL_DATA_RECTIFICATION_ACTION_CODES_UPLOAD_DOCUMENT_REGEX:
                    if (index != 0) {
                        checkUploadPlayerService(runContext);
                    }
                    break;
                case APIGW_USR_REST_USR_LIMITS_PLAYERS_LIMITS_MOD_BGO_DL_REGEX:
                    if (index != 0) {
                        checkLimitPlayerService(runContext);
                    }
                    break;
                case APIGW_USR_REST_USR_WALLET_PLAYERS_WALLETS_CURRENCY_EUR_PURSES_TYPES_DFT_PURSES_TYPES_ECR_PURSES_TYPES_FCR_REGEX:
                    if (index != 0) {
                        checkWalletService(runContext);
                    }
                    break;
                case APIGW_USR_REST_SESSION_TICKET:
                    if (index != 0) {
                        checkTicketService(runContext);
                    }
                    break;
                // Silent-login and account calls are checked through ABPService rather than a
                // Falcon delegate, with a new instance for each check.
                case SILENT_LOGIN_MASK:
                    if (index != 0) {
                        ABPService abpService = new ABPService();
                        abpService.checkSilentLoginService(runContext);
                    }
                    break;
                case LVS_API_ACC_REGEX:
                    if (index != 0) {
                        ABPService abpService = new ABPService();
                        abpService.checkAccService(runContext);
                    }
                    break;
                case APIGW_USR_REST_LIMITS_MODERATO_SITE_CODE_SPORT:
                    if (index != 0) {
                        checkLimitModeratoService(runContext);
                    }
                    break;
                default:
                    break;
            }
        }

        // The single aggregated failure covers missing calls and order errors alike. The specific
        // cause is only in the earlier log lines.
        if (isErrorDuringAuthent) {
            throw new Exception(ERREUR_DANS_LA_CHAINE_DES_APPELS_LORS_DE_L_AUTHENT);
        }
    }

    /**
     * Required rank of each endpoint, from 0 for sessions to 15 for moderato. The rank is compared
     * with the call's position among the calls seen in the log, not with its line number.
     */
    private Map<String, Integer> initCallMap() throws Exception {
        Map<String, Integer> callsMap = new HashMap<>();
        callsMap.put("apigw/usr/rest/usr/sessions/sessions" , 0);
        callsMap.put(AUTHENTICATE_URL_REGEX , 1);
        callsMap.put(SERVICE_PACMAN_V1_PACMANS , 2);
        callsMap.put(APIGW_USR_REST_USR_PLAYERS_PLAYERS_DETAILS_REGEX , 3);
        callsMap.put(APIGW_USR_REST_USR_ACCOUNTS_SUBSCRIPTION , 4);
        callsMap.put(SERVICE_ACCOUNT_PLAYSCAN_PLAYSCAN_INTERNAL_JSON_KEY_CREATE , 5);
        callsMap.put(SERVICE_ACCOUNT_PLAYSCAN_PLAYSCAN_WS_JSON_ACTIVE , 6);
        callsMap.put(APIGW_USR_REST_USR_PLAYERS_PLAYERS_ACTIONS_ACTION_CODES_VALIDATE_CGU_REGEX , 7);
        callsMap.put(APIGW_USR_REST_USR_PREFERENCES_PLAYER_PREFERENCES_REGUL_OPTIN_TODO_REGEX , 8);
        callsMap.put(APIGW_USR_REST_USR_PLAYERS_PLAYERS_ACTIONS_ACTION_CODES_CODE_CONF_ACTION_CODES_PERSONAL_DATA_RECTIFICATION_ACTION_CODES_UPLOAD_DOCUMENT_REGEX , 9);
        callsMap.put(APIGW_USR_REST_USR_LIMITS_PLAYERS_LIMITS_MOD_BGO_DL_REGEX , 10);
        callsMap.put(APIGW_USR_REST_USR_WALLET_PLAYERS_WALLETS_CURRENCY_EUR_PURSES_TYPES_DFT_PURSES_TYPES_ECR_PURSES_TYPES_FCR_REGEX , 11);
        callsMap.put(APIGW_USR_REST_SESSION_TICKET , 12);
        callsMap.put(SILENT_LOGIN_MASK , 13);
        callsMap.put(LVS_API_ACC_REGEX , 14);
        callsMap.put(APIGW_USR_REST_LIMITS_MODERATO_SITE_CODE_SPORT , 15);
        return callsMap;
    }

    /**
     * Starting "not seen" state for the scan: the same keys as initCallMap, each set to 0. That
     * value cannot collide with a real match because line numbering starts at 1.
     */
    private Map<String, Integer> initResponseCallMap() throws Exception {
        Map<String, Integer> callsMap = new HashMap<>();
        callsMap.put("apigw/usr/rest/usr/sessions/sessions" , 0);
        callsMap.put(AUTHENTICATE_URL_REGEX , 0);
        callsMap.put(SERVICE_PACMAN_V1_PACMANS , 0);
        callsMap.put(APIGW_USR_REST_USR_PLAYERS_PLAYERS_DETAILS_REGEX , 0);
        callsMap.put(APIGW_USR_REST_USR_ACCOUNTS_SUBSCRIPTION , 0);
        callsMap.put(SERVICE_ACCOUNT_PLAYSCAN_PLAYSCAN_INTERNAL_JSON_KEY_CREATE , 0);
        callsMap.put(SERVICE_ACCOUNT_PLAYSCAN_PLAYSCAN_WS_JSON_ACTIVE , 0);
        callsMap.put(APIGW_USR_REST_USR_PLAYERS_PLAYERS_ACTIONS_ACTION_CODES_VALIDATE_CGU_REGEX , 0);
        callsMap.put(APIGW_USR_REST_USR_PREFERENCES_PLAYER_PREFERENCES_REGUL_OPTIN_TODO_REGEX , 0);
        callsMap.put(APIGW_USR_REST_USR_PLAYERS_PLAYERS_ACTIONS_ACTION_CODES_CODE_CONF_ACTION_CODES_PERSONAL_DATA_RECTIFICATION_ACTION_CODES_UPLOAD_DOCUMENT_REGEX , 0);
        callsMap.put(APIGW_USR_REST_USR_LIMITS_PLAYERS_LIMITS_MOD_BGO_DL_REGEX , 0);
        callsMap.put(APIGW_USR_REST_USR_WALLET_PLAYERS_WALLETS_CURRENCY_EUR_PURSES_TYPES_DFT_PURSES_TYPES_ECR_PURSES_TYPES_FCR_REGEX , 0);
        callsMap.put(APIGW_USR_REST_SESSION_TICKET , 0);
        callsMap.put(SILENT_LOGIN_MASK , 0);
        callsMap.put(LVS_API_ACC_REGEX , 0);
        callsMap.put(APIGW_USR_REST_LIMITS_MODERATO_SITE_CODE_SPORT , 0);
        return callsMap;
    }
}
