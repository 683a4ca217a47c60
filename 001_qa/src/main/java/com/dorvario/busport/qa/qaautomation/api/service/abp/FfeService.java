/*
 * Subclass of ABPService that declares no members of its own.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

public class FfeService extends ABPService {
}
