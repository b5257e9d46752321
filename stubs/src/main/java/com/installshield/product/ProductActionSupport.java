// Stand-in for the installer host's support handed to product actions at install and uninstall.
package com.installshield.product;

import java.io.File;
import java.util.Hashtable;

public class ProductActionSupport {
    private final ProductTree tree;
    private final Hashtable operationState = new Hashtable();

    public ProductActionSupport(ProductTree tree) {
        this.tree = tree;
    }

    /** State the host keeps for the current install or uninstall operation. */
    public Object getOperationState() {
        return operationState;
    }

    /**
     * Keeps a file for the uninstaller under a name; the file is read when uninstall asks for
     * it, so it may still be written until the action returns.
     */
    public void putUninstallerResource(String fileName, String name) {
        tree.uninstallerResources.put(name, new File(fileName));
    }

    public void logEvent(Object source, String type, Object message) {
        System.err.println("[" + type + "] " + source.getClass().getName() + ": " + message);
    }
}
