// Stand-in for the installer host's build-time support handed to product actions.
package com.installshield.product;

import com.installshield.archive.ArchiveBuilderSupport;
import com.installshield.archive.index.ArchiveIndexAccessor;

import java.io.File;
import java.util.Vector;

public class ProductBuilderSupport extends ArchiveBuilderSupport {
    private final Vector excluded = new Vector();

    public ProductBuilderSupport(ArchiveIndexAccessor index, File archiveDir) {
        super(index, archiveDir);
    }

    /** Records a resource that must not be copied into the uninstaller. */
    public void excludeUninstallerResource(String name) {
        excluded.addElement(name);
    }
}
