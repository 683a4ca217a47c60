package com.dorvario.busport.qa.qaautomation.api.service.abp;

/**
 * Inherits all behaviour from ABPService and adds nothing of its own.
 */
public class AccService extends ABPService {

}
