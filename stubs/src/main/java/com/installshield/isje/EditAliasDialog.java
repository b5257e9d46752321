// Stand-in for the installer builder's dialog adding or editing one alias.
package com.installshield.isje;

import com.installshield.swing.ModalDialog;
import com.installshield.util.AliasRepository;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Mode 1 adds an alias, mode 2 edits one; OK stores the name and path in the repository.
 */
public class EditAliasDialog extends ModalDialog {
    private final JTextField name = new JTextField(20);
    private final JTextField path = new JTextField(30);

    public EditAliasDialog(Component owner, String title, final AliasRepository repository, int mode) {
        super(owner, title);
        name.setEditable(mode == 1);
        JPanel fields = new JPanel(new GridLayout(2, 2, 4, 4));
        fields.add(new JLabel("Name:"));
        fields.add(name);
        fields.add(new JLabel("Path:"));
        fields.add(path);
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(e -> {
            if (name.getText().trim().length() > 0) {
                repository.setAlias(name.getText().trim(), path.getText());
                close(OK);
            }
        });
        cancel.addActionListener(e -> close(CANCEL));
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }

    public void setAliasName(String aliasName) {
        name.setText(aliasName);
    }

    public void setAliasPath(String aliasPath) {
        path.setText(aliasPath);
    }
}
