/*
 * Writes each test of a campaign into the run's work folder as a Gherkin ".feature" file or a
 * ".data" file, skipping any name that already exists there. It then packs the files found in the
 * sender folder into one tar named after the campaign and formatted date, and copies that tar into
 * the archive folder. Every path is the run's root path joined with a folder from the context's
 * folder settings.
 */
package com.dorvario.busport.qa.qaautomation.ressource;

import com.dorvario.busport.qa.qaautomation.ressource.bean.AlmImportRunContext;
import com.dorvario.busport.qa.qaautomation.service.system.SystemService;
import com.dorvario.busport.qa.qaautomation.tar.impl.QaAutomationTar;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileWriterUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import java.io.File;

import org.apache.log4j.Logger;

public class AlmImportRun {

	private static Logger logger = Logger.getLogger(AlmImportRun.class);
	private SystemService systemService;
	
	private void writeFile (String file, String body ) throws Exception {
		FileWriterUtils.writeFile(file, body);
	}
	
	/**
	 * An existing file with the same name is treated as a duplicate test: the call logs an error
	 * and returns without overwriting it or throwing.
	 */
	public void prepareFeatureFile(String fileName, String gherkin, AlmImportRunContext runContext) throws Exception {
		
		String root = StringUtils.concat( new String[] 
				{runContext.getRootPath(), runContext.getContext().getContextSettings().getFolderSettings().getWork()});
		String outFile = StringUtils.concat( new String[] {root, StringUtils.concat(new String[] {fileName, ".feature" } ) } ) ; 
		if (FileUtils.isFileExist(outFile)) {
			logger.error("duplicate test in campaign");
			return ;
		}
		writeFile(outFile, gherkin);
		
		
	}
	
	public void prepareDeltaFile (String fileName, String body, AlmImportRunContext runContext) throws Exception {
		String root = StringUtils.concat( new String[]	{runContext.getRootPath(), runContext.getContext().getContextSettings().getFolderSettings().getWork()});
		// The ".data" file is named as root, file name and extension joined in one call, so "T1"
		// gives a path ending in "T1.data".
		String outFile = StringUtils.concat( new String[] {root,fileName, ".data"});
		if (FileUtils.isFileExist(outFile)) {
			logger.error("duplicate test in campaign");
			return ;
		}
		writeFile(outFile, body);
	}
	
	/**
	 * Creates the tar inside the sender folder itself and returns a File pointing at it.
	 */
	private File buildTar(AlmImportRunContext runContext, String tarName) throws Exception {
		
		String filePath = StringUtils.buildString( new String [] {runContext.getRootPath(), runContext.getContext().getContextSettings().getFolderSettings().getSender()});
		
		String name = StringUtils.buildString( new String [] {filePath, tarName});
		File senderDir = new File(filePath);
		// The file list is taken before compressing, so a tar newly created by this call is not
		// packed into itself.
		File [] files = senderDir.listFiles();
		QaAutomationTar tar = new QaAutomationTar();
		tar.compress(name, files);
		File tarFile = new File(name) ;
		return tarFile;
	}
	
	
	
	public void createArchive(AlmImportRunContext runContext) throws Exception {

		StringBuilder sb = new StringBuilder(runContext.getRootPath()).append(runContext.getContext().getContextSettings().getFolderSettings().getArchive());
		
		String senderPath = StringUtils.buildString( new String [] {runContext.getRootPath(), runContext.getContext().getContextSettings().getFolderSettings().getSender()});
		String archivePath = sb. toString() ; 
		// The archive folder is created on demand, so a first run works without it existing.
		if ( !FileUtils.isDirectory(new File(archivePath))){
			FileUtils.prepareDirectory(archivePath);
		}
		// For example, campaign "C1" gives a tar named "C1_" plus the formatted date plus ".tar".
		String name = StringUtils.concat(new String[] {runContext.getCampagne(), "_", runContext.getFormattedDate(), ".tar"});
		sb.append(name) ;
		String archiveFileName = sb.toString();
		buildTar(runContext, name);
		String fullarchiveName = StringUtils.buildString(new String[] {senderPath,name});
		// The tar stays in the sender folder, and this copy puts it at the archive path built
		// above.
		FileUtils.copy(new File(fullarchiveName), new File(archiveFileName), true);
	
	}
}
