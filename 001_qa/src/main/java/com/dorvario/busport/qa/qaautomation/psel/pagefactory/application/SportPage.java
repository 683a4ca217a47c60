/*
 * Describes the sport navigation screens: the sports entry button and menu, sport titles, event
 * and competition lists, quick filters for competitions and bet types, the empty-result message
 * and a live-block switch. It extends OffreBloc, so the inherited locators are available on the
 * same object. Most elements are located per platform, with @FindBy for the web and @AndroidFindBy
 * and @iOSXCUITFindBy for the apps. Several fields are mobile-only.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidBy;
import io.appium.java_client.pagefactory.AndroidFindAll;
import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITBy;
import io.appium.java_client.pagefactory.iOSXCUITFindAll;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class SportPage extends OffreBloc {

    public SportPage(WebDriver driver) {
        super(driver);
    }

    @FindBy(xpath = "//li[@data-test='psel_header_sports_btn']")
    @AndroidFindBy(id = "sports")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='Sports']")
    public WebElement sportBtn;

    @FindBy(xpath = "//ul[@class='psel-header-menu__list-container']")
    @AndroidFindBy(id = "sportsRecyclerView")
    @iOSXCUITFindBy(accessibility = "SportViewController")
    public WebElement filtreSport;

    /**
     * A single WebElement over an iOS find-all: only one element is returned even though four
     * labels are listed, so whichever listed label is found is the one the test sees.
     */
    @FindBy(xpath = "//span[@data-test='psel_sports_menu_top_lbl_0']")
    @AndroidFindBy(id ="tv_event_title")
    @iOSXCUITFindAll({
            @iOSXCUITBy(accessibility = "Nascar"),
            @iOSXCUITBy(accessibility = "Basketball"),
            @iOSXCUITBy(accessibility = "Ligue A"),
            @iOSXCUITBy(accessibility = "Football") })
    public WebElement eventElement;

    /**
     * The first iOS XPath uses [1] to keep only the first matching text when that label appears
     * more than once on screen.
     */
    @FindBy(xpath = "//span[@data-test='wpsel-sport-page-title']")
    @AndroidFindBy(id ="sportNameLabel")
    @iOSXCUITFindAll({
            @iOSXCUITBy(xpath = "(//XCUIElementTypeStaticText[@name='CCR NASCAR'])[1]"),
            @iOSXCUITBy(xpath = "//XCUIElementTypeStaticText[@name='Basketball']"),
            @iOSXCUITBy(xpath = "//XCUIElementTypeStaticText[@name='Ligue A']"),
            @iOSXCUITBy(xpath = "//XCUIElementTypeStaticText[@name='Football']") })
    public WebElement sportTitle;

    /**
     * No web locator. On iOS the list collects whichever of the four named filter buttons are
     * present.
     */
    @AndroidFindBy(id ="nameTextView")
    @iOSXCUITFindAll({
            @iOSXCUITBy(xpath = "//XCUIElementTypeButton[@name=\"1 N 2\"]"),
            @iOSXCUITBy(xpath = "//XCUIElementTypeButton[@name=\"Buteur\"]"),
            @iOSXCUITBy(xpath = "//XCUIElementTypeButton[@name=\"Face à Face\"]"),
            @iOSXCUITBy(xpath = "//XCUIElementTypeButton[@name=\"1 N 2 Handicap\"]")})
    public List<WebElement> filtres;

    /**
     * Android-only union of three title ids, so one list spans event, sport and generic title rows
     * in a single sequence.
     */
    @AndroidFindAll({
            @AndroidBy(id = "tv_event_title"),
            @AndroidBy(id = "tv_sport_title"),
            @AndroidBy(id = "tv_title")
    })
    public List<WebElement> eventElements;

    /**
     * Annotated for all three platforms. On iOS it takes the text children of cells under the
     * table named in the XPath, and on the web each item of the header sports menu.
     */
    @AndroidFindBy(id = "tv_sport_title")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeTable[@name='Liste vide']/XCUIElementTypeOther/XCUIElementTypeStaticText")
    @FindBy(xpath = "//li[@class='psel-header-menu__item']")
    public List<WebElement> sportElements;

    /**
     * The iOS XPath stops at the container level, one step above the texts matched by
     * sportElements, so each picto entry pairs with a sport entry under the same table.
     */
    @AndroidFindBy(id = "iv_sport_logo")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeTable[@name='Liste vide']/XCUIElementTypeOther")
    public List<WebElement> pictoSportElements;

    @AndroidFindBy(id = "sport_list_item_container")
    public List<WebElement> itemSportElements;
    
    @AndroidFindBy(id = "tv_title")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='SportViewController']/XCUIElementTypeTable/XCUIElementTypeCell/XCUIElementTypeStaticText")
    public List<WebElement> competitions;
    
    @AndroidFindBy(id = "textView")
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name='Top compétitions'])[1]")
    public List<WebElement> sportText;

    /**
     * This iOS XPath and the one for filtrePariSport pick by position: the first and second child
     * containers of the table's first section. If that order changes in the layout, the two fields
     * swap what they find.
     */
    @AndroidFindBy(id = "sportQuickFilterList")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"PageSportViewController\"]/XCUIElementTypeOther/XCUIElementTypeTable/XCUIElementTypeOther[1]/XCUIElementTypeOther[1]")
    public WebElement filtreCompetitionSport;

    @AndroidFindBy(id = "marketTypesRecyclerView")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name=\"PageSportViewController\"]/XCUIElementTypeOther/XCUIElementTypeTable/XCUIElementTypeOther[1]/XCUIElementTypeOther[2]")
    public WebElement filtrePariSport;

    @AndroidFindBy(id = "quickFilterCompetitionName")
    public List<WebElement> filtreCompetitions;

    @AndroidFindBy(id = "message_by_default")
    @iOSXCUITFindBy(accessibility = "Aucun pari ne correspond à votre recherche, veuillez désélectionner l'un des filtres")
    public WebElement messageAucunPari;

    /**
     * On iOS the switch matches either of two name fragments, so it is found whichever of the two
     * texts its name currently holds.
     */
    @AndroidFindBy(id = "calendar_header_switch")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeSwitch[contains(@name,'Afficher')]|//XCUIElementTypeSwitch[contains(@name,'Masquer')]")
    public WebElement blocLiveSwitch;

}
