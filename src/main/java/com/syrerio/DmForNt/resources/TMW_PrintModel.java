/*
 * Maps keys to the English labels of the print model, covering out-of-paper, not-ready and job
 * errors, both as totals and per day, plus high current percent time. Model.Name gives the title.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Backed by ListResourceBundle, which builds its map from getContents lazily.
 */
public class TMW_PrintModel extends ListResourceBundle
{
/**
 * Set once when the class loads.
 */
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * The per-day keys are separate entries from the plain ones, each with its own label.
  */
 private static final Object[][] contents = {
             
		{ "Model.Name", "Print"},
                {"TMW_HighOutOfPaperErrors", "High Out Of Paper Errors"},
                {"TMW_HighNotReadyErrors", "High Not Ready Errors"},
                {"TMW_HighJobErrors", "High Job Errors"},
                {"TMW_HighOutOfPaperErrorsPerDay", "High Out Of Paper Errors Per Day"},
                {"TMW_HighNotReadyErrorsPerDay", "High Not Ready Errors Per Day"},
                {"TMW_HighJobErrorsPerDay", "High Job Errors Per Day"},
                {"TMW_HighCurrentPercentTime", "High Current Percent Time"}

        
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
