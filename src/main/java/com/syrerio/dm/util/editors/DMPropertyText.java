/*
 * Keeps a fixed-size text field in step with a PropertyEditor. Every key release pushes the whole
 * text into the editor, and every repaint reloads the field from the editor's text. Text that the
 * editor rejects with IllegalArgumentException is traced and stays in the field.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.DmForNtTrace;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyEditor;

import javax.swing.JTextField;

class DMPropertyText extends JTextField implements KeyListener {

	private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
private DmForNtTrace trace = DmForNtTrace.getTraceInstance();

	DMPropertyText(PropertyEditor pEditor) {
		super(pEditor.getAsText());
		editor = pEditor;
		this.addKeyListener(this);
	}

	public void repaint() {
		// editor stays null until the constructor body assigns it, so a repaint reached from the
		// superclass constructor must not use it.
		if (editor != null) {
			String value = editor.getAsText();
			if (value != null)
				super.setText(value);
		}
		super.repaint();
	}

	public void validate() {
		super.validate();
	}

	public void keyReleased(KeyEvent pEvent) {
		try {
			editor.setAsText(this.getText());
		} catch (IllegalArgumentException e) {
                  trace.save(getClass().getName(), e);
			trace.log(getClass().getName(), "Quietly ignore");
		}
	}
	public void keyPressed(KeyEvent pEvent) {}

	public void keyTyped(KeyEvent pEvent) {}

  public Dimension getPreferredSize() {
		return new Dimension(100, 22);
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	private PropertyEditor editor;
}
/*
 * Represents a graphical component the user can use to change the value
 * of a property.
 */
