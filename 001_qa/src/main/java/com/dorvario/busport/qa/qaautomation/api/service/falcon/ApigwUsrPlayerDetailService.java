package com.dorvario.busport.qa.qaautomation.api.service.falcon;

/**
 * Business service ApigwUsrPlayerDetail.
 *
 */
public class ApigwUsrPlayerDetailService extends FalconService {

}
