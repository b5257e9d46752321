// Stand-in for the installer builder's dialog managing the alias repository.
package com.installshield.isje;

import com.installshield.util.AliasRepository;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Lists the aliases and lets the user add, edit and delete them; listeners hear of each change.
 */
public class AliasesDialog extends com.installshield.swing.ModalDialog {
    private final AliasRepository repository;
    private final JList list = new JList();
    private final Vector listeners = new Vector();

    public AliasesDialog(Component owner, AliasRepository repository) {
        super(owner, "Aliases");
        this.repository = repository;
        JButton add = new JButton("Add...");
        JButton edit = new JButton("Edit...");
        JButton delete = new JButton("Delete");
        JButton close = new JButton("Close");
        add.addActionListener(e -> {
            EditAliasDialog d = new EditAliasDialog(this, "Add Alias", repository, 1);
            d.setVisible(true);
            changed(d, 1);
        });
        edit.addActionListener(e -> {
            String name = (String) list.getSelectedValue();
            if (name != null) {
                EditAliasDialog d = new EditAliasDialog(this, "Edit Alias", repository, 2);
                d.setAliasName(name);
                d.setAliasPath(repository.getAlias(name));
                d.setVisible(true);
                changed(d, 2);
            }
        });
        delete.addActionListener(e -> {
            String name = (String) list.getSelectedValue();
            if (name != null) {
                repository.removeAlias(name);
                reset();
                for (int i = 0; i < listeners.size(); i++) {
                    ((AliasListener) listeners.elementAt(i)).aliasDeleted(name);
                }
            }
        });
        close.addActionListener(e -> close(OK));
        JPanel buttons = new JPanel();
        buttons.add(add);
        buttons.add(edit);
        buttons.add(delete);
        buttons.add(close);
        getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        reset();
        pack();
    }

    private void changed(EditAliasDialog d, int mode) {
        Vector before = new Vector();
        for (int i = 0; i < list.getModel().getSize(); i++) {
            before.addElement(list.getModel().getElementAt(i));
        }
        reset();
        if (d.getModalResult() != OK) {
            return;
        }
        for (int i = 0; i < list.getModel().getSize(); i++) {
            Object name = list.getModel().getElementAt(i);
            for (int j = 0; j < listeners.size(); j++) {
                AliasListener l = (AliasListener) listeners.elementAt(j);
                if (!before.contains(name)) {
                    l.aliasAdded((String) name);
                } else if (mode == 2 && name.equals(list.getSelectedValue())) {
                    l.aliasPathChanged((String) name);
                }
            }
        }
    }

    /** Shows the repository's aliases again. */
    public void reset() {
        Object selected = list.getSelectedValue();
        Vector names = new Vector(Collections.list(repository.getAliasNames()));
        Collections.sort(names);
        list.setListData(names);
        list.setSelectedValue(selected, true);
    }

    public void addAliasListener(AliasListener l) {
        listeners.addElement(l);
    }

    public void removeAliasListener(AliasListener l) {
        listeners.removeElement(l);
    }
}
