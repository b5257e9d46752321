/*
 * Supplies the English labels for the Microsoft Exchange Server performance model. The TMW_ keys
 * label queue-length and delivery-speed conditions for the message transfer agent, the information
 * store and the Internet Mail Connector, as well as failing directory synchronization. Model.Name
 * gives the title.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Key lookup is handled by ListResourceBundle from the array returned by getContents.
 */
public class TMW_ExchangePerformance extends ListResourceBundle
{
/**
 * Initialized once during class loading.
 */
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * Callers must use these key spellings exactly; the label text can be changed freely without
  * affecting lookups.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Microsoft Exchange Server Performances"},
                {"TMW_PossibleMTADown", "Queue size for Information Store"},
                {"TMW_HighPersistentWorkQueueMessage", "High Message Transfer Agent queue length"},
                {"TMW_FailedSync", "Failing Directory Synchronization"},
                {"TMW_SlowMTADelivery", "Slow Message Transfer Agent message delivery"},
                {"TMW_HighIMCQueueOut", "Long Internet Mail Connector outbound queue"},
                {"TMW_SlowISDelivery", "Slow Information System delivery"},
                {"TMW_SlowISLocalDelivery", "Slow Information System local delivery"},
                {"TMW_HighQueueLength", "High queue length"},
                {"TMW_HighIMCQueueIn", "Long Internet Mail Connector inbound queue"}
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
