/*
 * Presents a Boolean property as a combo box holding the two localized tags from getTags. The
 * combo is built lazily; choosing an item passes its text to setAsText. setValue reselects the
 * matching item with the listener removed, so the update doesn't feed back into setAsText.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComboBox;

public class DMPropertyChoiceBooleanEditor extends DMPropertyBooleanEditor implements ItemListener{

	private static final String COPYRIGHT = CpR.getCpR();
	private static ListResourceBundle
				resources = (ListResourceBundle)ResourceBundle.getBundle( "com.syrerio.dm.util.editors.DMResources",  Locale.getDefault()) ;
  private JComboBox choice;
  
  public DMPropertyChoiceBooleanEditor(){
		super();
	}
	
  public Component getCustomEditor() {
    int i;
      if( choice==null) {
        choice = new JComboBox();
        for( i = 0; i < getTags().length; ++i) {
          choice.addItem(getTags()[i]);
        }
        // The listener is attached before the initial selection, so setSelectedItem below may fire
        // itemStateChanged and store the same value again.
        choice.addItemListener( this);
		    if( getValue()!= null){
		      choice.setSelectedItem( getAsText() );
		    }
      }
    return choice;
  }

  public boolean supportsCustomEditor() {
    return true;
  }

  public void setValue( Object value){
      super.setValue( value);
      if( choice != null){
          choice.removeItemListener( this);
          choice.setSelectedItem( this.getAsText());
          choice.addItemListener( this);
      }   
  }

	public void itemStateChanged( ItemEvent e){
	  // Only SELECTED events act; the DESELECTED event for the previous item is ignored.
	  if( e.getStateChange() == e.SELECTED ) {
      setAsText( (String)choice.getSelectedItem());
			}
	}
}
