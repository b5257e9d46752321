package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class is a subclass of the DefaultTableCellRenderer.
 * It is used to get the value of the cell in the table
 */
public class TextDataViewCellRenderer extends DefaultTableCellRenderer 
{
    private static final String COPYRIGHT = CpR.getCpR();

   /**
    * get the cell value
    */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
    {
      String actualValue;

      if (value instanceof String)
      {
        // Newlines inside a cell are replaced with spaces so a value with several lines stays on a
        // single row.
        StringBuffer buffer = new StringBuffer((String) value);
        int index;
        while((index = buffer.toString().indexOf('\n')) != -1)
        {
          buffer.replace(index, index + 1, " ");
        }
        actualValue = buffer.toString();
      }
      else
      {
        // Any value that is not a String is cast to Double, so other cell types cause a
        // ClassCastException here. Double.MAX_VALUE is shown as "-".
        if (((Double)value).doubleValue() == Double.MAX_VALUE)
          actualValue = "-";
        else 
          actualValue = value.toString();
      }
     
      return super.getTableCellRendererComponent(table, actualValue, isSelected, hasFocus, row, column);
    }
}
