/*
 * Declares an enum type that has no constants or members.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.servicecart;

public enum TypePari {
}
