// Stand-in for the installer host's wizard user interface type (graphical or console).
package com.installshield.wizard;

/**
 * The user interface a wizard runs in; panels test for the graphical kind.
 */
public abstract class WizardUI {
}
