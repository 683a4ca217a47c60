/*
 * Class with no fields, methods or behavior of its own.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.logging;

public class LoggerUtils
{
}
