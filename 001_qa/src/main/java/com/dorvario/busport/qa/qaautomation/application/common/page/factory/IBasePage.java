/*
 * Contract every page object must meet: start a remote WebDriver for a run, switch driver context
 * by name, and build an AWT point.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.factory;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.awt.Point;

import org.openqa.selenium.WebDriver;

public interface IBasePage {

	public WebDriver beforeAllRemoteTests(AbstractRunContext runContext) throws Exception;

	public void switchContext(AbstractRunContext runContext, String context);

	public Point getPoint2D(int x, int y);
}
