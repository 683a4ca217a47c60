/*
 * Collects HTTP header names and compiled regular expressions for the values expected under them,
 * as static constants that header checks can share. The class is abstract and has only static
 * members, so code reaches them by static import or through subclasses, which also inherit Bean.
 * Each Pattern is compiled once when the class loads, and Pattern objects are immutable, so
 * concurrent threads can share them. How strictly a pattern applies depends on the caller:
 * Matcher.matches needs the whole value to fit, while find needs only one part to fit.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.abstractbean;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

import java.util.regex.Pattern;

public abstract class CatalogKeyHeaders extends Bean {

	private static final long serialVersionUID = -8684899039500002850L;
	/**
	 * Matches any text, including the empty string. Under matches, a value with a line break
	 * fails, because the dot skips line terminators by default.
	 */
	private static final String PATTERN = ".*";
	public static final Pattern PATTERN_MATCHER = Pattern.compile(PATTERN);

	public static final String ACCEPT_LANGUAGE_LABEL = "Accept-Language";
	public static final String USER_AGENT_LABEL = "User-Agent";
	public static final String ACCEPT_CHARSET_LABEL = "Accept-Charset";
	public static final String ACCEPT_LABEL = "Accept";
	/**
	 * Holds the same text as CONTENT_LENGTH_LABEL, so both constants name one header.
	 */
	public static final String CONTENT_LENGHT_LABEL = "Content-Length";
	public static final String HOST_LABEL = "Host";
	public static final String ACCEPT_ENCODING_LABEL = "Accept-Encoding";
	public static final String COOKIE_LABEL = "Cookie";
	public static final String REFERER_LABEL = "Referer";
	public static final String SEC_FETCH_DEST_LABEL = "Sec-Fetch-Dest";
	public static final String SEC_FETCH_MODE_LABEL = "Sec-Fetch-Mode";
	public static final String SEC_FETCH_SITE_LABEL = "Sec-Fetch-Site";
	public static final String SEC_CH_UA_LABEL = "sec-ch-ua";
	public static final String SEC_CH_UA_MOBILE_LABEL = "sec-ch-ua-mobile";
	public static final String SEC_CH_UA_PLATFORM_LABEL = "sec-ch-ua-platform";
	public static final String CONNECTION_LABEL = "connection";
	public static final String DATE_LABEL = "Date";
	public static final String CONTENT_TYPE_LABEL = "Content-Type";
	public static final String CACHE_CONTROL_LABEL = "Cache-Control";
	public static final String ETAG_LABEL = "ETag";
	public static final String X_FRAME_OPTIONS_LABEL = "X-Frame-Options";
	public static final String X_CONTENT_TYPE_OPTIONS_LABEL = "X-Content-Type-Options";
	public static final String X_XSS_PROTECTION_LABEL = "X-XSS-Protection";
	public static final String SET_COOKIE_LABEL = "Set-Cookie";
	public static final String CONTENT_LENGTH_LABEL = "Content-Length";
	public static final String KEEP_ALIVE_LABEL = "Keep-Alive";
	public static final String X_NGINX_CACHE_STATUS_LABEL = "X-nginx-cache-status";
	public static final String AGE_LABEL = "Age";
	public static final String STRICT_TRANSPORT_SECURITY_LABEL = "Strict-Transport-Security";
	public static final String VARY_LABEL = "Vary";
	public static final String PRAGMA_LABEL = "PRAGMA";

	/**
	 * These patterns contain no regex metacharacters, so each stands for its exact text. Under
	 * find they also match inside longer values, for example fr-FR inside fr-FR,fr;q=0.9.
	 */
	public static final Pattern ACCEPT_LANGUAGE_PATTERN = Pattern.compile("fr-FR");
	public static final Pattern ACCEPT_CHARSET_PATTERN = Pattern.compile("UTF-8");
	/**
	 * \w+ needs one or more letters, digits or underscores. With find, the value gzip, deflate
	 * passes on its first word; with matches, the comma and space make it fail.
	 */
	public static final Pattern ACCEPT_PATTERN = Pattern.compile("\\w+");
	public static final Pattern CONTENT_LENGHT_PATTERN = Pattern.compile("\\d+");
	public static final Pattern CONNECTION_PATTERN = Pattern.compile("\\w+");
	public static final Pattern ACCEPT_ENCODING_PATTERN = Pattern.compile("\\w+");

	/**
	 * Written as one literal, because the commas, spaces and equals sign carry no regex meaning
	 * here. Only this exact sequence in this order fits, so the same directives in another order
	 * do not match.
	 */
	public static final Pattern NO_CACHE = Pattern.compile("no-cache, no-store, must-revalidate, max-age=0");
	public static final Pattern CACHE_CONTROL_NO_CACHE = Pattern.compile("no-cache");
	public static final Pattern PRAGMA_NOCACHE = Pattern.compile("no-cache");
	public static final Pattern SEC_FETCH_DEST_PATTERN = Pattern.compile("empty");
	public static final Pattern SEC_FETCH_MODE_PATTERN = Pattern.compile("cors");
	public static final Pattern SEC_FETCH_SITE_PATTERN = Pattern.compile("same-origin");
	public static final Pattern SEC_CH_UA_PATTERN = Pattern.compile("\\w+");
	public static final Pattern SEC_CH_UA_MOBILE_PATTERN = Pattern.compile("\\w+");
	public static final Pattern SEC_CH_UA_PLATFORM_PATTERN = Pattern.compile("\\w+");
	public static final Pattern DATE_PATTERN = Pattern.compile("\\w+");
	public static final Pattern CONTENT_TYPE_PATTERN = Pattern.compile("\\w+");
	/**
	 * Alternation that accepts HIT or MISS. Under matches, any other status text fails; under
	 * find, a value that merely contains either word passes.
	 */
	public static final Pattern X_NGINX_CACHE_STATUS_PATTERN = Pattern.compile("HIT|MISS");
	public static final Pattern AGE_PATTERN = Pattern.compile("\\d+");
	public static final Pattern KEEP_ALIVE_ = Pattern.compile("\\w+");

	public static final Pattern HOST_PATTERN = Pattern.compile("\\w+");
	public static final Pattern USER_AGENT_PATTERN = Pattern.compile("\\w+");
	public static final Pattern CONTENT_LENGTH_PATTERN = Pattern.compile("\\d+");
	public static final Pattern COOKIE_PATTERN = Pattern.compile("\\w+");
	public static final Pattern CACHE_CONTROL_PATTERN = Pattern.compile("\\w+");
	public static final Pattern ETAG_PATTERN = Pattern.compile("\\w+");
	public static final Pattern REFERER_PATTERN = Pattern.compile("\\w+");
	public static final Pattern SET_COOKIE_PATTERN = Pattern.compile("\\w+");
	public static final Pattern X_FRAME_OPTIONS_PATTERN = Pattern.compile("\\w+");
	public static final Pattern X_CONTENT_TYPE_OPTIONS_PATTERN = Pattern.compile("\\w+");
	public static final Pattern X_XSS_PROTECTION_PATTERN = Pattern.compile("\\w+");
	public static final Pattern KEEP_ALIVE_PATTERN = Pattern.compile("\\w+");
}
