// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.controls;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/** A panel framed by a titled border. */
public class UFGroupBox extends JPanel {

    public UFGroupBox(String title) {
        setBorder(BorderFactory.createTitledBorder(title));
    }
}
