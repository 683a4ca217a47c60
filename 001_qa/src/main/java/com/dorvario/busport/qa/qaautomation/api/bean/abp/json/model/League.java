/*
 * Extends Competitions with a path of Competitions entries, while EptElement's path lists League
 * objects, so the two nest.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model;

import java.util.List;

public class League extends Competitions {

    private List<Competitions> path;

    public List<Competitions> getPath() {
        return path;
    }

    public void setPath(List<Competitions> path) {
        this.path = path;
    }
}
