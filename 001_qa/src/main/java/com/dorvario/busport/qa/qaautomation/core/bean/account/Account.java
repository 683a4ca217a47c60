package com.dorvario.busport.qa.qaautomation.core.bean.account;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;

public class Account extends Bean {

	private static final long serialVersionUID = 1L;

}
