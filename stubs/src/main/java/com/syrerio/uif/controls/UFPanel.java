// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.controls;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/** A plain panel. */
public class UFPanel extends JPanel {

    public UFPanel() {
    }

    public UFPanel(LayoutManager layout) {
        super(layout);
    }

    public UFPanel(boolean doubleBuffered) {
        super(doubleBuffered);
    }
}
