package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.dm.util.editors.DMCustomizerLayoutInfo;
import com.syrerio.dm.util.editors.DMCustomizerLayoutManager;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * DataViewSettingsLayout is a simple layout manager
 * used to build the DataViewSettings customizer panel.
 *
 */
public class DataViewSettingsLayout extends DMCustomizerLayoutManager
{
	private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
	
	/**
	 *  Initializes the layout.
	 */
	private static final DMCustomizerLayoutInfo[] layout =
	{
        LAYOUT("viewType", 1, 1, 1, 2, "namegeneral"),
		LAYOUT("bufferSize", 2, 1, 2, 2, "namegeneral"),
		LAYOUT("namegeneral", 1, 1, 2, 1, ((ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault())).getString("general"))		
	};

	/**
	 * Implements the parent method.
	 * @return  The layout of this customizer. 
	 */
	public DMCustomizerLayoutInfo[] getLayout() {
		return layout;
	}

}
