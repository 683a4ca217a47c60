/*
 * Empty class with no fields, methods or parent beyond Object.
 */
package com.dorvario.busport.qa.qaautomation.application.common.bean.sitemap;

public class XmlUrl {

}
