/*
 * Subclass of OffreService that declares no members, using its inherited methods unchanged.
 */
package com.dorvario.busport.qa.qaautomation.api.service.abp;

public class MainEventService extends OffreService {
}
