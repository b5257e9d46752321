package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

//**************************************************************************
//  DMPropertyLongEditor.java
//  The class is responsible for managing long setting.
//
//**************************************************************************
public class DMPropertyLongEditor extends DMPropertyNumberEditor {

    private static final String COPYRIGHT = CpR.getCpR();

    /**
     * The suffix keeps generated code typed as long, e.g. 5 becomes 5L.
     */
    public String getJavaInitializationString() {
        // When emitting Java initialization strings for a long property,
        // we must apend an "L" to ensure the type is a long
        return getAsText() + "L";
    }

    public void setAsText(String text) throws IllegalArgumentException {
        // For a long setting, the text value is a string representation
        // of the long.
        setValue(Long.valueOf(text));
    }

    public void setValue(long u) {
        // The input defined here is the primitive long.
        // Make an object of the input parameter
        setValue(new Long(u));
    }
}
