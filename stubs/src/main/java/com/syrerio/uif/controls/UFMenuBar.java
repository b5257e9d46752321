// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.controls;

import javax.swing.JMenuBar;

/** A menu bar. */
public class UFMenuBar extends JMenuBar {

    public UFMenuBar() {
    }
}
