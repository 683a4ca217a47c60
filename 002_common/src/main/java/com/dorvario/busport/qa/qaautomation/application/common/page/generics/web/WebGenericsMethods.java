/*
 * Implements the shared element helpers for Selenium web pages on WebElement: typing, clicking,
 * reading text, scrolling the window through JavaScript, polling for visibility, and throwing an
 * Exception when a visibility, selection, enablement or text check fails. isDisplayed is the
 * common probe behind the scroll loops, waitVisibility and both display assertions, so a null or
 * failing element counts as not displayed instead of raising. Callers pass the WebDriver into each
 * method, and the class keeps no state besides the MAX_SCROLL limit.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.generics.web;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.List;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public abstract class WebGenericsMethods<B> implements IWebGenericsMethods<WebElement> {
	/**
	 * Caps the scroll loops: because the test is index > MAX_SCROLL, up to 11 scroll calls run
	 * (index 0 to 10) before the loop gives up.
	 */
	private static final int MAX_SCROLL = 10;

	/****************************************************/
	/**** Saisir une valeur dans le champ identifié ****/
	/**************************************************/
	@SuppressWarnings("unused")
	@Override
	public void setText(WebElement elementFind, String text) throws Exception {

		// sendKeys appends to whatever the field already holds, so call clear first to replace its
		// content.
		elementFind.sendKeys(text);

	}

	/****************************************************/
	/**** Lire le texte de l'élément identifié ****/
	/**************************************************/
	@SuppressWarnings("unused")
	@Override
	public String getText(WebElement elementFind) throws Exception {

		String textFound = "";
		textFound = elementFind.getText();
		return textFound;

	}

	/*********************************************************/
	/**** Effectuer un click sur l'élément identifié ****/
	/*******************************************************/
	public void clickElement(WebElement elementToClick) {
		elementToClick.click();
	}

	/*********************************************************/
	/**** Effectuer un click sur l'élément identifié ****/
	/*******************************************************/
	/**
	 * Clique sur le lement UI
	 * 
	 * @param elementToClick
	 */
	@Override
	public void clickElementWeb(WebDriver webDriver, WebElement elementToClick) {
		JavascriptExecutor executor = (JavascriptExecutor) webDriver;
		// A JavaScript click fires the element's click handler directly and skips Selenium's
		// checks that the element is visible and not covered, so it works where a native click
		// would be rejected.
		executor.executeScript("arguments[0].click();", elementToClick);
		
	}

	/*********************************************************/
	/**** Effectuer un scroll vers le bas tant que ****/
	/**** l'élément identifié n'es pas affiché ****/
	/*******************************************************/
	@Override
	public void scrollDownUntilElementDisplayed(WebElement element, WebDriver webDriver) throws Exception {
		int indexScroll = 0;

		// When the limit is reached the loop ends without an exception, so the caller must check
		// visibility itself.
		while (!isDisplayed(element)) {
			if (indexScroll > MAX_SCROLL) {
				break;
			} else {
				scrollDown(webDriver);
				indexScroll++;
			}
		}
	}

	/**
	 * Scroll down
	 * 
	 * @param x
	 * @param y
	 * @param webDriver
	 */
	@Override
	public void scrollDown(float x, float y, WebDriver webDriver) throws Exception {

		JavascriptExecutor jse = ((JavascriptExecutor) webDriver);

		// The floats are concatenated with Java's float formatting, so scrollDown(0, 1000) sends
		// window.scrollBy(0.0,1000.0), which moves relative to the current position.
		jse.executeScript("window.scrollBy(" + x + "," + y + ")");

	}

	/**
	 * Scroll down
	 * 
	 * @param webDriver
	 */

	@Override
	public void scrollDown(WebDriver webDriver) throws Exception {

		scrollDown(0, 1000, webDriver);

	}

	/*****************************************************************/
	/**** Effectuer un scroll vers le haut tant que ****/
	/**** l'élément identifié n'est pas affiché ****/
	/**************************************************************/
	@Override
	public void scrollUpUntilElementDisplayed(WebElement element, WebDriver webDriver) throws Exception {

		int indexScroll = 0;

		// Same bounded loop as scrollDownUntilElementDisplayed: up to 11 calls to scrollUp(1,
		// ...), then it returns without error.
		while (!isDisplayed(element)) {
			if (indexScroll > MAX_SCROLL) {
				break;
			} else {
				scrollUp(1, webDriver);
				indexScroll++;
			}
		}
	}

	/*********************************************************/
	/**** Effectuer un scroll vers le haut ****/
	/*******************************************************/
	public void scrollUp(int coef, WebDriver webDriver) throws Exception {
		// TODO implementation
	}

	/**************************************************/
	/**** Vérifier l'existance d'un élément ****/
	/*************************************************/
	@Override
	public void findElement(WebElement el) throws Exception {
		// Only the reference is checked for null; the element is not looked up on the page.
		if (el == null)
			throw new Exception("Element does not exist.");
	}

	/****************************************************/
	/**** Attendre qu'un élément soit visible 30 s ****/
	/**************************************************/
	@Override
	public void waitVisibility(WebElement element) throws Exception {
		waitVisibility(element, 30L);
	}

	/*****************************************************/
	/**** Attendre qu'un élément soit visible ****/
	/****************************************************/
	@Override
	public void waitVisibility(WebElement element, Long waiting) throws Exception {
		int i = 1;
		// Polls once per second. With waiting = 30 and the element never shown, i runs from 1 to
		// 30, so about 30 seconds pass before it returns. It never throws on timeout and returns
		// at once if the element is already displayed.
		while (!isDisplayed(element) && i <= waiting) {
			Thread.sleep(1000);
			i++;
		}
	}

	/*********************************************************/
	/**** Effacer le contenu d'une zone de saisie ****/
	/**** identifié ****/
	/*******************************************************/
	@Override
	public void clear(WebElement element) throws Exception {
		element.clear();
	}

	/**
	 * Central visibility probe: null gives false, and any exception from isDisplayed, such as a
	 * stale element, is swallowed as false.
	 */
	@Override
	public Boolean isDisplayed(WebElement el) throws Exception {
		try {
			if (el == null)
				return false;
			return el.isDisplayed();
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public void isDisplayedElement(AbstractRunContext runContext, WebElement el) throws Exception {
		// Fails whenever isDisplayed reports false, which includes a null element.
		if (!isDisplayed(el))
			throw new Exception("Element does not visible.");
	}

	@Override
	public void isNotDisplayedElement(AbstractRunContext runContext, WebElement el) throws Exception {
		// Fails only when the element is actually shown; null or unreachable elements pass.
		if (isDisplayed(el))
			throw new Exception("Element is visible.");
	}

	@Override
	public String getAttribut(WebElement element, String name) throws Exception {
		if (element == null)
			throw new Exception("Element does not exist.");
		return element.getAttribute(name);
	}

	@Override
	public Boolean isSelected(WebElement element) throws Exception {
		if (element == null)
			throw new Exception("Element does not exist.");
		return element.isSelected();
	}

	@Override
	public void isSelectedElement(WebElement element) throws Exception {
		// Relies on WebElement.isSelected, which covers checkboxes, radio buttons and options; a
		// null element raises through isSelected.
		if (!isSelected(element))
			throw new Exception("Element does not selected.");

	}

	/**
	 * @return the currentUrl
	 */
	@Override
	public String getCurrentUrl() throws Exception {
		return null;
	}

	@Override
	public Boolean isEnabled(WebElement elementUI) throws Exception {
		return elementUI.isEnabled();

	}

	@Override
	public void isEnabledElement(WebElement elementUI) throws Exception {
		if (!elementUI.isEnabled()) {
			throw new Exception("This element does not enable.");
		}

	}

	@Override
	public void isContains(WebElement elementUI, String expected) throws Exception {

		// Case-sensitive substring check on getText: text 'Total: 12' passes for '12', but fails
		// for 'total'.
		String textElement = getText(elementUI);
		if (!(textElement.contains(expected))) {
			throw new Exception(StringUtils.concat("This element ", textElement, " does not contains '", expected, "'."));
		}

	}

	@Override
	public void checkAucunSelectionneWeb(List<WebElement> elementInputUI) throws Exception {

		// Throws on the first element whose class attribute contains 'selected' as a substring; an
		// empty list passes.
		for (WebElement el : elementInputUI) {
			String attribute = el.getAttribute("class");
			if (attribute.contains("selected")) {

				throw new Exception("En un élément est sélectionné");
			}
		}

	}

	@Override
	public Integer getBackGroundColorOfElement(WebElement elementUI) throws Exception {
		return null;
	}

	@Override
	public void isSelectedElement(WebElement element, Boolean isWebContext) throws Exception {

		// In a web context, selection is read from CSS classes: a class attribute containing
		// 'selected' or 'active' passes and anything else throws. Otherwise the native isSelected
		// check applies.
		if (isWebContext) {
			String attribute = element.getAttribute("class");
			if (!((attribute.contains("selected")) || (attribute.contains("active")))) {
				throw new Exception("En un élément est sélectionné");
			}
		} else {
			isSelectedElement(element);
		}

	}



}
