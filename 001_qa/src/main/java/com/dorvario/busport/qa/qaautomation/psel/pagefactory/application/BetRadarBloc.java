/*
 * Locates parts of the web event detail page: the filter bar and its selected filter, the header's
 * event name, sport pictogram, match info and date, and the tabs block. Every locator is a web tag
 * or class name, and each single field returns the first match.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class BetRadarBloc extends CommonPage {

    @FindBy(tagName = "psel-sport-detail-filter")
    public WebElement betRadarFilter;

    /**
     * This is matched by the selected-modifier class, so it returns whichever filter currently has
     * that state, the first one if several do.
     */
    @FindBy(className = "psel-details__filters__item--selected")
    public WebElement defaultFilter;

    @FindBy(className = "psel-details__header__info")
    public WebElement nomEvenement;

    @FindBy(className = "psel-details__header__picto-match")
    public WebElement pictoSportEvenement;

    @FindBy(className = "psel-tabs")
    public WebElement betRadar;

    @FindBy(className = "psel-details__header__info-match")
    public WebElement infoMatch;

    @FindBy(className = "psel-details__header__date")
    public WebElement dateInfoMatch;


    public BetRadarBloc(WebDriver driver) {
        super(driver);
    }
}
