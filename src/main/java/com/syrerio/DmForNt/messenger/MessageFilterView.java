/*
 * Shows a dialog whose combo box lists a placeholder entry first and then each given filter's
 * label, with the current filter's label preselected. It then reports which filter the user
 * picked. The constructor stores the filters, builds the placeholder and builds and sizes the
 * window; callers read getSelectedFilter or isFilterEnabled afterwards. Combo position 0 is the
 * placeholder, and position i+1 maps to filters[i].
 */
package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.util.GridBagHelper;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class MessageFilterView extends ConfirmDialog {

	private final static String COPYRIGHT = CpR.getCpR();

	public MessageFilterView(JFrame parent, MessageFilter[] filters, MessageFilter currentFlt) {
		super(parent);

		ivFilters = filters;
		// noFilter is an instance field, so a new placeholder is built for each dialog, labelled
		// from the noneFilterLabel resource.
		if (noFilter == null)
			noFilter = new MessageFilter(res.getString("noneFilterLabel"), MessageFilter.NONE, MessageFilter.NONE_KEY);
		// With a null current filter the placeholder is chosen, and it is the first combo item, so
		// it stays selected.
		if (currentFlt == null)
			ivSelectedFilter = noFilter;
		else
			ivSelectedFilter = currentFlt;
		
		buildMFView();

		getRootPane().setDefaultButton(okButton);
		okButton.requestFocus();
		centerBeneath(parent);
	}


	public boolean isFilterEnabled() {
		choiceBox.getSelectedIndex();	
		// The test compares label text, so a real filter whose label equals the placeholder's
		// label also reports false.
		if (choiceBox.getSelectedItem().equals(noFilter.getFilterLabel()))
			return false;
		else // any other filter is enabled
			return true;		
	}

	public MessageFilter getSelectedFilter() {
		MessageFilter result = null;
		int index = choiceBox.getSelectedIndex();
		// A selected index of -1 matches neither branch, so the result is null.
		if (index == 0)
			result = noFilter;
		else if (index > 0) // careful with index in sync. with combobox items
			result = ivFilters[index - 1];
			
		return result;
	}



	private void buildMFView() {
		
		setTitle(res.getString("filter_title"));

		JPanel questionPanel = new JPanel();
		questionPanel.setLayout(new GridBagLayout());
		questionPanel.setBorder(new EmptyBorder(0, 0, 20, 0));
		JLabel labelTypes = new JLabel(res.getString("filtertypes"));
		choiceBox.addItem(noFilter.getFilterLabel());
		for (int i = 0; i < ivFilters.length; i++) { 
			choiceBox.addItem(ivFilters[i].getFilterLabel());
			// Matching is by label: if several filters share the current label, the last one added
			// ends up selected, and if none match, item 0 stays selected.
			if (ivFilters[i].getFilterLabel().equals(ivSelectedFilter.getFilterLabel()))
				choiceBox.setSelectedItem(ivFilters[i].getFilterLabel());
		}
		GridBagHelper.addComponent(questionPanel, labelTypes,            		 0, 0, 1, 1, 0.0, 0.0, 0, GridBagConstraints.EAST);
		GridBagHelper.addComponent(questionPanel, Box.createHorizontalStrut(10), 1, 0, 1, 1, 0.0, 0.0, 0, GridBagConstraints.CENTER);
		GridBagHelper.addComponent(questionPanel, choiceBox,                     2, 0, 1, 1, 0.0, 0.0, 0, GridBagConstraints.WEST);

		getMsgPanel().setLayout(new BorderLayout());           
		getMsgPanel().add(questionPanel, BorderLayout.NORTH);

		pack();                      
	}


	private JComboBox choiceBox = new JComboBox();

	private MessageFilter[] ivFilters;
	private MessageFilter ivSelectedFilter = new MessageFilter();

	private MessageFilter noFilter;

}
