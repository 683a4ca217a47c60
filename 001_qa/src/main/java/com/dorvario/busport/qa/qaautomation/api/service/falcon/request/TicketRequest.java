/*
 * Empty request body type; each Ticket creates one by default.
 */
package com.dorvario.busport.qa.qaautomation.api.service.falcon.request;

public class TicketRequest {

}
