// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.controls;

import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A status line showing the messages added since it was last cleared. The constructor's flags
 * and last argument select optional parts that the console does not use; they are ignored.
 */
public class UFStatusPanel extends JPanel {

    public UFStatusPanel(boolean a, boolean b, boolean c, boolean d, Object extra) {
        super(new FlowLayout(FlowLayout.LEFT, 4, 1));
        setBorder(BorderFactory.createLoweredBevelBorder());
    }

    public void clearStatus() {
        removeAll();
        revalidate();
        repaint();
    }

    public void addStatus(String status) {
        add(new JLabel(status));
        revalidate();
        repaint();
    }
}
