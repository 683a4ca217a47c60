/*
 * Plain bean holding three strings, League, Sport and Category, each with a getter and setter. The
 * setters assign without "this." because the lowercase parameter names differ from the capitalized
 * fields.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.json.model;

public class Path {

    private String League;
    private String Sport;
    private String Category;

    public String getLeague() {
        return League;
    }

    public void setLeague(String league) {
        League = league;
    }

    public String getSport() {
        return Sport;
    }

    public void setSport(String sport) {
        Sport = sport;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }
}
