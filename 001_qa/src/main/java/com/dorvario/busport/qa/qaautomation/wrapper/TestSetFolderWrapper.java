/*
 * Reads generic Field records into TestSetFolderBean objects, in one direction only.
 * buildTestSetFolders calls buildTestSetFolder once per Field. buildTestSetFolder matches each
 * Info's name against string literals and calls the matching setter. Failures are logged and a
 * bean or list is still returned.
 */
package com.dorvario.busport.qa.qaautomation.wrapper;

import com.dorvario.busport.qa.qaautomation.beans.Field;
import com.dorvario.busport.qa.qaautomation.beans.Info;
import com.dorvario.busport.qa.qaautomation.beans.TestSetFolderBean;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TestSetFolderWrapper extends AbstractWrapper {
    private static Logger logger = Logger.getLogger(TestSetFolderWrapper.class);


    /**
     * A null data list throws before the try. A null element does not empty the list:
     * buildTestSetFolder(null) fails on getFields() inside its own try and returns a default bean.
     * So [f1, null] yields two beans, the second with no field set.
     */
    public static List<TestSetFolderBean> buildTestSetFolders(List<Field> data){
        List<TestSetFolderBean> list = new ArrayList<TestSetFolderBean>();
        int size = data.size();
        try {
            for (int i = 0; i < size; i++) {
                list.add(buildTestSetFolder(data.get(i)));
            }
        } catch (Exception e) {
            logger.error("an error occured during TestSetFolderWrapper, we return empty list");
            list = new ArrayList<TestSetFolderBean>();
        }

        return list;
    }

    /**
     * Case labels are literals, so renaming a key means editing this switch and wherever that key
     * is written. Duplicate keys overwrite, and the last one wins. An Info with a null name throws
     * inside the try and ends the loop early.
     */
    public static TestSetFolderBean buildTestSetFolder(Field field){
        TestSetFolderBean  testBean  = new TestSetFolderBean() ;
        try{
            for ( Info info: field.getFields()) {

                switch ( info.getName()){
                    case "last-modified"   :
                        testBean .setLastModified   (getValue(info)) ;
                        break;

                    case "ver-stamp"   :
                        testBean .setVerStamp   (getValue(info)) ;
                        break;

                    case "attachment"   :
                        testBean .setAttachment   (getValue(info)) ;
                        break;


                    case "workflow"   :
                        testBean .setWorkflow   (getValue(info)) ;
                        break;

                    case "hierarchical-path"   :
                        testBean .setHierarchicalPath   (getValue(info)) ;
                        break;

                    case "name"   :
                        testBean .setName   (getValue(info)) ;
                        break;

                    case "description"   :
                        testBean .setDescription   (getValue(info)) ;
                        break;

                    case "no-of-sons"   :
                        testBean .setNoOfSons   (getValue(info)) ;
                        break;

                    case "id"   :
                        testBean .setId   (getValue(info)) ;
                        break;

                    case "parent-id"   :
                        testBean .setParentId   (getValue(info)) ;
                        break;

                    case "order-id"   :
                        testBean .setOrderId   (getValue(info)) ;
                        break;

                    case "assign-rcyc"   :
                        testBean.setAssignRcyc   (getValue(info)) ;
                        break;

                    // Logged and skipped, and the loop continues with the next Info.
                    default:
                        logger.error(StringUtils.concat("undefined key : ", info.getName() , "for TestSetFolder"));
                }
            }


        }catch (Exception e){
            // Execution then falls through and returns the bean as filled up to the failing Info.
            logger.error("an error occured during TestSetFolderWrapper, we return empty list");

        }


        return testBean ;



    }


}
