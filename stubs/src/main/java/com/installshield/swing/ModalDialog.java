// Stand-in for the installer builder's modal dialog base.
package com.installshield.swing;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * A modal dialog that remembers how it was closed: "ok" or "cancel".
 */
public class ModalDialog extends JDialog {
    public static final String OK = "ok";
    public static final String CANCEL = "cancel";

    private String modalResult = CANCEL;

    public ModalDialog(Component owner, String title) {
        super(owner instanceof Window ? (Window) owner : SwingUtilities.getWindowAncestor(owner),
                title, ModalityType.APPLICATION_MODAL);
    }

    public String getModalResult() {
        return modalResult;
    }

    /** Closes the dialog with the given result. */
    protected void close(String result) {
        modalResult = result;
        setVisible(false);
    }
}
