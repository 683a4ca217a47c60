/*
 * Describes the repeated blocks of the main event list for iOS: lists of icons, odds buttons, odds
 * values and result labels, plus single fields for the first of each. The constructor wraps the
 * fields in Appium proxies that query on each use, so lists reflect the current screen and are
 * empty when nothing matches.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class MainEventBloc {
    private WebDriver driver;

    //picto cashout et combiboost
    @iOSXCUITFindBy(id = "picto_cashout")
    List<WebElement> pictoCashouts;

    @iOSXCUITFindBy(id = "picto_combiboost")
    List<WebElement> pictoCombiBoosts;

    /**
     * Here outcome1Buttons is matched by id alone, so it collects every ODD1 button on screen
     * rather than only the buttons that follow a live-bet cell.
     */
    public List<WebElement> nbPariButtons;

    @iOSXCUITFindBy(id = "ODD1")
    public List<WebElement> outcome1Buttons;

    @iOSXCUITFindBy(id = "ODDN")
    public List<WebElement> outcomeNulButtons;

    @iOSXCUITFindBy(id = "ODD2")
    public List<WebElement> outcome2Buttons;

    @iOSXCUITFindBy(id = "OD1")
    public List<WebElement> outcome1Values;
    @iOSXCUITFindBy(id = "ODN")
    public List<WebElement> outcomeNulValues;

    //matchs
    public List<WebElement> matchs;
    public List<WebElement> dates;
    public List<WebElement> competitions;


    @iOSXCUITFindBy(id = "1")
    public List<WebElement> uns;
    @iOSXCUITFindBy(id = "N")
    public List<WebElement> nuls;
    @iOSXCUITFindBy(id = "2")
    public List<WebElement> deux;

    //premier match et coeff
    public WebElement firstMatch;
    public WebElement firstDate;
    public WebElement firstCompetition;
    @iOSXCUITFindBy(id = "1")
    public WebElement firstUn;
    @iOSXCUITFindBy(id = "N")
    public WebElement firstNul;
    @iOSXCUITFindBy(id = "2")
    public WebElement firstDeux;

    //Picto combiboost
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeImage[@name=\"picto_combiboost\"])[1]")
    public WebElement firstCombiBoostPicto;

    //Picto Cashout
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeImage[@name=\"picto_cashout\"])[1]")
    public WebElement firstCashoutPicto;

    //Odd
    public WebElement firstODD1Button;
    /**
     * The three first-odds buttons and nbPariButton have no locator annotation here, so each is
     * looked up by its field name.
     */
    public WebElement firstODDNButton;
    public WebElement firstODD2Button;
    //nb pari
    public WebElement nbPariButton;

    public MainEventBloc(final WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }
}
