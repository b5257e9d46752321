/*
 * Supplies the customizer layout for the y-title settings as one fixed table. Each property is
 * assigned, through its last argument, to one of four named groups: general, colors, border and
 * font. The group headings come from the default locale's chart bundle when the class is
 * initialized, so a later change of locale is not reflected.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.dm.util.editors.DMCustomizerLayoutInfo;
import com.syrerio.dm.util.editors.DMCustomizerLayoutManager;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartYTitleSettingsLayout extends DMCustomizerLayoutManager{

   private static final String COPYRIGHT = CpR.getCpR();


	
	/**
	 * Property entries use field-style names such as ivText and ivfVisible, with titleTextRotation
	 * as the one exception. Within each group, the first number counts up from 1, and the groups
	 * reuse the same numbers. The four group entries come last and take the localized heading
	 * where the property entries take a group name.
	 */
	private static final DMCustomizerLayoutInfo[] layout = {

		LAYOUT("ivText", 1, 1, 1, 2,
			"namegeneral"),
		LAYOUT("ivfVisible", 2, 1, 2, 2,
                "namegeneral"),
		LAYOUT("titleTextRotation", 3, 1, 3, 2,
                "namegeneral"),
		LAYOUT("ivBackground", 1, 1, 1, 2,
			"namecolors"),
		LAYOUT("ivForeground", 2, 1, 2, 2,
                "namecolors"),
		LAYOUT("ivBorderType", 1, 1, 1, 2,
			"nameborder"),
		LAYOUT("ivBorderWidth", 2, 1, 2, 2,
                "nameborder"),
		LAYOUT("ivFont", 1, 1, 1, 2,
			"namefont"),
		LAYOUT("namegeneral", 1, 1,
			2, 1, ((ListResourceBundle)
			ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
			Locale.getDefault())).getString("general")),
		LAYOUT("namecolors", 2, 1,
			2, 1, ((ListResourceBundle)
			ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
			Locale.getDefault())).getString("colors")),
		LAYOUT("nameborder", 3, 1,
			2, 1, ((ListResourceBundle) 
			ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
			Locale.getDefault())).getString("border")),
		LAYOUT("namefont", 4, 1,
			2, 1, ((ListResourceBundle)
			ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
			Locale.getDefault())).getString("font"))
	};


	/**
	 * Returns the shared static array itself, so a caller that changes it changes the layout for
	 * every instance.
	 */
	public DMCustomizerLayoutInfo[] getLayout() {
		return layout;
	}
}
