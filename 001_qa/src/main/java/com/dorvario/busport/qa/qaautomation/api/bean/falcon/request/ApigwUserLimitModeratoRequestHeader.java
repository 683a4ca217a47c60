package com.dorvario.busport.qa.qaautomation.api.bean.falcon.request;

/**
 * Declares no fields or methods, like the matching response classes.
 */
public class ApigwUserLimitModeratoRequestHeader {
}
