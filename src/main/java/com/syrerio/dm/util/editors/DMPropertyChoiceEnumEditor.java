/*
 * Presents an integer-coded enumeration property as a combo box. Tags come from the
 * DMPropertyEnumEditor superclass, and its getIndexAtValue and getValueAtIndex map between stored
 * Integer values and combo indexes. setTags refills the combo and setValue reselects the item,
 * both with the listener detached. A user selection maps the chosen index back to a value and
 * stores it through setValue.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

public class DMPropertyChoiceEnumEditor extends DMPropertyEnumEditor implements ItemListener {

	private static final String COPYRIGHT = CpR.getCpR();
	
  private JComboBox choice;
  
  public DMPropertyChoiceEnumEditor(){
		super();
	}
  
  public void setTags( String[] val){
    super.setTags( val);
    if( choice != null){
      choice.removeItemListener( this);
      choice.removeAllItems();
      for( int i = 0; i < getTags().length; ++i) {
        choice.addItem(getTags()[i]);
      }
      if( getValue() != null){
        int index = this.getIndexAtValue( ((Integer)getValue()).intValue());
        // An index at or beyond the item count leaves the previous selection in place.
        if( index < choice.getItemCount())
          choice.setSelectedIndex( index);
      }
      choice.addItemListener( this);
    }
    
  }

  public void setValue( Object value){
      // The value must be an Integer; null throws NullPointerException before anything is stored.
      int intValue = ((Integer)value).intValue();
      super.setValue( value);
      if( choice != null){
          choice.removeItemListener( this);
          choice.setSelectedIndex( this.getIndexAtValue( intValue));
          choice.addItemListener( this);
      }   
  }

  public Component getCustomEditor() {
      if( choice==null) {
        choice = new JComboBox();
        // With no tags, an empty combo without a listener is returned. A later setTags fills it
        // and attaches the listener.
        if( getTags() != null){
          for( int i = 0; i < getTags().length; ++i) {
            choice.addItem(getTags()[i]);
          }
          choice.addItemListener( this);
          if( getValue()!= null){
            choice.setSelectedIndex( this.getIndexAtValue( ((Integer)getValue()).intValue() ) );
          }
          else {
            // With no value held, the first tag is selected and stored through setAsText.
            choice.setSelectedIndex( 0);
            setAsText( (String)choice.getSelectedItem());
          }
        }  
      }
    return choice;
  }

  public boolean supportsCustomEditor() {
    return true;
  }

	public void itemStateChanged( ItemEvent e){
	  if( e.getStateChange() == e.SELECTED ) {
      // setValue reselects the same index with the listener removed, so this doesn't recurse.
      setValue( this.getValueAtIndex( choice.getSelectedIndex() ) );
    }
  }
}
