package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.dm.util.editors.DMCustomizerLayoutInfo;
import com.syrerio.dm.util.editors.DMCustomizerLayoutManager;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**

 * This class defines the layout of the Property Sheet (tabs and fields in the tabs.)
 */
public class ChartDataViewSettingsLayout extends DMCustomizerLayoutManager
{
	// Constants
	private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

	//=======================================================================================================================
	// Properties layout.
	//
	// Notice that the tags named after the "category" are used for tabs.
	//

	private static final DMCustomizerLayoutInfo layout[] =
		{
			// Series
			LAYOUT("SeriesColors",		1,1,1,2,	"namegeneral"),
			LAYOUT("Background",		2,1,2,2,	"namegeneral"),
			
			// Labels
			LAYOUT("PointLabel", 		1,1,1,2, "namelabels"),
			LAYOUT("PointLabelAnchor",	2,1,2,2, "namelabels"),
			LAYOUT("PointLabelFont",	3,1,3,2, "namelabels"),
			
			// Lines
			LAYOUT("SymbolStyles",		1,1,1,2, "nameline"),
						
			// Tabs
			LAYOUT("namegeneral",		1,1,2,1,
			       					 ((ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",Locale.getDefault())).getString("general")),
			LAYOUT("namelabels",		2,1,2,1,
			                			 ((ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",Locale.getDefault())).getString("pointslabels")), 
			LAYOUT("nameline", 			3,1,2,1,
			           					 ((ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",Locale.getDefault())).getString("line"))
		};

	//===================================================================
	public DMCustomizerLayoutInfo[] getLayout()  {  return layout;  }

	//===================================================================
} // EOC
