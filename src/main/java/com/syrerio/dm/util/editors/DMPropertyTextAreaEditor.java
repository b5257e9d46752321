/*
 * Edits a multi-line String property through a panel that holds a one-line text field and an edit
 * button. The field shows only the first non-empty line of the value. The button opens
 * DMTextAreaDialogClass to edit the full text; an accepted result is stored with setAsText, and
 * its first line goes back into the field. Pressing Enter in the field stores just the field's
 * text as the whole value. getCustomEditor builds the panel once, and setValue refreshes the
 * field's first line.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFPanel;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Editor for String properties; shows the first line in a text field and
 * edits the full text in a dialog.
 */

public class DMPropertyTextAreaEditor extends DMPropertyEditor implements ActionListener, KeyListener{

    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
    private static java.util.ListResourceBundle resources;
    private UFPanel         ivPanel;
    private TextField       textField;
    private UFButton         editB;

    static 
    {
       // The button label is looked up once, when the class loads, in the default locale.
       resources = (java.util.ListResourceBundle) java.util.ResourceBundle.getBundle("com.syrerio.dm.util.editors.DMResources",
                            java.util.Locale.getDefault());
    }

    ////////////////////////////////////////////////////////////////////////////////

    private void buildPanel() 
    {
        ivPanel = new UFPanel ();
        ivPanel.setLayout(new GridBagLayout());

            GridBagConstraints gbc = new GridBagConstraints();

            // The text field takes all spare width; the button follows at its natural size with a
            // 10-pixel gap on its left.
            gbc.weightx   = 1.0;
            gbc.gridwidth = GridBagConstraints.RELATIVE;
            gbc.anchor    = GridBagConstraints.WEST;
            gbc.fill      = GridBagConstraints.HORIZONTAL;
            gbc.insets    = new Insets(0,0,0,0);

                textField = new java.awt.TextField();
                textField.addKeyListener(this);
                ((GridBagLayout) ivPanel.getLayout()).setConstraints(textField,gbc);
                ivPanel.add(textField);

            gbc.weightx   = 0.0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill      = GridBagConstraints.NONE;
            gbc.insets    = new Insets(0,10,0,0);

                editB = new UFButton ();
                editB.setText(resources.getString("edit"));
                ((GridBagLayout) ivPanel.getLayout()).setConstraints(editB,gbc);
                ivPanel.add(editB);
                
                editB.addActionListener(this);

    }
    
    ////////////////////////////////////////////////////////////////////////////////
    
    public void actionPerformed(ActionEvent pEvent ) 
    {
        if (pEvent.getSource() == editB )
        {
            String lText = null;

            // If the panel has no top-level frame, the dialog is not opened and the click does
            // nothing.
            Frame frame = (Frame) UFFrame.getTopLevelParent(ivPanel);
            if (frame != null )
            {
                if (getValue() != null)
                {
                    // Edit the full value if the field still shows its first line
                    lText = textField.getText();
                    java.util.StringTokenizer iterations = new java.util.StringTokenizer(getAsText(),"\n");
                    // If the field still shows the value's first line, the dialog gets the full
                    // value; otherwise it gets the field's own text. Example: with value "a\nb", a
                    // field showing "a" opens "a\nb" and a field showing "c" opens "c". With no
                    // value, the dialog opens with null.
                    if (lText.equals(iterations.hasMoreTokens() ? iterations.nextToken() : ""))
                        lText = getAsText();
                }  

				DMTextAreaDialogClass    ojectEditor = new DMTextAreaDialogClass(frame, lText);

				// When show_check returns true, the dialog's text becomes the value and its first
				// line becomes the field text; otherwise nothing changes.
				if (ojectEditor.show_check())
                {
                    lText = ojectEditor.returnText();
                    java.util.StringTokenizer iterations = new java.util.StringTokenizer(lText,"\n");
                    textField.setText(iterations.hasMoreTokens() ? iterations.nextToken() : "");
                    setAsText(lText);
                }
            }
        }
    }
    
    ////////////////////////////////////////////////////////////////////////////////

    public void setAsText(String pText) 
    {
        setValue(pText);
    }

    ////////////////////////////////////////////////////////////////////////////////
 
    /**
     * If the property editor has a custom GUI then this method should return the component.
     *
     * @return The GUI component.
     */
    public java.awt.Component getCustomEditor() 
    {
        if (ivPanel == null)
	    {
            buildPanel();
            if (getValue() != null)
            {
                // StringTokenizer skips empty lines, so "\n\nx\ny" shows "x", and an empty value
                // shows "".
                java.util.StringTokenizer iterations = new java.util.StringTokenizer(this.getAsText(),"\n");
                textField.setText(iterations.hasMoreTokens() ? iterations.nextToken() : "");
            }
	    }

	    return ivPanel;

    }

    ////////////////////////////////////////////////////////////////////////////////
 
    /**
     * @return true if property editor supports a custom editor.
     */
    public boolean supportsCustomEditor() 
    {
        return true;
    }
 
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets the current value.
     *
     * @param pNewValue A java object representing the property.
     */
    public void setValue(Object pNewValue) 
    {
    	super.setValue(pNewValue);

        String pText = (String)pNewValue;
        if (textField != null)
        {
            String lText = this.getAsText();
            // Uses getAsText, so the field reflects the stored value; a null text shows an empty
            // field.
            java.util.StringTokenizer iterations = new java.util.StringTokenizer(lText == null ? "" : lText,"\n");
            textField.setText(iterations.hasMoreTokens() ? iterations.nextToken() : "");
        }
    }
    
    ////////////////////////////////////////////////////////////////////////////////

    public void keyReleased(KeyEvent pEvent) {
        // Enter stores the field's single line as the entire value, so a value "a\nb" with the
        // field showing "a" becomes "a".
        if (pEvent.getKeyChar() == '\n') 
            setValue(textField.getText());
    }

    ////////////////////////////////////////////////////////////////////////////////

    public void keyTyped(KeyEvent pEvent) 
    {
    }

    ////////////////////////////////////////////////////////////////////////////////

    public void keyPressed(KeyEvent pEvent) 
    {
    }

}
