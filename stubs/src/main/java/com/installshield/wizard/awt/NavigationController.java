// Stand-in for the installer host's wizard navigation buttons.
package com.installshield.wizard.awt;

import java.awt.Button;

/**
 * Holds the wizard's Next button; the host places it and panels enable or disable it.
 */
public class NavigationController {
    private final Button next = new Button("Next >");

    public Button next() {
        return next;
    }
}
