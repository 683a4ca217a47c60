/*
 * Describes the sports listing page for Selenium tests: events and their outcome buttons, live and
 * multiplex blocks, the logged-in header with its balance, and the cart entry, plus a few actions
 * built on those locators. The constructor lets PageFactory bind every annotated field to a lookup
 * proxy and keeps the driver. The methods parse the balance from the header text, click the first
 * n event blocks or red plus buttons, click the first close button repeatedly with pauses, and
 * click rubriques in order until one names a given sport. Unlike the cart page, no shared instance
 * is kept, so each construction gives a separate binding.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web;

import com.dorvario.busport.qa.qaautomation.toolbox.utils.date.DateUtils;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

public class WpselPage {

    /**
     * Set once by the constructor to the driver that the locators were bound to.
     */
    WebDriver driver;

    /* les Element de ma page */
    @FindBy(css = ".wcart-totalWrapper__PromotionCombi .wcart-totalAmount")
    public WebElement valeurBonus;

    /**
     * Exact class match: an event block whose class attribute also holds wpsel-bloc__selected or
     * any other class is left out.
     */
    @FindBy(xpath = "//a[@class='wpsel-bloc wpsel-bloc__main']")
    public List<WebElement> listEvents;

    @FindBy(xpath = "//li[@class='wcart-headerContainer wcart-tabsMenu-cart u-hide-landscape-down']")
    public WebElement panier;

    @FindBy(xpath = "//div[@class='grid-container grid-container__cartOpened']")
    public WebElement panierOuvert;

    @FindBy(xpath = "//span[@class='icon icon-betsMode']")
    public List<WebElement> pictoCashout;

    @FindBy(css = ".icon-combiboost")
    public List<WebElement> pictoCombiBoostPanier;

    @FindBy(css = ".icon-cashout")
    public List<WebElement> pictoCashoutPanier;

    /**
     * Absolute paths from the html root: any wrapper added, removed or moved along the way makes
     * outcome1 and outcome2 find nothing. outcome1 passes through a main event block, outcome2
     * through a live one.
     */
    @FindBy(xpath = "/html/body/div[1]/div[5]/wpsel-app/lib-sport-enligne/div[1]/wpsel-calendar/div/div[2]/div/section/div/div[1]/wpsel-event-main/div/wpsel-event-main-normal/a/div[2]/wpsel-market-offer-event/div/div[2]/div[1]/div/div[1]/button/span")
    public WebElement outcome1;

    @FindBy(xpath = "/html/body/div[1]/div[5]/wpsel-app/lib-sport-enligne/div[1]/wpsel-calendar/div/div[1]/div/div[2]/wpsel-event-live/div/wpsel-event-live-normal/a/div[2]/wpsel-market-offer-event/div/div[2]/div[1]/div/div[1]/button")
    public WebElement outcome2;

    /**
     * Scoped to descendants of wpsel-event-live; this single version gives the first live outcome,
     * and allOutcomeLive gives all of them in document order.
     */
    @FindBy(xpath = "//wpsel-event-live//span[@class='outcomeButton-data']")
    public WebElement outcomeLive;

    @FindBy(xpath = "//wpsel-event-live//span[@class='outcomeButton-data']")
    public List<WebElement> allOutcomeLive;

    /**
     * Unscoped, so this is the first outcome data span anywhere on the page, live or not.
     */
    @FindBy(xpath = "//span[@class='outcomeButton-data']")
    public WebElement outcomeMain;

    @FindBy(className = "grid-webapp-content")
    public WebElement marketType;

    @FindBy(xpath = "//wpsel-event-live-normal//span[@class='wpsel-leagueWording']")
    public WebElement liveEvent;

    @FindBy(xpath = "//wpsel-event-main-normal//span[@class='wpsel-leagueWording']")
    public WebElement mainEvent;

    @FindBy(className = "grid-content")
    public WebElement sportGrid;

    @FindBy(xpath = "//button[@class='miniFliter-btn js-miniFliter-btn']")
    public WebElement filtres;

    @FindBy(xpath = "//button[@id='auth']//span[@class='header-logged-data']")
    public WebElement compte;

    @FindBy(xpath = "//span[@class='header-logged-id']")
    public WebElement joeurName;

    /**
     * Picks the header data span whose text contains the euro sign; affSoldePositif parses its
     * text.
     */
    @FindBy(xpath = "//span[@class='header-logged-data'][contains(text(),'€')]")
    public WebElement somme;

    @FindBy(xpath = "//div[@class='wpsel-blocRight-cellLeft betOption betOption__suspended']")
    public WebElement marketSuspendu;

    @FindBy(xpath = "//button[@class='outcomeButton is-suspended']")
    public List<WebElement> outcomeSuspendu;

    @FindBy(xpath = "//a[@data-id='Tennis']")
    public WebElement pageSportTennis;

    /**
     * The two CSS chains differ only in the step just before wpsel-event-main, div:nth-child(1)
     * versus div:nth-child(2), so they reach the first outcome of two sibling event blocks.
     * nth-child counts every sibling element, not only divs.
     */
    @FindBy(css = ".wpsel-app-wrapper > wpsel-sport:nth-child(1) > div:nth-child(1) > div:nth-child(1) > div:nth-child(1) > section:nth-child(1) > div:nth-child(1) > div:nth-child(2) > div:nth-child(1) > wpsel-event-main:nth-child(1) > div:nth-child(1) > wpsel-event-main-normal:nth-child(1) > a:nth-child(1) > div:nth-child(2) > wpsel-market-offer-event:nth-child(1) > div:nth-child(1) > div:nth-child(2) > div:nth-child(1) > div:nth-child(1) > div:nth-child(1) > button:nth-child(1) > span:nth-child(1)")
    public WebElement outcomeHauteCote;

    @FindBy(css = ".wpsel-app-wrapper > wpsel-sport:nth-child(1) > div:nth-child(1) > div:nth-child(1) > div:nth-child(1) > section:nth-child(1) > div:nth-child(1) > div:nth-child(2) > div:nth-child(2) > wpsel-event-main:nth-child(1) > div:nth-child(1) > wpsel-event-main-normal:nth-child(1) > a:nth-child(1) > div:nth-child(2) > wpsel-market-offer-event:nth-child(1) > div:nth-child(1) > div:nth-child(2) > div:nth-child(1) > div:nth-child(1) > div:nth-child(1) > button:nth-child(1) > span:nth-child(1)")
    public WebElement outcomeHauteCote1;

    @FindBy(css = "button.icon-css-more.icon-css-more__red1")
    public WebElement liveStreaming;

    @FindBy(xpath = "//button[@class='wpsel-marketType-button wpsel-marketType-button__blue']")
    public WebElement boutonStreaming;

    @FindBy(xpath = "//button[@data-toggle='header-menu']")
    public WebElement menuSports;

    @FindBy(xpath = "//a[@href='/paris-formule-1']")
    public WebElement formule1;

    @FindBy(xpath = "//wpsel-event-live-normal//a[@class='wpsel-bloc']")
    public WebElement formule1LiveRankEvent;

    @FindBy(xpath = "//div[@class='w-modal']")
    public WebElement popUpErreurLiveStream;

    @FindBy(xpath = "//div[@class='headband headband-skew']")
    public WebElement headerFirstMatchLive;

    /**
     * Same XPath as events and event: this field and event resolve to the first matching block,
     * and events returns all of them.
     */
    @FindBy(xpath = "//div[@class='wpsel-blocLeft wpsel-blocLeft__noPic']")
    public WebElement premierEventBlocnePasManquer;

    @FindBy(css = ".headband-eventLabel")
    public WebElement headerFirstMatchBlocNePasManquer;

    @FindBy(css = ".wpsel-bloc__main")
    public WebElement eventBlocNews;

    @FindBy(css = ".wpsel-bloc__main .wpsel-desc")
    public WebElement firstMatchEventBlocNews;

    @FindBy(xpath = "//span[@class='multiplex-navIcons__notif']")
    public WebElement iconeBulleMultiplex;

    @FindBy(xpath = "//div[@class='ps-content']//div[1]//div[2]//wpsel-event-live-multiplex[1]//div[1]//div[2]//p[2]")
    public WebElement titreEvenement;

    @FindBy(xpath = "//div[@class='livePlayer-player']")
    public WebElement livePlayerStreaming;

    @FindBy(xpath = "//body//wpsel-app//li[2]")
    public WebElement bulleEvenement;

    @FindBy(xpath = "//div[@class='multiplex-slider-slide']")
    public WebElement multiplexLiveSlide;

    @FindBy(xpath = "(//div[contains(@class,'multiplex-slider-column')])")
    public List<WebElement> slidesMultivue;

    @FindBy(xpath = "//div[@class='wpsel-blocLeft wpsel-blocLeft__noPic']")
    public List<WebElement> events;

    /**
     * Exact matches on different class strings: a button that also has the grey class is found by
     * boutonPlusGris only, never by boutonPlusRouge.
     */
    @FindBy(xpath = "//button[@class='icon-css-more icon-css-more__red1']")
    public List<WebElement> boutonPlusRouge;

    @FindBy(xpath = "//button[@class='icon-css-more icon-css-more__red1 icon-css-more__grey2']")
    public List<WebElement> boutonPlusGris;

    @FindBy(xpath = "//p[@class='w-modal-mainText']")
    public WebElement errorMessageEvent;

    @FindBy(xpath = "//div[@class='wpsel-blocLeft wpsel-blocLeft__noPic']")
    public WebElement event;

    /**
     * Matches outcome data spans whose text includes three literal dots; in XPath contains() the
     * dots are plain characters, not a pattern.
     */
    @FindBy(xpath = "//span[@class='outcomeButton-data'][contains(.,'...')]")
    public WebElement outcomePoint;

    @FindBy(xpath = "//span[@class='wpsel-titleRubricMultiplex-string']")
    public List<WebElement> rubriques;

    @FindBy(xpath = "//p[@class='wpsel-desc']")
    public List<WebElement> rubriquesTitle;

    @FindBy(xpath = "//div[@class='wpsel-multiplexSubheader']")
    public WebElement bandeauNavigation;

    @FindBy(xpath = "//li[@class='multiplex-navIcons__item']")
    public List<WebElement> bulleEvents;

    @FindBy(xpath = "//span[@class='tACenter']")
    public List<WebElement> nomEquipes;

    @FindBy(xpath = "//span[@class='multiplex-navIcons__team']")
    public List<WebElement> nomEquipesBulles;

    /**
     * Looked up again each time it is read, which retirerTuile and retirerAllTuile rely on when
     * they always click index 0.
     */
    @FindBy(xpath = "//span[@class='icon-css-more icon-css-more__close']")
    public List<WebElement> boutonsRetirerTuile;

    @FindBy(xpath = "//div[@class='wpsel-blocRight-cellRight wpsel-blocBetsMode']")
    public List<WebElement> eventCashOut;

    @FindBy(xpath = "//div[@class='wpsel-bloc']")
    public List<WebElement> eventsLive;

    /**
     * An id locator used as a list returns every element carrying that id, even when the page
     * repeats it.
     */
    @FindBy(id = "cashout")
    public List<WebElement> logoCashOut;

    /**
     * Unlike eventsLive, * accepts any tag name with that exact class, so the count can include
     * elements that are not divs.
     */
    @FindBy(xpath = "//*[@class='wpsel-bloc']")
    public List<WebElement> nbrEvent;

    @FindBy(xpath = "//button[@class='outcomeButton']")
    public List<WebElement> outComesButton;

    @FindBy(xpath = "//input[@class='input wcart-input-bet']")
    public WebElement miseText;

    @FindBy(xpath = "//button[@class='btn wcart-btnSubmit wcart-toBetButton']")
    public WebElement btnParier;

    @FindBy(xpath = "//button[contains(text(),'Conserver ma s\u00e9lection')]")
    public WebElement btnConserverPari;

    @FindBy(xpath = "//span[@class='wcartHistory-opponents u-text-bold']")
    public WebElement verifText;

    @FindBy(id = "wpsel-multiplex-scrollbars")
    public WebElement scroll;

    @FindBy(xpath = "//button[@class='btn btn__block close']")
    public WebElement fermerPopUpStreaming;

    @FindBy(xpath = "//div[@class='wpsel-bloc wpsel-bloc__selected']")
    public WebElement eventLiveSelectione;

    //********************************** PDJ

    @FindBy(xpath = "//*[@data-test='wpsel-event-main-normal']")
    public List<WebElement> mainBookEvent;

    //****************************** POSTEUR
    @FindBy(xpath = "//span[contains(@class,'icon icon-') and contains(@class,'icon-sport') and not(contains(@class,'icon icon-sport'))]")
    public List<WebElement> pictoSportList;

    /**
     * Both attributes must match; data-type='1' compares the attribute with the string 1.
     */
    @FindBy(xpath = "//button[@data-test='wpsel-outcome' and @data-type='1']")
    public List<WebElement> listeOutcome1;

    @FindBy(xpath = "//span[@class='icon icon-football icon-sport']")
    public List<WebElement> listePictoSport;

    @FindBy(id = "wsi-post-authentication-skip-optional-layers")
    public WebElement plusTardAdresse;

    @FindBy(id = "popin_tc_privacy_button_3")
    public WebElement continuerPrivacy;

    @FindBy(xpath = "//div[@class='summary-walletsstyles__FreeCreditsWalletInfosIconWrapper-sc-14wt9ua-9 lguVtw']")
    public WebElement iconeInfosFreebetCpt;

    @FindBy(id = "wsi-connected-layer-summary-wallets-free-credits-wallet-title")
    public WebElement titreFreebetCpt;

    @FindBy(id = "wsi-connected-layer-summary-wallets-free-credits-wallet-amount")
    public WebElement montantFreebetCpt;

    @FindBy(xpath = "//wpsel-event-live-multiplex[@data-test='wpsel-event-live-multiplex']")
    public WebElement eventOngletLive;

    @FindBy(xpath = "//*[@data-test='wpsel-event-title']")
    public List<WebElement> eventTitle;

    //********************************* FIN

    DateUtils dateUtils;

    /* Initialisation des elements de la page */
    public WpselPage(WebDriver driver) {
        // Binds the proxies only; nothing is searched until a field is used.
        PageFactory.initElements(driver, this);
        this.driver = driver;
    }

    //*********Compte Joeur

    public double affSoldePositif() {
        // Example: header text "19,10 €" becomes "19,10" after the filter, then "19.10" with the
        // decimal point Double.parseDouble expects, giving 19.1.
        String solde = somme.getText();//19,10
        // The filter keeps only digits and commas, so the currency sign, spaces and any minus sign
        // are dropped and the result is never negative. Text with no digit leaves an empty string,
        // and parseDouble then throws NumberFormatException.
        String solde1 = solde.replaceAll("[^,0-9]", "");//eviter le string eur
        String solde2 = solde1.replace(",", ".");
        double solde3 = Double.parseDouble(solde2);//transformer le string de solde en decimal
        return solde3;
    }

    /**
     * Clicks event blocks from index 0 up to nbreTuile - 1 in page order. A count of 0 or less
     * clicks nothing, and a count above the number of blocks throws IndexOutOfBoundsException
     * after clicking the ones that exist.
     */
    public void ajouterTuile(int nbreTuile) throws Exception {
        for (int i = 0; i < nbreTuile; i++) {
            // Each get re-runs the lookup, so if a click changes the page, the index refers to the
            // blocks present at that moment.
            events.get(i).click();
        }
    }

    /**
     * Same loop and limits as ajouterTuile, but over the red plus buttons.
     */
    public void ajouterTuilePlus(int nbreTuile) throws Exception {
        for (int i = 0; i < nbreTuile; i++) {
            boutonPlusRouge.get(i).click();
        }
    }

    /**
     * Clicks the first close button nbreTuile times instead of stepping through indexes. The list
     * is looked up again on each get, so once a block is removed the next remaining button sits at
     * index 0.
     */
    public void retirerTuile(int nbreTuile) throws Exception {
        for (int i = 0; i < nbreTuile; i++) {
            boutonsRetirerTuile.get(0).click();
            // The one-second pause gives the page time to drop the clicked block before the next
            // lookup picks index 0 again.
            Thread.sleep(1000);
        }
    }

    /**
     * n is read once before the loop, so the click count equals the number of close buttons at the
     * start. For example, 3 buttons give exactly 3 clicks on index 0.
     */
    public void retirerAllTuile() throws Exception {
        for (int i = 0, n = boutonsRetirerTuile.size(); i < n; i++) {
            boutonsRetirerTuile.get(0).click();
            // Longer pause than in retirerTuile: 2000 ms per click, so 3 buttons take at least 6
            // seconds.
            Thread.sleep(2000);
        }
    }


    /**
     * Clicks each rubrique in order until it reaches the first whose text contains typeSport,
     * which is left unclicked. With rubriques Football, Tennis and typeSport "Tennis", only
     * Football is clicked and the loop stops at index 1.
     */
    public void deroulerTypeDeSportSurDeLaMainTuile(String typeSport) throws Exception {
        int i = 0;
        // The match is a case-sensitive substring test, so "Foot" also stops at Football. If no
        // rubrique contains typeSport, i runs past the last index and get throws
        // IndexOutOfBoundsException.
        while (!rubriques.get(i).getText().contains(typeSport)) {
            rubriques.get(i).click();
            i++;
        }
    }
}
