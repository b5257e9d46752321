package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the parametric event log model, holding the title and one situation.
 */
public class TMW_ParamEventLog extends ListResourceBundle
{
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * The single situation key must match the name callers request.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Parametric Event Log"},
                {"TMW_NTEventLogOccurred", "NT Event Log Occurred"}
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
