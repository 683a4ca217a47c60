package com.dorvario.busport.qa.qaautomation.service;

import com.dorvario.busport.qa.qaautomation.beans.DesignStepBean;
import com.dorvario.busport.qa.qaautomation.beans.RunBean;
import com.dorvario.busport.qa.qaautomation.beans.TestBean;
import com.dorvario.busport.qa.qaautomation.beans.TestInstanceBean;
import com.dorvario.busport.qa.qaautomation.beans.TestSetBean;
import com.dorvario.busport.qa.qaautomation.beans.TestSetFolderBean;
import com.dorvario.busport.qa.qaautomation.common.enums.FileTypeEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.TestContextEnum;
import com.dorvario.busport.qa.qaautomation.enums.Status;

import java.util.List;

/**
 * L'interface IAlmService gère la liaison avec ALM.
 */
public interface IAlmService {

    /**
     * LOGIN ALM.
     *
     * @throws Exception
     */
    void login() throws Exception;

    /**
     * LOGOUT ALM.
     *
     * @throws Exception
     */
    void logout() throws Exception;

    /**
     * IS AUTHENTICATED.
     *
     * @return
     * @throws Exception
     * @param userName
     * @param passWord
     */
    Boolean isAuthenticated(String userName, String passWord) throws Exception;

    /**
     * Extend Session.
     *
     * @throws Exception
     */
    void extendSession() throws Exception;

    /**
     * CLOSE SESSION.
     *
     * @throws Exception
     */
    void closeSession() throws Exception;

    /**
     * IS AUTHENTICATED.
     *
     * @return
     * @throws Exception
     */
    Boolean isAuthenticated() throws Exception;

    /**
     * Get Info Campaign By Name.
     *
     * @param campaignName
     * @param context
     * @return
     * @throws Exception
     */
    TestSetBean getInfoCampaignByName(String campaignName, TestContextEnum context) throws Exception;

    /**
     * getTestSetFromFolderName.
     *
     * @param idFolder
     * @param context
     * @return
     * @throws Exception
     */
    TestSetFolderBean getTestSetFromFolderName(String idFolder, TestContextEnum context) throws Exception;

    /**
     * Récupération campagne depuis SetFolder.
     *
     * @param idFolder
     * @param context
     * @return
     * @throws Exception
     */
    List<TestSetBean> getCampaignsfromFolder(String idFolder, TestContextEnum context) throws Exception;

    /**
     * Update TestSet From Id.
     *
     * @param idExec
     * @param status
     * @param context
     * @return
     * @throws Exception
     */
    TestSetBean updateTestSetFromId(String idExec, String status, TestContextEnum context) throws Exception;

    /**
     * Duplicate TestSet From campaignName on newEnv.
     *
     * @param campaignName
     * @param newEnv
     * @param context
     * @return
     * @throws Exception
     */
    TestSetBean duplicateTestSetFromName(String campaignName, String newEnv, TestContextEnum context) throws Exception;

    /**
     * IMPORT EXTERNAL RUN.
     *
     * @param campId
     * @param context
     * @throws Exception
     */
    void importExternalRun(String campId, TestContextEnum context) throws Exception;

    /**
     * Get Test Instances By Campaign Id.
     *
     * @param campId
     * @param context
     * @return
     * @throws Exception
     */
    List<TestInstanceBean> getTestInstancesByCampaignId(String campId, TestContextEnum context) throws Exception;

    /**
     * RESET TEST INSTANCE STATUS.
     *
     * @param idTestInstances
     * @param context
     * @throws Exception
     */
    void resetTestInstanceStatus(String idTestInstances, TestContextEnum context) throws Exception;

    /**
     * Add File In Test Instance.
     *
     * @param idTestInstance
     * @param filePath
     * @param context
     * @param type
     * @throws Exception
     */
    void addFileInTestInstance(String idTestInstance, String filePath, TestContextEnum context, FileTypeEnum type) throws Exception;

    /**
     * Update Test Instance Status.
     *
     * @param idTestInstance
     * @param status
     * @param context
     * @throws Exception
     */
    void updateTestInstanceStatus(String idTestInstance, Status status, TestContextEnum context) throws Exception;

    /**
     * UPDATE TEST INSTANCE FROM ID.
     *
     * @param idTestInstance
     * @param newStatus
     * @param context
     * @return
     * @throws Exception
     */
    TestInstanceBean updateTestInstanceFromId(String idTestInstance, String newStatus, TestContextEnum context) throws Exception;

    /**
     * GET TEST INSTANCES FROM ID.
     *
     * @param idTestInstance
     * @param context
     * @return
     * @throws Exception
     */
    TestInstanceBean getTestInstancesFromId(String idTestInstance, TestContextEnum context) throws Exception;

    /**
     * Get Info Test By Test Campaign Id.
     *
     * @param campId
     * @param context
     * @return
     * @throws Exception
     */
    List<TestBean> getInfoTestByTestCampaignId(String campId, TestContextEnum context) throws Exception;

    /**
     * Get Test By Test Id.
     *
     * @param idTest
     * @param context
     * @return
     * @throws Exception
     */
    TestBean getTestByTestId(String idTest, TestContextEnum context) throws Exception;

    /**
     * Update Test From TestId.
     *
     * @param idTest
     * @param newStatus
     * @param context
     * @return
     * @throws Exception
     */
    TestBean updateTestFromTestId(String idTest, String newStatus, TestContextEnum context) throws Exception;

    /**
     * Get TestSteps.
     *
     * @param idTest
     * @param context
     * @return
     * @throws Exception
     */
    List<DesignStepBean> getTestSteps(String idTest, TestContextEnum context) throws Exception;

    /**
     * Get Test Runs.
     *
     * @param testId
     * @param context
     * @return
     * @throws Exception
     */
    List<RunBean> getTestRuns(String testId, TestContextEnum context) throws Exception;

    /**
     * Get ALM Resources.
     *
     * @throws Exception
     */
    void getAlmResources() throws Exception;

}
