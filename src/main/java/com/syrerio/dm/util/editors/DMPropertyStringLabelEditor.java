/*
 * Shows a String property as a read-only label. getCustomEditor creates the label once with the
 * current value's text, and each later setValue replaces that text. There is no user input path,
 * so the value changes only through setValue or setAsText.
 */
package com.syrerio.dm.util.editors;

/**
 * Editor for String properties, shown as a read-only label.
 */

public class DMPropertyStringLabelEditor extends DMPropertyEditor {

    private javax.swing.JLabel label;

////////////////////////////////////////////////////////////////////////////////

    public String getJavaInitializationString() {
        // Wraps the value in double quotes; a null value gives the word null in quotes.
        return new StringBuffer("\"").append(getValue()).append("\"").toString();
    }

////////////////////////////////////////////////////////////////////////////////

    public String getAsText() {
        return getValue().toString();
    }

////////////////////////////////////////////////////////////////////////////////

    public void setAsText(String pText) {
        setValue(pText);
    }

////////////////////////////////////////////////////////////////////////////////

    public java.awt.Component getCustomEditor() {

        if (label == null)  
        {
            label = new javax.swing.JLabel();
            if (getValue() != null)
                label.setText(this.getAsText());
        }

        return label;
    }

////////////////////////////////////////////////////////////////////////////////

    public boolean supportsCustomEditor() {
        return true;
    }

////////////////////////////////////////////////////////////////////////////////

    public void setValue(Object pNewValue) {
        super.setValue(pNewValue);
        if (label != null)
        {
            // The label is updated only once it exists; before that, getCustomEditor reads the
            // stored value when it builds the label.
            label.setText(pNewValue.toString());
        }
    }
}
