package com.dorvario.busport.qa.qaautomation.psel.bean.pdj.response;

/**
 * Gson binding of the "status" object of a transaction; no caller reads its fields.
 */
public class Status {
}
