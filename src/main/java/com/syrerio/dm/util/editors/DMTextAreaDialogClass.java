/*
 * Builds a modal AWT dialog with a TextArea seeded with the constructor's string, plus OK and
 * Cancel buttons labelled from DMResources. A caller opens it with show_check, which blocks until
 * a button press disposes the dialog, and then reads returnText. OK copies the edited text into
 * text_msg and sets okFlags to true. Cancel sets okFlags to false and leaves text_msg as the
 * initial string, so returnText then gives back the original text unchanged.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Modal dialog that lets the user edit a text string
 * inside a TextArea, with OK and Cancel buttons.
 */
public class DMTextAreaDialogClass  extends Dialog
                                    implements ActionListener {
    private static final String COPYRIGHT = CpR.getCpR();
            
    /**
     * The bundle is loaded once, when the class initializes, for the default locale in force at
     * that moment.
     */
    private static ListResourceBundle resources =
        (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.dm.util.editors.DMResources",
        Locale.getDefault());
        
    private TextArea textArea;
    private Button ok_button;
    private Button cancel_button;
    /**
     * Holds the starting string until OK overwrites it with the text area's contents.
     */
    private String text_msg;
    private boolean okFlags;
    
    public DMTextAreaDialogClass( Frame aFrame, String aTitle ) {
        // The second argument makes the dialog modal, which is what lets show() in show_check
        // block until dispose is called.
        super(aFrame, true);
        
        // aTitle is used as the starting text, not as the window title; the title comes from
        // "edit_title" below.
        text_msg = aTitle;
        setLayout(new GridBagLayout());
        textArea = new TextArea(text_msg);
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the text area fills the whole
        // first row and the buttons go on the next row. The weights of 1.0 give it all the extra
        // space when the dialog is resized.
        gridBagConstraints1.gridwidth = 0; //GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = GridBagConstraints.BOTH; 
       	gridBagConstraints1.insets = new Insets( 10, 10, 10, 10 );
        gridBagConstraints1.weightx = 1.0;
      	gridBagConstraints1.weighty = 1.0;
        ((GridBagLayout)getLayout()).setConstraints( textArea, gridBagConstraints1 );
        add(textArea);
        
        // Create OK button and set up the constraints...
        ok_button = new Button();
        ok_button.setLabel( resources.getString("ok") );
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        // A gridwidth of -1 equals GridBagConstraints.RELATIVE, making OK the next-to-last cell in
        // its row; Cancel's REMAINDER then closes that row.
        gridBagConstraints1.gridwidth = -1;
        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.fill = GridBagConstraints.NONE; 
       	gridBagConstraints1.insets = new Insets( 10, 10, 10, 10 );
       	gridBagConstraints1.anchor = GridBagConstraints.WEST;
        ((GridBagLayout)getLayout()).setConstraints(ok_button,gridBagConstraints1);
        add(ok_button);
        cancel_button = new Button();
        cancel_button.setLabel( resources.getString("cancel") );
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridheight = 1;

        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.fill = GridBagConstraints.NONE; 
       	gridBagConstraints1.insets = new Insets( 10, 10, 10, 10 );
       	gridBagConstraints1.anchor = GridBagConstraints.WEST;
        ((GridBagLayout)getLayout()).setConstraints(cancel_button,gridBagConstraints1);
        add(cancel_button);
        
        ok_button.addActionListener( this );
        cancel_button.addActionListener( this );
        setSize(400,200);
        setTitle( resources.getString("edit_title") );
    }
    
    public String returnText() {
        return text_msg;
    }
    
    /**
     * Only the two buttons are registered, so any event not coming from OK is handled as Cancel.
     */
    public void actionPerformed( ActionEvent source ) {
        if (source.getSource() == this.ok_button ) {
            text_msg=textArea.getText();
            okFlags = true;
            dispose();
            return;
        } else {
            okFlags = false;
            dispose();
            return;
        }
    }
    
    /**
     * Returns true only if OK was the last button pressed; okFlags starts out false.
     */
    public boolean show_check() {
        show();
        return okFlags;
    }
    
}
