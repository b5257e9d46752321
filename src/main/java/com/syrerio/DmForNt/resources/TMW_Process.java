/*
 * Holds the English title and the handle leak and high CPU labels for the process model, retrieved
 * by key via ResourceBundle.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Uses ListResourceBundle lookup over the pairs below.
 */
public class TMW_Process extends ListResourceBundle
{
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * A key not listed here makes getString throw MissingResourceException.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Process"},
                {"TMW_ProcessHandleLeak", "Process Handle Leak"},
                {"TMW_ProcessHighCPU", "Process High CPU"}

            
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
