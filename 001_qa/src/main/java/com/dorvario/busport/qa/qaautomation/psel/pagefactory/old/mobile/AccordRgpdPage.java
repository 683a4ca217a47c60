/*
 * Maps the consent screen of the iOS app onto public WebElement fields so tests can read its texts
 * and tap its links and buttons. The constructor hands the object to PageFactory with an
 * AppiumFieldDecorator bound to the driver, which replaces each annotated field with a proxy. An
 * element is looked up only when its field is used, so the page object can be built before the
 * screen appears. Only iOS XCUITest locators are declared.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class  AccordRgpdPage {

	/**
	 * Most locators here use the on-screen wording as their id, so any change to the displayed
	 * text, including punctuation or apostrophes, makes that lookup fail.
	 */
	@iOSXCUITFindBy(id="Continuer sans accepter")
	public WebElement continuerSansAccepterLink;
	
	@iOSXCUITFindBy(id="consent_intro_psel_logo")
	public WebElement consentIntroPselLogo; 
	
	@iOSXCUITFindBy(id="Bénéficiez d'une expérience Parions Sport En Ligne enrichie !")
	public WebElement beneficiezEnrichieText;
	
	/**
	 * Absolute path through the window, scroll view and indexed containers; any change in layout
	 * depth or order breaks it.
	 */
	@iOSXCUITFindBy(xpath="//XCUIElementTypeApplication[@name=\"En Ligne\"]/XCUIElementTypeWindow[1]/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeScrollView/XCUIElementTypeOther[1]/XCUIElementTypeOther/XCUIElementTypeTextView")
	public WebElement globalTextView;
	
	@iOSXCUITFindBy(id="Bienvenue sur Parions Sport en Ligne !")
	public WebElement bienvenuePselText;
	
	@iOSXCUITFindBy(id="Nous utilisons des cookies en collaboration avec nos partenaires lorsque vous parcourez notre applications. Ces cookies nous permettent de la faire fonctionner et de vous fournir les services suivants :")
	public WebElement cookieText;
	
	@iOSXCUITFindBy(id="nos partenaires")
	public WebElement nosPartenairesLink;
	
	@iOSXCUITFindBy(id="- Mesure d’audience et amélioration des contenu")
	public WebElement mesureAudienceText;
	
	@iOSXCUITFindBy(id="- Personnalisation de l’expérience Parions Sport en Ligne")
	public WebElement personalisationExperienceText;
	
	@iOSXCUITFindBy(id="- Optimisation de la publicité")
	public WebElement optimisationPubliciteText;
	
	@iOSXCUITFindBy(id="- Adaptation des pushs")
	public WebElement adaptationPushText;
	
	@iOSXCUITFindBy(id="Vous pouvez dès maintenant paramétrer vos cookies selon leur but, accepter ou refuser le dépôt de l’ensemble des cookies. Un lien « Gérer mes cookies » sur notre application vous permet également de modifier vos choix à tout moment.")
	public WebElement parametrageCookieText;
	
	@iOSXCUITFindBy(id="Consulter la Charte Vie Privée de Parions Sport en Ligne")
	public WebElement consulterViePriveeText;
	
	@iOSXCUITFindBy(id="Charte Vie Privée")
	public WebElement charteViePriveeLink;
	
	@iOSXCUITFindBy(id="J'ACCEPTE")
	public WebElement jAccepteButton;
	
	/**
	 * Targets the static text inside the accept button, separately from the button found by the
	 * same text above.
	 */
	@iOSXCUITFindBy(xpath="//XCUIElementTypeStaticText[@name=\"J'ACCEPTE\"]")
	public WebElement jAccepteButtonlabel;
	
	@iOSXCUITFindBy(id="JE PARAMÈTRE")
	public WebElement jeParametreButton;
	
	@iOSXCUITFindBy(xpath="//XCUIElementTypeStaticText[@name=\"JE PARAMÈTRE\"]")
	public WebElement jeParametreButtonLabel;
	
	
	public AccordRgpdPage(WebDriver driver) {
		PageFactory.initElements(new AppiumFieldDecorator(driver), this);
	}
	
}
