package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

//**************************************************************************
//  DMPropertyEnumEditor.java
//  The class is responsible for managing enumeration setting.
//
//**************************************************************************
public class DMPropertyEnumEditor extends DMPropertyEditor {

    private static final String COPYRIGHT = CpR.getCpR();

    private String[] ivList;
    private int[] values;

    //**********************************************************************
    //This method is called by sub-classes to specify the allowed value string
    //representation for each possible enumeration value
    //**********************************************************************
    public void setTags(String[] list) {
        ivList = list;
    }

    //**********************************************************************
    //This method is called by the PropertySheet to retrieve the allowed
    //values for a property
    //**********************************************************************
    public String[] getTags() {
        return ivList;
    }

    /**
     * The stored value is the tag index as an Integer, which getAsText uses directly as an index
     * into getTags().
     */
    public void setValue(int u) {

        //for an Enumeration, passed in the integer representation for the value
        //convert to an Integer object and call super
        setValue(new Integer(u));
    }

    public void setValue(Integer u) {
        super.setValue(u);
    }

    //**********************************************************************
    //Methods to support the transformation between text and internal values
    //**********************************************************************
    public String getAsText() {
        //for an Enumeration,
        //return the selected String value, which is stored as an Integer
        return getTags()[((Integer) getValue()).intValue()];
    }

    /**
     * Matching is exact and case-sensitive; when several tags are equal, the last matching index
     * is the one kept.
     */
    public void setAsText(String text) throws IllegalArgumentException {
        //for an Enumeration,
        //The input 'text' is the allowed text value.
        //See the list of allowed values in getTags().
        //Set the internal property value as Integer object.
        String[] temp = getTags();
        boolean invalidValue = true;
        for (int a = 0; a < temp.length; a++) {
            if (text.equals(temp[a])) {
                setValue(new Integer(a));
                invalidValue = false;
            }
        }
        if (invalidValue) {
            throw new IllegalArgumentException(text);
        }
    }

    public void setValues(int[] v) {
        values = v;
    }

    /**
     * Maps a tag index to its stored value; without a values table the index is the value, e.g.
     * index 2 gives 2, while values {10, 20, 30} give 20.
     */
    protected int getValueAtIndex(int i) {
        int j = 0;
        if (values != null) {
            j = values[i];
        } else {
            j = i;
        }
        return j;
    }

    /**
     * Reverse of getValueAtIndex; with values {10, 20, 30} the value 20 gives 1. A value absent
     * from the table runs past the end and throws ArrayIndexOutOfBoundsException.
     */
    protected int getIndexAtValue(int j) {
        int i = j;
        if (values != null) {
            i = -1;
            do {
                ++i;
            } while (values[i] != j);
        }
        return i;
    }
}
