/*
 * Presents a Boolean property as a check box. getCustomEditor creates the box lazily, with the
 * caption from setCaption, and selects it from the current value. A user toggle arrives in
 * itemStateChanged and goes into setAsText as the localized "true" or "false" string. setValue
 * updates the box with this listener detached, so changes made in code don't echo back.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;

public class DMPropertyCheckBooleanEditor extends DMPropertyBooleanEditor implements ItemListener{

	private static final String COPYRIGHT = CpR.getCpR();
	private static ListResourceBundle
				resources = (ListResourceBundle)ResourceBundle.getBundle( "com.syrerio.dm.util.editors.DMResources",  Locale.getDefault()) ;
  private JCheckBox ivTFCB;
  /**
   * The caption defaults to empty. setCaption ignores null and affects only a box built after the
   * call.
   */
  private String ivCBText = "";
  
  public DMPropertyCheckBooleanEditor(){
		super();
	}

  public void buildPanel(){
    ivTFCB = new JCheckBox();
    if (ivCBText!=null) ivTFCB.setText(ivCBText);
  }

  public Component getCustomEditor() {
      if( ivTFCB==null) {
        buildPanel();
		    if( getValue()!= null){
					if( ((Boolean)getValue()).booleanValue())
						ivTFCB.setSelected( true);
					else
						ivTFCB.setSelected( false);
		    }
        // The listener is added after the initial selection, so that setSelected doesn't call
        // setAsText.
        ivTFCB.addItemListener( this);
      }
    return ivTFCB;
  }

  public boolean supportsCustomEditor() {
    return true;
  }

  public void setValue( Object value){
      super.setValue( value);
      if( ivTFCB!= null){
        ivTFCB.removeItemListener( this);
        // With a box already built, a null value throws NullPointerException here.
        if( ((Boolean)getValue()).booleanValue())
          ivTFCB.setSelected( true);
        else
         ivTFCB.setSelected( false);
        ivTFCB.addItemListener( this);
      }   
  }

  public void setCaption( String caption){
    if (caption!=null) ivCBText = caption;
  }

	public void itemStateChanged( ItemEvent e){
	  if( e.getStateChange()== e.SELECTED ) {
      // Checking isSelected again means only an event that agrees with the box's current state
      // changes the value.
      if( ivTFCB.isSelected())
        setAsText( resources.getString("true"));
    } else if( e.getStateChange()== e.DESELECTED ) {
      if( !ivTFCB.isSelected())
        setAsText( resources.getString("false"));
    }	
	}
}
