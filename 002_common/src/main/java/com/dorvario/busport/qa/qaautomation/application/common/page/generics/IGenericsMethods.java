/*
 * Sets out the element operations each page implementation must provide for its element type B:
 * text, clicks, scrolling, waits, and visibility, selection and enabled checks. Default helpers
 * come on top of these: assertions, color checks, XPath lookups and exception handling. Every
 * recording path goes through addExceptionInTestRunContext. It appends the failure's full stack
 * trace to the run context's TestRunContext, creating that context if needed. The assertion
 * helpers record before throwing, findElementsByXpath records without throwing, and the handle*
 * methods record, log and rethrow. assertNotEquals and assertIsNull only throw and record nothing.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.generics;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.core.bean.context.TestRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.java_client.MobileDriver;
import io.appium.java_client.TouchAction;
import io.appium.java_client.touch.offset.PointOption;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

import org.apache.commons.math3.util.CombinatoricsUtils;
import org.apache.log4j.Logger;
import org.codehaus.plexus.util.ExceptionUtils;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;

/**
 * The Interface IGenericsMethods.
 *
 * @param <B> the generic type
 */
public interface IGenericsMethods<B> {

    /**
     * Sets the text.
     *
     * @param element the element
     * @param text    the text
     * @throws Exception the exception
     */
    void setText(B element, String text) throws Exception;

    /**
     * Gets the text.
     *
     * @param element the element
     * @return the text
     * @throws Exception the exception
     */
    String getText(B element) throws Exception;

    /**
     * Click element.
     *
     * @param element the element
     */
    void clickElement(B element);

    void clickElementWeb(WebDriver drv, B element);

    /**
     * Scroll down.
     *
     * @param x      the x
     * @param y      the y
     * @param driver the driver
     * @throws Exception
     */
    void scrollDown(float x, float y, WebDriver driver) throws Exception;

    /**
     * scroll down web.
     *
     * @param driver the driver
     * @throws Exception
     */
    void scrollDown(WebDriver driver) throws Exception;

    /**
     * Find element.
     *
     * @param element the element
     */
    void findElement(B element) throws Exception;

    /**
     * Wait visibility.
     *
     * @param element the element
     */
    void waitVisibility(B element) throws Exception;

    /**
     * Wait visibility.
     *
     * @param element the element
     * @param timeout the timeout
     */
    void waitVisibility(B element, Long timeout) throws Exception;

    /**
     * Clear.
     *
     * @param element the element
     * @throws Exception the exception
     */
    void clear(B element) throws Exception;

    Boolean isDisplayed(B element) throws Exception;

    String getCurrentUrl() throws Exception;

    void isDisplayedElement(AbstractRunContext runContext, B element) throws Exception;

    void isNotDisplayedElement(AbstractRunContext runContext, B element) throws Exception;

    void checkAucunSelectionneWeb(List<B> webelements) throws Exception;

    Boolean isSelected(B element) throws Exception;

    void isSelectedElement(B element) throws Exception;

    void isSelectedElement(B element, Boolean expected) throws Exception;

    Boolean isEnabled(B element) throws Exception;

    void isEnabledElement(B element) throws Exception;

    /**
     * Gets the attribut.
     *
     * @param element the element
     * @param name    the name
     * @return the attribut
     * @throws Exception the exception
     */
    String getAttribut(B element, String name) throws Exception;

    void scrollDownUntilElementDisplayed(B element, WebDriver webDriver) throws Exception;

    void scrollUpUntilElementDisplayed(B element, WebDriver webDriver) throws Exception;

    void isContains(B element, String text) throws Exception;

    public default void assertEquals(AbstractRunContext runContext, Object element, Object expected) throws Exception {
        // Uses element.equals, so element must not be null. A null expected simply counts as not
        // equal.
        if (!element.equals(expected)) {
            this.throwNotEqualsException(runContext, element, expected);
        }
    }

    public default void throwNotEqualsException(AbstractRunContext runContext, Object element, Object expected)
            throws Exception {
        // Records the failure in the run context first, then throws that same exception. The
        // message is built from both values' string forms.
        Exception e = new Exception(StringUtils.concat(element, " does not equal ", expected));
        addExceptionInTestRunContext(runContext, e);
        throw e;
    }

    public default void throwNotContainssException(AbstractRunContext runContext, Object element, Object expected)
            throws Exception {
        Exception e = new Exception(StringUtils.concat(element, " does not contained ", expected));
        addExceptionInTestRunContext(runContext, e);
        throw e;
    }

    public default void assertEqualsListsDouble(AbstractRunContext runContext, List<String> list1, List<String> list2)
            throws Exception {
        List<Double> parseList1 = new ArrayList<>();
        List<Double> parseList2 = new ArrayList<>();

        // A null list or a size mismatch fails at once, without parsing anything.
        if (list1 == null || list2 == null || list1.size() != list2.size()) {
            this.throwNotEqualsException(runContext, list1, list2);
        } else {

            int limit = list1.size();
            for (int i = 0; i < limit; i++) {
                // Each pair of strings is turned into doubles, so texts that parse to the same
                // number compare equal. The two Double lists are then compared with List.equals,
                // element by element in order.
                parseList1.add(StringUtils.parseToDouble(list1.get(i)));
                parseList2.add(StringUtils.parseToDouble(list2.get(i)));
            }
            this.assertEquals(runContext, parseList1, parseList2);
        }
    }

    public default void assertContained(AbstractRunContext runContext, Object element, Object value) throws Exception {
        // Compares string forms, so element and value must not be null. For example, 12.5 contains
        // "2.5".
        if (!element.toString().contains(value.toString())) {
            this.throwNotContainssException(runContext, element, value);
        }

    }

    public default void assertTrue(AbstractRunContext runContext, boolean expected) throws Exception {
        // Boxes true and the argument and compares them. When the argument is false, the recorded
        // message reads "true does not equal false".
        this.assertEquals(runContext, true, expected);
    }

    public default void assertFalse(AbstractRunContext runContext, boolean expected) throws Exception {
        this.assertEquals(runContext, false, expected);
    }

    public default int getRandomValueBetween(int inf, int max) {
        // Both bounds are inclusive because nextInt's upper bound is exclusive. For example, inf 1
        // and max 6 yield 1 through 6, and inf greater than max makes nextInt throw
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(inf, max + 1);
    }

    public default void assertNotEquals(Object text, Object expected) throws Exception {
        // Unlike assertEquals, this only throws and records nothing in the run context. text must
        // not be null.
        if (text.equals(expected)) {
            throw new Exception(text + " does equal " + expected);
        }
    }

    public default void tapOutsidePopup(MobileDriver driver) {
        // Presses and releases at the fixed screen point (100, 100).
        new TouchAction(driver).press(PointOption.point(100, 100)).release().perform();
    }

    Integer getBackGroundColorOfElement(B element) throws Exception;

    public default void assertIsNull(Object object) throws Exception {
        if (object != null) {
            // Like assertNotEquals, this only throws and does not record the failure in the run
            // context.
            throw new Exception(object + " is not null ");
        }

    }


    Integer getBackGroundColorOfElement(WebElement element, int x, int y) throws Exception;

    default String getBackGroundColorOfElementAsHex(WebElement element, boolean isApp, boolean isStartedRight) throws Exception {

        String colorAsHex = null;
        if (isApp) {


            // In app mode the color comes from the element's own screenshot, sampled one pixel in
            // from the top. The sample is taken one pixel in from the left edge, or at the last
            // column when isStartedRight is set.
            File scrFile = element.getScreenshotAs(OutputType.FILE);
            BufferedImage image = ImageIO.read(scrFile);


            int x = 1;
            int y = 1;
            if (isStartedRight) {
                x = image.getWidth() - 1;
            }

            int pixel = image.getRGB(x, y);

            Color color = new Color(pixel, true);
            // Alpha is dropped and each channel is written as two lower-case hex digits. For
            // example, red 255, green 0, blue 16 gives "#ff0010".
            colorAsHex = String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
        } else {
            String elementColor = element.getCssValue("background-color");
            // Outside app mode, the CSS background-color value goes through Selenium's Color
            // parser, so a value like "rgba(255, 0, 0, 1)" becomes "#ff0000".
            colorAsHex = org.openqa.selenium.support.Color.fromString(elementColor).asHex();
        }


        return colorAsHex;
    }

    default boolean isSpecifiedColor(WebElement element, boolean isApp, boolean isStartedRight, ColorEnum specifiedColor) throws Exception {
        // Color.decode reads the "#rrggbb" string produced above. The check itself is left to the
        // matching ColorEnum test method.
        Color color = Color.decode(getBackGroundColorOfElementAsHex(element, isApp, isStartedRight));
        boolean isSpecifiedColor = false;
        switch (specifiedColor) {
            case White:
                isSpecifiedColor = ColorEnum.isWhite(color);
                break;
            case Green:
                isSpecifiedColor = ColorEnum.isGreen(color);
                break;
            case Blue:
                isSpecifiedColor = ColorEnum.isBlue(color);
                break;
            case Black:
                isSpecifiedColor = ColorEnum.isBlack(color);
                break;
            case DarkBlue:
                isSpecifiedColor = ColorEnum.isDarkBlue(color);
                break;
            case Red:
                isSpecifiedColor = ColorEnum.isRed(color);
                break;
        }
        // For any constant not named in the switch, the result stays false.
        return isSpecifiedColor;
    }

    default boolean isCaseGrilleChecked(WebDriver webDriver, WebElement webElement) {
        // Reads the DOM checked property through JavaScript and casts the script result to
        // Boolean.
        return (Boolean) ((JavascriptExecutor) webDriver).executeScript("return arguments[0].checked", webElement);
    }

    default void sleepUntilVisible(AbstractRunContext runContext, WebElement element) {
        // Blocks on the run context's wait until the element is visible. A timeout surfaces as the
        // wait's exception.
        runContext.getWait().until(ExpectedConditions.visibilityOf(element));
    }

    default double getNbCombinaison(int n, int k) {
        // CombinatoricsUtils.factorial returns long, so the quotient is computed in long
        // arithmetic and then widened to double. For example, n = 5 and k = 2 give 120 / (2 * 6) =
        // 10. factorial throws for arguments over 20 or below 0, so both n and n - k must lie in
        // 0..20.
        return CombinatoricsUtils.factorial(n) / (CombinatoricsUtils.factorial(k) * CombinatoricsUtils.factorial(n - k));
    }

    default void addExceptionInTestRunContext(AbstractRunContext runContext, Exception e) {
        TestRunContext testRunContext = runContext.getTestRunContext();
        // A missing TestRunContext is created and attached to the run context, so later failures
        // accumulate in the same place.
        if (testRunContext == null) {
            testRunContext = new TestRunContext();
            runContext.setTestRunContext(testRunContext);
        }
        List<String> exceptions = testRunContext.getExceptions();
        if (exceptions == null) {
            exceptions = new ArrayList<>();
        }
        exceptions.add(ExceptionUtils.getFullStackTrace(e));
        // The list is stored back because it may have been freshly created above.
        testRunContext.setExceptions(exceptions);
    }

    default WebElement findElementByXpath(AbstractRunContext runContex, String xpath) throws Exception {
        List<WebElement> found = findElementsByXpath(runContex, xpath);
        // Returns the first match, or null when there is none. No exception is thrown in that
        // case.
        if (found != null && found.size() > 0) {
            return found.get(0);
        }
        return null;
    }

    default List<WebElement> findElementsByXpath(AbstractRunContext runContext, String xpath) throws Exception {

        List<WebElement> elements = findElementsByXpathWithoutException(runContext.getDriver(), xpath);
        // A miss is only recorded, not thrown, so callers receive the null or empty list and must
        // check it themselves.
        if (elements == null || elements.isEmpty()) {

            Exception e = new Exception(StringUtils.concat("No element found with this ", xpath, " !"));
            addExceptionInTestRunContext(runContext, e);
        }
        return elements;
    }

    default List<WebElement> findElementsByXpathWithoutException(WebDriver driver, String xpath) {

        try {
            // findElements returns an empty list when nothing matches. Any exception, including an
            // invalid XPath, is turned into null.
            return driver.findElements(By.xpath(xpath));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * gestion des exceptions / logs
     *
     * @param runContext
     * @param e
     * @param logger
     * @throws Exception
     */
    default void handleExceptionToBeanAndLog(AbstractRunContext runContext, Exception e, Logger logger) throws Exception {
        addExceptionInTestRunContext(runContext, e);
        logger.error(StringUtils.concat("[Exception Message ] : ", e.getMessage(), "[Exception Trace ] : \n", ExceptionUtil.getStackTrace(e)));
        // Rethrows the same exception object after recording and logging it, so callers still see
        // the original type.
        throw e;
    }

    /**
     * gestion des exceptions les plus specifiques au donnees
     *
     * @param runContext
     * @param e
     * @param logger
     * @throws Exception
     */
    default void handleDataExceptionToBeanAndLog(AbstractRunContext runContext, Exception e, Logger logger) throws Exception {
        // The flag is set before delegating because the delegate always throws, and nothing after
        // that call would run.
        runContext.setInterruptedDueDataException(true);
        handleExceptionToBeanAndLog(runContext, e, logger);
    }
}
