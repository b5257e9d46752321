// Stand-in for the installer host's graphical (AWT) wizard interface.
package com.installshield.wizard.awt;

import com.installshield.wizard.WizardUI;

import java.awt.Cursor;
import java.awt.Frame;

/**
 * The wizard's window and its navigation buttons.
 */
public class AWTWizardUI extends WizardUI {
    private final Frame frame;
    private final NavigationController navigation = new NavigationController();

    /** @param frame the wizard window, or null when there is none */
    public AWTWizardUI(Frame frame) {
        this.frame = frame;
    }

    public Frame getFrame() {
        return frame;
    }

    public NavigationController getNavigationController() {
        return navigation;
    }

    public void setDefaultCursor() {
        if (frame != null) {
            frame.setCursor(Cursor.getDefaultCursor());
        }
    }
}
