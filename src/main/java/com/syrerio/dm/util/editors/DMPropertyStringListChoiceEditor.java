package com.syrerio.dm.util.editors;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Editor for String properties, shown as a combo box of choices.
 */

public class DMPropertyStringListChoiceEditor extends DMPropertyEditor implements ItemListener{
    
    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

    private javax.swing.JComboBox choice;
    private String[]  ivList;

////////////////////////////////////////////////////////////////////////////////

    /**
     * Gets the string array containing the choices available in this editor 
     *
     * @return An array of strings describing the choices available.
     */
    public String[] getTags() {
	    // The array passed to setTags is kept and returned as is.
	    return ivList;
    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets the string array containing the choices available in this editor 
     *
     * @param pList The choices available.
     */
    public void setTags(String[] pList) {
        ivList = pList;
        if (choice != null)
        {
            // The listener is detached while the items are rebuilt. Otherwise the selection
            // changes caused by removing and adding items would call setAsText and overwrite the
            // value.
            choice.removeItemListener(this);
            choice.removeAllItems();
            for(int i = 0; i < getTags().length; i++) 
                choice.addItem(getTags()[i]);
            choice.addItemListener(this);    
        }
    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * Gets the current property value as a String.
     *
     * @return A textual description of the property.
     */
    public String getAsText() {
        return getValue().toString();
    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets the current value as a string.
     *
     * @param pText A textual description of the property.
     */
    public void setAsText(String pText) {
        setValue(pText);
    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets the current value.
     *
     * @param pNewValue A java object representing the property.
     */
    public void setValue(Object pNewValue) {
    	super.setValue(pNewValue);
        if (choice != null)
        {
            // Detaching the listener stops a programmatic selection from looping back into
            // setAsText. For a non-editable combo box, a value that is not among the items leaves
            // the current selection unchanged.
            choice.removeItemListener(this);
            choice.setSelectedItem(this.getAsText());
            choice.addItemListener(this);    
        }
    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * If the property editor has a custom GUI then this method should return the component.
     *
     * @return The GUI component.
     */
    public java.awt.Component getCustomEditor() {
		    
        if (choice == null)
	    {
            choice = new javax.swing.JComboBox();
            if (getTags() != null)
            {
                for(int i = 0; i < getTags().length; i++) 
                    choice.addItem(getTags()[i]);

                // With no value or an empty string, the first choice is both selected and stored,
                // so the property does not stay empty when choices exist.
                if (getValue() == null || getValue().equals(new String()))
                {
                    if (getTags().length > 0)
                    {
                        choice.setSelectedIndex(0);
                        setAsText((String)choice.getSelectedItem());
                    }
                }
                else
                    choice.setSelectedItem(this.getAsText());
                
            }

            // The listener is attached only after the initial selection, so building the editor
            // fires no itemStateChanged.
            choice.addItemListener(this);    
	    }

	    return choice;

    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * @return true if property editor supports a custom editor.
     */
    public boolean supportsCustomEditor() {
        return true;
    }
    
////////////////////////////////////////////////////////////////////////////////

    /**
     * Invoked when an item has been selected or deselected by the user.
     * Stores the newly selected item as the current value.
     *
     * @param pEvent The item event.
     */
    public void itemStateChanged(ItemEvent pEvent) {
        // A selection change fires a DESELECTED event for the old item and a SELECTED event for
        // the new one. Reacting only to SELECTED stores the value once.
        if (pEvent.getStateChange() == ItemEvent.SELECTED) 
            setAsText( (String)choice.getSelectedItem() );
    }
}
