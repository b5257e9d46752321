/*
 * Gives the English labels for the Active Directory integrated DNS model: Model.Name is its title,
 * and the TMW_ keys name missing or bad SRV and dnsNode records for domain controllers, global
 * catalogs and the PDC emulator. Values are read by key via ResourceBundle.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle caches the pairs returned by getContents after the first key request.
 */
public class TMW_DNS_ADIntegrated extends ListResourceBundle
{
/**
 * Computed once when the class is initialized.
 */
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * The blank line after the last pair adds no row. Each entry is a key and its display text.
  */
 private static final Object[][] contents = {

		{ "Model.Name", "Active Directory Integrated DNS"},
                {"TMW_Missing_GC_SRV_Records", "Missing Global Catalog SRV record"},
                {"TMW_Missing_DNSNode_Record", "Missing dnsNode Record"},
                {"TMW_Bad_DC_SRV_Records", "Bad record data for domain controller"},
                {"TMW_Missing_PDC_SRV_Record", "Missing PDC SRV record"},
                {"TMW_Bad_GC_SRV_Records", "Bad record data for Global Catalog"},
                {"TMW_Missing_DC_SRV_Record", "Missing Domain Controller SRV record"},
                {"TMW_Bad_PDC_SRV_Records", "Bad record data for Primary Domain Controller emulator"}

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
