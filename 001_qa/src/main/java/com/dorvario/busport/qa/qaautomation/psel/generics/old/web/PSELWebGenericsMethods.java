package com.dorvario.busport.qa.qaautomation.psel.generics.old.web;

import com.dorvario.busport.qa.qaautomation.application.common.page.generics.web.WebGenericsMethods;
import com.dorvario.busport.qa.qaautomation.core.bean.account.Account;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.IPSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web.CalendrierPage;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web.LoginPage;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web.WcartPage;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.web.WpselPage;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * Older web helper set. Selection results and the player balance live in static fields shared by
 * every instance.
 */
public class PSELWebGenericsMethods extends WebGenericsMethods<WebElement>  implements IPSELGenericsMethods<WebElement>{
	
	protected static Logger logger = Logger.getLogger(PSELWebGenericsMethods.class);
	
	private WebDriver driver;
	private LoginPage loginPage;
	private CalendrierPage calendrierPage;
	private WcartPage wcartPage;
	private WpselPage wpselPage;
	// Permet de stocker le/les nom du/des match sélectionner
	private static List<String> matchSelected;
	//solde du joueur
	private static Double soldeJoueur;

	
	
	public PSELWebGenericsMethods(PselRunContext runContext) {
		super();
		this.driver = runContext.getDriver();
		this.loginPage = new LoginPage(driver);
		this.wcartPage = new WcartPage(this.driver);
		this.calendrierPage = new CalendrierPage(this.driver);
		this.wpselPage = new WpselPage(driver);
	}

	/**
	 * Permet de selectionner n nombre(x) d'outcome(paris) non suspendus
	 * 
	 * @param x
	 * @return
	 * @throws Exception
	 */
	public List<String> selectNOutcomes(int x) throws Exception {

		int cmpt = 0; // correspond au nombre d'outcome selectionné et permet de sortir de la boucle
		List<String> matchs = new ArrayList<String>();

		List<WebElement> listeOutcome = this.wpselPage.listeOutcome1;

		// Stops after x selections or at list end, so fewer are returned if too few outcomes are
		// open. x = 0 selects nothing, and a negative x selects every open outcome.
		for (int i = 0; (i < listeOutcome.size()) && (x != cmpt); i++) {

			String outcomeClass = listeOutcome.get(i).getAttribute("class");

			if (!outcomeClass.contains("is-suspended")) {

				cmpt++;
				clickElement(listeOutcome.get(i));

				// Pairs outcome i with the title at the same offset from the end, e.g. 12 titles
				// and 10 outcomes pairs outcome 0 with title 2.
				matchs.add(this.wpselPage.eventTitle.get(this.wpselPage.eventTitle.size() - listeOutcome.size() + i)
						.getText());

			}
			// Waits 500 ms after every outcome examined, suspended or not.
			Thread.sleep(500);
		}
		// Overwrites the shared selection read by getMatchSelected, which is null until this first
		// runs.
		matchSelected = matchs;
		return matchs;

	}
	
	/**
	 * Permet de selectionner n (x) nombre de paris non suspendus et retourner
	 * le pictogramme les représentant
	 * 
	 * @param x
	 * @return
	 * @throws Exception
	 */
	public List<String> selectNOutcomesWithPicto(int x) throws Exception {

		int cmpt = 0; // correspond au nombre d'outcome selectionné et permet de sortir de la boucle
		List<String> picto = new ArrayList<String>();

		List<WebElement> listeOutcome = this.wpselPage.listeOutcome1;

		if (!(listeOutcome.isEmpty()) && (listeOutcome != null)) {
			for (int i = 0; (i < listeOutcome.size()) && (x != cmpt); i++) {

				String classOutcome = listeOutcome.get(i).getAttribute("class").toString();

				if (!classOutcome.contains("is-suspended")) {

					cmpt++;
					clickElement(listeOutcome.get(i));

					List<WebElement> listePictoSport = this.wpselPage.listePictoSport;

					if (!(listePictoSport.isEmpty()) && (listePictoSport != null)) {

						// The sport icon is read at the same index as the outcome clicked.
						String pictoSport = listePictoSport.get(i).getAttribute("class").toString();
						picto.add(pictoSport);
					}
				}
				Thread.sleep(500);
			}

		}
		return picto;
	}
	
	/**
	 * Check if string is alphabet
	 * 
	 * @param text
	 * @return
	 * @throws Exception 
	 */
	public boolean isStringOnlyAlphabet(String text) throws Exception
	{
	    // Only ASCII letters pass, so accented letters, spaces and digits give false. Null and
	    // empty also give false.
	    return (text != null && !text.equals("") && text.matches("^[a-zA-Z]*$"));
	}
	
	public void checkUrl(String url, WebDriver driver) throws Exception {
		logger.info(driver.getCurrentUrl());
		// Substring check on the driver passed in, not the instance's field.
		if (!driver.getCurrentUrl().contains(url))
			throw new Exception(StringUtils.concat("The current url does not contain", " ", url));
	}

	public void verifDate(PselRunContext runContext, int nbreJour) throws Exception {

		LocalDateTime today = LocalDateTime.now();

		// Day of month only, e.g. day 30 plus 2 days in a 31-day month gives 1. It is compared
		// with the digits of the date tile at index nbreJour.
		int demain = today.plusDays(nbreJour).getDayOfMonth();

		int dateAffichee = Integer.parseInt(getText(this.calendrierPage.dates.get(nbreJour)).replaceAll("[^0-9]", ""));

		assertEquals(runContext, demain, dateAffichee);
	}

	/**
	 * Log in with the given account
	 * 
	 * @param account
	 * @throws Exception
	 */
	public void login(Account account) throws Exception  {
		this.clickElement(this.loginPage.pictoLogin);
		// Waits up to about 31 s for the email field before typing.
		this.waitForElementExistWithoutException(this.loginPage.email, 30000);
		this.setText(this.loginPage.email, account.getLogin());
		this.setText(this.loginPage.password, account.getPassword());
		this.setText(this.loginPage.naissance, account.getBirthdate());
		this.setText(this.loginPage.naissance, account.getBirthdate());
		this.clickElement(this.loginPage.btnLogin);
		Thread.sleep(5000);
		this.driver.switchTo().activeElement();
	}


	public void waitForElementExistWithoutException(WebElement element, int millisecondes) throws Exception {
		int millisecondesExec = 0;
		while (millisecondesExec <= millisecondes) {
			if (!isDisplayed(element)) {
				millisecondesExec += 1000;
				logger.info(millisecondesExec);
				Thread.sleep(1000);
				driver.switchTo().activeElement();
			} else {
				return;
			}

		}
	}
	
	/**
	 * Calculate the win with/without bonus of all combined bets
	 * 
	 * @param mise
	 * @return
	 * @throws Exception
	 */
	public double calculerGain(double mise) throws Exception {
		Thread.sleep(5000);
		double bonus = 0;
		// Récupérer le bonus et le convertir en double
		if ((isDisplayed(this.wcartPage.valeurBonus) && !getText(this.wcartPage.valeurBonus).isEmpty())) {
			bonus = formaterGainPanier(this.wcartPage.valeurBonus);
		}
		// Récupérer la cote du panier et la convertir en double
		double cotePanierFormate = formaterGainPanier(this.wcartPage.cote);

		// Not rounded: odds 2,50, stake 10 and bonus 1,20 give 26.2 within double precision.
		double gain = (cotePanierFormate * mise) + bonus;

		return gain;
	}

	/**
	 * Permet de calculer le gain (avec et sans bonus ) d'un combiné
	 * 
	 * @param mise
	 * @return
	 * @throws Exception
	 */
	public double calculerGainCombine(double mise) throws Exception {
		Thread.sleep(5000);
		double bonus = 0;
		// Récupérer le bonus et le convertir en double
		if ((isDisplayed(this.wcartPage.valeurBonus) && !getText(this.wcartPage.valeurBonus).isEmpty())) {
			bonus = formaterGainPanier(this.wcartPage.valeurBonus);
		}
		// Récupérer la cote du panier et la convertir en double
		double cotePanierFormate = formaterGainPanier(this.wcartPage.coteTotale);

		double gain = (cotePanierFormate * mise) + bonus;

		return gain;

	}
	
	/**
	 * Permet de calculer la valeur du bonus de l'onglet multiple
	 * 
	 * @param mise
	 * @param valeurBonus
	 * @return
	 * @throws Exception
	 */
	public double calculerValeurBonus(double mise, double valeurBonus) throws Exception {
		// Net stake is displayed total times stake minus stake. A displayed 3,00, stake 10 and
		// bonus 20 give (30 − 10) × 0.20 = 4.00, rounded half-up to 2 decimals.
		double miseNet = (formaterGainPanier(this.wcartPage.miseTotale) * mise) - mise;
		double pourcentageMise = valeurBonus / 100;
		double valBonus = miseNet * pourcentageMise;
		return BigDecimal.valueOf(valBonus).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}
	
	/**
	 * Cette méthode permet de calculer le gain d'un combiné (hormis le bonus dans
	 * cette fonction )
	 * 
	 * @return
	 * @throws Exception
	 */
	public double calculerGainSimple() throws Exception {
		Thread.sleep(3000);
		// Odds times displayed total stake, rounded half-up to 2 decimals: 1,85 × 10,00 gives
		// 18.5.
		return BigDecimal.valueOf((formaterGainPanier(this.wcartPage.coteSimple) * formaterGainPanier(this.wcartPage.miseTotale))).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}


	public void verifierNombrePari(PselRunContext runContext, int nbrPari) throws Exception {
		// Counter text must parse as an integer, or NumberFormatException is thrown.
		assertEquals(runContext, Integer.parseInt(this.wcartPage.compteurPanier.getText()), nbrPari);

	}


	public int compteurNombrePari() throws Exception {
		// @class must equal this exact string, so an element with any extra class is not counted.
		List<WebElement> listPariTermine = driver.findElements(By.xpath("//h2[@class='wcartHistory-betsTypeTitle']"));
		return listPariTermine.size();
	}

	public int compteurNombreEvent() throws Exception {

		List<WebElement> listEvent = driver.findElements(By.xpath(
				"//div[@class='wcartHistory-modeCashout wcartHistory-sectionSportsBet-container wcartHistory__bordered']"));
		return listEvent.size();
	}
	
	/**
	 * Permet de convertir le gain d'un panier en num générique double
	 * 
	 * @param element
	 * @return
	 * @throws Exception
	 */
	public double formaterGainPanier(WebElement element) throws Exception {
		// retirer les caractères non numériques de la chaine
		double gainFormate = Double
				.parseDouble(getText(element).replaceAll("[^,0-9]", "").replaceAll(",", "."));
		return gainFormate;

	}
	
	public void recupererNomOppostansPanier() {

		for (int i = 0; i < this.wcartPage.listeOponentsPanier.size(); i++) {
			if (!this.wcartPage.listeOponentsPanier.get(i).getText().equals(""))
				System.out.println("[" + this.wcartPage.listeOponentsPanier.get(i).getText() + "]");

		}
	}

	/**
	 * Permet de récupereer le nom des opposants dans le panier
	 * 
	 * @param x
	 * @return
	 * @throws Exception
	 */
	public List<String> recupererOpposantPanier(int x) throws Exception {

		selectNOutcomes(x);
		Thread.sleep(3000);
		List<String> oppsants = new ArrayList<String>();
		// Needs at least x opponent entries in the cart, otherwise get(i) throws
		// IndexOutOfBoundsException.
		for (int i = 0; i < x; i++) {

			oppsants.add(i, this.wcartPage.listeOponentsPanierPDJ.get(i).getText());
		}
		this.wcartPage.setListOpposant(oppsants);
		return oppsants;
	}
	
	public void recupererNomOppostansHistorique() {
		for (int i = 0; i < this.wcartPage.listeOponentsHistorique.size(); i++) {

			logger.info("["+ this.wcartPage.listeOponentsHistorique.get(i).getText()+"]");
		}
	}
	
	/**
	 * Permet de retourner l'onglet sur lequel on se trouve
	 * 
	 * @return
	 * @throws Exception
	 */
	public String retournerOngletActif() throws Exception {
		return getText(this.wcartPage.ongletActif);
	}

	/**
	 * Permet de retourner le ou les match sélectionné
	 * 
	 * @return
	 */
	public static List<String> getMatchSelected() {
		return matchSelected;
	}


	@Override
	public void isDisplayedElement(AbstractRunContext runContext, WebElement element) throws Exception {

	}

	@Override
	public void isNotDisplayedElement(AbstractRunContext runContext, WebElement element) throws Exception {

	}
	
	public static void setSoldeJoueur(Double solde) {
		PSELWebGenericsMethods.soldeJoueur= solde;
	}
	
	public static Double getSoldeJoueur() {
		return PSELWebGenericsMethods.soldeJoueur;
	}

	@Override
	public void swipeLeft(int x, WebDriver driver) throws Exception {

	}

	@Override
	public void swipeRight(int y, WebDriver driver) throws Exception {

	}

	@Override
	public void swipeCoordinate(int startX, int endX, int nombreSwipe, WebDriver driver) throws Exception {

	}

	@Override
	public Integer getBackGroundColorOfElement(WebElement element, int x, int y) throws Exception {
		return null;
	}

}
