/*
 * Page object adding no fields to MainPage: it forwards the driver to the parent constructor, then
 * decorates itself again with an AppiumFieldDecorator.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.PageFactory;

public class MainEventPage extends MainPage {

    public MainEventPage(final WebDriver driver) {
        super(driver);
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }

}
