/*
 * Holds iOS-only element proxies for the navigation bar titled MES PARIS, the three tabs, the
 * first detail button and bet text fields. Each text field comes in two forms, one without an
 * index and one with [1], and both give the first match, because a single-element field stops at
 * the first element in document order.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class MesParisCashoutBloc {

    /**
     * Matched by the bar's name, so it depends on the exact uppercase title.
     */
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeNavigationBar[@name=\"MES PARIS\"]")
    public WebElement mesParis;

    @iOSXCUITFindBy(id = "onglet_Cash Out")
    public WebElement ongletCashout;

    @iOSXCUITFindBy(id = "onglet_En cours")
    public WebElement ongletEnCours;

    @iOSXCUITFindBy(id = "onglet_Terminés")
    public WebElement ongletTermines;

    /**
     * XPath positions start at 1, so [1] is the first such button across the whole screen, not one
     * per bet.
     */
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeButton[@name=\"+ Voir le détail de mon pari\"])[1]")
    public WebElement voirLeDetailDeMesParisFirst;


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
     * Only XCUIElementTypeOther nodes named SIMPLE count here, unlike simpleLabelFirst, which
     * reads a static text.
     */
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeOther[@name=\"SIMPLE\"])[1]")
    public WebElement simpleLabel;




    public MesParisCashoutBloc(WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }
}
