/*
 * Edits a secret String property in a password field that echoes a configurable character instead
 * of the typed text. The field is created once in getCustomEditor with the current echo character,
 * column count, read-only state and value. Afterwards, the setters apply changes to the field
 * directly. Text returns to the stored value when Enter is released, or when focus leaves after
 * the text changed. setValue mirrors stored values back into the field.
 */
package com.syrerio.dm.util.editors;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Editor for String properties, shown as a password field.
 */

public class DMPropertyStringPasswordEditor extends DMPropertyEditor 
                                  implements KeyListener, FocusListener{
    
    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
    /**
     * Echo characters offered to callers of setPasswdEchoChar; STAR is the default.
     */
    public static final char STAR = '*';
    public static final char AMPERSAND = '&';
    public static final char PERCENT = '%';

    private String ivTextBeforeChanges;
    private javax.swing.JPasswordField textField;
    private char ivEchoChar = STAR;
    /**
     * Zero columns means the field's preferred width is not derived from a column count.
     */
    private int ivTextColumns = 0;
    
////////////////////////////////////////////////////////////////////////////////

    public String getJavaInitializationString() {
        // Quotes the stored value as plain text: a value abc gives "abc" with the quotes.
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
        // Enter commits the field text directly, without the comparison that focusLost makes.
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
            // Only text that changed since focus was gained is committed.
            if (!ivTextBeforeChanges.equals(textField.getText()))
                setAsText(textField.getText());
        }
    }

////////////////////////////////////////////////////////////////////////////////

    public java.awt.Component getCustomEditor() {

        if (textField == null)  
        {
            textField = new javax.swing.JPasswordField();
            textField.setEchoChar(ivEchoChar);
            textField.setColumns(ivTextColumns);

            // The read-only state is read only here, at creation, and the listeners below are
            // attached either way.
            if (isCustomEditorReadOnly())   
                textField.setEditable(false);
            else
                textField.setEditable(true);

            if (getValue() != null)
                textField.setText(this.getAsText());
            
            textField.addKeyListener(this);
            textField.addFocusListener(this);

        }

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

////////////////////////////////////////////////////////////////////////////////

    public void setPasswdEchoChar(char pChar)
    {
        ivEchoChar = pChar;
        // Applied immediately to an existing field; otherwise used when the field is built.
        if (textField != null)
            textField.setEchoChar(ivEchoChar);
    }

////////////////////////////////////////////////////////////////////////////////

    public char getPasswdEchoChar()
    {
        return ivEchoChar;
    }

}
