// Stand-in for the installer host's base class of wizard panels.
package com.installshield.wizard;

import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.WizardServices;

import java.awt.Container;
import java.awt.Panel;

/**
 * A wizard step with a title, an id and a content pane the host shows. The host calls
 * queryEnter, then createUI, shows the content pane, and moves on only when queryExit is true.
 */
public class WizardPanel implements java.io.Serializable {
    private String beanId;
    private transient Wizard wizard;
    private transient Container contentPane;

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    /** Host wiring: the wizard this panel runs in. */
    public void setWizard(Wizard wizard) {
        this.wizard = wizard;
    }

    public Wizard getWizard() {
        return wizard;
    }

    public WizardServices getServices() {
        return wizard.getServices();
    }

    public Object getService(String name) throws ServiceException {
        return getServices().getService(name);
    }

    public Container getContentPane() {
        if (contentPane == null) {
            contentPane = new Panel();
        }
        return contentPane;
    }

    public void build(WizardBuilderSupport support) {
    }

    /** Starts the panel's user interface on an empty content pane. */
    protected void createUI(WizardBeanEvent event) {
        getContentPane().removeAll();
    }

    public boolean queryEnter(WizardBeanEvent event) {
        return true;
    }

    public boolean queryExit(WizardBeanEvent event) {
        return true;
    }

    public void logEvent(Object source, String type, Object message) {
        System.err.println("[" + type + "] " + (beanId != null ? beanId : source) + ": " + message);
    }
}
