/*
 * Declares the swipe gestures that mobile page objects add to the generic page methods. Each takes
 * a repeat count and the driver that performs the touch actions.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.generics.mobile;

import com.dorvario.busport.qa.qaautomation.application.common.page.generics.IGenericsMethods;

import org.openqa.selenium.WebDriver;

public interface IMobileGenericsMethods<B> extends IGenericsMethods<B> {

    void swipeLeft(int nombreSwipe, WebDriver driver) throws Exception;

    void swipeRight(int nombreSwipe, WebDriver driver) throws Exception;

    void swipeCoordinate(int startX, int endX, int nombreSwipe, WebDriver driver)
            throws Exception;

}
