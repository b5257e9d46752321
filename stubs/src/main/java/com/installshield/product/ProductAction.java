// Stand-in for the installer host's base class of product actions (beans that build resources
// into the installer and install and uninstall them).
package com.installshield.product;

import com.installshield.archive.index.ArchiveIndexAccessor;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.WizardServices;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

public class ProductAction implements java.io.Serializable {
    private String beanId;
    private transient WizardServices services;
    private transient ProductTree productTree;

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public String getBeanId() {
        return beanId;
    }

    /** Host wiring: the run-time services and the product tree the action works in. */
    public void setServices(WizardServices services, ProductTree productTree) {
        this.services = services;
        this.productTree = productTree;
    }

    public WizardServices getServices() {
        return services;
    }

    public Object getService(String name) throws ServiceException {
        return services.getService(name);
    }

    public ProductTree getProductTree() {
        return productTree;
    }

    public ArchiveIndexAccessor getArchiveIndexAccessor() throws IOException, ServiceException {
        return services.getArchiveIndexAccessor();
    }

    /** An uninstaller resource kept at install under this name. */
    public URL getResource(String name) throws IOException {
        File file = (File) productTree.uninstallerResources.get(name);
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException("No uninstaller resource " + name);
        }
        return file.toURI().toURL();
    }

    public void build(ProductBuilderSupport support) {
    }

    public void install(ProductActionSupport support) throws ProductException {
    }

    public void uninstall(ProductActionSupport support) throws ProductException {
    }

    public void logEvent(Object source, String type, Object message) {
        System.err.println("[" + type + "] " + (beanId != null ? beanId : source) + ": " + message);
    }
}
