package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model.generated;

/**
 * Modele JSON (Gson) ; aucun champ n'est lu par le code.
 */
public class GetBetSlipBetSlipStatus {
}
