/*
 * Empty subclass of MainPage whose constructor hands the driver to the parent and then reapplies
 * Appium PageFactory decoration to itself.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.PageFactory;

public class LivePage extends MainPage{

    public LivePage(final WebDriver driver) {
        super(driver);
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }
}
