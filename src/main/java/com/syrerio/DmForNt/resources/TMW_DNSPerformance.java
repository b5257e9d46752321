/*
 * Maps keys to the English labels of the Windows 2000 DNS Server performance model. These cover a
 * stopped or failing service, update failures, response time and zone transfer failures, with
 * Model.Name giving the title.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Resolved through ResourceBundle using this class's full name as the base name.
 */
public class TMW_DNSPerformance extends ListResourceBundle
{
/**
 * Runs at class load; an exception from it aborts loading this bundle.
 */
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * Pairs of a String key and its text. A key missing here causes MissingResourceException in
  * getString.
  */
 private static final Object[][] contents = {

		{ "Model.Name", "Windows 2000 DNS Server performance"},
                {"TMW_DNS_Server_Service_Stopped", "The DNS Server service stopped"},
                {"TMW_TotDynUpdfailures", "Dynamic updates failures"},
                {"TMW_High_DNSResponse_time", "High DNS response time"},
                {"TMW_ZoneTrasferPercFailures", "Percentage of zone transfer failures"},
                {"TMW_DNS_Server_Service_Failing", "The DNS Server service is failing"}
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
