/*
 * Holds the English display texts for the domain controller availability model as a Java resource
 * bundle. A caller loads it through ResourceBundle.getBundle using this class's fully qualified
 * name, then reads strings by key. The key Model.Name gives the model title, and each TMW_ key
 * gives the label for one condition, such as a master role that is missing or unreachable, or a
 * domain controller service that is failing or stopped. The table is fixed when the class loads,
 * so every lookup sees the same values.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, it builds its key-to-value lookup from getContents the first time a key
 * is requested. A key that is not in the table is looked up in any parent bundle, and getString
 * then throws MissingResourceException if it is still not found.
 */
public class TMW_DCs_Avail extends ListResourceBundle
{
/**
 * Assigned during class initialization, so an exception thrown by CpR.getCpR makes loading this
 * bundle fail.
 */
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * Each row must be a two-element pair with a String key first. Keys are matched case-sensitively,
  * so renaming a key breaks any lookup that uses the old spelling.
  */
 private static final Object[][] contents = {
		{ "Model.Name", "Domain controller availablity"},
                {"TMW_RID_notfound", "No RID master role in the domain"},
                {"TMW_GC_all_unavailable", "A global catalog cannot be reached in the forest"},
                {"TMW_DCServ_Failing", "The domain controller service is failing"},
                {"TMW_DomNaming_notfound", "No domain naming master role in the forest"},
                {"TMW_ReplPartner_unreachable", "Unreachable replica partner "},
                {"TMW_Schema_notfound", "No schema master role in the forest"},
                {"TMW_Infra_unreachable", "The infrastructure master role in the domain cannot be reached"},
                {"TMW_RID_unreachable", "The RID master role in the domain cannot be reached"},
                {"TMW_DCServ_Stopped", "The domain controller service stopped"},
                {"TMW_DCServ_Failing_FSMORole", "The service of a FSMO role owner is failing"},
                {"TMW_DCServ_Stopped_FSMORole", "The service of a FSMO role owner stopped"},
                {"TMW_GC_NotFoundInSite", "No global catalogs in the site"},
                {"TMW_DomNaming_unreachable", "The domain naming  master role for the forest cannot be reached"},
                {"TMW_GCInSite_all_unavailable", "All global catalog in the site are unavailable"},
                {"TMW_Infra_notfound", "No infrastructure master role in the domain"},
                {"TMW_PDC_notfound", "No PDC master role in the domain"},
                {"TMW_Schema_unreachable", "The schema  master role for the forest cannot be reached"},
                {"TMW_PDC_unreachable", "The PDC master role in the domain cannot be reached"}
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
