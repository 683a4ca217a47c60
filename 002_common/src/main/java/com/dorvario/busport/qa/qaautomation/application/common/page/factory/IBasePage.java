/*
 * Contract for each page base: build a remote driver from a run context, map two ints to a point,
 * and switch the driver's context.
 */
package com.dorvario.busport.qa.qaautomation.application.common.page.factory;

import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.awt.Point;

import org.openqa.selenium.WebDriver;

public interface IBasePage {

	public WebDriver beforeAllRemoteTests(AbstractRunContext runContext) throws Exception;

	public Point getPoint2D(int axis1, int axis2);
	
	public void switchContext(AbstractRunContext context, String contextView);

}
