package com.dorvario.busport.qa.qaautomation.api.service.falcon;

/**
 * Business service ApigwUserLimitModerato.
 *
 */
public class ApigwUserLimitModeratoService extends FalconService {

}
