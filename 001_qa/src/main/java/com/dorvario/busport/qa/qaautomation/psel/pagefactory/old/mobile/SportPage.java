/*
 * Describes the mobile sports navigation screen for Appium tests. It offers the top sports as six
 * positional cells, individual sports matched on iOS by their displayed name, and the Android list
 * of sport icons. Construction first delegates to BasicPage with the same driver and then runs
 * PageFactory with an AppiumFieldDecorator, so the fields declared here become platform-aware
 * proxies.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

public class SportPage extends BasicPage {

	@AndroidFindBy(xpath = "//android.widget.TextView[@text='Le top des sports']")
	@iOSXCUITFindBy(id ="LE TOP DES SPORTS")
	public WebElement lesTopDesSports;

	@iOSXCUITFindBy(id ="LES SPORTS DE A-Z")
	public WebElement lesSportsdeAaZ;

	/**
	 * The six top cells differ only by their 1-based index in the SportViewController collection
	 * view. If the order of the top sports changes, each field points to a different sport.
	 */
	@iOSXCUITFindBy(xpath ="//XCUIElementTypeOther[@name=\"SportViewController\"]/XCUIElementTypeCollectionView/XCUIElementTypeCell[1]")
	public WebElement firstCellTop;

	@iOSXCUITFindBy(xpath ="//XCUIElementTypeOther[@name=\"SportViewController\"]/XCUIElementTypeCollectionView/XCUIElementTypeCell[2]")
	public WebElement secondCellTop;

	@iOSXCUITFindBy(xpath ="//XCUIElementTypeOther[@name=\"SportViewController\"]/XCUIElementTypeCollectionView/XCUIElementTypeCell[3]")
	public WebElement thirdCellTop;

	@iOSXCUITFindBy(xpath ="//XCUIElementTypeOther[@name=\"SportViewController\"]/XCUIElementTypeCollectionView/XCUIElementTypeCell[4]")
	public WebElement fourthCellTop;

	@iOSXCUITFindBy(xpath ="//XCUIElementTypeOther[@name=\"SportViewController\"]/XCUIElementTypeCollectionView/XCUIElementTypeCell[5]")
	public WebElement fifthCellTop;

	@iOSXCUITFindBy(xpath ="//XCUIElementTypeOther[@name=\"SportViewController\"]/XCUIElementTypeCollectionView/XCUIElementTypeCell[6]")
	public WebElement sixthCellTop;

	/*
	 * Pour naviguer entre les sports on a deux options:
	 * le premier le top des sports (first/second/...CellTop)
	 * le second les sports de A à Z
	 */
	@iOSXCUITFindBy(xpath ="//XCUIElementTypeStaticText[@name=\"Football\"]")
	public WebElement football;

	/**
	 * The sport fields match static text by exact name, so they only resolve while that label is
	 * on screen.
	 */
	@iOSXCUITFindBy(xpath ="//XCUIElementTypeStaticText[@name=\"Tennis\"]")
	public WebElement tennis;

	@iOSXCUITFindBy(xpath ="//XCUIElementTypeStaticText[@name=\"Basketball\"]")
	public WebElement basketball;

	@iOSXCUITFindBy(xpath ="//XCUIElementTypeStaticText[@name=\"Rugby\"]")
	public WebElement rugby;

	@iOSXCUITFindBy(xpath ="//XCUIElementTypeStaticText[@name=\"Handball\"]")
	public WebElement handball;

	@iOSXCUITFindBy(xpath ="//XCUIElementTypeStaticText[@name=\"Volleyball\"]")
	public WebElement volleyball;

	// Liste des sports
	@AndroidFindBy(id ="imageView")
	public List<WebElement> listeSports;

	public SportPage(WebDriver driver) {
		super(driver);
		// This decorates only the annotated fields; what the super call does with the driver is
		// handled in BasicPage.
		PageFactory.initElements(new AppiumFieldDecorator(driver), this);
	}
}
