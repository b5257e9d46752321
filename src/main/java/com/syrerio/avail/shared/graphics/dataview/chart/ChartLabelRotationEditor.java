/*
 * Radio editor offering four localized rotation choices, stored as 0 to 3 in tag order.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.dm.util.editors.DMPropertyRadioEnumEditor;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartLabelRotationEditor extends DMPropertyRadioEnumEditor
{

    private static final String COPYRIGHT = CpR.getCpR();

    public ChartLabelRotationEditor()
    {
                setVerticalAlignment(false);
        ListResourceBundle resources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
        String tags[] = {
            resources.getString("ROTATE_NONE"), resources.getString("ROTATE_90"), resources.getString("ROTATE_180"), resources.getString("ROTATE_270")
        };
        setTags(tags);
        // The array is sized from the tags, so index i pairs tag i with value i; for example,
        // ROTATE_180 is stored as 2.
        int values[] = new int[tags.length];
        values[0] = 0;
        values[1] = 1;
        values[2] = 2;
        values[3] = 3;
        setValues(values);
    }
}
