/*
 * A compact property sheet cell. A canvas on the left paints the editor's current value through
 * PropertyEditor.paintValue, and a ".." button on the right opens a DMPropertyDialog that hosts
 * the editor's custom component. The panel uses a null layout, so doLayout places both children by
 * hand, giving the button a fixed slot at the right edge and the canvas the rest of the width.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFPanel;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyEditor;

import javax.swing.JButton;

class DMPropertyCanvas extends UFPanel implements ActionListener {


  private static final String COPYRIGHT = CpR.getCpR();


  UFPanel canvas;
  JButton button;
  String title;
  /**
   * Fixed button size used by doLayout.
   */
  public final static int buttonW = 25, buttonH = 20;
  private Container sheet;
  private PropertyEditor editor;

	DMPropertyCanvas(Container sheet, PropertyEditor pEditor, String titleText){
		button = new JButton("..");
		canvas = new TextCanvas(this);
		this.sheet = sheet; setLayout(null);
		editor = pEditor;
		button.addActionListener(this);
		add(canvas);
		add(button);
		title = titleText;
		// Preferred and minimum width are 82, and height follows the button's preferred height.
		setPreferredSize( new Dimension( 82, button.getPreferredSize().height));
		setMinimumSize( new Dimension( 82, button.getPreferredSize().height));
	}

  public void doLayout(){
    Rectangle bounds = getBounds();
    Dimension buttonSize = button.getSize();
		// For an 82-pixel-wide cell, the canvas gets 82-25-2 = 55 pixels and the button starts at
		// x = 82-25-1 = 56.
		canvas.setBounds(0, 0, bounds.width-buttonW-2, buttonH);
		button.setBounds(bounds.width-buttonW-1, 1, buttonW, buttonH);
  }

  public void actionPerformed(ActionEvent e){
    // The dialog opens 30 pixels left of and 50 pixels below the sheet's location.
    int dlgX = sheet.getLocation().x - 30;
    int dlgY = sheet.getLocation().y + 50;
    // DMPropertyDialog is modal and shows itself in its constructor, so this call returns only
    // after it is closed.
    new DMPropertyDialog( (UFFrame)UFFrame.getTopLevelParent( sheet),  editor, title, dlgX, dlgY);
  }
  
  private static class TextCanvas extends UFPanel{
    private DMPropertyCanvas owner;
    
    TextCanvas(DMPropertyCanvas owner){
      this.owner = owner;
    }

    /**
     * Paints the value over the canvas's own full area, in its local coordinates.
     */
    public void paint(Graphics g){
      Rectangle panelRect = getBounds();
      Rectangle textArea = new Rectangle(0, 0, panelRect.width, panelRect.height);
      owner.editor.paintValue(g, textArea);
    }
  }
}
