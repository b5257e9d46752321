/*
 * Edits a Color property through a swatch button whose background shows the current color.
 * Clicking opens a JColorChooser, and a confirmed choice recolors the swatch and is stored.
 * setValue from outside recolors the swatch too. The Java initialization string is the value's
 * toString wrapped in double quotes.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JColorChooser;
import javax.swing.border.BevelBorder;

public class DMPropertyColorEditor extends DMPropertyEditor implements ActionListener {

	private static final String COPYRIGHT = CpR.getCpR();
		
  private UFButton button;
  
  public DMPropertyColorEditor(){
	  super();
	}

 public String getJavaInitializationString() {
     return new StringBuffer( "\"" ).append( getValue() ).append( "\"" ).toString();
  }
  
  public void actionPerformed( ActionEvent e){
    // The bundle is fetched on every click, only for the chooser title.
    ResourceBundle lang = (ListResourceBundle)ResourceBundle.getBundle( "com.syrerio.dm.util.editors.DMResources",  Locale.getDefault()) ;
    if( e.getActionCommand().equals( "changeColor")){
      // The chooser starts from the swatch color and returns null on cancel, which leaves the
      // value unchanged.
      Color newColor = JColorChooser.showDialog( button, lang.getString("customize_color"), button.getBackground());
      if( newColor != null){
        button.setBackground(newColor);
        // Repaints immediately so the swatch shows the new color before listeners run.
        button.paint( button.getGraphics());
        // Calls the superclass directly, bypassing this class's setValue, because the background
        // was already set above.
        super.setValue( newColor) ;
      }
    } 
  }

  public Component getCustomEditor() {
      if( button==null) {
        button = new UFButton("");
        button.setOpaque( true);
        button.setPreferredSize( new Dimension( 60, 35));
        button.setActionCommand( "changeColor");
        button.setBorder( new BevelBorder( BevelBorder.LOWERED) );
        button.addActionListener( this);
		    if( getValue()!= null){
		      // The value must be a Color, or the cast throws.
		      button.setBackground( (Color)getValue());
		    }
      }
    return button;
  }

  public boolean supportsCustomEditor() {
    return true;
  }

  public void setValue( Object value){
      super.setValue( value);
      if( button != null){
        // A null value clears the background to null.
        button.setBackground( (Color)value);
      }   
  }

}
