/*
 * A confirmation dialog that starts with one OK button, to which callers can add Cancel, More Info
 * and help buttons before showing it. A button click or a window close records the chosen option
 * and the confirmed flag, then hides the dialog. The caller reads getSelectedOption and
 * isConfirmed afterwards. Because the dialog is modal by default, setVisible(true) blocks until
 * one of those paths hides it. setSimulatedModality makes it non-modal; setVisible(false) then
 * re-enables the owner frame if it is disabled.
 */
package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.help.HelpBroker;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * The ConfirmDialog is a confirmation dialog box
 * 
 */
public class ConfirmDialog
        extends JDialog
        implements ActionListener, WindowListener 
        {


    /*********************************************************************/
    /* Field                                                             */
    /*********************************************************************/ 

    /* Copyright Information */     
    private	static final String COPYRIGHT = CpR.getCpR();

    /* Get resources from properties file */                              
    public static ListResourceBundle res = (ListResourceBundle)
            ResourceBundle.getBundle(
                    "com.syrerio.DmForNt.messenger.MessageViewerResources",
                    Locale.getDefault());

    /* Dialog option status */
    public static final int DEF_OPT          = -1;
    public static final int YES_NO_OPT        = 0;
    public static final int YES_NO_CANCEL_OPT = 1;
    public static final int OK_CANCEL_OPT     = 2;
    public static final int OK_MORE_INFO_OPT  = 3;
    
    /* Option status */
    public static final int YES_OPT        = 0;
    /**
     * YES_OPT and OK_OPT are both 0, so a selected option of 0 means OK or YES depending on which
     * buttons the dialog offered.
     */
    public static final int NO_OPT         = 1;
    public static final int CANCEL_OPT     = 2;
        
    /* Buttons */
    public static final int OK_OPT         = 0;
    /**
     * Equal to the initial value of ivSelectedOption, so a dialog that was never answered reads
     * the same as one closed from its window frame.
     */
    public static final int CLOSED_OPT       = -1;

    public static final int MORE_INFO_OPT = 3;
    /**
     * These strings tie each button to setSelectedOption and actionPerformed; a button whose
     * command matches none of them closes the dialog without changing the selected option or the
     * confirmed flag.
     */
    protected final String OK_CMD   = "OK";
    protected final String CANCEL_CMD = "Cancel";
    protected final String MORE_INFO_CMD = "MoreInfo";
    protected final String YES_CMD = "YES";
    protected final String NO_CMD = "NO";

    // for disable/enable dependent frame
    protected Frame ivFrame;
    /**
     * Set only by setSimulatedModality and read only in setVisible(false).
     */
    protected boolean ivSimulatedModality = false;


    /* Dialog panels */
    UFPanel topPanel;
    UFPanel basePanel;
    UFPanel msgPanel;
    UFPanel buttonGridPanel;

    /* Dialog Buttons */
    protected UFButton okButton;
    protected UFButton cancelButton;
    protected UFButton moreinfoButton;

    /**
     * Stays false unless an OK or YES command arrives; no other path in this class sets it true.
     */
    private boolean isConfirmed = false;
    private int ivSelectedOption = -1;


    /*********************************************************************/
    /* Constructor													     */
    /*********************************************************************/
    /**                                  
     * Construct this object with specified parent.
     */
    public ConfirmDialog(JFrame owner) {
        super(owner);
        // Runs after super so the owner is a real frame before it is stored and the view is built.
        pInit(owner);
    }


    /*********************************************************************/
    /* Initialize ConfirmDialog      									 */
    /*********************************************************************/
    /*
     * ivFrame	        - Save off the parent Frame
     */
    private void pInit(JFrame owner ) {

        // for disable/enable this layout framer
        this.ivFrame = owner;

        setResizable(true);
        // While modal, the caller's setVisible(true) does not return until the dialog is hidden by
        // a button or a window close.
        setModal(true);
        buildView();
        addWindowListener(this);
    }

    /*********************************************************************/
    /* Built the view of the ConfirmDialog                               */
    /*********************************************************************/                
    protected void buildView() 
    {
        topPanel = new UFPanel();
        basePanel = new UFPanel();
        msgPanel = new UFPanel();			// panel for message lines
        buttonGridPanel = new UFPanel();

        okButton = new UFButton(); /* default */		
        okButton.setText(res.getString("okButton"));
        okButton.setActionCommand( OK_CMD );
        okButton.addActionListener( this );
        Insets insets = new Insets(5, 0, 5, 0);
        buttonGridPanel.setLayout( new FlowLayout( FlowLayout.RIGHT ) );
        // The button row is right-aligned and buttons added later go after OK, so OK stays
        // leftmost.
        buttonGridPanel.add( okButton );

        // Assemble inner buttons panel -- right justify it
        JPanel bottomPanel = new JPanel( );
        bottomPanel.setLayout( new FlowLayout( FlowLayout.RIGHT ) );
        bottomPanel.add( buttonGridPanel );

        // Create the base panel that the message text panel and button panel
        // will go in.  Supply a 5 pixel border around them.
        EmptyBorder border = new EmptyBorder( 5, 5, 5, 5 );
        basePanel.setBorder( border );
        basePanel.setLayout( new BorderLayout() );
        basePanel.add("Center",msgPanel );

        topPanel.setBorder( border );
        topPanel.setLayout( new BorderLayout() );
        topPanel.add( "North", basePanel );
        topPanel.add( "South", bottomPanel );

        getContentPane().setLayout( new BorderLayout() );
        getContentPane().add("Center", topPanel );

        // setVisible(true) asks the default button for focus, so this line must have run first; it
        // also lets Enter trigger OK.
        getRootPane().setDefaultButton( okButton );
    }

    /*********************************************************************/
    /* Add a help button                                                 */
    /*********************************************************************/
    /* Generic method to add a button                                    */
    /*********************************************************************/
    public void addHelpButton( String id, 
                    String helpHS ) {

        String helpButtonLabel = res.getString( "MoreInfoButton" );

        // This button gets no action command and no listener from this class, so clicking it opens
        // help through HelpBroker's default help set and leaves the dialog open with its state
        // unchanged.
        UFButton tmpButton = new UFButton( helpButtonLabel );
        HelpBroker.enableHelpOnButton( tmpButton, id );
        buttonGridPanel.add( tmpButton );
    }
    
    /*********************************************************************/
    /* Add a cancel button                                               */
    /*********************************************************************/
    /* Generic method to add a button                                    */
    /*********************************************************************/
    public void addCancelButton( String cancelButtonLabel )
    {
        String nullString = "";

        // The button is created on the first call only; later calls relabel it and add it to the
        // row again.
        if( cancelButton == null )
            cancelButton = new UFButton();  /* default */
        
        // A null or empty label falls back to the resource text under "cancelButton".
        if ( (cancelButtonLabel != null ) &&
                 (! cancelButtonLabel.equals( nullString )) ){
        	// use programmatic label 
            cancelButton.setText( cancelButtonLabel );
        } else {
        	// use default label
            cancelButton.setText(res.getString("cancelButton"));
        }	
        cancelButton.setActionCommand( CANCEL_CMD );
        cancelButton.addActionListener( this );
        buttonGridPanel.add( cancelButton );
    }

    /*********************************************************************/
    /* Add a MoreInfo button                                             */
    /*********************************************************************/
    /* Generic method to add a button                                    */
    /*********************************************************************/
    public void addMoreInfoButton( String moreinfoButtonLabel ) 
    {
        String nullString = "";

        if( moreinfoButton == null )
            moreinfoButton = new UFButton();
        
        // A null or empty label falls back to "MoreInfoButton", the same resource key
        // addHelpButton uses for its label.
        if ( (moreinfoButtonLabel != null ) &&
                (! moreinfoButtonLabel.equals( nullString )) ){
            moreinfoButton.setText( moreinfoButtonLabel );
        } else {
            moreinfoButton.setText(res.getString("MoreInfoButton"));
        }	
        moreinfoButton.setActionCommand( MORE_INFO_CMD );
        moreinfoButton.addActionListener( this );
        buttonGridPanel.add( moreinfoButton );
    }

    /*********************************************************************/
    /* Over ride the default text for the ok button                      */
    /*********************************************************************/
    public void setOkButtonText( String newOkButtonText )
    {
        // Only null is ignored; an empty string still replaces the label with blank text.
        if ( newOkButtonText != null )
            okButton.setText(newOkButtonText);
    }

    /*********************************************************************/
    /* Return selected option                                            */
    /*********************************************************************/
    public int getSelectedOption()
    {
        // Holds -1 (CLOSED_OPT) until a known command or a window close sets it.
        return ivSelectedOption;
    }

    /*********************************************************************/
    /* Return confirm dialog status                                      */
    /*********************************************************************/
    public boolean isConfirmed()
    {
        return isConfirmed;
    }

    /*********************************************************************/
    /* Return the message panel                                          */
    /*********************************************************************/
    protected UFPanel getMsgPanel()
    {
        return msgPanel;
    }

    protected void centerBeneath( Window w )
    {
        Point loc = w.getLocation();
        Dimension scrDim = Toolkit.getDefaultToolkit().getScreenSize();
        
        // The offset is a fifth of the screen width and a quarter of its height from the window's
        // top-left corner. On a 1280x1024 screen with w at (100,50), the dialog goes to (356,306).
        Point here = new Point( scrDim.width/5, scrDim.height/4 );
        setLocation( new Point( loc.x + here.x, loc.y + here.y ) );
    }

    /*********************************************************************/
    /* Method to handle actions by ActionListener for Dialog / Panel.    */
    /*********************************************************************/

    public void actionPerformed( ActionEvent e ) 
    {
        String cmd = e.getActionCommand();

        // The option is recorded before the confirmed flag is decided, so More Info still reports
        // MORE_INFO_OPT.
        setSelectedOption( cmd );

        // More Info still falls through to hide and dispose the dialog, with isConfirmed keeping
        // its earlier value.
        if ( cmd.equals( MORE_INFO_CMD ) ) {
            // confirmation state is left unchanged
        } 
        
        else if( cmd.equals( OK_CMD ) || cmd.equals( YES_CMD ) ) 
        {
            isConfirmed = true;
        }
        else if( cmd.equals( CANCEL_CMD ) || cmd.equals( NO_CMD ) ) 
        {
            isConfirmed = false;
        } 
        
        // Hiding releases a modal setVisible(true) call. dispose then fires windowClosed, whose
        // onCancel hides the dialog again without touching the recorded result.
        setVisible( false );
        getParent().requestFocus();
        dispose();
    }
    
    protected void setSelectedOption( String cmd ) {
        // A command matching none of these leaves ivSelectedOption as it was.
        if ( cmd.equals( OK_CMD ) ) { ivSelectedOption = OK_OPT; return; }
        if ( cmd.equals( YES_CMD ) ) { ivSelectedOption = YES_OPT; return; }
        if ( cmd.equals( NO_CMD ) ) { ivSelectedOption = NO_OPT; return; }
        if ( cmd.equals( CANCEL_CMD ) ) { ivSelectedOption = CANCEL_OPT; return; }
        if ( cmd.equals( MORE_INFO_CMD ) ) { ivSelectedOption = MORE_INFO_OPT; return; }
    }


    /*********************************************************************/
    /* Method to handle window actions by WindowListener                 */
    /*********************************************************************/
    public void windowClosing( WindowEvent e )
    {
        // A close from the window frame reports CLOSED_OPT. isConfirmed is not reset, so it stays
        // false unless OK was pressed earlier.
        ivSelectedOption = CLOSED_OPT;
        onCancel();
        dispose();
    }

    public void windowOpened( WindowEvent e )
    {
        // Packing on open resizes the dialog to fit buttons and message lines added after
        // construction.
        pack();
        validate();
    }

    public void windowClosed( WindowEvent e )
    {
        onCancel();
    }

    public void windowActivated( WindowEvent evt )
    {
        // Packing again on each activation picks up content changed while the dialog was inactive.
        pack();
        validate();
    }

    public void windowDeactivated( WindowEvent evt ) {}
    public void windowDeiconified( WindowEvent evt ) {}
    public void windowIconified( WindowEvent evt ) {}

    /*********************************************************************/
    /* Show or hide, re-enabling the frame under simulated modality      */
    /*********************************************************************/
    public void setVisible(boolean b) 
    {
        // The owner is re-enabled only under simulated modality and only if something disabled it,
        // then it takes the focus back.
        if( !b && ivSimulatedModality && !ivFrame.isEnabled() ) 
        {
            ivFrame.setEnabled( true );
            ivFrame.requestFocus();
        }
        if( b ) 
        {
            requestFocus();
            
            // getDefaultButton returns the OK button set in buildView, so focus starts there when
            // the dialog appears.
            getRootPane().getDefaultButton().requestFocus();
        }
        // The focus requests run before the base class shows or hides the window.
        super.setVisible( b );
    }

    /*********************************************************************/
    /* Method used to simulate modality
    /*********************************************************************/
    public void setSimulatedModality() 
    {
        ivSimulatedModality = true;
        // Once non-modal, setVisible(true) returns at once, so the caller must read the result
        // after the dialog is later hidden.
        super.setModal( false );
    }

    /*********************************************************************/
    /* Method called when Cancel is pressed
    /*********************************************************************/
    protected void onCancel() 
    {
        // Only hides the dialog and refocuses the parent; the selected option and confirmed flag
        // are left as they were.
        setVisible( false );
        getParent().requestFocus();
    }
}
