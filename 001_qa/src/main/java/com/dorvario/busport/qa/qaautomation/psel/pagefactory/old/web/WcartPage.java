/*
 * Describes the betting cart and its bet-history panel for Selenium tests. Each public field
 * locates one element, or a list of elements, such as selections, stake inputs, tabs, totals,
 * error messages, cashout buttons and confirmation modals. PageFactory fills the fields with
 * lookup proxies in the constructor, so every read of a field searches the current page again
 * rather than reusing an earlier result. getInstance hands out one shared object for the whole
 * JVM, bound to the driver of its first call. The object also carries a list of strings that
 * callers read or replace through the getter and setter, and the class itself never adds to it.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web;

import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

/**
 * <p>Classe de pageFactory pour le panier
 */
public class WcartPage {
    /**
     * Static, so one cart page object is shared by every caller that goes through getInstance, and
     * it stays set for the rest of the JVM's life once created.
     */
    private static WcartPage wcartPage;

    /* les Element de ma page */
    @FindBy(xpath = "//div[@class='wcartHistory-blockBets']")
    public List<WebElement> nombrePariCashout;

    @FindBy(xpath = "//span[@class='wcartHistory-valueGain']")
    public List<WebElement> valeurCashout;

    /**
     * Reads the amounts shown on the cashout buttons, whereas valeurCashout reads the gain values
     * in the history list.
     */
    @FindBy(xpath = "//span[@class='cashout-button-cashoutValue']")
    public List<WebElement> listeValeurCashout;
    @FindBy(xpath = "//p[@class='w-modal-row green2 w-modal-row-bonusCombiBoost']//span")
    public WebElement valeurBonusPopInConfirmation;


    @FindBy(xpath = "//div[@class='wcart-combiboost-desc']")
    public WebElement messageBonusPanier;

    @FindBy(css = ".wcart-totalWrapper__PromotionCombi .wcart-totalAmount")
    public WebElement valeurBonus;

    /**
     * A single trash button in the tab header, while boutonViderPanier collects one delete button
     * per selection.
     */
    @FindBy(xpath = "//button[@class='wcart-headerTabs-trashButton']")
    public WebElement viderPanier;

    @FindBy(xpath = "//button[@class='wcart-selection-btn-delete']")
    public List<WebElement> boutonViderPanier;


    /**
     * Same container that premierPari and premierOutCome search inside: the selection at index 0
     * of the cart.
     */
    @FindBy(id = "wcart-selectionContainer-0")
    public WebElement outcomePanier;

    @FindBy(xpath = "//button[contains(text(),'Parier')]")
    public WebElement parier;

    @FindBy(xpath = "//button[@class='btn wcart-btnSubmit wcart-toBetButton']")
    public WebElement parieeeer;

    @FindBy(xpath = "//button[contains(text(),'Fermer')]")
    public WebElement fermer;

    @FindBy(xpath = "//button[contains(text(),'Conserver ma s\u00e9lection')]")
    public WebElement conserverSelection;

    @FindBy(className = "wcart-headerCounter")
    public WebElement compteurPanier;

    /**
     * The three tab locators pick list items by position under the first section (li[1] simple,
     * li[2] combined, li[3] multiple), so they depend on that tab order and not on the tab text.
     */
    @FindBy(xpath = "//*[@id=\"wcart-container\"]/wcart-cart/section[1]/ul/li[2]")
    public WebElement ongletCombine;

    @FindBy(xpath = "//li[@class='wcart-headerTabs-title wcart-headerTabs-title__active']")
    public WebElement ongletActif;

    @FindBy(xpath = "//li[@class='wcart-headerTabs-title wcart-headerTabs-title__disabled']")
    public List<WebElement> ongletsInactifs;

    @FindBy(xpath = "//*[@id=\"wcart-container\"]/wcart-cart/section[1]/ul/li[1]")
    public WebElement ongletSimple;

    @FindBy(xpath = "//*[@id=\"wcart-container\"]/wcart-cart/section[1]/ul/li[3]")
    public WebElement ongletMultiple;

    /**
     * The comma makes a CSS selector group: the list holds stake inputs of either class, in
     * document order.
     */
    @FindBy(css = "input.wcart-input-bet, input.wpsel-input-box-bet_value")
    public List<WebElement> mises;

    @FindBy(xpath = "//input[@data-test='wcart-input-multi']")
    public WebElement miseCombine;

    @FindBy(xpath = "//button[@data-test='wcart-history-show-hide-detail-button']")
    public List<WebElement> detailsParis;

    @FindBy(className = "wcart-headerTabs-trashButtonTab")
    public WebElement supprimer;

    /**
     * Containers numbered 0, 1 and 2 give the first three selections; the same pattern follows
     * below for their outcome labels.
     */
    @FindBy(xpath = "//div[@id='wcart-selectionContainer-0']//span[@class='wcart-selection-eventDescription u-text-semibold']")
    public WebElement premierPari;

    @FindBy(xpath = "//div[@id='wcart-selectionContainer-1']//span[@class='wcart-selection-eventDescription u-text-semibold']")
    public WebElement deuxiemePari;

    @FindBy(xpath = "//div[@id='wcart-selectionContainer-2']//span[@class='wcart-selection-eventDescription u-text-semibold']")
    public WebElement troisiemePari;

    @FindBy(xpath = "//div[@id='wcart-selectionContainer-0']//span[@class='wcart-selection-betOutcome']")
    public WebElement premierOutCome;

    @FindBy(xpath = "//div[@id='wcart-selectionContainer-1']//span[@class='wcart-selection-betOutcome']")
    public WebElement deuxiemeOutCome;

    @FindBy(xpath = "//div[@id='wcart-selectionContainer-2']//span[@class='wcart-selection-betOutcome']")
    public WebElement troisiemeOutCome;

    @FindBy(xpath = "//button[@class='outcomeButton is-selected']")
    public WebElement cote;

    @FindBy(xpath = "//span[@data-test='wcart-footer-total-price']")
    public WebElement coteTotale;

    @FindBy(xpath = "//span[@data-test='wcart-selection-outcome']")
    public WebElement coteSimple;

    @FindBy(xpath = "//span[@data-test='wcart-footer-total-stake']")
    public WebElement miseTotale;

    /**
     * Same locator as listeMessageErreur: this single-element proxy throws NoSuchElementException
     * when no error is shown, whereas the list version just comes back empty, so the list is the
     * one to test for absence.
     */
    @FindBy(xpath = "//span[@class='wcart-errorMsgWrapper wcart-error']")
    public WebElement messageErreur;

    @FindBy(xpath = "//span[@class='wcart-errorMsgWrapper wcart-error']")
    public List<WebElement> listeMessageErreur;

    @FindBy(xpath = "//div[@class='wcart-errorMsg wcart-error is-open']")
    public WebElement messageErreurGlobal;

    @FindBy(xpath = "//span[@data-test='wcart-footer-total-potential-bet']")
    public WebElement gainPossible;

    @FindBy(xpath = "//label[@for='freebet-id']")
    public WebElement miseGratuite;

    @FindBy(xpath = "//li[@class='wcart-headerContainer wcart-tabsMenu-history u-hide-landscape-down']")
    public WebElement mesParis;

    @FindBy(xpath = "//li[@class='wcart-headerContainer wcart-tabsMenu-cart u-hide-landscape-down is-open']")
    public WebElement MonPanierOuvert;

    @FindBy(xpath = "//*[@data-test='wcart-history-opened-bet-tab']")
    public WebElement enCours;

    @FindBy(xpath = "//*[@data-test='wcart-history-settled-bet-tab']")
    public WebElement termines;

    @FindBy(xpath = "//span[@class='icon icon-football icon-sport']")
    public List<WebElement> pictoSportListMesParis;

    @FindBy(xpath = "//div[@class='wcart-defaultMessage']//p[1]")
    public WebElement messageVide;

    @FindBy(xpath = "//div[@class='wcart-defaultMessage']")
    public WebElement messageVideCashout;

    @FindBy(xpath = "//button[@class='btn btn__block btn__showHide wcartHistory__bordered']")
    public WebElement voirDetailPari;

    @FindBy(xpath = "//button[contains(text(),'Masquer le d\u00e9tail de mon pari')]")
    public WebElement boutonMasquerPari;

    @FindBy(xpath = "//li[@class='wcart-headerTabs-title ut-cashout']")
    public WebElement ongletCashOut;

    @FindBy(xpath = "//button[@class='btn btn__block cashout']")
    public List<WebElement> btnCashOut;

    @FindBy(xpath = "//*[@class='wcartHistory-sectionSportsBet-labelCompetion']")
    public List<WebElement> blockBets;

    @FindBy(xpath = "//p[@class='wpsel-desc']")
    public WebElement titreEvent;

    @FindBy(xpath = "//p[@class='wpsel-desc']")
    public List<WebElement> listeEquipes;

    @FindBy(xpath = "//button[contains(text(),'Confirmer')]")
    public WebElement btnConfimerCashOut;

    @FindBy(xpath = "//span[contains(.,'Mon\u00a0panier')]")
    public WebElement panier;

    @FindBy(xpath = "//button[@class='btn-gearing btn-gearing__white contentCenter contentCenter__inline']")
    public WebElement btnReglagePanier;

    @FindBy(xpath = "//h2[@class='w-modal-title']")
    public WebElement titlePopinVariationCote;

    @FindBy(xpath = "//div[@class='w-modal-content u-p20']")
    public WebElement popinReglageVariationCote;

    @FindBy(xpath = "//div[@class='w-modal-content']")
    public WebElement popinValidationPari;

    //********************************** PDJ

    @FindBy(xpath = "//span[@class='wcartHistory-opponents u-text-bold']")
    public List<WebElement> listeOponentsPanier;

    @FindBy(css = ".wcart-selection-eventDescription")
    public List<WebElement> listeOponentsPanierPDJ;

    @FindBy(css = "span.wcartHistory-opponents")
    public List<WebElement> listeOponentsHistorique;

    //********************************** Marche Reduit

    @FindBy(xpath = "//button[@class='btn wcart-btnSubmit is-alert']")
    public WebElement boutonJaiCompris;

    /**
     * Exact class match, so a selection container whose class attribute holds anything beyond that
     * one class is not collected.
     */
    @FindBy(xpath = "//div[@class='wcart-selectionContainer']")
    public List<WebElement> tets;

    @FindBy(xpath = "//button[contains(text(),'Fermer')]")
    public WebElement fermerModalConfirmationCashout;

    @FindBy(xpath = "//button[@class='swiper-continueButton']")
    public WebElement continueCashOutPopUp;

    //********************************** POSTEUR
    @FindBy(css = ".btn__block.btn__showHide.wcartHistory__bordered")
    public WebElement boutonAfficherEquipes;

    /**
     * Same XPath as listeOponentsPanier; as a single element it resolves to the first match in
     * document order.
     */
    @FindBy(xpath = "//span[@class='wcartHistory-opponents u-text-bold']")
    public WebElement labelPremierMatchEnCoursPanier;// texte des équipes apres ouverture cas 1er

    @FindBy(css = ".wcart-defaultMessage.wcart-defaultMessage-empty")
    public WebElement messagePanierVide;

    @FindBy(xpath = "//button[@class='btn btn-modal secondary']")
    public WebElement fermerPopIncashout;

    @FindBy(xpath = "//p[@class='w-modal-title'][contains(text(),'Solde Insuffisant')]")
    public WebElement titlePopInSoldeInsuf;

    @FindBy(xpath = "//*[@data-test='wcart-history-event-title']")
    public List<WebElement> eventHistoryTitles;

    @FindBy(xpath = "//button[@data-test='wcart-history-show-hide-detail-button']")
    public List<WebElement> hideDetailPari;

    /**
     * Created empty by the constructor. Because the instance is shared through getInstance, every
     * caller sees the same list, and setListOpposant swaps the reference instead of copying the
     * contents.
     */
    private List<String> listOpposant;
    String xpathEventLive;

    /**
     * Matches by element name, so the size of this list is the number of wpsel-event-live-normal
     * components present when it is read.
     */
    @FindBy(xpath = "//wpsel-event-live-normal")
    public List<WebElement> nombreEventLive;

    //********************************FIN

    /* Initialisation des elements de la page */
    public WcartPage(WebDriver driver) {
        // Only installs lookup proxies; elements are searched each time a field is used, so the
        // page need not be loaded when the object is built.
        PageFactory.initElements(driver, this);
        this.listOpposant = new ArrayList<>();
    }

    /**
     * The driver argument matters on the first call only: later calls return the existing object,
     * still bound to the first driver, even when another driver is passed.
     */
    public static WcartPage getInstance(WebDriver driver) {
        if (wcartPage == null) {
            wcartPage = new WcartPage(driver);
        }
        return wcartPage;
    }

    /**
     * Returns the held list itself, so changes made through it are seen by every other holder of
     * the shared instance.
     */
    public List<String> getListOpposant() {
        return listOpposant;
    }

    public void setListOpposant(List<String> listOpposant) {
        this.listOpposant = listOpposant;
    }
}
