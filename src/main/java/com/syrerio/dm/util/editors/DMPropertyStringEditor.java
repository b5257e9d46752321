/*
 * Edits a String property in a one-line text field built on the first getCustomEditor call. Text
 * moves from the field to the stored value when Enter is released, or when focus is lost after the
 * text changed since focus was gained. setValue copies stored values back into the field. The
 * read-only flag is re-read on every getCustomEditor call.
 */
package com.syrerio.dm.util.editors;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Editor for String properties.
 */

public class DMPropertyStringEditor extends DMPropertyEditor 
                                      implements KeyListener, FocusListener{

    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
    private String ivTextBeforeChanges;
    private javax.swing.JTextField textField;
    /**
     * Default width of the field in columns.
     */
    private int ivTextColumns = 20;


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

    public void keyReleased(KeyEvent pEvent) {
        // Enter commits the field text directly through setValue, without comparing it to the
        // focus snapshot.
        if (pEvent.getKeyChar() == '\n') setValue(textField.getText());
    }

////////////////////////////////////////////////////////////////////////////////

    public void keyTyped(KeyEvent pEvent) {
    }

////////////////////////////////////////////////////////////////////////////////

    public void keyPressed(KeyEvent pEvent) {
    }

////////////////////////////////////////////////////////////////////////////////

    public void focusGained(FocusEvent pEvent) {
        ivTextBeforeChanges = textField.getText();
    }

////////////////////////////////////////////////////////////////////////////////

    public void focusLost(FocusEvent pEvent) {
        // Commit the text only if it changed while the field had focus
        if (pEvent.getComponent() == textField)
        {
            // The text is compared with the snapshot from focus gain, so unchanged text is not
            // committed again.
            if (!ivTextBeforeChanges.equals(textField.getText()))
                setAsText(textField.getText());
        }
    }

////////////////////////////////////////////////////////////////////////////////

    public java.awt.Component getCustomEditor() {

        // The field and its listeners are created once and reused, so the listeners are never
        // added twice.
        if (textField == null)  
        {
            textField = new javax.swing.JTextField(ivTextColumns);
            if (getValue() != null)
                textField.setText(this.getAsText());
            
            textField.addKeyListener(this);
            textField.addFocusListener(this);
        }

        // Evaluated on every call, so a change in the read-only state takes effect the next time
        // the component is requested.
        if (isCustomEditorReadOnly())
            textField.setEditable(false);
        else
            textField.setEditable(true);

        return textField;
    }

////////////////////////////////////////////////////////////////////////////////

    public boolean supportsCustomEditor() {
        return true;
    }

////////////////////////////////////////////////////////////////////////////////

    public void setValue(Object pNewValue) {
        super.setValue(pNewValue);
        if (textField != null)
        {
                // A null value is shown as an empty field.
                textField.setText(pNewValue == null ? "" : pNewValue.toString());
        }
    }

////////////////////////////////////////////////////////////////////////////////

    public void setTextColumns(int pColumns)
    {
        // A negative count is ignored, but the current count is still reapplied to an existing
        // field.
        if (pColumns >= 0)
            ivTextColumns = pColumns;

        if (textField != null)
            textField.setColumns(ivTextColumns);
    }

////////////////////////////////////////////////////////////////////////////////

    public int getTextColumns()
    {
        return ivTextColumns;
    }
    
}
