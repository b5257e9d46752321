/*
 * Provides the English labels for the File Replication Service performance model. Model.Name is
 * the title, and the TMW_ keys name conditions on packets, change orders, Directory Service
 * bindings, installed files, USN records and staging space, described either as high percentages
 * or as high or low counts. All texts are read by key through ResourceBundle, and the table never
 * changes after the class loads.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle converts these pairs into its lookup map on first access, and that map then
 * serves every later lookup.
 */
public class TMW_FRSPerformance extends ListResourceBundle
{
/**
 * Runs once at class initialization; if it throws, the bundle cannot be loaded.
 */
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * Keys ending in a percentage or KB term label measures in those units. The text is returned
  * verbatim, including doubled or trailing spaces.
  */
 private static final Object[][] contents = {

		{ "Model.Name", "File Replication Service performance"},
                {"TMW_HighPerc_PackSentErr", "High percentage of packets sent in error"},
                {"TMW_HighPerc_ChgOrdEvaporated", "High percentage of change orders evaporated"},
                {"TMW_HighPerc_DSBindErr", "High percentage of Directory Service bindings in error"},
                {"TMW_HighPerc_ChgOrdRetired", "High percentage of change orders retired"},
                {"TMW_HighPerc_ChgOrdMorphed", "High percentage of change orders morphed"},
                {"TMW_HighPerc_FilesInstdErr", "High percentage of files installed with error"},
                {"TMW_High_KBStagSpUse", "High value of staging space in use (KB)"},
                {"TMW_High_PacksRecvd", "Persistent high number of packets received"},
                {"TMW_HighPerc_PackRecvdErr", "High percentage of packets received  in error"},
                {"TMW_High_NumFilesInst", "Number of files installed persistently high"},
                {"TMW_High_USNRecAcceptd", "High Usn Records Accepted"},
                {"TMW_High_NumChgOrdSent", "Persistent high number of change orders sent"},
                {"TMW_Low_KBStagSpFree", "Low value of staging space free (KB)"},
                {"TMW_HighPerc_ChgOrdAborted", "High percentage of change orders aborted"}
 };

    
 
    /** Get the content for this bundle
     *
     * @return an array of content
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, so every call returns the same object.
        return contents;
    }
}
