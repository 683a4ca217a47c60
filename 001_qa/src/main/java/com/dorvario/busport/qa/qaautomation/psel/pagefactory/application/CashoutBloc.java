/*
 * Maps the cash-out area of bet history on web, Android and iOS. It covers the empty-state message
 * and help, the cash-out buttons, the confirmation dialog's confirm and close buttons, the help
 * page header, a popup close button, bet types and bet headers. Setup goes through the CommonPage
 * constructor with the driver.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class CashoutBloc extends CommonPage {

    /**
     * On iOS emptyCashOut and cashOutHelp use the same accessibility text, so both resolve to the
     * same element there.
     */
    @FindBy(xpath = "//div[@class='wcart-defaultMessage']")
    @AndroidFindBy(id = "emptyMessageCashOut")
    @iOSXCUITFindBy(accessibility = "Vous n’avez aucun pari Cash Out.")
    public WebElement emptyCashOut;

    @FindBy(xpath = "//div[@class='tutoCashout']")
    @AndroidFindBy(id = "historicEmptyView")
    @iOSXCUITFindBy(accessibility = "Vous n’avez aucun pari Cash Out.")
    public WebElement cashOutHelp;

    /**
     * The web XPath needs the exact class "btn btn-modal primary" on a button directly under the
     * modal's button container.
     */
    @FindBy(xpath = "//div[@class='wcartHistory-modal-containerButtons']/button[@class='btn btn-modal primary']")
    @AndroidFindBy(xpath = "//android.widget.Button[@resource-id='fr.fdj.enligne.recette:id/dialog_cashout_confirmation_confirm']")
    @iOSXCUITFindBy(accessibility = "CONFIRMER")
    public WebElement confirmationCashOut;


    @AndroidFindBy(id = "helpCashOutHeaderText")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeNavigationBar[@name='AIDE CASH OUT']")
    public WebElement pageAideCashOut;


    /**
     * firstCashOut and cashOutBtns share an Android id: the single field returns the first match
     * and the list returns them all. On iOS only the single field exists, and it matches any
     * button whose name contains CASH OUT.
     */
    @AndroidFindBy(id = "historicCashOut")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[contains(@name,'CASH OUT')]")
    public WebElement firstCashOut;

    @AndroidFindBy(id = "historicCashOut")
    public List<WebElement> cashOutBtns;

    @AndroidFindBy(xpath = "//android.widget.Button[@resource-id='fr.fdj.enligne.recette:id/dialog_cashout_confirmation_close']")
    @iOSXCUITFindBy(accessibility = "FERMER")
    public WebElement closeCashout;

    @FindBy(className = "swiper-close")
    public WebElement fermeturePopup;

    @FindBy(xpath = "//span[@data-test='wcart-history-bet-type']")
    public List<WebElement> betType;

    /**
     * On Android this returns every header title. On iOS it keeps only texts containing COMBINÉ,
     * and that test is case- and accent-sensitive.
     */
    @AndroidFindBy(id  = "historicHeaderTitle")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[contains(@name,'COMBINÉ')]")
    public List<WebElement> detailParis;
    public CashoutBloc(WebDriver driver) {
        super(driver);
    }
}
