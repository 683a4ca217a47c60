/*
 * Holds one web locator, for the sidebar advert block, on top of the CommonPage base it builds
 * from a driver.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class AdvertsBloc extends CommonPage {

    @FindBy(xpath = "//psel-adverts[@class='psel-adverts psel-adverts--sidebar']")
    public WebElement adverts;

    public AdvertsBloc(WebDriver driver) {
        super(driver);
    }
}
