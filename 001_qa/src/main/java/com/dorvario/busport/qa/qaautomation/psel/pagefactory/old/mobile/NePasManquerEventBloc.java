/*
 * Collects element lists for a row of events, one list per kind of element, plus single fields,
 * all proxied from iOS locators and looked up on use.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class NePasManquerEventBloc {

    private WebDriver driver;

    @iOSXCUITFindBy(id = "picto_cashout")
    List<WebElement> pictoCashouts;

    @iOSXCUITFindBy(id = "picto_combiboost")
    List<WebElement> pictoCombiBoosts;

    /**
     * Each list is its own query, so index i lines up across outcome1Buttons, outcomeNulButtons
     * and outcome2Buttons only if every event shows all three.
     */
    @iOSXCUITFindBy(id = "ODD1")
    public List<WebElement> outcome1Buttons;

    @iOSXCUITFindBy(id = "ODDN")
    public List<WebElement> outcomeNulButtons;

    @iOSXCUITFindBy(id = "ODD2")
    public List<WebElement> outcome2Buttons;

    /**
     * A list lookup returns an empty list when nothing matches rather than throwing, so callers
     * must check size before get.
     */
    @iOSXCUITFindBy(id = "Participer")
    public List<WebElement> participerButtons;

    @iOSXCUITFindBy(id = "OD1")
    public List<WebElement> outcome1Values;

    @iOSXCUITFindBy(id = "ODN")
    public List<WebElement> outcomeNulValues;

    /**
     * From here down only uns, nuls and deux carry locators.
     */
    public List<WebElement> matchs;

    public List<WebElement> dates;
    public List<WebElement> competitions;
    public List<WebElement> images;

    @iOSXCUITFindBy(id = "1")
    public List<WebElement> uns;

    @iOSXCUITFindBy(id = "N")
    public List<WebElement> nuls;

    @iOSXCUITFindBy(id = "2")
    public List<WebElement> deux;

    public WebElement firstMatch;
    public WebElement firstDate;
    public WebElement firstCompetition;
    public WebElement firstImage;

    public NePasManquerEventBloc(WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }
}
