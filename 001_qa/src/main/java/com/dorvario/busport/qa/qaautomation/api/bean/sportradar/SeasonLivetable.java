/*
 * Container bean that holds a season live table call's request and response bodies and the headers
 * sent and received with them. Getters and setters move references in and out unchanged, with no
 * checks, so any field may be null until it is assigned. Assigning one part of the call leaves the
 * other three as they were.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.sportradar;

import com.dorvario.busport.qa.qaautomation.api.bean.abp.headers.response.SeasonLivetableResponseHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.SeasonLivetableRequest;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.request.SeasonLivetableRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.bean.abp.response.SeasonLivetableResponse;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;

public class SeasonLivetable extends AbstractServiceBean {
    /**
     * Version id used by Java serialization if the class is serializable through its parent; a new
     * value makes instances stored under the old id unreadable.
     */
    private static final long serialVersionUID = -7892626021587592784L;
    private SeasonLivetableRequest request;

    private SeasonLivetableResponse response;

    private SeasonLivetableRequestHeader headerRequest;

    private SeasonLivetableResponseHeader headerResponse;

    public SeasonLivetableRequest getRequest() {
        return request;
    }

    public void setRequest(final SeasonLivetableRequest request) {
        this.request = request;
    }

    public SeasonLivetableResponse getResponse() {
        return response;
    }

    public void setResponse(final SeasonLivetableResponse response) {
        this.response = response;
    }

    public SeasonLivetableRequestHeader getHeaderRequest() {
        return headerRequest;
    }

    public void setHeaderRequest(final SeasonLivetableRequestHeader headerRequest) {
        this.headerRequest = headerRequest;
    }

    public SeasonLivetableResponseHeader getHeaderResponse() {
        return headerResponse;
    }

    public void setHeaderResponse(final SeasonLivetableResponseHeader headerResponse) {
        this.headerResponse = headerResponse;
    }
}
