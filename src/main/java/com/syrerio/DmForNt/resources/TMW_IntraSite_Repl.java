package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the intra-site replication model, holding the title and one failure
 * situation.
 */
public class TMW_IntraSite_Repl extends ListResourceBundle
{
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * Keys are matched by name, so this key must equal the one callers request.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Intra-site replication"},
                {"TMW_IntraSiteRepl_Failure", "Intra-site replication failure"}
            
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
