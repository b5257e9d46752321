package com.ibm.lex.lap.awt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A general approval dialog
 *      This class requires user input before
 *      continuing.
 */
public class
        ConfirmDialog
extends
        Dialog
implements
        ActionListener
{

    /** Values for the response flags. These are
     *      possible return values.
     */
    public static final int 	YES_RESPONSE = 1;
    /**
     * Both responses are nonzero, so a response of 0 means no button was pressed since
     * construction.
     */
    public static final int 	NO_RESPONSE = 2;
    /** The buttons the user picks one of the
     *      response flags with.
     */
    Button 		yesButton;
    Button 		noButton;
    TextLabel 	textLabel;
    Panel 		controlPanel;
    InsetsPanel 	contentPanel;

    /**
     * Stays 0 until a button is pressed, and is never reset, so a reused dialog keeps reporting
     * the previous choice.
     */
    private int	response = 0;

    private static final String copyright_notice = "Licensed Materials - Property of Example Vendor "
                                                   + "(c) Copyright Example Vendor Inc. YEAR "
                                                   + "    All Rights Reserved. US Government Users Restricted Rights"
                                                   + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract"
                                                   + " with Example Vendor Inc.";
    /** Creates a new ConfirmDialog with the Java
     *      frame, title, and modal flag imbedded.
     */
    public ConfirmDialog( Frame parent, String title, boolean modal )
    {
        super( parent, title, modal );
        initialize();
    }

    /** Processes all the actions from the buttons.
     */
    public void actionPerformed( ActionEvent ae )
    {
        // The source is matched by identity against the two buttons; events from any other source
        // leave the response unchanged.
        if (ae.getSource().equals( noButton) )
        {
            setResponse( NO_RESPONSE );
            // Hiding the dialog releases a modal show() call, so the response must be stored
            // before this line for the caller to read it.
            setVisible( false );
        }
        else if (ae.getSource().equals( yesButton ))
        {
            setResponse( YES_RESPONSE );
            setVisible( false );
        }
    }

    /** Returns the flag value AFTER the dialog has
     *      returned control.
     */
    public int getResponse()
    {
        return response;
    }

    /** Initializes the dialog by creating the UI
     *      elements.
     */
    private void initialize()
    {
        textLabel = new TextLabel();
        controlPanel = new Panel();
        contentPanel = new InsetsPanel();

        contentPanel.setLayout( new BorderLayout() );
        contentPanel.add(textLabel, BorderLayout.CENTER );
        contentPanel.add(controlPanel, BorderLayout.SOUTH );
        // The content panel is the only component added, so insets and borders set on it frame the
        // whole dialog.
        add(contentPanel );

        yesButton = new Button("Yes");
        yesButton.setName("Yes");
        yesButton.addActionListener( this );
        controlPanel.add( yesButton );

        noButton = new Button("No");
        noButton.setName("No");
        noButton.addActionListener( this );
        controlPanel.add( noButton );
        // The dialog is never packed or sized here, so the caller must do that after setting the
        // message and labels.
        setResizable(false );
    }

    /** This allows the buttons to be renamed to
     *      be dynamic.
     */
    public void setButtonLabels( String yesLabel,
                                 String noLabel ) {
        if (yesButton != null )
            yesButton.setLabel( yesLabel );
        if (noButton != null )
            noButton.setLabel( noLabel );
    }

    /** This allows the dialog insets to be changed.
     */
    public void setContentInsets( Insets ins )
    {
        // The new insets take effect only when the dialog is next laid out.
        contentPanel.setInsets( ins );
    }

    /** This allows the message to be changed to an
     *      array of instruction lines.
     */
    public void setMessage( String[] message )
    {
        if (textLabel == null) {
            // The label is created in initialize(), so this branch runs only if the constructor
            // has not finished; a label made here is never added to the panel.
            textLabel = new TextLabel( message );
        }
        else {
            textLabel.setText( message );
        }
    }

    /** Sets the flag to the value of the button push
     */
    private void setResponse( int newResponse )
    {
        response = newResponse;
    }
}
