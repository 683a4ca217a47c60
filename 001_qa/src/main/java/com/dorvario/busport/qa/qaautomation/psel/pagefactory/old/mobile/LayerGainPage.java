/*
 * Page object with no fields; its constructor runs Appium PageFactory decoration, which has
 * nothing to wrap here.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.PageFactory;

public class LayerGainPage {

    public LayerGainPage(final WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }
}
