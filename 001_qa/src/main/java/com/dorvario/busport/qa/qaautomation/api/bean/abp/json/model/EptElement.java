/*
 * Extends Competitions with a path made of League entries; the getter returns the stored list
 * reference as is.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model;

import java.util.List;

public class EptElement extends Competitions{

    private List<League> path;

    public List<League> getPath() {
        return path;
    }

    public void setPath(List<League> path) {
        this.path = path;
    }
}
