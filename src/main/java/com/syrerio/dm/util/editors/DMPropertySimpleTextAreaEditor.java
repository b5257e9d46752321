/*
 * Edits a String property in a multi-line, scrollable text area. The area is built on the first
 * getCustomEditor call and reused afterwards. Values move both ways: setValue stores the value
 * through the base editor and copies its text into the area. User edits return only on focus loss,
 * when focusLost compares the text with the snapshot taken by focusGained and commits it through
 * setAsText. The key and document callbacks take no action, so typing alone does not change the
 * stored value.
 */
package com.syrerio.dm.util.editors;

import java.awt.BorderLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Editor for String properties, shown as a scrollable text area.
 */

public class DMPropertySimpleTextAreaEditor extends DMPropertyEditor 
                                      implements KeyListener, FocusListener, DocumentListener {
    
    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
    private javax.swing.JPanel  textWrapper;
    private javax.swing.JTextArea textArea;
    /**
     * Default size of 15 columns by 5 rows; the setters below can change it before or after the
     * area exists.
     */
    private int ivTextColumns = 15; 
    private int ivTextRows = 5;
    /**
     * Text of the area when it last gained focus; focusLost commits only if the current text
     * differs from it.
     */
    private String ivTextBeforeChanges;
    /**
     * Document of the text area, null until getCustomEditor first builds the area.
     */
    public Document textdoc;

////////////////////////////////////////////////////////////////////////////////

    public String getJavaInitializationString() {
        // Wraps the value in double quotes, so a value abc gives "abc"; a null value gives the
        // word null in quotes, because StringBuffer appends null that way.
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
    }

////////////////////////////////////////////////////////////////////////////////

    public void keyTyped(KeyEvent pEvent) {
    }

////////////////////////////////////////////////////////////////////////////////

    public void keyPressed(KeyEvent pEvent) {
    }

////////////////////////////////////////////////////////////////////////////////

    public void focusGained(FocusEvent pEvent) {
        // A snapshot is taken on each focus gain, so an edit that is reverted to the same text
        // before focus leaves triggers no commit.
        ivTextBeforeChanges = textArea.getText();
    }

////////////////////////////////////////////////////////////////////////////////

    public void focusLost(FocusEvent pEvent) {
        // Commit the text only if it changed while the area had focus
        if (pEvent.getComponent() == textArea)
        {
            // Example: if the text was "abc" on focus gain and "abd" on loss, setAsText("abd")
            // stores it; if it is "abc" again on loss, nothing is stored.
            if (!ivTextBeforeChanges.equals(textArea.getText()))
                setAsText(textArea.getText());
        }
    }

////////////////////////////////////////////////////////////////////////////////

    public void insertUpdate(DocumentEvent pEvent) {
    }

////////////////////////////////////////////////////////////////////////////////

    public void removeUpdate(DocumentEvent pEvent) {
    }

////////////////////////////////////////////////////////////////////////////////

    public void changedUpdate(DocumentEvent pEvent) {
    }

////////////////////////////////////////////////////////////////////////////////

    public java.awt.Component getCustomEditor() {

        // The area and its wrapper are built once and later calls return the same panel, so the
        // read-only check and the initial text below apply only at first build.
        if (textArea == null)   
        {
            textWrapper = new javax.swing.JPanel(new BorderLayout());
            textWrapper.setAlignmentX(0.0f);
            textWrapper.setBorder(DMGenericCustomizer.loweredBorder);

            textArea = new JTextArea(ivTextRows , ivTextColumns);
            textdoc  = textArea.getDocument();

            JScrollPane scroller = new JScrollPane (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				                                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            scroller.getViewport().add(textArea); 

            textArea.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            textWrapper.add(scroller, BorderLayout.CENTER);

            // Listeners are attached only when the area is editable, so a read-only area never
            // reports focus changes and never commits text.
            if (isCustomEditorReadOnly())   
                textArea.setEditable(false);
            else
            {   
                textArea.addKeyListener(this);
                textArea.addFocusListener(this);
                textdoc.addDocumentListener(this);
            }

            if (getValue() != null)
                textArea.setText(this.getAsText());
        }

        // The wrapper panel is returned rather than the area, so the scroll pane and the lowered
        // border come with it.
        return textWrapper;
    }

////////////////////////////////////////////////////////////////////////////////

    public boolean supportsCustomEditor() {
        return true;
    }

////////////////////////////////////////////////////////////////////////////////

    public void setValue(Object pNewValue) {
        super.setValue(pNewValue);
        if (textArea != null)
        {
                // Mirrors the new value into an existing area and shows null as an empty string;
                // before the area exists, only the stored value changes and getCustomEditor copies
                // it in later.
                textArea.setText(pNewValue == null ? "" : pNewValue.toString());
        }
    }

////////////////////////////////////////////////////////////////////////////////

    public void setTextRows(int pRows)
    {
        // A negative count is ignored, but the current count is still reapplied to an existing
        // area; setTextRows(-1) keeps 5 rows.
        if (pRows >= 0)
            ivTextRows = pRows;

        if (textArea != null)
            textArea.setRows(ivTextRows);
    }

////////////////////////////////////////////////////////////////////////////////

    public int getTextRows()
    {
        return ivTextRows;
    }

////////////////////////////////////////////////////////////////////////////////

    public void setTextColumns(int pColumns)
    {
        // Columns follow the same rule as rows: a negative count keeps the previous value.
        if (pColumns >= 0)
            ivTextColumns = pColumns;

        if (textArea != null)
            textArea.setColumns(ivTextColumns);
    }

////////////////////////////////////////////////////////////////////////////////

    public int getTextColumns()
    {
        return ivTextColumns;
    }
    
}
