/*
 * Turns one ALM entity, given as a Field holding name/value Info entries, into a TestBean by
 * routing each entry to the setter for its name. Values pass through the inherited getValue before
 * they are stored. An unknown name does not stop the loop: it is logged and skipped, so extra ALM
 * fields do not break the build. Any exception, whether from the entry list, a null name or
 * getValue, ends the loop early, and the bean is returned as filled so far. translateDescription
 * catches nothing and lets its exceptions reach the caller.
 */
package com.dorvario.busport.qa.qaautomation.wrapper;

import com.dorvario.busport.qa.qaautomation.beans.Field;
import com.dorvario.busport.qa.qaautomation.beans.Info;
import com.dorvario.busport.qa.qaautomation.beans.TestBean;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import org.apache.log4j.Logger;

/**
 * Construit un TestBean à partir des champs ALM d'un test.
 */
public class TestWrapper extends AbstractWrapper {

	/**
	 * Shared by all calls; used only for the unknown-key and failure messages.
	 */
	private static Logger logger = Logger.getLogger(TestWrapper.class);

	/**
	 * Never returns null, even for a null field: the NullPointerException from field.getFields()
	 * is caught and an empty TestBean comes back. Example: entries named id, foo and status give a
	 * bean with id and status set, plus one error log for foo.
	 */
	public static TestBean buildTest(Field field) {
		TestBean bean = new TestBean();
		try {
			// Entries are handled in list order; if a name appears twice, the later value
			// overwrites the earlier one, since every case just calls a setter.
			for (Info info : field.getFields()) {
				// A switch on a null String throws NullPointerException, so an entry without a
				// name ends the processing of it and of every later entry through the catch below.
				switch (info.getName()) {
				case "creation-time":
					bean.setCreationTime(getValue(info));
					break;
				case "id":
					bean.setId(getValue(info));
					break;
				case "steps":
					bean.setSteps(getValue(info));
					break;
				case "name":
					bean.setName(getValue(info));
					break;
				case "status":
					bean.setStatus(getValue(info));
					break;
				case "description":
					bean.setDescription(getValue(info));
					break;
				case "last-modified":
					bean.setLastModified(getValue(info));
					break;
				case "subtype-id":
					bean.setSubtypeId(getValue(info));
					break;
				case "owner":
					bean.setOwner(getValue(info));
					break;
				case "parent-id":
					bean.setParentId(getValue(info));
					break;
				case "step-param":
					bean.setStepParam(getValue(info));
					break;
				case "has-criteria":
					bean.setHasCriteria(getValue(info));
					break;
				case "vc-end-audit-action-id":
					bean.setVcEndAuditActionId(getValue(info));
					break;
				case "vc-checkin-date":
					bean.setVcCheckinDate(getValue(info));
					break;
				case "storage-path":
					bean.setStoragePath(getValue(info));
					break;
				case "has-linkage":
					bean.setHasLinkage(getValue(info));
					break;
				case "vc-version-number":
					bean.setVcVersionumber(getValue(info));
					break;
				case "ver-stamp":
					bean.setVerStamp(getValue(info));
					break;
				case "exec-status":
					bean.setExecStatus(getValue(info));
					break;
				case "dev-comments":
					bean.setDevComments(getValue(info));
					break;
				case "vc-checkin-user-name":
					bean.setVcCheckinUserName(getValue(info));
					break;
				case "template":
					bean.setTemplate(getValue(info));
					break;
				case "estimate-devtime":
					bean.setEstimateDevtime(getValue(info));
					break;
				case "check-out-user-name":
					bean.setCheckOutUserName(getValue(info));
					break;
				case "base-test-id":
					bean.setBaseTestId(getValue(info));
					break;
				case "timeout":
					bean.setTimeout(getValue(info));
					break;
				case "vc-time":
					bean.setVcTime(getValue(info));
					break;
				case "attachment":
					bean.setAttachment(getValue(info));
					break;
				case "text-sync":
					bean.setTextSync(getValue(info));
					break;
				case "vc-checkin-time":
					bean.setVcCheckinTime(getValue(info));
					break;
				case "vc-comments":
					bean.setVcComments(getValue(info));
					break;
				case "runtime-data":
					bean.setRuntimeData(getValue(info));
					break;
				case "vc-start-audit-action-id":
					bean.setVcStartAuditActionId(getValue(info));
					break;
				case "has-dependencies":
					bean.setHasDependencies(getValue(info));
					break;
				case "order-id":
					bean.setOrderId(getValue(info));
					break;
				case "user-template-07":
					bean.setUserTemplate07(getValue(info));
					break;
				case "user-template-08":
					bean.setUserTemplate08(getValue(info));
					break;
				case "user-template-09":
					bean.setUserTemplate09(getValue(info));
					break;
				case "vc-date":
					bean.setVcDate(getValue(info));
					break;
				case "vc-checkin-comments":
					bean.setVcCheckinComments(getValue(info));
					break;
				case "vc-status":
					bean.setVcStatus(getValue(info));
					break;
				case "user-template-01":
					bean.setUserTemplate01(getValue(info));
					break;
				case "user-template-02":
					bean.setUserTemplate02(getValue(info));
					break;
				case "user-template-03":
					bean.setUserTemplate03(getValue(info));
					break;
				case "user-template-04":
					bean.setUserTemplate04(getValue(info));
					break;
				case "user-template-05":
					bean.setUserTemplate05(getValue(info));
					break;
				case "configurations-count":
					bean.setConfigurationsCount(getValue(info));
					break;
				case "user-template-06":
					bean.setUserTemplate06(getValue(info));
					break;
				// Unknown names are logged, not thrown, and their entry is dropped; the bean keeps
				// whatever the known entries set.
				default:
					logger.error(StringUtils.concat("undefined key : ", info.getName(), "for Test"));
				}
			}
		} catch (Exception e) {
			// Only this fixed message is logged; the caught exception and the entry that raised it
			// are not recorded.
			logger.error("an error occured during TestWrapper, we return the bean as built");
		}
		return bean;
	}

	/**
	 * Traduit une description HTML ALM en texte, une ligne par bloc de texte.
	 */
	public static String translateDescription(String description) throws Exception {
		// Unlike buildTest, this catches nothing: exceptions from translateHTLMtoString reach the
		// caller.
		return translateHTLMtoString(description);
	}
}
