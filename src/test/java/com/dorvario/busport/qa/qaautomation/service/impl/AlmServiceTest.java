package com.dorvario.busport.qa.qaautomation.service.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dorvario.busport.qa.qaautomation.beans.TestInstanceBean;
import com.dorvario.busport.qa.qaautomation.beans.TestSetBean;
import com.dorvario.busport.qa.qaautomation.common.enums.FileTypeEnum;
import com.dorvario.busport.qa.qaautomation.core.bean.enums.TestContextEnum;
import com.dorvario.busport.qa.qaautomation.enums.Status;
import com.dorvario.busport.qa.qaautomation.ressource.ClasspathOverride;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.AlmServer;

/**
 * The ALM calls a campaign makes, against the ALM stand-in: read the campaign, its instances and their
 * tests, reset and update statuses, upload an attachment, log out.
 */
public class AlmServiceTest {

	/**
	 * Credentials shared by both data sets, left open with a trailing comma so each test can
	 * append its own entities.
	 */
	private static final String USER = "{\"clientId\":\"qa-client\",\"secret\":\"qa-secret\",\"login\":\"qa-user\",\"password\":\"qa-password\",";

	/**
	 * Campaign CAMPAGNE_QA has id 8; instances 101 and 102 are in cycle 8 and 103 is in cycle 7,
	 * so the campaign has two instances. Test 11 is Accueil_WEB.
	 */
	private static final String DATA = USER + "\"test-sets\":[{\"id\":\"7\",\"name\":\"OTHER\"},{\"id\":\"8\",\"name\":\"CAMPAGNE_QA\"}],"
			+ "\"test-instances\":[{\"id\":\"101\",\"cycle-id\":\"8\",\"test-id\":\"11\",\"status\":\"Failed\"},"
			+ "{\"id\":\"102\",\"cycle-id\":\"8\",\"test-id\":\"12\",\"status\":\"No Run\"},{\"id\":\"103\",\"cycle-id\":\"7\",\"test-id\":\"11\"}],"
			+ "\"tests\":[{\"id\":\"11\",\"name\":\"Accueil_WEB\",\"user-template-05\":\"AUTOMATISED\"},{\"id\":\"12\",\"name\":\"Footer_WEB\"}]}";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Rule
	public ClasspathOverride classpath = new ClasspathOverride();

	private AlmServer alm;

	@After
	public void stop() throws Exception {
		alm.stop();
	}

	@Test
	public void campaignCallsWorkAgainstAlm() throws Exception {
		File data = folder.newFile("alm.json");
		Files.writeString(data.toPath(), DATA);
		alm = AlmServer.start(0, data.getPath(), null);
		classpath.replace("config/alm-config.properties", "127.0.0.1:8181", "127.0.0.1:" + alm.port());

		AlmService service = new AlmService();
		TestSetBean campaign = service.getInfoCampaignByName("CAMPAGNE_QA", TestContextEnum.QA);
		assertEquals("8", campaign.getId());
		List<TestInstanceBean> instances = service.getTestInstancesByCampaignId(campaign.getId(), TestContextEnum.QA);
		assertEquals(2, instances.size());
		// Relies on instance 101, which has test 11, coming first in the list.
		assertEquals("Accueil_WEB", service.getTestByTestId(instances.get(0).getTestId(), TestContextEnum.QA).getName());

		service.resetTestInstanceStatus("101", TestContextEnum.QA);
		service.updateTestInstanceStatus("102", Status.PASSED, TestContextEnum.QA);
		File log = folder.newFile("run.log");
		Files.writeString(log.toPath(), "log du test");
		service.addFileInTestInstance("102", log.getPath(), TestContextEnum.QA, FileTypeEnum.LOG);
		service.logout();

		// Read from the server's stored entity; instance 101 started as Failed.
		assertEquals("No Run", alm.entity("test-instances", "101").get("status"));
		assertEquals("Passed", service.getTestInstancesFromId("102", TestContextEnum.QA).getStatus());
		// The attachment is stored under the instance path and the uploaded file's name.
		assertArrayEquals("log du test".getBytes(), alm.attachments().get("test-instances/102/run.log"));
		assertEquals(1, alm.logouts());
	}

	@Test
	public void campaignIsReadWholeWhateverItsFieldOrderAndPages() throws Exception {
		File data = folder.newFile("alm.json");
		// The test set lists name, then an extra field, then id; all three instances belong to
		// cycle 8.
		Files.writeString(data.toPath(), USER + "\"test-sets\":[{\"name\":\"CAMPAGNE_QA\",\"bpta-change-detected\":\"N\",\"id\":\"8\"}],"
				+ "\"test-instances\":[{\"id\":\"101\",\"cycle-id\":\"8\"},{\"id\":\"102\",\"cycle-id\":\"8\"},{\"id\":\"103\",\"cycle-id\":\"8\"}]}");
		alm = AlmServer.start(0, data.getPath(), null);
		classpath.replace("config/alm-config.properties", "127.0.0.1:8181", "127.0.0.1:" + alm.port());
		// Stacks on top of the port change, because the rewritten file is what the classpath now
		// serves, while the bytes saved on the first call are the ones restored. With pageSize=1,
		// the three instances take three pages.
		classpath.replace("config/alm-config.properties", "pageSize=100", "pageSize=1");

		AlmService service = new AlmService();
		// a field the bean does not know, before the id
		assertEquals("8", service.getInfoCampaignByName("CAMPAGNE_QA", TestContextEnum.QA).getId());
		// one instance a page: the last page is read too
		assertEquals(3, service.getTestInstancesByCampaignId("8", TestContextEnum.QA).size());
	}
}
