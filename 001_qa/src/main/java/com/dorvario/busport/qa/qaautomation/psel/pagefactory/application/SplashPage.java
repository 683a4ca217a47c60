/*
 * Declares the elements of a splash screen: logos, loading and progress indicators, environment
 * and version labels, a no-network message and a popup with OK and cancel buttons.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class SplashPage extends CommonPage {

    public SplashPage(WebDriver driver){
        super(driver);
    }

    /**
     * With no annotation, Selenium's PageFactory finds a field by an id or name equal to its field
     * name, so renaming a field changes what it finds.
     */
    public WebElement pselLogo;
    public WebElement chargement;
    public List<WebElement> logos;
    public WebElement env;
    public WebElement version;
    public WebElement chenillard;
    public WebElement noNetworkMessage;
    public WebElement splashButton;
    public WebElement popupTitle;
    public WebElement popupContent;
    public WebElement popupBtnOK;
    public WebElement popupBtnCancel;
    public WebElement storeUrl;
}
