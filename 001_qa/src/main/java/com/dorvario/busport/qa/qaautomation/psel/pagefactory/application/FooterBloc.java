/*
 * Locators for a page footer: legal and help links, payment and social icons, settings entries,
 * and the blocks that group them. Many fields carry only a web selector or only mobile ones, so
 * each is usable just on those platforms. With Selenium's page factory, a List field yields an
 * empty list when nothing matches, while a single-element field throws when it is used. That lets
 * list fields check whether an element is absent. The constructor only passes the driver to
 * CommonPage.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class FooterBloc extends CommonPage {

	public FooterBloc(WebDriver driver) {
		super(driver);
	}

	/**
	 * Selects the p children of the payment component, so each paragraph inside it is a separate
	 * entry.
	 */
	@FindBy(xpath = "//psel-footer-payment[@data-test='psel_footer_payment']/p")
	public List<WebElement> paymentSecuredElement;

	@FindBy(className = "psel-footer__title")
	public List<WebElement> titleFooter;

	@FindBy(className = "faq-link")
	@AndroidFindBy(id = "footerFaqLabel")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='FAQ']")
	public WebElement faqLabel;

	@AndroidFindBy(id = "footerLegalMention")
	@iOSXCUITFindBy(xpath = "(//XCUIElementTypeButton[@name='Reglements_fdj'])[1]")
	public WebElement mentionLegale;

	@AndroidFindBy(id = "activity_legal_mediation_text")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='MENTIONS LÉGALES']")
	public WebElement mentionLegaleBloc;

	@iOSXCUITFindBy(id = "authenticationSwitch")
	public WebElement toggleAuthentificationStarting;
	
	public WebElement toggleAuthentificationBiometric;

	@FindBy(xpath = "//a[@data-id='FAQ']")
	@AndroidFindBy(id = "footerFaqImage")
	@iOSXCUITFindBy(accessibility = "footer_faq_icon")
	public WebElement faqLogo;

	@FindBy(xpath = "//a[@data-id='Facebook']")
	public List<WebElement> facebookPicto;

	/**
	 * On web this list holds links that share one data-id, while on Android it resolves a single
	 * container id. The list size therefore means different things on each platform.
	 */
	@FindBy(xpath = "//a[@data-id='Twitter']")
	@AndroidFindBy(id = "footerSocialNetworkContainer")
	@iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"Réseaux sociaux\"])[2]")
	public List<WebElement> twitterPicto;

	@FindBy(xpath = "//a[@data-id='Paiement VISA']")
	public List<WebElement> visaPicto;

	@FindBy(xpath = "//a[@data-id='Paris Football']")
	public WebElement parisFootball;

	@FindBy(xpath = "//a[@data-id='Règlement FDJ']")
	public WebElement reglementGeneral;

	@FindBy(xpath = "//a[@data-id='Règlement Parions Sport En Ligne']")
	public WebElement reglementParionsSport;

	@FindBy(xpath = "//a[@data-id='Jeu responsable iso-prod']")
	@AndroidFindBy(id = "footerResponsibleGame")
	@iOSXCUITFindBy(xpath = "(//XCUIElementTypeButton[@name='Jeu_responsable'])[1]")
	public List<WebElement> responsibleGame;
	
	/**
	 * Unlike the parenthesised "(...)[1]" in responsibleGame, which takes the first match in the
	 * whole document, "//...[1]" keeps every such button that comes first among its own siblings.
	 * It can therefore match more than one button.
	 */
	@AndroidFindBy(id = "footerResponsibleGame")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='Jeu_responsable'][1]")
	public WebElement jeuResponsableLabel;

	@FindBy(xpath = "//div[@id='fdj']/div/h2")
	@iOSXCUITFindBy(accessibility = "Les conseils de Parions Sport en ligne pour un jeu responsable")
	public WebElement responsibleGamePage;

	@FindBy(xpath = "//span[@data-test='wpsel-sport-page-title']")
	public WebElement sectionFootball;

	@FindBy(xpath = "//a[@data-id='Paiement Mastercard']")
	public List<WebElement> mastercardPicto;

	@FindBy(xpath = "//a[@data-id='Paiement Paypal']")
	public List<WebElement> paypalPicto;

	@FindBy(xpath = "//a[@data-id='Paiement PaySafe']")
	public List<WebElement> paysafePicto;
	
	/**
	 * A tag-name locator; a single field uses the first footer element in document order.
	 */
	@FindBy(tagName = "footer")
	@AndroidFindBy(id = "footerRootView")
	@iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name='Contactez-nous'])[1]")
	public WebElement footerBloc;
	
	@FindBy(xpath = "//a[@data-test='psel_footer_newsletter_lnk']")
	public WebElement newsletterLien;
	
	/**
	 * The web selector keys on a custom attribute rather than on class, so a change to the link's
	 * classes does not affect it.
	 */
	@FindBy(xpath = "//a[@pselautotestid='footer_cookie_lnk']")
	@AndroidFindBy(id = "footerSettingsHeader")
	@iOSXCUITFindBy(xpath = "(//XCUIElementTypeButton[@name=\"settings\"])[1]")
	public WebElement parametreBtn;
	
	public WebElement cookieManagement;
	
	/**
	 * The Android selector is an exact match on the visible text, ampersand included, so any
	 * change to the label's wording stops the lookup.
	 */
	@AndroidFindBy(xpath = "//android.widget.TextView[@text='Paramètres & confidentialité']")
	@iOSXCUITFindBy(xpath = "(//XCUIElementTypeButton[@name='settings'])[1]")
	public WebElement blocParametre;

	@AndroidFindBy(id = "itemFooterSettingsText")
	@iOSXCUITFindBy(xpath = "(//XCUIElementTypeButton[@name=\"Paramètres\"])[1]")
	public WebElement parametres;

	@AndroidFindBy(id = "footerContacts")
	@iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"Contactez-nous\"])[2]")
	public WebElement contactUs;
	
	@iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"FAQ\"])[2]")
	public WebElement faq;
	
	@iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"Réseaux sociaux\"])[2]")
	public WebElement socialNetwork;
	
	@iOSXCUITFindBy(xpath = "(//XCUIElementTypeStaticText[@name=\"Votre avis\"])[2]")
	public WebElement votreAvis;

	/**
	 * Needs the class to be exactly this one value; it differs from footerBloc, which accepts any
	 * footer tag.
	 */
	@FindBy(xpath = "//psel-footer[@class='psel-grid__footer']")
	public WebElement footer;

	@FindBy(xpath = "//div[@class='psel-footer__bloc psel-footer__bloc--first']")
	public WebElement consent;

	@FindBy(xpath = "//div[@class='psel-footer__bloc psel-footer__paiement psel-no-mobile']")
	public WebElement paymentMean;

	/**
	 * Exact class match per list item, so an item that gains a state class drops out of the list
	 * instead of making the lookup fail.
	 */
	@FindBy(xpath = "//li[@class='paiement__item']")
	public List<WebElement> paymentMeans;

	/**
	 * These three lists need the class to be exactly this two-class string on three different
	 * tags. If the classes change, the lists come back empty and the lookup does not fail.
	 */
	@FindBy(xpath = "//psel-footer-partners[@class='partner ng-star-inserted']")
	public List<WebElement> partners;

	@FindBy(xpath = "//psel-footer-about[@class='partner ng-star-inserted']")
	public List<WebElement> Abouts;

	@FindBy(xpath = "//psel-footer-sitemap[@class='partner ng-star-inserted']")
	public List<WebElement> SitemapElements;

	@FindBy(xpath = "//a[@pseltcclick='footer_socialNetwork']")
	public List<WebElement> socialNetworks;

	@FindBy(xpath = "//a[@data-id='FAQ']")
	public List<WebElement> faqElement;

	@FindBy(xpath = "//div[@class='psel-footer__bloc psel-footer__bloc--last']")
	public WebElement lastFooterBloc;

	/**
	 * Each platform finds the band by a different kind of key: a section class on web, a resource
	 * id on Android and an id on iOS.
	 */
	@FindBy(xpath = "//section[@class='psel-grid__arjel-band']")
	@AndroidFindBy(id = "arjel")
	@iOSXCUITFindBy(id = "ARJEL")
	public WebElement bandeauArjel;
	
	@FindBy(xpath = "//div[@class='psel-footer__arjel-bloc']")
	public WebElement textArjel;

	@FindBy(xpath = "//img[@id='psel-footer__arjel-logo']")
	public WebElement logoArjel;

	public WebElement about;
	
	public WebElement mediation;
	
	public WebElement editor;
	
	public WebElement privateLife;
	
	public WebElement reglementPoker;
}
