/*
 * Choice editor with eight localized compass-direction tags mapped to non-sequential integers.
 * ChartLegendSettings passes the chosen value to the legend's setAnchor.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.dm.util.editors.DMPropertyChoiceEnumEditor;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartLegendPositionEditor extends DMPropertyChoiceEnumEditor
{

    private ListResourceBundle ivResources;
    private static final String COPYRIGHT = CpR.getCpR();

    public ChartLegendPositionEditor()
    {
        ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
        String tags[] = {
            ivResources.getString("east"), ivResources.getString("southeast"), ivResources.getString("south"), ivResources.getString("southwest"), ivResources.getString("west"), ivResources.getString("northwest"), ivResources.getString("north"), ivResources.getString("northeast")
        };
        setTags(tags);
        // The values are paired with the tags by index, not ordered by size. For example, index 2
        // ("south") stores 32. ChartLegendSettings' default of 1 is the "east" entry.
        int values[] = new int[tags.length];
        values[0] = 1;
        values[1] = 33;
        values[2] = 32;
        values[3] = 34;
        values[4] = 2;
        values[5] = 18;
        values[6] = 16;
        values[7] = 17;
        setValues(values);
    }
}
