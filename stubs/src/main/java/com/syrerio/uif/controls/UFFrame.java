// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.controls;

import java.awt.Component;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

/**
 * A top-level frame that can handle its own window events. It only receives them once it is
 * managed (makeManaged) or once a subclass adds itself as window listener.
 */
public class UFFrame extends JFrame implements WindowListener {

    public UFFrame(String title) {
        super(title);
    }

    public UFFrame(String title, Image icon) {
        super(title);
        if (icon != null) {
            setIconImage(icon);
        }
    }

    /** Lets this frame receive its own window events. */
    public void makeManaged() {
        removeWindowListener(this);
        addWindowListener(this);
    }

    /**
     * The nearest window above the component: the window holding it, or the owner when the
     * component is itself a window. Null if there is none.
     */
    public static Window getTopLevelParent(Component c) {
        Component p = (c == null) ? null : c.getParent();
        while (p != null && !(p instanceof Window)) {
            p = p.getParent();
        }
        return (Window) p;
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }
}
