/*
 * Adds nothing to MainPage: the constructor passes the driver to the parent, then runs Appium
 * PageFactory decoration on this object again.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.PageFactory;

public class LiveEventPage extends MainPage {

    public LiveEventPage(final WebDriver driver) {
        super(driver);
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }

}
