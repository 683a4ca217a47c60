/*
 * Describes the repeated blocks of a live-event list, mostly through iOS locators. List fields
 * collect every cashout or combiboost icon, odds button, odds value and result label on screen,
 * and matching single fields pick the first of each. The constructor decorates the fields with
 * Appium proxies that run their query on each use. As a result, the lists follow what is currently
 * displayed and come back empty when nothing matches.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class LiveEventBloc {
    private WebDriver driver;

    //picto cashout et combiboost
    @iOSXCUITFindBy(id = "picto_cashout")
    List<WebElement> pictoCashouts;

    @iOSXCUITFindBy(id = "picto_combiboost")
    List<WebElement> pictoCombiBoosts;

    /**
     * This field has no locator annotation, so the factory falls back to its field name as the
     * lookup key. The same applies to matchs through textAccroches, firstMatch through
     * firstTextAccroche, firstODDNButton, firstODD2Button and nbPariButton.
     */
    public List<WebElement> nbPariButtons;

    /**
     * outcome1Buttons reuses this cell name with following::, keeping only the ODD1 buttons after
     * any live-bet cell.
     */
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeCell[@name=\"bet_Event_live\"]")
    public List<WebElement> liveBets;

    //ListofBtn
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeCell[@name=\"bet_Event_live\"])/following::XCUIElementTypeButton[@name=\"ODD1\"]")
    public List<WebElement> outcome1Buttons;

    /**
     * Unlike outcome1Buttons, the ODDN and ODD2 buttons are matched by id anywhere on screen, not
     * only after a live-bet cell.
     */
    @iOSXCUITFindBy(id = "ODDN")
    public List<WebElement> outcomeNulButtons;

    @iOSXCUITFindBy(id = "ODD2")
    public List<WebElement> outcome2Buttons;

    @iOSXCUITFindBy(id = "Participer")
    public List<WebElement> participerButtons;

    /**
     * This is the only field in this block with an Android locator.
     */
    @AndroidFindBy(id = "item_box_outcome_1")
    @iOSXCUITFindBy(id = "OD1")
    public List<WebElement> outcome1Values;

    @iOSXCUITFindBy(id = "ODN")
    public List<WebElement> outcomeNulValues;

    //matchs
    public List<WebElement> matchs;
    public List<WebElement> dates;
    public List<WebElement> competitions;

    public List<WebElement> scores;
    public List<WebElement> periodes;
    public List<WebElement> typeParis;
    public List<WebElement> textAccroches;


    //Montants
    @iOSXCUITFindBy(id = "1")
    public List<WebElement> uns;

    @iOSXCUITFindBy(id = "N")
    public List<WebElement> nuls;
    @iOSXCUITFindBy(id = "2")
    public List<WebElement> deux;

    //premier match et coeff
    //score
    public WebElement firstMatch;
    public WebElement firstDate;
    public WebElement firstCompetition;
    public WebElement firstScore;
    public WebElement firstPeriode;
    public WebElement firstTextAccroche;
    /**
     * These use the same ids as uns, nuls and deux, but as single elements each returns only the
     * first match, so firstUn is the head of uns on the same screen.
     */
    @iOSXCUITFindBy(id = "1")
    public WebElement firstUn;

    @iOSXCUITFindBy(id = "N")
    public WebElement firstNul;

    /**
     * The picto fields and firstODD1Button below wrap their path in parentheses before [1], which
     * keeps only the first match in the whole tree; without the parentheses, [1] would keep every
     * element that is first among its siblings.
     */
    @iOSXCUITFindBy(id = "2")
    public WebElement firstDeux;

    //Picto combiboost
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeImage[@name=\"picto_combiboost\"])[1]")
    public WebElement firstCombiBoostPicto;

    //Picto Cashout
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeImage[@name=\"picto_cashout\"])[1]")
    public WebElement firstCashoutPicto;

    //Odd
    @iOSXCUITFindBy(xpath = " (//XCUIElementTypeButton[@name=\"ODD1\"])[1]")
    public WebElement firstODD1Button;
    public WebElement firstODDNButton;
    public WebElement firstODD2Button;
    //nb pari
    public WebElement nbPariButton;

    public LiveEventBloc(final WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }
}
