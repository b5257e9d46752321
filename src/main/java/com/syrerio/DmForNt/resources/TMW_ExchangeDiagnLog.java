/*
 * Holds the English title and the single event label for the Microsoft Exchange Server diagnostic
 * logging model, read by key through ResourceBundle.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle loads the two pairs below on first lookup.
 */
public class TMW_ExchangeDiagnLog extends ListResourceBundle
{
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * Java allows the trailing comma after the last row and adds no empty row, so the table has
  * exactly two pairs.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Microsoft Exchange Server Diagnostic Logging"},
                {"TMW_ExchangeEventLogOccurred", "Microsoft Exchange logged an event"},
                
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
