package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.dm.util.editors.DMPropertyRadioEnumEditor;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartXYTitleRotationEditor extends DMPropertyRadioEnumEditor {

   private static final String COPYRIGHT = CpR.getCpR();

   /**
    * The critical constructor for this BeanProperty editor.  First sets 
    * the layout orientation to horizontal so that the four rotations will be
    * generated in a horizontal row.  Then finds the correct "values" to use 
    * for the enumeration, and sets them.
    */

   public ChartXYTitleRotationEditor() {

      // "false" means to orient the radio buttons horizontally.
      setVerticalAlignment(false);

      // Determine which locale is to be used and obtain the correct 
      // resource bundle (Strings)
      ResourceBundle localeString = (ListResourceBundle) ResourceBundle.getBundle
        ("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
         Locale.getDefault());


      // The four tags are listed in the same order as the values set below, so the tag at index i
      // stands for rotation value i.
      String[] usedTags = {
         localeString.getString("ROTATE_NONE"), 
         localeString.getString("ROTATE_90"),
         localeString.getString("ROTATE_180"),
         localeString.getString("ROTATE_270")
      };
      setTags(usedTags);
      // The values array is sized from the tags, but only indexes 0 to 3 are filled; adding a
      // fifth tag would leave its value at 0.
      int values[] = new int[usedTags.length];
      values[0] = 0;
      values[1] = 1;
      values[2] = 2;
      values[3] = 3;
      setValues(values);
   }

}
