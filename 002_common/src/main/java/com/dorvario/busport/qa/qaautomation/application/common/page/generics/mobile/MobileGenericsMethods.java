/*
 * Implements the generic page actions for Appium-driven tests on WebElement: text entry, clicks,
 * visibility and selection assertions, touch scrolls and swipes, pixel colour reads and a
 * useful-links check. Touch gestures read the window size from the driver, turn screen fractions
 * into press, wait, move and release sequences, and cast the driver to MobileDriver. Web-context
 * helpers run JavaScript through the same driver. Assertion methods throw a plain Exception on
 * failure, and the visibility assertions first record it in the run context. The useful-links
 * check reads expected pages from a JSON resource, navigates under the current host, opens the
 * links in new tabs and compares URLs and anchor labels, returning false rather than throwing when
 * a page fails.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.generics.mobile;

import com.google.gson.Gson;
import com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.PageUseFulLinks;
import com.dorvario.busport.qa.qaautomation.application.common.bean.pspdv.PageUseFulLinksInfos;
import com.dorvario.busport.qa.qaautomation.common.constants.TypeOS;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.appium.java_client.MobileDriver;
import io.appium.java_client.TouchAction;
import io.appium.java_client.touch.WaitOptions;
import io.appium.java_client.touch.offset.PointOption;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.Dimension;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * Abstract base that binds the interface's element type to Selenium WebElement, so every element
 * parameter below is a WebElement.
 */
public abstract class MobileGenericsMethods<B>
        implements IMobileGenericsMethods<WebElement> {
    /**
     * Maximum scrolling.
     **/
    private static final int MAX_SCROLL = 10;

    /** Logger. */
    protected static Logger logger = Logger.getLogger(MobileGenericsMethods.class);

    /** {@inheritDoc} **/
    @Override
    public void setText(final WebElement element, final String text)
            throws Exception {
        element.sendKeys(text);
    }

    /** {@inheritDoc} **/
    @Override
    public String getText(final WebElement element) throws Exception {
        return element.getText();
    }

    /** {@inheritDoc} **/
    @Override
    public void clickElement(final WebElement element) {
        element.click();
    }

    /** {@inheritDoc} **/
    @Override
    public void clickElementWeb(final WebDriver driver,
            final WebElement element) {
        ((JavascriptExecutor) driver).executeScript("arguments[0].click();",
                new Object[]{element});
    }

    /** {@inheritDoc} **/
    @Override
    public void scrollDownUntilElementDisplayed(final WebElement element,
            WebDriver driver) throws Exception {
        // The counter runs from 0 to MAX_SCROLL inclusive, so at most 11 swipes are made. If the
        // element never appears, the method returns without error and the caller must check
        // visibility itself.
        int maxScroll = 0;
        while (!isDisplayed(element) && maxScroll <= MAX_SCROLL) {
            scrollDown(driver);
            maxScroll++;
        }
    }

    /** {@inheritDoc}. **/
    @Override
    public void scrollDown(float start, float end, WebDriver driver)
            throws Exception {

        //initialization taille page
        Dimension size = driver.manage().window().getSize();

        // Drags along the vertical centre line, with start and end as fractions of the window
        // height. For example, on a 1000x2000 window with 0.8 and 0.4 the finger presses at
        // (500,1600), holds 2 s and moves to (500,800).
        int x = size.width / 2;
        int startPoint = (int) (size.getHeight() * start);
        int endPoint = (int) (size.getHeight() * end);
        // scroll and swipe to down
        final TouchAction action = new TouchAction((MobileDriver<?>) driver);
        action.press(PointOption.point(x, startPoint))
                .waitAction(WaitOptions.waitOptions(Duration.ofMillis(2000)))
                .moveTo(PointOption.point(x, endPoint)).release().perform();
    }

    /** {@inheritDoc}. **/
    @Override
    public void scrollDown(WebDriver driver) throws Exception {
        // The default downward scroll drags from 80% to 40% of the height.
        scrollDown(0.8f, 0.4f, driver);
    }

    /** {@inheritDoc} **/
    @Override
    public void scrollUpUntilElementDisplayed(final WebElement element,
            WebDriver driver) throws Exception {
        // Uses the same bound as the downward variant: up to 11 upward swipes of the fixed stroke
        // below.
        int maxScroll = 0;
        while (!isDisplayed(element) && maxScroll <= MAX_SCROLL) {
            scrollUp(1, driver);
            maxScroll++;
        }
    }

    /**
     * Works in a web context: scrollIntoView brings the element into view, then the page shifts
     * back 10 pixels.
     */
    public void scrollToSpecificElement(
            final WebElement element, WebDriver driver) {
        ((JavascriptExecutor) driver).executeScript(
                "arguments[0].scrollIntoView(); window.scrollBy(0,-10);",
                new Object[]{element});
    }

    public void scrollUpTopPage(WebDriver driver) {
        ((JavascriptExecutor) driver).executeScript("window.scrollTo(0,0);");
    }

    public void scrollUpWeb(WebDriver driver) {
        ((JavascriptExecutor) driver).executeScript("window.scrollBy(0,-100);");
    }

    public void scrollDownBottomPage(WebDriver driver) {
        ((JavascriptExecutor) driver).executeScript(
                "window.scrollTo(0,document.body.scrollHeight);");
    }

    public void scrollUp(int unknown, WebDriver driver) throws Exception {

        //initialization taille page
        Dimension size = driver.manage().window().getSize();

        // A fixed upward drag from 50% to 90% of the window height on the centre line, for example
        // from 1000 to 1800 on a window 2000 pixels high.
        int x = size.width / 2;
        int startPoint = (int) (size.getHeight() * 0.5);
        int endPoint = (int) (size.getHeight() * 0.9);
        // scroll and swipe to up
        final TouchAction action = new TouchAction((MobileDriver<?>) driver);
        action.press(PointOption.point(x, startPoint))
                .waitAction(WaitOptions.waitOptions(Duration.ofMillis(2000)))
                .moveTo(PointOption.point(x, endPoint)).release().perform();
    }

    public void scrollUp(WebDriver driver) throws Exception {
        // The default upward scroll drags from 60% to 80% of the height, a shorter stroke than
        // scrollUp(int, driver).
        scrollUp(0.6f, 0.8f, driver);
    }

    public void scrollUp(float start, float end, WebDriver driver)
            throws Exception {
        //initialization taille page
        Dimension size = driver.manage().window().getSize();

        // Computed the same way as scrollDown(float, float, driver); an end fraction larger than
        // the start moves the finger downward.
        int x = size.width / 2;
        int startPoint = (int) (size.getHeight() * start);
        int endPoint = (int) (size.getHeight() * end);
        // scroll and swipe to up
        final TouchAction action = new TouchAction((MobileDriver<?>) driver);
        action.press(PointOption.point(x, startPoint))
                .waitAction(WaitOptions.waitOptions(Duration.ofMillis(2000)))
                .moveTo(PointOption.point(x, endPoint)).release().perform();
    }

    public void swipeLeftInWebElement(final WebElement element, AbstractRunContext runContext) {

        // Widths inside the element are used as absolute screen points. With a 600-pixel-wide
        // element the press starts at x=500 and always ends at x=100, whatever the element's x
        // position, and y is 25 pixels below the element's top.
        int xOffsetStart = element.getSize().getWidth() - 100;
        int xOffsetEnd = element.getSize().getWidth() - xOffsetStart;
        int yOffset = element.getLocation().getY() + 25;

        new TouchAction((MobileDriver<?>) runContext.getDriver())
                .press(PointOption.point(xOffsetStart, yOffset))
                .waitAction(WaitOptions.waitOptions(Duration.ofSeconds(1)))
                .moveTo(PointOption.point(xOffsetEnd, yOffset)).release().perform();
    }

    /** {@inheritDoc}. **/
    @Override
    public void findElement(final WebElement element) throws Exception {
        // Only checks for null; the element itself is not queried.
        if (element == null) {
            throw new Exception("Element does not exist.");
        }
    }

    /** {@inheritDoc}. **/
    @Override
    public void waitVisibility(final WebElement element) throws Exception {
        // The default wait is at most 30 one-second polls.
        waitVisibility(element, 30L);
    }

    /** {@inheritDoc}. **/
    @Override
    public void waitVisibility(final WebElement element, Long waiting)
            throws Exception {
        // Polls once per second while the element is hidden. The counter starts at 1, so at most
        // `waiting` sleeps occur, and on timeout the method returns silently. A null `waiting`
        // fails when it is unboxed for the comparison.
        int max = 1;
        while (!isDisplayed(element) && max <= waiting) {
            Thread.sleep(1000L);
            max++;
        }
    }

    /** {@inheritDoc}. **/
    @Override
    public void clear(final WebElement element) throws Exception {
        element.clear();
    }

    /** {@inheritDoc}. **/
    @Override
    public Boolean isDisplayed(final WebElement element) {
        // A null element, a stale reference or any driver error all read as not displayed, so
        // callers can poll this without handling exceptions.
        try {
            if (element == null) {
                return false;
            }
            return element.isDisplayed();
        } catch (Exception e) {
            return false;
        }
    }

    public Boolean isDisplayed(final WebElement... elements) {
        // True only when every element is displayed; an empty argument list gives true.
        return Arrays.asList(elements).stream().allMatch(this::isDisplayed);
    }

    /** {@inheritDoc}. **/
    @Override
    public String getCurrentUrl() throws Exception {
        return null;
    }

    /** {@inheritDoc}. **/
    @Override
    public void isDisplayedElement(AbstractRunContext runContext, final WebElement element) throws Exception {
        // A null element counts as not displayed. The failure is recorded in the run context
        // before it is thrown.
        if (!isDisplayed(element)) {
            Exception e = new Exception(StringUtils.concat("Element does not visible : ", element));
            addExceptionInTestRunContext(runContext, e);
            throw e;
        }
    }

    public void isDisplayedElements(AbstractRunContext runContext, final WebElement... elements)
            throws Exception {
        isDisplayedElements(runContext, Arrays.asList(elements));
    }

    public void isDisplayedElements(AbstractRunContext runContext, final List<WebElement> elements)
            throws Exception {
        // Calls isDisplayed on each element directly, so a null or stale element throws from the
        // driver instead of counting as hidden. allMatch stops at the first hidden element.
        final boolean allDisplayed =
                elements.stream().allMatch(element -> element.isDisplayed());
        if (!allDisplayed) {
            Exception e = new Exception("All Elements do not visible.");
            addExceptionInTestRunContext(runContext, e);
            throw e;
        }
    }

    public void isNotDisplayedElements(AbstractRunContext runContext,
            final List<WebElement> elements) throws Exception {
        // Passes only when no element is displayed; an empty list passes.
        final boolean allDisplayed =
                elements.stream().allMatch(element -> !element.isDisplayed());
        if (!allDisplayed) {
            Exception e = new Exception("All Elements do not visible.");
            addExceptionInTestRunContext(runContext, e);
            throw e;
        }
    }

    public void backToHomePage(WebDriver driver) throws Exception {

        driver.get(getBaseUrl(driver));
    }

    public String getBaseUrl(WebDriver driver) throws Exception {

        final URI currentUri = new URI(driver.getCurrentUrl());

        final String host = currentUri.getHost();
        return StringUtils.concat("https://", host);
    }

    public WebElement getElementDisplayed(final List<WebElement> webElements) {

        // Returns the first displayed element in list order; if none is displayed, Optional.get
        // throws NoSuchElementException.
        return webElements.stream().filter(WebElement::isDisplayed).findFirst().get();

    }

    /** {@inheritDoc}. **/
    @Override
    public void isNotDisplayedElement(AbstractRunContext runContext, final WebElement element) throws Exception {
        // Uses the null-tolerant isDisplayed, so a null element passes this check.
        if (isDisplayed(element)) {
            Exception e = new Exception("Element is visible.");
            addExceptionInTestRunContext(runContext, e);
            throw e;
        }
    }

    /** {@inheritDoc}. **/
    @Override
    public void checkAucunSelectionneWeb(List<WebElement> elements) throws Exception {
        // Checks each element with the web branch and stops at the first one found selected.
        for (WebElement element : elements) {
            isNotSelectedElement(element, true);
        }
    }

    public void isNotSelectedElement(WebElement element, Boolean isWebContext) throws Exception {
        if (isWebContext) {
            // Any class attribute containing the substring "selected" counts as selected. An
            // element with no class attribute makes getAttribute return null, and this line then
            // throws NullPointerException.
            if (element.getAttribute("class").contains("selected")) {
                throw new Exception("un élément est séléctionné");
            }
        } else {
            // In a native context, waits one second and then reads the element's selected
            // property.
            Thread.sleep(1000);
            isNotSelectedElement(element);
        }
    }

    /** {@inheritDoc}. **/
    @Override
    public void isSelectedElement(WebElement element,
            Boolean isWebContext) throws Exception {
        if (isWebContext) {
            // The inverse of the check above: the class must contain "selected". The native branch
            // reads the selected property without the one-second wait.
            if (!element.getAttribute("class").contains("selected")) {
                throw new Exception("En un élément est séléctionné");
            }
        } else {
            isSelectedElement(element);
        }
    }

    /** {@inheritDoc}. **/
    @Override
    public Boolean isSelected(final WebElement element) throws Exception {
        // Null is reported as a missing element rather than as not selected, so both selection
        // assertions below throw on null.
        if (element == null) {
            throw new Exception("Element does not exist.");
        }
        return element.isSelected();
    }

    /** {@inheritDoc}. **/
    @Override
    public void isSelectedElement(final WebElement element) throws Exception {
        if (!isSelected(element)) {
            throw new Exception("Element does not selected.");
        }
    }

    public void isNotSelectedElement(final WebElement element)
            throws Exception {
        if (isSelected(element)) {
            throw new Exception("Element is selected.");
        }
    }

    /** {@inheritDoc}. **/
    @Override
    public String getAttribut(final WebElement element, final String name)
            throws Exception {
        if (element == null) {
            throw new Exception("Element does not exist.");
        }
        return element.getAttribute(name);
    }

    /** {@inheritDoc}. **/
    @Override
    public Integer getBackGroundColorOfElement(final WebElement element)
            throws Exception {
        // Samples the pixel at (20,20) of the element's own screenshot. The element must be at
        // least 21 pixels wide and high, or getRGB throws.
        return getBackGroundColorOfElement(element, 20, 20);
    }

    /** {@inheritDoc}. **/
    @Override
    public Integer getBackGroundColorOfElement(WebElement element, int x, int y)
            throws Exception {
        int bg = 0x00000000;
        final File scrFile = element.getScreenshotAs(OutputType.FILE);
        final BufferedImage image = ImageIO.read(scrFile);
        final int clr = image.getRGB(x, y);
        // The mask drops the alpha byte and the hex string is left-padded to six digits. For
        // example, pixel 0xFF00FF00 gives "ff00", padded to "00ff00"; Color.decode returns an
        // opaque colour whose getRGB is 0xFF00FF00 (-16711936).
        String hexColour = Integer.toHexString(clr & 0xffffff);
        if (hexColour.length() < 6) {
            hexColour = "000000".substring(0, 6 - hexColour.length()) + hexColour;
        }
        bg = Color.decode("#" + hexColour).getRGB();
        return bg;
    }

    /** {@inheritDoc}. **/
    @Override
    public void swipeLeft(int nombreSwipe, WebDriver driver) throws Exception {

        // get the size of the device's screen using the driver
        final Dimension size = driver.manage().window().getSize();

        // On a screen 1080 pixels wide, startX is 972 and endX is 108. Twenty is added to the
        // start, so the drag runs from 992 to 108.
        final int startX = (int) (size.width * 0.9);
        final int endX = (int) (size.width * 0.1);

        // execute swipe using TouchAction
        swipeCoordinate(startX + 20, endX, nombreSwipe, driver);
    }

    /** {@inheritDoc}. **/
    @Override
    public void swipeCoordinate(int startX, int endX, int nombreSwipe, WebDriver driver) throws Exception {

        Dimension size = driver.manage().window().getSize();
        // Every swipe runs along one horizontal line at the height divided by 2.1, for example
        // y=1000 on a screen 2100 pixels high. A count of zero or less makes no swipe.
        int y = (int) (size.height / 2.1);
        for (int i = 1; i <= nombreSwipe; i++) {
            new TouchAction((MobileDriver<?>) driver).press(PointOption.point(startX, y))
                    .waitAction(WaitOptions.waitOptions(Duration.ofSeconds(1)))
                    .moveTo(PointOption.point(endX, y)).release().perform();

            // A one-second pause follows each swipe, including the last.
            TimeUnit.SECONDS.sleep(1);
        }
    }

    /** {@inheritDoc}. **/
    @Override
    public void swipeRight(int nombreSwipe, WebDriver driver) throws Exception {

        // get the size of the device's screen using the driver
        Dimension size = driver.manage().window().getSize();

        // Drags from 10 pixels inside the left edge to 10 pixels inside the right edge, for
        // example from 10 to 1070 on a screen 1080 pixels wide.
        final int startX = 10;
        final int endX = size.width - 10;

        swipeCoordinate(startX, endX, nombreSwipe, driver);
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
    public void isContains(final WebElement element, final String text) throws Exception {
        // Newlines become spaces and both sides are lower-cased, so text shown as "Mon" and
        // "Compte" on two lines contains "mon compte".
        final String textElement = getText(element).replace("\n", " ");
        if (!textElement.toLowerCase().contains(text.toLowerCase())) {
            throw new Exception(StringUtils.concat("This element ",
                    textElement, " does not contains '", text, "'."));
        }
    }

    /**
     * Returns true only when every checked page passes; an unknown category throws instead of
     * returning false.
     */
    public boolean checkUsefulLinks(AbstractRunContext runContext, String categoryPage) throws Exception {

        // Get all page
        PageUseFulLinks pageUseFulLinks =
                (PageUseFulLinks) extractJsonData("data/usefulLinks.json", PageUseFulLinks.class);
        List<PageUseFulLinksInfos> listPages = pageUseFulLinks.getPageUseFulLinksInfos();

        // if "Toutes"
        boolean isEverythingOK;
        // The category "Toutes", in any case, checks every page. allMatch stops at the first page
        // that fails, so later pages are not visited.
        if(categoryPage.equalsIgnoreCase("Toutes")) {
            isEverythingOK = listPages.stream()
                    .allMatch(page -> checkLinks(runContext, page));
        }
        // else : check unit of one page
        else {
            // Only the first page whose category matches, ignoring case, is checked.
            Optional<PageUseFulLinksInfos> pageInfos = listPages.stream()
                    .filter(page -> page.getCategory().equalsIgnoreCase(categoryPage))
                    .findFirst();
            if (pageInfos.isPresent()) {
                isEverythingOK = checkLinks(runContext, pageInfos.get());
            } else {
                throw new Exception(StringUtils.concat("The category \"",
                        categoryPage, "\" is unknown. Please retry"));
            }
        }
        return isEverythingOK;
    }

    public Object extractJsonData(final String filename, final Class<?> clazz) throws Exception {

        Gson gson = new Gson();

        // The resource is resolved to a File and parsed by Gson into the given class. The reader
        // is closed by try-with-resources, and the caller casts the returned Object.
        File file = RessourceUtils.getFileFromJar(filename);
        try (Reader reader = new FileReader(file)) {
            return gson.fromJson(reader, clazz);
        }

    }

    /**
     * Checks one page: it navigates, finds the useful-links list, compares labels and opens each
     * link, and any exception along the way ends as false.
     */
    private boolean checkLinks(AbstractRunContext runContext, PageUseFulLinksInfos pageInfos) {
        WebDriver webDriver = runContext.getDriver();
        try {
            // go page
            String baseUrl = getBaseUrl(webDriver);
            // The page path is what getEndSegmentUrl returns for the configured URL. When that
            // part is empty, the URL equals the base and the browser stays on the current page.
            String pageUrl = StringUtils.concat(baseUrl, getEndSegmentUrl(pageInfos.getPageUrl()));
            if (!pageUrl.equals(baseUrl)) {
                webDriver.get(pageUrl);
            }

            // Go on the useful links section
            WebElement contactElement = webDriver.findElement(By.xpath("//div[@data='app-layout|contactLabel']"));
            scrollToSpecificElement(contactElement, webDriver);
            Thread.sleep(500L);

            //Get all urls links
            List<String> segmentUrlLinks = pageInfos.getUsefulLinks()
                    .stream()
                    .map(url -> getEndSegmentUrl(url))
                    .collect(Collectors.toList());

            // Retrieve the section "Useful links"
            WebElement usefulLinksSection = webDriver.findElements(By.xpath("//ul[contains(@class,'useful-links')]"))
                    .stream()
                    .filter(webElement -> isDisplayed(webElement))
                    .findFirst()
                    .get();

            // Retrieve links
            List<WebElement> links = usefulLinksSection.findElements(By.tagName("a"));

            // For each label ancre, check is correct
            List<String> retrievingAncres = links.stream()
                    .map(WebElement::getText)
                    .collect(Collectors.toList());
            // Labels must match the configured list exactly and in the same order, because
            // List.equals compares element by element.
            boolean isCorrectAncres = pageInfos.getAncres().equals(retrievingAncres);
            if (!isCorrectAncres) {
                logger.debug("**** Test FAILED ***** : Ancres labels do not match");
            }

            // Open and check the link is OK
            boolean isCorrectLinks = openAndCheckEachLink(runContext, links, segmentUrlLinks);

            return isCorrectAncres && isCorrectLinks;
        } catch (Exception t) {
            // Any failure, such as a missing section or element, is logged and reported as false
            // rather than thrown.
            logger.error(StringUtils.concat("Check of useful links failed for page \"", pageInfos.getPageUrl(), "\""), t);
            return false;
        }
    }

    /**
     * Opens the links in new tabs, checks each tab's URL and title, closes it, and finally returns
     * to the first handle. The result is true only when every tab passes, and also when there are
     * no links.
     */
    public boolean openAndCheckEachLink(AbstractRunContext runContext, List<WebElement> links,
            List<String> expectedUrls) throws InterruptedException {

        ArrayList<Boolean> areCorrectedLinks = new ArrayList<>();
        WebDriver webDriver = runContext.getDriver();
        String clickOnLinkTab;

        // Ctrl+Enter on Windows and Cmd+Enter elsewhere are sent to each link to open it in a new
        // tab.
        if(TypeOS.WINDOWS.equals(runContext.getPlatformOs(runContext))) {
            clickOnLinkTab = Keys.chord(Keys.CONTROL, Keys.RETURN);
        } else {
            clickOnLinkTab = Keys.chord(Keys.COMMAND, Keys.RETURN);
        }

        // open all links in a tab
        links.forEach(link -> link.sendKeys(clickOnLinkTab));

        // Check all tabs
        List<String> tabs = new ArrayList<>(webDriver.getWindowHandles());
        // getWindowHandles returns a set. The copy takes its first handle as the parent and pairs
        // handle i+1 with link i, so fewer than one new tab per link makes get throw
        // IndexOutOfBoundsException.
        String parentHandle = tabs.get(0);
        for (int i = 0; i < links.size(); i++) {
            // Switch between tabs
            webDriver.switchTo().window(tabs.get(i + 1));
            Thread.sleep(500L);

            // Check validity
            boolean validURL = isValidUrl(webDriver.getCurrentUrl(), expectedUrls);
            boolean error404 = webDriver.getTitle().contains("404");

            if(!validURL || error404) {
                logger.debug(StringUtils.concat("Check is KO for the link \"",
                        expectedUrls.get(i), "\""));
            }
            // Once a tab is closed, the driver has no current window until the next switch. This
            // is why the loop switches first and the parent is selected again after the loop.
            areCorrectedLinks.add(validURL && !error404);

            // Close the tab
            webDriver.close();
        }

        // Return the parent tab
        webDriver.switchTo().window(parentHandle);

        // Return check
        return areCorrectedLinks.stream().allMatch(Boolean::booleanValue);
    }

    private boolean isValidUrl(String currentUrl, List<String> endExpectedUrls) {
        // An empty expected path matches any URL, because every string ends with the empty string.
        return endExpectedUrls.stream().anyMatch(endExpectedUrl -> currentUrl.endsWith(endExpectedUrl));
    }

    public String getEndSegmentUrl(String url) {
        String[] partsUrl = url.split("portal.example");
        return partsUrl.length != 2 ? "" : partsUrl[1];
    }

    public boolean isPageError(WebDriver driver) {
        // True when the title contains "404", "Error" or "Erreur", compared case-sensitively.
        return Stream.of("404", "Error", "Erreur").anyMatch(driver.getTitle()::contains);
    }

    public void getFailedStepDefinition(AbstractRunContext runContext, String step) {
        // Logs the step, then stores a failure reason naming the current test case and the step in
        // the test run context.
        logger.debug(step);
        runContext.getTestRunContext().setFailedReason(
                StringUtils.concat("Le test (",
                        runContext.getTestRunContext().getTestCaseName(),
                        ") a echoue au step : ",
                        step));
    }
}
