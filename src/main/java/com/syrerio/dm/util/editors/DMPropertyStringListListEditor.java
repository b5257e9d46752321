/*
 * Edits a property as a multi-selection list of String tags and keeps the stored value as an array
 * of the selected strings. Tags are copied into a shared DefaultListModel when getCustomEditor
 * builds the list, or when setTags runs afterwards. Optional icon tags install a DMCellRenderer
 * that pairs icon i with item i. User selections travel as text: valueChanged joins the selected
 * items with SEP, and setAsText splits that text back into a String array before setValue selects
 * the matching indices. setValue detaches the listener around its own selection changes so they
 * are not written back.
 */
package com.syrerio.dm.util.editors;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Editor for String properties, shown as a list with multiple selection.
 */

public class DMPropertyStringListListEditor extends DMPropertyEditor implements ListSelectionListener,
                                                                                DMListBoxSettings {
    
    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
    /**
     * Default number of rows the list shows before it scrolls.
     */
    public static final int DEFAULT_VISIBLE_ROWS = 5;
    /**
     * Prototype value given to JList, so every cell is sized from this string rather than measured
     * item by item.
     */
    public static final String PROTOTYPE_CELL = "Index for the cell 1234567890";
     
    private javax.swing.JList listbox;
    private javax.swing.JScrollPane scrollPane;
    /**
     * Created with the editor, so it exists before the list does; setTags fills it only once the
     * list exists.
     */
    private javax.swing.DefaultListModel model = new javax.swing.DefaultListModel();
    private int ivVisibleRows = DEFAULT_VISIBLE_ROWS;
    private String ivPrototypeCell =  PROTOTYPE_CELL;
    private String[]  ivList;
    private String[] ivIconList;
    /**
     * Icons indexed like the tags and filled by the DMCellRenderer constructor; null until a
     * renderer is built.
     */
    ImageIcon[] arrImage;
    /**
     * Separator used in the text form; an item containing it is split into separate items when
     * unparse reads the text back.
     */
    public static final String SEP = "|";
     
////////////////////////////////////////////////////////////////////////////////

    static class DMCellRenderer extends JLabel implements ListCellRenderer 
    {
        private DMPropertyStringListListEditor owner;

    ////////////////////////////////////////////////////////////////////////////////

        /**
         * DMCellRenderer constructor 
         * 
         * @param pOwner The editor whose icon tags are rendered.
         */           
        public DMCellRenderer(DMPropertyStringListListEditor pOwner) 
        {
            this.owner = pOwner;
            owner = pOwner;

            // Needed because the label is lightweight. Otherwise, parts of
            // the list behind the label show through.        
            setOpaque(true);

            // Each icon tag is passed to ImageIcon as a file name, one icon per tag, so items
            // beyond the icon count get no icon.
            if (pOwner.getIconTags() != null)
            {
                pOwner.arrImage = new ImageIcon[pOwner.getIconTags().length];

                for(int i = 0; i < pOwner.getIconTags().length; i++) 
                    pOwner.arrImage[i] = new ImageIcon(pOwner.getIconTags()[i]);
            }
        }

    ////////////////////////////////////////////////////////////////////////////////

        /**
         * This method finds the image and text corresponding to the selected value 
         * and returns the label, set up to display the text and image.
         *
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
        {
            if (value == null) 
            {
                setText("");
                setIcon(null);
            } 
            else 
            {
                setText(value.toString());


                // Icons are matched by position: item 2 shows arrImage[2] when it is present. An
                // index past the array or a null entry clears the icon left by an earlier cell,
                // because one label renders every cell.
                if (owner.arrImage != null)
                    if (index >= 0 && index < owner.arrImage.length && owner.arrImage[index] != null)
                        setIcon(owner.arrImage[index]);
                    else 
                        setIcon(null);

                // Colors are set on every call because the same label is reused for all cells.
                if (isSelected) {
                    setBackground(java.awt.Color.blue);
                    setForeground(java.awt.Color.white);
                } else {
                    setBackground(java.awt.Color.white);
                    setForeground(java.awt.Color.black);
                }
            }
            return this;
        }
    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * Gets the string array containing the choices available in this editor 
     *
     * @return An array of strings describing the choices available.
     */
    public String[] getTags() {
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
        // Before the list exists only the array is kept; getCustomEditor copies it into the model
        // later.
        if (listbox != null)
        {
            model.removeAllElements();
            for(int i = 0; i < getTags().length; i++) 
                model.addElement(getTags()[i]);
        }
    }

////////////////////////////////////////////////////////////////////////////////

    public String[] getIconTags() {
        return ivIconList;
    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets the string array containing the icons tags corrisponding to the choices available in this editor 
     *
     * @param pIcons The strings that describe the icons.
     */
    public void setIconTags(String[] pIcons) {
        ivIconList = pIcons;
    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * Gets the current property value as a String.
     *
     * @return A textual description of the property.
     */
    public String getAsText() 
    {
        String lReturn = null;

        // An array is joined with a separator after every element: {"a","b"} gives "a|b|", and an
        // empty array gives "". A null value returns null.
        if (getValue() instanceof Object[])
        {
            Object[] lTempArray = (Object[])getValue();
            lReturn = new String();

            for (int i = 0; i < lTempArray.length; i++)
            {
                lReturn =  new StringBuffer(String.valueOf(lReturn)).append(lTempArray[i].toString()).append(SEP).toString();
            }
        }
        else if (getValue() != null)
            lReturn =  getValue().toString();
            
        return lReturn;
    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets the current value as a string.
     *
     * @param pText The selected items separated by SEP.
     */
    public void setAsText(String pText) 
    {
        // unparse always yields a String[], so after setAsText the stored value is an array even
        // for one item: "a" becomes {"a"}.
        setValue(unparse(pText));
    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets the current value.
     *
     * @param pNewValue A java object representing the property.
     */
    public void setValue(Object pNewValue) 
    {
    	super.setValue(pNewValue);
        // The listener is detached around each selection change so that valueChanged does not fire
        // and call setAsText back.
        if (pNewValue instanceof Object[]) 
        {
            Object[] selection = (Object[])pNewValue;
            if (listbox != null)
            {
                listbox.removeListSelectionListener(this);
                // Values not found in the model are left out of the selection.
                int[] selIndices = getListItemsIndices(selection);
                listbox.setSelectedIndices(selIndices);
                listbox.addListSelectionListener(this);    
            }
        }
        else 
        {
            if (listbox != null)
            {
                listbox.removeListSelectionListener(this);
                // A non-array value selects the item equal to its text and scrolls that item into
                // view.
                listbox.setSelectedValue(getValue() == null ? null : getValue().toString(),true);  
                listbox.addListSelectionListener(this);    
            }
        }    
    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * If the property editor has a custom GUI then this method should 
     * return the component.
     *
     * @return The GUI component.
     */
    public java.awt.Component getCustomEditor() {
		    
        if (listbox == null)
	    {
	        // Built once; callers receive the scroll pane that wraps the list.
	        listbox = new JList(model);
	        scrollPane = new javax.swing.JScrollPane(listbox);
	        listbox.setBackground(java.awt.Color.white);
	        listbox.setVisibleRowCount(ivVisibleRows);
            listbox.setPrototypeCellValue(ivPrototypeCell);
            
            // The renderer is installed only if icon tags were set before this first call; icon
            // tags set later do not reach the built list.
            if (getIconTags() != null)
                listbox.setCellRenderer(new DMCellRenderer(this));

            if (getTags() != null)
            {
                for(int i = 0; i < getTags().length; i++) 
                    model.addElement(getTags()[i]);

                // The initial selection is made before the listener is attached, so it is not
                // reported back as a user change.
                if (getValue() != null )
                {
                    if (getValue() instanceof Object[])
                    {
                        int[] selIndices = getListItemsIndices((Object[])getValue());
                        listbox.setSelectedIndices(selIndices);
                    }
                    else
                        listbox.setSelectedValue(getValue(), true);	
                
                }
                   
            }

    	    listbox.addListSelectionListener(this);  
	    }

	    return scrollPane;

    }

////////////////////////////////////////////////////////////////////////////////

    /**
     * @return true if property editor supports a custom editor.
     */
    public boolean supportsCustomEditor() 
    {
        return true;
    }

    
////////////////////////////////////////////////////////////////////////////////

    public void valueChanged(ListSelectionEvent pEvent) 
    {
        // getFirstIndex is the first row whose state may have changed, not the first selected row.
        int firstSelectedIndex = pEvent.getFirstIndex();
		int lastSelectedIndex = pEvent.getLastIndex();

        if (firstSelectedIndex >= 0)
        {
            // Store the whole selection once the user has finished adjusting it
            if (!pEvent.getValueIsAdjusting()) 
            {
                // The whole current selection is stored, not just the changed range. Selecting
                // rows 0 and 2 of x, y, z stores "x|z|", which setAsText turns into {"x","z"}.
                setAsText(buildString(listbox.getSelectedValues()));
                
            }
        }
    }

////////////////////////////////////////////////////////////////////////////////

    public String buildString(Object[] pArray)
    {
        // Uses the same join as getAsText: each element is followed by SEP, and an empty array
        // gives "".
        String lReturn = new String();

        for (int i = 0; i < pArray.length; i++)
			lReturn = new StringBuffer(String.valueOf(lReturn)).append(pArray[i].toString()).append(SEP).toString();	

        return lReturn;
    }

////////////////////////////////////////////////////////////////////////////////
  
  	public String[] unparse(String pString)
	{
		Object[] lOut = null;
        String lToken;
        
		// StringTokenizer drops empty tokens, so "a||b|" gives {"a","b"} and "" gives an empty
		// array.
		java.util.StringTokenizer lTokenizer = new java.util.StringTokenizer(pString, SEP);

		lOut = new String[lTokenizer.countTokens()];
        int cont = 0;

		while (lTokenizer.hasMoreTokens()) 
		{
            lToken = lTokenizer.nextToken();
			lOut[cont] = lToken;
            cont++;
		}	

		return (String[]) lOut;			
	}	

////////////////////////////////////////////////////////////////////////////////

    public int getItemIndex(Object pObj)
	{
		int co = -1;
		int modelSize = model.getSize();

		// Linear search by text; with duplicate tags the first matching index wins, and -1 means
		// no match.
		for (int i=0; i < modelSize; i++)
		if  (((String)model.getElementAt(i)).equals(pObj.toString()))
		{
			co = i;
			break;
		}

		return co;				

    } 

////////////////////////////////////////////////////////////////////////////////

    public int[] getListItemsIndices(Object[] pObjArray)
	{
        // Sized for every input, then trimmed to the matches. {"y","q"} against x, y, z fills {1}
        // and returns an array of length 1.
        int[] lArray = new int[pObjArray.length];
        int cont = 0;

		for (int i = 0; i < pObjArray.length; i++)
        {
            if (getItemIndex(pObjArray[i]) > -1)
            {    
			    lArray[cont] = getItemIndex(pObjArray[i]);
                cont++;
            }
        }

        int[] lResult = new int[cont];
        System.arraycopy(lArray, 0, lResult, 0, cont);
		return lResult;			
    }    

////////////////////////////////////////////////////////////////////////////////

    /**
     * Ignored; the selection type cannot be changed.
     */
    public void setSelectionType(int pType)
    {
    
    }

////////////////////////////////////////////////////////////////////////////////

    public void setVisibleRows(int pCount)
    {
        // Applied at once to a built list; otherwise used when getCustomEditor creates the list.
        ivVisibleRows = pCount;
        if (listbox != null) 
        {
            listbox.setVisibleRowCount(ivVisibleRows);
        }
    }

////////////////////////////////////////////////////////////////////////////////

    public void setProtypeCell(String pValue)
    {
        // The new prototype resizes the cells of an existing list immediately; otherwise it is
        // used at creation.
        ivPrototypeCell = pValue;
        if (listbox != null) 
        {
            listbox.setPrototypeCellValue(ivPrototypeCell);;
        }
    }
}
