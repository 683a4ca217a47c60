/*
 * Cucumber step definitions for the share layer: checking its elements and its bet list, clicking
 * the share and close buttons, and checking that the layer is shown or gone. Each step text lives
 * in one constant used both as the step pattern and as the failure label, so renaming a step in a
 * feature file needs a single change here. Every step pauses two seconds, acts through
 * PSELGenericsMethods on elements of LayerPartageBloc, and on failure hands the exception to the
 * inherited handler before rethrowing it.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application;

import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.generics.application.PSELGenericsMethods;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.LayerPartageBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;

import io.cucumber.java.en.Then;

import org.apache.log4j.Logger;

public class LayerPartage extends PselStepDefinition {

	private final PSELGenericsMethods genericsMethods;
	private final PselRunContext runContext;
	private final LayerPartageBloc layerPartageBloc;
	protected static Logger logger = Logger.getLogger(LayerPartage.class);
	/**
	 * Annotation values must be compile-time constants; these static final literals qualify, which
	 * lets the same text serve as the annotation and as the argument to the handler call.
	 */
	private static final String AFFICHAGE_ELEMENTS_LAYER_PARTAGE = "Je constate que tous les elements sont bien presents";
	private static final String AFFICHAGE_LISTE_PARIS = "Je constate qu il y a bien la liste des paris dans le layer de partage";
	private static final String CLIQUER_BOUTON_PARTAGER = "Je clique sur le bouton partager sur le layer de partage";
	private static final String AFFICHAGE_LAYER_PARTAGE = "Je constate que le layer de partage s affiche";
	private static final String NON_AFFICHAGE_LAYER_PARTAGE = "Je constate que le layer de partage ne s affiche plus";
	private static final String FERMETURE_LAYER_PARTAGE = "Je ferme le layer de partage";

	public LayerPartage(PselRunContext runContext) throws Exception {
		super(runContext);
		this.runContext = runContext;
		genericsMethods = new PSELGenericsMethods(runContext);
		layerPartageBloc = new LayerPartageBloc(runContext.getDriver());
	}

	@Then(AFFICHAGE_ELEMENTS_LAYER_PARTAGE)
	public void affichageElementLayerPartage() throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.isDisplayedElement(runContext, layerPartageBloc.btnCote);
			genericsMethods.isDisplayedElement(runContext, layerPartageBloc.btnMise);
			genericsMethods.isDisplayedElement(runContext, layerPartageBloc.btnPartage);
			genericsMethods.isDisplayedElement(runContext, layerPartageBloc.logoPSEL);
			// backgroundProcessing is also the element that affichageLayerPartage and
			// nonAffichageLayerPartage test, so it is the marker of the layer being open.
			genericsMethods.isDisplayedElement(runContext, layerPartageBloc.backgroundProcessing);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_ELEMENTS_LAYER_PARTAGE);
			throw e;
		}
	}

	@Then(AFFICHAGE_LISTE_PARIS)
	public void affichageliste() throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.scrollDown(runContext.getDriver());
			genericsMethods.isDisplayedElement(runContext, layerPartageBloc.listPari);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_LISTE_PARIS);
			throw e;
		}
	}

	@Then(CLIQUER_BOUTON_PARTAGER)
	public void cliquerBtnPartager() throws Exception {
		try {
			Thread.sleep(2000);
			// Clicks without a prior display check; affichageElementLayerPartage is the step that
			// confirms btnPartage is shown.
			genericsMethods.clickElement(layerPartageBloc.btnPartage);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, CLIQUER_BOUTON_PARTAGER);
			throw e;
		}
	}

	@Then(AFFICHAGE_LAYER_PARTAGE)
	public void affichageLayerPartage() throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.isDisplayedElement(runContext, layerPartageBloc.backgroundProcessing);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, AFFICHAGE_LAYER_PARTAGE);
			throw e;
		}
	}

	@Then(NON_AFFICHAGE_LAYER_PARTAGE)
	public void nonAffichageLayerPartage() throws Exception {
		try {
			Thread.sleep(2000);
			// Opposite check of affichageLayerPartage on the same element, the step that confirms
			// the layer closed after fermetureLayerPartage.
			genericsMethods.isNotDisplayedElement(runContext, layerPartageBloc.backgroundProcessing);
		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, NON_AFFICHAGE_LAYER_PARTAGE);
			throw e;
		}
	}

	@Then(FERMETURE_LAYER_PARTAGE)
	public void fermetureLayerPartage() throws Exception {
		try {
			Thread.sleep(2000);
			genericsMethods.isDisplayedElement(runContext, layerPartageBloc.fermetureLayer);
			genericsMethods.clickElement(layerPartageBloc.fermetureLayer);

		} catch (Exception e) {
			handleExceptionForStepDefinitions(runContext, e, FERMETURE_LAYER_PARTAGE);
			throw e;
		}
	}
}
