package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model;

/**
 * Base commune des elements EptElement et League ; aucun champ propre n'est lu.
 */
public class Competitions {
}
