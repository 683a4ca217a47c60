/*
 * Locators for the sports block of the home page: the container, its sport labels, the arrows that
 * expand each sport and the see-all link.
 */
package com.dorvario.busport.qa.qaautomation.psel.pagefactory.application;

import io.appium.java_client.pagefactory.AndroidFindBy;

import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

/**
 * Bloc des sports (EPT) de la page d'accueil : libellés, flèches de dépliage et lien voir tout.
 */
public class EptBloc extends CommonPage {

	public EptBloc(WebDriver driver) {
		super(driver);
	}

	@FindBy(xpath = "//div[@data-test='wpsel-ept-sports']")
	@AndroidFindBy(id = "eptSportsContainer")
	public WebElement sportsBloc;

	/**
	 * The web XPath is scoped under the sports container, so labels elsewhere are not picked up;
	 * the Android id is matched anywhere on screen.
	 */
	@FindBy(xpath = "//div[@data-test='wpsel-ept-sports']//span[@data-test='wpsel-ept-sport-label']")
	@AndroidFindBy(id = "eptSportLabel")
	public List<WebElement> sportsLabels;

	@FindBy(xpath = "//div[@data-test='wpsel-ept-sports']//button[@data-test='wpsel-ept-sport-arrow']")
	@AndroidFindBy(id = "eptSportArrow")
	public List<WebElement> expandSportArrows;

	@FindBy(xpath = "//a[@data-test='wpsel-ept-see-all-lnk']")
	@AndroidFindBy(id = "eptSeeAll")
	public WebElement seeAlllnk;
}
