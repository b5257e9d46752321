package com.syrerio.dm.util.editors;

import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * The DMCustomProperty class implements a property editor, which is a panel with
 * a button and a dialog box, for a custom property. The button displays a dialog
 * box with a panel to edit the custom property.
 *
 */
public class DMCustomProperty extends UFPanel implements ActionListener {

    /**
     * One closer serves both the Done button and the window close box, so either way the dialog
     * closes through closeDialog.
     */
    static class WindowCloser extends WindowAdapter implements ActionListener {

        private DMCustomProperty owner;

        public void windowClosing(WindowEvent e) {
            owner.closeDialog();
        }

        public void actionPerformed(ActionEvent e) {
            owner.closeDialog();
        }

        WindowCloser(DMCustomProperty w) {
            owner = w;
        }
    }

    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

    /**
     * JButton button: instance of JButton.
     */
    JButton button;

    /**
     * JDialog dlg: instance of JDialog.
     */
    JDialog dlg;

    /**
     * Component editor: instance of Component.
     */
    Component editor;

    /**
     * String title: title of the custom property.
     */
    String title;


    /**
     * Constructs a DMCustomProperty that displays a button and a dialog box.
     * @param editor the editor in the dialog box.
     * @param title the title of the dialog box.
     */
    public DMCustomProperty(Component editor, String title) {

        setLayout(new BorderLayout());

        // The button is the only child and is added to the BorderLayout center, so it fills the
        // panel.
        button = new JButton("Change");
        this.editor = editor;
        button.addActionListener(this);
        add(button);

        this.title = title;

    }


    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == button) {

            // Built once and reused after closing. setEditor clears it so the next click builds a
            // dialog around the new editor.
            if (dlg == null) {
                buildDialog();
            }

            // Position and size are reset on every show: 500 by 300 with the corner at (100, 100).
            dlg.setBounds(100, 100, 500, 300);
            dlg.show();

        } else {
            closeDialog();
        }
    }


    /**
     * Sets the editor of the custom property.
     * @param editor the editor of the custom property.
     */
    public void setEditor(Component editor) {
        this.editor = editor;
        // Dropping the dialog forces the next button click to rebuild it with the new editor.
        dlg = null;
    }


    /**
     * Returns the editor of the custom property.
     * @return editor the editor of the custom property.
     */
    public Component getEditor() {
        return editor;
    }


    /**
     * The owner frame is looked up from this panel's parent, so the panel must already sit inside
     * a JFrame when the button is first clicked.
     */
    private void buildDialog() {

        // Build Dialog
        dlg = new JDialog((javax.swing.JFrame) UFFrame.getTopLevelParent(getParent()));

        Container mainPanel = new JPanel(new BorderLayout());

        JPanel buttonPanel = new JPanel(new FlowLayout());

        // The editor fills the center and the Done button sits below it.
        mainPanel.add("Center", editor);
        mainPanel.add("South", buttonPanel);

        AbstractButton btnClose = new JButton("Done");
        buttonPanel.add(btnClose);

        WindowCloser closer = new WindowCloser(this);

        btnClose.addActionListener(closer);
        dlg.addWindowListener(closer);

        dlg.getContentPane().add(mainPanel);
    }


    private void closeDialog() {

        // Hide the dialog, return focus to its owner, then dispose of it. A disposed JDialog can
        // still be shown again by the next click.
        dlg.setVisible(false);
        dlg.getParent().requestFocus();
        dlg.dispose();
    }
}
