package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.dm.util.editors.DMCustomizerLayoutInfo;
import com.syrerio.dm.util.editors.DMCustomizerLayoutManager;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**

 * This class defines the layout of the Property Sheet (tabs and fields in the tabs.)
 */
public class ChartFooterSettingsLayout extends DMCustomizerLayoutManager
{
	// Constants
	private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
	
	//=======================================================================================================================
	// Properties layout.
	//
	private static final DMCustomizerLayoutInfo layout[] =
		{

			// general panel
			LAYOUT("ivText",			1,1,1,2,   "namegeneral"),
			LAYOUT("ivfVisible",		2,1,2,2,   "namegeneral"),

			// color panel
			LAYOUT("ivBackground",		1,1,1,2,   "namecolors"),
			LAYOUT("ivForeground",		2,1,2,2,   "namecolors"),

			// Border panel
			LAYOUT("ivBorderType",		1,1,1,2,"nameborder"),
			LAYOUT("ivBorderWidth",		2,1,2,2,"nameborder"),

			// Font panel
			LAYOUT("ivFont",			1,1,1,2,"namefont"),
			
			// HList
			LAYOUT("namegeneral",		1,1,2,1,  ((ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",Locale.getDefault())).getString("general")),
			LAYOUT("namecolors",		2,1,2,1,  ((ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",Locale.getDefault())).getString("colors")),
			LAYOUT("nameborder",		3,1,2,1,  ((ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",Locale.getDefault())).getString("border")),
			LAYOUT("namefont",			4,1,2,1,  ((ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",Locale.getDefault())).getString("font"))
		};

	//===================================================================
	public DMCustomizerLayoutInfo[] getLayout()	{ return layout; }
	
	//===================================================================
} // EOC
