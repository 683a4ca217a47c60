package com.dorvario.busport.qa.qaautomation.api.service.falcon;

/**
 * Business service WsPlayscan.
 *
 */
public class WsPlayscanService extends FalconService {

}
