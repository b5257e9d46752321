// Stand-in for the installer host's running wizard.
package com.installshield.wizard;

import com.installshield.wizard.service.WizardServices;

/**
 * The running wizard: its command line, its services, and the way to end it.
 */
public class Wizard {
    private final String[] args;
    private final WizardServices services;

    public Wizard(String[] args, WizardServices services) {
        this.args = args;
        this.services = services;
    }

    public String[] getCommandLineArgs() {
        return args;
    }

    public WizardServices getServices() {
        return services;
    }

    /** Ends the wizard, and with it the installer process, with the given exit code. */
    public void exit(int code) {
        System.exit(code);
    }
}
