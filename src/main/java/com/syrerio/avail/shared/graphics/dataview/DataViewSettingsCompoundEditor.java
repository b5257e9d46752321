/*
 * Edits a settings value as a property by combining a DataViewSettingsEditor with a button that
 * opens the selected settings for content editing. The panel is built only when getCustomEditor is
 * first called. Values flow both ways: setValue passes values into the inner editor once it
 * exists, and the inner editor's change events pass values back. The button locates the enclosing
 * Frame and asks the DataViewSettingsSet singleton to edit the settings named by the current
 * value.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.dm.util.editors.DMPropertyEditor;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JPanel;

public class DataViewSettingsCompoundEditor extends DMPropertyEditor implements ActionListener, PropertyChangeListener
{
    private static final String COPYRIGHT = CpR.getCpR();
 
    private JPanel						ivPanel;
    private UFButton					ivDispContentB;
    private DataViewSettingsEditor		ivSE;
    
    
    /**
     * Builds the panel holding the settings editor and the
     * display-content button.
     */
    private void buildPanel()
    {
        // This clears old components, so a rebuild does not add a second editor and button.
        if (ivPanel.getComponentCount() > 0)
            ivPanel.removeAll();

        ivPanel.setLayout(new BorderLayout());
        ivSE = new DataViewSettingsEditor();
        ivSE.addPropertyChangeListener(this);
        ivPanel.add(BorderLayout.CENTER, ivSE.getCustomEditor());

        ivDispContentB = new UFButton(ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault()).getString("displayContent"));
        ivDispContentB.addActionListener(this);
        ivPanel.add(BorderLayout.EAST, ivDispContentB);

		// A value set before the panel existed is handed to the new inner editor here.
		if (getValue() != null)
        	ivSE.setValue((String)getValue());
    }


    public void propertyChange(PropertyChangeEvent pc)
    {
        // This calls super.setValue rather than this.setValue, so the value is not pushed back
        // into ivSE.
        super.setValue((String)ivSE.getValue());
    }


    public void setValue(Object value) 
    {
        super.setValue(value);

		// Before the first getCustomEditor call, ivSE does not exist; buildPanel copies the stored
		// value into it later.
		if (ivPanel != null)
        {
        	ivSE.setValue(value);
        }
    }

    public Component getCustomEditor()
    {
        if (ivPanel == null)
        {
            ivPanel = new JPanel(false);
            buildPanel();
        }
        
        return ivPanel;
    }

    public boolean supportsCustomEditor()
    {
        return true;
    }
    
	public void actionPerformed(ActionEvent ev)
    {
		if (ev.getSource() == ivDispContentB)
		{
			Window win = UFFrame.getTopLevelParent(ivPanel);
			// If the top-level parent is not a Frame, the click does nothing.
			if (win instanceof Frame)
			{
				DataViewSettingsSet.getInstance().editSettings(ivSE.getValue().toString(), (Frame)win);
			}//enf if
		}//end if
    }//end actionPerformed
}//end class DataViewSettingsCompoundEditor
