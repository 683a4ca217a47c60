/*
 * Maps the bottom navigation entries to element proxies, matched by visible TextView text on
 * Android and by accessibility id on iOS.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class NavigationBloc {

    /**
     * Text matching means a relabelled or translated entry stops matching on Android.
     */
    @AndroidFindBy(xpath = "//android.widget.TextView[@text='Accueil']")
    @iOSXCUITFindBy(id = "Accueil")
    public WebElement accueilButton;

    @AndroidFindBy(xpath = "//android.widget.TextView[@text='Calendrier']")
    @iOSXCUITFindBy(id = "Calendrier")
    public WebElement calendrierButton;

    @AndroidFindBy(xpath = "//android.widget.TextView[@text='Sports']")
    @iOSXCUITFindBy(id = "Sports")
    public WebElement sportsButton;

    @AndroidFindBy(xpath = "//android.widget.TextView[@text='Promos']")
    @iOSXCUITFindBy(id = "Promos")
    public WebElement promosButton;

    /**
     * Only iOS has a locator for this entry.
     */
    @iOSXCUITFindBy(id = "Live")
    public WebElement liveButton;

    @AndroidFindBy(id = "fabBasket")
    @iOSXCUITFindBy(id = "basket_view")
    public WebElement panierButton;

    public WebElement nbLiveEnCours;

    /**
     * On Android this uses the same fabBasket id as panierButton, so both fields resolve to the
     * same element there; iOS targets the tab bar.
     */
    @AndroidFindBy(id = "fabBasket")
    @iOSXCUITFindBy(id = "Tab Bar")
    public WebElement navigationTabBar;

    public NavigationBloc(WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }
}
