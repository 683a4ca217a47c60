/*
 * Moves data between Field records and TestSetBean objects. buildTestSets hands each Field's Info
 * list to buildTestSet, which sends every value to a setter through the string constants below.
 * buildFieldsFromTestSetBean reads the getters, turns each value into an Info through
 * InfoWrapper.getInfoFromBean, and wraps the results in one Field. The reader matches on constants
 * while the writer spells the same keys as literals, so a renamed key must be changed in both
 * places. The two single-record methods catch and log their own exceptions, while buildTestSets
 * has no try and lets failures reach its caller.
 */
package com.dorvario.busport.qa.qaautomation.wrapper;

import com.dorvario.busport.qa.qaautomation.beans.Field;
import com.dorvario.busport.qa.qaautomation.beans.Info;
import com.dorvario.busport.qa.qaautomation.beans.TestSetBean;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.exception.ExceptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Maps between Field/Info lists and TestSetBean in both directions. An unknown key is logged and
 * skipped.
 */
public class TestSetWrapper extends AbstractWrapper {

    /**
     * Used by the reader to report unknown keys and swallowed exceptions, and by the writer to log
     * stack traces.
     */
    private static Logger logger = Logger.getLogger(TestSetWrapper.class);

    /**
     * These must remain compile-time constants because buildTestSet uses them as case labels.
     * buildFieldsFromTestSetBean does not use them.
     */
    private static final String OS_CONFIG = "os-config";
    private static final String DESCRIPTION = "description";
    private static final String HAS_LINKAGE = "has-linkage";
    private static final String EXEC_EVENT_HANDLE = "exec-event-handle"; 
    private static final String LAST_MODIFIED = "last-modified"; 
    private static final String SUBTYPE_ID = "subtype-id";
    private static final String ATTACHMENT = "attachment"; 
    private static final String MAIL_SETTINGS = "mail-settings";
    private static final String CYCLE_CONFIG = "cycle-config";
    private static final String DYNAMIC_DATA = "dynamic-data";
    private static final String ID = "id"; 
    private static final String ASSIGN_RCYC = "assign-rcyc";
    private static final String PINNED_BASELINE = "pinned-baseline";
    private static final String REPORT_SETTINGS = "report-settings";
    private static final String VER_STAMP = "ver-stamp"; 
    private static final String ORDER_ID = "order-id"; 
    private static final String REQUEST_ID = "request-id";
    private static final String ENVIRONMENT = "environment";
    private static final String OPEN_DATE = "open-date";
    private static final String CLOSE_DATE = "close-date"; 
    private static final String NAME ="name"; 
    private static final String COMMENT ="comment"; 
    private static final String USER_TEMPLATE_01 = "user-template-01"; 
    private static final String PARENT_ID = "parent-id"; 
    private static final String USER_TEMPLATE_02 = "user-template-02"; 
    private static final String STATUS ="status";
    private static final String EXTERNAL_URL = "external-url";

    /**
     * Copies each Info onto its setter, and a later duplicate key overwrites an earlier one. A
     * null list or a null name ends the loop. The bean is returned with only the fields read
     * before that entry. An unknown key is logged and skipped.
     */
    public static TestSetBean buildTestSet(List<Info> infos) throws Exception {
        // Created before the try so that the catch can fall through and still return it.
        TestSetBean testBean = new TestSetBean();


        try{
            for (Info info : infos) {
                // A String switch compares with equals, so keys must match exactly and in case:
                // "Status" falls to default rather than reaching setStatus.
                switch(info.getName()) {


                    case OS_CONFIG : testBean .setOsConfig   (getValue(info)) ;
                        break;
                    case DESCRIPTION : testBean .setDescription   (getValue(info)) ;
                        break;
                    case HAS_LINKAGE : testBean.setHasLinkage   (getValue(info)) ;
                        break;
                    case EXEC_EVENT_HANDLE : testBean.setExecEventHandle (getValue(info)) ;
                        break;
                    case LAST_MODIFIED : testBean.setLastModified   (getValue(info)) ;
                        break;
                    case SUBTYPE_ID : testBean.setSubtypeId   (getValue(info)) ;
                        break;
                    case ATTACHMENT : testBean.setAttachment   (getValue(info)) ;
                        break;
                    case MAIL_SETTINGS: testBean.setMailSettings (getValue(info)) ;
                        break;
                    case CYCLE_CONFIG : testBean.setCycleConfig  (getValue(info)) ;
                        break;
                    case DYNAMIC_DATA: testBean.setDynamicData(getValue(info)) ;
                        break;
                    case ID: testBean.setId   (getValue(info)) ;
                        break;
                    case ASSIGN_RCYC: testBean.setAssignRcyc  (getValue(info)) ;
                        break;
                    case PINNED_BASELINE: testBean.setPinnedBaseline (getValue(info)) ;
                        break;
                    case REPORT_SETTINGS: testBean.setReportSettings (getValue(info)) ;
                        break;
                    case VER_STAMP : testBean.setVerStamp   (getValue(info)) ;
                        break;
                    case ORDER_ID: testBean.setOrderId   (getValue(info)) ;
                        break;
                    case REQUEST_ID : testBean.setRequestId   (getValue(info)) ;
                        break;
                    case ENVIRONMENT: testBean.setEnvironment (getValue(info)) ;
                        break;
                    case OPEN_DATE : testBean.setOpenDate   (getValue(info)) ;
                        break;
                    case CLOSE_DATE: testBean.setCloseDate   (getValue(info)) ;
                        break;
                    case NAME: testBean.setName   (getValue(info)) ;
                        break;
                    case COMMENT : testBean.setComment    (getValue(info)) ;
                        break;
                    case USER_TEMPLATE_01:  testBean.setUserTemplate01  (getValue(info)) ;
                        break;
                    case PARENT_ID: testBean.setParentId   (getValue(info)) ;
                        break;
                    case USER_TEMPLATE_02 : testBean.setUserTemplate02   (getValue(info)) ;
                        break;
                    case STATUS: testBean.setStatus   (getValue(info)) ;
                        break;
                    case EXTERNAL_URL: testBean.setExternalUrl(getValue(info));
                        break;
                    default:
                        // The loop continues after this, so one unexpected key does not lose the
                        // fields that follow it in the list.
                        logger.error("undefined key in TestSetBean " + info.getName());
                        break;
                }
            }}
        catch (Exception e){
            // Only a fixed message is logged here; the exception and its stack trace are not,
            // unlike in buildFieldsFromTestSetBean.
            logger.error("an error occured during TestSetWrapper, we return an empty bean");
        }

        return testBean;
    }

    /**
     * There is no try here. A null data list or a null Field element makes data.size() or
     * getFields() throw NullPointerException straight to the caller, and the beans built so far
     * are lost. Problems inside one Info list never surface, since buildTestSet catches them and
     * still returns a bean. So a normal return gives exactly one bean per input Field, in input
     * order.
     */
    public static List<TestSetBean> buildTestSets(List<Field> data) throws Exception {
        List<TestSetBean> list = new ArrayList<TestSetBean>();
        int size = data.size();

        for(int i = 0; i < size; ++i) {
            List<Info> infos = data.get(i).getFields();
            TestSetBean bean = buildTestSet(infos);
            list.add(bean);
        }

        return list;
    }

    /**
     * Emits Infos in alphabetical key order, leaving out any value for which getInfoFromBean
     * returns null. Every key here is also a case in buildTestSet. A key written here but missing
     * there would be logged and skipped when read back.
     */
    public static Field buildFieldsFromTestSetBean(TestSetBean bean) throws Exception {
        // Created before the try so that a failure still returns a Field instead of null.
        List<Info> fields = new ArrayList<Info>();
        Field field = new Field();

        try{
        // If bean is null, this first getter call throws. The catch below logs it, and setFields
        // is never reached.
        Info info = InfoWrapper.getInfoFromBean("assign-rcyc", bean.getAssignRcyc());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("attachment", bean.getAttachment());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("close-date", bean.getCloseDate());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("comment", bean.getComment());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("cycle-config", bean.getCycleConfig());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("description", bean.getDescription());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("dynamic-data", bean.getDynamicData());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("environment", bean.getEnvironment());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("exec-event-handle", bean.getExecEventHandle());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("external-url", bean.getExternalUrl());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("has-linkage", bean.getHasLinkage());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("id", bean.getId());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("last-modified", bean.getLastModified());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("mail-settings", bean.getMailSettings());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("name", bean.getName());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("open-date", bean.getOpenDate());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("order-id", bean.getOrderId());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("os-config", bean.getOsConfig());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("parent-id", bean.getParentId());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("pinned-baseline", bean.getPinnedBaseline());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("report-settings", bean.getReportSettings());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("request-id", bean.getRequestId());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("status", bean.getStatus());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("subtype-id", bean.getSubtypeId());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("user-template-01", bean.getUserTemplate01());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("user-template-02", bean.getUserTemplate02());
        if (info != null) {
            fields.add(info);
        }

        info = InfoWrapper.getInfoFromBean("ver-stamp", bean.getVerStamp());
        if (info != null) {
            fields.add(info);
        }

        // Reached only when every conversion above succeeded. On any exception the collected Infos
        // are dropped, and the Field is returned with whatever its constructor gave it.
        field.setFields(fields);
    }catch (Exception e){
        // Logs the whole stack trace, then returns normally, so these failures never leave through
        // the declared throws clause.
        logger.error(ExceptionUtil.getStackTrace(e));
    }

        return field;
    }
}
