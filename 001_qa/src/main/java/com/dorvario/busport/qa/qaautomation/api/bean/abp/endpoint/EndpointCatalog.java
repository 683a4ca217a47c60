package com.dorvario.busport.qa.qaautomation.api.bean.abp.endpoint;

import java.util.regex.Pattern;

/**
 * URI's catalog for ABP (Online Betting Platform) app.<br>
 * Some URIs are formalized via REGEX
 */
public class EndpointCatalog {
	
	/* *******************
	 * lvs-api endpoints *
	 ******************** */
	
	/** EPT endpoint (suffix) */
	public static final String EPT = "lvs-api/ept?";
	
	/**
	 * Get data by best method (suffix)
	 */
	public static final String BEST = "/lvs-api/best?";
	
	/**
	 * Get page content (suffix)
	 */
	public static final String ADVERTS = "/lvs-api/cms/adverts?";
	
	/**
	 * Delta-processing of Leagues collection :<br>
	 * host + (lv|service)s-api/sportsbookdata/delta/events/live/topmarket/from/{11 digits} + '?'
	 */
	public static final String DELTA_REGEX = "(lv|service)s-api\\/sportsbookdata\\/delta\\/events\\/live\\/topmarket\\/from\\/[0-9]{11}\\?";
	
	/**
	 * Compiled regex pattern from {@linkplain EndpointCatalog#DELTA_REGEX}
	 */
	public static final Pattern DELTA_REGEX_PATTERN = Pattern.compile(DELTA_REGEX);

	/**
	 * Delta-processing of Leagues collection :<br>
	 * (lv|service)s-api/sportsbookdata/delta/events/live/topmarket/from/
	 */
	public static final String DELTA_SHORT = "s-api/sportsbookdata/delta/events/live/topmarket/from/";
	
	/**
	 * Current live sportsbookdata content :<br>
	 * host + (lv|service)s-api/sportsbookdata/current/events/live/topmarket + '?'
	 */
	public static final String CURRENT_REGEX = "(lv|service)s-api/sportsbookdata/current/events/live/topmarket?";
	
	/**
	 * Compiled regex pattern from {@linkplain EndpointCatalog#CURRENT_REGEX}
	 */
	public static final Pattern CURRENT_REGEX_PATTERN = Pattern.compile(CURRENT_REGEX);

	/**
	 * Current live sportsbookdata content :<br>
	 * (lv|service)s-api/sportsbookdata/current/events/live/topmarket?
	 */
	public static final String CURRENT_SHORT = "s-api/sportsbookdata/current/events/live/topmarket?";

	/**
	 * Get Footer links (suffix)
	 */
	public static final String FOOTERLINKS = "/lvs-api/cms/footerLinks?";
	
	/**
	 * Full Ffp request URI regex
	 */
	public static final String FFP_REGEX = "lvs-api\\/ff\\/p[0-9]{3,5}(,p[0-9]{3,5})*\\?";
	
	/**
	 * Ffp request pattern, which can be useful in case if Ffp request URI is constructed dynamically by other way
	 */
	public static final Pattern FFP_REGEX_PATTERN = Pattern.compile(FFP_REGEX);

	/**
	 * Short Ffp request URI, dynamic part is supposed to be added further in manner as :<br>
	 * BASE_PATH+FFP_SHORT+'p'+(некий идентификатор в формате int, от n до m знаков)[+','+'p'+(некий идентификатор в формате int, от n до m знаков)[+','+...]]+'?'
	 */
	public static final String FFP_SHORT = "/lvs-api/ff/p";
	
	
	
	/**
	 * Full FFE (see Bet Fixture) request URI regex<br>
	 * Symbol 'e' after last '/' is important peculiarity of the request
	 */
	public static final String FFE_REGEX = "lvs-api\\/ff\\/e[0-9]+\\?";
	
	/**
	 * FFE request pattern, which can be useful in case if FFE request URI is constructed dynamically by other way.<br>
	 * Symbol 'e' after last '/' is important peculiarity of the request
	 */
	public static final Pattern FFE_REGEX_PATTERN = Pattern.compile(FFE_REGEX);

	/**
	 * Short FFE (see Bet Fixture) request URI (empty)
	 */
	public static final String FFE_SHORT = "";
	
	
	
	/**
	 * Full FFL (see List of all Primary Markets of live- or other-event) request URI regex<br>
	 * Symbol 'l' after last '/' is important peculiarity of the request
	 */
	public static final String FFL_REGEX = "lvs-api\\/ff\\/l[0-9]+\\?";

	/**
	 * FFL request pattern, which can be useful in case if FFL (see List of all Primary Markets of live- or other-event) request URI is constructed dynamically by
	 * other way.<br>
	 * Symbol 'l' after last '/' is important peculiarity of the request
	 */
	public static final Pattern FFL_REGEX_PATTERN = Pattern.compile(FFL_REGEX);
	
	/**
	 * Short FFL (see List of all Primary Markets of live- or other-event) request URI, dynamic part is supposed to be added further in manner as : <br>
	 * BASE_PATH + FFL_SHORT + 'l' + (ID of live-event as integer in from n to m characters) {+',l'+(ID of other-event as integer in from n to m characters)}+'?'<br>
	 * Symbol 'l' after last '/' is important peculiarity of the request
	 */
	public static final String FFL_SHORT = "lvs-api/ff/l";
	
	
	/**
	 * Full Next request URI (returns list of all live-event/live-SportID)
	 */
	public static final String NEXT_REGEX = "/lvs-api\\/next\\/[0-9]+\\/p[0-9]+(,p[0-9]+)*\\?";
	
	/**
	 * {@linkplain EndpointCatalog#NEXT_REGEX} pattern
	 */
	public static final Pattern NEXT_REGEX_PATTERN = Pattern.compile(EndpointCatalog.NEXT_REGEX);
	
	/**
	 * Short Next request URI (returns list of all live-event/live-SportID)
	 */
	public static final String NEXT_SHORT = "/lvs-api/next/";
	
	/**
	 * Full leagues request URI regex
	 */
	public static final String LEAGUES_REGEX = "lvs-api\\/leagues?";
	
	/**
	 * {@linkplain EndpointCatalog#LEAGUES_REGEX} pattern
	 */
	public static final Pattern LEAGUES_REGEX_PATTERN = Pattern.compile(EndpointCatalog.LEAGUES_REGEX);
	
	/**
	 * Short leagues request URI
	 */
	public static final String LEAGUES_SHORT = "/lvs-api/leagues?";
	
	
	/**
	 * URI pattern of the PUT request to save Async Bet Slip<br>
	 * Can be something like :<br>
	 * /lvs-api/acc/{[0-9]{7}: Id of the client ID}/asyncbs/{[0-9]{9}}?externalSessionId=PLAYER-WEB-LVS:{...}&showPromotions=true
	 */
	public static final String PUT_ASYNCBS_REGEX = "\\/lvs-api\\/acc\\/[0-9]{7}\\/asyncbs\\/[0-9]{9}\\?externalSessionId=PLAYER-WEB-LVS:.*&showPromotions=true";

	/**
	 * Pattern of the URI {@linkplain EndpointCatalog#PUT_ASYNCBS_REGEX}
	 */
	public static final Pattern PUT_ASYNCBS_REGEX_PATTERN = Pattern.compile(EndpointCatalog.PUT_ASYNCBS_REGEX);


	/**
	 * URI pattern of the POST request of Async Bet Slip<br>
	 * Can be something like :<br>
	 * /lvs-api/acc/{[0-9]{7}: Id of the client ID}/asyncbs?showPromotions=true
	 */
	public static final String POST_ASYNCBS_REGEX = "\\/lvs-api\\/acc\\/[0-9]{7}\\/asyncbs\\?showPromotions=true";

	/**
	 * Pattern of the URI {@linkplain EndpointCatalog#POST_ASYNCBS_REGEX}
	 */
	public static final Pattern POST_ASYNCBS_REGEX_PATTERN = Pattern.compile(EndpointCatalog.POST_ASYNCBS_REGEX);

	
	/**
	 * URI pattern of the GET request of Async Bet Slip<br>
	 * Can be something like :<br>
	 * /lvs-api/acc/{[0-9]{7}: Id of the client ID}/asyncbs/{[0-9]{9}}?includeAllPotentialRewards=true&showPromotions=true
	 */
	public static final String GET_ASYNCBS_REGEX = "\\/lvs-api\\/acc\\/[0-9]{7}\\/asyncbs\\/[0-9]{9}\\?includeAllPotentialRewards=true&showPromotions=true";

	/**
	 * Pattern compiled from {@linkplain EndpointCatalog#GET_ASYNCBS_REGEX}
	 */
	public static final Pattern GET_ASYNCBS_REGEX_PATTERN = Pattern.compile(EndpointCatalog.GET_ASYNCBS_REGEX);

	/**
	 * Default URI to get next events
	 */
	public static final String NEXT_MASK_DEFAULT_URI = "/lvs-api/next/";

	/**
	 * Default regex to detect URI to get next 50 events
	 */
	public static final String NEXT_MASK_DEFAULT_REGEX = "\\/lvs-api\\/next\\/50\\/p\\d+(,p\\d+)*\\?";


	/**
	 * Generic regex to detect URI to get N next events
	 */
	public static final String NEXT_MASK_REGEX = "\\/lvs-api\\/next\\/\\d+\\/p\\d+(,p\\d+)*\\?";

	/**
	 * Pattern for the URI {@linkplain EndpointCatalog#NEXT_MASK_REGEX}
	 */
	public static final Pattern NEXT_MASK = Pattern.compile(NEXT_MASK_REGEX);

	
	/**
	 * Pattern for the URI {@linkplain EndpointCatalog#NEXT_MASK_DEFAULT_REGEX}
	 */
	public static final Pattern NEXT_MASK_DEFAULT = Pattern.compile(NEXT_MASK_DEFAULT_REGEX);

	
	/**
	 * URI of the Account Token (client code)
	 */
	public static final String ACC_TOKEN_URI = "/lvs-api/acc/token";
	
	/**
	 * Regex mask of the {@linkplain EndpointCatalog#ACC_TOKEN_URI}
	 */
	public static final String ACC_TOKEN_MASK_REGEX = "\\/lvs-api\\/acc\\/token";
	
	/**
	 * Pattern of the {@linkplain EndpointCatalog#ACC_TOKEN_URI} mask
	 */
	public static final Pattern ACC_TOKEN_MASK = Pattern.compile(ACC_TOKEN_MASK_REGEX);
	
	/** URL for best events */
	public static final String BEST_MASK_URI = "lvs-api/best";
	
	/** Regex for best events */
	public static final String BEST_MASK_REGEX = "\\/lvs-api\\/best";
	
	/** Pattern for best events */
	public static final Pattern BEST_MASK = Pattern.compile(BEST_MASK_REGEX);

	/** URL Leagues */
	public static final String LEAGUES_MASK_URI = "/lvs-api/leagues";
	
	/** Regex for leagues */
	public static final String LEAGUES_MASK_REGEX = "\\/lvs-api\\/leagues";
	
	/** Pattern for leagues */
	public static final Pattern LEAGUES_MASK = Pattern.compile(LEAGUES_MASK_REGEX) ;

	/** URL for ept */
	public static final String EPT_MASK_URI = "/lvs-api/ept";
	
	/** Regex for ept */
	public static final String EPT_MASK_REGEX = "\\/lvs-api\\/ept";
	
	/** Pattern for ept */
	public static final Pattern EPT_MASK = Pattern.compile(EPT_MASK_REGEX);
	
	/** URL From cms */
	public static final String ADVERTS_MASK_URI = "/lvs-api/cms/adverts";
	
	/** Regex for ADVERTS_MASK_URI */
	public static final String ADVERTS_MASK_REGEX = "\\/lvs-api\\/cms\\/adverts";
	
	/** Pattern for ADVERTS_MASK_URI */
	public static final Pattern ADVERTS_MASK = Pattern.compile(ADVERTS_MASK_REGEX);

	/** Regex for add the headers SILENT_LOGIN */
	public static final String SILENT_LOGIN_REGEX = "\\/lvs-api\\/acc\\/silentlogin\\/falcon";
	
	/** Pattern for add the headers SILENT_LOGIN */
	public static final Pattern SILENT_LOGIN_MASK = Pattern.compile(SILENT_LOGIN_REGEX);
	
	/** SILENT_LOGIN */
	public static final String SILENT_LOGIN_URI = "/lvs-api/acc/silentlogin/falcon";
}
