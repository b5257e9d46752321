package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.dm.util.editors.DMPropertyEditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * This is the data viewer settings editor.
 * It displays the list of settings files.
 * 
 */
public class DataViewSettingsEditor extends DMPropertyEditor implements ItemListener {

	/**
	 * Built at class load from a shared helper; never read in this class.
	 */
	private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
	
	/**
	 * Reference to a DataViewPreview.
	 */
	private DataViewPreview preview;
	
	/**
	 * Reference to the trace instance.
	 */	
	private DmForNtTrace trace;
	
    /**
     * The panel that will contain the settings selector.
     */
	private JPanel ivPanel;
	
	/**
	 * The settings selector.
	 */
	private JComboBox choice;

	/**
	 * The DataViewSettingsSetView object.
	 */
	private DataViewSettingsSetView setView;

	/**
	 * Before selecting a new setting, the old selection has to be remembered.
	 */
	private String ivOldSelection;

	/**
	 * Clean up.
	 */
	public void finalize() {
		// stop handling the view
		DataViewSettingsSet.getInstance().stopHandlingView(setView);
		try {
			super.finalize();
		} catch (Throwable t) {
			trace = DmForNtTrace.getTraceInstance();
			trace.save("com.syrerio.avail.shared.graphics.dataview.DataViewSettingsEditor",(Exception)t);
		}
	}

   	/**
   	 * Explicit counterpart to finalize for callers that drop the editor.
   	 */
   	public void dispose() {
		// stop handling the view
		DataViewSettingsSet.getInstance().stopHandlingView(setView);
	}
	/**
	 * Builds the panel that will contain the settings selector.
	 */
	private void buildPanel() {
		// A rebuild first unregisters the old set view so the singleton does not keep refreshing a
		// discarded combo box.
		if (ivPanel.getComponentCount() > 0) {
			DataViewSettingsSet.getInstance().stopHandlingView(setView);
			ivPanel.removeAll();
		}
		ivPanel.setLayout(new BorderLayout());

		GridBagConstraints gridbagconstraints = new GridBagConstraints();
		gridbagconstraints.weightx = 0.3D;
		gridbagconstraints.gridwidth = GridBagConstraints.RELATIVE;
		gridbagconstraints.anchor = GridBagConstraints.WEST;
		gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
		gridbagconstraints.insets = new Insets(0, 0, 0, 0);

		setView = new DataViewSettingsSetView();
		choice = (JComboBox) setView.getChoiceView();
		// start handling the view
		DataViewSettingsSet.getInstance().handleView(setView);
		ivPanel.add(choice);

		gridbagconstraints.weightx = 0.7D;
		gridbagconstraints.weighty = 1.0D;
		gridbagconstraints.gridwidth = 0;
		gridbagconstraints.fill = GridBagConstraints.BOTH;
		gridbagconstraints.insets = new Insets(0, 10, 0, 0);
		if (getValue() != null) {
			// The item listener is added only after this, so the initial selection does not call
			// setValue.
			choice.setSelectedItem(getAsText());
		}
		choice.addItemListener(this);
	}

	/**
	 * Sets the current value of the property being edited.
	 * @param  obj  The new value of the property being edited.
	 */
	public void setValue(Object obj) {
		super.setValue(obj);
		if (ivPanel != null) {
			// The listener is detached while the selection follows the new value, which stops
			// itemStateChanged from calling setValue again.
			choice.removeItemListener(this);
			choice.setSelectedItem(getAsText());
			choice.addItemListener(this);
		}
	}

	/**
	 * Gets the custom editor component.
	 * If the ivPanel is not created already we create it here.
	 * @return  The Component that edits this property.
	 */
	public Component getCustomEditor() {
		// The panel is built lazily on first request and reused afterwards.
		if (ivPanel == null) {
			ivPanel = new JPanel(false);
			buildPanel();
		}
		return ivPanel;
	}

	/**
	 * Implements the parent method.
	 * @return  true.
	 */
	public boolean supportsCustomEditor() {
		return true;
	}

	/**
	 * Handles the item state changes event.
	 * @param  e  The item event.
	 */
	public void itemStateChanged(ItemEvent e) {
		// Deselect events are ignored; only a newly selected item counts.
		if (e.getStateChange() != e.SELECTED)  return;
		// Reselecting the same name does not set the value again.
		if (ivOldSelection == null || !ivOldSelection.equals((String) choice.getSelectedItem())) {
			setValue(choice.getSelectedItem());
			ivOldSelection = (String) choice.getSelectedItem();
		}
	}
}
