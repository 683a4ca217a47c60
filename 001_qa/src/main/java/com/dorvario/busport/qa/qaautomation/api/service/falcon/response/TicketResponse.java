/*
 * Empty response body type; Ticket holds it, null until set.
 */
package com.dorvario.busport.qa.qaautomation.api.service.falcon.response;

public class TicketResponse {

}
