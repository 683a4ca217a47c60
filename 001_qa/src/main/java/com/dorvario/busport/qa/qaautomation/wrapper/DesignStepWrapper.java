/*
 * Builds one DesignStepBean per Field, in input order, by dispatching each Info on its name to the
 * matching setter with the Info's first value from getValue. Names with no case are logged and
 * skipped, leaving that bean property unset. Any exception while building discards every bean made
 * so far and returns an empty list instead, so callers see all steps or none.
 */
package com.dorvario.busport.qa.qaautomation.wrapper;

import com.dorvario.busport.qa.qaautomation.beans.DesignStepBean;
import com.dorvario.busport.qa.qaautomation.beans.Field;
import com.dorvario.busport.qa.qaautomation.beans.Info;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DesignStepWrapper extends AbstractWrapper{
	private static Logger logger = Logger.getLogger(DesignStepWrapper.class);
	
	public static List<DesignStepBean> buildDesignSteps(List<Field> fields) {
		final List<DesignStepBean> beans = new ArrayList<>();
		// The size is read before the try, so a null fields list throws to the caller rather than
		// yielding an empty list.
		final int length = fields.size();

		try {
			for (int indexBean = 0; indexBean < length; indexBean++) {

				final DesignStepBean bean = new DesignStepBean();
				
				for (Info info : fields.get(indexBean).getFields()) {
					// If a Field repeats a name, the later Info wins; a null name makes the String
					// switch throw NullPointerException, which ends in the empty list.
					switch (info.getName()) {

					case "step-order":
						bean.setStepOrder(getValue(info));
						break;

					case "vts":
						bean.setVts(getValue(info));
						break;

					case "ver-stamp":
						bean.setVerStamp(getValue(info));
						break;

					case "attachment":
						bean.setAttachment(getValue(info));
						break;

					case "has-params":
						bean.setHasParams(getValue(info));
						break;

					case "expected":
						bean.setExpected(getValue(info));
						break;

					case "vc-user-name":
						bean.setVcUserName(getValue(info));
						break;

					case "name":
						bean.setName(getValue(info));
						break;

					case "description":
						bean.setDescription(getValue(info));
						break;

					case "id":
						bean.setId(getValue(info));
						break;

					case "link-test":
						bean.setLinkTest(getValue(info));
						break;

					case "parent-id":
						bean.setParentId(getValue(info));
						break;

					default:
						logger.error(StringUtils.concat(new String[]{"undefined key : ", info.getName(), "for DesignStep"}));
					}

				}

				beans.add(bean);
			}

		} catch (Exception e) {
			logger.error(ExceptionUtil.getStackTrace(e));
			logger.error("an error occured during DesignStepWrapper, we return empty list");
			return new ArrayList<DesignStepBean>();
		}

		return beans;
	}

	
}
