// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.controls;

import javax.swing.JMenu;

/** A menu. */
public class UFMenu extends JMenu {

    public UFMenu(String text) {
        super(text);
    }
}
