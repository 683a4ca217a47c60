/*
 * Gives mobile and web UI tests shared actions and checks over WebElements: typing, clicking,
 * selection and visibility assertions, element colours, Appium touch swipes and scrolls, and
 * JavaScript page scrolls. The touch methods turn fractions of the window or element size into
 * pixel points and run one press, one wait, one move and one release. Assertion methods throw a
 * plain Exception on failure, and the run-context variants first pass it to
 * addExceptionInTestRunContext. The useful-links check goes from checkUsefulLinks through
 * checkLinks to openAndCheckEachLink. It loads the expected pages from a JSON resource, navigates
 * the driver, opens every link in its own tab and compares the URLs and anchor texts.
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
 * Abstract base that subclasses extend. The shared logger is static, so every subclass and
 * instance writes to the same category.
 */
public abstract class MobileGenericsMethods<B> implements IMobileGenericsMethods<WebElement> {

    /**
     * Scroll loops start their counter at 0 and test it with <=, so they swipe at most 11 times
     * before giving up without an error.
     */
    private static final int MAX_SCROLL = 10;
    protected static Logger logger = Logger.getLogger(MobileGenericsMethods.class);

    
    @Override
    public void setText(WebElement element, String text) throws Exception {
        // Characters are appended to whatever the element already holds; call clear first to
        // replace the value.
        element.sendKeys(text);
    }

    public void back(WebDriver webDriver) throws Exception {
        webDriver.navigate().back();
    }

    @Override
    public String getText(WebElement element) throws Exception {
        return  element.getText();
    }

    @Override
    public void clickElement(WebElement element) {
        element.click();
    }

    @Override
    public void clickElementWeb(WebDriver driver, WebElement element){
        ((JavascriptExecutor) driver).executeScript("arguments[0].click();", element);
    }

    @Override
    public void scrollDownUntilElementDisplayed(WebElement element, WebDriver driver) throws Exception {
        int maxScroll = 0;
        // Visibility is checked before each swipe, so no scrolling happens if the element is
        // already shown. The loop ends silently after the last swipe, so callers must still assert
        // visibility.
        while (!isDisplayed(element) && maxScroll <= MobileGenericsMethods.MAX_SCROLL) {
            scrollDown(driver);
            maxScroll++;
        }
    }

    @Override
    public void scrollDown(float start, float end, WebDriver driver) throws Exception {
        // The fractions are of the window height, and the swipe runs down the horizontal centre.
        // For example, a 1080x2000 window with 0.8 and 0.4 presses at (540,1600) and drags up to
        // (540,800).
        Dimension size = driver.manage().window().getSize();
        int width = size.width / 2;
        int startPoint = (int) (size.getHeight() * start);
        int endPoint = (int) (size.getHeight() * end);
        TouchAction action = new TouchAction((MobileDriver) driver);
        action
            .press(PointOption.point(width, startPoint))
            .waitAction(WaitOptions.waitOptions(Duration.ofMillis(2000)))
            .moveTo(PointOption.point(width, endPoint))
            .release()
            .perform();
    }

    @Override
    public void scrollDown(WebDriver driver) throws Exception {
        // Drags from 80% to 40% of the height, so the content moves up and the view advances down
        // the page.
        this.scrollDown((float) 0.8, (float) 0.4, driver);
    }


    @Override
    public void scrollUpUntilElementDisplayed(WebElement element, WebDriver driver) throws Exception {
        int maxScroll = 0;
        while (!isDisplayed(element) && maxScroll <= MobileGenericsMethods.MAX_SCROLL) {
            // The integer passed to scrollUp is ignored, so each pass is one swipe from 50% to 90%
            // of the height.
            scrollUp(1, driver);
            maxScroll++;
        }
    }

    public void scrollToSpecificElement(WebElement element,WebDriver driver){
        ((JavascriptExecutor) driver).executeScript("arguments[0].scrollIntoView(); window.scrollBy(0,-10);", element);
    }


    public void scrollUpTopPage(WebDriver driver){
        ((JavascriptExecutor) driver).executeScript("window.scrollTo(0,0);");
    }
    
    public void scrollUpWeb(WebDriver driver){
        ((JavascriptExecutor) driver).executeScript("window.scrollBy(0,-100);");
    }

    public void scrollDownWeb(WebDriver driver){
        ((JavascriptExecutor) driver).executeScript("window.scrollBy(0,600)", "");
    }

    public void scrollDownBottomPage(WebDriver driver){
        ((JavascriptExecutor) driver).executeScript("window.scrollTo(0,document.body.scrollHeight);");
    }

    // Swipes once from the middle to the lower part of the screen; x is not used.
    public void scrollUp(int x, WebDriver driver) throws Exception {
        Dimension size = driver.manage().window().getSize();
        int width = size.width / 2;
        int startPoint = (int) (size.getHeight() * 0.5);
        int endPoint = (int) (size.getHeight() * 0.9);
        TouchAction action = new TouchAction((MobileDriver) driver);
        action
            .press(PointOption.point(width, startPoint))
            .waitAction(WaitOptions.waitOptions(Duration.ofMillis(2000)))
            .moveTo(PointOption.point(width, endPoint))
            .release()
            .perform();
    }

    public void scrollUp(WebDriver driver) throws Exception {
        // A finger moving down from 60% to 80% of the height pulls the content down, showing what
        // lies above.
        this.scrollUp((float)0.6, (float)0.8, driver);
    }

    
    public void scrollUp(float start, float end, WebDriver driver) throws Exception {
        Dimension size = driver.manage().window().getSize();
        int width = size.width / 2;
        int startPoint = (int) (size.getHeight() * start);
        int endPoint = (int) (size.getHeight() * end);
        TouchAction action = new TouchAction((MobileDriver) driver);
        action
            .press(PointOption.point(width, startPoint))
            .waitAction(WaitOptions.waitOptions(Duration.ofMillis(2000)))
            .moveTo(PointOption.point(width, endPoint))
            .release()
            .perform();
    }

    public void swipeLeftInWebElement(WebElement element, AbstractRunContext runContext) {
        // Only the element's width is used for x, not its location, so both points are measured
        // from the screen's left edge. For a 400-pixel-wide element, the start is 300 and the end
        // is 400-300=100.
        int xOffsetStart = element.getSize().getWidth() - 100;
        int xOffsetEnd = element.getSize().getWidth()  - xOffsetStart;
        // The drag runs 25 pixels below the element's top edge.
        int yOffset = element.getLocation().getY() + 25;
        TouchAction action = new TouchAction<>((MobileDriver) runContext.getDriver());
        action
            .press(PointOption.point(xOffsetStart, yOffset))
            .waitAction(WaitOptions.waitOptions(Duration.ofSeconds(1)))
            .moveTo(PointOption.point(xOffsetEnd, yOffset))
            .release()
            .perform();
    }

    public void swipeRightInWebElement(WebElement element, AbstractRunContext runContext){
        // All coordinates come from the element's size alone. For a 400x100 element, y is 50, the
        // press lands at x=120 (30%) and the finger moves to x=280 (70%), so it sweeps to the
        // right.
        int startY = (int) element.getSize().height / 2;
        
        int startX = (int) (element.getSize().width * 0.7);
        
        int endX = (int) (element.getSize().width * 0.3);
        TouchAction action = new TouchAction<>((MobileDriver) runContext.getDriver());
        action
           .press(PointOption.point(endX, startY)) 
           .waitAction(WaitOptions.waitOptions(Duration.ofSeconds(1)))
           .moveTo(PointOption.point(startX, startY))
           .release()
           .perform();
    }

    @Override
    public void findElement(WebElement element) throws Exception {
        // Only checks the reference for null; it does not query the page.
        if (element == null) {
            throw new Exception("Element does not exist.");
        }
    }

    /**
     * Wait Element until display.
     *
     * @param element Element to test
     * @throws Exception
     */
    @Override
    public void   waitVisibility(WebElement element) throws Exception {
        // Waits up to 30 one-second polls.
        waitVisibility(element, 30L);
    }

    @Override
    public void waitVisibility(WebElement element, Long waiting) throws Exception {
        int max = 1;
        // The counter starts at 1 and the test is <= waiting, so a timeout of 30 gives at most 30
        // sleeps. On timeout the method returns normally without throwing.
        while (!isDisplayed(element) && max <= waiting) {
            Thread.sleep(1000L);
            max++;
        }
    }


    /**
     * Clear Element.
     *
     * @param element Element to clear
     */
    @Override
    public void clear(WebElement element) {
        element.clear();
    }

    
    /**
     * Check if element is visible.
     *
     * @param element Element.
     * @return True if element is visible, false otherwise.
     */
    @Override
    public Boolean isDisplayed(WebElement element) {
        // Any exception from the driver, such as a stale or missing element, is reported as not
        // displayed, which lets the polling loops keep going.
        try {
            if (element == null) {
                return false;
            }
            return element.isDisplayed();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check if elements are visible.
     *
     * @param elements Elements to check
     * @return True if all elements are visible, false otherwise.
     */
    public Boolean isDisplayed(WebElement... elements) {
          // An empty argument list yields true because allMatch holds on an empty stream.
          return Arrays.asList(elements).stream().allMatch(this::isDisplayed);
    }

    @Override
    public String getCurrentUrl() throws Exception {
        return null;
    }

    @Override
    public void isDisplayedElement(AbstractRunContext runContext, WebElement element) throws  Exception {
        if (!isDisplayed(element)) {
            // The message embeds the element's string form so the failing locator appears in the
            // report.
            Exception e = new Exception(StringUtils.concat("Element does not visible : ", element));
            // The failure is recorded in the run context before it is thrown, so the report keeps
            // it even if the caller catches the exception.
            addExceptionInTestRunContext(runContext, e);
            throw e;
        }
    }

    public  void isDisplayedElements(AbstractRunContext runContext, WebElement... elements) throws  Exception {
        isDisplayedElements(runContext, Arrays.asList(elements));
    }
    
    public void isDisplayedElements(AbstractRunContext runContext, List<WebElement> elements) throws  Exception {
        // Calls the driver's isDisplayed directly rather than the null-tolerant helper, so a
        // driver exception propagates instead of counting as hidden. An empty list passes.
        boolean allDisplayed = elements.stream().allMatch(element->element.isDisplayed());
        if(!allDisplayed){
            Exception e = new Exception("All Elements do not visible.");
            addExceptionInTestRunContext(runContext, e);
            throw e;
        }
    }

    /**
     * Check if elements are not visible.
     *
     * @param elements Elements to check
     */
    public void isNotDisplayedElements(AbstractRunContext runContext, List<WebElement> elements) throws Exception {
        // Passes only when every element reports hidden; an empty list passes too.
        boolean allDisplayed = elements.stream().allMatch(element->!element.isDisplayed());
        if(!allDisplayed){
            Exception e = new Exception("At least one element is visible.");
            addExceptionInTestRunContext(runContext, e);
            throw e;
        }
    }

    public void backToHomePage(WebDriver driver) throws Exception {
        // Goes to the root of the current host over https, dropping the path and query.
        driver.get(getBaseUrl(driver));
    }
    
    public String getBaseUrl(WebDriver driver) throws Exception {
        URI currentUri = new URI(driver.getCurrentUrl());
        String host = currentUri.getHost();
        return StringUtils.concat("https://",host);
    }

    public WebElement getElementDisplayed(List<WebElement> webElements){
        // Returns the first displayed element in list order. Optional.get throws
        // NoSuchElementException when none is displayed.
        return webElements.stream().filter(WebElement::isDisplayed).findFirst().get();
    }

    /**
         * Check if an element is not visible.
         *
         * @param element Element to check
         * @throws Exception if check fails
         */
    @Override
    public void isNotDisplayedElement(AbstractRunContext runContext, WebElement element) throws Exception {
        if (isDisplayed(element)) {
            Exception e = new Exception("Element is visible.");
            addExceptionInTestRunContext(runContext, e);
            throw e;
        }
    }

    /**
     * Check if no element is selected.
     *
     * @throws Exception if any element is selected
     */
    @Override
    public void checkAucunSelectionneWeb(List<WebElement> elements) throws Exception {
        // Stops at the first selected element, because the web-context check throws.
        for (WebElement element : elements) {
            isNotSelectedElement(element, true);
        }
    }

    /**
     * Check if an element is not selected.
     *
     * @param element
     * @throws Exception
     */
    public void isNotSelectedElement(WebElement element, Boolean isWebContext) throws Exception {
        if (isWebContext) {
            // In a web context, selection is read from the CSS class attribute as a substring
            // match, so any class name containing "selected" counts.
            if (element.getAttribute("class").contains("selected")) {
                throw new Exception("un élément est séléctionné");
            }
        } else {
            // The native path pauses one second before reading the element's selected state.
            Thread.sleep(1000);
            isNotSelectedElement(element);
        }
    }

    /**
     * Check if an element is selected.
     *
     * @param element
     * @param isWebContext
     * @throws Exception
     */
    @Override
    public void isSelectedElement(WebElement element, Boolean isWebContext) throws Exception {
        if (isWebContext) {
            // Mirrors the not-selected check: the web path needs the class attribute to contain
            // "selected", and the native path uses the driver's selected state.
            if (!element.getAttribute("class").contains("selected")) {
                throw new Exception("En un élément est séléctionné");
            }
        } else{
            isSelectedElement(element);
        }
    }

    @Override
    public Boolean isSelected(WebElement element) throws Exception {
        if (element == null) {
            throw new Exception("Element does not exist.");
        }
        return element.isSelected();
    }

    /**
     * Check if element is selected.
     *
     * @param element Element
     * @throws Exception
     */
    @Override
    public void isSelectedElement(WebElement element) throws Exception {
        // isSelected rejects a null element with an exception before the state is tested.
        Boolean selected = isSelected(element);
        if (!selected){
            throw new Exception("Element does not selected.");
        }
    }

    /**
     * Check if element is not selected.
     *
     * @param element Element
     * @throws Exception
     */
    public void isNotSelectedElement(WebElement element) throws Exception {
        Boolean selected = isSelected(element);
        if (selected){
            throw new Exception("Element is selected.");
        }
    }

    @Override
    public String getAttribut(WebElement element, String name) throws Exception {
        if (element == null) {
            throw new Exception("Element does not exist.");
        }
        return element.getAttribute(name);
    }

    @Override
    public Integer getBackGroundColorOfElement(WebElement element) throws Exception {
        return getBackGroundColorOfElement(element, 20, 20);
    }

    @Override
    public Integer getBackGroundColorOfElement(WebElement element, int x, int y) throws Exception {
        // The screenshot covers only the element, so x and y are relative to its top-left corner.
        // ImageIO throws if they fall outside the image.
        File scrFile = element.getScreenshotAs(OutputType. FILE);
        BufferedImage image = ImageIO. read(scrFile);
        int clr = image. getRGB(x, y);
        // Masking with 0xffffff drops the alpha byte, and the hex string is left-padded to six
        // digits. For example, pixel 0x000000ff gives "ff", padded to "0000ff".
        String hexColour = Integer.toHexString(clr & 0xffffff);
        if (hexColour.length() < 6) {
            hexColour = "000000".substring(0, 6 - hexColour.length()) + hexColour;
        }
        // Color.decode builds an opaque colour, so getRGB returns the value with alpha 0xff.
        // "#0000ff" becomes 0xff0000ff, which is -16776961.
        return Color.decode("#" + hexColour).getRGB();
    }

    @Override
    public void swipeLeft(int nombreSwipe, WebDriver driver) throws Exception {
        Dimension size = driver.manage().window().getSize();
        // For a 1080-pixel-wide window, startX is 972 and endX is 108. The extra 20 moves the
        // press to x=992.
        int startX = (int) (size.width * 0.9);
        int endX = (int) (size.width * 0.1);
        swipeCoordinate(startX + 20, endX, nombreSwipe, driver);
    }


    @Override
    public void swipeCoordinate(int startX, int endX, int nombreSwipe, WebDriver driver) throws Exception {
        Dimension size = driver.manage().window().getSize();
        // The swipe row sits just above the vertical middle. For a height of 2100, y is 2100/2.1 =
        // 1000.
        int y = (int) (size.height / 2.1);
        // Runs nombreSwipe times with a one-second pause after each swipe, so the UI can settle;
        // zero or a negative count does nothing.
        for (int i = 1; i <= nombreSwipe; i++) {
            new TouchAction((MobileDriver) driver)
                .press(PointOption.point(startX, y))
                .waitAction(WaitOptions.waitOptions(Duration.ofSeconds(1)))
                .moveTo(PointOption.point(endX, y))
                .release()
                .perform();
            TimeUnit.SECONDS.sleep(1);
        }
    }

    @Override
    public void swipeRight(int nombreSwipe, WebDriver driver) throws Exception {
        Dimension size = driver.manage().window().getSize();
        // Starts 10 pixels inside the left edge and ends 10 pixels before the right edge, so both
        // points stay on screen.
        int startX = 10;
        int endX = size.width - 10;
        swipeCoordinate(startX, endX, nombreSwipe, driver);
    }

    @Override
    public Boolean isEnabled(WebElement element) throws Exception {
        return element.isEnabled();
    }

    @Override
    public void isEnabledElement(WebElement element) throws Exception {
        if(!element.isEnabled()) {
            throw new Exception("This element does not enable.");
        }
    }

    /**
     * Check if element text contains given text.
     *
     * @param element Element
     * @param text    Text to check.
     * @throws Exception if text is not contained
     */
    @Override
    public void isContains(WebElement element, String text) throws Exception {
        // Newlines become spaces and both sides are lower-cased. For example, "Hello\nWorld"
        // contains "o w".
        String textElement = getText(element).replace("\n", " ");
        if (!textElement.toLowerCase().contains(text.toLowerCase())){
            throw new Exception(StringUtils.concat("This element ", textElement, " does not contains '", text, "'."));
        }
    }

    public boolean checkUsefulLinks(AbstractRunContext runContext, String categoryPage) throws Exception {
        // The expected pages are reread from the JSON resource on each call.
        PageUseFulLinks pageUseFulLinks = (PageUseFulLinks) extractJsonData("data/usefulLinks.json", PageUseFulLinks.class);
        List<PageUseFulLinksInfos> listPages = pageUseFulLinks.getPageUseFulLinksInfos();
        boolean isEverythingOK;
        if( categoryPage.equalsIgnoreCase("Toutes")) {
            // "Toutes" checks every page, but allMatch stops at the first page that fails, so
            // later pages are not checked in that run.
            isEverythingOK = listPages.stream().allMatch(page -> checkLinks(runContext, page));
        } else {
            // Only the first page whose category matches, ignoring case, is checked. An unknown
            // category is an error, not a false result.
            Optional<PageUseFulLinksInfos> pageInfos = listPages.stream().filter(page -> page.getCategory().equalsIgnoreCase(categoryPage)).findFirst();
            if(pageInfos.isPresent()) {
                isEverythingOK = checkLinks(runContext, pageInfos.get());
            } else {
              throw new Exception(StringUtils.concat("The category \"", categoryPage, "\" is unknown. Please retry"));
            }
        }
        return isEverythingOK;
    }

    public Object extractJsonData(String filename, Class<?> clazz) throws Exception {
           Gson gson = new Gson();
          File file = RessourceUtils.getFileFromJar(filename);
          // Gson maps the whole file onto clazz. Try-with-resources closes the reader even when
          // parsing fails, and the caller casts the returned Object.
          try (Reader reader = new FileReader(file)) {
              return gson.fromJson(reader, clazz);
          }
     }

    private boolean checkLinks(AbstractRunContext runContext, PageUseFulLinksInfos pageInfos ) {
        WebDriver webDriver = runContext.getDriver();
        try {
            String baseUrl = this.getBaseUrl(webDriver);
            // The page path is everything after the fixed host marker in the configured URL. When
            // the marker is missing, the path is empty, pageUrl equals baseUrl and the driver
            // stays on its current page.
            String pageUrl = StringUtils.concat(baseUrl, this.getEndSegmentUrl(pageInfos.getPageUrl()));

            if (!pageUrl.equals(baseUrl)) {
                webDriver.get(pageUrl);
            }

            // Scrolling to the contact label brings the footer into view. The half-second pause
            // lets the page settle before the link lists are read.
            WebElement contactElement = webDriver.findElement(By.xpath("//div[@data='app-layout|contactLabel']"));
            this.scrollToSpecificElement(contactElement, webDriver);
            Thread.sleep(500);

            List<String> segmentUrlLinks = pageInfos.getUsefulLinks().stream()
                .map(url -> getEndSegmentUrl(url))
                .collect(Collectors.toList());

            // Several lists may exist, for example per layout, so the first displayed one is used.
            // If none is displayed, get throws and the catch below turns that into false.
            WebElement usefulLinksSection = webDriver.findElements(By.xpath("//ul[contains(@class,'useful-links')]"))
                .stream()
                .filter(webElement -> this.isDisplayed(webElement))
                .findFirst()
                .get();
            List<WebElement> links = usefulLinksSection.findElements(By.tagName("a"));

            List<String> retrievingAncres = links.stream()
                .map(WebElement::getText)
                .collect(Collectors.toList());

            // Anchor texts must match the expected list exactly, in the same order and count.
            boolean isCorrectAncres = pageInfos.getAncres().equals(retrievingAncres);
            if (!isCorrectAncres) {
                logger.debug("**** Test FAILED ***** : Ancres labels do not match");
            }

            // The links are still opened when the anchors differ, so both problems are logged in
            // one run.
            boolean isCorrectLinks = openAndCheckEachLink(runContext, links, segmentUrlLinks);

            return isCorrectAncres && isCorrectLinks;
        } catch (Exception t) {
            logger.error(StringUtils.concat("Check of useful links failed for page \"", pageInfos.getPageUrl(), "\""), t);
            return false;
        }
    }

    public boolean openAndCheckEachLink(AbstractRunContext runContext, List<WebElement> links, List<String> expectedUrls) throws InterruptedException {
        ArrayList<Boolean> areCorrectedLinks = new ArrayList<>();
        WebDriver webDriver = runContext.getDriver();
        String clickOnLinkTab;
        // A modifier-Enter opens a link in a new tab without leaving the current one; the modifier
        // is Control on Windows and Command elsewhere.
        if(TypeOS.WINDOWS.equals(runContext.getPlatformOs(runContext))) {
            clickOnLinkTab = Keys.chord(Keys.CONTROL, Keys.RETURN);
        } else {
            clickOnLinkTab = Keys.chord(Keys.COMMAND, Keys.RETURN);
        }
        links.forEach(link -> link.sendKeys(clickOnLinkTab));

        // Assumes the first handle is the original page and that handle i+1 belongs to link i.
        List<String> tabs = new ArrayList<>(webDriver.getWindowHandles());
        String parentHandle = tabs.get(0);

        for (int i = 0; i < links.size(); i++) {
            // expectedUrls must have at least as many entries as links, because the failure log
            // reads expectedUrls.get(i).
            webDriver.switchTo().window(tabs.get(i + 1));
            Thread.sleep(500);
            // A tab passes if its URL ends with any expected suffix, not only the one at the same
            // index. A title containing "404" fails it.
            final boolean validURL = isValidUrl(webDriver.getCurrentUrl(), expectedUrls);
            final boolean error404 = webDriver.getTitle().contains("404");
            if (!validURL || error404 )
            {
                logger.debug(StringUtils.concat("Check is KO for the link \"", expectedUrls.get(i),"\""));
            }
            // Results are collected for every tab before being combined, so each tab is closed
            // even after an earlier failure.
            areCorrectedLinks.add(validURL && !error404);
            webDriver.close();
        }
        // The driver must be switched back explicitly, because closing a tab leaves it pointing at
        // a closed window.
        webDriver.switchTo().window(parentHandle);
        return areCorrectedLinks.stream().allMatch(Boolean::booleanValue);
    }

    private boolean isValidUrl(String currentUrl, List<String> endExpectedUrls) {
        // Matches by suffix only, so the scheme, host and any query prefix are ignored.
        return  endExpectedUrls.stream().anyMatch(endExpectedUrl -> currentUrl.endsWith(endExpectedUrl));
    }

    public String getEndSegmentUrl(String url) {
        // The split yields exactly two parts only when the marker appears once with text after it.
        // A missing marker, or one at the very end, leaves one part (trailing empty strings are
        // dropped) and returns "".
        String[] partsUrl = url.split("lottery.example");
        if (partsUrl.length == 2) {
            return partsUrl[1];
        } else
        {
            return "";
        }
    }

    public boolean isPageError(WebDriver driver){
        // A title containing any of the three words counts as an error page; the match is
        // case-sensitive.
        return Stream.of("404", "Error", "Erreur").anyMatch(driver.getTitle()::contains);
    }


    public void getFailedStepDefinition(AbstractRunContext runContext, String step) {
        logger.debug(step);
        // Stores a readable failure reason, with the test case name and the step, in the shared
        // test run context for later reporting.
        runContext.getTestRunContext().setFailedReason(StringUtils.concat("Le test (", runContext.getTestRunContext().getTestCaseName() ,") a echoue au step : ",step) );
    }

}
