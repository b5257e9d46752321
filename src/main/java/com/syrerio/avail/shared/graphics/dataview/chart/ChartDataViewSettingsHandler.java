package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.dm.util.editors.DMGenericCustomizer;
import com.syrerio.dm.util.editors.DMGenericCustomizerHandler;
import com.syrerio.dm.util.editors.DMPropertyChoiceEnumEditor;
import com.syrerio.dm.util.editors.DMPropertyRadioEnumEditor;

import java.beans.PropertyEditor;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**

	This ChartDataViewSettingsHandler is the handler for ChartDataViewSettings customization in a tabbed property sheet.
	
**/
public class ChartDataViewSettingsHandler extends DMGenericCustomizerHandler
{

	// Constants
	private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

	// Variables
	private ChartDataViewSettings obj;

	//##########################################################################################
	
	/**
	 * ChartDataViewSettings handler constructor taking the customizer it works for.
	 */
	public ChartDataViewSettingsHandler(DMGenericCustomizer ns)	{	super(ns);  }

	public ChartDataViewSettingsHandler() {}

	//##########################################################################################
	
	/**
	 * Method that is invoked from DMGenericCustomizerHandler (called from the DMGenericCustomizer) and let us initialize the property editors
	 * contained in the property sheet.
	 */
	public void initPropertyEditor(String name,PropertyEditor pe)
	{
		// The bean is fetched again on each call, so obj always refers to the bean currently being
		// edited.
		obj = (ChartDataViewSettings) getCustomizerView().bean();
		ListResourceBundle ivResources;
		
		// Only these two property names get extra set-up; all other editors are left as they are.
		if (name.equals("PointLabel"))
		{
			DMPropertyRadioEnumEditor radio = (DMPropertyRadioEnumEditor) pe;
			radio.setVerticalAlignment(true);

            // Loading resource bundle
		    ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());;

			String labels[] = { ivResources.getString("LABEL_SINGLE_ON_FLY_OVER"),
			                    ivResources.getString("LABEL_MULTIP_ON_FLY_OVER"),
							  };

			radio.setTags(labels);

			// The values line up with the tags by index: the first label maps to 0 and the second
			// to 1; adding a label without a value would leave it at 0.
			int [] values = new int [labels.length];
			values[0] = 0;
			values[1] = 1;

			radio.setValues(values);
			// The stored point label value must be one of the values above for the editor to show
			// a selection.
			radio.setValue(obj.getPointLabel());
		}
		else if (name.equals("PointLabelAnchor"))
		{
			DMPropertyChoiceEnumEditor radio = (DMPropertyChoiceEnumEditor) pe;

            // Loading resource bundle
		    ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());;

            String labels[] = { ivResources.getString("east"),
							    ivResources.getString("southeast"),
							    ivResources.getString("south"),
							    ivResources.getString("southwest"),
							    ivResources.getString("west"),
							    ivResources.getString("northwest"),
							    ivResources.getString("north"),
							    ivResources.getString("northeast"),
							    ivResources.getString("center"),
							  };
			radio.setTags(labels);

			// Anchor values, in the same order as the tags
			int [] values = new int [labels.length];
			// Each value pairs with the tag at the same index, for example east maps to 4 and
			// center maps to 9; reordering the labels needs the same reordering here.
			int idx = 0;
			values[idx++] = 4;
			values[idx++] = 6;
			values[idx++] = 7;
			values[idx++] = 8;
			values[idx++] = 5;
			values[idx++] = 3;
			values[idx++] = 2;
			values[idx++] = 1;
			values[idx++] = 9;

			radio.setValues(values);
			radio.setValue(obj.getPointLabelAnchor());
		}
	}
	
}	// End of class
