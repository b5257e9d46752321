// Stand-in for the installer host's interface of beans that can run in a console wizard.
package com.installshield.wizard.console;

import com.installshield.wizard.WizardBeanEvent;

/**
 * The host calls consoleInitialize once (unless isInitializedForConsole), then
 * consoleInteraction each time the bean's step is reached.
 */
public interface ConsoleWizardBean {
    void consoleInitialize(WizardBeanEvent event);

    void consoleInteraction(WizardBeanEvent event);

    boolean isInitializedForConsole();
}
