package com.dorvario.busport.qa.qaautomation.core.message;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class Attachement extends Bean {

	private static final long serialVersionUID = 1L;

}
