/*
 * Page object for an Android event header: four TextViews matched by resource-id give the market
 * filter title, league and both team names, bound to the driver at construction.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.AppiumFieldDecorator;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class EventPage {

    @AndroidFindBy(xpath="//android.widget.TextView[@resource-id='fr.fdj.enligne:id/header_event_market_filter_title']")public WebElement parisDispo;
    @AndroidFindBy(xpath="//android.widget.TextView[@resource-id='fr.fdj.enligne:id/header_live_league']")public WebElement league;
    @AndroidFindBy(xpath="//android.widget.TextView[@resource-id='fr.fdj.enligne:id/header_live_inline_teamA']")public WebElement equipe1;
    @AndroidFindBy(xpath="//android.widget.TextView[@resource-id='fr.fdj.enligne:id/header_live_inline_teamB']")public WebElement equipe2;

    public EventPage(WebDriver driver){
        // AppiumFieldDecorator puts a proxy in each field, so the element lookup happens on each
        // use rather than here.
        PageFactory.initElements(new AppiumFieldDecorator(driver),this);
    }

}
