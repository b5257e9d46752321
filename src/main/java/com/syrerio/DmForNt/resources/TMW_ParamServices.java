/*
 * Gives the English title and the failing-service and stopped-service labels for the parametric
 * service model, read by key through ResourceBundle.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle reads getContents on first lookup.
 */
public class TMW_ParamServices extends ListResourceBundle
{
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * The trailing comma after the second condition adds no row, so the table holds three pairs.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Parametric Service"},
                {"TMW_ParamServicesFailingService", "Services Failing Service"},
                {"TMW_ParamServicesStoppedService", "Services Stopped Service"},
                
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
