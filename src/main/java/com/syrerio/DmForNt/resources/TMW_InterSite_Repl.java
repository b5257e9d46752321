/*
 * Gives the English labels for the inter-site replication model: replication failure, no
 * bridgehead server in the site, no replication partner and an undefined site link, with
 * Model.Name as the title.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Found through ResourceBundle under this class's full name.
 */
public class TMW_InterSite_Repl extends ListResourceBundle
{
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * The two blank lines before the closing brace add no rows.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Inter-site replication"},
                {"TMW_InterSiteRepl_Failure", "Inter-site replication failure"},
                {"TMW_BridgeHead_NotFound", "No bridgehead servers in the site"},
                {"TMW_NoReplicaPartner", "No replication partner "},
                {"TMW_SiteLink_NotFound", "Site link not defined"}
                
                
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
