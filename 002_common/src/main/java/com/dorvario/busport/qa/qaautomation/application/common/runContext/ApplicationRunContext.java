/*
 * Extends the abstract run context with a list of bulk run imports held by reference: the setter
 * stores the given list and the getter returns it as is, null until set.
 */
package com.dorvario.busport.qa.qaautomation.application.common.runContext;

import com.dorvario.busport.qa.qaautomation.beans.BulkAlmRunImport;
import com.dorvario.busport.qa.qaautomation.core.bean.context.AbstractRunContext;

import java.util.List;

public abstract class ApplicationRunContext extends AbstractRunContext {

	private static final long serialVersionUID = 1L;

	private List<BulkAlmRunImport> bulkRunImports;


	public List<BulkAlmRunImport> getBulkRunImports() {
		return bulkRunImports;
	}

	public void setBulkRunImports(List<BulkAlmRunImport> bulkRunImports) {
		this.bulkRunImports = bulkRunImports;
	}

}
