/*
 * Extends OffreBloc and inherits its locators. It adds calendar filters (day labels, the tomorrow
 * entry, the filtered date heading) and bet history lists (multiple and combined bets, total
 * prices). Most locators are web XPaths. Android ids cover the live icons and the sticky day
 * headers, and iOS covers the J+1 cell and a switch.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class CalendarPage extends OffreBloc {

    @AndroidFindBy(id = "liveIconImageView")
    public List<WebElement> sportBetList;

    /**
     * This matches only containers whose class string ends in enable-pointer. betCombinedList's
     * union matches them with or without it, so it is a superset: with 2 pointer rows and 3 plain
     * rows the sizes are 2 and 5.
     */
    @FindBy(xpath = "//div[@class='wcartHistory-modeCashout wcartHistory-sectionSportsBet-container wcartHistory__bordered enable-pointer']")
    public List<WebElement> betMultipleList;

    @FindBy(xpath = "//div[@class='wcartHistory-modeCashout wcartHistory-sectionSportsBet-container wcartHistory__bordered']|//div[@class='wcartHistory-modeCashout wcartHistory-sectionSportsBet-container wcartHistory__bordered enable-pointer']")
    public List<WebElement> betCombinedList;

    /**
     * On the web this is the label for input1. On iOS it is the text inside the J+1 cell.
     */
    @FindBy(xpath = "//label[@for='input1']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeCell[@name='J+1']/XCUIElementTypeOther/XCUIElementTypeStaticText")
    public WebElement tomorrowDay;

    @AndroidFindBy(id = "item_calendar_sticky_header_day_name")
    public List<WebElement> tomorrowDays;

    @FindBy(xpath = "//h2[@class='wpsel-titleRubric is-open has-icon']")
    public WebElement filteredDate;

    @FindBy(xpath = "//span[@data-test='wcart-history-total-price']")
    public List<WebElement> coteList;

    @FindBy(xpath = "//div[@class='miniFilter-dateWrapper']")
    public WebElement calendrier;

    @FindBy(xpath = "//label[@class='miniFilter-dateLabel']")
    public List<WebElement> days;

    /**
     * The class chain takes the first switch whose value is "1", meaning a switch that is
     * currently on.
     */
    @iOSXCUITFindBy(iOSClassChain = "**/XCUIElementTypeSwitch[`value == \"1\"`][1]")
    public WebElement switchBtn;

    public CalendarPage(WebDriver driver) {
        super(driver);
    }
}
