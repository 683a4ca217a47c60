/*
 * Adds three ABP header records to the shared header response base, each pairing a header name
 * with a pattern constant from CatalogABPHeaders, for subclasses to put into their expected-header
 * maps.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.CatalogABPHeaders;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractHeaderResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.HeaderRecord;

/**
 * The Class AbstractABPHeaderResponse.
 */
public abstract class AbstractABPHeaderResponse extends AbstractHeaderResponse {

  private static final long serialVersionUID = 8723261668568839678L;

  /**
   * These are set before any subclass constructor body runs, so they are ready when defaults are
   * built.
   */
  protected HeaderRecord xPoweredBy = new HeaderRecord("X-Powered-By", CatalogABPHeaders.X_POWERED_BY_PATTERN);

  protected HeaderRecord xRequestId = new HeaderRecord("X-Request-Id", CatalogABPHeaders.X_REQUEST_ID_PATTERN);

  protected HeaderRecord xMetalAppCache = new HeaderRecord("X-Metal-App-Cache", CatalogABPHeaders.X_METAL_APP_CACHE_PATTERN);

}
