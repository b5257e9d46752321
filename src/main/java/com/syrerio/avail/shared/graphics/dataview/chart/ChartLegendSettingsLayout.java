/*
 * Supplies the customizer with a fixed table that places the legend's properties on four tabs
 * (general, colors, border and font) and binds each tab name to a localized label.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.dm.util.editors.DMCustomizerLayoutInfo;
import com.syrerio.dm.util.editors.DMCustomizerLayoutManager;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartLegendSettingsLayout extends DMCustomizerLayoutManager {

  private static final String COPYRIGHT = CpR.getCpR();

  /**
   * The last argument of each property entry names its tab, such as "namegeneral". The four "Bind"
   * entries map those names to labels read from ChartResources once, at class initialization, so
   * the labels keep the default locale of that moment.
   */
  private static final DMCustomizerLayoutInfo[] layout =
      { // First tab layout - tab label and name panel
        LAYOUT("ivfVisible", 1, 1, 1, 2, "namegeneral"), LAYOUT("ivOrientation", 2, 1, 2, 2, "namegeneral"),
        LAYOUT("ivPosition", 3, 1, 3, 2, "namegeneral"),

        // Second tab
        LAYOUT("ivBackground", 1, 1, 1, 2, "namecolors"), LAYOUT("ivForeground", 2, 1, 2, 2, "namecolors"),
        // Third tab
        LAYOUT("ivBorderType", 1, 1, 1, 2, "nameborder"), LAYOUT("ivBorderWidth", 2, 1, 2, 2, "nameborder"),

        // Fourth tab
        LAYOUT("ivFont", 1, 1, 1, 2, "namefont"),

        // Bind
        LAYOUT("namegeneral", 1, 1, 2, 1, ((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("general")),
        LAYOUT("namecolors", 2, 1, 2, 1, ((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("colors")),
        LAYOUT("nameborder", 3, 1, 2, 1, ((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("border")),
        LAYOUT("namefont", 4, 1, 2, 1, ((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("font")) };

  /**
   * Returns the same static array on every call, not a copy.
   */
  public DMCustomizerLayoutInfo[] getLayout() {
    return layout;
  }
}
