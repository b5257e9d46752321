package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.dm.util.editors.DMCustomizerLayoutInfo;
import com.syrerio.dm.util.editors.DMCustomizerLayoutManager;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The layout manager class for {@link TextDataViewSettings}, which is used by the DMGenericCustomizer.
 */
public class TextDataViewSettingsLayout extends DMCustomizerLayoutManager {

	/**
	 * The layout array, which describes where the components should be located
	 * in the DMGenericCustomizer.
	 */
	private static final DMCustomizerLayoutInfo[] layout = {

	
			// general tab
			LAYOUT("title", 1, 1, 1, 2, "namegeneral"),
		    
			LAYOUT("TitleVisible", 2, 1, 2, 2, "namegeneral"),
		    LAYOUT("StatAreaVisible", 3, 1, 3, 2, "namegeneral"),	

		    // color tab
		    LAYOUT("ivBackground", 1, 1, 1, 2, "namecolors"), 
			LAYOUT("ivForeground", 2, 1, 2, 2, "namecolors"),
		    
		   
		    // grid tab
			LAYOUT("ivfGrid",1, 1, 1, 2, "namegrid"),
			LAYOUT("GridColor",2, 1, 2, 2, "namegrid"),
		    

			// tab names
			LAYOUT("namegeneral", 1, 1, 2, 1, ((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.table.TextResources", Locale.getDefault())).getString("general")),
		    LAYOUT("namecolors", 2, 1, 2, 1, ((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.table.TextResources", Locale.getDefault())).getString("colors")),
		    LAYOUT("namegrid", 3, 1, 2, 1, ((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.table.TextResources", Locale.getDefault())).getString("grid"))
			};
	

	/**
	 * The array is static and shared, so a caller that changes its elements changes the layout for
	 * every customizer.
	 */
	public DMCustomizerLayoutInfo[] getLayout() {
		return layout;
	}

	
}
