/*
 * Supplies help entries for the chart preference pages (view, area, legend, footer, header, X
 * title and Y title) as a ListResourceBundle. Each page key maps to a display title, and the same
 * key with a .TOOLTIP or .HELP suffix maps to an empty tooltip and a help page path.
 */
package com.syrerio.avail.shared.graphics.dataview.help;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

public class ChartDataViewHelpBundle extends ListResourceBundle
{
    static final private String COPYRIGHT = CpR.getCpR();

	/**
	 * Returns the shared static array itself, from which ListResourceBundle builds its key lookup.
	 */
	public Object[][] getContents () { return contents; }

	/**
	 * Empty tooltip strings keep getString from throwing MissingResourceException for those keys.
	 */
	static final Object[][] contents = {	
	{"ChartViewPreferencesHelp", "Chart View Properties About"},
	{"ChartViewPreferencesHelp.TOOLTIP", ""},
	{"ChartViewPreferencesHelp.HELP", "/docs/repd_prefchartv.html"},
	{"ChartAreaPreferencesHelp", "Chart Area Properties About"},
	{"ChartAreaPreferencesHelp.TOOLTIP", ""},
	{"ChartAreaPreferencesHelp.HELP", "/docs/repd_prefcharta.html"},
	{"ChartLegendPreferencesHelp", "Chart Legend Properties About"},
	{"ChartLegendPreferencesHelp.TOOLTIP", ""},
	{"ChartLegendPreferencesHelp.HELP", "/docs/repd_preflegend.html"},
	{"ChartFooterPreferencesHelp", "Chart Footer Properties About"},
	{"ChartFooterPreferencesHelp.TOOLTIP", ""},
	{"ChartFooterPreferencesHelp.HELP", "/docs/repd_preffooter.html"},
	{"ChartHeaderPreferencesHelp", "Chart Header Properties About"},
	{"ChartHeaderPreferencesHelp.TOOLTIP", ""},
	{"ChartHeaderPreferencesHelp.HELP", "/docs/repd_prefheader.html"},
	{"ChartXTitlePreferencesHelp", "Chart XTitle Properties About"},
	{"ChartXTitlePreferencesHelp.TOOLTIP", ""},
	{"ChartXTitlePreferencesHelp.HELP", "/docs/repd_prefxtitle.html"},
	{"ChartYTitlePreferencesHelp", "Chart YTitle Properties About"},
	{"ChartYTitlePreferencesHelp.TOOLTIP", ""},
	{"ChartYTitlePreferencesHelp.HELP", "/docs/repd_prefytitle.html"},				
	};
}
