package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

//**************************************************************************
//  DMPropertyFloatEditor.java
//  The class is responsible for managing float setting.
//
//**************************************************************************
public class DMPropertyFloatEditor extends DMPropertyNumberEditor {

    private static final String COPYRIGHT = CpR.getCpR();

    /**
     * The suffix keeps generated code typed as float, e.g. 1.5 becomes 1.5F.
     */
    public String getJavaInitializationString() {
        // When emitting Java initialization strings for a float property,
        // we must apend an "F" to ensure the type is a float
        return getAsText() + "F";
    }

    public void setAsText(String text) throws IllegalArgumentException {
        // For a float setting, the text value is a string representation
        // of the float.  Convert with Float class
        setValue(Float.valueOf(text));
    }

    /**
     * Boxes the primitive so the object setValue of the parent chain handles it.
     */
    public void setValue(float u) {
        // The input defined here is the primitive float.
        // Make an object of the input parameter
        setValue(new Float(u));
    }

}
