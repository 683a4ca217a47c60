/*
 * Holds iOS-only element proxies that repeat MesParisCashoutBloc locator for locator, navigation
 * bar and tabs included, so either class finds the same elements on whichever tab is displayed.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class MesParisTerminesBloc {

    @iOSXCUITFindBy(xpath = "//XCUIElementTypeNavigationBar[@name=\"MES PARIS\"]")
    public WebElement mesParis;

    @iOSXCUITFindBy(id = "onglet_Cash Out")
    public WebElement ongletCashout;

    @iOSXCUITFindBy(id = "onglet_En cours")
    public WebElement ongletEnCours;

    /**
     * Matched by an accessibility id that includes the accented label, so the id must match
     * exactly.
     */
    @iOSXCUITFindBy(id = "onglet_Terminés")
    public WebElement ongletTermines;

    /**
     * Index 1 picks the first such button across the whole screen, not one per bet.
     */
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeButton[@name=\"+ Voir le détail de mon pari\"])[1]")
    public WebElement voirLeDetailDeMesParisFirst;


    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"nom_equipes_mes_paris\"])")
    public WebElement matchPariSimple;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"categorie_PDJ\"])")
    public WebElement categoriePariSimple;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"type_pari\"])")
    public WebElement typePariPariSimple;


    /**
     * Resolves like matchPariSimple above, because a single-element lookup returns the first match
     * anyway.
     */
    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"nom_equipes_mes_paris\"])[1]")
    public WebElement matchPariSimpleFirst;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"categorie_PDJ\"])[1]")
    public WebElement categoriePariSimpleFirst;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"type_pari\"])[1]")
    public WebElement typePariPariSimpleFirst;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"type_pari_header\"])[1]")
    public WebElement simpleLabelFirst;

    @iOSXCUITFindBy(xpath = "(//XCUIElementTypeOther[@name=\"SIMPLE\"])[1]")
    public WebElement simpleLabel;



    /**
     * Builds lazy proxies only; a missing element fails when its field is first used, not here.
     */
    public MesParisTerminesBloc(WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }
}
