/*
 * Extends the shared header locators with those of the sports home and account areas: news, footer
 * notices, cookie consent, account and profile screens, bet history tables, sport sub-menus and
 * competition lists. All fields are PageFactory proxies, wired through the CommonPage constructor
 * and searched again on each use.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class SportailPage extends CommonPage {
	
	/**
	 * Resolves to the first outcome value inside a main event block.
	 */
	@FindBy(xpath="//wpsel-event-main//div//span[@class='outcomeButton-data']")
	public WebElement outcome;
	
	@FindBy(xpath="//ul[@class='header-banner-nav-tab']/li[1]")
	public WebElement newsLink;
	
	@FindBy(className="wpsel-news-content")
	public WebElement newsEvent;
	
	@FindBy(xpath="//a[@class='main-nav__link']")
	public WebElement menuSelectionne;
	
	@FindBy(id="footer-arjel-logo")
	public WebElement logoArjel;
	
	/**
	 * Matches only when the title attribute equals this full string.
	 */
	@FindBy(xpath="//*[@title='Pour être aidé, appelez le 09-74-75-13-13']")
	public WebElement lblArjel;
	
	@FindBy(xpath="//a[contains(text(),'INTERDICTION VOLONTAIRE DE JEUX')]")
	public WebElement lblInterdiction;
	
	@FindBy(id="footer_tc_privacy_button")
	public WebElement btnAcceptCookies;
	
	/**
	 * contains(text(), ...) tests only the first text node of each element, so text split by child
	 * tags may not be found.
	 */
	@FindBy(xpath="//*[contains(text(),'Créditer')]")
	public WebElement crediter;
	
	@FindBy(xpath="//*[contains(text(),'Mon compte FDJ')]")
	public WebElement compteFDJ;
	
	@FindBy(xpath="//a[@class='active-link']")
	public WebElement ongletGererArgent;
	
	@FindBy(xpath="//div[@class='kompteWidget']")
	public WebElement compte;
	
	@FindBy(xpath="//span[@class='icon icon-limits']")
	public WebElement logoMesLimitesDeVersement;
	
	@FindBy(xpath="//a[@class='slide-down is-down']")
	public WebElement ongletMesLimitesDeVersement;
	
	@FindBy(id="wac-connected-modal")
	public WebElement ongletProfil;
	
	/**
	 * Follows positional divs from the stepProfile element, so a change in that nesting moves or
	 * breaks the match.
	 */
	@FindBy(xpath="//*[@id=\"stepProfile\"]/div[1]/div[1]/div[2]/button")
	public WebElement closeOngletProfil;
	
	@FindBy(xpath="//*[contains(text(),'Vous pouvez')]")
	public WebElement messageHistorique;

	@FindBy(xpath="//label[contains(text(),'Archivé')]")
	public WebElement boutonArchive;
	
	@FindBy(xpath="//a[@href='#/mes-donnees-personnelles']")
	public WebElement mesInfoPerso;
	
	@FindBy(xpath="//*[contains(text(),'Mes données personnelles')]")
	public WebElement mesInfoPersoActif;
	
	@FindBy(xpath="//*[contains(text(),'Mon profil')]")
	public WebElement monProfil;
	
	@FindBy(xpath="//input[@name='phoneFixe']")
	public WebElement telFixe;
	
	@FindBy(xpath="//input[@name='mobile']")
	public WebElement telMobile;
	
	@FindBy(id="recently-table")
	public WebElement tabHistoriqueRecent;
	
	@FindBy(xpath="//button[contains(text(), 'infos')]")
	public WebElement plusInfo;
	
	@FindBy(xpath="//span[@class='wcartHistory-infoBet2']")
	public WebElement infoBet;
	
	@FindBy(xpath = "//span[@class='mainNav-item'][contains(text(),'Live')]")
	public WebElement live;
	
	/**
	 * contains(., 'Football') uses the whole string value of the link, child elements included,
	 * unlike the text() tests around it.
	 */
	@FindBy(xpath="//a[@href='/paris-football'][contains(.,'Football')]")
	public WebElement sousCategorieFootball;
	
	/**
	 * The Tennis and Rugby lookups are scoped to the top sports block, so same-named labels
	 * elsewhere are ignored.
	 */
	@FindBy(xpath="//div[@class='header-menuList-items topSports']//span[@class='header-menuLink-label'][contains(text(),'Tennis')]")
	public WebElement sousCategorieTennis;
	
	@FindBy(xpath="//span[contains(text(),'Basketball')]")
	public WebElement sousCategorieBasket;
	
	@FindBy(xpath="//div[@class='header-menuList-items topSports']//span[@class='header-menuLink-label'][contains(text(),'Rugby')]")
	public WebElement sousCategorieRugby;
	
	@FindBy(xpath="//span[contains(text(),'Handball')]")
	public WebElement sousCategorieHandball;
	
	@FindBy(css="span.sport-name")
	public WebElement titreSportFiltre;
	
	/**
	 * This descendant CSS selector returns every page button inside the sport page navigation, in
	 * document order.
	 */
	@FindBy(css=".header-sport-page-nav .header-sport-page-button")
	public List<WebElement> competitions;
	
	@FindBy(css=".wpsel-pageMessage")
	public WebElement messageListePariVide;
    
	@FindBy(xpath="//a[contains(text(),'Primeira Liga')]")
	public WebElement competitionLiga;
	
	@FindBy(css=".wpsel-league .wpsel-leagueWording")
	public List<WebElement> etiqueteLigue;
	
	@FindBy(xpath = "//span[@class='wpsel-leftCornerBottom']//span[@class='wpsel-leagueWording'][contains(text(),'Ligue 1 Conforama')]")
	public WebElement etiqueteLigue1;
	
	/**
	 * The header and body rows come from the same table as tabHistoriqueRecent; an empty list
	 * means the table has no rows or is absent.
	 */
	@FindBy(xpath="//*[@id=\"recently-table\"]/thead/tr/th")
	public List<WebElement> headerTableauEventEnCours;
	
	/**
	 * This is a select element, so its options can be picked through Selenium's Select helper.
	 */
	@FindBy(css=".bloc-title select")
	public WebElement historiqueType;
	
	@FindBy(xpath ="//label[contains(text(),'Récent')]")
	public WebElement recent; 

	@FindBy(xpath = "//*[@id=\"recently-table\"]/tbody/tr")
	public List<WebElement> bodyTableauEventEnCours;
	
	/**
	 * The submit button of the contact info form, scoped by form name so that other submit buttons
	 * are ignored.
	 */
	@FindBy(css="form[name='inscriptionContactInfoForm'] button[type='submit']")
	public WebElement btnOkTelephones;
	
	public SportailPage(WebDriver driver) {
		super(driver);
	}

}
