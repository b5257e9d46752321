/*
 * Supplies the English labels for the logical disk model, covering read and write rates, free
 * space, drive speed, transfer rate, possible fragmentation and percent disk time. Model.Name
 * gives the title.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its map from these pairs on the first lookup.
 */
public class TMW_LogicalDisk extends ListResourceBundle
{
/**
 * Set once during class initialization.
 */
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * Some values keep a trailing space. Callers receive the string exactly as written.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Logical Disk"},
                {"TMW_HighLogicalDiskReadBytesSec", "High Read Bytes per Second "},
                {"TMW_LowLogicalDiskSpace", "Low Disk Space"},
                {"TMW_SlowLogicalDrive", "Slow Logical Drive"},
                {"TMW_HighLogicalDiskWriteBytesSec", "High Write Bytes per Second "},
                {"TMW_HighLogicalDiskXferRate", "High Transfer Rate"},
                {"TMW_LogicalPossibleFrag", "Logical Disk Possible Fragmentation "},
                {"TMW_HighLogicalPercentDiskTime", "High Percent Disk Time"}
           
        };

    
 
    /** Get the content for this bundle
     *
     * @return an array of content
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
