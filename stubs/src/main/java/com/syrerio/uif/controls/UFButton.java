// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.controls;

import javax.swing.Icon;
import javax.swing.JButton;

/** A push button. */
public class UFButton extends JButton {

    public UFButton() {
    }

    public UFButton(String text) {
        super(text);
    }

    public UFButton(Icon icon) {
        super(icon);
    }
}
