package com.dorvario.busport.qa.qaautomation.core.manager.file;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;

import javax.activation.DataHandler;

/**
 * A file that may live locally or behind a network connection. isLocalFile tells which, and
 * forRemote gives the network-reachable form of the same file. Transfer methods take the remote
 * directory and name separately, and the permission overloads take an Integer. testConnection
 * reports problems only by throwing a RuntimeException, so callers checking reachability must
 * catch it.
 */
public interface IFile {
    /**
     * Return an InputStream to read the file contents
     * @return
     */
    InputStream getInputStream();

    /**
     * Return the file size (mays needs localisation)
     * @return
     */
    long getSize();

    /**
     * Return the Java Activation data hanlder
     * @return
     */
    DataHandler getDataHandler();

    /**
     * Return file name
     * @return
     */
    String getFileName();

    /**
     * Return the same file but accessible throw the network
     * @return
     */
    IFile forRemote();

    /**
     * Return localisation of file
     * @return
     */
    boolean isLocalFile();


    /**
     * Copy a local file to the remote location
     * @param file
     * @param remoteDir
     * @param remoteName
     * @return
     */
    String upload(File file, String remoteDir, String remoteName);

    /**
     * Copy local file to the remote location a set it with permission
     * @param file
     * @param remoteDir
     * @param remoteName
     * @param permission
     * @return
     */
    String upload(File file, String remoteDir, String remoteName,
                  Integer permission);

    /**
     * Test the connection for the current file, if any issue will occur
     * it throws a RuntimeException
     */
    void testConnection();


    /**
     * Download the file and store it to the local file
     * @param fileName
     * @param local
     * @param permission
     */
    void download(String fileName, File local, Integer permission);

    /**
     * Download the file and store it to the local file
     * @param fileName
     * @param local
     */
    void download(String fileName, File local);

    /**
     * Download the file and store it to the local file
     * @param fileName
     * @param local
     * @param rename
     */
    void download(String fileName, File local, boolean rename);

    /**
     * List the file contains in the file directory
     * @param dirName
     * @param fileName
     * @return
     */
    Collection<String> list(String dirName, String fileName);

}
