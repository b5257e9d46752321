// Stand-in for the installer host's product tree: where the product's beans install, and the
// resources kept for the uninstaller.
package com.installshield.product;

import java.io.File;
import java.util.Hashtable;

public class ProductTree {
    private final String installLocation;
    private final String removeOption;
    final Hashtable uninstallerResources = new Hashtable();

    /**
     * @param installLocation the product's install folder
     * @param removeOption what uninstall does with the product's beans, e.g. "always"
     */
    public ProductTree(String installLocation, String removeOption) {
        this.installLocation = installLocation;
        this.removeOption = removeOption;
    }

    public String getInstallLocation(Object bean) {
        return new File(installLocation).getAbsolutePath();
    }

    public String getRemoveOption(Object bean) {
        return removeOption;
    }
}
