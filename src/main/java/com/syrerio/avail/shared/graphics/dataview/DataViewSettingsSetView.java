package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.uif.core.UFController;

import java.awt.Component;
import java.util.Enumeration;

/**
 * This is the data view settings manager view that
 * handles the view associated to the settings
 * manager (data set).
 * 
 */
class DataViewSettingsSetView
	extends UFController
	implements DataViewSettingsSetListener
{

	private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
	
	/**
	 * DataViewSettingsSetView constructor.
	 */
	public DataViewSettingsSetView() {
	}

	/**
	 * Choice object
	 */
	 private Combo choice = new Combo();

	
	/**
	 * This method changes the settings list corresponding to the refresh event.
	 * @param  e  the refresh event.
	 */
	public void processRefresh (RefreshSettListEvent e)
	{
		DataViewSettings setts;
		String settName;
		
		// Listeners are muted while the items are rebuilt, so clearing and refilling do not fire
		// selection changes.
		choice.setItemListenersEnabled(false);
		String currentSelection = (String)choice.getSelectedItem();
		choice.removeAllItems();
		Enumeration myEnum = e.getList().elements();
		while(myEnum.hasMoreElements())
		{
			setts = (DataViewSettings)(myEnum.nextElement());
			settName = setts.getName();
			choice.addItem(settName);
		}
		// The previous selection is restored by name; a name no longer in the list is not
		// selected.
		if(currentSelection != null)
			choice.setSelectedItem(currentSelection);
		choice.setItemListenersEnabled(true);
	}

	/**
	 * Gets the settings (choice) component.
	 * @return  The Component that displays the settings list.
	 */
	public Component getChoiceView ()
	{
		return choice;
	}
}
