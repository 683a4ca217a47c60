/*
 * Abstract bean that only holds constants, with no fields or methods of its own. The key constants
 * are the literal names used for parameters, such as "lineId", "originId" and "showPromotions",
 * which BestRequest writes as map keys. The _TEMPLATE constants each wrap a pattern fragment
 * between "[{[" and "]}]", and several of them share identical text.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.parameters;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public abstract class CatalogABPParametersRequest extends Bean {

	private static final long serialVersionUID = -8684689039500002850L;

	public static final String HTTP_RETURN = "http_return";

	public static final String LINE_ID = "lineId";

	public static final String ORIGIN_ID = "originId";

	public static final String TAGS = "tags";

	public static final String HOME = "home";

	public static final String SHOW_PROMOTIONS = "showPromotions";

	public static final String CLOCK_STATUS = "clockStatus";

	public static final String INCLUDE_ALL_MARKETS = "includeAllMarkets";

	public static final String STATUS = "status";

	public static final String BREAKDOWN_EVENTS_INTO_DAYS = "breakdownEventsIntoDays";

	public static final String E_TYPE = "eType";

	/**
	 * Keys are case-sensitive strings, so "RankeType" and "GameeType" are distinct from "eType"
	 * and must be used exactly as written.
	 */
	public static final String RANK_E_TYPE = "RankeType";

	public static final String GAME_E_TYPE = "GameeType";

	public static final String END_TIME = "endTime";

	public static final String EVENTS_PER_PAGE = "eventsPerPage";

	public static final String PAGE_INDEX = "pageIndex";

	public static final String START_TIME = "startTime";

	public static final String INCLUDE_EVENTS_WITH_NO_CLOCK = "includeEventsWithNoClock";

	public static final String INCLUDE_HOME_BANNER = "includeHomeBanner";

	public static final String LOGGED_IN_STATE = "loggedInState";

	/**
	 * The constant name is singular, but the key it carries is "showMarketTypeGroups"; code that
	 * matches keys goes by the value.
	 */
	public static final String SHOW_MARKET_TYPE_GROUP = "showMarketTypeGroups";

	public static final String EXT = "ext";

	public static final String SPORT = "sport";

	public static final String HIDDEN = "hidden";

	public static final String UP = "up";

	public static final String LIVE_COUNT = "liveCount";

	public static final String PRE_COUNT = "preCount";

	public static final String FROM = "from";

	public static final String AD = "ad";

	public static final String IGNORE = "ignore";

	public static final String SHOW_DEFAULT_MARKETS = "showDefaultMarkets";

	/**
	 * These template strings are constants only, and nothing in this class applies them to any
	 * value.
	 */
	public static final String LINE_ID_TEMPLATE = "[{[\\d+]}]";
	public static final String ORIGIN_ID_TEMPLATE = "[{[\\d+]}]";
	public static final String UP_TEMPLATE = "[{[\\d+]}]";
	public static final String LIVE_COUNT_TEMPLATE = "[{[\\w]}]";
	public static final String PRE_COUNT_TEMPLATE = "[{[\\w+]}]";
	public static final String SUSPENDED_TEMPLATE = "[{[\\d+]}]";
	public static final String HIDDEN_TEMPLATE = "[{[\\d+]}]";
	public static final String INCLUDED_ALL_MARKET_TEMPLATE = "[{[\\d+]}]";
	public static final String STATUS_TEMPLATE = "[{[\\.*]}]";
	public static final String CLOCK_STATUS_TEMPLATE = "[{[\\.*]}]";
	public static final String SHOW_PROMOTIONS_TEMPLATE = "[{[true|false]}]";

}
