package com.dorvario.busport.qa.qaautomation.api.service.falcon;

/**
 * Business service ApigwUsrPlayerLimit.
 *
 */
public class ApigwUsrPlayerLimitService extends FalconService {

}
