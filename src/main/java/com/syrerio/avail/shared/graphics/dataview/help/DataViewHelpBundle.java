/*
 * Help entries for the data view and its preference, removal, general and frame settings pages, in
 * key, key.TOOLTIP, key.HELP triples.
 */
package com.syrerio.avail.shared.graphics.dataview.help;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

public class DataViewHelpBundle extends ListResourceBundle
{
    static final private String COPYRIGHT = CpR.getCpR();

	public Object[][] getContents () { return contents; }

	/**
	 * Every entry except DataViewHelp points at the same preferences index page.
	 */
	static final Object[][] contents = {	
	{"DataViewHelp", "DataView About"},
	{"DataViewHelp.TOOLTIP", ""},
	{"DataViewHelp.HELP", "/docs/repw_dataview.html"},	
	{"DataViewPreferencesHelp", "DataView Preferences About"},
	{"DataViewPreferencesHelp.TOOLTIP", ""},
	{"DataViewPreferencesHelp.HELP", "/docs/rep_prefindex.html"},	
	{"RemoveDataViewPreferencesHelp", "Remove DataView Preferences About"},
	{"RemoveDataViewPreferencesHelp.TOOLTIP", ""},
	{"RemoveDataViewPreferencesHelp.HELP", "/docs/rep_prefindex.html"},
	{"DataViewSettingsHelp", "DataView General Settings"},
	{"DataViewSettingsHelp.TOOLTIP", ""},
	{"DataViewSettingsHelp.HELP", "/docs/rep_prefindex.html"},
	{"DataViewFrameSettingsHelp", "DataView Frame Settings"},
	{"DataViewFrameSettingsHelp.TOOLTIP", ""},
	{"DataViewFrameSettingsHelp.HELP", "/docs/rep_prefindex.html"}			
	};
}
