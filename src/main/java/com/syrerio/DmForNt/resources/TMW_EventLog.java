/*
 * Maps event-log keys to English labels for the Event Log model. Each TMW_EventID key carries the
 * same event number as its label; for example, TMW_EventID7023 yields NT Event Log 7023.
 * Model.Name gives the title.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Looked up by full class name through ResourceBundle.
 */
public class TMW_EventLog extends ListResourceBundle
{
/**
 * Set during class initialization.
 */
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * The row order is irrelevant, because lookup is by key and not by position.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Event Log"},
                {"TMW_EventID2511", "NT Event Log 2511"},
                {"TMW_EventID3013", "NT Event Log 3013"},
                {"TMW_EventID15", "NT Event Log 15"},
                {"TMW_EventID11", "NT Event Log 11"},
                {"TMW_EventID9", "NT Event Log 9"},
                {"TMW_EventID2011", "NT Event Log 2011"},
                {"TMW_EventID7023", "NT Event Log 7023"}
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
