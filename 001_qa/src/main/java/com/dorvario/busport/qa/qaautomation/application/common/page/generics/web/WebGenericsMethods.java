/*
 * Implements the generic element operations for browser runs on Selenium WebElements. Most checks
 * rely on isDisplayed, which never throws, and report a failure by throwing a plain Exception with
 * a message. The waits and scroll loops instead stop after a bounded number of tries and return
 * without error, so a caller that needs a guarantee must follow them with isDisplayedElement or a
 * similar check.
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
	 * Max scrolling.
	 */
	private static final int MAX_SCROLL	= 10;

	@Override
	public void setText(WebElement element, String text) throws Exception {
		element.sendKeys(text);
	}

	@Override
	public String getText(WebElement element) throws Exception {
		return element.getText();
	}

	@Override
	public void clickElement(WebElement element) {
		element.click();
	}
	
	/**
	 * Clicks through JavaScript instead of a native click, so the browser does not first check
	 * that the element is visible and not covered. The driver must implement JavascriptExecutor,
	 * or the cast throws ClassCastException.
	 */
	@Override
	public void clickElementWeb(WebDriver driver, WebElement element) {
		((JavascriptExecutor) driver).executeScript("arguments[0].click();", element);
	}

	@Override
	public void scrollDownUntilElementDisplayed(WebElement element, WebDriver driver) throws Exception {
		int maxScroll = 0;
		// maxScroll starts at 0 and the test is <= MAX_SCROLL, so this allows up to 11 scrolls of
		// 1000 pixels each before it gives up silently. The element is checked before each scroll,
		// so an element that is already visible causes no scroll.
		while (!this.isDisplayed(element) && maxScroll <= MAX_SCROLL) {
			this.scrollDown(driver);
			maxScroll++;
		}
	}

	@Override
	public void scrollDown(float start, float end, WebDriver driver) throws Exception {
		JavascriptExecutor js			= (JavascriptExecutor) driver;
		// The floats are joined as Java prints them, so scrollDown(0, 1000, driver) sends
		// window.scrollBy(0.0,1000.0). That moves the page relative to its current position, not
		// to an absolute point.
		js.executeScript("window.scrollBy(" + start + "," + end + ")");
	}

	@Override
	public void scrollDown(WebDriver driver) throws Exception {
		this.scrollDown(0, 1000, driver);
	}

	@Override
	public void scrollUpUntilElementDisplayed(WebElement element, WebDriver driver) throws Exception {
		int maxScroll		= 0;
		while (!isDisplayed(element) && maxScroll <= MAX_SCROLL) {
			this.scrollUp(1, driver);
			maxScroll++;
		}
	}

	public void scrollUp(int percent, WebDriver driver) throws Exception {
		//Method not implements for web version !!
	}

	@Override
	public void findElement(WebElement element) throws Exception {
		if (element == null) {
			throw new Exception("Element does not exist.");
		}
	}

	@Override
	public void waitVisibility(WebElement element) throws Exception {
		waitVisibility(element, Long.valueOf(30));
	}

	@Override
	public void waitVisibility(WebElement element, Long waiting) throws Exception {
		int max		= 1;
		// max starts at 1 and runs up to waiting inclusive, so a wait of 30 sleeps at most 30
		// times, about 30 seconds. A timeout returns normally, and a null waiting throws
		// NullPointerException on unboxing.
		while (!isDisplayed(element) && max <= waiting) {
			Thread.sleep(1000);
			max++;
		}
	}

	@Override
	public void clear(WebElement element) throws Exception {
		element.clear();
	}

	@Override
	public Boolean isDisplayed(WebElement element) throws Exception {
		// Any exception from the element, such as a stale reference, becomes false, so the wait
		// and scroll loops keep polling instead of failing.
		try {
			if (element == null) {
				return false;
			}
			return element.isDisplayed();
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public String getCurrentUrl() throws Exception {
		return null;
	}

	@Override
	public void isDisplayedElement(AbstractRunContext runContext, WebElement element) throws Exception {
		if (!isDisplayed(element))
			throw new Exception("Element does not visible.");
	}

	@Override
	public void isNotDisplayedElement(AbstractRunContext runContext, WebElement element) throws Exception {
		if (isDisplayed(element))
			throw new Exception("Element is visible.");
	}

	@Override
	public void checkAucunSelectionneWeb(List<WebElement> outcomes) throws Exception {
		// An empty list passes. The check is a substring test on the class attribute, so any class
		// value that contains the text selected fails the check.
		for (WebElement outcome : outcomes) {
			String selected = outcome.getAttribute("class");
			if (selected.contains("selected")) {
				throw new Exception("En un élément est séléctionné");
			}
		}
	}

	/**
	 * Checks if web element is selected
	 * 
	 * @param element
	 * @return {@link Boolean}
	 * @throws {@link Exception}
	 */
	@Override
	public Boolean isSelected(WebElement element) throws Exception {
		// Unlike isDisplayed, a null element throws here instead of giving false.
		if (element == null) {
			throw new Exception("Element does not exist.");
		}
		return element.isSelected();
	}

	@Override
	public void isSelectedElement(WebElement element) throws Exception {
		if (!isSelected(element))
			throw new Exception("Element does not selected.");
	}

	@Override
	public String getAttribut(WebElement element, String name) throws Exception {
		if (element == null) {
			throw new Exception("Element does not exist.");
		}
		return element.getAttribute(name);
	}

	@Override
	public Boolean isEnabled(WebElement element) throws Exception {
		return element.isEnabled();
	}

	@Override
	public void isEnabledElement(WebElement element) throws Exception {
		if (!element.isEnabled()) {
			throw new Exception("This element does not enable.");
		}
	}

	@Override
	public void isContains(WebElement element, String text) throws Exception {
		String textElement	= getText(element);
		// Substring match on the visible text, so an empty text always passes.
		if (!textElement.contains(text)) {
			throw new Exception(StringUtils.concat("This element ", textElement, " does not contains '", text, "'."));
		}
	}
	@Override
	public Integer getBackGroundColorOfElement(WebElement element) throws Exception {
		return null;
	}

	@Override
	public void isSelectedElement(WebElement element, Boolean isWebContext) throws Exception {
		// In web context an element counts as selected when its class contains selected or active,
		// e.g. class "btn active" passes. Otherwise the native selected state is checked. A null
		// isWebContext throws on unboxing.
		if (isWebContext) {
			String attribute = element.getAttribute("class");
			if (!attribute.contains("selected") && !attribute.contains("active")) {
				throw new Exception("En un élément est séléctionné");
			}
		} else {
			this.isSelectedElement(element);
		}
	}
}
