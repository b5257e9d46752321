/*
 * A drop-down that shows a property editor's tags and writes the chosen tag back to the editor as
 * text; repaint reads the editor's text again to resync the selection, and the preferred width
 * comes from the widest tag.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyEditor;

import javax.swing.JComboBox;

class DMPropertySelector extends JComboBox implements ItemListener {

	private static final String COPYRIGHT = CpR.getCpR();

	PropertyEditor editor;
	
	String[] tags;

	DMPropertySelector(PropertyEditor pe) {
		editor = pe;
		tags = editor.getTags();
		for(int i=0;i<tags.length;i++) {
			addItem(tags[i]);
		}
		// The first tag is selected before the listener is added, so construction does not call
		// setAsText.
		setSelectedIndex(0);
		addItemListener(this);
	}

	public void itemStateChanged(ItemEvent e) {
		String x = (String)getSelectedItem();
		editor.setAsText(x);
	}

	public void repaint() {
		 setSelectedItem(editor.getAsText());
	}
	
	public Dimension getMinimumSize() {
		return new Dimension(150, super.getMinimumSize().height);
	}
	
	public Dimension getPreferredSize() {
		int x	= 0;
		int y	= 0;
		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(getFont());
		for (int i=0; i<tags.length; i++) {
			y = fm.stringWidth(tags[i]);
			if (y> x) {
				x = y;
			}
		}
		// Widest tag plus 30 pixels, e.g. tags 40 and 80 pixels wide give 110.
		return new Dimension(x+30, getMinimumSize().height );
	}
}
