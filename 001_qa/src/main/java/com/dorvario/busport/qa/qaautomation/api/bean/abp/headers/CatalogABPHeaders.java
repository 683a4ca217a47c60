package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.CatalogKeyHeaders;

import java.util.regex.Pattern;

/**
 * Headers catalog for ABP (Online Betting Platform) app.
 *
 */
public abstract class CatalogABPHeaders extends CatalogKeyHeaders {
	/** SUID for serialization */
	private static final long serialVersionUID = -8684899039500002850L;
	
	//  HEADERS	//
	
		/** Header key token */
	public static final String X_LVS_HSTOKEN = "X-LVS-HSToken"; //$NON-NLS-1$

		/** Header key user agent */
	public static final String USER_AGENT = "User-Agent"; //$NON-NLS-1$
	
		/** Header key referer */
	public static final String REFERER = "Referer"; //$NON-NLS-1$
	
		/** Header key cookie */
	public static final String COOKIE = "Cookie"; //$NON-NLS-1$

		/** Header key discriminator of power */
	public static final String X_POWERED_BY_LABEL = "X-Powered-By"; //$NON-NLS-1$
		
		/** Header key request ID (unique marker without specific rules) */
	public static final String X_REQUEST_ID_LABEL = "X-Request-Id"; //$NON-NLS-1$

		/** Header key internal data ID (?) */
	public static final String X_METAL_APP_CACHE_LABEL = "X-Metal-App-Cache"; //$NON-NLS-1$
	
		/** Pattern for header key token */
	public static final Pattern X_LVS_HSTOKEN_PATTERN = Pattern.compile("\\w+"); //$NON-NLS-1$
	
		/** Pattern for ABP host */
	public static final Pattern ABP_HOST_PATTERN = Pattern.compile("^https://www[0-9]?\\.(channel1|channel2)\\.sportsbook(\\.integ|\\.preprod|\\.perf)?\\.example"); //$NON-NLS-1$

		/** Pattern for header 'Referer' */
	public static final Pattern ABP_REFERER_PATTERN = Pattern.compile("^https://www[0-9]?\\.(channel1|channel2)\\.sportsbook(\\.integ|\\.preprod|\\.perf)?\\.example"); //$NON-NLS-1$

		/** Pattern for header 'X-Powered-By' */
	public static final Pattern X_POWERED_BY_PATTERN = Pattern.compile("Metal"); 
	
		/** Pattern for header 'X-Request-Id' */
	public static final Pattern X_REQUEST_ID_PATTERN = Pattern.compile("\\w+"); //$NON-NLS-1$

		/** Pattern for header 'X-Metal-App-Cache' */
	public static final Pattern X_METAL_APP_CACHE_PATTERN = Pattern.compile("\\d+");
}
