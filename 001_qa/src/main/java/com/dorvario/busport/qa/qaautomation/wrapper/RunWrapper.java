/*
 * Maps each Field of a run listing into a RunBean, in input order, by matching every Info's name
 * to a run attribute such as status, cycle or execution date and storing the Info's first value
 * through getValue. Values are kept as the raw strings getValue returns; nothing is parsed here.
 * Names without a case are logged and skipped, and the bean is still kept with the attributes that
 * were recognised. Any exception during the pass replaces the whole result with an empty list.
 */
package com.dorvario.busport.qa.qaautomation.wrapper;

import com.dorvario.busport.qa.qaautomation.beans.Field;
import com.dorvario.busport.qa.qaautomation.beans.Info;
import com.dorvario.busport.qa.qaautomation.beans.RunBean;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class RunWrapper extends AbstractWrapper{
	private static Logger logger = Logger.getLogger(RunWrapper.class);

	
	/**
	 * fields must not be null: its size is taken before the try, so a null list throws to the
	 * caller instead of being caught.
	 */
	public static List<RunBean> buildRuns(List<Field> fields) {


		final List<RunBean> beans = new ArrayList<>();
		final int length = fields.size();

		try{
			for (int indexBean = 0; indexBean < length; indexBean++) {
				// A fresh bean per Field keeps result index i matched to fields.get(i), as long as
				// no exception occurs.
				final RunBean bean = new RunBean();
				
				for (Info info : fields.get(indexBean).getFields()) {
					// A null Info name makes the String switch throw NullPointerException, which
					// lands in the catch and empties the result; a repeated name overwrites the
					// earlier value.
					switch (info.getName()) {

					case "os-config":
						bean.setOsConfig(getValue(info));
						break;

					case "test-id":
						bean.setTestId(getValue(info));
						break;

					case "vc-locked-by":
						bean.setVcLockedBy(getValue(info));
						break;

					case "test-name":
						bean.setTestName(getValue(info));
						break;

					case "bpt-structure":
						bean.setBptStructure(getValue(info));
						break;

					case "cycle":
						bean.setCycle(getValue(info));
						break;

					case "has-linkage":
						bean.setHasLinkage(getValue(info));
						break;

					case "duration":
						bean.setDuration(getValue(info));
						break;

					// Execution date and execution time arrive as separate strings and are stored
					// as they come, with no parsing or combining.
					case "execution-date":
						bean.setExecutionDate(getValue(info));
						break;

					case "path":
						bean.setPath(getValue(info));
						break;

					case "last-modified":
						bean.setLastModified(getValue(info));
						break;

					case "subtype-id":
						bean.setSubtypeId(getValue(info));
						break;

					case "attachment":
						bean.setAttachment(getValue(info));
						break;
						
					case "cycle-id":
						bean.setCycleId(getValue(info));
						break;
					
					case "vc-version-number":
						bean.setVcVersionNumber(getValue(info));
						break;

					case "draft":
						bean.setDraft(getValue(info));
						break;

					case "host":
						bean.setHost(getValue(info));
						break;

					case "test-description":
						bean.setTestDescription(getValue(info));
						break;

					case "id":
						bean.setId(getValue(info));
						break;

					case "state":
						bean.setState(getValue(info));
						break;

					case "text-sync":
						bean.setTextSync(getValue(info));
						break;

					case "assign-rcyc":
						bean.setAssignRcyc(getValue(info));
						break;

					case "test-config-id":
						bean.setTestConfigId(getValue(info));
						break;

					case "owner":
						bean.setOwner(getValue(info));
						break;

					case "pinned-baseline":
						bean.setPinnedBaseline(getValue(info));
						break;

					case "comments":
						bean.setComments(getValue(info));
						break;

					case "iters-sum-status":
						bean.setItersSumStatus(getValue(info));
						break;

					case "ver-stamp":
						bean.setVerStamp(getValue(info));
						break;

					case "bpta-change-detected":
						bean.setBptaChangeDetected(getValue(info));
						break;

					case "test-instance":
						bean.setTestInstance(getValue(info));
						break;

					case "cycle-name":
						bean.setCycleName(getValue(info));
						break;
						
					case "os-name":
						bean.setOsName(getValue(info));
						break;
						
					case "iters-params-values":
						bean.setItersParamsValues(getValue(info));
						break;
					
					case "os-build":
						bean.setOsBuild(getValue(info));
						break;

					case "environment":
						bean.setEnvironment(getValue(info));
						break;
					
					case "vc-status":
						bean.setVcStatus(getValue(info));
						break;

					case "os-sp":
						bean.setOsSp(getValue(info));
						break;

					case "name":
						bean.setName(getValue(info));
						break;
						
					case "execution-time":
						bean.setExecutionTime(getValue(info));
						break;

					case "testcycl-name":
						bean.setTestcyclName(getValue(info));
						break;

					case "bpta-change-awareness":
						bean.setBptaChangeAwareness(getValue(info));
						break;

					case "testcycl-id":
						bean.setTestcyclId(getValue(info));
						break;

					case "status":
						bean.setStatus(getValue(info));
						break;
					
					// Log l'erreur (la liste n'est pas exhaustive)
					default:
						logger.error(StringUtils.concat(new String[]{"undefined key : ", info.getName(), "for Run"}));

					}

				}

				// The bean is added only after all its Infos are applied, so an exception midway
				// never leaves a half-filled bean in the list.
				beans.add(bean);
			}
			
		}catch (Exception e) {
			logger.error("an error occured during RunWrapper, we return empty list");
			// A new empty list is returned rather than beans, so beans built before the failure
			// are dropped too.
			return new ArrayList<RunBean>();
		}
		
		return beans;
	}

}
