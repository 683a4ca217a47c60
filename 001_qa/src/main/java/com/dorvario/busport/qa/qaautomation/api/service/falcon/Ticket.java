/*
 * Holds one ticket call's request and response bodies and headers as a mutable bean; callers fill
 * it through the setters and read it back through the getters, with no checks or copies in
 * between.
 */
package com.dorvario.busport.qa.qaautomation.api.service.falcon;

import com.dorvario.busport.qa.qaautomation.api.service.falcon.request.TicketRequest;
import com.dorvario.busport.qa.qaautomation.api.service.falcon.request.TicketRequestHeader;
import com.dorvario.busport.qa.qaautomation.api.service.falcon.response.TicketResponse;
import com.dorvario.busport.qa.qaautomation.api.service.falcon.response.TicketResponseHeader;
import com.dorvario.busport.qa.qaautomation.core.bean.abstractbean.AbstractServiceBean;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

public class Ticket extends AbstractServiceBean {


	private static final long serialVersionUID = -843003383170175865L;
	
	/**
	 * Starts as an empty TicketRequest, so getRequest returns a usable object unless
	 * setRequest(null) is called.
	 */
	private TicketRequest request = new TicketRequest();
	/**
	 * Null until setResponse is called, as are both header fields below.
	 */
	private TicketResponse response;
	
	private TicketRequestHeader headerRequest;
	private TicketResponseHeader headerResponse;
	
	/**
	 * Class constructor.
	 *
	 * @param runContext Run context.
	 */
	public Ticket(final AbstractRunContext runContext) {
		super();
	}

	
	/**
	 * Returns the held object itself, so changes made through it show in this bean.
	 */
	public TicketRequest getRequest() {
		return request;
	}

	/**
	 * Replaces the request outright; the previous object is dropped, not merged.
	 */
	public void setRequest(final TicketRequest request) {
		this.request = request;
	}

	public TicketResponse getResponse() {
		return response;
	}

	public void setResponse(final TicketResponse response) {
		this.response = response;
	}
	
	public TicketRequestHeader getHeaderRequest() {
		return headerRequest;
	}


	public void setHeaderRequest(TicketRequestHeader headerRequest) {
		this.headerRequest = headerRequest;
	}


	public TicketResponseHeader getHeaderResponse() {
		return headerResponse;
	}


	public void setHeaderResponse(TicketResponseHeader headerResponse) {
		this.headerResponse = headerResponse;
	}

}
