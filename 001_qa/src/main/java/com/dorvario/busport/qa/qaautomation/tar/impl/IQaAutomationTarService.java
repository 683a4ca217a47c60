package com.dorvario.busport.qa.qaautomation.tar.impl;

import java.io.File;
import java.io.IOException;

/**
 * Creates and extracts tar archives. Paths are plain file names, and any I/O failure is thrown as
 * IOException.
 */
public interface IQaAutomationTarService {
	  /**
     * Compression d'une archive tar
     * @param name
     * @param source
     * @throws IOException 
     */
    void compress(String name, File...source) throws IOException; 
  

  
    /**
     * Décompression d'une archive tar
     * @param in
     * @param out
     * @throws IOException 
     */

    public void decompress(String in, File out) throws IOException;
    
    
}
