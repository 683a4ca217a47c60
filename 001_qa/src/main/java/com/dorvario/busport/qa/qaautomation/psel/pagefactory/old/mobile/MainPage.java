/*
 * Wraps one driver as a page object that owns a PanierBloc and a FooterBloc, all three built from
 * that same driver.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.PageFactory;

public class MainPage extends BasicPage {

    public PanierBloc panier;
    public FooterBloc footerBloc;

    public MainPage(WebDriver driver) {
        super(driver);
        // Runs after super, so inherited locator-annotated fields get wired too.
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
        this.panier = new PanierBloc(driver);
        this.footerBloc = new FooterBloc(driver);
    }
}
