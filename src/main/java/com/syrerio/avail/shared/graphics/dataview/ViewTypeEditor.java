/*
 * Edits a data view type setting whose value is a type key, while the combo box shows translated
 * names. The constructor collects the DataViewTypeInfo of every registered factory once.
 * getNLSText and getKey then map a key to its name and back by a linear search of that list. The
 * combo box exists only after getCustomEditor is called, so setTags and setValue touch it only
 * from then on. They unhook the item listener while they change it, so their own changes do not
 * call setAsText.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.dm.util.editors.DMPropertyEditor;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 *  A property editor for data view type setting.
 * 
 */

public class ViewTypeEditor extends DMPropertyEditor
  implements ItemListener
{
  private JComboBox choice;
  private String[] ivList;
  
  // All view types of all factories
  private Vector allvti = new Vector();

  public ViewTypeEditor()
  {
    //Fill the list of available DataViewType once!
    GraphicDataViewControllerFactory fts[] = ControllerFactorySet.getInstance().getFactoriesList();
    for (int ii=0;ii<fts.length;ii++)
    {
      DataViewTypeInfo ft[] = fts[ii].getViewTypeInfo();
      for (int jj=0;jj<ft.length;jj++){
        allvti.addElement(ft[jj]);
      }
    }//iterate over all Factories
    
    //Handle translation
    String[] allvtiString = new String[allvti.size()];
    for (int ii=0;ii<allvtiString.length;ii++){
      allvtiString[ii] = ((DataViewTypeInfo)(allvti.elementAt(ii))).getNLSName();
    }
    setTags(allvtiString);
    
  }

  public String[] getTags() {
    return ivList;
  }
  
  public void setTags(String[] list) {
    ivList = list;
    if(choice != null){
      choice.removeItemListener(this);
      choice.removeAllItems();
      for (int i = 0; i < getTags().length; i++){
        choice.addItem(getTags()[i]);
      }
      choice.addItemListener(this);
    }
  }

  public String getAsText() {
    return getValue().toString();
  }
  
  public void setAsText(String vt) {
    // The value is not validated.
    setValue(vt);
  }
  
  public void setValue(Object vt){
    super.setValue(vt);
    if (choice != null){
      choice.removeItemListener(this);
      choice.setSelectedItem(getNLSText((String)vt));
      choice.addItemListener(this);
    }
  }

  public Component getCustomEditor() {
    if (choice == null) {
      choice = new JComboBox();
      if (getTags() != null) {
        for (int i = 0; i < getTags().length; i++){
          choice.addItem(getTags()[i]);
        }
        choice.addItemListener(this);
        // This guard is needed because getAsText calls toString on the value, which fails on null.
        if(getValue()!=null){
          choice.setSelectedItem(getNLSText(getAsText()));
        }
      }
    }
    return choice;
  }

  public boolean supportsCustomEditor() {
    return true;
  }

  // From ItemListener interface method
  // Finds back the key value.
  public void itemStateChanged(ItemEvent e) {
    // A selection change also fires DESELECTED for the old item; ignoring that event means one
    // pick sets the value only once.
    if (e.getStateChange() == ItemEvent.SELECTED) {
      setAsText( getKey( (String)choice.getSelectedItem() ));
    }
  }
  
  /**
   * Finds the translated name of the view type.
   * @param key String
   * @return String
   */
  private String getNLSText(String key){
    // The first match wins, so if two factories share a key, the earlier factory's name is shown;
    // an unknown key gives null.
    for (int ii=0;ii<allvti.size();ii++){
      if (((DataViewTypeInfo)allvti.elementAt(ii)).getKey().equals(key)) {
        return ((DataViewTypeInfo)allvti.elementAt(ii)).getNLSName();
      }
    }
    return null;
  }
  
  /**
   * Reverse of getNLSText: picking Pie stores the key of the first type whose NLS name is Pie, or
   * null if no type has that name.
   */
  private String getKey(String nls){
    for (int ii=0;ii<allvti.size();ii++){
      if (((DataViewTypeInfo)allvti.elementAt(ii)).getNLSName().equals(nls)) {
        return ((DataViewTypeInfo)allvti.elementAt(ii)).getKey();
      }
    }
    return null;
  }
  
}
