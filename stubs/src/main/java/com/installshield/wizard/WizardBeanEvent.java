// Stand-in for the installer host's event handed to wizard beans on each step.
package com.installshield.wizard;

/**
 * Carries the user interface the wizard is running in.
 */
public class WizardBeanEvent {
    private final WizardUI userInterface;

    public WizardBeanEvent(WizardUI userInterface) {
        this.userInterface = userInterface;
    }

    /** The wizard's interface, or null when it runs without one (console). */
    public WizardUI getUserInterface() {
        return userInterface;
    }
}
