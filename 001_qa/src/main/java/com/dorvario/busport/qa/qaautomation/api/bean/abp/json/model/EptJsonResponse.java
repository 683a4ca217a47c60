/*
 * Declares only private fields: two Integers, an EptElement list and a String list.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model;

import java.util.List;

public class EptJsonResponse {
    private Integer prem_c;
    private Integer live_c;
    private List<EptElement> ept;
    private List<String> hors;
}
