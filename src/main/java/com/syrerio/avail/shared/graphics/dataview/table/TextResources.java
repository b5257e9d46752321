/*
 * Supplies the English texts for the text data view: tab names, property display names, error
 * texts, statistics labels, and the icon resource path. The settings, bean info and layout classes
 * look it up through ResourceBundle.getBundle using this class's full name and the default locale.
 */
package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

public class TextResources extends ListResourceBundle {

    private static final String COPYRIGHT = CpR.getCpR();

    /**
     * Returns the static array itself, not a copy. ListResourceBundle reads it on the first lookup
     * to build its key map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a key and value pair. Keys such as DefaultHeader, textview and the property
     * display names are read by the classes above, and the TextIcon value is a classpath path that
     * getIcon passes to ImageLoader.
     */
    static final Object[][] contents = {
        {"",
            ""},
        {"",
            ""},
        {"",
            ""},
        {"",
            ""},
        {"",
            ""},
        //Tabs
        {"general",
            "General"},
        {"colors",
            "Colors"},
        {"grid",
            "Grid"},
        
        {"",
            ""},
        {"IntrospectionExceptionMessage",
            "A severe error occurred"},
        {"IntrospectionExceptionTitle",
            "Error"},
        {"",
            ""},
        {"Text",
            "Table"},
        {"TextMemo",
            "T"},
        {"TextDesc",
            "Tabular format"},
        {"",
            ""},
        {"",
            ""},
        {"DefaultHeader",
            "Main Title"},
        {"textview",
            "Text View"},
        {"Title", "Title Text"},
        {"StatAreaVisible", "Statistics Area Visible"},
        {"TitleVisible", "Title Visible"},
        {"background_color",
            "Background Color"},
        {"foreground_color",
            "Foreground Color"},
        {"font",
            "Font"},
        {"show_grid",
            "Show Grid"},
         {"alignment",
            "Alignment"},
        {"line_wrap",
            "Line Wrap"},
        {"grid_color",
            "Grid Color"},
      //labels
        {"StatisticsArea",
            "Statistics Area"},
         {"Function",
            "Function"},
         {"avg",
            "Average"},
          {"sum",
            "Sum"},
         {"max",
            "Maximum"},
          {"min",
            "Minimum"},
          {"TextIcon",
        	  "/com/syrerio/DmForNt/images/dataview/chart/dvtable_m.gif"},
          };
}
