/*
 * Builds the expected response headers for this endpoint when it is constructed: the run context
 * decides whether a name-to-record map is filled, and the map is then handed to the inherited
 * setter.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response;

import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.HeaderRecord;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class NextResponseHeader.
 */
public class NextResponseHeader extends AbstractABPHeaderResponse {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 6969686662382689903L;

  /**
   * Instantiates a new next response header.
   *
   * @param runContext the run context
   */
  public NextResponseHeader(AbstractRunContext runContext) {
    // Superclass field initializers have already run here, so every record put into the map is
    // already set.
    initResponsetHeadersDefaultValues(runContext);
  }

  /**
   * Inits the responset headers default values.
   *
   * @param runContext the run context
   */
  private void initResponsetHeadersDefaultValues(AbstractRunContext runContext) {

    Map<String, HeaderRecord> headersDefaultValues = new HashMap<String, HeaderRecord>();
    // Only a web run gets entries; otherwise an empty map is passed on, so no headers are expected
    // by default.
    if (runContext.isWeb()) {

      // Fields other than the three ABP records come from the superclass chain; map keys are
      // case-sensitive, so lookups must match "connection" in lowercase.
      headersDefaultValues.put("Date", date);
      headersDefaultValues.put("Content-Type", contentType);
      headersDefaultValues.put("X-Powered-By", xPoweredBy);
      headersDefaultValues.put("X-Request-Id", xRequestId);
      headersDefaultValues.put("Cache-Control", cacheControl);
      headersDefaultValues.put("X-Metal-App-Cache", xMetalAppCache);
      headersDefaultValues.put("ETag", etag);
      headersDefaultValues.put("X-nginx-cache-status", xNginxCacheStatus);
      headersDefaultValues.put("Content-Length", contentLength);
      headersDefaultValues.put("connection", connection);
      headersDefaultValues.put("Keep-Alive", keepAlive);

    }
    setHeadersResponseDefaultValues(headersDefaultValues);
  }

}
