package com.syrerio.DmForNt.help;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Help bundle which contains help IDs, names, and file locations
 * for the Type: <code>List Resource Bundle</code>
 */
public class HelpBundle extends ListResourceBundle {

    /*********************************************************************/
    /* Fields			                                             */    
    /*********************************************************************/
    
    /**
     * Copyright information
     */
    private final static String COPYRIGHT = CpR.getCpR();
    
    /*********************************************************************/
    /* get contents						                     */    
    /*********************************************************************/
    public Object[][] getContents()
    {
	// Returns the shared static array itself, not a copy.
	return contents;
    }
    
    
    /*
        Format: 
		    {"ID", "ID <name>"},
		    {"ID.TOOLTIP", "Tool Tip <name>"},
		    {"ID.HELP", " <name>_<locale>_.html"},
     */
    
    static final Object[][] contents = {
		    {"HealthConsoleHelp", ""},
		    {"HealthConsoleHelp.TOOLTIP", ""},
		    {"HealthConsoleHelp.HELP", "/docs/rep_generindex.html"},
    		
		    {"DataViewHelp", ""},
		    {"DataViewHelp.TOOLTIP", ""},
		    {"DataViewHelp.HELP", "/docs/repw_dataview.html"},
		    
		    {"HistoricalViewHelp", ""},
		    {"HistoricalViewHelp.TOOLTIP", ""},
		    {"HistoricalViewHelp.HELP", "/docs/repd_HistView.html"}

		};
}
