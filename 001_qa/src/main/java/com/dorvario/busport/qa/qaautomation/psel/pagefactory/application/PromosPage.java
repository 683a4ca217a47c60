/*
 * Holds browser-only locators for the promotions section: header button, challenge cards,
 * rankings, onboarding carousel, challenge detail and its popups. It has no mobile annotations;
 * list fields let tests count cards, ranking rows or countdowns, or see that a button such as the
 * login one is absent.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class PromosPage extends CommonPage {

  @FindBy(xpath = "//li[@data-test='psel_header_promos_btn']")
  public WebElement promosBtn;

  @FindBy(className = "promo")
  public WebElement promosMoment;

  @FindBy(className = "card--my-ranking")
  public WebElement monClassement;

  @FindBy(className = "card--globalRanking")
  public WebElement classement;

  @FindBy(className = "challenge-card__link")
  public List<WebElement> listDefisInfo;

  // défi dans l'entête du bloc promo
  @FindBy(className = "title-band")
  public List<WebElement> listDefis;

  /**
   * Text locators use contains(text(),...), which checks the button's own text nodes and is
   * case-sensitive, so changed wording or text moved into a child element stops the match.
   */
  @FindBy(xpath = "//button[contains(text(),'Je participe')]")
  public WebElement participationBouton;

  @FindBy(xpath = "//button[contains(text(),'Me connecter')]")
  public List<WebElement> connectionBouton;

  @FindBy(xpath = "//div[@class='app-challenges__popup']/p")
  public WebElement popupErrorParticipation;

  @FindBy(className = "swiper-close")
  public WebElement fermuturePopup;

  @FindBy(className = "my-ranking-info")
  public WebElement detailMonClassmeent;

  @FindBy(className = "connection-content")
  public WebElement contenuConnexion;

  @FindBy(className = "ranking-item")
  public List<WebElement> listElementClassement;

  @FindBy(xpath = "//button[contains(text(),'Voir tout le classement')]")
  public WebElement voirClassementBtn;

  @FindBy(xpath = "//button[contains(text(),'Fermer')]")
  public WebElement fermerPopUpDefiIndisponibleBtn;

  @FindBy(className = "swiper-wrapper")
  public WebElement onboarding;

  @FindBy(className = "app-challenges__swiper-container")
  public WebElement carrousselPromos;

  @FindBy(className = "app-challenges-title")
  public WebElement headerPromos;

  @FindBy(className = "swiper-button-next")
  public List<WebElement> wordingSuivant;

  @FindBy(xpath = "//button[contains(text(),'découvrir')]")
  public WebElement decouvrirBouton;

  @FindBy(className = "app-challenges__content")
  public WebElement defiDetaillee;

  @FindBy(className = "app-challenges-mainHeader__button")
  public WebElement fermetureDetail;

  @FindBy(className = "app-challenges__simpleContent")
  public WebElement blocObjectifCondition;

  @FindBy(className = "app-challenges__popup")
  public WebElement defiIndisponiblePopUp;

  /**
   * One countdown element per card that shows a date; a card without one adds nothing, so indexes
   * here need not match listDefisInfo's.
   */
  @FindBy(className = "challenge-card__date")
  public List<WebElement> compteRebours;

  public PromosPage(WebDriver driver) {

    super(driver);
  }
}
