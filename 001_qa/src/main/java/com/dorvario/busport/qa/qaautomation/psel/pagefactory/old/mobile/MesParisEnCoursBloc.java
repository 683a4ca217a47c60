/*
 * Holds iOS-only element proxies with the same bet locators as MesParisCashoutBloc and
 * MesParisTerminesBloc but without the navigation bar and tab fields, so switching tabs needs
 * another bloc.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class MesParisEnCoursBloc {

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeButton[@name=\"+ Voir le détail de mon pari\"])[1]")
    public WebElement voirLeDetailDeMesParisFirst;


    /**
     * Without an index this returns the first match just as matchPariSimpleFirst does, since a
     * single-element field takes the first hit.
     */
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"nom_equipes_mes_paris\"])")
    public WebElement matchPariSimple;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"categorie_PDJ\"])")
    public WebElement categoriePariSimple;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"type_pari\"])")
    public WebElement typePariPariSimple;


    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"nom_equipes_mes_paris\"])[1]")
    public WebElement matchPariSimpleFirst;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"categorie_PDJ\"])[1]")
    public WebElement categoriePariSimpleFirst;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"type_pari\"])[1]")
    public WebElement typePariPariSimpleFirst;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"type_pari_header\"])[1]")
    public WebElement simpleLabelFirst;

    /**
     * Located by XCUIElementTypeOther name, so a label rendered as static text would not match.
     */
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeOther[@name=\"SIMPLE\"])[1]")
    public WebElement simpleLabel;



    /**
     * Nothing is looked up here; each field access queries the current screen.
     */
    public MesParisEnCoursBloc(WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }
}
