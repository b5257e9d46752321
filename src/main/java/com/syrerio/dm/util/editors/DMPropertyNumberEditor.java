/*
 * Edits a numeric property through one JTextField that the constructor creates; subclasses supply
 * setAsText to turn text into their number type. setValue writes each new value back into the
 * field, and the field's key and focus events feed user text back through setAsText. Text is
 * committed when Enter is released, or when focus leaves after the text changed. A parse failure
 * puts back the current value's text, shows a warning dialog and brings the field's window to the
 * front. Key handlers consume non-digit characters, so only digits can be typed.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.uif.controls.UFFrame;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

//**************************************************************************
//  DMPropertyNumberEditor.java
//  The class is responsible for generic management of number settings.
//
//**************************************************************************
public abstract class DMPropertyNumberEditor
    extends DMPropertyEditor
    implements KeyListener, FocusListener {

    private static final String COPYRIGHT = CpR.getCpR();

    private DmForNtTrace trace;

    protected JTextField textField;
    protected String ivTextBeforeChanges;

    public DMPropertyNumberEditor() {
        super();
        trace = DmForNtTrace.getTraceInstance();
        textField = new JTextField(10);

        // getAsText calls toString on the value, so it needs a non-null value; with no value yet,
        // the field starts empty.
        if (getValue() != null) {
            textField.setText(this.getAsText());
        }
        textField.addKeyListener(this);
        textField.addFocusListener(this);
    }

    public String getJavaInitializationString() {
        // For a number property, we return the value as a String,
        // as that is the string representation
        return getAsText();
    }

    /**
     * The value must be non-null here; every caller in this class reaches it only after a value
     * exists or a parse succeeded.
     */
    public String getAsText() {
        // return the string form of the current value
        return getValue().toString();
    }

    public Component getCustomEditor() {
        // Editability is set again on each request, so a change to the read-only state shows up
        // the next time the editor is fetched.
        textField.setEditable(!isCustomEditorReadOnly());
        return textField;
    }

    public boolean supportsCustomEditor() {
        return true;
    }

    public void setValue(Object value) {
        super.setValue(value);

        // Set the new value in the current textField
        if (textField != null) {
            textField.setText(getAsText());
        }
    }

    //*****************************************************************
    //FocusListener and KeyListener implementation
    //*****************************************************************
    public void focusGained(FocusEvent e) {
        // Saves the text on focus gain, so focusLost can skip parsing when nothing changed.
        ivTextBeforeChanges = textField.getText();
    }

    public void focusLost(FocusEvent e) {
        Component component = e.getComponent();
        if ((component == textField)
            && !ivTextBeforeChanges.equals(textField.getText())) {
            try {
                textField.removeFocusListener(this);
                setAsText(textField.getText());
            } catch (IllegalArgumentException nfe) {
                trace.save(getClass().getName(), nfe);
                ResourceBundle res =
                    (ListResourceBundle) ResourceBundle.getBundle(
                        "com.syrerio.dm.util.editors.DMResources",
                        Locale.getDefault());
                // Puts back the text of the last valid value before the warning is shown.
                textField.setText(getAsText());

                String message = getFormatNumberExceptionMessage();
                JOptionPane.showMessageDialog(
                    getCustomEditor(),
                    message,
                    res.getString("NumFormatGenericTitle"),
                    JOptionPane.WARNING_MESSAGE,
                    null);
                // After the dialog closes, brings back the window that holds the field.
                UFFrame.getTopLevelParent(textField).show();
                UFFrame.getTopLevelParent(textField).toFront();
            }
            textField.addFocusListener(this);
        }
    }

    public void keyReleased(KeyEvent e) {
        Component component = e.getComponent();
        char keyChar = e.getKeyChar();

        // Releasing Enter commits the text at once, without waiting for focus to leave.
        if ((component == textField) && (keyChar == KeyEvent.VK_ENTER)) {
            if (textField.getText() != null) {
                textField.removeFocusListener(this);
            }
            try {
                setAsText(textField.getText());
            } catch (IllegalArgumentException iae) {
                trace.save(getClass().getName(), iae);
                // Applies the current value again through setAsText. Its own text already parses,
                // so the field ends up showing the last valid value.
                setAsText(getAsText());
                (textField).setText(getAsText());

                ResourceBundle res =
                    (ListResourceBundle) ResourceBundle.getBundle(
                        "com.syrerio.dm.util.editors.DMResources",
                        Locale.getDefault());
                String message = getFormatNumberExceptionMessage();
                JOptionPane.showMessageDialog(
                    getCustomEditor(),
                    message,
                    res.getString("NumFormatGenericTitle"),
                    JOptionPane.WARNING_MESSAGE,
                    null);
                UFFrame.getTopLevelParent((JTextField) textField).show();
                UFFrame.getTopLevelParent((JTextField) textField).toFront();
            }
            textField.addFocusListener(this);
        }
    }

    public void keyTyped(KeyEvent e) {
        Component component = e.getComponent();
        char keyChar = e.getKeyChar();

        // Consumes every typed character that is not a digit. For example, in "12a" the 'a' never
        // reaches the field, and '-' and '.' are blocked as well.
        if (component == textField
            && !Character.isDigit(keyChar)
            && !e.isActionKey()) {

            e.consume();
        }
    }

    public void keyPressed(KeyEvent e) {
        Component component = e.getComponent();
        char keyChar = e.getKeyChar();

        // Same filter at key press, but Backspace, Delete and Cancel pass, so existing text can
        // still be erased.
        if ((component == textField)
            && !Character.isDigit(keyChar)
            && !e.isActionKey()
            && keyChar != KeyEvent.VK_BACK_SPACE
            && keyChar != KeyEvent.VK_DELETE
            && keyChar != KeyEvent.VK_CANCEL) {

            e.consume();
        }
    }

    /**
     * The message is looked up on each failure, and subclasses may override this method to give a
     * type-specific message.
     */
    public String getFormatNumberExceptionMessage() {
        ResourceBundle res =
            (ListResourceBundle) ResourceBundle.getBundle(
                "com.syrerio.dm.util.editors.DMResources",
                Locale.getDefault());
        return res.getString("NumFormatInvalid2");
    }

}
