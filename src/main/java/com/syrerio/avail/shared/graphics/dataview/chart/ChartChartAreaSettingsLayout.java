/*
 * Supplies a fixed customizer layout for the chart area settings. Each entry names a bean property
 * and assigns it to one of six tabs, whose labels come from the ChartResources bundle. getLayout
 * hands out the same static array on every call.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.dm.util.editors.DMCustomizerLayoutInfo;
import com.syrerio.dm.util.editors.DMCustomizerLayoutManager;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartChartAreaSettingsLayout extends DMCustomizerLayoutManager
{
  private static final String COPYRIGHT = CpR.getCpR();

  /**
   * The last argument of each property entry matches the first argument of one of the tab-name
   * entries at the end, which ties the property to that tab. The array is built once during class
   * initialization, so the tab labels reflect the default locale at that moment and do not follow
   * later locale changes.
   */
  private static final DMCustomizerLayoutInfo[] layout =
  {
	// The first tab is "General"
    LAYOUT("ivfVisible",1,1,1,2,"namegeneral"),
    LAYOUT("Depth",2,1,2,2,"namegeneral"),
    LAYOUT("AxisBoundingBox",3,1,3,2,"namegeneral"),
    LAYOUT("AxisInversion",4,1,4,2,"namegeneral"),
	
	// The second tab is "Grid"
    LAYOUT("XGrid",1,1,1,2,"namegrid"),
    LAYOUT("YGrid",2,1,2,2,"namegrid"),
	
	// The third tab is "Colors"
    LAYOUT("ivBackground",1,1,1,2,"namecolors"),
    LAYOUT("ivForeground",2,1,2,2,"namecolors"),
	LAYOUT("PlotAreaColor",3,1,3,2,"namecolors"),
	
	// The fourth tab is "Labels"
	LAYOUT("XLabelRotation",1,1,1,2,"namelabels"),
	LAYOUT("YLabelRotation",2,1,2,2,"namelabels"),
	
	// The fifth tab is "Border"
    LAYOUT("ivBorderType",1,1,1,2,"nameborder"),
    LAYOUT("ivBorderWidth",2,1,2,2,"nameborder"),
	
	// The last tab is "Font"
    LAYOUT("ivFont",1,1,1,2,"namefont"),
	
	// The names of the tabs, taken from the resource bundle
    LAYOUT("namegeneral",1,1,2,1,((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("general")),
    LAYOUT("namegrid",2,1,2,1,((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("grid")),
    LAYOUT("namecolors",3,1,2,1,((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("colors")),
    LAYOUT("namelabels",4,1,3,1,((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("labels")),
	LAYOUT("nameborder",5,1,2,1,((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("border")),
    LAYOUT("namefont",6,1,2,1,((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("font"))
  };
  
  /**
   * Returns the shared array itself rather than a copy, so changing its elements changes the
   * layout for every later caller.
   */
  public DMCustomizerLayoutInfo[] getLayout()
  {
    return layout;
  }
}
