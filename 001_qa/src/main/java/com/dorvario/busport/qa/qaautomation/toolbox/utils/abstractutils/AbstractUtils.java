/*
 * Abstract base with no members of its own, so subclasses such as CollectionUtils get only what
 * Constants declares.
 */
package com.dorvario.busport.qa.qaautomation.toolbox.utils.abstractutils;

import com.dorvario.busport.qa.qaautomation.common.constants.Constants;

public abstract class AbstractUtils extends Constants {}
