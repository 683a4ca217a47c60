/*
 * Maps tab, detail-toggle, empty-message and betShare-prefixed elements to Appium element proxies,
 * with Android and iOS locators on the same field where both exist. Many fields carry only an
 * Android locator and one carries only an iOS locator, so the platform of the session decides
 * which fields have a lookup. Elements are found when a field is used, not when the object is
 * built, so the order in which screens are visited matters only at access time.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class MesParisBloc {
    @AndroidFindBy(id = "cashout_tab")
    @iOSXCUITFindBy(id = "onglet_Cash Out")
    public WebElement ongletCashout;

    @AndroidFindBy(id = "running_tab")
    @iOSXCUITFindBy(id = "onglet_En cours")
    public WebElement ongletEnCours;

    @AndroidFindBy(id = "completed_bets_tab")
    @iOSXCUITFindBy(id = "onglet_Terminés")
    public WebElement ongletTermines;

    @AndroidFindBy(id = "historic")
    @iOSXCUITFindBy(id = "Mes paris")
    public WebElement mesParis;

    /**
     * On iOS the button is matched by its full visible label, so any change to that text breaks
     * the lookup; Android uses a resource id instead.
     */
    @AndroidFindBy(id = "historicHeaderExpandLabel")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name=\"+ Voir le détail de mon pari\"]")
    public WebElement voirDetailPari;

    /**
     * Only an iOS locator is given, so this field has no Android lookup of its own.
     */
    @iOSXCUITFindBy(id = "Masquer le détail de mon pari")
    public WebElement masquerDetailPari;

    @AndroidFindBy(id = "emptyMessage")
    @iOSXCUITFindBy(id = "Vous n’avez aucun pari en cours.")
    public WebElement messagePariEnCoursVide;

    /**
     * The Android locator is an absolute path through the nested WebView hierarchy, so any extra
     * or removed layout level before the target makes it miss.
     */
    @AndroidFindBy(xpath = "/hierarchy/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.LinearLayout/android.widget.FrameLayout/android.widget.RelativeLayout/android.widget.LinearLayout/android.webkit.WebView/android.webkit.WebView/android.view.View/android.view.View[1]/android.view.View/android.view.View[2]/android.view.View/android.view.View")
    @iOSXCUITFindBy(id = "Vous n’avez aucun pari terminé.")
    public WebElement messagePariTermineVide;


    //Bloc Icons CashoutCombiBoost/En cours/Termi
    @AndroidFindBy(id = "betShareCashOutImage")
    public WebElement betshareCashoutIcon;

    @AndroidFindBy(id = "betShareCombiBoost")
    public WebElement betshareCombiBIcon;

    /**
     * Shares its Android id with betsharePartager, so both fields resolve to the same element.
     */
    @AndroidFindBy(id = "historicShareLabel")
    public WebElement btPartagerBTS;

    //Bloc histo Icons CashoutCombiBoost/En cours/Termi
    @AndroidFindBy(id = "betShareHeader")
    public WebElement headerBetshare;

    @AndroidFindBy(id = "historicBigHeaderCancel")
    public WebElement iconeCanceled;

    //Bloc Betshare Voir détail/Bloc Betshare Partager...
    @AndroidFindBy(id = "historicExpandLabel")
    public WebElement betshareVoirDetail;

    @AndroidFindBy(id = "historicShareLabel")
    public WebElement betsharePartager;

    @AndroidFindBy(id = "betShareClose")
    public WebElement btFermerBetshare;

    //Autres
    @AndroidFindBy(id = "betShareTitle")
    public WebElement betshareTitle;

    @AndroidFindBy(id = "betShareBetStateImage")
    public WebElement betshareStatut;

    @AndroidFindBy(id = "betShareStake")
    public WebElement betshareMise;

    @AndroidFindBy(id = "betSharePrice")
    public WebElement betshareCote;

    @AndroidFindBy(id = "betShareTypeAndDate")
    public WebElement betshareTypeDate;

    //Bloc histo détail du pari
    @AndroidFindBy(id = "historicEvent")
    public WebElement betshareDetailBet;

    //Bloc histo picto moins 18 seul
    @AndroidFindBy(id = "imageView5")
    public WebElement betshareMoinsDixHuit;

    /**
     * Generic ids such as this one and imageView5 match whichever element with that id is found
     * first on the screen.
     */
    @AndroidFindBy(id = "textView3")
    public WebElement betshareBdLegal;

    //Bloc histo en tete match
    @AndroidFindBy(id = "historicSportIcon")
    public WebElement betsharePictoSport;

    @AndroidFindBy(id = "historicTime")
    public WebElement betshareHistoTime;

    @AndroidFindBy(id = "historic_icon")
    public WebElement betshareHistoIconBet;

    //Bloc histo marchés
    @AndroidFindBy(id = "historicBet")
    public WebElement betshareHistoMarket;


    /**
     * Each access to a field queries the driver afresh, so the bloc can be built before the screen
     * is shown.
     */
    public MesParisBloc(WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }
}
