/*
 * Supplies the English labels for the physical disk model: read and write rates, drive speed,
 * possible fragmentation, percent disk time and transfer rate. Model.Name gives the title.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Looked up through ResourceBundle by this class's full name.
 */
public class TMW_PhysicalDiskModel extends ListResourceBundle
{
/**
 * Runs at class initialization.
 */
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * The comma after the last pair is legal and adds nothing. Trailing spaces in some values are
  * kept.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Physical Disk"},
                {"TMW_HighPhysicalDiskReadBytesSec", "High Read Bytes per Second "},
                {"TMW_SlowPhysicalDrive", "Slow Physical Drive"},
                {"TMW_PhysicalPossibleFrag", "Physical Disk Possible Fragmentation "},
                {"TMW_HighPhysicalPercentDiskTime", "High Percent Disk Time"},
                {"TMW_HighPhysicalDiskXferRate", "High Transfer Rate"},
                {"TMW_HighPhysicalDiskWriteBytesSec", "High Write Bytes per Second "},
           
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
