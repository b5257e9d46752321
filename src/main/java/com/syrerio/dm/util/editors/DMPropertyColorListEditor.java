/*
 * Edits an array of colors as a row of swatch buttons, one per entry. setValue accepts only
 * Color[] and rebuilds the swatches when the new array differs from the held one. Clicking a
 * swatch opens a JColorChooser, writes the choice into colorList at that swatch's position, and
 * stores the array again. buildGUI creates the panel once and regenerates every button from
 * colorList; getIndexOf depends on the panel's child order matching the array order.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JColorChooser;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class DMPropertyColorListEditor extends DMPropertyEditor implements ActionListener {
	private static final String COPYRIGHT = CpR.getCpR();

  /**
   * This is the same array object that was passed to setValue, so swatch edits write into the
   * caller's array.
   */
  private Color[] colorList;
  private UFPanel ivPanel;

  public DMPropertyColorListEditor(){
		super();
	}

 public String getJavaInitializationString() {
    return new StringBuffer( "\"" ).append( getValue() ).append( "\"" ).toString();
  }
  
  public void actionPerformed( ActionEvent e){
    ResourceBundle lang = (ListResourceBundle)ResourceBundle.getBundle( "com.syrerio.dm.util.editors.DMResources",  Locale.getDefault()) ;
    if( e.getActionCommand().equals( "changeColor")){
      // The source is the swatch that was clicked.
      UFButton x = (UFButton)e.getSource();
      Color newColor = JColorChooser.showDialog( ivPanel, lang.getString("customize_color"), x.getBackground());
      if( newColor != null){
        x.setBackground(newColor);
        x.paint( x.getGraphics());
        // The panel holds only swatches, added in array order, so the child index is the array
        // index. For example, the third swatch gives index 2 and updates colorList[2].
        int index = this.getIndexOf(  x);
        colorList[index] = newColor;
        // Stores through the superclass. This class's setValue would compare the array with
        // itself, find it equal, and neither store it nor fire a change.
        super.setValue( colorList) ;
      }
    } 
  }

  public Component getCustomEditor() {
		  if( ivPanel== null){
        this.buildGUI();
      }	  
      return ivPanel;
  }

  public boolean supportsCustomEditor() {
    return true;
  }

  public void setValue( Object value){
      // Only Color[] values are taken; null and other types are ignored. Lengths are compared, then
      // entries. The value, colorList and swatches change only when no value is held, the lengths
      // differ or a compared entry differs.
      if( value instanceof java.awt.Color[] ){
        boolean isEqual = true;
        // source is null when no value is held yet, which always counts as different.
        Color[] source = getValue()==null? null : (Color[])getValue();
        if( source != null){
          Color[] dest = (Color[])value;
          if( source.length != dest.length)
            isEqual = false;
          // Compares entries up to the shorter length. For example, held {red, blue} and new {red,
          // green} have equal lengths but differ at index 1, so the new array is stored and the
          // swatches rebuilt.
          for( int i=0; i < source.length && i < dest.length; i++){
            if( !source[i].equals( dest[i]) )
              isEqual = false;
          }
        } else isEqual = false;
        if( !isEqual){
          super.setValue( value);
          colorList = (Color[])value;
          // buildGUI also creates the panel if it is missing, and getCustomEditor then returns
          // that panel.
          this.buildGUI();
        }
      }
  }
  
  /**
   * Returns -1 when there is no panel or the component isn't one of its children.
   */
  private int getIndexOf( Component comp ){
    if( ivPanel != null ){
      Component[] compList = ivPanel.getComponents();
      for ( int i=0; i < compList.length; i++){
        if( compList[i] == comp){
          return i;
        }
       }
      return -1;  
    }
    return -1 ;
  }
  
  private void buildGUI(){
      if( ivPanel == null){
        ivPanel = new UFPanel();
	// A lowered bevel with a 2-pixel inner margin, and swatches centered with 1-pixel gaps.
	ivPanel.setBorder( new CompoundBorder( new BevelBorder(BevelBorder.LOWERED), new EmptyBorder( 2, 2, 2, 2) ) );
	ivPanel.setLayout( new FlowLayout(FlowLayout.CENTER, 1, 1));
      }
		 
      // Swatches are rebuilt whenever a color array is held.
      if( colorList != null ){
        // Clears old swatches first so the button count always equals the array length.
        ivPanel.removeAll();
        for(int i=0; i < colorList.length; i++){
          
          UFButton button = new UFButton("");
          button.setPreferredSize( new Dimension(24, 24));
          button.setOpaque( true);
          button.setActionCommand( "changeColor");
          button.setBorder( new BevelBorder( BevelBorder.RAISED) );
          button.addActionListener( this);
          button.setBackground( colorList[i]);
          ivPanel.add( button);
        }
        ivPanel.repaint();
      } 
  }
  
}
