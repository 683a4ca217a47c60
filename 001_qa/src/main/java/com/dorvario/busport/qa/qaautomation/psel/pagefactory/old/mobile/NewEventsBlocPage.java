/*
 * Gives subclasses five iOS proxies for the first five cells named bet_Bloc_news, selected by
 * position.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public abstract class NewEventsBlocPage {

    /**
     * XPath positions start at 1 and follow document order, so a sixth cell is unreachable and a
     * missing one fails only when its field is used.
     */
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeCell[@name=\"bet_Bloc_news\"])[1]")
    public WebElement firstCellEventNews;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeCell[@name=\"bet_Bloc_news\"])[2]")
    public WebElement secondCellEventnews;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeCell[@name=\"bet_Bloc_news\"])[3]")
    public WebElement thirdCellEventnews;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeCell[@name=\"bet_Bloc_news\"])[4]")
    public WebElement fourthCellEventnews;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeCell[@name=\"bet_Bloc_news\"])[5]")
    public WebElement fifthCellEventnews;

    /**
     * Since this is the subclass instance, annotated fields declared in subclasses are also wired.
     */
    public NewEventsBlocPage(WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }
}
