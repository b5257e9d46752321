package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the parametric TCP/IP ports model, holding the title and one situation.
 */
public class TMW_ParamPorts extends ListResourceBundle
{
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * Lookup is by key, and a missing key raises MissingResourceException.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Parametric TCP/IP Ports"},
                {"TMW_ParamPortStatus", "State of the defined port"}
            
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
