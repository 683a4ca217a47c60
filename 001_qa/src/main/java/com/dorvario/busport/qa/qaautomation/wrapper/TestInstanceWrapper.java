/*
 * Converts between generic Field/Info records and TestInstanceBean objects, in both directions.
 * buildTestInstances walks a list of Field records and hands each one's Info list to
 * buildTestInstance, which picks the bean setter for each Info by its name, using the key
 * constants declared below. buildFieldsFromTestInstanceBean goes the other way:
 * InfoWrapper.getInfoFromBean turns each bean property into an Info under the same keys, and the
 * non-null results are gathered into one Field. Every key the writer emits has a matching case in
 * the reader. Exceptions thrown inside each method's try block are logged and a value is still
 * returned.
 */
package com.dorvario.busport.qa.qaautomation.wrapper;

import com.dorvario.busport.qa.qaautomation.beans.Field;
import com.dorvario.busport.qa.qaautomation.beans.Info;
import com.dorvario.busport.qa.qaautomation.beans.TestInstanceBean;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TestInstanceWrapper extends AbstractWrapper {



    /**
     * Key names for the Info records. Each must stay a compile-time constant because
     * buildTestInstance uses them as switch case labels. The reader and the writer both take their
     * keys from here, so changing one value changes both directions together.
     */
    private static final String STATUS = "status";

    private static final String PLAN_SCHEDULING_TIME = "plan-scheduling-time";

    private static final String USER_TEMPLATE_03 = "user-template-03";

    private static final String USER_TEMPLATE_02 = "user-template-02";

    private static final String USER_TEMPLATE_01 = "user-template-01";

    private static final String BPTA_CHANGE_AWARENESS = "bpta-change-awareness";

    private static final String NAME = "name";

    private static final String ACTUAL_TESTER = "actual-tester";

    private static final String ENVIRONMENT = "environment";

    private static final String ITERATIONS = "iterations";

    private static final String EPARAMS = "eparams";

    private static final String ORDER_ID = "order-id";

    private static final String HOST_NAME = "host-name";

    private static final String TEST_INSTANCE = "test-instance";

    private static final String VER_STAMP = "ver-stamp";

    private static final String PINNED_BASELINE = "pinned-baseline";

    private static final String OWNER = "owner";

    private static final String TEST_CONFIG_ID = "test-config-id";

    private static final String ASSIGN_RCYC = "assign-rcyc";

    private static final String PLAN_SCHEDULING_DATE = "plan-scheduling-date";

    private static final String ID = "id";

    private static final String ATTACHMENT = "attachment";

    private static final String CYCLE_ID = "cycle-id";

    private static final String SUBTYPE_ID = "subtype-id";

    private static final String LAST_MODIFIED = "last-modified";

    private static final String EXEC_DATE = "exec-date";

    private static final String EXEC_EVENT_HANDLE = "exec-event-handle";

    private static final String HAS_LINKAGE = "has-linkage";


    private static final String CYCLE = "cycle";

    private static final String EXEC_TIME = "exec-time";

    private static final String IS_DYNAMIC = "is-dynamic";

    private static final String DATA_OBJ = "data-obj";

    private static final String OS_CONFIG = "os-config";

    private static final String TEST_ID = "test-id";

    /**
     * Used by all three methods to report unknown keys and swallowed exceptions.
     */
    private static Logger logger = Logger.getLogger(TestInstanceWrapper.class);


    /**
     * Builds one bean per Field, in input order. A null data list throws NullPointerException at
     * data.size(), which sits before the try, so it reaches the caller. A null element makes
     * getFields() fail inside the try, and the catch throws away every bean built so far; for
     * example [f1, null, f3] yields an empty list, not two beans. A malformed Info list never
     * reaches this catch, because buildTestInstance swallows its own exceptions.
     */
    public static List<TestInstanceBean> buildTestInstances(List<Field> data) throws Exception{
        List<TestInstanceBean> list = new ArrayList<TestInstanceBean>();
        TestInstanceBean testInstanceBean;
        int size=data.size();
        try{
            for (int i = 0; i < size; i++) {
                List<Info> infos=data.get(i).getFields();

                testInstanceBean=buildTestInstance(infos);
                list.add(testInstanceBean);
            }
        }catch (Exception e){
            // Replacing the list instead of returning the partial one means a failure caught here
            // gives callers no records at all rather than a truncated set.
            logger.error("an error occured during RunWrapper, we return empty list");
            list = new ArrayList<TestInstanceBean>();
        }

        return list;
    }



    /**
     * The String switch compares with equals, so keys are exact and case-sensitive: "Name" falls
     * to default. A repeated key is applied each time, so its last occurrence wins. A null infos
     * list, or an Info whose name is null, throws NullPointerException inside the try. The catch
     * logs it, and the bean is returned holding only the fields set before that point, so a null
     * list yields a bean with no field set.
     */
    public static TestInstanceBean buildTestInstance(List<Info> infos) throws Exception {
        TestInstanceBean testInstanceBean=new TestInstanceBean();
        try{
        for (Info info:infos ) {


                // Every case passes the Info through the inherited getValue before calling its
                // setter, so all properties go through the same conversion.
                switch (info.getName()){

                    case TEST_ID : testInstanceBean.setTestId(getValue(info));
                        break;
                    case OS_CONFIG: testInstanceBean.setOsConfig(getValue(info));
                        break;
                    case DATA_OBJ: testInstanceBean.setDataObj(getValue(info));
                        break;
                    case IS_DYNAMIC: testInstanceBean.setIsDynamic(getValue(info));
                        break;
                    case EXEC_TIME: testInstanceBean.setExecTime(getValue(info));
                        break;
                    case CYCLE: testInstanceBean.setCycle(getValue(info));
                        break;
                    case HAS_LINKAGE: testInstanceBean.setHasLinkage(getValue(info));
                        break;
                    case EXEC_EVENT_HANDLE: testInstanceBean.setExecEventHandle(getValue(info));
                        break;
                    case EXEC_DATE: testInstanceBean.setExecDate(getValue(info));
                        break;
                    case LAST_MODIFIED: testInstanceBean.setLastModified(getValue(info));
                        break;
                    case SUBTYPE_ID: testInstanceBean.setSubtypeId(getValue(info));
                        break;
                    case CYCLE_ID: testInstanceBean.setCycleId(getValue(info));
                        break;
                    case ATTACHMENT: testInstanceBean.setAttachment(getValue(info));
                        break;
                    case ID: testInstanceBean.setId(getValue(info));
                        break;
                    case PLAN_SCHEDULING_DATE: testInstanceBean.setPlanSchedulingDate(getValue(info));
                        break;
                    case ASSIGN_RCYC: testInstanceBean.setAssignRcyc(getValue(info));
                        break;
                    case TEST_CONFIG_ID: testInstanceBean.setTestConfigId(getValue(info));
                        break;
                    case OWNER: testInstanceBean.setOwner(getValue(info));
                        break;
                    case PINNED_BASELINE: testInstanceBean.setPinnedBaseline(getValue(info));
                        break;
                    case VER_STAMP: testInstanceBean.setVerStamp(getValue(info));
                        break;
                    case TEST_INSTANCE: testInstanceBean.setTestInstance(getValue(info));
                        break;
                    case HOST_NAME: testInstanceBean.setHostName(getValue(info));
                        break;
                    case ORDER_ID: testInstanceBean.setOrderId(getValue(info));
                        break;
                    case EPARAMS: testInstanceBean.setEparams(getValue(info));
                        break;
                    case ITERATIONS: testInstanceBean.setIterations(getValue(info));
                        break;
                    case ENVIRONMENT: testInstanceBean.setEnvironment(getValue(info));
                        break;
                    case ACTUAL_TESTER: testInstanceBean.setActualTester(getValue(info));
                        break;
                    case NAME: testInstanceBean.setName(getValue(info));
                        break;
                    case BPTA_CHANGE_AWARENESS: testInstanceBean.setBptaChangeAwareness(getValue(info));
                        break;
                    case USER_TEMPLATE_01: testInstanceBean.setUserTemplate01(getValue(info));
                        break;
                    case USER_TEMPLATE_02: testInstanceBean.setUserTemplate02(getValue(info));
                        break;
                    case USER_TEMPLATE_03: testInstanceBean.setUserTemplate03(getValue(info));
                        break;
                    case PLAN_SCHEDULING_TIME: testInstanceBean.setPlanSchedulingTime(getValue(info));
                        break;
                    case STATUS: testInstanceBean.setStatus(getValue(info));
                        break;

                    // An unrecognized key is logged and skipped, and the loop goes on, so extra
                    // keys in the source never stop later keys from being applied.
                    default:
                        logger.error(StringUtils.concat("undefined key : ", info.getName(), "for TestInstance"));

                }
        }}catch (Exception e){
            // A bean, never null, is returned after this. Callers therefore cannot tell a mapping
            // that failed midway from a record that simply lacked the remaining keys.
            logger.error("an error occured during TestSetWrapper, we return an empty bean");
        }

        return testInstanceBean;
    }

    /**
     * Emits one Info per bean property, in the fixed order of the blocks below, under the same
     * keys buildTestInstance reads. A null bean makes the first getter throw inside the try, so it
     * is handled like any other failure here.
     */
    public static Field buildFieldsFromTestInstanceBean(TestInstanceBean bean){
        List<Info> fields=new ArrayList<Info>();
        Field field=new Field();

        Info info;

        try {


        // The order of Infos in the resulting Field follows these blocks, not the order in which
        // the constants are declared or read.
        info= InfoWrapper.getInfoFromBean(ASSIGN_RCYC, bean.getAssignRcyc());
        // Each conversion is checked for null before it is added. A null entry passed back to
        // buildTestInstance would throw on getName() and end that mapping early, losing every
        // later key.
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(ATTACHMENT, bean.getAttachment());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(ENVIRONMENT, bean.getEnvironment());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(EXEC_EVENT_HANDLE, bean.getExecEventHandle());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(HAS_LINKAGE, bean.getHasLinkage());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(ID, bean.getId());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(LAST_MODIFIED, bean.getLastModified());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(NAME, bean.getName());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(ORDER_ID, bean.getOrderId());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(OS_CONFIG, bean.getOsConfig());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(PINNED_BASELINE, bean.getPinnedBaseline());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(STATUS, bean.getStatus());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(SUBTYPE_ID, bean.getSubtypeId());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(USER_TEMPLATE_01, bean.getUserTemplate01());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(USER_TEMPLATE_02, bean.getUserTemplate02());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(VER_STAMP, bean.getVerStamp());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(PLAN_SCHEDULING_TIME, bean.getPlanSchedulingTime());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(USER_TEMPLATE_03, bean.getUserTemplate03());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(BPTA_CHANGE_AWARENESS, bean.getBptaChangeAwareness());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(ACTUAL_TESTER, bean.getActualTester());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(ITERATIONS, bean.getIterations());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(EPARAMS, bean.getEparams());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(HOST_NAME, bean.getHostName());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(TEST_INSTANCE, bean.getTestInstance());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(OWNER, bean.getOwner());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(TEST_CONFIG_ID, bean.getTestConfigId());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(PLAN_SCHEDULING_DATE, bean.getPlanSchedulingDate());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(CYCLE_ID, bean.getCycleId());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(EXEC_DATE, bean.getExecDate());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(CYCLE, bean.getCycle());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(EXEC_TIME, bean.getExecTime());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(IS_DYNAMIC, bean.getIsDynamic());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(DATA_OBJ, bean.getDataObj());
        if(info!=null) fields.add(info);


        info=InfoWrapper.getInfoFromBean(TEST_ID, bean.getTestId());
        if(info!=null) fields.add(info);



        // Reached only if every conversion above succeeded. On any exception the collected Infos
        // are dropped, and the Field is returned with whatever its constructor gave it.
        field.setFields(fields);
        }catch (Exception e){
            // Logs the full stack trace, unlike the two reader methods, which log only a fixed
            // message.
            logger.error(ExceptionUtil.getStackTrace(e));
        }

        return field;
    }
}
