/*
 * A panel holding a list with edit, add and remove buttons beside it. pButtons chooses which
 * buttons are visible, and the ENABLE_* bits in pEnabledRules decide when edit and remove become
 * enabled. valueChanged re-evaluates these rules on every selection change. actionPerformed asks
 * the DMListEditorHandler to act and changes the list model only when the handler agrees.
 * getUpdatedListData returns the model's current contents.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFButton;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A Panel that allows its hosted list to change values - the DMListEditorHandler acts as a callback
 * through which the panels controller can perform its actions
 * 
 * @see DMListEditorHandler
 */
public class DMListEditorPanel extends JPanel implements ListSelectionListener, ActionListener {

	private static final String COPYRIGHT = CpR.getCpR();
	/**
	 * Shows the edit button
	 */
	public static final int EDIT = 1;
	/**
	 * Shows the add button, enabling the addition of objects
	 */
	public static final int ADD = 2;
	/**
	 * Shows the remove button
	 */
	public static final int REMOVE = 4;

	/**
	 * enables the edit-button whenever exactly one object is selected
	 */
	public static final int ENABLE_EDIT_ALWAYS = 1;
	/**
	 * enables the edit-button as long as one object is selected and the DMListEditorHandler's
	 * isEditable method returns true
	 */
	public static final int ENABLE_EDIT_IF_EDITABLE = 2;
	/**
	 * enables the remove-button all the time
	 */
	public static final int ENABLE_REMOVE_ALWAYS = 4;
	/**
	 * enables the remove-button if the selection contains objects for which the DMListEditorHandler's
	 * isRemoveable() method returns true
	 */
	public static final int ENABLE_REMOVE_IF_REMOVEABLE = 8;

	/**
	 * A mask of ENABLE_* bits, replaced by the constructor. EDIT and ENABLE_EDIT_ALWAYS share the
	 * value 1, but they belong to different masks.
	 */
	private int ivBehavior = ENABLE_EDIT_IF_EDITABLE | ENABLE_REMOVE_ALWAYS;

	private JList ivList;

	private UFButton ivEditB, ivAddB, ivRemoveB;
	private JPanel ivButtons;

	/**
	 * Copy of the elements last passed to setListData. The add and remove actions change the list
	 * model, not this vector.
	 */
	private Vector ivObjectsList = new Vector();

	/**
	 * May be null. Then add and edit do nothing, and remove works only under ENABLE_REMOVE_ALWAYS.
	 */
	private DMListEditorHandler ivHandler;

	public DMListEditorPanel() {
		this(EDIT | ADD | REMOVE, ENABLE_EDIT_IF_EDITABLE | ENABLE_REMOVE_ALWAYS, (Vector) (null));
	}

	public DMListEditorPanel(int pButtons, int pEnabledRules, Object[] pListData) {
		// A null Vector makes the delegated constructor skip loading data, and the array is loaded
		// afterwards.
		this(pButtons, pEnabledRules, (Vector) (null));
		setListData(pListData);
	}

	public DMListEditorPanel(int pButtons, int pEnabledRules, Vector pListData) {
		ivBehavior = pEnabledRules;

		JPanel lButtons = new JPanel();
		// the add / remove actions expect a DefaultListModel
		ivList = new JList(new DefaultListModel());

		// The same border instances decorate both the list and the button panel.
		Border lListBorder = new BevelBorder(BevelBorder.LOWERED);
		Border lListMargin = new EmptyBorder(15, 15, 15, 15);

		ivList.setBorder(new CompoundBorder(lListBorder, lListMargin));
		lButtons.setBorder(new CompoundBorder(lListBorder, lListMargin));
		setLayout(new BorderLayout(5, 5));
		add("Center", ivList);
		add("East", lButtons);

		lButtons.setLayout(new GridBagLayout());

		java.awt.GridBagConstraints lConstraints = new java.awt.GridBagConstraints();

		lConstraints.weightx = 1.0;
		// REMAINDER ends the row after each button, so the buttons stack vertically.
		lConstraints.gridwidth = GridBagConstraints.REMAINDER;
		lConstraints.anchor = GridBagConstraints.WEST;
		lConstraints.fill = GridBagConstraints.HORIZONTAL;
		lConstraints.insets = new Insets( 10, 0, 10, 0 );
		ResourceBundle localRes = (ListResourceBundle) ResourceBundle.getBundle(
				"com.syrerio.uif.Resources.GeneralResources", Locale.getDefault());

		ivEditB = new UFButton(localRes.getString("EditMenu"));
		ivAddB = new UFButton(localRes.getString("AddWithEllipsis"));
		ivRemoveB = new UFButton(localRes.getString("RemoveButton"));

		((GridBagLayout) lButtons.getLayout()).setConstraints(ivEditB, lConstraints);
		((GridBagLayout) lButtons.getLayout()).setConstraints(ivAddB, lConstraints);
		((GridBagLayout) lButtons.getLayout()).setConstraints(ivRemoveB, lConstraints);

		lButtons.add(ivEditB);
		lButtons.add(ivAddB);
		lButtons.add(ivRemoveB);

		ivEditB.addActionListener(this);
		ivAddB.addActionListener(this);
		ivRemoveB.addActionListener(this);

		// A hidden button still exists and keeps its listener; only its visibility changes.
		if ( (pButtons & EDIT) == 0 ) {
			ivEditB.hide();
		}
		if ( (pButtons & ADD) == 0 ) {
			ivAddB.hide();
		}
		if ( (pButtons & REMOVE) == 0 ) {
			ivRemoveB.hide();
		}
		// A null argument leaves the empty DefaultListModel in place.
		setListData(pListData);

		// The listener sits on the selection model, which JList.setModel keeps, so it still works
		// after later setListData calls replace the model.
		ivList.getSelectionModel().addListSelectionListener(this);
		// Nothing is selected yet, so edit and remove start disabled.
		ivEditB.setEnabled(false);
		ivRemoveB.setEnabled(false);
	}

	public void setListData(Object[] pListData) {

		// A null argument is ignored and keeps the current contents. Otherwise a fresh
		// DefaultListModel replaces the model, which the casts in actionPerformed depend on.
		if(pListData != null){
			ivObjectsList.removeAllElements();
			DefaultListModel lVModel = new DefaultListModel();

			for ( int i = 0; i < pListData.length; i++ ) {
				ivObjectsList.addElement(pListData[i]);
				lVModel.addElement(pListData[i]);
			}

			ivList.setModel(lVModel);
		}
	}

	public void setListData(Vector pListData) {
		// Same as the array version: null is ignored and the model is rebuilt from the vector's
		// elements.
		if(pListData != null){

			ivObjectsList.removeAllElements();
			DefaultListModel lVModel = new DefaultListModel();

			for ( int i = 0; i < pListData.size(); i++ ) {
				ivObjectsList.addElement(pListData.elementAt(i));
				lVModel.addElement(pListData.elementAt(i));
			}

			ivList.setModel(lVModel);
		}
	}

	/**
	 * @param pHandler defines the actions that will be performed when the user clicks the edit /
	 *                 add / remove buttons
	 */
	public void setListEditorHandler(DMListEditorHandler pHandler) {
		ivHandler = pHandler;
	}

	public void actionPerformed(ActionEvent pE) {

		if ( pE.getSource() == ivAddB ) {
			if ( ivHandler != null ) {
				// The handler returns the new element, or null to add nothing.
				Object lNewObject = ivHandler.add();
				if ( lNewObject != null ) {
					((DefaultListModel) ivList.getModel()).addElement(lNewObject);
				}
			}
		}
		else if ( pE.getSource() == ivEditB ) {
			// The result of edit is ignored. The repaint at the end shows any change made to the
			// element in place.
			if ( ivHandler != null )
				ivHandler.edit(ivList.getSelectedValue());
		}
		else if ( pE.getSource() == ivRemoveB ) {
			if ( ivHandler != null ) {
				// Each selected object is removed only if it is allowed and the handler's remove
				// returns true. Example: with only ENABLE_REMOVE_IF_REMOVEABLE set, a selection
				// {a, b}, and isRemoveable(a) true but isRemoveable(b) false, only a is passed to
				// remove.
				Object[] lSelectedObjects = ivList.getSelectedValues();
				for ( int i = 0; i < lSelectedObjects.length; i++ ) {
					if ( ((ivBehavior & ENABLE_REMOVE_IF_REMOVEABLE) != 0
							&& ivHandler.isRemoveable(lSelectedObjects[i]))
							|| (ivBehavior & ENABLE_REMOVE_ALWAYS) != 0 ) {
						// removeElement drops the first element equal to the object.
						if ( ivHandler.remove(lSelectedObjects[i])) {
							((DefaultListModel) ivList.getModel()).removeElement(lSelectedObjects[i]);
						}
					}
				}
			}
			else if ( (ivBehavior & ENABLE_REMOVE_ALWAYS) != 0 ) {
				// Without a handler, ENABLE_REMOVE_ALWAYS removes the selection directly with no
				// callback.
				Object[] lSelectedObjects = ivList.getSelectedValues();
				for ( int i = 0; i < lSelectedObjects.length; i++ ) {
					((DefaultListModel) ivList.getModel()).removeElement(lSelectedObjects[i]);
				}
			}

		}

		// Update the list
		ivList.repaint();
	}

	/**
	 * @return Object[] the actual (maybe updated) list data.
	 */
	public Object[] getUpdatedListData() {
		// Returns a new array of the model's current elements, including any additions and
		// removals.
		return ((DefaultListModel) ivList.getModel()).toArray();
	}

	public synchronized void valueChanged(ListSelectionEvent pE) {
		Object[] lSelectedObjects = ivList.getSelectedValues();
		// An empty selection disables both buttons and skips the rules below.
		if ( lSelectedObjects.length == 0 ) {
			ivEditB.setEnabled(false);
			ivRemoveB.setEnabled(false);
			return;
		}

		// Edit rules: with a single selection, ENABLE_EDIT_ALWAYS wins; otherwise
		// ENABLE_EDIT_IF_EDITABLE defers to isEditable. A multiple selection disables edit. With a
		// single selection and neither flag set, the edit button keeps its current state.
		if ( lSelectedObjects.length != 0 ) {
			// Edit Button

			if ( (ivBehavior & ENABLE_EDIT_ALWAYS) != 0 && lSelectedObjects.length == 1 ) {
				ivEditB.setEnabled(true);
			}
			else if ( (ivBehavior & ENABLE_EDIT_IF_EDITABLE) != 0 && lSelectedObjects.length == 1 ) {
				if ( ivHandler != null && ivHandler.isEditable(lSelectedObjects[0]) )
					ivEditB.setEnabled(true);
				else {
					ivEditB.setEnabled(false);
				}
			}
			else if ( lSelectedObjects.length > 1 )
				ivEditB.setEnabled(false);

			// Remove Button
			if ( (ivBehavior & ENABLE_REMOVE_ALWAYS) != 0 )
				ivRemoveB.setEnabled(true);
			else {
				// Remove rules: ENABLE_REMOVE_ALWAYS enables remove for any selection. Otherwise
				// this flag enables it when at least one selected object is removable. With
				// neither flag set, remove is never enabled and stays disabled from the
				// constructor.
				if ( (ivBehavior & ENABLE_REMOVE_IF_REMOVEABLE) != 0 ) {

					if ( ivHandler != null ) {

						// One removable object is enough. Example: a selection of three where only
						// the last is removable still enables remove.
						boolean lDoEnable = false;
						for ( int i = 0; i < lSelectedObjects.length; i++ ) {

							if ( ivHandler.isRemoveable(lSelectedObjects[i])) {
								lDoEnable = true;
							}
						}
						if ( lDoEnable ) ivRemoveB.setEnabled(true);
						else
							ivRemoveB.setEnabled(false);
					}
					else {
						ivRemoveB.setEnabled(false);
					}
				}
			}
		}
	}
}
