/*
 * Provides the English texts for the Windows 2000 DHCP Server performance model. Model.Name is the
 * title, and each TMW_DHCP key labels one condition, such as a failing or stopped service, high
 * queue lengths or unusual lease times. Callers fetch the texts by key through ResourceBundle.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * The lookup table comes from getContents, and ListResourceBundle reads it lazily on first use.
 */
public class TMW_DHCPPerformance extends ListResourceBundle
{
/**
 * Evaluated once during class initialization.
 */
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * The blank line before the first row has no effect; the array starts with the Model.Name pair.
  */
 private static final Object[][] contents = {

		{ "Model.Name", "Windows 2000 DHCP Server performance"},
                {"TMW_DHCPHighDecRate", "High rate of declines"},
                {"TMW_DHCPConflictQL", "High value of conflict check queue length"},
                {"TMW_DHCPHighDupDropsRate", "DHCP slow "},
                {"TMW_DHCP_Server_Service_Failing", "The DHCP Server service is failing"},
                {"TMW_DHCPHigh_NacksRate", "High rate of negative ackowledgements"},
                {"TMW_DHCPHighPacksExpiredRate", "High increase in packets expired per second"},
                {"TMW_DHCPCounters_AbnormalInc", "Short DHCP scope lease times"},
                {"TMW_DHCPCounters_SuddenInc", "Sudden decrease in DHCP scope lease times"},
                {"TMW_DHCP_Server_Service_Stopped", "The DHCP Server service has stopped"},
                {"TMW_DHCP_High_ActiveQL", "High value of active queue length"}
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
