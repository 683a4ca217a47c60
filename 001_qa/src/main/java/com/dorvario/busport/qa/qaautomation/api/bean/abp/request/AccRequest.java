/*
 * Empty class with no fields, methods or superclass besides Object.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.abp.request;

public class AccRequest{
}
