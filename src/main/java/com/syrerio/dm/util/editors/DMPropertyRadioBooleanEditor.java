/*
 * Shows a boolean property as a pair of radio buttons in a panel that is built on first use, and
 * keeps the button selection and the editor value in step. getCustomEditor creates the panel and
 * selects the button that matches the current value. Clicks reach itemStateChanged, which stores
 * true or false through the superclass setValue. setValue and setVerticalAlignment change the
 * selection with the item listeners detached, so updates made in code do not come back through
 * itemStateChanged.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <br>
 * <br>
 * This property editor provides radionbuttons to edit a boolean or Boolean property.
 */
public class DMPropertyRadioBooleanEditor extends DMPropertyBooleanEditor
		implements ItemListener, ChangeListener, DMCheckBoxAlignment {

	private static final String COPYRIGHT = CpR.getCpR();

	/**
	 * Shared by every instance and read once for the default locale; its "true" entry is both the
	 * label of the true button and the text that itemStateChanged matches to decide the value.
	 */
	private static ListResourceBundle resources = (ListResourceBundle) ResourceBundle.getBundle(
			"com.syrerio.dm.util.editors.DMResources", Locale.getDefault());

	private JPanel ivPanel;
	private JRadioButton ivTrueRB;
	private JRadioButton ivFalseRB;
	private ButtonGroup ivRBG;
	private String ivTrueLabel;
	private String ivFalseLabel;
	private boolean ivVertical = true;

	/**
	 * Rebuilds the panel from scratch with new buttons, so ivPanel must already exist; the true
	 * button is created selected before any listener is attached, so that first selection fires no
	 * item event.
	 */
	public void buildPanel() {
		// Remove all compoents from panel
		if (ivPanel.getComponentCount() > 0) {
			ivPanel.removeAll();
		}

		// Create and add radio buttons
		ivRBG = new ButtonGroup();
		ivTrueLabel = new String(resources.getString("true"));
		ivFalseLabel = new String(resources.getString("false"));

		ivTrueRB = new JRadioButton(resources.getString("true"), true);
		ivRBG.add(ivTrueRB);

		ivFalseRB = new JRadioButton(ivFalseLabel);
		ivRBG.add(ivFalseRB);

		// Add listeners
		ivTrueRB.addItemListener(this);
		ivFalseRB.addItemListener(this);

		// Build Panel
		ivPanel.setLayout(new java.awt.GridBagLayout());

		GridBagConstraints c = new java.awt.GridBagConstraints();
		// Vertical gives each button its own row; horizontal leaves the first button's row open,
		// and the false button, which always ends the row, sits beside it.
		if (ivVertical) {
			c.gridwidth = GridBagConstraints.REMAINDER; // end row
		} else {
			c.gridwidth = 1;
		}

		// Add radio buttons
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(10, 10, 10, 10);
		((GridBagLayout) ivPanel.getLayout()).setConstraints(ivTrueRB, c);
		ivPanel.add(ivTrueRB);

		c.gridwidth = GridBagConstraints.REMAINDER; // end row
		((GridBagLayout) ivPanel.getLayout()).setConstraints(ivFalseRB, c);
		ivPanel.add(ivFalseRB);

		ivPanel.doLayout();
	}

	/**
	 * Indicate how the radio buttons should vertically aligned. If parameter "vertical" is true,
	 * the buttons line up vertically. If false, the buttons will sit side-by-side.
	 */
	public void setVerticalAlignment(boolean vertical) {
		ivVertical = vertical;
		// Rebuilding resets the selection to true, so the current value is applied again with the
		// listeners removed to keep it from being written back.
		if (ivPanel != null) {
			buildPanel();
			ivTrueRB.removeItemListener(this);
			ivFalseRB.removeItemListener(this);
			if (getValue() != null) {
				if (((Boolean) getValue()).booleanValue()) {
					ivTrueRB.setSelected(true);
				} else {
					ivFalseRB.setSelected(true);
				}

			}
			ivTrueRB.addItemListener(this);
			ivFalseRB.addItemListener(this);
		}
	}

	public Component getCustomEditor() {
		if (ivPanel == null) {
			ivPanel = new JPanel();

			buildPanel();

			// The listeners are already attached at this point, so selecting the false button goes
			// through itemStateChanged and stores false again.
			if (getValue() != null) {
				if (((Boolean) getValue()).booleanValue()) {
					ivTrueRB.setSelected(true);
				} else {
					ivFalseRB.setSelected(true);
				}
			}

		}
		return ivPanel;
	}

	public boolean supportsCustomEditor() {
		return true;
	}

	public void setValue(Object value) {
		super.setValue(value);
		if (ivPanel != null) {
			ivTrueRB.removeItemListener(this);
			ivFalseRB.removeItemListener(this);
			// Casts without a null check, so once the panel exists the value must be a Boolean.
			if (((Boolean) getValue()).booleanValue()) {
				ivTrueRB.setSelected(true);
			} else {
				ivFalseRB.setSelected(true);
			}
			ivTrueRB.addItemListener(this);
			ivFalseRB.addItemListener(this);
		}
	}

	/** Handle radio button clicks */
	public void itemStateChanged(ItemEvent e) {
		AbstractButton rb = (JRadioButton) e.getSource();
		if (rb.isSelected()) {
			if (rb.getText().equals(resources.getString("true"))) {
				super.setValue(true);
			} else {
				super.setValue(false);
			}
		}
	}

	public void stateChanged(ChangeEvent e) {
	}
}
