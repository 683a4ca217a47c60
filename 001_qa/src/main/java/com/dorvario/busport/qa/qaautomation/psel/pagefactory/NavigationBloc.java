/*
 * Locates the app's bottom navigation controls for tests: home, calendar, sports, promos, live,
 * the basket button and the tab bar. The constructor hands this object to PageFactory with
 * Appium's field decorator. That replaces each public WebElement field with a lazy proxy. The
 * proxy picks the iOS or Android locator that matches the running driver, and it searches only
 * when a method is called on it, so a missing element fails at use, not at construction.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class NavigationBloc {
    @iOSXCUITFindBy(id = "Accueil")
    @AndroidFindBy(xpath = "//android.widget.TextView[@text='Accueil']")
    public WebElement accueilButton;

    @iOSXCUITFindBy(id = "Calendrier")
    @AndroidFindBy(xpath = "//android.widget.TextView[@text='Calendrier']")
    public WebElement calendrierButton;

    @iOSXCUITFindBy(id = "Sports")
    @AndroidFindBy(xpath = "//android.widget.TextView[@text='Sports']")
    public WebElement sportsButton;

    @iOSXCUITFindBy(id = "Promos")
    @AndroidFindBy(xpath = "//android.widget.TextView[@text='Promos']")
    public WebElement promosButton;

    @iOSXCUITFindBy(id = "Live")
    public WebElement liveButton;

    @iOSXCUITFindBy(id = "basket_view")
    @AndroidFindBy(id = "fabBasket")
    public WebElement panierButton;


    public WebElement nbLiveEnCours;

    @iOSXCUITFindBy(id = "Tab Bar")
    @AndroidFindBy(id = "fabBasket")
    public WebElement navigationTabBar;

    /**
     * This must run before any field is touched, because until then every element field is null.
     */
    public NavigationBloc(WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }
}
