package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;

//**************************************************************************
//  DMPropertyFontEditor.java
//  The class is responsible for managing the setting of fonts.
//
//**************************************************************************
public class DMPropertyFontEditor extends DMPropertyEditor
    implements PropertyChangeListener, ActionListener {

    private static ListResourceBundle resources =
        (ListResourceBundle) ResourceBundle.getBundle(
            "com.syrerio.dm.util.editors.DMResources",
            Locale.getDefault());

    private static final String COPYRIGHT = CpR.getCpR();

    private UFPanel ivPanel;
    private UFButton ivChangeB;
    private javax.swing.JLabel ivText;

    //Font Editor to manage update the internal value state
    private PropertyEditor ivFontEditor;

    //************************************************************************
    //buildPanel():  This method builds the initial state of 'ivPanel', which
    //               is returned to the PropertySheet during getCustomEditor()
    //************************************************************************
    private void buildPanel() {
        GridBagConstraints c;

        //build the main panel with a Gridbag layout
        ivPanel = new UFPanel();
        ivPanel.setLayout(new GridBagLayout());
        c = new GridBagConstraints();

        //build the sample text label and add to ivPanel
        c.weightx = 1.0;
        c.gridwidth = GridBagConstraints.RELATIVE;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(0, 0, 0, 0);
        ivText = new javax.swing.JLabel(resources.getString("text"));

        ivFontEditor = PropertyEditorManager.findEditor(Font.class);

        //Add this instance to the Property Change Listener queue
        //of the font editor
        ivFontEditor.addPropertyChangeListener(this);

        //check to see if the input value has been set into the internal state of
        //the DMPropertyFontEditor instance.  If it has, query the current
        //value of the property instance, and set the FontEditor's internal
        //state.
        if (getValue() != null) {
            // Seeds the FontEditor with the value set before the panel was built, because setValue
            // only forwards to it once it exists.
            ivFontEditor.setValue(getValue());
        }

        ((GridBagLayout) ivPanel.getLayout()).setConstraints(ivText, c);
        ivPanel.add(ivText);

        c.weightx = 0.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(0, 0, 0, 0);
        ivChangeB = new UFButton(resources.getString("change"));
        ((GridBagLayout) ivPanel.getLayout()).setConstraints(ivChangeB, c);
        ivPanel.add(ivChangeB);

        //add ourselves as an Action Listener to the change button
        ivChangeB.addActionListener(this);
    }

    //************************************************************************
    //actionPerformed(): This method needs to be implemented to support the
    //                   ActionListener interface.  It opens the font
    //                   customization dialog.
    //************************************************************************
    public void actionPerformed(ActionEvent e) {
        //create a PropertyDialog (subclass of Dialog) to manage the
        //UI presentation of the custom editor
        Window w = UFFrame.getTopLevelParent(ivPanel);
        // Climbs through nested top-level windows until a JFrame is found, because DMPropDialog
        // needs a JFrame owner; the climb stops with no owner if no JFrame is reached.
        while (w != null && ! (w instanceof JFrame)) {
            Window parent = UFFrame.getTopLevelParent(w);
            w = (parent == w) ? null : parent;
        }
        JFrame frame = (JFrame) w;

        DMPropDialog pd =
            new DMPropDialog(frame, resources.getString("customize_font"));
        pd.add("Font", ivFontEditor.getCustomEditor());
        pd.setTitle(resources.getString("customize_font"));
        pd.pack();

        //we don't want to make the Dialog object any bigger than 2/3 of the
        //total size of the current screen.  Also, if it turns out that the
        //dialog is smaller than 2/3 of the screen after being packed, we want
        //to make the dialog big enough to display all components, but don't
        //let it be any bigger
        Dimension ScrDim = Toolkit.getDefaultToolkit().getScreenSize();
        // The dialog is capped at two thirds of the screen, e.g. a 1200x900 screen gives at most
        // 800x600, and a smaller preferred size is used as is.
        int nScrmaxWidth = (ScrDim.width * 2 / 3);
        int nScrmaxHeight = (ScrDim.height * 2 / 3);
        Dimension DlgDim = new Dimension(nScrmaxWidth, nScrmaxHeight);
        if (pd.getPreferredSize().width < nScrmaxWidth) {
            DlgDim.width = pd.getPreferredSize().width;
        }
        if (pd.getPreferredSize().height < nScrmaxHeight) {
            DlgDim.height = pd.getPreferredSize().height;
        }
        pd.setSize(DlgDim);

        //center the dialog
        pd.setLocation(
            (ScrDim.width / 2) - (DlgDim.width / 2),
            (ScrDim.height / 2) - (DlgDim.height / 2));
        //this is a modal dialog, show it here
        pd.show();
    }

    //***********************************************************************
    //propertyChange(): This method implements the PropertyChangeListener.
    //                  This method represents a callback from the the custom
    //                  editor that the internal state has changed.
    //***********************************************************************
    public void propertyChange(PropertyChangeEvent evt) {
        //Take any and all events to mean that the internal value state has
        //changed.  Get the new value from the FontEditor custom editor.
        //Call super.setValue() passing the font object representation of
        //the value to avoid any endless loops.
        super.setValue(ivFontEditor.getValue());

        //reset the font on the sample text label
        if (ivPanel != null) {
            // The value is cast to Font, so this only holds while the stored value is a Font;
            // setAsText stores a String.
            ivText.setFont((Font) getValue());
            //reset the size of the frame to take into account the changed size
            //of the component
            if (UFFrame.getTopLevelParent(ivPanel) != null) {
                (UFFrame.getTopLevelParent(ivPanel)).validate();
            }
        }
    }

    //******************************************************************
    //This method is used by the DMPropertyEditor architecture to set the
    //text representation of this property
    //******************************************************************
    public void setAsText(String text) {
        //just set the input param as the internal property value unmodified.
        setValue(text);
    }

    //******************************************************************
    //This method is used by the DMPropertyEditor architecture to obtain
    //the component that edits the current property.
    //******************************************************************
    public Component getCustomEditor() {
        //lazy initialization for the panel handling the custom editor
        if (ivPanel == null) {
            buildPanel();
        }
        return ivPanel;
    }

    //******************************************************************
    //This method is used by the DMPropertyEditor architecture to indicate
    //that this property handles displaying a custom editor for property
    //handling.
    //******************************************************************
    public boolean supportsCustomEditor() {
        //we handle custom editing for a font, so return true
        return true;
    }

    //******************************************************************
    //This method is overridden from the parent, to tie the change of the
    //value of this property to the current state of the FontEditor.
    //setValue() is called for two primary reasons:
    //    (1)    by the parent object itself to internally set the new value
    //    (2)     by consumers to notify that a new object value object should
    //            be associated with this component
    //******************************************************************
    public void setValue(Object value) {
        super.setValue(value);

        //Set the new value into the current FontEditor
        if (ivFontEditor != null) {
            // Before the panel is built ivFontEditor is null and only this editor's value is
            // updated.
            ivFontEditor.setValue(value);
        }
    }

}
