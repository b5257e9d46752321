/*
 * Maps keys to the English title of the inter-site replication traffic model and to its high
 * inbound and high outbound traffic labels.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Uses ListResourceBundle's lazy lookup over getContents.
 */
public class TMW_InterSite_ReplTraff extends ListResourceBundle
{
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * Three pairs in all: the title and the two direction labels.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Inter-Site replication traffic"},
                {"TMW_HighCompInbBytes", "High inter-site inbound replication traffic"},
                {"TMW_HighCompOutbBytes", "High intersite outbound replication traffic"}
            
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
