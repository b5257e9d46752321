/*
 * Supplies a fixed layout table for the header settings customizer. Each property entry names a
 * group key as its last argument, such as "namegeneral". The group entries carry their label text,
 * read from ChartResources, as the last argument.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.dm.util.editors.DMCustomizerLayoutInfo;
import com.syrerio.dm.util.editors.DMCustomizerLayoutManager;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartHeaderSettingsLayout extends DMCustomizerLayoutManager
{

    private static final String COPYRIGHT = CpR.getCpR();
    /**
     * Built once at class load, so the group labels follow the default locale at that moment.
     * Property names must match the PropertyDescriptor names, for example ivBackground from
     * ChartGraphicItemBeanInfo. Within each group of two, the entries differ only in their first
     * number, 1 and 2.
     */
    private static final DMCustomizerLayoutInfo layout[] = {
        DMCustomizerLayoutManager.LAYOUT("ivText", 1, 1, 1, 2, "namegeneral"), DMCustomizerLayoutManager.LAYOUT("ivfVisible", 2, 1, 2, 2, "namegeneral"), DMCustomizerLayoutManager.LAYOUT("ivBackground", 1, 1, 1, 2, "namecolors"), DMCustomizerLayoutManager.LAYOUT("ivForeground", 2, 1, 2, 2, "namecolors"), DMCustomizerLayoutManager.LAYOUT("ivBorderType", 1, 1, 1, 2, "nameborder"), 
        DMCustomizerLayoutManager.LAYOUT("ivBorderWidth", 2, 1, 2, 2, "nameborder"), DMCustomizerLayoutManager.LAYOUT("ivFont", 1, 1, 1, 2, "namefont"), DMCustomizerLayoutManager.LAYOUT("namegeneral", 1, 1, 2, 1, ((ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("general")), DMCustomizerLayoutManager.LAYOUT("namecolors", 2, 1, 2, 1, ((ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("colors")), DMCustomizerLayoutManager.LAYOUT("nameborder", 3, 1, 2, 1, ((ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("border")), 
        DMCustomizerLayoutManager.LAYOUT("namefont", 4, 1, 2, 1, ((ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault())).getString("font"))
    };


    public ChartHeaderSettingsLayout()
    {
    }

    public DMCustomizerLayoutInfo[] getLayout()
    {
        // Returns the shared static array itself, so a caller that changes it changes it for every
        // later caller.
        return layout;
    }

}
