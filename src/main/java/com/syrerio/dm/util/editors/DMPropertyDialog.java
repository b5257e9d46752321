/*
 * A modal AWT dialog that hosts a property editor's custom component above a centered Done button.
 * Its size and all positions are computed from the component's preferred size. The constructor
 * builds, places and shows the dialog; because it is modal, construction returns only once Done or
 * the close box has disposed it.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyEditor;

class DMPropertyDialog extends Dialog implements ActionListener, WindowListener {

	private static final String COPYRIGHT = CpR.getCpR();
	
  Button doneButton;
  DMPropertyDialog( Frame parent, PropertyEditor editor, String title, int dlgX, int dlgY){
    super( parent, title, true);
    addWindowListener( this);
    setLayout( null);
    
    Component guiComponent = editor.getCustomEditor();
    add( guiComponent);
    // The component sits 28 pixels down and is made 8 pixels wider than its preferred width.
    int guiComponentY =28, guiComponentH, guiComponentW;
    guiComponentW = guiComponent.getPreferredSize().width + 8;
    guiComponentH = guiComponent.getPreferredSize().height;
    guiComponent.setBounds( 4, guiComponentY, guiComponentW, guiComponentH+2);
    doneButton = new Button("Done");
    doneButton.addActionListener(this);
    add( doneButton);
    // For a preferred size of 200x30, W is 208, the button lands at x=79, y=62, and the dialog is
    // 218x102.
    doneButton.setBounds( (guiComponentW-50)/2, guiComponentY + guiComponentH + 4, 50, 30);
    setBounds( dlgX, dlgY, guiComponentW+10, guiComponentY+guiComponentH+44);
    show();
    }

  public void actionPerformed( ActionEvent e){
    dispose();
  }

  public void windowOpened( WindowEvent e){}
  /**
   * Closing the window disposes it, the same as pressing Done.
   */
  public void windowClosing( WindowEvent e){e.getWindow().dispose();}
  public void windowClosed( WindowEvent e){}
  public void windowIconified( WindowEvent e){}
  public void windowDeiconified( WindowEvent e){}
  public void windowActivated( WindowEvent e){}
  public void windowDeactivated( WindowEvent e){}

}
