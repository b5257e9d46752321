/*
 * Maps keys to the English title and to the failing-service and stopped-service labels of the
 * Microsoft Exchange Server services model, read through ResourceBundle.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Resolved by its full class name as the ResourceBundle base name.
 */
public class TMW_ExchangeServices extends ListResourceBundle
{
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * The trailing comma after the stopped-service row is legal Java and leaves three pairs.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Microsoft Exchange Server Services"},
                {"TMW_ExcServicesFailingService", "Service failing"},
                {"TMW_ExcServicesStoppedService", "Service stopped"},
                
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
