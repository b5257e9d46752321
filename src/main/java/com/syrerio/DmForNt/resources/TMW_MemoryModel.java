/*
 * Provides the English labels for the memory model. Model.Name is the title, and the TMW_ keys
 * name memory conditions: low available memory alone or combined with a high cache, a high working
 * set or a small pagefile; low available memory causing soft or hard paging; pagefile resizing;
 * memory leaks in system code, system drivers or private bytes; high paging; and low data map, MDL
 * read, copy read and pin read hits. Lookups go through ResourceBundle by key.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * The contents array is read into ListResourceBundle's lookup table on first use and is not read
 * again after that.
 */
public class TMW_MemoryModel extends ListResourceBundle
{
/**
 * Evaluated during class loading.
 */
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * Each row pairs a key with its label. Row order has no effect on lookups, so rows can be
  * reordered freely.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Memory "},
                {"TMW_PageFileResizing", "The Pagefile Is Resizing "},
                {"TMW_LowDataMapHits", "Low Data Map Hits"},
                {"TMW_LowAvailHighCache", "Low Available with High Cache"},
                {"TMW_MemoryLeakInSC", "Memory Leak In System Code"},
                {"TMW_MemoryLeakInSD", "Memory Leak In System Drivers"},
                {"TMW_LowMDLReadHits", "Low MDL Read Hits"},
                {"TMW_MemoryLeakInPB", "Memory Leak In Private Bytes "},
                {"TMW_LowAvailHighWS", "Low Available with a High Working Set"},
                {"TMW_LowAvailCausingManyProblems", "Low Available Causing Many Problems"},
                {"TMW_HighPaging", "High Paging"},
                {"TMW_LowAvail", "Low Available memory"},
                {"TMW_LowAvailWithSmallPageFile", "Low Available Memory With A Small Pagefile"},
                {"TMW_LowAvailCausingSoftPagePagefileResize", "Low Available Causing Soft Paging and Pagefile Resizing"},
                {"TMW_LowAvailCausingSoftPaging", "Low Available Memory is Causing Excessive Soft Paging"},
                {"TMW_LowCopyReadHits", "Low Copy Read Hits"},
                {"TMW_LowPinReadHits", "Low Pin Read Hits"},
                {"TMW_LowAvailCausingHardPaging", "Low Available Causing Hard Paging"}
        };
   
 /** Get the content for this bundle
     *
     * @return an array of content
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call.
        return contents;
    }
}
