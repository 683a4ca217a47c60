/*
 * Empty request header type; Ticket holds it, null until set.
 */
package com.dorvario.busport.qa.qaautomation.api.service.falcon.request;

public class TicketRequestHeader {

}
