package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;

import java.awt.Color;
import java.io.Serializable;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Mutable value holding a chart symbol's shape code, color and pixel size; defaults are shape 2,
 * red, size 8.
 */
class ChartSymbolStyle implements Cloneable, Serializable {
  private static final String COPYRIGHT = CpR.getCpR();

  
  /**
  * internal representation of the symbol shape
  */
  private int ivShape = 2;


  /**
  * the symbol color
  */
  private Color ivColor = Color.red;


  /**
  * symbol size
  */
  private int ivSize = 8;


/**
  * creates a new symbol style with the specified attribute values
  * @param  shape  int  the shape of the symbol
  * @param  color  Color  the color of the symbol
  * @param  size int the size of the symbol
  */
  ChartSymbolStyle(int shape, Color color, int size) {
    ivShape = shape;
    // The color is stored as given, with no null check.
    ivColor = color;
    ivSize = size;
  }


  /**
  * returns the color of the symbol
  * @return Color
  */
  public Color getColor() {
    return ivColor;
  }


  /**
  * returns the shape of the symbol
  * @return int shape
  */
  public int getShape() {
    return ivShape;
  }


  /**
  * returns the size of the symbol
  * @return int size
  */
  public int getSize() {
    return ivSize;
  }


  /**
  * sets the color of the symbol
  * @param color Color  the color of the symbol
  */
  public void setColor(Color color) {
    ivColor = color;
  }


  /**
  * sets the shape of the symbol
  * @param shape int  the shape of the symbol
  */
  public void setShape(int shape) {
    ivShape = shape;
  }


  /**
  * sets size of the symbol
  * @param size int the size of the symbol
  */
  public void setSize(int size) {
    ivSize = size;
  }


  /**
   * clones this object
   * @return Object
   *
   */
  public Object clone() {
    try {
      return (ChartSymbolStyle) super.clone();
    } catch (Exception e) {
      ListResourceBundle resBundle = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources", Locale.getDefault());
      RepMessage msg =
          new RepMessage(resBundle.getString("SavingSettingsTitle"), resBundle.getString("SavingSettingsMessage"), e.toString(), 0);
      MessageWindow.getMessageWindow().addMessage(msg);
      new ShowMessageDialog(resBundle.getString("SavingSettingsTitle"), msg);
    }
    return null;
  }
}
