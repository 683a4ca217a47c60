/*
 * Abstract Bean subclass that adds only a serialVersionUID for serialization.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.abstractbean;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public abstract class AbstractServiceBean extends Bean {

	private static final long serialVersionUID = 279814243936285503L;

}
