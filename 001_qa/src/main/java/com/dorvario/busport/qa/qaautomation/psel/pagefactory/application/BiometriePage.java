/*
 * Maps the biometric authentication prompt on Android and iOS: its explanatory block and the
 * buttons to disable biometrics or put them off. The fields are built from the driver through the
 * CommonPage constructor.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class BiometriePage extends CommonPage {

    @AndroidFindBy(id = "fingerprint_description")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeOther[@name='BiometricIdTutorialViewController']")
    public WebElement biometriqueAuthentBloc;

    @AndroidFindBy(xpath = "//android.widget.TextView[@resource-id='fr.fdj.enligne.recette:id/fingerprint_disable']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='Désactiver']")
    public WebElement desactivationBiometriqueAuthentBtn;


    /**
     * On iOS this and annulationAuthenBiometrique share the "Annuler" button XPath, so both
     * resolve to the same button. The second field has no Android locator.
     */
    @AndroidFindBy(xpath = "//android.widget.TextView[@resource-id='fr.fdj.enligne.recette:id/fingerprint_later']")
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='Annuler']")
    public WebElement BiometriqueAuthentPlusTardBtn;


    @iOSXCUITFindBy(xpath = "//XCUIElementTypeButton[@name='Annuler']")
    public WebElement annulationAuthenBiometrique;

    public BiometriePage(WebDriver driver) {
        super(driver);
    }
}
