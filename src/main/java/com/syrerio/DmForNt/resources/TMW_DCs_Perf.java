/*
 * Supplies the English labels for the domain controller performance model: Model.Name gives the
 * title, and each TMW_ key names one performance condition, such as a small cache, high request
 * rates or stalls. The strings are read by key through the standard ResourceBundle lookup.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Built on ListResourceBundle, which turns the pairs from getContents into its lookup map on first
 * access.
 */
public class TMW_DCs_Perf extends ListResourceBundle
{
/**
 * Initialized when the class loads; a failure in that call stops the bundle from loading.
 */
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * Key first, display text second. The text is returned exactly as written, including any spaces.
  */
 private static final Object[][] contents = {
		{ "Model.Name", "Domain controller performance"},
                {"TMW_Small_DBCacheSize", "Small database cache size"},
                {"TMW_High_LogThreadWait", "High number of threads waiting"},
                {"TMW_High_KdcTGS_Reqs", "High Ticket-Granting Server (TGS) requests per second"},
                {"TMW_LowDBTabCache", "Small database table cache size"},
                {"TMW_High_KerbAuth_Reqs", "High Kerberos Authentication request per second"},
                {"TMW_High_LogRecStlsRate", "High log record stalls per second "},
                {"TMW_Low_CacheSize", "Low value of cache size"},
                {"TMW_High_CachePgStllsRate", "Nonzero cache page fault stalls per second"},
                {"TMW_High_NTLMAuth_Reqs", "High NTLM authentication request per second"},
                {"TMW_High_KdcAS_Reqs", "High Authentication Server (AS) requests per second"}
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
