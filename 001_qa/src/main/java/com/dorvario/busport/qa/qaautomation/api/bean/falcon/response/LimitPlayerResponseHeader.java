/*
 * Empty class whose instances carry no state or behaviour.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.falcon.response;

public class LimitPlayerResponseHeader {
}
