package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.uif.controls.UFFrame;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

//**************************************************************************
//  DMPropertyPositiveIntegerEditor.java
//  The class is responsible for managing integer setting.
//
//**************************************************************************
public class DMPropertyPositiveIntegerEditor extends DMPropertyNumberEditor {

    private static final String COPYRIGHT = CpR.getCpR();

    private DmForNtTrace trace;

    public DMPropertyPositiveIntegerEditor() {
        trace = DmForNtTrace.getTraceInstance();
    }

    public void setAsText(String text) throws IllegalArgumentException {
        // For an integer setting, the text value is a string representation
        // of the integer.  Convert with Integer class
        Integer newValue = null;
        try {
            newValue = Integer.valueOf(text);
        } catch (Exception e) {
            trace.save(getClass().getName(), e);
            throw new IllegalArgumentException(e.toString());
        }

        // Zero and negative numbers are refused with a warning and the field is reset; no
        // exception is thrown, so callers see a normal return with the value unchanged.
        if (newValue.intValue() <= 0) {
            ResourceBundle res =
                (ListResourceBundle) ResourceBundle.getBundle(
                    "com.syrerio.dm.util.editors.DMResources",
                    Locale.getDefault());
            JOptionPane.showMessageDialog(
                getCustomEditor(),
                res.getString("ValueMustBePositive"),
                res.getString("NumFormatGenericTitle"),
                JOptionPane.WARNING_MESSAGE,
                null);

            ((JTextField) getCustomEditor()).setText(getAsText());
            // Returns the editor window to the front after the modal warning.
            UFFrame.getTopLevelParent((JTextField) textField).show();
            UFFrame.getTopLevelParent((JTextField) textField).toFront();
        } else {
            setValue(newValue);
        }
    }

    public void setValue(int u) {
        // The input defined here is the primitive integer.
        // Make an object of the input parameter
        setValue(new Integer(u));
    }
}
