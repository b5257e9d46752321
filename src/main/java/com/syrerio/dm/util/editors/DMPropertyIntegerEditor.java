package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

//**************************************************************************
//  DMPropertyIntegerEditor.java
//  The class is responsible for managing integer setting.
//
//**************************************************************************
public class DMPropertyIntegerEditor extends DMPropertyNumberEditor {

    private static final String COPYRIGHT = CpR.getCpR();

    private DmForNtTrace trace;

    public DMPropertyIntegerEditor() {
        trace = DmForNtTrace.getTraceInstance();
    }

    public void setAsText(String text) throws IllegalArgumentException {
        // For an integer setting, the text value is a string representation
        // of the integer.  Convert with Integer class

        Integer newValue = null;
        try {
            // Any parse failure, including null or text outside the int range, is traced and
            // rethrown as IllegalArgumentException.
            newValue = Integer.valueOf(text);
        } catch (Exception e) {
            trace.save(getClass().getName(), e);
            throw new IllegalArgumentException(e.toString());
        }
        setValue(newValue);
    }

    public void setValue(int u) {
        // The input defined here is the primitive integer.
        // Make an object of the input parameter
        setValue(new Integer(u));
    }
}
