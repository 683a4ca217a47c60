/*
 * Serializable holder for an os text and a cmd text; the no-argument constructor leaves both null
 * until their setters run.
 */
package com.dorvario.busport.qa.qaautomation.core.bean.context;

import java.io.Serializable;

public class CmdLineOs implements Serializable {

	private static final long serialVersionUID = -56371307154849562L;
	private String os;
	private String cmd;
	
	public CmdLineOs() {
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getCmd() {
		return cmd;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	
}
