/*
 * Maps the custom-bet builder screens: the entry tab, the market list and the selection cart. The
 * cart includes its count, total odds, message, chosen items and delete buttons, plus the
 * add-to-basket button, the onboarding modal and the banner. Most fields have web class-name
 * locators, some add Android ids or iOS XPaths, and a few are Android only. List fields gather
 * every match and come back empty, without throwing, when nothing matches.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class BetBuilderBloc extends CommonPage {

    @FindBy(className = "psel-tab--psm")
    @AndroidFindBy(id = "bigImage")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeImage[@name='WidgetBetBuilder']")
    public WebElement pariSurMesureBtn;

    /**
     * This list lets a test count markets. On Android it instead gathers every outcome header
     * title.
     */
    @FindBy(className = "psel-market-component--betbuilder")
    @AndroidFindBy(id = "itemOutcomeHeaderTitle")
    public List<WebElement> marketBetBuilder;

    /**
     * On Android this uses the same close-button id as fermetureTutoPariSurmesure, so both proxies
     * reach the same element there.
     */
    @FindBy(className = "psel-details__container")
    @AndroidFindBy(id = "com_batchsdk_messaging_close_button")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Buteurs - 90 Mins']")
    public WebElement detailBetbuilder;

    @FindBy(className = "psel-betbuilder__cart__selection__title")
    @AndroidFindBy(id = "betBuilderBasketCollapsing")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='sélection(s)']")
    public WebElement selectionBetBuilder;

    @FindBy(className = "psel-betbuilder__cart__total-cote__cote")
    public WebElement coteBetBuilder;

    @FindBy(className = "psel-betbuilder__cart__total-cote__message")
    public WebElement coteMessageBetBuilder;


    @FindBy(className = "psel-betbuilder__cart__selection__number")
    @AndroidFindBy(id = "betBuilderBasketHeaderNumber")
    public WebElement numSelection;

    @FindBy(className = "psel-betbuilder__cart__cta")
    @AndroidFindBy(id = "betBuilderBasketAddButton")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='AJOUTER AU PANIER']")
    public WebElement ajoutPanierBtn;

    /**
     * This list has a web locator only. The choice and bin lists below also carry Android ids, so
     * on Android the cart rows are reached through those.
     */
    @FindBy(className = "psel-betbuilder__cart__selection__item")
    public List<WebElement> elementsSelection;

    @FindBy(className = "psel-betbuilder__cart__selection__choice")
    @AndroidFindBy(id = "betBuilderBasketOutcomeLabel")
    public List<WebElement> elementsSelectionChoice;


    @FindBy(className = "psel-betbuilder__cart__selection__clear")
    @AndroidFindBy(id = "betBuilderBasketOutcomeBin")
    public List<WebElement> poubelleSelectionBtn;

    /**
     * The match is by custom tag name, so any instance of the onboarding modal element counts,
     * whatever its classes.
     */
    @FindBy(tagName = "psel-betbuilder-onboarding-modal")
    @AndroidFindBy(id = "com_batchsdk_messaging_container_view")
    public WebElement tutoPariSurmesure;


    /**
     * On the web the button is found by its click-tracking attribute value. On iOS it is found by
     * an absolute path from the application down to a nested button.
     */
    @FindBy(xpath = "//button[@pseltcclick='bet_builder_onboarding_close_button']")
    @AndroidFindBy(id = "com_batchsdk_messaging_close_button")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeApplication[@name=\"En Ligne\"]/XCUIElementTypeWindow/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther[2]/XCUIElementTypeOther/XCUIElementTypeButton")
    public WebElement fermetureTutoPariSurmesure;

    /**
     * The detail list, the correct-score outcome view and the back-to-top button declare Android
     * locators only.
     */
    @AndroidFindBy(id = "betBuilderBasketList")
    public WebElement detailSelection;

    @AndroidFindBy(id = "line_outcome_correct_score_view_1")
    public WebElement outcomeGroupingBetbuilder;

    @AndroidFindBy(xpath = "//android.widget.ImageButton[@content-desc='Revenir en haut de la page']")
    public WebElement btnPrecedentBetBuilder;

    @FindBy(className = "psel-title-market__accordion")
    public WebElement headerMarket;


    /**
     * The CSS selector needs all three classes on one element, so only a selected text outcome
     * matches. The first such element in document order is returned.
     */
    @FindBy(css = ".psel-outcome.psel-outcome--selected.psel-outcome--text")
    public WebElement premiereCote;


    @FindBy(className = "psel-betbuilder__banner__presentation")
    public WebElement bannerBetbuilder;

    @FindBy(className = "psel-betbuilder__banner__close")
    public WebElement btnFermernBanner;

    /**
     * On iOS this is the static text "Paris". On Android it is the widget label id.
     */
    @FindBy(className = "psel-tab__label")
    @AndroidFindBy(id = "widgetLabel")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Paris']")
    public WebElement ongletParis;

    @FindBy(className = "psel-betbuilder__banner__button")
    public WebElement btnCreerPariBanner;


    @FindBy(className = "psel-details__filters__list")
    public WebElement blocFiltering;


    @FindBy(className = "psel-betbuilder__banner__tooltip")
    public WebElement btnIBanner;


    /**
     * This and the next three fields are web-only onboarding parts: the header title, the slide
     * number, the swiper's next button and the slide text.
     */
    @FindBy(className = "psel-onboarding__header__title")
    public WebElement onBoardingHeader;

    @FindBy(className = "psel-onboarding__content__number")
    public WebElement numOnboarding;

    @FindBy(className = "swiper-button-next")
    public WebElement btnSuivantOnboarding;

    @FindBy(className = "psel-onboarding__content__txt")
    public WebElement txtslide2Onboarding;

    @FindBy(className = "switchToggle-text")
    public WebElement blocLive;

    public BetBuilderBloc(WebDriver driver) {
        super(driver);
    }

}
