/*
 * Edits an integer-valued property as radio buttons, one per tag string, where a button's position
 * maps to a value through the superclass's getIndexAtValue and getValueAtIndex. The panel is
 * created in getCustomEditor on first use and rebuilt whenever the tags or the alignment change. A
 * click lets itemStateChanged turn the button's position into a value and pass it to setValue,
 * which stores it and selects the matching button.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * <br>
 * <br>
 * This property editor provides radionbuttons to edit a int property.
 */
public class DMPropertyRadioEnumEditor extends DMPropertyEnumEditor
		implements ItemListener, DMCheckBoxAlignment {
	private static final String COPYRIGHT = CpR.getCpR();

	private JPanel ivPanel;
	private JRadioButton[] rbv;
	private ButtonGroup ivRBG;
	private boolean ivVertical = true;

	private void buildPanel() {
		// Remove all components from panel
		if (ivPanel.getComponentCount() > 0) {
			ivPanel.removeAll();
		}

		if ((getTags() != null) && (getTags().length > 0)) {
			// Create array of radio buttons
			rbv = new JRadioButton[getTags().length];
		}

		// Build panel
		ivPanel.setLayout(new java.awt.GridBagLayout());
		GridBagConstraints c = new java.awt.GridBagConstraints();
		if (ivVertical) {
			c.gridwidth = GridBagConstraints.REMAINDER; // end row
		} else {
			c.gridwidth = 1;
		}
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(0, 5, 0, 5);

		ivRBG = new ButtonGroup();
		if (getTags() != null) {
			for (int i = 0; i < getTags().length; i++) {
				// Add radio button
				rbv[i] = new JRadioButton(getTags()[i], false);
				ivRBG.add(rbv[i]);
				rbv[i].addItemListener(this);

				// Horizontally every button shares one row until the last one ends it, e.g. three
				// tags get widths 1, 1 and REMAINDER; vertically each button already ends its own
				// row. GridBagLayout copies the constraints, so changing c later leaves earlier
				// buttons where they were placed.
				if (i == (getTags().length - 1)) {
					c.gridwidth = GridBagConstraints.REMAINDER; // end row
				}

				((GridBagLayout) ivPanel.getLayout()).setConstraints(rbv[i], c);
				ivPanel.add(rbv[i]);
			}
		}
		ivPanel.doLayout();
	}

	/**
	 * Indicate how the radio buttons should vertically aligned. If parameter "vertical" is true,
	 * the buttons line up verticall. If false, the buttons will sit side-by-side.
	 */
	public void setVerticalAlignment(boolean vertical) {
		ivVertical = vertical;
		if (ivPanel != null) {
			buildPanel();
			if (getValue() != null) {
				int index = getIndexAtValue((Integer) getValue());

				if ((rbv != null) && (rbv.length >= index)) {
					rbv[index].setSelected(true);
				}
			}
		}

	}

	public void setTags(String[] tags) {
		super.setTags(tags);
		if (ivPanel != null) {
			buildPanel();
		}
	}

	public Component getCustomEditor() {
		if (ivPanel == null) {
			ivPanel = new JPanel();
			buildPanel();
			if (getValue() != null) {
				int index = getIndexAtValue((Integer) getValue());
				if ((rbv != null) && (rbv.length >= index)) {
					rbv[index].setSelected(true);
				}
			}
		}
		return ivPanel;
	}

	public boolean supportsCustomEditor() {
		return true;
	}

	public void setValue(Object o) {
		int oInt = ((Integer) o).intValue();
		super.setValue(o);

		Integer theInt = (Integer) o;
		if ((rbv != null) && (rbv.length != 0)) {
			// Selecting the matching button fires itemStateChanged, which calls setValue again; on
			// that second call the button is already selected, so no further event fires and the
			// recursion stops.
			rbv[getIndexAtValue(oInt)].setSelected(true);
		}
	}

	/** Handle radio button clicks */
	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			int index = 0;
			boolean found = false;
			// The index ends one past the match, hence index - 1 below: a click on rbv[2] stops
			// with index 3.
			while (!found) {
				if (e.getSource() == rbv[index]) {
					found = true;
				}
				index++;
			}
			if (found) {
				setValue(getValueAtIndex(index - 1));
			}
		}
	}

}
