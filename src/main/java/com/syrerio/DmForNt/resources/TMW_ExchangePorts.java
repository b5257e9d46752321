/*
 * Gives the English title and the one condition label for the Microsoft Exchange Server ports
 * model, retrieved by key through ResourceBundle.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Backed by ListResourceBundle, which reads getContents lazily.
 */
public class TMW_ExchangePorts extends ListResourceBundle
{
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * The trailing comma and blank line after the last pair add no entry, so this is a two-pair
  * table.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Microsoft Exchange Server Ports"},
                {"TMW_ExcPortProblem", "A Microsoft Exchange port is not available"},
               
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
