/*
 * Holds the English labels for the intra-site replication traffic model: high outbound traffic,
 * high inbound traffic and pending directory synchronization, with Model.Name as the title. They
 * are read by key via ResourceBundle.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Looked up by the fully qualified class name.
 */
public class TMW_IntraSite_ReplTraff extends ListResourceBundle
{
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * An unknown key makes getString throw MissingResourceException.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Intra-site replication traffic"},
                {"TMW_HighOutbBytes", "High intra-site outbound replication traffic"},
                {"TMW_HighInbBytes", "High intra-site inbound replication traffic"},
                {"TMW_PendDirSync", "Pending directory synchronization not processed not decreasing"}
            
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
