package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import org.openqa.selenium.WebDriver;

/**
 * Page d'accueil de l'application mobile, avec les blocs header et navigation de BasicPage.
 */
public class AccueilPage extends BasicPage {

	public AccueilPage(WebDriver driver) {
		super(driver);
	}
}
