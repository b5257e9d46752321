/*
 * Builds a choice editor for chart border types. It loads localized labels from the ChartResources
 * bundle for the default locale and pairs each label, by array position, with an integer code
 * through the inherited setTags and setValues.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.dm.util.editors.DMPropertyChoiceEnumEditor;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartBorderTypeEditor extends DMPropertyChoiceEnumEditor {

	private ListResourceBundle ivResources;
	private static final String COPYRIGHT = CpR.getCpR();

	public ChartBorderTypeEditor() {
		
		ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
		
		String[] eChartBorderType_Tags = 
			{
				ivResources.getString("SHADOWETCHEDIN"),	// 1
				ivResources.getString("SHADOWETCHEDOUT"),	// 2
				ivResources.getString("SHADOWFRAMEIN"),		// 6
				ivResources.getString("SHADOWFRAMEOUT"),	// 7
				ivResources.getString("SHADOWIN"),			// 3
				ivResources.getString("SHADOWOUT"),			// 4
				ivResources.getString("SHADOWPLAIN"),		// 5
				ivResources.getString("SHADOWNONE")			// 0
			};
		this.setTags(eChartBorderType_Tags);
		
		// Must stay the same length and order as the tag array, because labels and codes are
		// matched by index; for example, the third tag, SHADOWFRAMEIN, maps to 6.
		int[] eChartBorderType_Values =
			{
					// Associated with eChartBorderType_Tags
					1, 2, 6, 7, 3, 4, 5, 0
			};

		this.setValues(eChartBorderType_Values);
		
	}
}
