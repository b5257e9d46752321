/*
 * A dialog with an OK button at the bottom right. An optional Cancel button and extra buttons can
 * be added. OK, Cancel, Enter and closing the window record the last action and notify an optional
 * callback before the dialog is disposed. Closing without a recorded action counts as cancel. With
 * simulated modality, the remembered window is disabled while the dialog is shown and re-enabled
 * when it is hidden.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.ExtJDialog;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * <p>
 * Dialog to set properties;
 * </p>
 * It implements the common ok / cancel functionality and more.
 */
public class DMPropDialog extends ExtJDialog implements ActionListener, KeyListener, WindowListener {

    private static final String COPYRIGHT = CpR.getCpR();
    /**
     * lastAction constant
     */
    public static final int OK_PRESSED     = 1;
    /**
     * lastAction constant
     */
    public static final int CANCEL_PRESSED = 2;


    /**
     * id string for the save button
     */
    public final static String OK_COMMAND = "OK";


    /**
     * id string for the cancel button
     */
    public final static String CANCEL_COMMAND = "CANCEL";


    /**
     * when set, the parent window is kept disabled while this dialog is shown
     */
    protected boolean ivSimulatedModality = false;

    /**
     * button for <b>OK</b> ( save )
     */
    protected UFButton ivOkButton;

    /**
     * button for <b>CANCEL</b>
     */
    protected UFButton ivCancelButton;

    /**
     * panel with buttons
     */
    protected UFPanel ivButtonPanel;

    /**
     * remember for making modal
     */
    protected Window ivFrame;


    /**
     * 0 means no action, otherwise OK_PRESSED or CANCEL_PRESSED. buildView and clearLastAction
     * reset it to 0.
     */
    protected int ivLastAction;

    /**
     * callback triggered by the OK and CANCEL buttons if a callback is set
     */
    protected ActionListener extraCloseAction;



    /**
     * Modal dialog owned by the given frame.
     */
    public DMPropDialog(javax.swing.JFrame pFrame, java.lang.String pTitle) {
        super(pFrame,pTitle,true);
        pInit(pFrame);
    }

    public DMPropDialog(javax.swing.JDialog pDialog, java.lang.String pTitle) {
        // Throws ClassCastException unless the dialog's parent is a Frame; the title argument
        // becomes the dialog's title.
        super((Frame)(pDialog.getParent()),pTitle,true);
        pInit(pDialog);
    }

    public DMPropDialog(javax.swing.JFrame pFrame, boolean pModal, java.lang.String pTitle) {
        super(pFrame,pTitle,pModal);
        pInit(pFrame);
    }

    public DMPropDialog(javax.swing.JDialog pDialog, boolean pModal, java.lang.String pTitle) {
        // The modality is taken from pModal, unlike the two-argument form, which is always modal.
        super((Frame)(pDialog.getParent()), pTitle, pModal);
        pInit(pDialog);
    }

    /**
     * Initialize the dialog.
     */
    protected void pInit(JFrame pFrame) {
        // The window that simulated modality disables and re-enables.
        ivFrame = pFrame;
        setResizable(true);
        // buildView creates the OK button and the button panel, so addCancelButton, addButton and
        // setOkButtonText only work after it.
        buildView();

        addWindowListener( this );
        addKeyListener( this );
    }



    /**
     * Initialize the dialog.
     */
    protected void pInit(JDialog pFrame)  {
        // For the JDialog constructors this is the given dialog, not the frame passed to the
        // superclass, so simulated modality disables that dialog.
        ivFrame = pFrame;
        setResizable(true);
        buildView();

        addWindowListener( this );
        addKeyListener( this );
    }




    /**
     * Adds a Cancel button.
     */
    public void addCancelButton() {
        java.util.ResourceBundle localRes = (java.util.ListResourceBundle)java.util.ResourceBundle.getBundle("com.syrerio.dm.util.editors.DMResources", Locale.getDefault());
        ivCancelButton = new UFButton(localRes.getString("cancel"));
        ivCancelButton.addActionListener(this);
        ivCancelButton.setActionCommand(CANCEL_COMMAND);
        // Added after OK, so it appears to the right of OK in the right-aligned flow.
        ivButtonPanel.add(ivCancelButton);
    }

    /**
     * Adds a button to the button panel.
     */
    public void addButton(UFButton pNewButton) {
        // This method registers no listener, so the button reaches actionPerformed only if the
        // caller adds this dialog as its ActionListener.
        ivButtonPanel.add(pNewButton);
    }


    public void setOkButtonText(String pText){
        // A null text is ignored and the label stays unchanged.
        if(pText != null)
            ivOkButton.setText(pText);
    }


    /**
     * KeyListener method.
     */
    public void keyPressed(KeyEvent evt) {
    }

    /**
     * KeyListener method.
     */
    public void keyReleased(KeyEvent evt) {
        // Enter goes through actionPerformed with the OK button as the source, so it takes exactly
        // the path of an OK click, including dispose.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            actionPerformed(new ActionEvent(ivOkButton, KeyEvent.KEY_RELEASED,OK_COMMAND));
    }

    /**
     * KeyListener method.
     */
    public void keyTyped(KeyEvent evt) {
    }

    /**
     * ActionListener method.
     */
    public void actionPerformed(ActionEvent pE) {

        Object lSource = pE.getSource();

        // The OK and Cancel branches act only while the button still has its standard action
        // command.
        if ( lSource == ivOkButton ) {
            if(((UFButton)lSource).getActionCommand().equals(OK_COMMAND) ){
                ivOkButton.invalidate();
                ivOkButton.revalidate();
                onOK();
                // dispose triggers windowClosed, which calls onCancel only when no action
                // has been recorded, so after OK the last action stays OK_PRESSED.
                dispose();
            }
        }
        else if (lSource == ivCancelButton ) {
            if(((UFButton)lSource).getActionCommand().equals(CANCEL_COMMAND) ){
                onCancel();
                dispose();
            }
        }
        else if ( lSource instanceof UFButton ) {
            // Extra buttons with a null command are ignored. Otherwise the last action is cleared
            // and the callback gets the button's command, but the dialog stays open.
            if ( ((UFButton)lSource).getActionCommand() == null )return;
            clearLastAction();

            ((UFButton)lSource).invalidate();
            ((UFButton)lSource).revalidate();

            if (extraCloseAction != null)
                extraCloseAction.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ((UFButton)lSource).getActionCommand()) );
        }
    }


    /**
     * WindowListener method.
     */
    public void windowClosing(WindowEvent e) {
        // onCancel records CANCEL_PRESSED before dispose, so windowClosed does not call onCancel a
        // second time.
        onCancel();
        dispose();
    }

    public void windowOpened(WindowEvent e) {
        // Sizes the dialog to whatever was added before it was shown.
        pack();
        validate();
    }

    public void windowClosed(WindowEvent e) {
        // Reached with 0 only when the dialog closes without OK or Cancel, for example a direct
        // dispose after an extra button cleared the action.
        if (ivLastAction == 0)
            onCancel();
    }

    public void windowActivated(WindowEvent e) {
        // Each activation disables the remembered window again.
        if (ivSimulatedModality) {
            ivFrame.setEnabled(false);
        }
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void setCloseActionCallback(ActionListener listener) {
        extraCloseAction = listener;
    }

    public void setSimulatedModality() {
        // Takes effect at once, even before the dialog is shown.
        ivSimulatedModality = true;
        ivFrame.setEnabled(false);
    }



    protected void onOK() {
        // Recorded before the callback runs, so the callback can read OK_PRESSED through
        // getLastAction.
        ivLastAction = OK_PRESSED;

        if(extraCloseAction != null)
            extraCloseAction.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, OK_COMMAND) );
    }

    protected void onCancel() {
        // Recorded before the callback runs, so the callback can read CANCEL_PRESSED through
        // getLastAction.
        ivLastAction = CANCEL_PRESSED;

        if(extraCloseAction != null)
            extraCloseAction.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, CANCEL_COMMAND));
    }

    public void setVisible(boolean t) {
        super.setVisible(t);
        // Hiding the dialog re-enables the remembered window and gives it focus again.
        if (!t && ivSimulatedModality) {
            ivFrame.setEnabled(true);
            ivFrame.requestFocus();
        }
        if(t && ivSimulatedModality){
            ivFrame.setEnabled(false);
        }
    }

    public void requestFocus() {
        super.requestFocus();
        if (ivSimulatedModality) {
            ivFrame.setEnabled(false);
        }
    }

    public void dispose() {
        // Hiding first lets setVisible re-enable the remembered window before the dialog is
        // released.
        if (isVisible()) setVisible(false);
        super.dispose();
    }


    /**
     * Return the last action
     */
    public int getLastAction() {
        return ivLastAction;
    }

    /**
     * Makes the last action undefined.
     */
    public void clearLastAction() {
        // A later window close then counts as cancel in windowClosed.
        ivLastAction = 0;
    }


    public Component add(Component pComponent){
        // Every component goes to the center region, and BorderLayout lays out only the most
        // recent one placed there.
        return getContentPane().add("Center",pComponent);
    }

    public Component add(String pName, Component pComponent){
        Component lReturn = getContentPane().add("Center",pComponent);
        lReturn.setName(pName);
        return lReturn;
    }

    /**
     * Build the view and make the inital layout.
     */
    protected void buildView() {
        ResourceBundle localRes = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.dm.util.editors.DMResources", Locale.getDefault());
        ivOkButton = new UFButton(localRes.getString("ok") );
        ivOkButton.addActionListener(this);
        ivOkButton.setActionCommand(OK_COMMAND);

        // No action yet, so closing the window before OK or Cancel triggers onCancel.
        ivLastAction = 0; // no action

        // use border layout
        BorderLayout layout = new BorderLayout();
        getContentPane().setLayout(layout);

        // ok / cancel
        ivButtonPanel = new UFPanel();
        // Keeps OK and any later buttons aligned to the right, in the order they were added.
        ivButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        ivButtonPanel.add(ivOkButton);
        getContentPane().add("South", ivButtonPanel );
    }

}
