/*
 * Maps keys to the English labels of the network interface card model. They cover load and impact
 * among the server, the redirector and the network segment, an overworked or slow card, a high
 * error ratio, high broadcast frames, work items and current commands. Model.Name gives the title,
 * and callers read each text through ResourceBundle.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Resolved by its full class name and backed by ListResourceBundle's lazy lookup.
 */
public class TMW_NetworkIntCard extends ListResourceBundle
{
/**
 * Initialized once when the class loads.
 */
private static final String COPYRIGHT = CpR.getCpR();
 /**
  * Pairs such as Server Affecting Redirector and Redirector Affecting Server are separate keys
  * with separate labels.
  */
 private static final Object[][] contents = {
		
		{ "Model.Name", "Network Interface Card"},
                {"TMW_SegmentAffectingServer", "Segment Affecting Server"},
                {"TMW_ServerOverloadedAffectingSegment", "Server Overloaded Affecting Segment"},
                {"TMW_RedirectorOverloadedAffectingSegment", "Redirector Overloaded Affecting Segment"},
                {"TMW_NICOverworked", "Network Interface Card Overworked"},
                {"TMW_RedirectorOverloaded", "Redirector Overloaded"},
                {"TMW_ServerAffectingRedirector", "Server Affecting Redirector"},
                {"TMW_SegmentAffectingRedirector", "Segment Affecting Redirector"},
                {"TMW_HighErroredRatio", "High Errored Ratio"},
                {"TMW_RedirectorAffectingServer", "Redirector Affecting Server"},
                {"TMW_NICTooSlow", "Network Interface Card Too Slow"},
                {"TMW_HighBroadcastFrames", "High Broadcast Frames"},
                {"TMW_ServerOverloaded", "Server Overloaded"},
                {"TMW_AdjustWorkItems", "Adjust Work Items"},
                {"TMW_HighCurrentCommands", "High Current Commands"}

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
