package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFFrame;

import java.awt.Button;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.FilenameFilter;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

//**************************************************************************
//  DMPropertyFileNameEditor.java
//  The class is responsible for managing file names in settings.
//
//**************************************************************************
public class DMPropertyFileNameEditor extends DMPropertyEditor
    implements ActionListener {

    private static final String COPYRIGHT = CpR.getCpR();

    private Panel ivPanel;
    private TextField tf;
    private Button findB;
    private FilenameFilter ivFilter;
    private String ivDir;

    private static ListResourceBundle resources =
        (ListResourceBundle) ResourceBundle.getBundle(
            "com.syrerio.dm.util.editors.DMResources",
            Locale.getDefault());

    //************************************************************************
    //buildPanel():  This method builds the initial state of 'ivPanel', which
    //               is returned to the PropertySheet during getCustomEditor()
    //************************************************************************
    private void buildPanel() {
        GridBagConstraints c;

        //build the main panel with a Gridbag layout
        ivPanel = new Panel();
        ivPanel.setLayout(new GridBagLayout());
        c = new GridBagConstraints();

        //build the text field component and add to ivPanel
        c.weightx = 1.0;
        // RELATIVE makes the text field fill all but the last cell of the row, so the button
        // placed with REMAINDER sits to its right.
        c.gridwidth = GridBagConstraints.RELATIVE;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(0, 0, 0, 0);
        tf = new TextField();
        tf.addTextListener(new TextListener() {
            public void textValueChanged(TextEvent e) {
                // Only typed text is stored; text that setValue put in the field is the value already.
                if (!tf.getText().equals(getValue() == null ? "" : getAsText())) {
                    DMPropertyFileNameEditor.super.setValue(tf.getText());
                }
            }
        });
        ((GridBagLayout) ivPanel.getLayout()).setConstraints(tf, c);
        ivPanel.add(tf);

        c.weightx = 0.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(0, 10, 0, 0);
        findB = new Button();
        findB.setLabel(resources.getString("find"));
        ((GridBagLayout) ivPanel.getLayout()).setConstraints(findB, c);
        ivPanel.add(findB);

        //add ourselves as an Action Listener to the find button
        findB.addActionListener(this);
    }

    //************************************************************************
    //actionPerformed(): This method is invoked by the system in response to
    //                   a press of the find button
    //************************************************************************
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == findB) {
            //we need to get a Frame reference for the invocation of
            //FileDialog.  To get this reference, query a user-defined
            //utility method, getTopLevelParent(), which obtains the
            //top level parent of any component.  In this case, the
            //component is ivPanel.  A FileDialog is modal, so open it here.
            //If a user makes a selection, this method should return a
            //String representing a file name, so call setValue().
            Frame topLevel = (Frame) UFFrame.getTopLevelParent(ivPanel);

            //make sure that we get a valid top level parent
            if (topLevel != null) {
                FileDialog fd = new FileDialog(topLevel, "", FileDialog.LOAD);
                // Preselects whatever is currently typed in the field as the file name.
                fd.setFile(tf.getText());
                if (ivDir != null) {
                    fd.setDirectory(ivDir);
                }
                if (ivFilter != null) {
                    fd.setFilenameFilter(ivFilter);
                }
                fd.show();

                // getFile() is null when the dialog is cancelled, so cancelling leaves the value
                // unchanged.
                if (fd.getFile() != null) {
                    // The path is built with a backslash separator, so the stored value always
                    // uses backslash, e.g. directory "C:\data" and file "a.txt" give
                    // "C:\data\a.txt".
                    String temp = new String(fd.getDirectory() + "\\" + fd.getFile());
                    //call setValue() to update the internal value state
                    setValue(temp);
                }
            }
        }
    }

    /**
     * The value is wrapped in quotes with backslashes and quotes escaped, so the result is a
     * valid Java string literal.
     */
    public String getJavaInitializationString() {
        //For a String property, we return the value as a quoted String
        return "\"" + String.valueOf(getValue()).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public void setAsText(String text) {
        //for a String, just set the input param as the internal property
        //value (String object) unmodified.
        setValue(text);
    }

    public Component getCustomEditor() {
        //lazy initialization for the panel handling the custom editor
        if (ivPanel == null) {
            buildPanel();
            //initialize the value by grabbing the current value as text
            if (getValue() != null) {
                tf.setText(getAsText());
            }
        }
        return ivPanel;
    }

    public boolean supportsCustomEditor() {
        //we handle custom editing for a String
        return true;
    }

    public void setValue(Object value) {
        super.setValue(value);
        // The text field exists only after getCustomEditor has built the panel; before that only
        // the value is stored.
        if (tf != null) {
            String localstring = getAsText();
            tf.setText(localstring);
        }
    }

    public void setDirectory(String dir) {
        ivDir = dir;
    }

    public void setFilenNameFilter(FilenameFilter f) {
        ivFilter = f;
    }
}
