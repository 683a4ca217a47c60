/*
 * Cucumber step definitions that check the gain layer shown after a winning bet and, on web, the
 * winning entries of the bet history. Each step pauses for a fixed time, then checks elements
 * located by LayerGainBloc or found by XPath from the driver, through a PSELGenericsMethods built
 * on the same run context. Most steps share one failure path: the exception is recorded in the run
 * context, the step text is reported as failed, and the exception is rethrown so Cucumber fails
 * the step. Some checks depend on scenario order, such as a cashout value stored in the run
 * context or a slider already moved to its second page.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.LayerGainBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.util.List;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

public class LayerGain extends PselStepDefinition {
	private final PSELGenericsMethods genericsMethods;
	private final PselRunContext runContext;
	private final LayerGainBloc layerGainBloc;
	protected static Logger logger = Logger.getLogger(LayerGain.class);
	/**
	 * Attribute read on each history pictogram; its value decides whether the pictogram counts as
	 * a winning logo in affichageSmiley.
	 */
	private static final String DATA_TEST_TAG = "data-test-tag";
	/**
	 * The leading dot makes the search relative to one history block, so a WIN tag is only matched
	 * inside the transaction being inspected and not elsewhere on the page.
	 */
	private static final String XPATH_WIN = ".//span[@data-test-tag='WIN']";
	/**
	 * Compared with equalsIgnoreCase, so a tag value of win or Win matches too; the same holds for
	 * CASHOUT.
	 */
	private static final String WIN = "WIN";
	private static final String CASHOUT = "CASHOUT";
	/**
	 * Starts with //, so it is searched from the whole page and returns every transaction block of
	 * the bet history, in document order.
	 */
	private static final String XPATH_BET_HISTORIC = "//div[@data-test='wcart-history-transaction-block']";
	/**
	 * This and XPATH_TOTAL are relative like XPATH_WIN and are only searched inside a block
	 * already found to carry a WIN tag.
	 */
	private static final String XPATH_REFERENCE = ".//span[@data-test='wcart-history-bet-reference']";
	private static final String XPATH_TOTAL = ".//span[@data-test='wcart-history-total-potential-bet']";

	/**
	 * LayerGainBloc receives the driver returned by the run context at construction time, not one
	 * looked up again for each step.
	 */
	public LayerGain(PselRunContext runContext) throws Exception {
		super(runContext);
		this.runContext = runContext;
		genericsMethods = new PSELGenericsMethods(runContext);
		layerGainBloc = new LayerGainBloc(runContext.getDriver());
	}

	@Then("J observe la composition du layer de gain")
	public void sliderComposition() throws Exception {
		try {
			// get(0) throws IndexOutOfBoundsException when no layer element was found, and that
			// exception goes through the catch below like any failed check.
			genericsMethods.waitVisibility(layerGainBloc.gainLayer.get(0));
			genericsMethods.isDisplayedElement(runContext, layerGainBloc.gainLayer.get(0));
			// The counter text is compared with the cashout value held by the run context, so the
			// check only makes sense once the scenario has stored a cashout value there.
			genericsMethods.assertEquals(runContext, layerGainBloc.gainCounter.getText(), runContext.getCashoutValue());
		} catch (Exception e) {
			// Records the exception, then reports the step text as failed; rethrowing afterwards
			// keeps Cucumber from treating the step as passed.
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "J observe la composition du layer de gain" }));
			throw e;
		}
	}

	@Then("J observe le nombre de gain dans le layer de gain")
	public void nombreGainsLayer() throws Exception {
		try {
			// Fixed three-second pause in place of a wait on the element; the check runs on
			// whatever the page shows after it.
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, layerGainBloc.multiplesGains);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "J observe le nombre de gain dans le layer de gain" }));
			throw e;
		}
	}

	@Then("Le layer de gain n est pas present")
	public void absenceLayerdeGain() throws Exception {
		try {
			Thread.sleep(5000);
			// Passes only when the located list holds no element; this step pauses five seconds,
			// longer than the others, before reading the list.
			genericsMethods.assertTrue(runContext, layerGainBloc.gainLayer.isEmpty());
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "Le layer de gain n est pas present" }));
			throw e;
		}
	}

	@And("Le montant du gain associe a cette transaction est affiche")
	public void affichageMontantGain() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, layerGainBloc.gainCounter);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "Le montant du gain associe a cette transaction est affiche" }));
			throw e;
		}
	}

	@And("Le montant du gain associe a cette transaction sur le slider est affiche")
	public void affichageMontantGainSlider() throws Exception {
		try {
			Thread.sleep(3000);
			if (runContext.isWeb()) {
				// On web the amount is read from the bet history blocks rather than from the layer
				// counter.
				List<WebElement> listBetElement = runContext.getDriver().findElements(By.xpath(XPATH_BET_HISTORIC));
				// Only the first bet tagged as a win is checked
				for (WebElement bet : listBetElement) {
					// findFirst on the relative search yields null when this block has no WIN tag,
					// so such blocks are skipped; if no block has one, the loop ends without any
					// check being made.
					WebElement betTagWin = bet.findElements(By.xpath(XPATH_WIN)).stream().findFirst().orElse(null);
					if (betTagWin != null) {
						WebElement betTotalPotentialBet = bet.findElements(By.xpath(XPATH_TOTAL)).stream().findFirst()
								.orElse(null);
						// Presence of the total is asserted before the element is handed to the
						// display check.
						genericsMethods.assertTrue(runContext, betTotalPotentialBet != null);
						genericsMethods.isDisplayedElement(runContext, betTotalPotentialBet);
						// Example: with history blocks lost, won, won, only the second block's
						// total is checked and break leaves the third unread.
						break;
					}
				}
			} else {
				// Outside web the same gainCounter element used by affichageMontantGain is checked
				// instead.
				genericsMethods.isDisplayedElement(runContext, layerGainBloc.gainCounter);
			}
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils
					.concat(new String[] { "Le montant du gain associe a cette transaction sur le slider est affiche" }));
			throw e;
		}
	}

	@And("Le logo gagnant est affiche")
	public void affichageSmiley() throws Exception {
		try {
			Thread.sleep(3000);
			// Requires at least one pictogram, so an empty list fails here instead of only at the
			// null check further down.
			genericsMethods.assertTrue(runContext, layerGainBloc.pictoHistoric.size() > 0);
			// Picks the first pictogram whose tag is WIN or CASHOUT; for tags LOSE, cashout, WIN
			// the second one is chosen and the third is never examined.
			WebElement element = layerGainBloc.pictoHistoric.stream()
					.filter(el -> el.getAttribute(DATA_TEST_TAG).equalsIgnoreCase(WIN)
							|| el.getAttribute(DATA_TEST_TAG).equalsIgnoreCase(CASHOUT))
					.findFirst().orElse(null);
			genericsMethods.assertTrue(runContext, element != null);
			genericsMethods.isDisplayedElement(runContext, element);

		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "Le logo gagnant est affiche" }));
			throw e;
		}
	}

	@Then("Je constate que le numero de transaction est bien present")
	public void affichageNumeroTransation() throws Exception {
		try {

			Thread.sleep(3000);
			// Same history walk as affichageMontantGainSlider, but the bet reference of the first
			// WIN block is checked instead of its total; with no WIN block nothing is checked.
			if (runContext.isWeb()) {
				List<WebElement> listBetElement = runContext.getDriver().findElements(By.xpath(XPATH_BET_HISTORIC));

				for (WebElement bet : listBetElement) {
					WebElement betTagWin = bet.findElements(By.xpath(XPATH_WIN)).stream().findFirst().orElse(null);
					if (betTagWin != null) {
						WebElement betReferenceElement = bet.findElements(By.xpath(XPATH_REFERENCE)).stream()
								.findFirst().orElse(null);
						genericsMethods.assertTrue(runContext, betReferenceElement != null);
						genericsMethods.isDisplayedElement(runContext, betReferenceElement);
						break;
					}
				}
			} else
				genericsMethods.isDisplayedElement(runContext, layerGainBloc.transactionNum);

		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "Je constate que le numero de transaction est bien present" }));
			throw e;
		}
	}

	@And("Le CTA continuer est affiche")
	public void affichageBoutonContinuer() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, layerGainBloc.gainContinue);

		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "Le CTA continuer est affiche" }));
			throw e;
		}
	}

	@And("Je clique sur le bouton continuer")
	public void cliquerSurContinuer() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, layerGainBloc.gainContinue);
			genericsMethods.clickElement(layerGainBloc.gainContinue);

		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "Je clique sur le bouton continuer" }));
			throw e;
		}
	}

	@And("Je constate que le CTA de fermeture est bien present dans le layer de gain")
	public void affichageBoutonFermeture() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, layerGainBloc.layerGainClose);

		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "Je constate que le CTA de fermeture est bien present" }));
			throw e;
		}
	}

	@And("Le layer se ferme")
	public void fermetureLayer() throws Exception {
		try {
			Thread.sleep(3000);
			// Passes when no gain layer element is found after the pause, the same condition
			// absenceLayerdeGain checks through isEmpty.
			genericsMethods.assertEquals(runContext, layerGainBloc.gainLayer.size(), 0);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "Le layer se ferme" }));
			throw e;
		}
	}

	@And("La date des derniers gains est present")
	public void affichageDateGain() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, layerGainBloc.dateDernierGain);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "La date des derniers gains est present" }));
			throw e;
		}
	}

	@And("Le logo PSEL est present")
	public void affichageLogoPsel() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, layerGainBloc.gainLayerLogoPsel);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "Le logo PSEL est present" }));
			throw e;
		}
	}

	@And("La mention Felicitation suivi du prenom du joueur dynamise sont presents")
	public void affichageFelicitation() throws Exception {
		try {
			Thread.sleep(3000);
			genericsMethods.isDisplayedElement(runContext, layerGainBloc.gainLayerCongratulation);
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext, StringUtils
					.concat(new String[] { "La mention Felicitation suivi du prenom du joueur dynamise sont presents" }));
			throw e;
		}
	}

	@When("Je clique sur la fl\u00e8che de droite au niveau du slider")
	public void cliquerBoutonSuivant() throws Exception {
		try {
			Thread.sleep(3000);
			// Clicks the slider arrow without a prior display check, unlike cliquerSurContinuer.
			genericsMethods.clickElement(layerGainBloc.suivantBouton);

		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "Je clique sur la fl\u00e8che de droite au niveau du slider" }));
			throw e;
		}
	}

	@When("Je swipe dans le layer de gain")
	public void swipeLayerGain() throws Exception {
		try {
			Thread.sleep(3000);
			// Swipes left on the winning value element; failures here go through the inherited
			// handleExceptionForStepDefinitions instead of the two-call pattern used by the other
			// steps.
			genericsMethods.swipeLeftInWebElement(layerGainBloc.winningValue, runContext);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, "Je swipe dans le layer de gain");
			throw e;
		}
	}

	@And("Le layer est a la page suivante")
	public void pageSuivanteLayer() throws Exception {
		try {
			Thread.sleep(3000);
			// The page indicator must read 2, so this step expects the slider to have started on
			// page 1 and moved once, by the arrow click or the swipe.
			genericsMethods.assertEquals(runContext, layerGainBloc.pageActuelle.getText(), "2");
		} catch (Exception e) {
			genericsMethods.addExceptionInTestRunContext(runContext, e);
			genericsMethods.getFailedStepDefinition(runContext,
					StringUtils.concat(new String[] { "Le layer est a la page suivante" }));
			throw e;
		}
	}

}
