/*
 * Lists the devices for local mobile runs; the getter returns the stored list itself, so a
 * caller's changes to it show in these settings.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import com.dorvario.busport.qa.qaautomation.core.bean.Bean;
import com.dorvario.busport.qa.qaautomation.core.bean.device.Device;

import java.util.List;

public class LocalMobileSettings extends Bean {

	private static final long serialVersionUID = 1L;

	private List<Device> devices;

	public List<Device> getDevices() {
		return devices;
	}

}
