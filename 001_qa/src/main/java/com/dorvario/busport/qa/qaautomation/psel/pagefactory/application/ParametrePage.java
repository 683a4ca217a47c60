/*
 * Declares one mobile-only locator, the switch found by a fingerprint id on Android and a
 * digital-ID id on iOS; no browser locator exists.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class ParametrePage extends CommonPage {

  @AndroidFindBy(id = "fingerPrintSwitch")
  @iOSXCUITFindBy(id = "activateDigitalIdSwitch")
  public WebElement switchBiometriqueBtn;

  public ParametrePage(WebDriver driver) {
    super(driver);
  }
}
