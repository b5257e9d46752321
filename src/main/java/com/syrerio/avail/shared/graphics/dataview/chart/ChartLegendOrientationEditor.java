/*
 * Choice editor with two localized options: the "hor" tag stores 0 and "vert" stores 1.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.dm.util.editors.DMPropertyChoiceEnumEditor;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartLegendOrientationEditor extends DMPropertyChoiceEnumEditor
{

    private ListResourceBundle ivResources;
    private static final String COPYRIGHT = CpR.getCpR();

    public ChartLegendOrientationEditor()
    {
        ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
        String tags[] = {
            ivResources.getString("hor"), ivResources.getString("vert")
        };
        setTags(tags);
        // The value 1, ChartLegendSettings' default orientation, selects the "vert" entry here.
        int values[] = new int[tags.length];
        values[0] = 0;
        values[1] = 1;
        setValues(values);
    }
}
