/*
 * Locators for a market-detail view: the event header, the market list and market types, a
 * bet-type filter, and each market's rows of scorers, teams, exact scores and columns. On iOS,
 * listButeurs, teamLabel, scoreExactLabel and logoCashout share one table-cell selector, so they
 * return the same cells. The caller must tell those cells apart by content or position. The
 * constructor only passes the driver to CommonPage.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidBy;
import io.appium.java_client.pagefactory.AndroidFindAll;
import io.appium.java_client.pagefactory.AndroidFindBy;
import io.appium.java_client.pagefactory.iOSXCUITBy;
import io.appium.java_client.pagefactory.iOSXCUITFindAll;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class GroupingMarketPage extends CommonPage {

	public GroupingMarketPage(WebDriver driver) {
		super(driver);
	}

	/**
	 * XPath union: event title paragraphs and market elements are returned together in document
	 * order.
	 */
	@FindBy(xpath = "//p[@data-test='wpsel-event-title']|//psel-sport-detail-market")
	public List<WebElement> marketList;

	/**
	 * The web union covers the plain and handicap class forms, each as an exact class string. On
	 * iOS, the FindAll returns every static text whose name contains any of the five phrases,
	 * since contains() is a substring test.
	 */
	@FindBy(xpath = "//div[@class='psel-market-component']|//div[@class='psel-market-component psel-market-component--handicap']")
	@AndroidFindBy(id = "item_market_detail_text")
	@iOSXCUITFindAll({ @iOSXCUITBy(xpath = "//XCUIElementTypeStaticText[contains(@name,'Buteurs')]"),
			@iOSXCUITBy(xpath = "//XCUIElementTypeStaticText[contains(@name,'Périodes')]"),
			@iOSXCUITBy(xpath = "//XCUIElementTypeStaticText[contains(@name,'Handicap')]"),
			@iOSXCUITBy(xpath = "//XCUIElementTypeStaticText[contains(@name,'Score Exact')]"),
			@iOSXCUITBy(xpath = "//XCUIElementTypeStaticText[contains(@name,'Plus/Moins')]") })
	public List<WebElement> marketType;

	@FindBy(xpath = "//span[@class='wpsel-titleRubric-detailOption']")
	public List<WebElement> cashOutIcon;

	@FindBy(className = "psel-details__header__competition")
	public WebElement pariNom;

	@FindBy(className = "psel-details__header__match")
	public WebElement pariNomBloc;

	@FindBy(className = "psel-details__header__date")
	public WebElement pariDate;

	@FindBy(tagName = "psel-sport-detail-header")
	public WebElement headerPari;

	@AndroidFindBy(id = "marketListFilterView")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name=\"Filtrer les types de paris\"]")
	public WebElement filtreTypePari;

	/**
	 * Here the iOS selectors compare the whole name with =, unlike the substring tests in
	 * marketType, so "Handicap" matches only that exact text.
	 */
	@AndroidFindBy(id = "textView")
	@iOSXCUITFindAll({ @iOSXCUITBy(xpath = "//XCUIElementTypeStaticText[@name='Buteur 2']"),
			@iOSXCUITBy(xpath = "//XCUIElementTypeStaticText[@name='1N2']"),
			@iOSXCUITBy(xpath = "//XCUIElementTypeStaticText[@name='Handicap']"),
			@iOSXCUITBy(xpath = "//XCUIElementTypeStaticText[@name='Plus / Moins']"),
			@iOSXCUITBy(xpath = "//XCUIElementTypeStaticText[@name='Score exact']") })
	public List<WebElement> filtresParis;

	@AndroidFindBy(id = "playerName")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeTable/XCUIElementTypeCell")
	public List<WebElement> listButeurs;

	@AndroidFindBy(id = "team_label")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeTable/XCUIElementTypeCell")
	public List<WebElement> teamLabel;
	
	@AndroidFindBy(id = "line_outcome_correct_score_view_1")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeTable/XCUIElementTypeCell")
	public List<WebElement> scoreExactLabel;

	/**
	 * On Android, the FindAll gathers elements having any of the three ids. On iOS, it takes
	 * static texts inside the second and third cell, and those positions are counted within each
	 * table.
	 */
	@AndroidFindAll({ @AndroidBy(id = "label2"), @AndroidBy(id = "label3"), @AndroidBy(id = "label4") })
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeTable/XCUIElementTypeCell[2]/XCUIElementTypeStaticText|//XCUIElementTypeTable/XCUIElementTypeCell[3]/XCUIElementTypeStaticText")
	public List<WebElement> colonnes;
	
	@AndroidFindBy(id = "item_market_detail_cashout_icon")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeTable/XCUIElementTypeCell")
	public List<WebElement> logoCashout;
	
	/**
	 * One selector covers both button labels, so the button is found whichever state it is in.
	 */
	@AndroidFindBy(id = "text")
	@iOSXCUITFindBy(xpath = "//XCUIElementTypeStaticText[@name='Afficher plus']|//XCUIElementTypeStaticText[@name='Afficher moins']")
	public WebElement btnAffichage;

	
}
