package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model;

/**
 * Element du tableau JSON renvoye par leagues ; aucun champ n'est lu.
 */
public class LeagueJsonResponse {
}
